/*
 * Immutable menu entry: the text shown, plus the request parameter name and value set when it is
 * chosen; a null value clears the parameter.
 */
package com.kd.component.filter.vo;

/**
 * 筛选菜单的一项：显示标题，以及选中后的参数名和值（null 表示不限）。
 */
public class FilterParam {
    private final String title;
    private final String key;
    private final String value;

    public FilterParam(String title, String key, String value) {
        this.title = title;
        this.key = key;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
