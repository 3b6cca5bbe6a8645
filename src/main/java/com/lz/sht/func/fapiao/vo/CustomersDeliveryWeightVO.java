/*
 * Carries one weighbridge ticket as a plain bean with a public getter and setter for each of its
 * 22 fields, which store values unchanged. Gross, tare and net weights are separate Integers, and
 * nothing here computes one from the others. The order, contract and file IDs are declared among
 * the methods rather than at the top, which Java allows because field declaration order does not
 * limit access from methods.
 */
package com.lz.sht.func.fapiao.vo;

/**
 * 磅单VO对象
 */
public class CustomersDeliveryWeightVO {
  private String cdwContractNo;// 合同编号，指卖方提供的原合同编号，不是SHT生产编号
  private String cdwSeqId;// 交易流水号
  private Integer cdwId;// 磅单ID
  private String cdwNo;// 磅单号
  /**
   * Kept as text, so no unit or number format is fixed. A negative value is possible if the tare
   * weighing came later, and it is stored as given.
   */
  private String cdwRoughTareTimeDiff;// 过磅时间之差the difference between rough and tare weight timestamp //毛重时间戳减去皮重时间戳
  /**
   * The print time has no separators and is stored unparsed, so a malformed value passes through
   * unchanged.
   */
  private String cdwPrintTime;// 打印时间（yyyyMMddHHmmss）磅单打印时间
  private String cdwProductName;// 发货方所称品名
  private Integer cdwFromCustId;// 发货方ID
  private String cdwFromCustName;// 发货方名称
  private Integer cdwToCustId;// 收货方ID
  private String cdwToCustName;// 收货方名称
  /**
   * Whole kilograms held as a boxed Integer, so an unset weight is null. Using a null weight in
   * int arithmetic unboxes it and throws NullPointerException.
   */
  private Integer cdwRoughWeight;// 毛重，单位kg
  private Integer cdwTareWeight;// 皮重，单位kg
  /**
   * Set independently of the other two weights. The relation net = gross − tare (for example 30000
   * − 12000 = 18000 kg) is not enforced, so a caller who changes one weight must update the others
   * itself.
   */
  private Integer cdwNetWeight;// 净重，单位kg
  private String cdwCarNo;// 车牌号码car no
  private String cdwFileUrl;// 电子磅单原件下载URL
  /**
   * Free text, and nothing in this class ties it to the kilogram weight fields.
   */
  private String cdwUnit;// 单位，如吨、公斤、箱等
  private String cdwProductFullName;// 商品名称（全称？）
  /**
   * May be null; the getter returns it as stored, with no default.
   */
  private String cdwWeighter;// 磅单称重人员可能为空
  public Integer getCdwOrderId() {
	return cdwOrderId;
}
public void setCdwOrderId(Integer cdwOrderId) {
	this.cdwOrderId = cdwOrderId;
}
public String getCdwProductName() {
	return cdwProductName;
}
public void setCdwProductName(String cdwProductName) {
	this.cdwProductName = cdwProductName;
}
public Integer getCdwContractId() {
	return cdwContractId;
}
public void setCdwContractId(Integer cdwContractId) {
	this.cdwContractId = cdwContractId;
}
  /**
   * These two fields are declared here, after the accessors above that already read them.
   */
  private Integer cdwOrderId;
  private Integer cdwContractId;
public Integer getCdwRoughWeight() {
	return cdwRoughWeight;
}
public void setCdwRoughWeight(Integer cdwRoughWeight) {
	this.cdwRoughWeight = cdwRoughWeight;
}
public String getCdwPrintTime() {
	return cdwPrintTime;
}
public void setCdwPrintTime(String cdwPrintTime) {
	this.cdwPrintTime = cdwPrintTime;
}
public String getCdwFromCustName() {
	return cdwFromCustName;
}
public void setCdwFromCustName(String cdwFromCustName) {
	this.cdwFromCustName = cdwFromCustName;
}
public String getCdwProductFullName() {
	return cdwProductFullName;
}
public void setCdwProductFullName(String cdwProductFullName) {
	this.cdwProductFullName = cdwProductFullName;
}
  /**
   * Like the two fields above, this is declared in the middle of the accessors; its getter and
   * setter follow directly.
   */
  private Integer cdwFileSid;
public Integer getCdwFileSid() {
	return cdwFileSid;
}
public void setCdwFileSid(Integer cdwFileSid) {
	this.cdwFileSid = cdwFileSid;
}
public String getCdwCarNo() {
	return cdwCarNo;
}
public void setCdwCarNo(String cdwCarNo) {
	this.cdwCarNo = cdwCarNo;
}
public String getCdwFileUrl() {
	return cdwFileUrl;
}
public void setCdwFileUrl(String cdwFileUrl) {
	this.cdwFileUrl = cdwFileUrl;
}
public String getCdwWeighter() {
	return cdwWeighter;
}
public void setCdwWeighter(String cdwWeighter) {
	this.cdwWeighter = cdwWeighter;
}
public String getCdwContractNo() {
	return cdwContractNo;
}
public void setCdwContractNo(String cdwContractNo) {
	this.cdwContractNo = cdwContractNo;
}
public String getCdwSeqId() {
	return cdwSeqId;
}
public void setCdwSeqId(String cdwSeqId) {
	this.cdwSeqId = cdwSeqId;
}
public Integer getCdwId() {
	return cdwId;
}
public void setCdwId(Integer cdwId) {
	this.cdwId = cdwId;
}
public String getCdwNo() {
	return cdwNo;
}
public void setCdwNo(String cdwNo) {
	this.cdwNo = cdwNo;
}
public String getCdwRoughTareTimeDiff() {
	return cdwRoughTareTimeDiff;
}
public void setCdwRoughTareTimeDiff(String cdwRoughTareTimeDiff) {
	this.cdwRoughTareTimeDiff = cdwRoughTareTimeDiff;
}
public String getCdwUnit() {
	return cdwUnit;
}
public void setCdwUnit(String cdwUnit) {
	this.cdwUnit = cdwUnit;
}
public Integer getCdwTareWeight() {
	return cdwTareWeight;
}
public void setCdwTareWeight(Integer cdwTareWeight) {
	this.cdwTareWeight = cdwTareWeight;
}
public Integer getCdwNetWeight() {
	return cdwNetWeight;
}
public void setCdwNetWeight(Integer cdwNetWeight) {
	this.cdwNetWeight = cdwNetWeight;
}
public Integer getCdwFromCustId() {
	return cdwFromCustId;
}
public void setCdwFromCustId(Integer cdwFromCustId) {
	this.cdwFromCustId = cdwFromCustId;
}
public Integer getCdwToCustId() {
	return cdwToCustId;
}
public void setCdwToCustId(Integer cdwToCustId) {
	this.cdwToCustId = cdwToCustId;
}
public String getCdwToCustName() {
	return cdwToCustName;
}
public void setCdwToCustName(String cdwToCustName) {
	this.cdwToCustName = cdwToCustName;
}
  
}
