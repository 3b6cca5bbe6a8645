/*
 * Carries one nullable Integer, fileSid, through a plain getter and setter.
 */
package com.lz.sht.func.mingpian.vo;

public class MingPianPicUploadVO {
    private Integer fileSid;

    public Integer getFileSid() {
        return fileSid;
    }

    public void setFileSid(Integer fileSid) {
        this.fileSid = fileSid;
    }
}
