/*
 * Gathers one invoice's data for querying and display: buyer and seller identity, address, phone
 * and bank details, invoice code and number, amounts and tax, signatories and remarks, plus
 * status, audit, post status, order link and file fields. All state is held in independent private
 * fields, each with a plain getter and setter. Nothing is validated, defaulted or derived, so
 * every field is null until it is set. Several facts are stored both combined and split, and
 * several numeric codes sit beside their text form, so whoever fills the object must keep each
 * pair consistent.
 */
package com.lz.sht.func.fapiao.vo;

/**
 * 类描述：发票查询VO
 */
public class VatInvoiceVO {

	/**发票id**/
	private Double vatId;
	/**购货方名称**/
	private String purchaserName;
	/**购货方纳税人识别号**/
	private String purchaserRegisterNum;
	/**销货方名称**/
	private String sellerName;
	/**销货方纳税人识别号**/
	private String sellerRegisterNum;
	/**开票日期**/
	private String invoiceDate;
	/**发票代码**/
	private String invoiceCode;
	/**发票号码**/
	private String invoiceNum;
	/**发票金额**/
	private Double totalAmount;
	/**发票校验码**/
	private String checkCode;
	/**发票审核状态**/
	private Double vatAudit;
	/**发票开票状态**/
	private Double vatStatus;
	/**发票开票状态描述**/
	private String vatStatusStr;
	/**购货方地址和电话**/
	private String purchaserAddressAndTel;
	/**购货方地址**/
	private String purchaserAddress;
	/**购货方银行账号**/
	private String purchaserBankAccount;
	/**购货方银行账号与账户**/
	private String purchaserBankAndAccount;
	/**购货方电话**/
	private String purchaserTel;
	/**购货方开户行**/
	private String purchaserBank;
	/**发票包含商品总数量**/
	private Double wordsResultNum;
	/**合计税额**/
	private Double totalTax;
	/**销货方地址和电话**/
	private String sellerAddressAndTel;
	/**销货方地址**/
	private String sellerAddress;
	/**价税合计(大写)**/
	private String amountInWords;
	/**价税合计(小写)**/
	private Double amountInFiguers;
	/**密码**/
	private String password;
	/**销货方银行账号**/
	private String sellerBankAccount;
	/**销货方银行账号与账户**/
	private String sellerBankAndAccount;
	/**销货方电话**/
	private String sellerTel;
	/**销货方开户行**/
	private String sellerBank;
	/**备注信息**/
	private String remarks;
	/**发票种类**/
	private String invoiceType;
	/**复核人**/
	private String checker;
	/**收款人**/
	private String payee;
	/**开票人**/
	private String noteDrawer;
	/**
	 * vatFromPark has no description. Like the other numeric codes it is a Double and stays null
	 * until setVatFromPark is called.
	 */
	private Double vatFromPark;
	/**LogId**/
	private String logId;
	/**
	 * vatFileSid is a Double with its own getter and setter, and nothing checks it against
	 * vatFileUrls, which is kept as a single String.
	 */
	private Double vatFileSid;
	/**关联订单id**/
	private Double vatOrderId;
	/**发票类型**/
	private Double vatType;
	/**发票文件地址**/
	private String vatFileUrls;
	/**发票原始类型**/
	private String invoiceTypeOrg;
	/**客户发票邮寄状态**/
	private Double vatPostStatus;
	/**客户发票邮寄状态**/
	private String vatPostStatusStr;
	
	/**
	 * amountInWords and amountInFiguers are set separately. Setting 1234.5 through
	 * setAmountInFiguers leaves the text form unchanged, so both must be filled to stay in step.
	 */
	public String getAmountInWords() {
		return amountInWords;
	}
	public void setAmountInWords(String amountInWords) {
		this.amountInWords = amountInWords;
	}
	public String getInvoiceTypeOrg() {
		return invoiceTypeOrg;
	}
	public void setInvoiceTypeOrg(String invoiceTypeOrg) {
		this.invoiceTypeOrg = invoiceTypeOrg;
	}
	/**
	 * The combined bank-and-account string and the separate bank and account fields are
	 * independent, so setting purchaserBankAndAccount does not fill purchaserBank or
	 * purchaserBankAccount.
	 */
	public String getPurchaserBankAndAccount() {
		return purchaserBankAndAccount;
	}
	public void setPurchaserBankAndAccount(String purchaserBankAndAccount) {
		this.purchaserBankAndAccount = purchaserBankAndAccount;
	}
	public String getPurchaserBankAccount() {
		return purchaserBankAccount;
	}
	public void setPurchaserBankAccount(String purchaserBankAccount) {
		this.purchaserBankAccount = purchaserBankAccount;
	}
	public String getSellerBank() {
		return sellerBank;
	}
	public void setSellerBank(String sellerBank) {
		this.sellerBank = sellerBank;
	}
	/**
	 * vatId is a Double, so an id of 12 comes back as 12.0. Equals against an Integer 12 is false,
	 * and intValue() gives the integer form.
	 */
	public Double getVatId() {
		return vatId;
	}
	public void setVatId(Double vatId) {
		this.vatId = vatId;
	}
	public String getSellerName() {
		return sellerName;
	}
	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}
	public String getSellerAddress() {
		return sellerAddress;
	}
	public void setSellerAddress(String sellerAddress) {
		this.sellerAddress = sellerAddress;
	}
	public String getChecker() {
		return checker;
	}
	public void setChecker(String checker) {
		this.checker = checker;
	}
	public String getVatFileUrls() {
		return vatFileUrls;
	}
	public void setVatFileUrls(String vatFileUrls) {
		this.vatFileUrls = vatFileUrls;
	}
	public String getPurchaserAddress() {
		return purchaserAddress;
	}
	public void setPurchaserAddress(String purchaserAddress) {
		this.purchaserAddress = purchaserAddress;
	}
	/**
	 * purchaserAddressAndTel holds the combined text apart from purchaserAddress and purchaserTel,
	 * and none of these three setters touches the others.
	 */
	public String getPurchaserAddressAndTel() {
		return purchaserAddressAndTel;
	}
	public void setPurchaserAddressAndTel(String purchaserAddressAndTel) {
		this.purchaserAddressAndTel = purchaserAddressAndTel;
	}
	/**
	 * totalTax, totalAmount and amountInFiguers are never summed or checked against each other
	 * here.
	 */
	public Double getTotalTax() {
		return totalTax;
	}
	public void setTotalTax(Double totalTax) {
		this.totalTax = totalTax;
	}
	public String getPayee() {
		return payee;
	}
	public void setPayee(String payee) {
		this.payee = payee;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	/**
	 * wordsResultNum is a Double count, so a value of 3 reads back as 3.0, and intValue() yields
	 * 3.
	 */
	public Double getWordsResultNum() {
		return wordsResultNum;
	}
	public void setWordsResultNum(Double wordsResultNum) {
		this.wordsResultNum = wordsResultNum;
	}
	public String getNoteDrawer() {
		return noteDrawer;
	}
	public void setNoteDrawer(String noteDrawer) {
		this.noteDrawer = noteDrawer;
	}
	public Double getVatFromPark() {
		return vatFromPark;
	}
	public void setVatFromPark(Double vatFromPark) {
		this.vatFromPark = vatFromPark;
	}
	/**
	 * sellerAddressAndTel, like the buyer's combined field, is kept apart from sellerAddress and
	 * sellerTel.
	 */
	public String getSellerAddressAndTel() {
		return sellerAddressAndTel;
	}
	public void setSellerAddressAndTel(String sellerAddressAndTel) {
		this.sellerAddressAndTel = sellerAddressAndTel;
	}
	/**
	 * vatStatus and vatStatusStr are filled independently. A numeric status of 2.0 with a null
	 * vatStatusStr is accepted, so display code cannot rely on the text being present.
	 */
	public Double getVatStatus() {
		return vatStatus;
	}
	public void setVatStatus(Double vatStatus) {
		this.vatStatus = vatStatus;
	}
	public String getSellerTel() {
		return sellerTel;
	}
	public void setSellerTel(String sellerTel) {
		this.sellerTel = sellerTel;
	}
	/**
	 * invoiceType and invoiceTypeOrg are separate Strings, and vatType is a third, numeric field;
	 * none is derived from another.
	 */
	public String getInvoiceType() {
		return invoiceType;
	}
	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}
	public String getLogId() {
		return logId;
	}
	public void setLogId(String logId) {
		this.logId = logId;
	}
	/**
	 * vatPostStatus and vatPostStatusStr form the same kind of pair: the setter for one never
	 * updates the other.
	 */
	public Double getVatPostStatus() {
		return vatPostStatus;
	}
	public void setVatPostStatus(Double vatPostStatus) {
		this.vatPostStatus = vatPostStatus;
	}
	public Double getVatFileSid() {
		return vatFileSid;
	}
	public void setVatFileSid(Double vatFileSid) {
		this.vatFileSid = vatFileSid;
	}
	public Double getAmountInFiguers() {
		return amountInFiguers;
	}
	public void setAmountInFiguers(Double amountInFiguers) {
		this.amountInFiguers = amountInFiguers;
	}
	public String getVatPostStatusStr() {
		return vatPostStatusStr;
	}
	public void setVatPostStatusStr(String vatPostStatusStr) {
		this.vatPostStatusStr = vatPostStatusStr;
	}
	public String getSellerBankAndAccount() {
		return sellerBankAndAccount;
	}
	public void setSellerBankAndAccount(String sellerBankAndAccount) {
		this.sellerBankAndAccount = sellerBankAndAccount;
	}
	public String getPurchaserBank() {
		return purchaserBank;
	}
	public void setPurchaserBank(String purchaserBank) {
		this.purchaserBank = purchaserBank;
	}
	public String getSellerRegisterNum() {
		return sellerRegisterNum;
	}
	public void setSellerRegisterNum(String sellerRegisterNum) {
		this.sellerRegisterNum = sellerRegisterNum;
	}
	public String getVatStatusStr() {
		return vatStatusStr;
	}
	public void setVatStatusStr(String vatStatusStr) {
		this.vatStatusStr = vatStatusStr;
	}
	public String getPurchaserTel() {
		return purchaserTel;
	}
	public void setPurchaserTel(String purchaserTel) {
		this.purchaserTel = purchaserTel;
	}
	/**
	 * invoiceDate is a String with no parsing, so its format is whatever the caller supplied.
	 */
	public String getInvoiceDate() {
		return invoiceDate;
	}
	public void setInvoiceDate(String invoiceDate) {
		this.invoiceDate = invoiceDate;
	}
	public String getInvoiceCode() {
		return invoiceCode;
	}
	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}
	public String getInvoiceNum() {
		return invoiceNum;
	}
	public void setInvoiceNum(String invoiceNum) {
		this.invoiceNum = invoiceNum;
	}
	public String getPurchaserName() {
		return purchaserName;
	}
	public void setPurchaserName(String purchaserName) {
		this.purchaserName = purchaserName;
	}
	public String getCheckCode() {
		return checkCode;
	}
	public void setCheckCode(String checkCode) {
		this.checkCode = checkCode;
	}
	/**
	 * vatAudit is a Double code with no range check, so any value, including null, is stored.
	 */
	public Double getVatAudit() {
		return vatAudit;
	}
	public void setVatAudit(Double vatAudit) {
		this.vatAudit = vatAudit;
	}
	public Double getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(Double totalAmount) {
		this.totalAmount = totalAmount;
	}
	public Double getVatType() {
		return vatType;
	}
	public void setVatType(Double vatType) {
		this.vatType = vatType;
	}
	/**
	 * vatOrderId links the invoice to an order only by value; nothing here loads or checks that
	 * order.
	 */
	public Double getVatOrderId() {
		return vatOrderId;
	}
	public void setVatOrderId(Double vatOrderId) {
		this.vatOrderId = vatOrderId;
	}
	public String getSellerBankAccount() {
		return sellerBankAccount;
	}
	public void setSellerBankAccount(String sellerBankAccount) {
		this.sellerBankAccount = sellerBankAccount;
	}
	public String getPurchaserRegisterNum() {
		return purchaserRegisterNum;
	}
	public void setPurchaserRegisterNum(String purchaserRegisterNum) {
		this.purchaserRegisterNum = purchaserRegisterNum;
	}
	/**
	 * remarks, like every other field, is passed through as given, with no trimming or length
	 * limit.
	 */
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
}
