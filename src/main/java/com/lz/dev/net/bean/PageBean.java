/*
 * Page of results plus its counts. getRecords(Class) converts the stored records, whatever objects
 * they are, to the requested class by writing them to JSON and parsing that back with fastjson. It
 * returns an empty list when records is null.
 */
package com.lz.dev.net.bean;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页数据：records 当前页记录，current 当前页，pages 总页数，total 总条数
 */
public class PageBean<T> {
    private List<T> records;
    /**
     * Boxed Integers, so a count missing from the data stays null instead of 0.
     */
    private Integer current;
    private Integer pages;
    private Integer total;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    /**
     * records 转成 cls 的列表，没有 records 时返回空列表
     */
    public <E> List<E> getRecords(Class<E> cls) {
        if (records == null) {
            return new ArrayList<>();
        }
        return JSON.parseArray(JSON.toJSONString(records), cls);
    }

    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
