/*
 * Holds the data of one invoice being issued or shown: header fields for the invoice, seller and
 * purchaser, totals and status codes, and two lists of line items. Every member is a private field
 * with a plain getter and setter, so the class has no logic, checks or derived values of its own,
 * and whatever fills it decides what each field contains. Entries in commodityList use
 * CommodityListBean and entries in commodityApplyList use CommodityApplyListBean, both nested
 * static classes in the same style. The Gson import is used only to map the JSON key vatId onto
 * one field of the apply-list bean.
 */
package com.lz.sht.func.fapiao.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *  发票开具vo
 */
public class FpKaiJuVO {
        /**
         * The header fields are all wrapper or String types, so each starts as null and stays null
         * when a source, such as a JSON payload read by Gson, omits the key. Callers must check
         * for null before unboxing the Integer and Double values.
         */
        private String invoiceType;
        private String vatFileUrls;
        private String checkCode;
        private String invoiceDate;
        /**
         * wordsResultNum is stored as a plain Integer, and nothing here ties it to the size of
         * commodityList or to any other field.
         */
        private Integer wordsResultNum;
        private String purchaserName;
        private String password;
        private String invoiceCode;
        private String sellerName;
        private String checker;
        private String noteDrawer;
        /**
         * vatId is an Integer identifier for the invoice. The nested line-item beans carry their
         * own vatId values, and nothing in this class checks that they match.
         */
        private Integer vatId;
        private String logId;
        /**
         * Both line-item lists are stored by reference through their setters, so later changes to
         * a list passed in also change what this object returns. Either list may be null rather
         * than empty.
         */
        private List<CommodityListBean> commodityList;
        private List<CommodityApplyListBean> commodityApplyList;
        private String invoiceNum;
        private String remarks;
        /**
         * vatStatus and vatStatusStr are kept side by side as a numeric code and a text form. The
         * setters change each one independently, so whoever sets one must also set the other to
         * keep them consistent. The same holds for vatPostStatus and vatPostStatusStr further
         * down.
         */
        private Integer vatStatus;
        private String vatStatusStr;
        private String payee;
        /**
         * Seller and purchaser details appear both as separate parts (bank, account, tel, address)
         * and as combined strings (AddressAndTel, BankAndAccount). No code here builds the
         * combined form from the parts, so the two can disagree if only one is set.
         */
        private String sellerBank;
        private String sellerBankAccount;
        private String sellerTel;
        private String sellerRegisterNum;
        private String sellerAddress;
        private String sellerAddressAndTel;
        private String sellerBankAndAccount;
        private String purchaserBank;
        private String purchaserBankAccount;
        private String purchaserTel;
        private String purchaserRegisterNum;
        private String purchaserAddress;
        private String purchaserAddressAndTel;
        private String purchaserBankAndAccount;
        /**
         * Amounts use Double, so values go through binary floating point. For example, 0.1 plus
         * 0.2 gives 0.30000000000000004, so rounding to cents belongs wherever totals are computed
         * or shown.
         */
        private Double totalTax;
        private Double totalAmount;
        /**
         * commodityAmountInFigures is an Integer while amountInFiguers is a Double, so the first
         * holds only whole numbers. The setters accept any value, including null, and relate
         * neither field to the item lists.
         */
        private Integer commodityAmountInFigures;
        private Double amountInFiguers;
        /**
         * The field name starts with a capital letter while the accessors below use amountInWords.
         * Under its default naming, Gson reads fields and would use the key AmountInWords, whereas
         * tools that read getters would see amountInWords.
         */
        private String AmountInWords; //大写金额
        /**
         * vatType, vatOrderId, vatFileSid, vatAudit and vatFromPark are Integer codes or
         * identifiers with no range enforced here. Their setters accept any value, including null.
         */
        private Integer vatType;
        private Integer vatOrderId;
        private Integer vatFileSid;
        private Integer vatAudit;
        private Integer vatFromPark;
        private Integer vatPostStatus;
        private String vatPostStatusStr;

        private String invoiceTypeOrg;//发票种类简称

        /**
         * Reads the capitalised field directly. Renaming the field or this accessor pair changes
         * the serialized name for one kind of tool but not for the other.
         */
        public String getAmountInWords() {
                return AmountInWords;
        }

        /**
         * Assigns without this. because the parameter name differs in case from the field, so
         * AmountInWords on the left is the field and not the argument.
         */
        public void setAmountInWords(String amountInWords) {
                AmountInWords = amountInWords;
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

        /**
         * Stored as a single String. Any separator used to pack several values into it is up to
         * the code that fills and reads it.
         */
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

        /**
         * Handled like every other String field here, with no masking and no exclusion annotation,
         * so it travels with the rest of the object wherever the object is serialized.
         */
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

        /**
         * invoiceType and invoiceTypeOrg are set independently, and nothing here derives one from
         * the other.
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

        /**
         * The date is kept as text, so no parsing or format check happens here. Any ordering done
         * on it directly compares strings character by character.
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

        /**
         * Returns the stored list itself, not a copy, so changes the caller makes through it are
         * visible in this object.
         */
        public List<CommodityListBean> getCommodityList() {
                return commodityList;
        }

        public void setCommodityList(List<CommodityListBean> commodityList) {
                this.commodityList = commodityList;
        }

        public List<CommodityApplyListBean> getCommodityApplyList() {
                return commodityApplyList;
        }

        public void setCommodityApplyList(List<CommodityApplyListBean> commodityApplyList) {
                this.commodityApplyList = commodityApplyList;
        }

        /**
         * Line item of commodityList. Its numeric fields (amount, num, price, priceTax, tax) are
         * independent Doubles. Nothing recomputes commodityAmount from commodityNum times
         * commodityPrice, so such relations hold only if the code filling the bean keeps them. The
         * class is declared static, so instances can be created without an enclosing FpKaiJuVO.
         */
        public static class CommodityListBean {
                private Double commodityAmount;
                private String commodityFullName;
                private String commodityName;
                private Double commodityNum;
                private Integer vatId;
                private Double commodityPrice;
                private Double commodityPriceTax;
                private String commodityUnit;
                /**
                 * vatcId, vatCommodityApplyId and vatTradeorderdetailId are Integer identifiers
                 * that this class never checks or resolves.
                 */
                private Integer vatcId;
                private Integer vatCommodityApplyId;
                private Double commodityTax;
                /**
                 * commodityTaxRate is an Integer here but a Double in CommodityApplyListBean. A
                 * rate copied from an apply line into this class must be converted by the copying
                 * code, which decides how any fractional part is dropped or rounded.
                 */
                private Integer commodityTaxRate;
                private Integer vatTradeorderdetailId;

                public Integer getVatTradeorderdetailId() {
                        return vatTradeorderdetailId;
                }

                public void setVatTradeorderdetailId(Integer vatTradeorderdetailId) {
                        this.vatTradeorderdetailId = vatTradeorderdetailId;
                }

                /**
                 * The tax value is stored as given, and nothing checks it against commodityAmount
                 * and commodityTaxRate.
                 */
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

                public void setCommodityName(String commodityName) {
                        this.commodityName = commodityName;
                }
        }

        /**
         * Line item of commodityApplyList. It shares most field names with CommodityListBean but
         * adds commodityType, ensureCommodityNum and commodityTaxBearingRate, and has no
         * vatCommodityApplyId. The two classes are unrelated types, so moving data between them
         * means copying field by field.
         */
        public static class CommodityApplyListBean {
                private Double commodityAmount;
                private String commodityFullName;
                private String commodityName;
                private Double commodityNum;
                private Double commodityPrice;
                private Double commodityPriceTax;
                private String commodityType;
                private String commodityUnit;
                private Integer vatcId;
                private Double commodityTaxRate;
                /**
                 * Gson reads and writes this field under the JSON key vatId while the Java name
                 * stays vatIdX. The accessors below keep the X, so tools that read getters see
                 * vatIdX rather than vatId.
                 */
                @SerializedName("vatId")
                private Integer vatIdX;
                /**
                 * ensureCommodityNum is a separate Double from commodityNum, and no code here
                 * relates the two or limits one by the other.
                 */
                private Double ensureCommodityNum;
                private Integer vatTradeorderdetailId;
                /**
                 * commodityTaxBearingRate is a Double with no range enforced. Its relation to
                 * commodityTaxRate, if any, is left to the code that fills the bean.
                 */
                private Double commodityTaxBearingRate;
                private Double commodityTax;

                public Double getCommodityAmount() {
                        return commodityAmount;
                }

                public void setCommodityAmount(Double commodityAmount) {
                        this.commodityAmount = commodityAmount;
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

                public void setCommodityName(String commodityName) {
                        this.commodityName = commodityName;
                }

                public Double getCommodityNum() {
                        return commodityNum;
                }

                public void setCommodityNum(Double commodityNum) {
                        this.commodityNum = commodityNum;
                }

                public Double getCommodityPrice() {
                        return commodityPrice;
                }

                public void setCommodityPrice(Double commodityPrice) {
                        this.commodityPrice = commodityPrice;
                }

                public Double getCommodityPriceTax() {
                        return commodityPriceTax;
                }

                public void setCommodityPriceTax(Double commodityPriceTax) {
                        this.commodityPriceTax = commodityPriceTax;
                }

                public String getCommodityType() {
                        return commodityType;
                }

                public void setCommodityType(String commodityType) {
                        this.commodityType = commodityType;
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

                public Double getCommodityTaxRate() {
                        return commodityTaxRate;
                }

                public void setCommodityTaxRate(Double commodityTaxRate) {
                        this.commodityTaxRate = commodityTaxRate;
                }

                /**
                 * Exposes the field mapped from the JSON key vatId. This class has no getVatId, so
                 * code working with that JSON name must call this accessor instead.
                 */
                public Integer getVatIdX() {
                        return vatIdX;
                }

                /**
                 * Sets the value that Gson writes out under the key vatId, not under vatIdX.
                 */
                public void setVatIdX(Integer vatIdX) {
                        this.vatIdX = vatIdX;
                }

                public Double getEnsureCommodityNum() {
                        return ensureCommodityNum;
                }

                public void setEnsureCommodityNum(Double ensureCommodityNum) {
                        this.ensureCommodityNum = ensureCommodityNum;
                }

                public Integer getVatTradeorderdetailId() {
                        return vatTradeorderdetailId;
                }

                public void setVatTradeorderdetailId(Integer vatTradeorderdetailId) {
                        this.vatTradeorderdetailId = vatTradeorderdetailId;
                }

                public Double getCommodityTaxBearingRate() {
                        return commodityTaxBearingRate;
                }

                public void setCommodityTaxBearingRate(Double commodityTaxBearingRate) {
                        this.commodityTaxBearingRate = commodityTaxBearingRate;
                }

                /**
                 * Like the other amounts in this bean, the tax is stored as given and is not
                 * derived from the rate or the amount.
                 */
                public Double getCommodityTax() {
                        return commodityTax;
                }

                public void setCommodityTax(Double commodityTax) {
                        this.commodityTax = commodityTax;
                }
        }
}
