/*
 * Carries one contract audit log entry as a plain bean of eight String fields, each with a public
 * getter and setter that store values unchanged. IDs, the audit flag and the creation time are all
 * text, so no numeric or date parsing happens here and any format is accepted.
 */
package com.lz.sht.func.fapiao.vo;

public class CustomersContractAuditLogVO {
	private String ccalId;
	private String ccalContractId;
	private String ccalContent;
	/**
	 * Holds the raw flag while auditFlagDesc holds display text for it. The two are set
	 * separately, and nothing here derives one from the other.
	 */
	private String ccalAuditFlag;
	private String auditFlagDesc;
	private String ccalAdminId;
	private String ccalCreatetime;
	private String adminName;
	
	
	
	public String getCcalAdminId() {
		return ccalAdminId;
	}
	public void setCcalAdminId(String ccalAdminId) {
		this.ccalAdminId = ccalAdminId;
	}
	public String getAdminName() {
		return adminName;
	}
	public void setAdminName(String adminName) {
		this.adminName = adminName;
	}
	public String getCcalId() {
		return ccalId;
	}
	public void setCcalId(String ccalId) {
		this.ccalId = ccalId;
	}
	public String getCcalAuditFlag() {
		return ccalAuditFlag;
	}
	public void setCcalAuditFlag(String ccalAuditFlag) {
		this.ccalAuditFlag = ccalAuditFlag;
	}
	public String getCcalContractId() {
		return ccalContractId;
	}
	public void setCcalContractId(String ccalContractId) {
		this.ccalContractId = ccalContractId;
	}
	public String getCcalContent() {
		return ccalContent;
	}
	public void setCcalContent(String ccalContent) {
		this.ccalContent = ccalContent;
	}
	public String getAuditFlagDesc() {
		return auditFlagDesc;
	}
	public void setAuditFlagDesc(String auditFlagDesc) {
		this.auditFlagDesc = auditFlagDesc;
	}
	public String getCcalCreatetime() {
		return ccalCreatetime;
	}
	public void setCcalCreatetime(String ccalCreatetime) {
		this.ccalCreatetime = ccalCreatetime;
	}
}
