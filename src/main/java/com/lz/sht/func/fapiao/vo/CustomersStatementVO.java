/*
 * Carries one settlement statement as a plain bean with a public getter and setter for each of its
 * 11 fields, storing values unchanged. It links buyer and seller members, a contract and an order
 * by Integer ID. It keeps the contract both by ID and by number, and nothing here checks that the
 * two name the same contract.
 */
package com.lz.sht.func.fapiao.vo;

public class CustomersStatementVO {
	private Integer csId;
	private String csContractNo;// 合同号
	private Integer csContractId;// 合同id
	private Integer csBuyerCustId;
	
	
	public Integer getCsBuyerCustId() {
		return csBuyerCustId;
	}

	public void setCsBuyerCustId(Integer csBuyerCustId) {
		this.csBuyerCustId = csBuyerCustId;
	}

	private String csBuyerName;// 买方名称
	private Integer csSellerCustId;// 卖方会员id
	private String csSellerName;// 卖方名称
	private Integer csOrderId;
	/**
	 * Free text; no period format or range is enforced.
	 */
	private String csSettleCycle;//结算周期
	/**
	 * A String, unlike the Integer brFileSid and cdwFileSid fields of the receipt and weighbridge
	 * classes. Copying a value between them needs an explicit conversion.
	 */
	private String csFileSeqid;
	private String csSettleUrl;

	public String getCsSettleCycle() {
		return csSettleCycle;
	}

	public void setCsSettleCycle(String csSettleCycle) {
		this.csSettleCycle = csSettleCycle;
	}

	public String getCsSettleUrl() {
		return csSettleUrl;
	}

	public void setCsSettleUrl(String csSettleUrl) {
		this.csSettleUrl = csSettleUrl;
	}

	public String getCsFileSeqid() {
		return csFileSeqid;
	}

	public void setCsFileSeqid(String csFileSeqid) {
		this.csFileSeqid = csFileSeqid;
	}

	public Integer getCsId() {
		return csId;
	}

	public void setCsId(Integer csId) {
		this.csId = csId;
	}

	public String getCsContractNo() {
		return csContractNo;
	}

	public void setCsContractNo(String csContractNo) {
		this.csContractNo = csContractNo;
	}

	public String getCsSellerName() {
		return csSellerName;
	}

	public void setCsSellerName(String csSellerName) {
		this.csSellerName = csSellerName;
	}

	public Integer getCsOrderId() {
		return csOrderId;
	}

	public void setCsOrderId(Integer csOrderId) {
		this.csOrderId = csOrderId;
	}

	public Integer getCsSellerCustId() {
		return csSellerCustId;
	}

	public void setCsSellerCustId(Integer csSellerCustId) {
		this.csSellerCustId = csSellerCustId;
	}

	public Integer getCsContractId() {
		return csContractId;
	}

	public void setCsContractId(Integer csContractId) {
		this.csContractId = csContractId;
	}

	public String getCsBuyerName() {
		return csBuyerName;
	}

	public void setCsBuyerName(String csBuyerName) {
		this.csBuyerName = csBuyerName;
	}
}
