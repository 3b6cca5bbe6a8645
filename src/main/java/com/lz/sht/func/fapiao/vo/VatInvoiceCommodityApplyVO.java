/*
 * Describes a line item when an invoice is requested. It pairs the quantity to invoice with the
 * quantity still available and links the line to an order detail, an invoice and an issued-item
 * record by id. Every field except the name and unit, ids included, is a Double wrapper with a
 * plain getter and setter and no checks.
 */
package com.lz.sht.func.fapiao.vo;

/**
 * 类描述：申请开票时的商品信息
 */
public class VatInvoiceCommodityApplyVO {

	/**商品名称**/
	private String commodityName;
	/**商品单位**/
	private String commodityUnit;
	/**商品金额**/
	private Double commodityAmount;
	/**商品税率**/
	private Double commodityTaxRate;
	/**商品开票数量**/
	private Double commodityNum;
	/**商品税额**/
	private Double commodityTax;
	/**对应订单税率**/
	private Double orderTaxRate;
	/**商品单价**/
	private Double commodityPrice;
	/**订单明细id**/
	private Double vatTradeorderdetailId;
	/**商品适用税率**/
	private Double commodityTaxBearingRate;
	/**商品可开数量**/
	private Double ensureCommodityNum;
	/**发票id**/
	private Double vatId;
	/**商品开具信息明细ID**/
	private Double vatcId;
	
	/**
	 * No setter checks that commodityNum stays at or below ensureCommodityNum, or that
	 * commodityTax matches the amount and rate, so any such rule is left to the caller.
	 */
	public Double getCommodityTax() {
		return commodityTax;
	}
	public void setCommodityTax(Double commodityTax) {
		this.commodityTax = commodityTax;
	}
	/**
	 * Ids are held as Double, so an id of 12 reads back as 12.0. Double.equals against an Integer
	 * 12 returns false, and intValue() is needed to compare with integer ids.
	 */
	public Double getVatTradeorderdetailId() {
		return vatTradeorderdetailId;
	}
	public void setVatTradeorderdetailId(Double vatTradeorderdetailId) {
		this.vatTradeorderdetailId = vatTradeorderdetailId;
	}
	public Double getCommodityTaxBearingRate() {
		return commodityTaxBearingRate;
	}
	public void setCommodityTaxBearingRate(Double commodityTaxBearingRate) {
		this.commodityTaxBearingRate = commodityTaxBearingRate;
	}
	public Double getCommodityNum() {
		return commodityNum;
	}
	public void setCommodityNum(Double commodityNum) {
		this.commodityNum = commodityNum;
	}
	public Double getVatId() {
		return vatId;
	}
	public void setVatId(Double vatId) {
		this.vatId = vatId;
	}
	public Double getCommodityPrice() {
		return commodityPrice;
	}
	public void setCommodityPrice(Double commodityPrice) {
		this.commodityPrice = commodityPrice;
	}
	public Double getEnsureCommodityNum() {
		return ensureCommodityNum;
	}
	public void setEnsureCommodityNum(Double ensureCommodityNum) {
		this.ensureCommodityNum = ensureCommodityNum;
	}
	public Double getCommodityAmount() {
		return commodityAmount;
	}
	public void setCommodityAmount(Double commodityAmount) {
		this.commodityAmount = commodityAmount;
	}
	public Double getCommodityTaxRate() {
		return commodityTaxRate;
	}
	public void setCommodityTaxRate(Double commodityTaxRate) {
		this.commodityTaxRate = commodityTaxRate;
	}
	public String getCommodityUnit() {
		return commodityUnit;
	}
	public void setCommodityUnit(String commodityUnit) {
		this.commodityUnit = commodityUnit;
	}
	/**
	 * orderTaxRate, commodityTaxRate and commodityTaxBearingRate are three separate fields, and
	 * setting one leaves the others unchanged.
	 */
	public Double getOrderTaxRate() {
		return orderTaxRate;
	}
	public void setOrderTaxRate(Double orderTaxRate) {
		this.orderTaxRate = orderTaxRate;
	}
	public Double getVatcId() {
		return vatcId;
	}
	public void setVatcId(Double vatcId) {
		this.vatcId = vatcId;
	}
	public String getCommodityName() {
		return commodityName;
	}
	public void setCommodityName(String commodityName) {
		this.commodityName = commodityName;
	}
	
}
