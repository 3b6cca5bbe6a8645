/*
 * Holds one certificate record: its category, owner, file reference, number, validity dates and
 * timestamps. The list screen builds these from each page of results. Because the class implements
 * Serializable, a whole record can be put in an Intent extra. The class does not override equals,
 * so list lookups such as indexOf in the list screen match by reference, not by field values.
 */
package com.lz.sht.func.zhengzhao.vo;

import java.io.Serializable;

/**
 * 证照实体
 */
public class ZhengZhaoItemVO implements Serializable, Cloneable {
    private String certCategory;
    private int certCustomerId;
    private int certDelFlag;
    private int certFileId;
    private String certFileSeqId;
    /**
     * A relative path that the list screen appends to the file host. A suffix of "pdf" decides
     * whether the file opens as a PDF or as an image.
     */
    private String certFilePath;
    /**
     * Identifies the record on delete, where it is sent as a string.
     */
    private int certId;
    private String certName;
    private String certNo;
    /**
     * Kept as a string and shown as-is in the list row, as is certTimeStart.
     */
    private String certTimeEnd;
    private String certTimeStart;
    private String certUpdatetime;
    private String certCreatetime;

    public void setCertFilePath(String certFilePath) {
        this.certFilePath = certFilePath;
    }

    public String getCertFilePath() {
        return certFilePath;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCertNo() {
        return certNo;
    }


    public void setCertDelFlag(int certDelFlag) {
        this.certDelFlag = certDelFlag;
    }

    public int getCertDelFlag() {
        return certDelFlag;
    }

    public void setCertCategory(String certCategory) {
        this.certCategory = certCategory;
    }

    public String getCertCategory() {
        return certCategory;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertFileId(int certFileId) {
        this.certFileId = certFileId;
    }

    public int getCertFileId() {
        return certFileId;
    }

    public void setCertTimeStart(String certTimeStart) {
        this.certTimeStart = certTimeStart;
    }

    public String getCertTimeStart() {
        return certTimeStart;
    }

    public void setCertTimeEnd(String certTimeEnd) {
        this.certTimeEnd = certTimeEnd;
    }

    public String getCertTimeEnd() {
        return certTimeEnd;
    }

    public void setCertUpdatetime(String certUpdatetime) {
        this.certUpdatetime = certUpdatetime;
    }

    public String getCertUpdatetime() {
        return certUpdatetime;
    }

    public void setCertId(int certId) {
        this.certId = certId;
    }

    public int getCertId() {
        return certId;
    }

    public void setCertCustomerId(int certCustomerId) {
        this.certCustomerId = certCustomerId;
    }

    public int getCertCustomerId() {
        return certCustomerId;
    }

    public void setCertCreatetime(String certCreatetime) {
        this.certCreatetime = certCreatetime;
    }

    public String getCertCreatetime() {
        return certCreatetime;
    }


    public String getCertFileSeqId() {
        return certFileSeqId;
    }

    public void setCertFileSeqId(String certFileSeqId) {
        this.certFileSeqId = certFileSeqId;
    }

    /**
     * Because the class implements Cloneable, super.clone does not throw here. It returns a
     * field-by-field copy. Every field is a String or an int, so changing the copy's fields leaves
     * the original unchanged.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
