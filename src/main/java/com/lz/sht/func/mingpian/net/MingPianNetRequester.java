/*
 * Wraps the business-card endpoints. Each of the five methods posts the caller's LzNetParam
 * through the shared KdRequest instance to one customersUserCard path under a fixed base URL,
 * always with the same false flag. The raw LzResponse goes straight to the caller's callback. No
 * state is kept and nothing is added to the params.
 */
package com.lz.sht.func.mingpian.net;

import com.kd.net.KdRequest;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.index.tabfrag.net.LzNetRequester;

public class MingPianNetRequester extends LzNetRequester {


    //我的名片列表 listMyCard
    public void getMyList(LzNetParam netParam, LzNetCallBack<LzResponse> callBack) {
        KdRequest.getInstance().doPost("https://sp.app.example/" + "customersUserCard/listMyCard", netParam, false, callBack);
    }

    //图片上传
    public void uploadUserPhoto(LzNetParam netParam, LzNetCallBack<LzResponse> callBack) {
        // Nothing is added here, so the photo data has to be in netParam already.
        KdRequest.getInstance().doPost("https://sp.app.example/" + "customersUserCard/uploadPhoto", netParam, false, callBack);
    }


    //新增
    public void add(LzNetParam netParam, LzNetCallBack<LzResponse> callBack) {
        KdRequest.getInstance().doPost("https://sp.app.example/" + "customersUserCard/add", netParam, false, callBack);
    }

    //更新
    public void update(LzNetParam netParam, LzNetCallBack<LzResponse> callBack) {
        KdRequest.getInstance().doPost("https://sp.app.example/" + "customersUserCard/update", netParam, false, callBack);
    }

    //删除名片
    public void remove(LzNetParam netParam, LzNetCallBack<LzResponse> callBack) {
        KdRequest.getInstance().doPost("https://sp.app.example/" + "customersUserCard/delete", netParam, false, callBack);
    }
}
