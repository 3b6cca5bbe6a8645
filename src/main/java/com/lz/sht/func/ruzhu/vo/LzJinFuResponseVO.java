/*
 * Holds one page of the task-flow list: a size value and a list of RuZhuJinDuItemVO records, each
 * filled in through plain setters and read back through getters. RuZhuNet.getJinDuList is the
 * method whose callback is typed with this class. The records list is typed with RuZhuJinDuItemVO,
 * not with the nested RecordsBean, which repeats the same field names but stores the numeric ones
 * as primitive int.
 */
package com.lz.sht.func.ruzhu.vo;

import java.util.List;

/**
 * parkEntryTaskFlow/list返回对象
 */
public class LzJinFuResponseVO {

    /**
     * Kept as a String, so a caller that needs a count must parse it; if it is never set it stays
     * null rather than 0.
     */
    private String size;
    /**
     * Stays null until setRecords runs, so the list must be checked for null before iterating.
     */
    private List<RuZhuJinDuItemVO> records;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<RuZhuJinDuItemVO> getRecords() {
        return records;
    }

    /**
     * Stores the given reference as is; a later change to that list is seen through getRecords.
     */
    public void setRecords(List<RuZhuJinDuItemVO> records) {
        this.records = records;
    }

    /**
     * Flat record with the same field names as RuZhuJinDuItemVO; because its numbers are primitive
     * int, an unset number reads as 0, which cannot be told apart from a real 0.
     */
    public static class RecordsBean {

        /**
         * Seven fields are int: petfAdminid, petfCustid, petfId, petfMaxMinute, petfScscustId,
         * petfScsid and petfStatus; every other field is a String, including petfTaskid,
         * petfProcessInstId and petfFileSeqId.
         */
        private int petfAdminid;
        private int petfCustid;
        /**
         * The time fields are kept as unparsed text; no format is enforced here.
         */
        private String petfEndTime;
        private String petfEnum;
        private String petfFileNames;
        private String petfFileSeqId;
        private String petfFileUrls;
        private String petfFinalTime;
        private int petfId;
        /**
         * A plain int with no range check; any value, including a negative one, is stored as
         * given.
         */
        private int petfMaxMinute;
        private String petfName;
        private String petfOvertimeReason;
        /**
         * Stored as a String, unlike the int ids above.
         */
        private String petfProcessInstId;
        private String petfRemark;
        private String petfRemindContent;
        private String petfRemindEndTime;
        private String petfRemindExpireTime;
        private String petfRemindStartTime;
        private int petfScscustId;
        private int petfScsid;
        private String petfStartTime;
        /**
         * The numeric status and its title are separate fields, and nothing here keeps them in
         * step.
         */
        private int petfStatus;
        private String petfStatusTitle;
        private String petfTaskid;
        private String petfUpdatetime;
        private String petfVersion;

        public int getPetfAdminid() {
            return petfAdminid;
        }

        public void setPetfAdminid(int petfAdminid) {
            this.petfAdminid = petfAdminid;
        }

        public int getPetfCustid() {
            return petfCustid;
        }

        public void setPetfCustid(int petfCustid) {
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

        public int getPetfId() {
            return petfId;
        }

        /**
         * Like every setter in this class, assigns the value with no validation.
         */
        public void setPetfId(int petfId) {
            this.petfId = petfId;
        }

        public int getPetfMaxMinute() {
            return petfMaxMinute;
        }

        public void setPetfMaxMinute(int petfMaxMinute) {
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

        public int getPetfScscustId() {
            return petfScscustId;
        }

        public void setPetfScscustId(int petfScscustId) {
            this.petfScscustId = petfScscustId;
        }

        public int getPetfScsid() {
            return petfScsid;
        }

        public void setPetfScsid(int petfScsid) {
            this.petfScsid = petfScsid;
        }

        public String getPetfStartTime() {
            return petfStartTime;
        }

        public void setPetfStartTime(String petfStartTime) {
            this.petfStartTime = petfStartTime;
        }

        /**
         * Returns 0 when the status was never set.
         */
        public int getPetfStatus() {
            return petfStatus;
        }

        public void setPetfStatus(int petfStatus) {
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
         * Last accessor of the bean; the class defines no equals, hashCode or toString, so two
         * beans with equal fields still compare unequal with equals.
         */
        public void setPetfVersion(String petfVersion) {
            this.petfVersion = petfVersion;
        }
    }

}
