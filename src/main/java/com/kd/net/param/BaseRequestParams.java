/*
 * Collects request parameters and headers, then turns them into an xUtils RequestParams for one
 * URL. Parameters keep insertion order, and each key holds one value. Headers may repeat unless
 * they are set with setHeaderParam.
 */
package com.kd.net.param;

import org.xutils.http.RequestParams;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求参数与请求头。值为 null 的参数不发送；含文件时以 multipart 发送。
 */
public class BaseRequestParams {
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<String[]> headers = new ArrayList<>();

    public void addParam(String key, Object value) {
        if (value == null) {
            // Passing null deletes any earlier value for the key, so that key is not sent.
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void addHeaderParam(String name, String value) {
        headers.add(new String[]{name, value});
    }

    /** 替换同名的请求头 */
    public void setHeaderParam(String name, String value) {
        // Walks backward so that removing an entry does not shift the indices still to be checked.
        for (int i = headers.size() - 1; i >= 0; i--) {
            if (headers.get(i)[0].equalsIgnoreCase(name)) headers.remove(i);
        }
        addHeaderParam(name, value);
    }

    /**
     * @param asQuery true 时参数放在查询串（GET），否则作为表单/multipart 请求体
     */
    public RequestParams toRequestParams(String url, boolean asQuery) {
        RequestParams rp = new RequestParams(url);
        for (String[] header : headers) {
            if (header[1] != null) rp.addHeader(header[0], header[1]);
        }
        for (Map.Entry<String, Object> e : params.entrySet()) {
            Object value = e.getValue();
            // A File switches the whole request to multipart and always goes in the body, even for
            // GET. Other values are sent as their String.valueOf text.
            if (value instanceof File) {
                rp.setMultipart(true);
                rp.addBodyParameter(e.getKey(), value);
            } else if (asQuery) {
                rp.addQueryStringParameter(e.getKey(), String.valueOf(value));
            } else {
                rp.addBodyParameter(e.getKey(), String.valueOf(value));
            }
        }
        return rp;
    }
}
