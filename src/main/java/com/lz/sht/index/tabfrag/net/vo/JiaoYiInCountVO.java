/*
 * Holds two counts as boxed Double, so either one stays null when the source leaves it unset.
 */
package com.lz.sht.index.tabfrag.net.vo;

public class JiaoYiInCountVO {

    private Double outCount;
    private Double inCount;

    public Double getOutCount() {
        return outCount;
    }

    public void setOutCount(Double outCount) {
        this.outCount = outCount;
    }

    public Double getInCount() {
        return inCount;
    }

    public void setInCount(Double inCount) {
        this.inCount = inCount;
    }
}
