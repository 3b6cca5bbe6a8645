/*
 * Carries one flat record of contract, order, party and invoice-amount fields as a mutable bean
 * whose state lives only in private fields reached through paired getters and setters. Four static
 * nested bean types hang off it: lists of ContractFileListBean, OrderDetailListBean and
 * InvoiceQuantityListBean, plus one InvoiceQuantitySumBean. No method computes, validates or
 * converts anything; each setter stores its argument as given and each getter returns the stored
 * value or reference. Every field is a wrapper or reference type, so anything never set reads back
 * as null. The top-level totals are set independently of the lists beside them.
 */
package com.lz.sht.func.fapiao.vo;

import java.util.List;

/**
 * There is no explicit constructor, so only the implicit no-argument one exists and a fresh
 * instance starts with every field null. A caller can fill it through the setters in any order,
 * because no setter reads or depends on another field.
 */
public class HeTongVO {

    /**
     * This is a Boolean rather than a boolean, so it has three states: true, false, and null when
     * never set. Unboxing it, for example in an if test, throws NullPointerException on null;
     * Boolean.TRUE.equals(...) treats null as false instead.
     */
    private Boolean contractAcceptFlag;
    private String orderReceiptStartNo;
    private String contractPickAddress;
    /**
     * This field, contractLock, contractFromPark and the other Integer flags accept any Integer or
     * null. The class defines no allowed values, so their meaning and range come entirely from the
     * code that sets and reads them.
     */
    private Integer orderContractAuditFlag;
    private String contractSignAddress;
    private String contractPickType;
    private String contractBreakExt;
    /**
     * Kept as one String next to the singular contractNo, and the class never checks one against
     * the other. The same holds for productNames, orderQuantities and orderDeliveryPlaces:
     * whatever text is set is returned unchanged, with no splitting or joining.
     */
    private String contractNos;
    private String productNames;
    private Integer contractCreateBy;
    private String orderSumPriceUnit;
    private String contractTransExt;
    private String contractSellerProxy;
    /**
     * Paired with orderReceiptStartNo, and both are Strings, so no start-before-end check is made.
     * Comparing them as text orders by characters, so "10" sorts before "9".
     */
    private String orderReceiptEndNo;
    private String contractSellerPhone;
    private String contractBuyerProxy;
    private String contractBuyerCompanyAddress;
    private String contractSalesCity;
    private String orderDeliveryPlaces;
    private String contractBuyerPhone;
    /**
     * The buyer and seller customer ids are separate Integers. Nothing ties them to the name,
     * address or bank fields beside them, so changing an id leaves those party fields as they
     * were.
     */
    private Integer contractBuyerCustId;
    private String contractBuyerPresendent;
    private String contractSellerCompanyAddress;
    private Integer contractLock;
    private String contractSellerPresendent;
    private Integer contractSellerCustId;
    private String contractSellerName;
    private String contractNo;
    private String contractPurchaserName;
    private Integer contractOrderId;
    /**
     * The bank and account-number fields for each side are independent Strings with no format or
     * length check. Because they are text rather than numbers, leading zeros in an account number
     * survive intact.
     */
    private String contractSellerAccountBank;
    private String contractSeaportProductName;
    private String orderQuantities;
    private String contractSellerAccountNo;
    private String contractBuyerAccountBank;
    private String contractSellerFax;
    private Integer contractFromPark;
    private Integer contractLastEditCustId;
    private String contractBuyerFax;
    private Integer contractId;
    /**
     * The sign date is a plain String, like the time fields in ContractFileListBean. Nothing here
     * parses it or checks its format, so the getter returns the same String object that was
     * stored.
     */
    private String contractSignDate;
    private String contractTransport;
    private String contractTransportResp;
    private String contractOrderNo;
    private String contractPickCity;
    private String contractBuyerAccountNo;
    /**
     * Both lists are stored by reference. setContractFileList keeps the caller's list object and
     * getContractFileList hands that same object back, so adding to or removing from the returned
     * list changes this bean. A bean never given a list returns null, not an empty list.
     */
    private List<ContractFileListBean> contractFileList;
    private List<OrderDetailListBean> orderDetailList;
    /**
     * These three totals and orderSumPrice are plain Doubles, each set on its own. Nothing here
     * adds up orderDetailList entries to fill them, so after the list changes they keep their old
     * values until a setter is called again.
     */
    private Double priceAndTaxSum;
    private Double priceSum;
    private Double taxSum;
    private Double orderSumPrice;
    /**
     * A count held as a Double, so a fractional value such as 2.5 is accepted. Reading it as a
     * whole number needs an explicit conversion; intValue() turns 2.5 into 2.
     */
    private Double orderReceiptCount;
    private List<InvoiceQuantityListBean> invoiceQuantityList;
    /**
     * A single object rather than a list. It is set separately from invoiceQuantityList, so either
     * one may be null while the other is filled.
     */
    private InvoiceQuantitySumBean invoiceQuantitySum;

    /**
     * Reads the same field as isContractAcceptFlag below, so the two getters always return the
     * same value. Calling setContractAcceptFlag changes what both return.
     */
    public Boolean getContractAcceptFlag() {
        return contractAcceptFlag;
    }

    public void setContractAcceptFlag(Boolean contractAcceptFlag) {
        this.contractAcceptFlag = contractAcceptFlag;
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

    public Integer getOrderContractAuditFlag() {
        return orderContractAuditFlag;
    }

    public void setOrderContractAuditFlag(Integer orderContractAuditFlag) {
        this.orderContractAuditFlag = orderContractAuditFlag;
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

    public String getContractNos() {
        return contractNos;
    }

    public void setContractNos(String contractNos) {
        this.contractNos = contractNos;
    }

    public String getProductNames() {
        return productNames;
    }

    public void setProductNames(String productNames) {
        this.productNames = productNames;
    }

    public Integer getContractCreateBy() {
        return contractCreateBy;
    }

    public void setContractCreateBy(Integer contractCreateBy) {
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

    public String getContractSellerProxy() {
        return contractSellerProxy;
    }

    public void setContractSellerProxy(String contractSellerProxy) {
        this.contractSellerProxy = contractSellerProxy;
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

    public String getContractBuyerCompanyAddress() {
        return contractBuyerCompanyAddress;
    }

    public void setContractBuyerCompanyAddress(String contractBuyerCompanyAddress) {
        this.contractBuyerCompanyAddress = contractBuyerCompanyAddress;
    }

    public String getContractSalesCity() {
        return contractSalesCity;
    }

    public void setContractSalesCity(String contractSalesCity) {
        this.contractSalesCity = contractSalesCity;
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

    public Integer getContractBuyerCustId() {
        return contractBuyerCustId;
    }

    public void setContractBuyerCustId(Integer contractBuyerCustId) {
        this.contractBuyerCustId = contractBuyerCustId;
    }

    public String getContractBuyerPresendent() {
        return contractBuyerPresendent;
    }

    public void setContractBuyerPresendent(String contractBuyerPresendent) {
        this.contractBuyerPresendent = contractBuyerPresendent;
    }

    public String getContractSellerCompanyAddress() {
        return contractSellerCompanyAddress;
    }

    public void setContractSellerCompanyAddress(String contractSellerCompanyAddress) {
        this.contractSellerCompanyAddress = contractSellerCompanyAddress;
    }

    public Integer getContractLock() {
        return contractLock;
    }

    public void setContractLock(Integer contractLock) {
        this.contractLock = contractLock;
    }

    public String getContractSellerPresendent() {
        return contractSellerPresendent;
    }

    public void setContractSellerPresendent(String contractSellerPresendent) {
        this.contractSellerPresendent = contractSellerPresendent;
    }

    public Integer getContractSellerCustId() {
        return contractSellerCustId;
    }

    public void setContractSellerCustId(Integer contractSellerCustId) {
        this.contractSellerCustId = contractSellerCustId;
    }

    public String getContractSellerName() {
        return contractSellerName;
    }

    public void setContractSellerName(String contractSellerName) {
        this.contractSellerName = contractSellerName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getContractPurchaserName() {
        return contractPurchaserName;
    }

    public void setContractPurchaserName(String contractPurchaserName) {
        this.contractPurchaserName = contractPurchaserName;
    }

    public Integer getContractOrderId() {
        return contractOrderId;
    }

    public void setContractOrderId(Integer contractOrderId) {
        this.contractOrderId = contractOrderId;
    }

    /**
     * A second reader of contractAcceptFlag. Like getContractAcceptFlag it returns the Boolean
     * wrapper, so it can return null. There is no matching is-style setter.
     */
    public Boolean isContractAcceptFlag() {
        return contractAcceptFlag;
    }

    public String getContractSellerAccountBank() {
        return contractSellerAccountBank;
    }

    public void setContractSellerAccountBank(String contractSellerAccountBank) {
        this.contractSellerAccountBank = contractSellerAccountBank;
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

    public Integer getContractFromPark() {
        return contractFromPark;
    }

    public void setContractFromPark(Integer contractFromPark) {
        this.contractFromPark = contractFromPark;
    }

    public Integer getContractLastEditCustId() {
        return contractLastEditCustId;
    }

    public void setContractLastEditCustId(Integer contractLastEditCustId) {
        this.contractLastEditCustId = contractLastEditCustId;
    }

    public String getContractBuyerFax() {
        return contractBuyerFax;
    }

    public void setContractBuyerFax(String contractBuyerFax) {
        this.contractBuyerFax = contractBuyerFax;
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public String getContractSignDate() {
        return contractSignDate;
    }

    public void setContractSignDate(String contractSignDate) {
        this.contractSignDate = contractSignDate;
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

    public String getContractOrderNo() {
        return contractOrderNo;
    }

    public void setContractOrderNo(String contractOrderNo) {
        this.contractOrderNo = contractOrderNo;
    }

    public String getContractPickCity() {
        return contractPickCity;
    }

    public void setContractPickCity(String contractPickCity) {
        this.contractPickCity = contractPickCity;
    }

    public String getContractBuyerAccountNo() {
        return contractBuyerAccountNo;
    }

    public void setContractBuyerAccountNo(String contractBuyerAccountNo) {
        this.contractBuyerAccountNo = contractBuyerAccountNo;
    }

    /**
     * Returns the stored list itself, not a copy. With a fail-fast list such as ArrayList,
     * iterating it while other code adds to it through this same reference throws
     * ConcurrentModificationException.
     */
    public List<ContractFileListBean> getContractFileList() {
        return contractFileList;
    }

    /**
     * Replaces the reference wholesale. Passing null clears it, and the previously held list is
     * left untouched rather than emptied.
     */
    public void setContractFileList(List<ContractFileListBean> contractFileList) {
        this.contractFileList = contractFileList;
    }

    /**
     * Has the same reference behaviour as getContractFileList. The entries in this list are the
     * live OrderDetailListBean objects, so setting a field on one changes it inside this bean.
     */
    public List<OrderDetailListBean> getOrderDetailList() {
        return orderDetailList;
    }

    public void setOrderDetailList(List<OrderDetailListBean> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    /**
     * Returns whatever was last set, possibly null. An expression such as 0.0 +
     * getPriceAndTaxSum() unboxes the value and throws NullPointerException when it is unset.
     */
    public Double getPriceAndTaxSum() {
        return priceAndTaxSum;
    }

    /**
     * No rounding or sign check is applied, so negative, NaN or infinite Doubles are stored as
     * given.
     */
    public void setPriceAndTaxSum(Double priceAndTaxSum) {
        this.priceAndTaxSum = priceAndTaxSum;
    }

    public Double getPriceSum() {
        return priceSum;
    }

    public void setPriceSum(Double priceSum) {
        this.priceSum = priceSum;
    }

    public Double getTaxSum() {
        return taxSum;
    }

    public void setTaxSum(Double taxSum) {
        this.taxSum = taxSum;
    }

    public Double getOrderSumPrice() {
        return orderSumPrice;
    }

    public void setOrderSumPrice(Double orderSumPrice) {
        this.orderSumPrice = orderSumPrice;
    }

    public Double getOrderReceiptCount() {
        return orderReceiptCount;
    }

    public void setOrderReceiptCount(Double orderReceiptCount) {
        this.orderReceiptCount = orderReceiptCount;
    }

    /**
     * Returns the stored InvoiceQuantityListBean list reference, which stays null until
     * setInvoiceQuantityList is called.
     */
    public List<InvoiceQuantityListBean> getInvoiceQuantityList() {
        return invoiceQuantityList;
    }

    public void setInvoiceQuantityList(List<InvoiceQuantityListBean> invoiceQuantityList) {
        this.invoiceQuantityList = invoiceQuantityList;
    }

    /**
     * Returns the single summary object by reference, so calling its setters changes the data held
     * here.
     */
    public InvoiceQuantitySumBean getInvoiceQuantitySum() {
        return invoiceQuantitySum;
    }

    public void setInvoiceQuantitySum(InvoiceQuantitySumBean invoiceQuantitySum) {
        this.invoiceQuantitySum = invoiceQuantitySum;
    }

    /**
     * Being static and nested, it is created with new HeTongVO.ContractFileListBean() and needs no
     * outer HeTongVO instance. It keeps no link back to the bean whose list holds it.
     */
    public static class ContractFileListBean {

        private String progressAddition;
        private String progressContent;
        /**
         * The create and update times are Strings, so ordering entries by time means parsing them
         * first. The class compares nothing itself.
         */
        private String progressCreatetime;
        private Integer progressCustId;
        /**
         * Stored as a String, while progressId, progressOrderId and progressReferId are Integers,
         * so numeric handling cannot be assumed for it.
         */
        private String progressFileSeqid;
        private String progressIcon;
        private Integer progressId;
        /**
         * progressOrderId and progressOrderNo are separate fields. Nothing checks them against
         * contractOrderId or contractOrderNo of the enclosing record.
         */
        private Integer progressOrderId;
        private String progressOrderNo;
        private String progressReceiptContent;
        /**
         * An Integer type code with no defined set of values in this class; null is allowed.
         */
        private Integer progressReceiptType;
        private Integer progressReferId;
        /**
         * progressReferTable, progressReferId and progressReferUrl are independent fields. Setting
         * one does not clear or update the others.
         */
        private String progressReferTable;
        private String progressReferUrl;
        private String progressRemark;
        private String progressTitle;
        private String progressUpdatetime;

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
     * The row type for orderDetailList. Like the other nested beans it has only the implicit
     * no-argument constructor, so every field starts null.
     */
    public static class OrderDetailListBean {

        private Integer orderDelFlag;
        private Integer orderId;
        /**
         * orderUnivalent, orderUnivalentNotax and orderTaxRate are stored separately, and none is
         * derived from another here. Changing orderTaxRate leaves both unit prices as they were.
         */
        private Double orderUnivalent;
        private String orderUnivalentUnit;
        /**
         * price, tax and priceAndTax are three independent Doubles. Setting price to 100.0 and tax
         * to 13.0 leaves priceAndTax at its previous value, or null, rather than 113.0.
         */
        private Double price;
        private String orderQuantityUnit;
        private Double orderUnivalentNotax;
        private String orderProductName;
        /**
         * orderSaleQuantity, orderQuantity and orderQuantityFloat are each Doubles that may be
         * fractional or null. The class keeps no relation among them.
         */
        private Double orderSaleQuantity;
        /**
         * orderInvoiceTotal, orderInvoiceCheckTotal and orderSaleInvoiceTotal are stored apart,
         * with no check that one stays within another.
         */
        private Double orderInvoiceTotal;
        private Double orderQuantityFloat;
        private Double tax;
        private Double orderQuantity;
        private Double priceAndTax;
        private Double orderTaxRate;
        private Double orderInvoiceCheckTotal;
        /**
         * Holds its own id separately from orderId. Nothing prevents two rows from sharing an
         * orderId while differing in id, and neither field is checked for uniqueness.
         */
        private Integer id;
        private Double orderSaleInvoiceTotal;
        private String orderProductFullName;

        /**
         * The accessors here are not in field order, but each getter and setter still maps to the
         * field of the same name.
         */
        public Double getOrderSaleInvoiceTotal() {
            return orderSaleInvoiceTotal;
        }

        public void setOrderSaleInvoiceTotal(Double orderSaleInvoiceTotal) {
            this.orderSaleInvoiceTotal = orderSaleInvoiceTotal;
        }

        public Integer getOrderDelFlag() {
            return orderDelFlag;
        }

        public void setOrderDelFlag(Integer orderDelFlag) {
            this.orderDelFlag = orderDelFlag;
        }

        public Double getOrderUnivalent() {
            return orderUnivalent;
        }

        public void setOrderUnivalent(Double orderUnivalent) {
            this.orderUnivalent = orderUnivalent;
        }

        public Integer getOrderId() {
            return orderId;
        }

        public void setOrderId(Integer orderId) {
            this.orderId = orderId;
        }

        public String getOrderUnivalentUnit() {
            return orderUnivalentUnit;
        }

        public void setOrderUnivalentUnit(String orderUnivalentUnit) {
            this.orderUnivalentUnit = orderUnivalentUnit;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public String getOrderQuantityUnit() {
            return orderQuantityUnit;
        }

        public void setOrderQuantityUnit(String orderQuantityUnit) {
            this.orderQuantityUnit = orderQuantityUnit;
        }

        public Double getOrderUnivalentNotax() {
            return orderUnivalentNotax;
        }

        public void setOrderUnivalentNotax(Double orderUnivalentNotax) {
            this.orderUnivalentNotax = orderUnivalentNotax;
        }

        public String getOrderProductName() {
            return orderProductName;
        }

        public void setOrderProductName(String orderProductName) {
            this.orderProductName = orderProductName;
        }

        public Double getOrderSaleQuantity() {
            return orderSaleQuantity;
        }

        public void setOrderSaleQuantity(Double orderSaleQuantity) {
            this.orderSaleQuantity = orderSaleQuantity;
        }

        public Double getOrderInvoiceTotal() {
            return orderInvoiceTotal;
        }

        public void setOrderInvoiceTotal(Double orderInvoiceTotal) {
            this.orderInvoiceTotal = orderInvoiceTotal;
        }

        public Double getOrderQuantityFloat() {
            return orderQuantityFloat;
        }

        public void setOrderQuantityFloat(Double orderQuantityFloat) {
            this.orderQuantityFloat = orderQuantityFloat;
        }

        public Double getTax() {
            return tax;
        }

        public void setTax(Double tax) {
            this.tax = tax;
        }

        public Double getOrderQuantity() {
            return orderQuantity;
        }

        public void setOrderQuantity(Double orderQuantity) {
            this.orderQuantity = orderQuantity;
        }

        public Double getPriceAndTax() {
            return priceAndTax;
        }

        public void setPriceAndTax(Double priceAndTax) {
            this.priceAndTax = priceAndTax;
        }

        public Double getOrderTaxRate() {
            return orderTaxRate;
        }

        public void setOrderTaxRate(Double orderTaxRate) {
            this.orderTaxRate = orderTaxRate;
        }

        public Double getOrderInvoiceCheckTotal() {
            return orderInvoiceCheckTotal;
        }

        public void setOrderInvoiceCheckTotal(Double orderInvoiceCheckTotal) {
            this.orderInvoiceCheckTotal = orderInvoiceCheckTotal;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getOrderProductFullName() {
            return orderProductFullName;
        }

        public void setOrderProductFullName(String orderProductFullName) {
            this.orderProductFullName = orderProductFullName;
        }
    }

    /**
     * The row type for invoiceQuantityList. It repeats the amount and unit fields of
     * OrderDetailListBean but is a distinct class, so an instance of one cannot go into the
     * other's list without copying field by field.
     */
    public static class InvoiceQuantityListBean {
        /**
         * commodityFullName and orderProductFullName are two separate name fields, and neither
         * falls back to the other when null.
         */
        private String commodityFullName;
        private String orderQuantityUnit;
        private Double price;
        private Double priceAndTax;
        private Double orderInvoiceTotal;
        private Double tax;
        private String orderProductFullName;

        public String getCommodityFullName() {
            return commodityFullName;
        }

        public void setCommodityFullName(String commodityFullName) {
            this.commodityFullName = commodityFullName;
        }

        public String getOrderQuantityUnit() {
            return orderQuantityUnit;
        }

        public void setOrderQuantityUnit(String orderQuantityUnit) {
            this.orderQuantityUnit = orderQuantityUnit;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public Double getPriceAndTax() {
            return priceAndTax;
        }

        public void setPriceAndTax(Double priceAndTax) {
            this.priceAndTax = priceAndTax;
        }

        public Double getOrderInvoiceTotal() {
            return orderInvoiceTotal;
        }

        public void setOrderInvoiceTotal(Double orderInvoiceTotal) {
            this.orderInvoiceTotal = orderInvoiceTotal;
        }

        public Double getTax() {
            return tax;
        }

        public void setTax(Double tax) {
            this.tax = tax;
        }

        public String getOrderProductFullName() {
            return orderProductFullName;
        }

        public void setOrderProductFullName(String orderProductFullName) {
            this.orderProductFullName = orderProductFullName;
        }
    }


    /**
     * The summary type held in invoiceQuantitySum. It has the same unit and amount fields as
     * InvoiceQuantityListBean minus both name fields, and it is filled independently rather than
     * computed from that list.
     */
    public static class InvoiceQuantitySumBean {

        /**
         * Holds a single unit String. When rows carry different orderQuantityUnit values, the
         * caller decides which unit is stored here.
         */
        private String orderQuantityUnit;
        private Double price;
        private Double priceAndTax;
        private Double orderInvoiceTotal;
        /**
         * Like the other amounts, tax is a nullable Double with no rounding. Adding 0.1 and 0.2 as
         * doubles gives 0.30000000000000004, and this field keeps such a value exactly as set.
         */
        private Double tax;

        public String getOrderQuantityUnit() {
            return orderQuantityUnit;
        }

        public void setOrderQuantityUnit(String orderQuantityUnit) {
            this.orderQuantityUnit = orderQuantityUnit;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public Double getPriceAndTax() {
            return priceAndTax;
        }

        public void setPriceAndTax(Double priceAndTax) {
            this.priceAndTax = priceAndTax;
        }

        public Double getOrderInvoiceTotal() {
            return orderInvoiceTotal;
        }

        public void setOrderInvoiceTotal(Double orderInvoiceTotal) {
            this.orderInvoiceTotal = orderInvoiceTotal;
        }

        public Double getTax() {
            return tax;
        }

        /**
         * Stores the value as given. No other field in this bean is recalculated when tax changes,
         * so priceAndTax keeps its own value.
         */
        public void setTax(Double tax) {
            this.tax = tax;
        }
    }
}
