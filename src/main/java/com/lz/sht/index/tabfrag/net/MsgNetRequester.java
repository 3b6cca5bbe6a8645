/*
 * Posts a parameter set built by the caller to the message list endpoint, and the result comes
 * back only through the callback.
 */
package com.lz.sht.index.tabfrag.net;

import com.kd.net.KdRequest;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;

public class MsgNetRequester extends LzNetRequester{

    public void getMsgList(LzNetParam netParam,LzNetCallBack<LzResponse> callBack){
        KdRequest.getInstance().doPost(URL_HEADER+"customersMessage/list",netParam,false,callBack);
    }
}
