/*
 * Advertisement record that extends BannerItem, so it can be used wherever a BannerItem is
 * expected. Two setters keep the inherited banner fields in step: setAdCaption copies the caption
 * into the title, and setAdImgFilepath builds the image URL from URL_RESOURSE and the path. The
 * banner fields change only through those setters, so filling adCaption or adImgFilepath any other
 * way leaves the title and image URL as they were. The other fields are plain data with no logic.
 */
package com.lz.sht.index.tabfrag.net.vo;

import com.lz.sht.index.tabfrag.net.LzNetRequester;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

public class LzAdVO extends BannerItem {


    /**
     * Caption text, which its setter also pushes into the inherited banner title.
     */
    private String adCaption;
    private String adClassify;
    /**
     * This and the other primitive int fields read as 0 when the source omits them.
     */
    private int adClickCount;
    private String adCustCorpName;
    private String adCustId;
    private String adDueDate;
    private int adId;
    /**
     * Path under URL_RESOURSE, from which the setter also derives the banner image URL.
     */
    private String adImgFilepath;
    private int adImgHeight;
    private String adImgLink;
    private String adImgMap;
    private String adImgType;
    private int adImgWidth;
    private String adLastbrowsetime;
    private String adLayout;
    private String adMemo;
    private int adModiAdminid;
    private String adModiTime;
    private int adOrder;
    /**
     * Money amount held as text that nothing here parses.
     */
    private String adPaidMoney;

    /**
     * Prints only this class's own ad fields; the inherited banner title and image URL don't
     * appear.
     */
    @Override
    public String toString() {
        return "LzAdVO{" +
                "adCaption='" + adCaption + '\'' +
                ", adClassify='" + adClassify + '\'' +
                ", adClickCount=" + adClickCount +
                ", adCustCorpName='" + adCustCorpName + '\'' +
                ", adCustId='" + adCustId + '\'' +
                ", adDueDate='" + adDueDate + '\'' +
                ", adId=" + adId +
                ", adImgFilepath='" + adImgFilepath + '\'' +
                ", adImgHeight=" + adImgHeight +
                ", adImgLink='" + adImgLink + '\'' +
                ", adImgMap='" + adImgMap + '\'' +
                ", adImgType='" + adImgType + '\'' +
                ", adImgWidth=" + adImgWidth +
                ", adLastbrowsetime='" + adLastbrowsetime + '\'' +
                ", adLayout='" + adLayout + '\'' +
                ", adMemo='" + adMemo + '\'' +
                ", adModiAdminid=" + adModiAdminid +
                ", adModiTime='" + adModiTime + '\'' +
                ", adOrder=" + adOrder +
                ", adPaidMoney='" + adPaidMoney + '\'' +
                '}';
    }

    public String getAdCaption() {
        return adCaption;
    }

    /**
     * Call order matters: a later direct setTitle call overrides the caption-based title, and a
     * later setAdCaption overrides that title again.
     */
    public void setAdCaption(String adCaption) {
        this.adCaption = adCaption;
        setTitle(adCaption);
    }

    public String getAdClassify() {
        return adClassify;
    }

    public void setAdClassify(String adClassify) {
        this.adClassify = adClassify;
    }

    public int getAdClickCount() {
        return adClickCount;
    }

    public void setAdClickCount(int adClickCount) {
        this.adClickCount = adClickCount;
    }

    public String getAdCustCorpName() {
        return adCustCorpName;
    }

    public void setAdCustCorpName(String adCustCorpName) {
        this.adCustCorpName = adCustCorpName;
    }

    public String getAdCustId() {
        return adCustId;
    }

    public void setAdCustId(String adCustId) {
        this.adCustId = adCustId;
    }

    public String getAdDueDate() {
        return adDueDate;
    }

    public void setAdDueDate(String adDueDate) {
        this.adDueDate = adDueDate;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getAdImgFilepath() {
        return adImgFilepath;
    }

    public void setAdImgFilepath(String adImgFilepath) {
        this.adImgFilepath = adImgFilepath;
        // Plain concatenation with no slash added or removed: a path of ad/1.png gives
        // URL_RESOURSE followed by ad/1.png, so the path must be relative to that base, and a null
        // path ends the URL with the text null.
        setImgUrl(LzNetRequester.URL_RESOURSE + adImgFilepath);
    }

    public int getAdImgHeight() {
        return adImgHeight;
    }

    public void setAdImgHeight(int adImgHeight) {
        this.adImgHeight = adImgHeight;
    }

    public String getAdImgLink() {
        return adImgLink;
    }

    public void setAdImgLink(String adImgLink) {
        this.adImgLink = adImgLink;
    }

    public String getAdImgMap() {
        return adImgMap;
    }

    public void setAdImgMap(String adImgMap) {
        this.adImgMap = adImgMap;
    }

    public String getAdImgType() {
        return adImgType;
    }

    public void setAdImgType(String adImgType) {
        this.adImgType = adImgType;
    }

    public int getAdImgWidth() {
        return adImgWidth;
    }

    public void setAdImgWidth(int adImgWidth) {
        this.adImgWidth = adImgWidth;
    }

    public String getAdLastbrowsetime() {
        return adLastbrowsetime;
    }

    public void setAdLastbrowsetime(String adLastbrowsetime) {
        this.adLastbrowsetime = adLastbrowsetime;
    }

    public String getAdLayout() {
        return adLayout;
    }

    public void setAdLayout(String adLayout) {
        this.adLayout = adLayout;
    }

    public String getAdMemo() {
        return adMemo;
    }

    public void setAdMemo(String adMemo) {
        this.adMemo = adMemo;
    }

    public int getAdModiAdminid() {
        return adModiAdminid;
    }

    public void setAdModiAdminid(int adModiAdminid) {
        this.adModiAdminid = adModiAdminid;
    }

    public String getAdModiTime() {
        return adModiTime;
    }

    public void setAdModiTime(String adModiTime) {
        this.adModiTime = adModiTime;
    }

    public int getAdOrder() {
        return adOrder;
    }

    /**
     * Stored only; nothing here sorts ads by this value.
     */
    public void setAdOrder(int adOrder) {
        this.adOrder = adOrder;
    }

    public String getAdPaidMoney() {
        return adPaidMoney;
    }

    public void setAdPaidMoney(String adPaidMoney) {
        this.adPaidMoney = adPaidMoney;
    }
}
