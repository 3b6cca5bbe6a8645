/*
 * Sends the supply-and-demand, favourites and product-match requests to one fixed host. Each
 * method adds its own path to the base address and hands the caller's parameters and callback to
 * the shared KdRequest singleton, which does the request. The class holds no state, so its methods
 * can be called in any order and more than once. All calls but the product match are POSTs, and
 * every call passes the same false flag.
 */
package com.lz.sht.func.gongqiu.net;

import com.kd.net.KdRequest;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.func.gongqiu.vo.GqProductResVO;
import com.lz.sht.index.tabfrag.net.LzNetRequester;

public class GqNetRequester extends LzNetRequester {
    public void getList(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        // Only this call and getListByUser take a callback typed to LzResponse; the add, delete,
        // update, refresh and favourite calls take a raw LzNetCallBack.
        KdRequest.getInstance().doPost("https://api.shop.example/"
                + "sht/app/listAllMsd", param, false, callback);
    }


    //    发布供求
    public void add(LzNetParam param, LzNetCallBack callback) {
        KdRequest.getInstance().doPost("https://api.shop.example/"
                + "customersMsd/ueditoradd", param, false, callback);
    }

    /**
     * 删除产品的接口
     */
    public void delete(LzNetParam param, LzNetCallBack callback) {
        KdRequest.getInstance().doPost("https://api.shop.example/"
                + "customersMsd/delete", param, false, callback);
    }

    /**
     * 修改产品的接口
     */
    public void update(LzNetParam param, LzNetCallBack callback) {
        KdRequest.getInstance().doPost("https://api.shop.example/"
                + "customersMsd/ueditorupdate", param, false, callback);
    }

    /**
     * Posts to the refresh path with whatever parameters the caller put in; nothing is added or
     * checked here.
     */
    public void refresh(LzNetParam param, LzNetCallBack callback) {
        KdRequest.getInstance().doPost("https://api.shop.example/"
                + "customersMsd/refresh", param, false, callback);
    }

    /**
     * The three favourite calls share the customersCpFocusCp path prefix and differ only in the
     * last segment: add, delete or list.
     */
    public void addCollection(LzNetParam param, LzNetCallBack callback) {
        KdRequest.getInstance().doPost("https://api.shop.example/"
                + "customersCpFocusCp/add", param, false, callback);
    }

    public void removeCollection(LzNetParam param, LzNetCallBack callback) {
        KdRequest.getInstance().doPost("https://api.shop.example/"
                + "customersCpFocusCp/delete", param, false, callback);
    }

    public void getListUserCollectGq(LzNetParam param, LzNetCallBack callback) {
        KdRequest.getInstance().doPost("https://api.shop.example/"
                + "customersCpFocusCp/list", param, false, callback);
    }

    /**
     * Lists through customersMsd/list, while getList above uses sht/app/listAllMsd; the two calls
     * reach different endpoints.
     */
    public void getListByUser(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        KdRequest.getInstance().doPost("https://api.shop.example/"
                + "customersMsd/list", param, false, callback);
    }

    /**
     * The only GET here; the callback's type argument is GqProductResVO rather than LzResponse.
     */
    public void getProductList(LzNetParam param, LzNetCallBack<GqProductResVO> callback) {
        KdRequest.getInstance().doGet("https://api.shop.example/"
                + "product/matchList", param, false, callback);
    }
}
