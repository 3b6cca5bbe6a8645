/*
 * Posts parameters built by the caller to the customers/listMyServicer endpoint and reports back
 * only through the given callback.
 */
package com.lz.sht.index.tabfrag.net;

import com.kd.net.KdRequest;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.callback.LzNetCallBack;

public class UserNetRequester extends LzNetRequester {

    public void loadKeFu(LzNetParam netParam, LzNetCallBack callBack) {
        KdRequest.getInstance().doPost(URL_HEADER + "customers/listMyServicer", netParam, false, callBack);
    }
}
