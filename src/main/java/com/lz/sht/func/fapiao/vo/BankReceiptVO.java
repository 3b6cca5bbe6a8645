/*
 * Holds one bank receipt record as a mutable bean with an implicit no-argument constructor and a
 * public getter and setter for each of its 28 fields, which store and return values unchanged with
 * no validation or conversion. The amount appears twice, as a number and as Chinese
 * capital-character text, and nothing here keeps the two in step. The receipt is linked to an
 * order, a contract, payer and payee members and a stored file by Integer IDs, each of which stays
 * null until its setter runs.
 */
package com.lz.sht.func.fapiao.vo;

/**
 *  银行回单对象
 *  field:brId,brFileSid,
 */
public class BankReceiptVO {

	/**
	 * Integer rather than int, so an unset ID reads as null and stays distinct from an ID of zero.
	 */
	private Integer brId;				//ID
	/**
	 * Kept as text, so the yyyy-MM-dd shape is never checked. Sorting these strings gives date
	 * order only while every value keeps zero-padded months and days; a month written without its
	 * leading zero would sort out of place.
	 */
	private String brTradeDate;			//交易日期，格式2019-01-01
	private String brTradeWaterNo;		//交易流水号
	private String brSummary;			//交易摘要
	private String brVoucherNo;			//交易凭证号
	private String brPayerName;			//付款方户名
	private String brPayerAccount;		//付款方账号
	private String brPayerBank;			//付款方开户行
	/**
	 * Stored separately from brTradeMoney, and neither setter updates the other, so a caller
	 * changing the amount must set both.
	 */
	private String brTradeMoneyChn;		//交易-金额（汉字大写）
	/**
	 * A primitive double, so an unset amount reads as 0.0 and cannot be told apart from a real
	 * zero. Binary floating point cannot hold most cent values exactly: adding 0.1 and 0.2 gives
	 * 0.30000000000000004.
	 */
	private double brTradeMoney;		//交易-金额（数字）
	private String brCurrencyType;		//交易-币种，如：人民币、美元
	private String brCurrencyUnit;		//交易-币种单位：如：元、圆、台币
	private String brPayeeName;			//收款方户名
	private String brPayeeAccount;		//收款方账号
	private String brPayeeBank;			//收款方开户行
	/**
	 * Only the values 1 and 2 are described, but the setter accepts any Integer, including null.
	 */
	private Integer brReceiptType;		//回单类型：1=回单原件、2=回单切片
	
	private String brReceiptNo;			//回单号
	private String brBankName;			//银行名称
	/**
	 * No meaning for the values is fixed in this class; any Integer or null is stored as given.
	 */
	private Integer brAuditFlag;		//是否审核
	private String brValidNo;			//验证码
	private String brRemark;			//备注
	private Integer brOrderId;			//订单表ID
	private Integer brContractId;		//合同ID
	private Integer brPayerCustId;		//付款方会员ID
	private Integer brPayeeCustId;		//收款方会员ID
	/**
	 * A text path, while the receipt file below is referenced by an Integer ID; nothing here links
	 * the two.
	 */
	private String brCutFilePath;		//切片URL
	private Integer brBusinessType;		//权限验证的公司隔离
	private Integer brFileSid;		//交易回单文件ID
	
	public String getBrSummary() {
		return brSummary;
	}
	public void setBrSummary(String brSummary) {
		this.brSummary = brSummary;
	}
	public String getBrCutFilePath() {
		return brCutFilePath;
	}
	public void setBrCutFilePath(String brCutFilePath) {
		this.brCutFilePath = brCutFilePath;
	}
	public Integer getBrReceiptType() {
		return brReceiptType;
	}
	public void setBrReceiptType(Integer brReceiptType) {
		this.brReceiptType = brReceiptType;
	}
	public String getBrPayerBank() {
		return brPayerBank;
	}
	public void setBrPayerBank(String brPayerBank) {
		this.brPayerBank = brPayerBank;
	}
	public String getBrReceiptNo() {
		return brReceiptNo;
	}
	public void setBrReceiptNo(String brReceiptNo) {
		this.brReceiptNo = brReceiptNo;
	}
	public String getBrTradeDate() {
		return brTradeDate;
	}
	public void setBrTradeDate(String brTradeDate) {
		this.brTradeDate = brTradeDate;
	}
	
	public String getBrBankName() {
		return brBankName;
	}
	public void setBrBankName(String brBankName) {
		this.brBankName = brBankName;
	}
	public Integer getBrPayeeCustId() {
		return brPayeeCustId;
	}
	public void setBrPayeeCustId(Integer brPayeeCustId) {
		this.brPayeeCustId = brPayeeCustId;
	}
	public String getBrCurrencyUnit() {
		return brCurrencyUnit;
	}
	public void setBrCurrencyUnit(String brCurrencyUnit) {
		this.brCurrencyUnit = brCurrencyUnit;
	}
	public Integer getBrPayerCustId() {
		return brPayerCustId;
	}
	public void setBrPayerCustId(Integer brPayerCustId) {
		this.brPayerCustId = brPayerCustId;
	}
	public String getBrValidNo() {
		return brValidNo;
	}
	public void setBrValidNo(String brValidNo) {
		this.brValidNo = brValidNo;
	}
	public String getBrPayeeName() {
		return brPayeeName;
	}
	public void setBrPayeeName(String brPayeeName) {
		this.brPayeeName = brPayeeName;
	}
	public String getBrRemark() {
		return brRemark;
	}
	public void setBrRemark(String brRemark) {
		this.brRemark = brRemark;
	}
	public double getBrTradeMoney() {
		return brTradeMoney;
	}
	/**
	 * Stores the value as given, so negative amounts and NaN are accepted.
	 */
	public void setBrTradeMoney(double brTradeMoney) {
		this.brTradeMoney = brTradeMoney;
	}
	public String getBrPayerName() {
		return brPayerName;
	}
	public void setBrPayerName(String brPayerName) {
		this.brPayerName = brPayerName;
	}
	public Integer getBrAuditFlag() {
		return brAuditFlag;
	}
	public void setBrAuditFlag(Integer brAuditFlag) {
		this.brAuditFlag = brAuditFlag;
	}
	public Integer getBrContractId() {
		return brContractId;
	}
	public void setBrContractId(Integer brContractId) {
		this.brContractId = brContractId;
	}
	public String getBrTradeMoneyChn() {
		return brTradeMoneyChn;
	}
	public void setBrTradeMoneyChn(String brTradeMoneyChn) {
		this.brTradeMoneyChn = brTradeMoneyChn;
	}
	public Integer getBrId() {
		return brId;
	}
	public void setBrId(Integer brId) {
		this.brId = brId;
	}
	public Integer getBrOrderId() {
		return brOrderId;
	}
	public void setBrOrderId(Integer brOrderId) {
		this.brOrderId = brOrderId;
	}
	public String getBrVoucherNo() {
		return brVoucherNo;
	}
	public void setBrVoucherNo(String brVoucherNo) {
		this.brVoucherNo = brVoucherNo;
	}
	public String getBrCurrencyType() {
		return brCurrencyType;
	}
	public void setBrCurrencyType(String brCurrencyType) {
		this.brCurrencyType = brCurrencyType;
	}
	public String getBrPayeeAccount() {
		return brPayeeAccount;
	}
	public void setBrPayeeAccount(String brPayeeAccount) {
		this.brPayeeAccount = brPayeeAccount;
	}
	public Integer getBrBusinessType() {
		return brBusinessType;
	}
	public void setBrBusinessType(Integer brBusinessType) {
		this.brBusinessType = brBusinessType;
	}
	public Integer getBrFileSid() {
		return brFileSid;
	}
	public void setBrFileSid(Integer brFileSid) {
		this.brFileSid = brFileSid;
	}
	public String getBrTradeWaterNo() {
		return brTradeWaterNo;
	}
	public void setBrTradeWaterNo(String brTradeWaterNo) {
		this.brTradeWaterNo = brTradeWaterNo;
	}
	public String getBrPayeeBank() {
		return brPayeeBank;
	}
	public void setBrPayeeBank(String brPayeeBank) {
		this.brPayeeBank = brPayeeBank;
	}
	public String getBrPayerAccount() {
		return brPayerAccount;
	}
	public void setBrPayerAccount(String brPayerAccount) {
		this.brPayerAccount = brPayerAccount;
	}
}
