/*
 * Carries one audit log entry for an invoice as independent getter and setter fields, placing the
 * operator's id beside the operator's name and the numeric action flag beside its text
 * description.
 */
package com.lz.sht.func.fapiao.vo;

public class VatInvoiceAuditLogVO {

	/**操作人**/
	private String adminName;
	/**操作**/
	private Integer vialAuditFlag;
	/**操作类型**/
	private String auditFlagDesc;
	/**操作时间**/
	private String vialCreatetime;
	/**日志id**/
	private Integer vialId;
	/**操作人id**/
	private Integer vialAdminId;
	/**备注**/
	private String vialContent;
	/**发票id**/
	private Integer vialVatId;
	
	/**
	 * adminName and vialAdminId are set separately, and changing one never updates the other, so a
	 * caller that reassigns the operator must set both.
	 */
	public String getAdminName() {
		return adminName;
	}
	public void setAdminName(String adminName) {
		this.adminName = adminName;
	}
	public Integer getVialAuditFlag() {
		return vialAuditFlag;
	}
	public void setVialAuditFlag(Integer vialAuditFlag) {
		this.vialAuditFlag = vialAuditFlag;
	}
	public String getVialCreatetime() {
		return vialCreatetime;
	}
	public void setVialCreatetime(String vialCreatetime) {
		this.vialCreatetime = vialCreatetime;
	}
	public Integer getVialId() {
		return vialId;
	}
	public void setVialId(Integer vialId) {
		this.vialId = vialId;
	}
	/**
	 * auditFlagDesc is not computed from vialAuditFlag, so a null flag with a non-null
	 * description, or the reverse, is stored as given.
	 */
	public String getAuditFlagDesc() {
		return auditFlagDesc;
	}
	public void setAuditFlagDesc(String auditFlagDesc) {
		this.auditFlagDesc = auditFlagDesc;
	}
	public Integer getVialAdminId() {
		return vialAdminId;
	}
	public void setVialAdminId(Integer vialAdminId) {
		this.vialAdminId = vialAdminId;
	}
	public String getVialContent() {
		return vialContent;
	}
	public void setVialContent(String vialContent) {
		this.vialContent = vialContent;
	}
	public Integer getVialVatId() {
		return vialVatId;
	}
	public void setVialVatId(Integer vialVatId) {
		this.vialVatId = vialVatId;
	}
	
}
