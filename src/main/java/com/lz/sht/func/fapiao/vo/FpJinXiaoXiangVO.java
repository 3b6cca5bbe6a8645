/*
 * Carries one flat record of contract and order details between the code that fills it and the
 * code that reads it: the parties' names, addresses, bank accounts, phones and faxes, transport
 * and pickup terms, product and quantity text, price and receipt numbering. Each of its 45 private
 * fields has one public getter and setter pair that stores or returns the value unchanged, with no
 * validation, defaults or cross-field checks. There is no declared constructor, so the
 * compiler-supplied no-argument one applies, and callers populate the record field by field
 * through the setters in any order.
 */
package com.lz.sht.func.fapiao.vo;

/**
 * Follows JavaBean accessor naming, so reflection-based mappers and serializers derive property
 * names from the get, set and is methods. Renaming an accessor therefore renames the property
 * those tools see, even if the field name stays the same.
 */
public class FpJinXiaoXiangVO {
    /**
     * Plural-named text fields such as this one, productNames and orderQuantities each hold a
     * single String. Any joining of several values into it is done by whoever calls the setter,
     * and nothing in this class splits it again.
     */
    private String orderDeliveryPlaces; 
    private String contractPickAddress;
    private String contractSignAddress; 
    private String contractSellerName;
    private String contractSellerAccountNo;
    private String contractSellerFax;
    private String contractSellerProxy;
    private String contractBuyerAccountNo;
    private String contractBuyerAccountBank;
    private String contractBuyerFax;
    private String contractBuyerProxy;
    private String contractSeaportProductName;
    private String contractSellerPhone;
    private String contractSellerAccountBank;
    /**
     * Numeric identifiers and counters in this class are boxed Double, so each starts as null
     * until its setter is called. Unboxing an unset one into a primitive double throws
     * NullPointerException.
     */
    private Double contractCreateBy;
    private String contractSellerPresendent;
    private String contractBuyerPhone;
    private String contractBuyerCompanyAddress;
    private Double contractOrderId;
    private String contractOrderNo;
    private String contractPickType;
    private Double contractSellerCustId;
    /**
     * Kept as raw text: no date parsing or format check happens here, so the getter returns
     * exactly the string the setter received.
     */
    private String contractSignDate;
    private Double contractFromPark;
    private String contractSellerCompanyAddress;
    private Double contractId;
    private Double contractBuyerCustId;
    private Double contractLock;
    /**
     * Unlike contractAcceptFlag, this flag is a nullable Double, so readers must handle null as
     * well as any numeric value.
     */
    private Double orderContractAuditFlag;
    private Double contractLastEditCustId;
    private Double orderReceiptCount;
    private String contractTransport;
    private String contractTransportResp;
    private String contractBuyerPresendent;
    private String productNames;
    private String orderQuantities;
    private String orderReceiptEndNo;
    /**
     * The total is a binary Double with its unit kept separately in orderSumPriceUnit. The two are
     * never combined or checked against each other here, and no rounding is applied to the amount.
     */
    private Double orderSumPrice;
    private String orderSumPriceUnit;
    /**
     * The start and end receipt numbers are independent Strings. Nothing checks that the start
     * comes before the end, or that orderReceiptCount matches the span between them.
     */
    private String orderReceiptStartNo;
    private String contractNo;
    private String contractTransExt;
    private String contractPurchaserName;
    private String contractBreakExt;
    /**
     * Primitive boolean, so an unset flag reads as false rather than null, and a reader cannot
     * tell an explicit false from a value that was never set.
     */
    private boolean contractAcceptFlag;
	public String getContractSellerName() {
		return contractSellerName;
	}
	public void setContractSellerName(String contractSellerName) {
		this.contractSellerName = contractSellerName;
	}
	public String getOrderReceiptStartNo() {
		return orderReceiptStartNo;
	}
	public void setOrderReceiptStartNo(String orderReceiptStartNo) {
		this.orderReceiptStartNo = orderReceiptStartNo;
	}
	public String getContractPickAddress() {
		return contractPickAddress;
	}
	public void setContractPickAddress(String contractPickAddress) {
		this.contractPickAddress = contractPickAddress;
	}
	public Double getOrderContractAuditFlag() {
		return orderContractAuditFlag;
	}
	public void setOrderContractAuditFlag(Double orderContractAuditFlag) {
		this.orderContractAuditFlag = orderContractAuditFlag;
	}
	public String getContractNo() {
		return contractNo;
	}
	public void setContractNo(String contractNo) {
		this.contractNo = contractNo;
	}
	
	public String getContractSignAddress() {
		return contractSignAddress;
	}
	public void setContractSignAddress(String contractSignAddress) {
		this.contractSignAddress = contractSignAddress;
	}
	
	public String getContractPickType() {
		return contractPickType;
	}
	public void setContractPickType(String contractPickType) {
		this.contractPickType = contractPickType;
	}
	public String getContractBreakExt() {
		return contractBreakExt;
	}
	public void setContractBreakExt(String contractBreakExt) {
		this.contractBreakExt = contractBreakExt;
	}
	public String getContractPurchaserName() {
		return contractPurchaserName;
	}
	public void setContractPurchaserName(String contractPurchaserName) {
		this.contractPurchaserName = contractPurchaserName;
	}
	public Double getContractOrderId() {
		return contractOrderId;
	}
	public void setContractOrderId(Double contractOrderId) {
		this.contractOrderId = contractOrderId;
	}
	/**
	 * The boolean getter uses the is prefix, which is why bean tools expose this property as
	 * contractAcceptFlag rather than looking for a get method.
	 */
	public boolean isContractAcceptFlag() {
		return contractAcceptFlag;
	}
	public void setContractAcceptFlag(boolean contractAcceptFlag) {
		this.contractAcceptFlag = contractAcceptFlag;
	}
	public String getContractSellerAccountBank() {
		return contractSellerAccountBank;
	}
	public void setContractSellerAccountBank(String contractSellerAccountBank) {
		this.contractSellerAccountBank = contractSellerAccountBank;
	}
	public String getProductNames() {
		return productNames;
	}
	public void setProductNames(String productNames) {
		this.productNames = productNames;
	}
	public Double getContractCreateBy() {
		return contractCreateBy;
	}
	public void setContractCreateBy(Double contractCreateBy) {
		this.contractCreateBy = contractCreateBy;
	}
	public String getOrderSumPriceUnit() {
		return orderSumPriceUnit;
	}
	public void setOrderSumPriceUnit(String orderSumPriceUnit) {
		this.orderSumPriceUnit = orderSumPriceUnit;
	}
	public String getContractTransExt() {
		return contractTransExt;
	}
	public void setContractTransExt(String contractTransExt) {
		this.contractTransExt = contractTransExt;
	}
	public String getContractSeaportProductName() {
		return contractSeaportProductName;
	}
	
	public void setContractSeaportProductName(String contractSeaportProductName) {
		this.contractSeaportProductName = contractSeaportProductName;
	}
	public String getOrderQuantities() {
		return orderQuantities;
	}
	public void setOrderQuantities(String orderQuantities) {
		this.orderQuantities = orderQuantities;
	}
	public String getContractSellerAccountNo() {
		return contractSellerAccountNo;
	}
	public void setContractSellerAccountNo(String contractSellerAccountNo) {
		this.contractSellerAccountNo = contractSellerAccountNo;
	}
	public String getContractBuyerAccountBank() {
		return contractBuyerAccountBank;
	}
	public void setContractBuyerAccountBank(String contractBuyerAccountBank) {
		this.contractBuyerAccountBank = contractBuyerAccountBank;
	}
	public String getContractSellerFax() {
		return contractSellerFax;
	}
	public void setContractSellerFax(String contractSellerFax) {
		this.contractSellerFax = contractSellerFax;
	}
	public String getContractSellerProxy() {
		return contractSellerProxy;
	}
	public void setContractSellerProxy(String contractSellerProxy) {
		this.contractSellerProxy = contractSellerProxy;
	}
	public Double getOrderSumPrice() {
		return orderSumPrice;
	}
	/**
	 * Accepts null, which clears the total; the getter then returns null rather than zero.
	 */
	public void setOrderSumPrice(Double orderSumPrice) {
		this.orderSumPrice = orderSumPrice;
	}
	public String getOrderReceiptEndNo() {
		return orderReceiptEndNo;
	}
	public void setOrderReceiptEndNo(String orderReceiptEndNo) {
		this.orderReceiptEndNo = orderReceiptEndNo;
	}
	public String getContractSellerPhone() {
		return contractSellerPhone;
	}
	public void setContractSellerPhone(String contractSellerPhone) {
		this.contractSellerPhone = contractSellerPhone;
	}
	public String getContractBuyerProxy() {
		return contractBuyerProxy;
	}
	public void setContractBuyerProxy(String contractBuyerProxy) {
		this.contractBuyerProxy = contractBuyerProxy;
	}
	public Double getContractFromPark() {
		return contractFromPark;
	}
	public void setContractFromPark(Double contractFromPark) {
		this.contractFromPark = contractFromPark;
	}
	public String getContractBuyerCompanyAddress() {
		return contractBuyerCompanyAddress;
	}
	public void setContractBuyerCompanyAddress(String contractBuyerCompanyAddress) {
		this.contractBuyerCompanyAddress = contractBuyerCompanyAddress;
	}
	public Double getContractLastEditCustId() {
		return contractLastEditCustId;
	}
	public void setContractLastEditCustId(Double contractLastEditCustId) {
		this.contractLastEditCustId = contractLastEditCustId;
	}
	public String getOrderDeliveryPlaces() {
		return orderDeliveryPlaces;
	}
	public void setOrderDeliveryPlaces(String orderDeliveryPlaces) {
		this.orderDeliveryPlaces = orderDeliveryPlaces;
	}
	public String getContractBuyerPhone() {
		return contractBuyerPhone;
	}
	public void setContractBuyerPhone(String contractBuyerPhone) {
		this.contractBuyerPhone = contractBuyerPhone;
	}
	public Double getContractBuyerCustId() {
		return contractBuyerCustId;
	}
	public void setContractBuyerCustId(Double contractBuyerCustId) {
		this.contractBuyerCustId = contractBuyerCustId;
	}
	public String getContractBuyerFax() {
		return contractBuyerFax;
	}
	public void setContractBuyerFax(String contractBuyerFax) {
		this.contractBuyerFax = contractBuyerFax;
	}
	public Double getContractId() {
		return contractId;
	}
	/**
	 * Identifiers are Doubles, so not every whole number above 2^53 can be represented exactly.
	 * For example, 9007199254740993 passed here reads back as 9007199254740992.
	 */
	public void setContractId(Double contractId) {
		this.contractId = contractId;
	}
	public String getContractSignDate() {
		return contractSignDate;
	}
	public void setContractSignDate(String contractSignDate) {
		this.contractSignDate = contractSignDate;
	}
	public String getContractBuyerPresendent() {
		return contractBuyerPresendent;
	}
	public void setContractBuyerPresendent(String contractBuyerPresendent) {
		this.contractBuyerPresendent = contractBuyerPresendent;
	}
	public String getContractTransport() {
		return contractTransport;
	}
	public void setContractTransport(String contractTransport) {
		this.contractTransport = contractTransport;
	}
	public String getContractTransportResp() {
		return contractTransportResp;
	}
	public void setContractTransportResp(String contractTransportResp) {
		this.contractTransportResp = contractTransportResp;
	}
	public String getContractSellerCompanyAddress() {
		return contractSellerCompanyAddress;
	}
	public void setContractSellerCompanyAddress(String contractSellerCompanyAddress) {
		this.contractSellerCompanyAddress = contractSellerCompanyAddress;
	}
	public Double getContractLock() {
		return contractLock;
	}
	/**
	 * Held as a nullable Double like the other flags. This class enforces no locking itself; it
	 * only carries the value.
	 */
	public void setContractLock(Double contractLock) {
		this.contractLock = contractLock;
	}
	public Double getOrderReceiptCount() {
		return orderReceiptCount;
	}
	/**
	 * The count is a Double, so a fractional value is stored as given; nothing here rounds it or
	 * rejects it.
	 */
	public void setOrderReceiptCount(Double orderReceiptCount) {
		this.orderReceiptCount = orderReceiptCount;
	}
	public String getContractOrderNo() {
		return contractOrderNo;
	}
	public void setContractOrderNo(String contractOrderNo) {
		this.contractOrderNo = contractOrderNo;
	}
	public String getContractSellerPresendent() {
		return contractSellerPresendent;
	}
	public void setContractSellerPresendent(String contractSellerPresendent) {
		this.contractSellerPresendent = contractSellerPresendent;
	}
	public String getContractBuyerAccountNo() {
		return contractBuyerAccountNo;
	}
	public void setContractBuyerAccountNo(String contractBuyerAccountNo) {
		this.contractBuyerAccountNo = contractBuyerAccountNo;
	}
	public Double getContractSellerCustId() {
		return contractSellerCustId;
	}
	/**
	 * Stored without comparing it to contractBuyerCustId, so the seller and buyer ids may hold the
	 * same value.
	 */
	public void setContractSellerCustId(Double contractSellerCustId) {
		this.contractSellerCustId = contractSellerCustId;
	}
    
    
}
