/*
 * Plain data holder for one entry in the list that LzUser keeps in entriedChanyeYuanList, with a
 * getter and setter for each field and no other logic. Because LzUser.getCurrentUser rebuilds
 * these objects with Gson, the JSON keys are the field names, so renaming a field stops values
 * already saved under the old name from being read back.
 */
package com.lz.dev.net.bean;

public class LzChanYeYuanVO {

    /**
     * Boxed, so it stays null when the JSON has no such key; unboxing it to int without a check
     * would throw.
     */
    private Integer  scscustStatus;
    private Integer scsId;  // 产业园区主键
    private String scsCorpname;
    private String scsCompanyprofile;
    private String scsCountryname;
    private String scsCityname;
    private String scsCompanyProImage;
    private String scsContactname;
    private String scsCountrycode;
    private String scsCityid;
    private String scsMobile;

    /**
     * Primitive, so it reads false when the key is missing. Its accessors are getApplied and
     * setApplied rather than isApplied.
     */
    private boolean isApplied;

    public Integer getScscustStatus() {
        return scscustStatus;
    }

    public void setScscustStatus(Integer scscustStatus) {
        this.scscustStatus = scscustStatus;
    }

    /**
     * Returns the isApplied field; a missing key in the JSON gives false, not null.
     */
    public boolean getApplied() {
        return isApplied;
    }

    public void setApplied(boolean applied) {
        isApplied = applied;
    }

    public String getScsCorpname() {
        return scsCorpname;
    }

    public void setScsCorpname(String scsCorpname) {
        this.scsCorpname = scsCorpname;
    }

    public String getScsCompanyprofile() {
        return scsCompanyprofile;
    }

    public void setScsCompanyprofile(String scsCompanyprofile) {
        this.scsCompanyprofile = scsCompanyprofile;
    }

    public String getScsCountryname() {
        return scsCountryname;
    }

    public void setScsCountryname(String scsCountryname) {
        this.scsCountryname = scsCountryname;
    }

    public String getScsCityname() {
        return scsCityname;
    }

    public void setScsCityname(String scsCityname) {
        this.scsCityname = scsCityname;
    }

    public String getScsCompanyProImage() {
        return scsCompanyProImage;
    }

    public void setScsCompanyProImage(String scsCompanyProImage) {
        this.scsCompanyProImage = scsCompanyProImage;
    }

    public String getScsContactname() {
        return scsContactname;
    }

    public void setScsContactname(String scsContactname) {
        this.scsContactname = scsContactname;
    }

    public String getScsCountrycode() {
        return scsCountrycode;
    }

    public void setScsCountrycode(String scsCountrycode) {
        this.scsCountrycode = scsCountrycode;
    }

    public String getScsCityid() {
        return scsCityid;
    }

    public void setScsCityid(String scsCityid) {
        this.scsCityid = scsCityid;
    }

    public String getScsMobile() {
        return scsMobile;
    }

    public void setScsMobile(String scsMobile) {
        this.scsMobile = scsMobile;
    }

    public Integer getScsId() {
        return scsId;
    }

    public void setScsId(Integer scsId) {
        this.scsId = scsId;
    }
}
