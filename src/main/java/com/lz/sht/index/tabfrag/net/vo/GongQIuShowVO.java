/*
 * Serializable record for one supply or demand listing, carrying product, price, pickup and
 * contact details plus focus ids. It has no logic beyond getters, setters and toString. Its mix of
 * boxed and primitive fields decides what an absent value looks like: null for the boxed ones, 0
 * for the int ones.
 */
package com.lz.sht.index.tabfrag.net.vo;

import java.io.Serializable;

/**
 * Implementing Serializable means every field type must stay serializable for instances to pass
 * through Java serialization.
 */
public class GongQIuShowVO implements Serializable {

    private String sdTitle;//标题
    private String sdCpname;//产品名称

    /**
     * Boxed Double, unlike the Integer focusSdId beside it; either may be null, so unbox them only
     * after a null check.
     */
    private Double focusId;//已关注的收藏"供求"id
    private Integer focusSdId;//已关注的收藏"供求代码"id

    private String sdUnit;//单位
    private String sdPickupaddr;//提货点
    private String sdProduceaddr;//产地
    private String sdLxrmobile;//联系人手机号码

    /**
     * Boxed, so it is null when unset; nothing in this class decodes its code values.
     */
    private Integer sdThfs; //提货方式
    private String sdProducer; //品牌
    private String sdProductname; //品种
    private Double sdPrice1; //价格1
    private Double sdLxrid; //联系人ID
    private Double sdPrice3; //价格3
    /**
     * Primitive int, so a missing value reads as 0 and can't be told from an explicit 0; the same
     * holds for sdValid, sdProductid and sdId below.
     */
    private int sdTb; //是否同步
    private Double sdPrice2;//价格2
    private String sdLxrname;//联系人名称
    private String sdLxrareaphone;//联系人所在区号
    /**
     * Held as a nullable Double, so any check on it must handle null before comparing the number.
     */
    private Double sdAudit;//是否审核
    private int sdValid;//是否有效

    /**
     * The four price fields are independent: nothing here derives one from another, so each must
     * be set on its own.
     */
    private Double sdPrice;//价格
    private int sdProductid;//品种ID
    private String sdLxrphone;//联系人电话:区号+电话号码
    private int sdId;//"供求"id
    private String sdModel;//规格型号

    /**
     * Nullable weight kept as sent; nothing here converts or rounds it.
     */
    private Double sdStock;//库存重量

    /**
     * Kept as the raw string, with no date parsing or format check in this class.
     */
    private String sdRefreshtime;//"供求"刷新时间
    private String sdSource;//"供求"来源

    /**
     * A String id, unlike the numeric ids elsewhere in this class, so compare it with equals.
     */
    private String sdGoodsCorpId;//商品公司来源单位ID

    private String sdStates;//商品状态
    private String sdPackage;//包装种类
    /**
     * Weight held as text, unlike the numeric sdStock, and not parsed here.
     */
    private String sdPackageweight;//包装重量

    public String getSdUnit() {
        return sdUnit;
    }

    public void setSdUnit(String sdUnit) {
        this.sdUnit = sdUnit;
    }

    public Double getFocusId() {
        return focusId;
    }

    public void setFocusId(Double focusId) {
        this.focusId = focusId;
    }

    public String getSdTitle() {
        return sdTitle;
    }

    public void setSdTitle(String sdTitle) {
        this.sdTitle = sdTitle;
    }

    public String getSdCpname() {
        return sdCpname;
    }

    public void setSdCpname(String sdCpname) {
        this.sdCpname = sdCpname;
    }

    /**
     * Returns null, not 0, when focusSdId was never set, and auto-unboxing that result into an int
     * throws.
     */
    public Integer getFocusSdId() {
        return focusSdId;
    }

    public void setFocusSdId(Integer focusSdId) {
        this.focusSdId = focusSdId;
    }

    public String getSdPickupaddr() {
        return sdPickupaddr;
    }

    public void setSdPickupaddr(String sdPickupaddr) {
        this.sdPickupaddr = sdPickupaddr;
    }

    public String getSdProduceaddr() {
        return sdProduceaddr;
    }

    public void setSdProduceaddr(String sdProduceaddr) {
        this.sdProduceaddr = sdProduceaddr;
    }

    public String getSdLxrmobile() {
        return sdLxrmobile;
    }

    public void setSdLxrmobile(String sdLxrmobile) {
        this.sdLxrmobile = sdLxrmobile;
    }

    public Integer getSdThfs() {
        return sdThfs;
    }

    public void setSdThfs(Integer sdThfs) {
        this.sdThfs = sdThfs;
    }

    public String getSdProducer() {
        return sdProducer;
    }

    public void setSdProducer(String sdProducer) {
        this.sdProducer = sdProducer;
    }

    public String getSdProductname() {
        return sdProductname;
    }

    public void setSdProductname(String sdProductname) {
        this.sdProductname = sdProductname;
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

    public Double getSdPrice3() {
        return sdPrice3;
    }

    public void setSdPrice3(Double sdPrice3) {
        this.sdPrice3 = sdPrice3;
    }

    public int getSdTb() {
        return sdTb;
    }

    public void setSdTb(int sdTb) {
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

    public int getSdValid() {
        return sdValid;
    }

    public void setSdValid(int sdValid) {
        this.sdValid = sdValid;
    }

    public Double getSdPrice() {
        return sdPrice;
    }

    public void setSdPrice(Double sdPrice) {
        this.sdPrice = sdPrice;
    }

    public int getSdProductid() {
        return sdProductid;
    }

    public void setSdProductid(int sdProductid) {
        this.sdProductid = sdProductid;
    }

    public String getSdLxrphone() {
        return sdLxrphone;
    }

    public void setSdLxrphone(String sdLxrphone) {
        this.sdLxrphone = sdLxrphone;
    }

    public int getSdId() {
        return sdId;
    }

    public void setSdId(int sdId) {
        this.sdId = sdId;
    }

    public String getSdModel() {
        return sdModel;
    }

    public void setSdModel(String sdModel) {
        this.sdModel = sdModel;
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

    public String getSdSource() {
        return sdSource;
    }

    public void setSdSource(String sdSource) {
        this.sdSource = sdSource;
    }

    public String getSdGoodsCorpId() {
        return sdGoodsCorpId;
    }

    public void setSdGoodsCorpId(String sdGoodsCorpId) {
        this.sdGoodsCorpId = sdGoodsCorpId;
    }

    public String getSdStates() {
        return sdStates;
    }

    public void setSdStates(String sdStates) {
        this.sdStates = sdStates;
    }

    public String getSdPackage() {
        return sdPackage;
    }

    public void setSdPackage(String sdPackage) {
        this.sdPackage = sdPackage;
    }

    public String getSdPackageweight() {
        return sdPackageweight;
    }

    public void setSdPackageweight(String sdPackageweight) {
        this.sdPackageweight = sdPackageweight;
    }

    /**
     * Prints only the product name, the four prices, contact id, name and phones, sync, audit and
     * valid flags, the two ids, model, stock and refresh time; title, sdCpname, unit, addresses,
     * mobile, pickup method, brand, focus ids, source, corp id, states and packaging are left out.
     */
    @Override
    public String toString() {
        return "GongQIuShowVO{" +
                "sdProductname='" + sdProductname + '\'' +
                ", sdPrice1=" + sdPrice1 +
                ", sdLxrid=" + sdLxrid +
                ", sdPrice3=" + sdPrice3 +
                ", sdTb=" + sdTb +
                ", sdPrice2=" + sdPrice2 +
                ", sdLxrname='" + sdLxrname + '\'' +
                ", sdLxrareaphone='" + sdLxrareaphone + '\'' +
                ", sdAudit=" + sdAudit +
                ", sdValid=" + sdValid +
                ", sdPrice=" + sdPrice +
                ", sdProductid=" + sdProductid +
                ", sdLxrphone='" + sdLxrphone + '\'' +
                ", sdId=" + sdId +
                ", sdModel='" + sdModel + '\'' +
                ", sdStock=" + sdStock +
                ", sdRefreshtime='" + sdRefreshtime + '\'' +
                '}';
    }
}
