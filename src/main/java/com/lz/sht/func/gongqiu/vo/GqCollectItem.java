/*
 * Plain data holder for one favourited supply-and-demand entry, with a private field and a getter
 * and setter for each value. Ids, prices, stock and status codes are boxed Double, so each can be
 * null when unset. The two flags are primitive boolean, so they read false until set and cannot be
 * null. The setters store exactly what they are given, with no checks and no links between fields;
 * any conversion or validation belongs to the caller.
 */
package com.lz.sht.func.gongqiu.vo;

public class GqCollectItem {
    /**
     * Boxed Double, so using it as an int id needs a conversion such as intValue(), which turns
     * 12.0 into 12 and throws NullPointerException when the field is null.
     */
    private Double focusId;
    private Double focusSdId;
    /**
     * Kept as text exactly as set; no date parsing or format check happens here.
     */
    private String focusTime;
    /**
     * Primitive, so a new instance reads false; there is no way to tell "not set" from false.
     */
    private boolean myDel;
    private Double myCorpId;
    private Double myCustUserId;
    private Double sdCorpId;
    private Double sdProductid;
    private String sdProductname;
    private String sdLxrname;
    private String sdLxrareaphone;
    private String sdLxrphone;
    private Double sdLxrid;
    private String sdModel;
    private Double sdStock;
    /**
     * sdPrice and sdPrice1 to sdPrice3 are stored separately, and no order or relation between
     * them is kept by this class.
     */
    private Double sdPrice;
    private Double sdPrice1;
    private Double sdPrice2;
    private Double sdPrice3;
    private Double sdTb;
    /**
     * Like myDel, a primitive flag that starts as false.
     */
    private boolean viDel;
    private String sdRefreshtime;
    /**
     * sdValid and sdAudit hold codes as Double rather than booleans, so callers compare numbers
     * (for example 1.0) and must handle null.
     */
    private Double sdValid;
    private Double sdAudit;


    public Double getMyCustUserId() {
        return myCustUserId;
    }

    public void setMyCustUserId(Double myCustUserId) {
        this.myCustUserId = myCustUserId;
    }

    public String getSdProductname() {
        return sdProductname;
    }

    public void setSdProductname(String sdProductname) {
        this.sdProductname = sdProductname;
    }

    public boolean isMyDel() {
        return myDel;
    }

    public void setMyDel(boolean myDel) {
        this.myDel = myDel;
    }

    public Double getSdPrice1() {
        return sdPrice1;
    }

    public void setSdPrice1(Double sdPrice1) {
        this.sdPrice1 = sdPrice1;
    }

    public Double getSdLxrid() {
        return sdLxrid;
    }

    public void setSdLxrid(Double sdLxrid) {
        this.sdLxrid = sdLxrid;
    }

    public Double getMyCorpId() {
        return myCorpId;
    }

    public void setMyCorpId(Double myCorpId) {
        this.myCorpId = myCorpId;
    }

    public Double getSdCorpId() {
        return sdCorpId;
    }

    public void setSdCorpId(Double sdCorpId) {
        this.sdCorpId = sdCorpId;
    }

    public Double getSdPrice3() {
        return sdPrice3;
    }

    public void setSdPrice3(Double sdPrice3) {
        this.sdPrice3 = sdPrice3;
    }

    public Double getSdTb() {
        return sdTb;
    }

    public void setSdTb(Double sdTb) {
        this.sdTb = sdTb;
    }

    public Double getSdPrice2() {
        return sdPrice2;
    }

    public void setSdPrice2(Double sdPrice2) {
        this.sdPrice2 = sdPrice2;
    }

    public String getSdLxrname() {
        return sdLxrname;
    }

    public void setSdLxrname(String sdLxrname) {
        this.sdLxrname = sdLxrname;
    }

    public String getSdLxrareaphone() {
        return sdLxrareaphone;
    }

    public void setSdLxrareaphone(String sdLxrareaphone) {
        this.sdLxrareaphone = sdLxrareaphone;
    }

    public Double getSdAudit() {
        return sdAudit;
    }

    public void setSdAudit(Double sdAudit) {
        this.sdAudit = sdAudit;
    }

    public Double getSdValid() {
        return sdValid;
    }

    public void setSdValid(Double sdValid) {
        this.sdValid = sdValid;
    }

    public Double getSdProductid() {
        return sdProductid;
    }

    public void setSdProductid(Double sdProductid) {
        this.sdProductid = sdProductid;
    }

    public Double getSdPrice() {
        return sdPrice;
    }

    public void setSdPrice(Double sdPrice) {
        this.sdPrice = sdPrice;
    }

    public Double getFocusSdId() {
        return focusSdId;
    }

    public void setFocusSdId(Double focusSdId) {
        this.focusSdId = focusSdId;
    }

    public boolean isViDel() {
        return viDel;
    }

    public void setViDel(boolean viDel) {
        this.viDel = viDel;
    }

    public String getFocusTime() {
        return focusTime;
    }

    /**
     * The parameter name differs from the field, but the value goes into focusTime and is what
     * getFocusTime returns.
     */
    public void setFocusTime(String favoriteTime) {
        this.focusTime = favoriteTime;
    }

    public String getSdLxrphone() {
        return sdLxrphone;
    }

    public void setSdLxrphone(String sdLxrphone) {
        this.sdLxrphone = sdLxrphone;
    }

    public String getSdModel() {
        return sdModel;
    }

    public void setSdModel(String sdModel) {
        this.sdModel = sdModel;
    }

    public Double getFocusId() {
        return focusId;
    }

    /**
     * Despite the parameter name, this writes focusId only; viDel is set through setViDel.
     */
    public void setFocusId(Double viId) {
        this.focusId = viId;
    }

    public Double getSdStock() {
        return sdStock;
    }

    public void setSdStock(Double sdStock) {
        this.sdStock = sdStock;
    }

    public String getSdRefreshtime() {
        return sdRefreshtime;
    }

    public void setSdRefreshtime(String sdRefreshtime) {
        this.sdRefreshtime = sdRefreshtime;
    }

}
