/*
 * Turns the raw string result of a request into a typed value for subclasses. The type T is read
 * by reflection from the subclass's generic superclass. On success the body is passed on as is
 * when T is String, and is otherwise parsed with fastjson. On failure an HttpException body is
 * read as an LzResponse to log its message and to check for code 700, which calls onTokenFailed.
 */
package com.lz.dev.net.callback;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.kd.callback.KdCallBack;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.LzUser;

import java.lang.reflect.ParameterizedType;

import org.xutils.ex.HttpException;

public abstract class LzNetCallBack<T> implements KdCallBack<String> {

    /**
     * Works only when the runtime class directly extends LzNetCallBack with a concrete type, for
     * example new LzNetCallBack<LzResponse>(){}; otherwise the cast to ParameterizedType or to
     * Class throws.
     */
    public Class<T> getTClass() {
        ParameterizedType pType = (ParameterizedType)getClass().getGenericSuperclass();
        return (Class<T>) pType.getActualTypeArguments()[0];
    }

    @Override
    public void onSucceed(String result) {
        // The test compares simple names only, so any class whose simple name is "String" also
        // skips parsing.
        if (getTClass().getSimpleName().equals(String.class.getSimpleName())) {
            this.onSuccess((T) result);
            stopLoading();
        } else {
            // If parsing or onSuccess throws, the request counts as failed: onFail runs.
            try {
                LzNetCallBack.this.onSuccess(JSON.parseObject(result, getTClass()));
                stopLoading();
            }catch (Exception e) {
                e.printStackTrace();
                LzNetCallBack.this.onFail(e);
                stopLoading();
            }
        }
    }

    @Override
    public void onFailed(Throwable ex) {
        if (ex instanceof HttpException) {
            HttpException httpEx = (HttpException) ex;

            String data = httpEx.getResult();
            // An empty or non-JSON body (e.g. from a proxy) has no code: onFail still runs.
            LzResponse response = null;
            try {
                response = GsonUtils.fromJson(data, LzResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // onTokenFailed, which clears the stored user, runs only for a parsed body whose code
            // is exactly 700; any other code only logs.
            if (response != null && response.getCode() == 700) {
                onTokenFailed();
            }
            LogUtils.e(response == null ? data : response.getMessage());
        }
        // Runs for every failure, HTTP or not, after any token handling and logging.
        LzNetCallBack.this.onFail(ex);
        stopLoading();
    }

    public void onTokenFailed() {
        LzUser.clearUser();
    }

    @Override
    public void onFinish() {

    }

    private void stopLoading() {
    }

    /**
     * 当请求成功了，就执行onSuccess
     * @param obj
     */
    protected abstract void onSuccess(T obj);

    /**
     * 当请求失败了，就执行onFail
     * @param ex
     */
    protected abstract void onFail(Throwable ex);
}
