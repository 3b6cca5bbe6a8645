/*
 * Posts an empty parameter set to the authority-menu endpoint and passes the raw response string
 * to the caller's callback.
 */
package com.lz.sht.index.menu;

import com.kd.net.KdRequest;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.index.tabfrag.net.LzNetRequester;

public class MenuNet extends LzNetRequester {
    public void getMenuList(LzNetCallBack<String> callBack) {
        LzNetParam param = new LzNetParam();
        KdRequest.getInstance().doPost("https://sp.sample-park.example/" + "role/getAuthorityMenu", param, false, callBack);
    }
}
