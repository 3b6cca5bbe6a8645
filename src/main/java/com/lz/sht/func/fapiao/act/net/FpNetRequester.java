/*
 * Wraps the invoice, contract, receipt and statement list endpoints used by the invoice screens.
 * Each method builds a fixed URL and hands it, with the caller's LzNetParam and callback, straight
 * to the KdRequest singleton, so results come back only through the LzNetCallBack passed in. The
 * class has no fields of its own, so each list screen creates one and calls whichever method
 * matches its data; no call needs another to run first. Every call passes false as the third
 * argument, and all but one use GET.
 */
package com.lz.sht.func.fapiao.act.net;

import com.kd.net.KdRequest;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.index.tabfrag.net.LzNetRequester;

public class FpNetRequester extends LzNetRequester {

    /**
     * POST /customersContract/list 记录进销项
     */
    public void getListJinXiaoXiang(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        String url = "https://api.example/customersContract/list";
        // This is the only request sent as POST. getHeTongList reads the same path with GET, so
        // these two methods reach one endpoint through different request methods.
        KdRequest.getInstance().doPost(url, param, false, callback);
    }

    /**
     * 合同审核日志 /customersContractAuditLog/list
     */
    public void getCustomersContractAuditLog(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        String url = "https://api.example/customersContractAuditLog/list";
        KdRequest.getInstance().doGet(url, param, false, callback);
    }

    /**
     * 获取开票申请列表 /vatInvoiceApply/list
     */
    public void getKaiPiaoShenQingList(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        String url = "https://api.example/vatInvoiceApply/list";
        KdRequest.getInstance().doGet(url, param, false, callback);
    }

    /**
     * 获取开票申请商品明细 vatInvoiceCommodityApply/list
     */
    public void getVatInvoiceCommodityApply(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        String url = "https://api.example/vatInvoiceCommodityApply/list";
        // FpShenQingMingXiListAct calls this with only a vatId and reads the rows as
        // VatInvoiceCommodityApplyVO.
        KdRequest.getInstance().doGet(url, param, false, callback);
    }

    /**
     * 获取开票信息商品明细/vatInvoiceCommodity/list
     */
    public void getVatInvoiceCommodityList(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        String url = "https://api.example/vatInvoiceCommodity/list";
        KdRequest.getInstance().doGet(url, param, false, callback);
    }

    /**
     * 获取开票列表/发票列表 /vatInvoice/list
     */
    public void getVatInvoiceList(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        String url = "https://api.example/vatInvoice/list";
        // FpBaoBiaoFrag calls this with orderId, page and keywords added to its base parameters,
        // and parses the rows into FpBaoBiaoVO.
        KdRequest.getInstance().doGet(url, param, false, callback);
    }

    /**
     * 运单明细 /customersTradeorderdetail/list
     */
    public void getCustomersTradeorderdetailList(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        String url = "https://api.example/customersTradeorderdetail/list";
        KdRequest.getInstance().doGet(url, param, false, callback);
    }

    /**
     * 获取发票审核信息列表 /vatInvoiceAuditLog/list
     */
    public void getVatInvoiceAuditLogList(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        String url = "https://api.example/vatInvoiceAuditLog/list";
        KdRequest.getInstance().doGet(url, param, false, callback);
    }

    /**
     * 获取发票的产品列表 /vatInvoiceCommodity/listForApp
     */
    public void getVatInvoiceCommodityForAppList(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        String url = "https://api.example/vatInvoiceCommodity/listForApp";
        KdRequest.getInstance().doGet(url, param, false, callback);
    }

    /**
     * 收款列表 /customersProgress/receiptList
     */
    public void getReceiptList(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        String url = "https://api.example/customersProgress/receiptList";
        KdRequest.getInstance().doGet(url, param, false, callback);
    }

    /**
     * 回执列表 /customersDeliveryWeight/list
     */
    public void getCustomersDeliveryWeightList(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        String url = "https://api.example/customersDeliveryWeight/list";
        KdRequest.getInstance().doGet(url, param, false, callback);
    }

    /**
     * 银行回单列表/bankReceipt/list
     */
    public void getBankReceiptList(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        String url = "https://api.example/bankReceipt/list";
        KdRequest.getInstance().doGet(url, param, false, callback);
    }

    /**
     * 对账单列表/customersStatement/list
     */
    public void getCustomersStatementList(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        String url = "https://api.example/customersStatement/list";
        KdRequest.getInstance().doGet(url, param, false, callback);
    }

    /**
     * 合同列表/customersContract/list
     */
    public void getHeTongList(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        String url = "https://api.example/customersContract/list";
        // HeTongListFrag calls this with page, keywords and contractFromPark, and parses the rows
        // as HeTongVO.
        KdRequest.getInstance().doGet(url, param, false, callback);
    }

}
