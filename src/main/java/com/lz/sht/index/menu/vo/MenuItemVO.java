/*
 * Carries one menu entry's display name and path as two plain strings, set and read with no
 * validation.
 */
package com.lz.sht.index.menu.vo;

/**
 * 用户有权限的一个菜单项，url 为菜单路径（如 /vatInvoiceApply）
 */
public class MenuItemVO {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
