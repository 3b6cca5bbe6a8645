/*
 * Builds the common request headers: three fixed vendor, client and accept headers, plus
 * Access-Token when a user is stored. The constructor applies them to a BaseRequestParams, and
 * loadHeader applies the same set to an xutils RequestParams and returns it, so any header change
 * must be made in both places.
 */
package com.lz.dev.net;

import com.kd.net.param.BaseRequestParams;
import com.lz.dev.net.bean.LzUser;

import org.xutils.http.RequestParams;

/**
 * 接口的通用参数
 */
public class LzNetParam extends BaseRequestParams {

    public LzNetParam() {
        super();
        this.addHeaderParam("Lzicp-Vendor", "LongZhongInc");
        this.addHeaderParam("Lzicp-Client", "APP");
        this.addHeaderParam("Lzicp-Accept", "JSON");

        // The stored user is read again on each construction, so a token saved after login is
        // picked up by the next request; with no stored user the Access-Token header is left out.
        LzUser user = LzUser.getCurrentUser();
        if (user != null) {
            this.addHeaderParam("Access-Token", user.getAccessToken());
        }
    }

    public static RequestParams loadHeader(RequestParams params) {
        params.addHeader("Lzicp-Vendor", "LongZhongInc");
        params.addHeader("Lzicp-Client", "APP");
        params.addHeader("Lzicp-Accept", "JSON");

        LzUser user = LzUser.getCurrentUser();
        if (user != null) {
            params.addHeader("Access-Token", user.getAccessToken());
        }
        return params;
    }
}
