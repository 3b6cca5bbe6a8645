/*
 * Holds one invoice line item (name, unit, quantity, unit price, amount, tax rate and tax) plus
 * the invoice date, each behind a plain getter and setter.
 */
package com.lz.sht.func.fapiao.vo;

public class VatInvoiceCommodity {

	//开票日期
	private String invoiceDate;
	//商品名称
	private String commodityFullName;
	//商品数量
	private Double commodityNum;
	//商品单价
	private Double commodityPrice;
	//商品金额
	private Double commodityAmount;
	//商品单位
	private String commodityUnit;
	//商品税率
	private Double commodityTaxRate;
	//商品税额
	private Double commodityTax;
	
	/**
	 * The numbers are Double wrappers and are never computed here. An object with num 2.0 and
	 * price 50.0 keeps whatever commodityAmount was set, whether 100.0 or not, and the tax is
	 * likewise not derived from the amount and rate.
	 */
	public Double getCommodityTax() {
		return commodityTax;
	}
	public void setCommodityTax(Double commodityTax) {
		this.commodityTax = commodityTax;
	}
	public Double getCommodityAmount() {
		return commodityAmount;
	}
	public void setCommodityAmount(Double commodityAmount) {
		this.commodityAmount = commodityAmount;
	}
	public Double getCommodityNum() {
		return commodityNum;
	}
	public void setCommodityNum(Double commodityNum) {
		this.commodityNum = commodityNum;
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
	 * The invoice date is a String passed in and out unchanged.
	 */
	public String getInvoiceDate() {
		return invoiceDate;
	}
	public void setInvoiceDate(String invoiceDate) {
		this.invoiceDate = invoiceDate;
	}
	public String getCommodityFullName() {
		return commodityFullName;
	}
	public void setCommodityFullName(String commodityFullName) {
		this.commodityFullName = commodityFullName;
	}
	public Double getCommodityPrice() {
		return commodityPrice;
	}
	public void setCommodityPrice(Double commodityPrice) {
		this.commodityPrice = commodityPrice;
	}
	
}
