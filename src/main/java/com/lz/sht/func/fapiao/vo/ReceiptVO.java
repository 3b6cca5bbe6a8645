/*
 * Holds one receipt progress record as plain mutable fields, each with a public getter and setter
 * and no validation or derived values; every field starts as null and keeps whatever a caller last
 * set. The numeric receipt type code and its text description are stored side by side, and nothing
 * here keeps them consistent.
 */
package com.lz.sht.func.fapiao.vo;

/**
 * 类描述：发票回执信息
 */
public class ReceiptVO {

	/**
	 * The ids are Integer wrappers rather than int, so an unset id reads back as null, and
	 * unboxing it into an int throws NullPointerException.
	 */
	private Integer progressId;
	private Integer progressCustId;
	private String progressTitle;
	private String progressOrderNo;
	private String receiptTypeDesc;
	/**
	 * The creation time is kept as a String with no parsing, so its format is whatever the code
	 * filling this object supplies.
	 */
	private String progressCreatetime;
	private String progressContent;
	private Integer progressReceiptType;
	private String progressReferUrl;
	
	public Integer getProgressId() {
		return progressId;
	}
	public void setProgressId(Integer progressId) {
		this.progressId = progressId;
	}
	public Integer getProgressCustId() {
		return progressCustId;
	}
	public void setProgressCustId(Integer progressCustId) {
		this.progressCustId = progressCustId;
	}
	public String getProgressTitle() {
		return progressTitle;
	}
	public void setProgressTitle(String progressTitle) {
		this.progressTitle = progressTitle;
	}
	public String getProgressOrderNo() {
		return progressOrderNo;
	}
	public void setProgressOrderNo(String progressOrderNo) {
		this.progressOrderNo = progressOrderNo;
	}
	public String getReceiptTypeDesc() {
		return receiptTypeDesc;
	}
	public void setReceiptTypeDesc(String receiptTypeDesc) {
		this.receiptTypeDesc = receiptTypeDesc;
	}
	public String getProgressCreatetime() {
		return progressCreatetime;
	}
	public void setProgressCreatetime(String progressCreatetime) {
		this.progressCreatetime = progressCreatetime;
	}
	public String getProgressContent() {
		return progressContent;
	}
	public void setProgressContent(String progressContent) {
		this.progressContent = progressContent;
	}
	public Integer getProgressReceiptType() {
		return progressReceiptType;
	}
	public void setProgressReceiptType(Integer progressReceiptType) {
		this.progressReceiptType = progressReceiptType;
	}
	public String getProgressReferUrl() {
		return progressReferUrl;
	}
	public void setProgressReferUrl(String progressReferUrl) {
		this.progressReferUrl = progressReferUrl;
	}
	
}
