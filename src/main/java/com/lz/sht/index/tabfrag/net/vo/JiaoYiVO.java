/*
 * Holds sales and purchase counts as primitive doubles, so an unset value reads as 0.0 and can't
 * be told apart from a real zero.
 */
package com.lz.sht.index.tabfrag.net.vo;

public class JiaoYiVO {

    private double salesCount;

    private double purchaseCount;

    public double getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(double salesCount) {
        this.salesCount = salesCount;
    }

    public double getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(double purchaseCount) {
        this.purchaseCount = purchaseCount;
    }
}
