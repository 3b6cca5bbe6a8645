/*
 * Holds one entrance-application record as plain mutable state. Each field is read and written
 * only through its getter and setter pair, with no checks or conversions. The nested task type
 * carries a single name for each next step of the record's process.
 */
package com.lz.sht.func.ruzhu.vo;

import java.util.List;

/**
 * 一条入驻记录：产业园、申请企业与联系人、申请时间、申请状态、流程状态和下一步任务
 */
public class ParkEntranceVO {
    private String scsCorpname;
    private String custCorpName;
    private String custContactName;
    /**
     * Kept as a String, so whatever time text arrives is stored as is; no format is parsed or
     * checked here.
     */
    private String scscustAddtime;
    private String scscustStatusDesc;
    private String scscustProcessStatusDesc;
    private String scscustProcessInstId;
    /**
     * Starts as null, and the setter stores the given list reference as it is, so callers must
     * handle a missing list as well as an empty one.
     */
    private List<NextTasksBean> nextTasks;

    public String getScsCorpname() {
        return scsCorpname;
    }

    public void setScsCorpname(String scsCorpname) {
        this.scsCorpname = scsCorpname;
    }

    public String getCustCorpName() {
        return custCorpName;
    }

    public void setCustCorpName(String custCorpName) {
        this.custCorpName = custCorpName;
    }

    public String getCustContactName() {
        return custContactName;
    }

    public void setCustContactName(String custContactName) {
        this.custContactName = custContactName;
    }

    public String getScscustAddtime() {
        return scscustAddtime;
    }

    public void setScscustAddtime(String scscustAddtime) {
        this.scscustAddtime = scscustAddtime;
    }

    public String getScscustStatusDesc() {
        return scscustStatusDesc;
    }

    public void setScscustStatusDesc(String scscustStatusDesc) {
        this.scscustStatusDesc = scscustStatusDesc;
    }

    public String getScscustProcessStatusDesc() {
        return scscustProcessStatusDesc;
    }

    public void setScscustProcessStatusDesc(String scscustProcessStatusDesc) {
        this.scscustProcessStatusDesc = scscustProcessStatusDesc;
    }

    public String getScscustProcessInstId() {
        return scscustProcessInstId;
    }

    public void setScscustProcessInstId(String scscustProcessInstId) {
        this.scscustProcessInstId = scscustProcessInstId;
    }

    public List<NextTasksBean> getNextTasks() {
        return nextTasks;
    }

    public void setNextTasks(List<NextTasksBean> nextTasks) {
        this.nextTasks = nextTasks;
    }

    /**
     * 流程的下一步任务，只用到名称
     */
    public static class NextTasksBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
