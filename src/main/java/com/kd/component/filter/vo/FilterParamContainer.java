/*
 * Keeps the chosen filter conditions in insertion order and copies them into request parameters
 * when a list page builds its query.
 */
package com.kd.component.filter.vo;

import com.kd.net.param.BaseRequestParams;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 当前选中的筛选条件（参数名 -> 值）。
 */
public class FilterParamContainer {
    private final Map<String, String> params = new LinkedHashMap<>();

    /** 值为 null 时去掉该条件 */
    public void put(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void fillNetParam(BaseRequestParams netParam) {
        // Iterates in LinkedHashMap insertion order, so conditions are added in the order their
        // keys were first chosen.
        for (Map.Entry<String, String> e : params.entrySet()) {
            netParam.addParam(e.getKey(), e.getValue());
        }
    }
}
