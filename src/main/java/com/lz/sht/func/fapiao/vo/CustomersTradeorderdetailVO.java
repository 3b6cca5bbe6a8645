/*
 * Carries one trade order line for invoicing as a plain bean with a public getter and setter for
 * each of its 27 fields, storing values unchanged. Every numeric field, including the IDs and the
 * deletion flag, is a boxed Double, so each may be null and should be compared with equals rather
 * than ==. Derived figures such as the balance still open for invoicing are set by the caller;
 * nothing here computes them from the order quantity or the invoice totals.
 */
package com.lz.sht.func.fapiao.vo;

public class CustomersTradeorderdetailVO {
  /**
   * IDs are held as Double, so a whole-number ID such as 12 prints as "12.0" through toString or
   * string concatenation. Values above 2^53 (9007199254740992) can no longer be held exactly.
   */
  private Double orderId;
  private Double id;
  /**
   * No scale is fixed here, so nothing shows whether thirteen percent arrives as 13 or 0.13. Check
   * the producer before computing with it.
   */
  private Double orderTaxRate; // 税率
  private String orderProductStandardName; // 商品标准
  private String orderProductModelStd; // 商品型号
  private String orderProductFullName; // 属性
  private Double orderQuantity;
  private Double orderQuantityFloat;
  private Double orderSaleQuantity;
  /**
   * Not recomputed when orderQuantity or the invoice totals change. After updating any of them,
   * the caller must reset this value as well, or it goes stale.
   */
  private Double balanceQuantity; // 差值，应该可以开票的数量
  private Double orderUnivalent; // 价
  private String orderQuantityUnit;
  private String orderUnivalentUnit;// 价格单位
  private String orderBuyerCustName;
  private String orderSellerCustName; // 卖家名称
  private String orderProductModelName; // 商品型号名称
  private Double orderSellerCustId;
  private Double orderBuyerCustId;
  /**
   * These three invoice totals are kept separately; none of them is summed, compared or checked
   * against the quantities here.
   */
  private Double orderInvoiceTotal;
  private Double orderSaleInvoiceTotal;
  private Double orderInvoiceCheckTotal; // 已开发票点的数量
  /**
   * A test such as orderDelFlag == 1 unboxes the Double and throws NullPointerException when the
   * flag is null. Double.valueOf(1).equals(orderDelFlag) returns false instead.
   */
  private Double orderDelFlag;// 判断是否已经删除标记
  private String contractNo; // 合同编号
  /**
   * Text with no fixed format, stored without parsing.
   */
  private String contractSignDate; // 合同签订日期
  private String orderProductName; // 品
  private String orderDeliveryPlace; // 交货地点
  /**
   * Stored independently of orderUnivalent and orderTaxRate. For example, a 113 tax-inclusive
   * price at a 0.13 rate becomes 100 only if the caller computes 113 / 1.13 and sets it. The two
   * prices can drift apart if only one is updated.
   */
  private Double orderUnivalentNotax; // 不含税单价
  
  public Double getOrderDelFlag() {
    return orderDelFlag;
  }

  public void setOrderDelFlag(Double orderDelFlag) {
    this.orderDelFlag = orderDelFlag;
  }

  public Double getOrderId() {
    return orderId;
  }

  public void setOrderId(Double orderId) {
    this.orderId = orderId;
  }

  public String getOrderQuantityUnit() {
    return orderQuantityUnit;
  }

  public void setOrderQuantityUnit(String orderQuantityUnit) {
    this.orderQuantityUnit = orderQuantityUnit;
  }

  public String getOrderBuyerCustName() {
    return orderBuyerCustName;
  }

  public void setOrderBuyerCustName(String orderBuyerCustName) {
    this.orderBuyerCustName = orderBuyerCustName;
  }

  public String getContractNo() {
    return contractNo;
  }

  public void setContractNo(String contractNo) {
    this.contractNo = contractNo;
  }

  public Double getOrderUnivalent() {
    return orderUnivalent;
  }

  public void setOrderUnivalent(Double orderUnivalent) {
    this.orderUnivalent = orderUnivalent;
  }

  public Double getOrderSaleQuantity() {
    return orderSaleQuantity;
  }

  public void setOrderSaleQuantity(Double orderSaleQuantity) {
    this.orderSaleQuantity = orderSaleQuantity;
  }

  public String getOrderProductStandardName() {
    return orderProductStandardName;
  }

  public void setOrderProductStandardName(String orderProductStandardName) {
    this.orderProductStandardName = orderProductStandardName;
  }

  public Double getBalanceQuantity() {
    return balanceQuantity;
  }

  public void setBalanceQuantity(Double balanceQuantity) {
    this.balanceQuantity = balanceQuantity;
  }

  public String getOrderProductName() {
    return orderProductName;
  }

  public void setOrderProductName(String orderProductName) {
    this.orderProductName = orderProductName;
  }

  public Double getOrderQuantity() {
    return orderQuantity;
  }

  public void setOrderQuantity(Double orderQuantity) {
    this.orderQuantity = orderQuantity;
  }

  public String getOrderSellerCustName() {
    return orderSellerCustName;
  }

  public void setOrderSellerCustName(String orderSellerCustName) {
    this.orderSellerCustName = orderSellerCustName;
  }

  public String getOrderProductModelName() {
    return orderProductModelName;
  }

  public void setOrderProductModelName(String orderProductModelName) {
    this.orderProductModelName = orderProductModelName;
  }

  public Double getOrderTaxRate() {
    return orderTaxRate;
  }

  public void setOrderTaxRate(Double orderTaxRate) {
    this.orderTaxRate = orderTaxRate;
  }

  public Double getId() {
    return id;
  }

  public void setId(Double id) {
    this.id = id;
  }

  public Double getOrderInvoiceCheckTotal() {
    return orderInvoiceCheckTotal;
  }

  public void setOrderInvoiceCheckTotal(Double orderInvoiceCheckTotal) {
    this.orderInvoiceCheckTotal = orderInvoiceCheckTotal;
  }

  public String getOrderUnivalentUnit() {
    return orderUnivalentUnit;
  }

  public void setOrderUnivalentUnit(String orderUnivalentUnit) {
    this.orderUnivalentUnit = orderUnivalentUnit;
  }

  public Double getOrderQuantityFloat() {
    return orderQuantityFloat;
  }

  public void setOrderQuantityFloat(Double orderQuantityFloat) {
    this.orderQuantityFloat = orderQuantityFloat;
  }

  public Double getOrderInvoiceTotal() {
    return orderInvoiceTotal;
  }

  public void setOrderInvoiceTotal(Double orderInvoiceTotal) {
    this.orderInvoiceTotal = orderInvoiceTotal;
  }

  public Double getOrderSellerCustId() {
    return orderSellerCustId;
  }

  public void setOrderSellerCustId(Double orderSellerCustId) {
    this.orderSellerCustId = orderSellerCustId;
  }

  public Double getOrderUnivalentNotax() {
    return orderUnivalentNotax;
  }

  public void setOrderUnivalentNotax(Double orderUnivalentNotax) {
    this.orderUnivalentNotax = orderUnivalentNotax;
  }

  public Double getOrderBuyerCustId() {
    return orderBuyerCustId;
  }

  public void setOrderBuyerCustId(Double orderBuyerCustId) {
    this.orderBuyerCustId = orderBuyerCustId;
  }

  public String getOrderDeliveryPlace() {
    return orderDeliveryPlace;
  }

  public void setOrderDeliveryPlace(String orderDeliveryPlace) {
    this.orderDeliveryPlace = orderDeliveryPlace;
  }

  public String getOrderProductModelStd() {
    return orderProductModelStd;
  }

  public void setOrderProductModelStd(String orderProductModelStd) {
    this.orderProductModelStd = orderProductModelStd;
  }

  public Double getOrderSaleInvoiceTotal() {
    return orderSaleInvoiceTotal;
  }

  public void setOrderSaleInvoiceTotal(Double orderSaleInvoiceTotal) {
    this.orderSaleInvoiceTotal = orderSaleInvoiceTotal;
  }

  public String getContractSignDate() {
    return contractSignDate;
  }

  public void setContractSignDate(String contractSignDate) {
    this.contractSignDate = contractSignDate;
  }

  public String getOrderProductFullName() {
    return orderProductFullName;
  }

  public void setOrderProductFullName(String orderProductFullName) {
    this.orderProductFullName = orderProductFullName;
  }

}
