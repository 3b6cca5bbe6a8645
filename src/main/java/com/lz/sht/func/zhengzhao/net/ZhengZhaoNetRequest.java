/*
 * Sends the certificate requests to the backend. Each method joins a fixed service host with an
 * endpoint path and posts the caller's parameters through the shared KdRequest instance with the
 * same flag. The result goes to the caller's callback. The list screen uses getList and
 * deleteCert. The upload, add and update methods take the same kind of parameters; upload's
 * callback is typed to String, while the others receive LzResponse.
 */
package com.lz.sht.func.zhengzhao.net;

import com.kd.net.KdRequest;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.index.tabfrag.net.LzNetRequester;

public class ZhengZhaoNetRequest extends LzNetRequester {


    /**
     * Posts to the list endpoint. The caller sets the paging fields; the list screen sends page 1
     * and limit 1000.
     */
    public void getList(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        String url = "https://sp.service.example/" + "customersCertificate/list";
        KdRequest.getInstance().doPost(url, param, false, callback);
    }

    /**
     * 上传证照图片
     *
     * @param param
     * @param callback
     */
    public void uploadCertPic(LzNetParam param, LzNetCallBack<String> callback) {
        String url = "https://sp.service.example/" + "file/uploadFile";
        KdRequest.getInstance().doPost(url, param, false, callback);
    }

    /**
     * 新增证照
     *
     * @param param
     * @param callback
     */
    public void addCert(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        String url = "https://sp.service.example/" + "customersCertificate/add";
        KdRequest.getInstance().doPost(url, param, false, callback);
    }


    /**
     * 修改证照
     *
     * @param param
     * @param callback
     */
    public void editCert(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        String url = "https://sp.service.example/" + "customersCertificate/update";
        KdRequest.getInstance().doPost(url, param, false, callback);
    }


    /**
     * 删除证照
     *
     * @param param
     * @param callback
     */
    public void deleteCert(LzNetParam param, LzNetCallBack<LzResponse> callback) {
        // Expects a "certId" parameter, which the list screen fills from the row's id.
        String url = "https://sp.service.example/" + "customersCertificate/delete";
        KdRequest.getInstance().doPost(url, param, false, callback);
    }


}
