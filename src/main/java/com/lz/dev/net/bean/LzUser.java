/*
 * User record, stored as a JSON string under the key "currentuser" in the default SPUtils store.
 * getCurrentUser parses that string with Gson into a new object on each call, so changes made to
 * one instance are not seen through another. setAccessToken is the only setter that also calls
 * saveUser; the other setters change only the in-memory object.
 */
package com.lz.dev.net.bean;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.kd.user.AbsUser;

import java.util.List;

/**
 * 用户对象
 */
public class LzUser extends AbsUser {
    private String accessToken;
    private String account;
    private String bandmobile;
    private String custCorpName;
    private String customerId;
    private String deptId;
    private String deptName;
    private String id;
    private String lzAdminId;
    private String name;
    private String nick;
    private String permissionSet;
    private String roleList;
    private String roleNameSet;
    private String roleNames;
    private String scsUserMap;

    /**
     * Filled from the stored JSON along with the other fields; it stays null when the key is
     * absent.
     */
    private List<LzChanYeYuanVO> entriedChanyeYuanList;

    public List<LzChanYeYuanVO> getEntriedChanyeYuanList() {
        return entriedChanyeYuanList;
    }

    public void setEntriedChanyeYuanList(List<LzChanYeYuanVO> entriedChanyeYuanList) {
        this.entriedChanyeYuanList = entriedChanyeYuanList;
    }

    /**
     * Returns a fresh object parsed from the stored JSON on each call, or null when nothing usable
     * is stored, which callers such as LzNetParam check for.
     */
    public static LzUser getCurrentUser() {
        return GsonUtils.fromJson(SPUtils.getInstance().getString("currentuser"), LzUser.class);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        // Unlike the other setters, this one also calls saveUser, so changing the token goes
        // through the save path at once.
        saveUser();
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getBandmobile() {
        return bandmobile;
    }

    public void setBandmobile(String bandmobile) {
        this.bandmobile = bandmobile;
    }

    public String getCustCorpName() {
        return custCorpName;
    }

    public void setCustCorpName(String custCorpName) {
        this.custCorpName = custCorpName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * customerId 可能以科学计数法保存，这里转成整数形式；没有时为 null
     */
    public String getCustomerId() {
        // A null or empty value returns null instead of reaching Double.parseDouble, which would
        // throw on either.
        if (customerId == null || customerId.isEmpty())
            return null;
        // The value is parsed as a double and cut to a long, so "1.23456789E8" becomes 123456789.0
        // and then "123456789", and "12.7" becomes "12". Text that is not a number throws
        // NumberFormatException.
        return "" + Double.valueOf(Double.parseDouble(customerId)).longValue();
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLzAdminId() {
        return lzAdminId;
    }

    public void setLzAdminId(String lzAdminId) {
        this.lzAdminId = lzAdminId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getPermissionSet() {
        return permissionSet;
    }

    public void setPermissionSet(String permissionSet) {
        this.permissionSet = permissionSet;
    }

    public String getRoleList() {
        return roleList;
    }

    public void setRoleList(String roleList) {
        this.roleList = roleList;
    }

    public String getRoleNameSet() {
        return roleNameSet;
    }

    public void setRoleNameSet(String roleNameSet) {
        this.roleNameSet = roleNameSet;
    }

    public String getRoleNames() {
        return roleNames;
    }

    public void setRoleNames(String roleNames) {
        this.roleNames = roleNames;
    }

    public String getScsUserMap() {
        return scsUserMap;
    }

    public void setScsUserMap(String scsUserMap) {
        this.scsUserMap = scsUserMap;
    }


}
