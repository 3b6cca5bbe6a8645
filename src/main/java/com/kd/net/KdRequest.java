/*
 * Sends GET or POST requests through xUtils and passes the outcome to a KdCallBack as a string.
 * Parameters, if any, are converted by BaseRequestParams: they go into the query string for GET
 * and into the body for POST. An optional loading dialog is shown for the length of the request
 * and closed in onFinished, which runs after success, error or cancellation.
 */
package com.kd.net;

import com.kd.callback.KdCallBack;
import com.kd.net.param.BaseRequestParams;
import com.kd.utils.dialog.LoadingDialogUtil;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 网络请求（xUtils）：响应内容以字符串交给 onSucceed。
 */
public class KdRequest {
    /**
     * Lazily created shared instance; KdRequest holds no other state.
     */
    private static KdRequest instance;

    public static synchronized KdRequest getInstance() {
        if (instance == null) {
            instance = new KdRequest();
        }
        return instance;
    }

    /**
     * @param showLoading 请求期间是否显示加载对话框
     */
    public void doGet(String url, BaseRequestParams params, boolean showLoading, KdCallBack<String> callBack) {
        request(HttpMethod.GET, url, params, showLoading, callBack);
    }

    public void doPost(String url, BaseRequestParams params, boolean showLoading, KdCallBack<String> callBack) {
        request(HttpMethod.POST, url, params, showLoading, callBack);
    }

    private void request(HttpMethod method, String url, BaseRequestParams params, final boolean showLoading,
                         final KdCallBack<String> callBack) {
        // With no params only the URL is used, so no headers or parameters are sent.
        RequestParams requestParams = params == null ? new RequestParams(url)
                : params.toRequestParams(url, method == HttpMethod.GET);
        if (showLoading) {
            LoadingDialogUtil.getInstance().showLoadingDialog();
        }
        x.http().request(method, requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (callBack != null) callBack.onSucceed(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (callBack != null) callBack.onFailed(ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                // Cancellation is reported as a failure, so callers see either onSucceed or
                // onFailed before onFinish.
                if (callBack != null) callBack.onFailed(cex);
            }

            @Override
            public void onFinished() {
                // The dialog is closed before onFinish so the caller's finish logic runs with the
                // dialog already gone.
                if (showLoading) {
                    LoadingDialogUtil.getInstance().cancelDialog();
                }
                if (callBack != null) callBack.onFinish();
            }
        });
    }
}
