/*
 * Plain data holder for one business card: three Integer ids and nine String fields, each with its
 * own getter and setter and no checks or conversion. There is only the default constructor, so
 * every field starts null until it is set.
 */
package com.lz.sht.func.mingpian.vo;

public class MingPianVO {
  /**
   * The ids are boxed Integer, so they can be null; unboxing a getter's result to int while the
   * field is unset throws NullPointerException.
   */
  private Integer ccCustUserId;
  private Integer ccId;
  private Integer ccCustId;
  private String ccName;
  private String ccPhone;
  private String ccAddress;
  private String ccEmail;
  private String ccPosition;
  private String ccCorpname;
  private String ccPhoto;
  /**
   * The add time is kept as a raw String, so any formatting or parsing is left to the code that
   * reads it.
   */
  private String ccAddtime;
  /**
   * The keyword is only stored and returned; this class has no search logic.
   */
  private String  ccKeyword;

    public String getCcKeyword() {
        return ccKeyword;
    }

    public void setCcKeyword(String ccKeyword) {
        this.ccKeyword = ccKeyword;
    }

    public String getCcAddtime() {
        return ccAddtime;
    }

    public void setCcAddtime(String ccAddtime) {
        this.ccAddtime = ccAddtime;
    }

    public String getCcPhoto() {
        return ccPhoto;
    }

    public void setCcPhoto(String ccPhoto) {
        this.ccPhoto = ccPhoto;
    }

    public String getCcCorpname() {
        return ccCorpname;
    }

    public void setCcCorpname(String ccCorpname) {
        this.ccCorpname = ccCorpname;
    }

    public String getCcPosition() {
        return ccPosition;
    }

    public void setCcPosition(String ccPosition) {
        this.ccPosition = ccPosition;
    }

    public String getCcEmail() {
        return ccEmail;
    }

    public void setCcEmail(String ccEmail) {
        this.ccEmail = ccEmail;
    }

    public Integer getCcCustUserId() {
        return ccCustUserId;
    }

    public void setCcCustUserId(Integer ccCustUserId) {
        this.ccCustUserId = ccCustUserId;
    }

    public Integer getCcId() {
        return ccId;
    }

    public void setCcId(Integer ccId) {
        this.ccId = ccId;
    }

    public Integer getCcCustId() {
        return ccCustId;
    }

    public void setCcCustId(Integer ccCustId) {
        this.ccCustId = ccCustId;
    }

    public String getCcName() {
        return ccName;
    }

    public void setCcName(String ccName) {
        this.ccName = ccName;
    }

    public String getCcPhone() {
        return ccPhone;
    }

    public void setCcPhone(String ccPhone) {
        this.ccPhone = ccPhone;
    }

    public String getCcAddress() {
        return ccAddress;
    }

    public void setCcAddress(String ccAddress) {
        this.ccAddress = ccAddress;
    }
}
