/*
 * Holds one invoice-style record as mutable JavaBean properties: scalar fields for the seller, the
 * purchaser, the amounts and the status codes, plus two lists whose elements are the nested
 * CommodityListBean and ContractFileListBean types. Data goes in only through setters and comes
 * out only through getters. No method computes, validates or reconciles any value, so every field
 * holds exactly what the last setter call stored, or null if none was made. Because no setter
 * reads another field, callers may fill the object in any order. The nested classes follow the
 * same pattern and are static, so they can be built on their own and then added to the lists.
 */
package com.lz.sht.func.fapiao.vo;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, and equals, hashCode and toString are not
 * overridden. Two instances with identical field values therefore compare unequal, and
 * List.contains or HashSet lookups match by identity only.
 */
public class FpBaoBiaoVO {

  /**
   * Every field uses a wrapper type, so null marks an unset value; unboxing a null from
   * getAmountInFiguers into a primitive double throws NullPointerException. The getter and setter
   * names repeat this field name exactly, and that is what makes them one JavaBean property named
   * amountInFiguers.
   */
  private Double amountInFiguers;

  /**
   * The setter stores the list reference it is given, not a copy, so adding to or removing from
   * the caller's list later changes what this object reports. Null and empty are kept distinct:
   * null stays null and is not replaced by an empty list.
   */
  private List<CommodityListBean> commodityList;

  private String contractNo;

  /**
   * Stored separately from amountInFiguers and totalAmount. Nothing here checks that the words
   * match the figures, so each one must be set on its own.
   */
  private String amountInWords;

  private String invoiceTypeOrg;

  /**
   * The combined value here and the separate purchaserBank and purchaserBankAccount fields are not
   * derived from one another. Setting one leaves the other two untouched, so a caller that changes
   * one must update the others to keep them consistent. The seller bank fields and both
   * address-and-tel pairs follow the same rule.
   */
  private String purchaserBankAndAccount;

  private String purchaserBankAccount;

  private String sellerBank;

  private Integer vatId;

  private String sellerName;

  private String sellerAddress;

  private String checker;

  private String vatFileUrls;

  private String purchaserAddress;

  private String purchaserAddressAndTel;

  /**
   * Like the other Double amounts, this holds binary floating point: summing 0.1 and 0.2 yields
   * 0.30000000000000004. Comparisons against totalAmount or against line totals therefore need
   * rounding or a tolerance.
   */
  private Double totalTax;

  private String payee;

  /**
   * Stored and returned as the plain String passed in, with no transformation in either direction.
   */
  private String password;

  private Integer wordsResultNum;

  private String noteDrawer;

  private Integer vatFromPark;

  private String sellerAddressAndTel;

  /**
   * The numeric code and vatStatusStr are separate fields with separate setters. Changing
   * vatStatus does not refresh the text, so a caller must set both together to keep them in step.
   * vatPostStatus and vatPostStatusStr work the same way.
   */
  private Integer vatStatus;

  private String sellerTel;

  private String invoiceType;

  private String logId;

  private Integer vatPostStatus;

  private Integer vatFileSid;

  private String vatPostStatusStr;

  private String sellerBankAndAccount;

  private String purchaserBank;

  /**
   * This is an Integer, unlike the Double in amountInFiguers. A caller must drop or round any
   * fractional part before the value can be stored here.
   */
  private Integer commodityAmountInFigures;

  private String sellerRegisterNum;

  private String vatStatusStr;

  private String purchaserTel;

  /**
   * Kept as an unparsed String, and no format is enforced. Sorting these values orders them
   * character by character, not by calendar date.
   */
  private String invoiceDate;

  private String invoiceCode;

  private String invoiceNum;

  private String purchaserName;

  private String checkCode;

  private Integer vatAudit;

  /**
   * Nothing ties totalAmount to totalTax or to the commodityList entries. For example, two lines
   * with commodityAmount 50.0 each do not set this field to 100.0; the caller must store that
   * total itself.
   */
  private Double totalAmount;

  private Integer vatType;

  private Integer vatOrderId;

  private String sellerBankAccount;

  private String purchaserRegisterNum;

  private String remarks;

  /**
   * The same reference rule as commodityList applies: the setter keeps the caller's list, and the
   * getter hands that same list back.
   */
  private List<ContractFileListBean> contractFileList;

  public Double getAmountInFiguers() {
    return amountInFiguers;
  }

  public void setAmountInFiguers(Double amountInFiguers) {
    this.amountInFiguers = amountInFiguers;
  }

  /**
   * Returns the stored reference itself, so a caller that clears the returned list also empties
   * this object's list.
   */
  public List<CommodityListBean> getCommodityList() {
    return commodityList;
  }

  public void setCommodityList(List<CommodityListBean> commodityList) {
    this.commodityList = commodityList;
  }

  public String getContractNo() {
    return contractNo;
  }

  public void setContractNo(String contractNo) {
    this.contractNo = contractNo;
  }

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

  public Integer getVatId() {
    return vatId;
  }

  public void setVatId(Integer vatId) {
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

  public String getPurchaserAddressAndTel() {
    return purchaserAddressAndTel;
  }

  public void setPurchaserAddressAndTel(String purchaserAddressAndTel) {
    this.purchaserAddressAndTel = purchaserAddressAndTel;
  }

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

  public Integer getWordsResultNum() {
    return wordsResultNum;
  }

  public void setWordsResultNum(Integer wordsResultNum) {
    this.wordsResultNum = wordsResultNum;
  }

  public String getNoteDrawer() {
    return noteDrawer;
  }

  public void setNoteDrawer(String noteDrawer) {
    this.noteDrawer = noteDrawer;
  }

  public Integer getVatFromPark() {
    return vatFromPark;
  }

  public void setVatFromPark(Integer vatFromPark) {
    this.vatFromPark = vatFromPark;
  }

  public String getSellerAddressAndTel() {
    return sellerAddressAndTel;
  }

  public void setSellerAddressAndTel(String sellerAddressAndTel) {
    this.sellerAddressAndTel = sellerAddressAndTel;
  }

  public Integer getVatStatus() {
    return vatStatus;
  }

  public void setVatStatus(Integer vatStatus) {
    this.vatStatus = vatStatus;
  }

  public String getSellerTel() {
    return sellerTel;
  }

  public void setSellerTel(String sellerTel) {
    this.sellerTel = sellerTel;
  }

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

  public Integer getVatPostStatus() {
    return vatPostStatus;
  }

  public void setVatPostStatus(Integer vatPostStatus) {
    this.vatPostStatus = vatPostStatus;
  }

  public Integer getVatFileSid() {
    return vatFileSid;
  }

  public void setVatFileSid(Integer vatFileSid) {
    this.vatFileSid = vatFileSid;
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

  public Integer getCommodityAmountInFigures() {
    return commodityAmountInFigures;
  }

  public void setCommodityAmountInFigures(Integer commodityAmountInFigures) {
    this.commodityAmountInFigures = commodityAmountInFigures;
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

  public Integer getVatAudit() {
    return vatAudit;
  }

  public void setVatAudit(Integer vatAudit) {
    this.vatAudit = vatAudit;
  }

  public Double getTotalAmount() {
    return totalAmount;
  }

  public void setTotalAmount(Double totalAmount) {
    this.totalAmount = totalAmount;
  }

  public Integer getVatType() {
    return vatType;
  }

  public void setVatType(Integer vatType) {
    this.vatType = vatType;
  }

  public Integer getVatOrderId() {
    return vatOrderId;
  }

  public void setVatOrderId(Integer vatOrderId) {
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

  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public List<ContractFileListBean> getContractFileList() {
    return contractFileList;
  }

  /**
   * Passing null clears the reference, and no empty list is put in its place.
   */
  public void setContractFileList(List<ContractFileListBean> contractFileList) {
    this.contractFileList = contractFileList;
  }

  /**
   * Static nested type, so new FpBaoBiaoVO.ContractFileListBean() needs no outer instance. It also
   * keeps no link back to the record whose contractFileList contains it.
   */
  public static class ContractFileListBean {

    private String progressAddition;

    private String progressContent;

    /**
     * The creation and update times are plain Strings with no parsing and no ordering check
     * between them. progressUpdatetime may hold any text, including a value that sorts before
     * progressCreatetime.
     */
    private String progressCreatetime;

    private Integer progressCustId;

    private String progressFileSeqid;

    private String progressIcon;

    /**
     * progressId, progressOrderId, progressCustId and progressReferId are independent Integer
     * fields. Nothing checks that progressOrderId matches the outer vatOrderId or that
     * progressReferId points at anything.
     */
    private Integer progressId;

    private Integer progressOrderId;

    private String progressOrderNo;

    private String progressReceiptContent;

    /**
     * An Integer code with no range check; any value is accepted, including null or a negative
     * number.
     */
    private Integer progressReceiptType;

    private Integer progressReferId;

    private String progressReferTable;

    private String progressReferUrl;

    private String progressRemark;

    private String progressTitle;

    private String progressUpdatetime;

    /**
     * Each accessor pair here only copies a reference in or out. Setting progressAddition,
     * progressContent or progressReceiptContent never alters progressTitle or progressRemark.
     */
    public String getProgressAddition() {
      return progressAddition;
    }

    public void setProgressAddition(String progressAddition) {
      this.progressAddition = progressAddition;
    }

    public String getProgressContent() {
      return progressContent;
    }

    public void setProgressContent(String progressContent) {
      this.progressContent = progressContent;
    }

    public String getProgressCreatetime() {
      return progressCreatetime;
    }

    public void setProgressCreatetime(String progressCreatetime) {
      this.progressCreatetime = progressCreatetime;
    }

    public Integer getProgressCustId() {
      return progressCustId;
    }

    public void setProgressCustId(Integer progressCustId) {
      this.progressCustId = progressCustId;
    }

    public String getProgressFileSeqid() {
      return progressFileSeqid;
    }

    public void setProgressFileSeqid(String progressFileSeqid) {
      this.progressFileSeqid = progressFileSeqid;
    }

    public String getProgressIcon() {
      return progressIcon;
    }

    public void setProgressIcon(String progressIcon) {
      this.progressIcon = progressIcon;
    }

    public Integer getProgressId() {
      return progressId;
    }

    public void setProgressId(Integer progressId) {
      this.progressId = progressId;
    }

    public Integer getProgressOrderId() {
      return progressOrderId;
    }

    public void setProgressOrderId(Integer progressOrderId) {
      this.progressOrderId = progressOrderId;
    }

    public String getProgressOrderNo() {
      return progressOrderNo;
    }

    public void setProgressOrderNo(String progressOrderNo) {
      this.progressOrderNo = progressOrderNo;
    }

    public String getProgressReceiptContent() {
      return progressReceiptContent;
    }

    public void setProgressReceiptContent(String progressReceiptContent) {
      this.progressReceiptContent = progressReceiptContent;
    }

    public Integer getProgressReceiptType() {
      return progressReceiptType;
    }

    public void setProgressReceiptType(Integer progressReceiptType) {
      this.progressReceiptType = progressReceiptType;
    }

    public Integer getProgressReferId() {
      return progressReferId;
    }

    public void setProgressReferId(Integer progressReferId) {
      this.progressReferId = progressReferId;
    }

    public String getProgressReferTable() {
      return progressReferTable;
    }

    public void setProgressReferTable(String progressReferTable) {
      this.progressReferTable = progressReferTable;
    }

    public String getProgressReferUrl() {
      return progressReferUrl;
    }

    public void setProgressReferUrl(String progressReferUrl) {
      this.progressReferUrl = progressReferUrl;
    }

    public String getProgressRemark() {
      return progressRemark;
    }

    public void setProgressRemark(String progressRemark) {
      this.progressRemark = progressRemark;
    }

    public String getProgressTitle() {
      return progressTitle;
    }

    public void setProgressTitle(String progressTitle) {
      this.progressTitle = progressTitle;
    }

    public String getProgressUpdatetime() {
      return progressUpdatetime;
    }

    public void setProgressUpdatetime(String progressUpdatetime) {
      this.progressUpdatetime = progressUpdatetime;
    }
  }

  /**
   * The element type of commodityList. Like ContractFileListBean, it is static, holds no outer
   * reference and does not override equals or hashCode.
   */
  public static class CommodityListBean {

    private Integer vatTradeorderdetailId;

    private Double commodityTax;

    /**
     * A Double, so fractional quantities such as 2.5 can be stored. Nothing multiplies this by
     * commodityPrice to fill commodityAmount, so the caller must set all three.
     */
    private Double commodityNum;

    private Double commodityAmount;

    /**
     * A separate field from the outer class's vatId. Adding a line to commodityList does not copy
     * the outer id into it, so the two values can differ.
     */
    private Integer vatId;

    private Integer vatCommodityApplyId;

    private Double commodityPrice;

    private String commodityType;

    /**
     * Held separately from commodityPrice and commodityTax, and no arithmetic links the three, so
     * changing one leaves the others as they were.
     */
    private Double commodityPriceTax;

    /**
     * An Integer, so a rate with a fractional part must be rounded by the caller before it can be
     * stored. commodityTax is not recomputed when this value changes.
     */
    private Integer commodityTaxRate;

    private String commodityUnit;

    private Integer vatcId;

    private String commodityFullName;

    private String commodityName;

    public Integer getVatTradeorderdetailId() {
      return vatTradeorderdetailId;
    }

    public void setVatTradeorderdetailId(Integer vatTradeorderdetailId) {
      this.vatTradeorderdetailId = vatTradeorderdetailId;
    }

    public Double getCommodityTax() {
      return commodityTax;
    }

    public void setCommodityTax(Double commodityTax) {
      this.commodityTax = commodityTax;
    }

    public Double getCommodityNum() {
      return commodityNum;
    }

    public void setCommodityNum(Double commodityNum) {
      this.commodityNum = commodityNum;
    }

    public Integer getVatId() {
      return vatId;
    }

    public void setVatId(Integer vatId) {
      this.vatId = vatId;
    }

    public Integer getVatCommodityApplyId() {
      return vatCommodityApplyId;
    }

    public void setVatCommodityApplyId(Integer vatCommodityApplyId) {
      this.vatCommodityApplyId = vatCommodityApplyId;
    }

    public Double getCommodityPrice() {
      return commodityPrice;
    }

    public void setCommodityPrice(Double commodityPrice) {
      this.commodityPrice = commodityPrice;
    }

    public String getCommodityType() {
      return commodityType;
    }

    public void setCommodityType(String commodityType) {
      this.commodityType = commodityType;
    }

    public Double getCommodityPriceTax() {
      return commodityPriceTax;
    }

    public void setCommodityPriceTax(Double commodityPriceTax) {
      this.commodityPriceTax = commodityPriceTax;
    }

    public Double getCommodityAmount() {
      return commodityAmount;
    }

    public void setCommodityAmount(Double commodityAmount) {
      this.commodityAmount = commodityAmount;
    }

    public Integer getCommodityTaxRate() {
      return commodityTaxRate;
    }

    public void setCommodityTaxRate(Integer commodityTaxRate) {
      this.commodityTaxRate = commodityTaxRate;
    }

    public String getCommodityUnit() {
      return commodityUnit;
    }

    public void setCommodityUnit(String commodityUnit) {
      this.commodityUnit = commodityUnit;
    }

    public Integer getVatcId() {
      return vatcId;
    }

    public void setVatcId(Integer vatcId) {
      this.vatcId = vatcId;
    }

    public String getCommodityFullName() {
      return commodityFullName;
    }

    public void setCommodityFullName(String commodityFullName) {
      this.commodityFullName = commodityFullName;
    }

    public String getCommodityName() {
      return commodityName;
    }

    /**
     * Sets only the short name. commodityFullName is a separate property and keeps its old value.
     */
    public void setCommodityName(String commodityName) {
      this.commodityName = commodityName;
    }
  }
}
