/*
 * Plain data holder for one record: customer contact and company text, registration-source
 * numbers, account and track counts, a status and several ids, each stored and returned as given
 * by a getter and setter pair. Numeric fields are primitive int, so any field never set reads as 0
 * and cannot be told apart from a real 0. Three fields are declared after the accessors that use
 * them, which Java permits because field order does not affect access from methods.
 */
package com.lz.sht.func.ruzhu.vo;

public class RuZhuApplyLogVO {

    /**
     * The status is an int code with no matching title field in this class, so any label must come
     * from elsewhere.
     */
    private int scscustStatus;
    private int custRegFromAdminId;
    private int custAccountCount;
    /**
     * The mobile and contact name are plain Strings with no format check.
     */
    private String custMobile;
    private int scscustId;
    private int custRegSource;
    private String custContactName;
    private int custRegFromCustId;
    private int custRegScsCustomersType;
    private int custRegFromCustUserId;
    private int custTrackCount;
    private int scscustCustid;
    /**
     * The add time is unparsed text.
     */
    private String scscustAddtime;
    private String scsCorpname;
    private int scscustScsid;
    /**
     * The process instance id is a String, while every other id here is an int.
     */
    private String scscustProcessInstId;

    public String getScscustProcessInstId() {
        return scscustProcessInstId;
    }

    public void setScscustProcessInstId(String scscustProcessInstId) {
        this.scscustProcessInstId = scscustProcessInstId;
    }

    public String getScsParkVersion() {
        return scsParkVersion;
    }

    public void setScsParkVersion(String scsParkVersion) {
        this.scsParkVersion = scsParkVersion;
    }

    /**
     * Declared below its getter and setter; the field still starts as null and those accessors
     * work on it normally.
     */
    private String scsParkVersion;


    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public int getScscustId() {
        return scscustId;
    }

    public void setScscustId(int scscustId) {
        this.scscustId = scscustId;
    }

    /**
     * The registration source is stored as a raw int; the meaning of each value is not defined in
     * this class.
     */
    public int getCustRegSource() {
        return custRegSource;
    }

    public void setCustRegSource(int custRegSource) {
        this.custRegSource = custRegSource;
    }

    public int getCustAccountCount() {
        return custAccountCount;
    }

    public void setCustAccountCount(int custAccountCount) {
        this.custAccountCount = custAccountCount;
    }

    public int getCustRegFromCustId() {
        return custRegFromCustId;
    }

    public void setCustRegFromCustId(int custRegFromCustId) {
        this.custRegFromCustId = custRegFromCustId;
    }

    public int getCustRegFromCustUserId() {
        return custRegFromCustUserId;
    }

    public void setCustRegFromCustUserId(int custRegFromCustUserId) {
        this.custRegFromCustUserId = custRegFromCustUserId;
    }

    public int getCustTrackCount() {
        return custTrackCount;
    }

    public void setCustTrackCount(int custTrackCount) {
        this.custTrackCount = custTrackCount;
    }

    public int getScscustCustid() {
        return scscustCustid;
    }

    public void setScscustCustid(int scscustCustid) {
        this.scscustCustid = scscustCustid;
    }

    public String getScscustAddtime() {
        return scscustAddtime;
    }

    public void setScscustAddtime(String scscustAddtime) {
        this.scscustAddtime = scscustAddtime;
    }

    public int getScscustStatus() {
        return scscustStatus;
    }

    public void setScscustStatus(int scscustStatus) {
        this.scscustStatus = scscustStatus;
    }

    public String getCustContactName() {
        return custContactName;
    }

    public void setCustContactName(String custContactName) {
        this.custContactName = custContactName;
    }

    public int getCustRegScsCustomersType() {
        return custRegScsCustomersType;
    }

    public void setCustRegScsCustomersType(int custRegScsCustomersType) {
        this.custRegScsCustomersType = custRegScsCustomersType;
    }

    public String getScsCorpname() {
        return scsCorpname;
    }

    public void setScsCorpname(String scsCorpname) {
        this.scsCorpname = scsCorpname;
    }

    public int getScscustScsid() {
        return scscustScsid;
    }

    public void setScscustScsid(int scscustScsid) {
        this.scscustScsid = scscustScsid;
    }

    public int getCustRegFromAdminId() {
        return custRegFromAdminId;
    }

    public void setCustRegFromAdminId(int custRegFromAdminId) {
        this.custRegFromAdminId = custRegFromAdminId;
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public String getCustCorpName() {
        return custCorpName;
    }

    public void setCustCorpName(String custCorpName) {
        this.custCorpName = custCorpName;
    }

    /**
     * custId and custCorpName are declared at the end of the class but behave like the fields at
     * the top: custId defaults to 0 and custCorpName to null.
     */
    private int custId;
    private String custCorpName;
}
