/*
 * Envelope for an API response. data stays as whatever object the JSON parser produced, and the
 * typed getters convert it on demand: they write it back to JSON with fastjson and parse that text
 * into the requested class.
 */
package com.lz.dev.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * 接口的通用返回：code（200 成功，700 登录失效）、message、data。
 * data 保存解析出的原样对象（fastjson 为 JSONObject/JSONArray，Gson 为 LinkedTreeMap/ArrayList），
 * 取用时再转成目标类。
 */
public class LzResponse {
    private int code;
    private String message;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Excluded from fastjson output, so serializing a response adds no success field.
     */
    @JSONField(serialize = false)
    public boolean isSuccess() {
        return code == 200;
    }

    /**
     * data 转成 cls 的对象，没有 data 时返回 null
     */
    public <T> T getData(Class<T> cls) {
        if (data == null) {
            return null;
        }
        // Each call serializes and parses again, so it returns a new object every time.
        return JSON.parseObject(JSON.toJSONString(data), cls);
    }

    /**
     * data 转成 cls 的列表，没有 data 时返回空列表
     */
    public <T> List<T> getDataArray(Class<T> cls) {
        if (data == null) {
            return new ArrayList<>();
        }
        return JSON.parseArray(JSON.toJSONString(data), cls);
    }
}
