/*
 * Holds one record of the list carried by LzJinFuResponseVO.records. Every numeric field is a
 * boxed Integer, so a value that was never set stays null instead of turning into 0; code that
 * unboxes one into an int, for example in arithmetic, gets a NullPointerException when it is null.
 * The accessors only store and return values, with no checks and no derived data.
 */
package com.lz.sht.func.ruzhu.vo;

public class RuZhuJinDuItemVO {

    /**
     * Same field names as LzJinFuResponseVO.RecordsBean, but here the seven numeric fields are
     * Integer, so an absent value and 0 stay distinct.
     */
    private Integer petfAdminid;
    private Integer petfCustid;
    /**
     * Start, end, final, reminder and update times are all unparsed Strings; comparing them
     * requires parsing by the caller.
     */
    private String petfEndTime;
    private String petfEnum;
    /**
     * File names, URLs and the sequence id are each held as a single String, with no splitting or
     * checking here.
     */
    private String petfFileNames;
    private String petfFileSeqId;
    private String petfFileUrls;
    private String petfFinalTime;
    private Integer petfId;
    /**
     * A null here means the value was never set; unboxing it without a null check throws.
     */
    private Integer petfMaxMinute;
    private String petfName;
    private String petfOvertimeReason;
    private String petfProcessInstId;
    private String petfRemark;
    private String petfRemindContent;
    private String petfRemindEndTime;
    private String petfRemindExpireTime;
    private String petfRemindStartTime;
    private Integer petfScscustId;
    private Integer petfScsid;
    private String petfStartTime;
    /**
     * petfStatus and petfStatusTitle are independent fields; nothing here derives one from the
     * other.
     */
    private Integer petfStatus;
    private String petfStatusTitle;
    /**
     * The task id is a String, unlike the Integer ids above.
     */
    private String petfTaskid;
    private String petfUpdatetime;
    private String petfVersion;

    /**
     * Returns the boxed value unchanged, possibly null; assigning it to an int unboxes it and
     * throws when it is null.
     */
    public Integer getPetfAdminid() {
        return petfAdminid;
    }

    public void setPetfAdminid(Integer petfAdminid) {
        this.petfAdminid = petfAdminid;
    }

    public Integer getPetfCustid() {
        return petfCustid;
    }

    public void setPetfCustid(Integer petfCustid) {
        this.petfCustid = petfCustid;
    }

    public String getPetfEndTime() {
        return petfEndTime;
    }

    public void setPetfEndTime(String petfEndTime) {
        this.petfEndTime = petfEndTime;
    }

    public String getPetfEnum() {
        return petfEnum;
    }

    public void setPetfEnum(String petfEnum) {
        this.petfEnum = petfEnum;
    }

    public String getPetfFileNames() {
        return petfFileNames;
    }

    public void setPetfFileNames(String petfFileNames) {
        this.petfFileNames = petfFileNames;
    }

    public String getPetfFileSeqId() {
        return petfFileSeqId;
    }

    public void setPetfFileSeqId(String petfFileSeqId) {
        this.petfFileSeqId = petfFileSeqId;
    }

    public String getPetfFileUrls() {
        return petfFileUrls;
    }

    public void setPetfFileUrls(String petfFileUrls) {
        this.petfFileUrls = petfFileUrls;
    }

    public String getPetfFinalTime() {
        return petfFinalTime;
    }

    public void setPetfFinalTime(String petfFinalTime) {
        this.petfFinalTime = petfFinalTime;
    }

    /**
     * May be null; compare Integer ids with equals rather than ==, since == checks identity and
     * only small cached values are shared.
     */
    public Integer getPetfId() {
        return petfId;
    }

    public void setPetfId(Integer petfId) {
        this.petfId = petfId;
    }

    /**
     * Returns null if no minute limit was set, not 0.
     */
    public Integer getPetfMaxMinute() {
        return petfMaxMinute;
    }

    public void setPetfMaxMinute(Integer petfMaxMinute) {
        this.petfMaxMinute = petfMaxMinute;
    }

    public String getPetfName() {
        return petfName;
    }

    public void setPetfName(String petfName) {
        this.petfName = petfName;
    }

    public String getPetfOvertimeReason() {
        return petfOvertimeReason;
    }

    public void setPetfOvertimeReason(String petfOvertimeReason) {
        this.petfOvertimeReason = petfOvertimeReason;
    }

    public String getPetfProcessInstId() {
        return petfProcessInstId;
    }

    public void setPetfProcessInstId(String petfProcessInstId) {
        this.petfProcessInstId = petfProcessInstId;
    }

    public String getPetfRemark() {
        return petfRemark;
    }

    public void setPetfRemark(String petfRemark) {
        this.petfRemark = petfRemark;
    }

    public String getPetfRemindContent() {
        return petfRemindContent;
    }

    public void setPetfRemindContent(String petfRemindContent) {
        this.petfRemindContent = petfRemindContent;
    }

    public String getPetfRemindEndTime() {
        return petfRemindEndTime;
    }

    public void setPetfRemindEndTime(String petfRemindEndTime) {
        this.petfRemindEndTime = petfRemindEndTime;
    }

    public String getPetfRemindExpireTime() {
        return petfRemindExpireTime;
    }

    public void setPetfRemindExpireTime(String petfRemindExpireTime) {
        this.petfRemindExpireTime = petfRemindExpireTime;
    }

    public String getPetfRemindStartTime() {
        return petfRemindStartTime;
    }

    public void setPetfRemindStartTime(String petfRemindStartTime) {
        this.petfRemindStartTime = petfRemindStartTime;
    }

    public Integer getPetfScscustId() {
        return petfScscustId;
    }

    public void setPetfScscustId(Integer petfScscustId) {
        this.petfScscustId = petfScscustId;
    }

    public Integer getPetfScsid() {
        return petfScsid;
    }

    public void setPetfScsid(Integer petfScsid) {
        this.petfScsid = petfScsid;
    }

    public String getPetfStartTime() {
        return petfStartTime;
    }

    public void setPetfStartTime(String petfStartTime) {
        this.petfStartTime = petfStartTime;
    }

    /**
     * May be null; a switch on the result unboxes it and throws a NullPointerException in that
     * case.
     */
    public Integer getPetfStatus() {
        return petfStatus;
    }

    /**
     * Accepts null, which clears a previously stored status.
     */
    public void setPetfStatus(Integer petfStatus) {
        this.petfStatus = petfStatus;
    }

    public String getPetfStatusTitle() {
        return petfStatusTitle;
    }

    public void setPetfStatusTitle(String petfStatusTitle) {
        this.petfStatusTitle = petfStatusTitle;
    }

    public String getPetfTaskid() {
        return petfTaskid;
    }

    public void setPetfTaskid(String petfTaskid) {
        this.petfTaskid = petfTaskid;
    }

    public String getPetfUpdatetime() {
        return petfUpdatetime;
    }

    public void setPetfUpdatetime(String petfUpdatetime) {
        this.petfUpdatetime = petfUpdatetime;
    }

    public String getPetfVersion() {
        return petfVersion;
    }

    /**
     * Stores the version text as given; no comparison or parsing of versions happens here.
     */
    public void setPetfVersion(String petfVersion) {
        this.petfVersion = petfVersion;
    }
}
