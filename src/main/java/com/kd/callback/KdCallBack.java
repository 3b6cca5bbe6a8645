package com.kd.callback;

/**
 * KdRequest 的回调，都在主线程执行；onFinish 在成功或失败之后都会调用。
 */
public interface KdCallBack<T> {

    void onSucceed(T result);

    /** HTTP 错误时为 org.xutils.ex.HttpException，getResult() 是响应内容 */
    void onFailed(Throwable ex);

    void onFinish();
}
