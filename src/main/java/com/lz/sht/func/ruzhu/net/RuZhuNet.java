/*
 * Sends the POST calls for this feature: each method appends a fixed path to one common base
 * address and passes the caller's parameters, a false flag and the callback to the shared
 * KdRequest instance. The class declares no fields and its methods return nothing, so any outcome
 * reaches the caller only through the callback it supplied, and the methods can be called in any
 * order.
 */
package com.lz.sht.func.ruzhu.net;

import com.kd.net.KdRequest;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.func.ruzhu.vo.LzJinFuResponseVO;
import com.lz.sht.index.tabfrag.net.LzNetRequester;

public class RuZhuNet extends LzNetRequester {

    public void getApplyList(LzNetParam lzNetParam, LzNetCallBack<LzResponse> lzNetCallBack) {
        KdRequest.getInstance().doPost("https://api.example/" + "parkEntrance/list", lzNetParam, false, lzNetCallBack);
    }

    /**
     * The only method here whose callback is typed with LzJinFuResponseVO; every other method uses
     * LzResponse.
     */
    public void getJinDuList(LzNetParam lzNetParam, LzNetCallBack<LzJinFuResponseVO> lzNetCallBack) {
        KdRequest.getInstance().doPost("https://api.example/" + "parkEntryTaskFlow/list", lzNetParam, false, lzNetCallBack);
    }

    public void addApply(LzNetParam lzNetParam, LzNetCallBack<LzResponse> lzNetCallBack) {
        KdRequest.getInstance().doPost("https://api.example/" + "servicesupplierApply/add", lzNetParam, false, lzNetCallBack);
    }

    /**
     * 园区列表
     */
    public void getParkList(LzNetParam lzNetParam, LzNetCallBack<LzResponse> lzNetCallBack) {
        KdRequest.getInstance().doPost("https://api.example/" + "servicesupplier/listPark", lzNetParam, false, lzNetCallBack);
    }

    /**
     * 查询服务商申请 入驻申请列表
     */
    public void getServicesupplierApply(LzNetParam lzNetParam, LzNetCallBack<LzResponse> lzNetCallBack) {
        KdRequest.getInstance().doPost("https://api.example/" + "servicesupplierApply/list", lzNetParam, false, lzNetCallBack);
    }

    /**
     * Posts to the same path as getApplyList, with the same argument and callback types.
     */
    public void getParkEntranceList(LzNetParam lzNetParam, LzNetCallBack<LzResponse> lzNetCallBack) {
        KdRequest.getInstance().doPost("https://api.example/" + "parkEntrance/list", lzNetParam, false, lzNetCallBack);
    }


    public void getServiceSupplierApplyListMy(LzNetParam lzNetParam, LzNetCallBack<LzResponse> lzNetCallBack) {
        KdRequest.getInstance().doPost("https://api.example/" + "servicesupplierCustomers/listMy", lzNetParam, false, lzNetCallBack);
    }

}
