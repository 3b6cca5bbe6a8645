/*
 * Plain bean for a product lookup response whose value list holds one ValueBean per product, each
 * with an id, a name and a path. It has only getters and setters and does no conversion.
 */
package com.lz.sht.func.gongqiu.vo;

import java.util.List;

/**
 * 产品联想查询的返回（不是 LzResponse 包装）：value 为匹配到的产品
 */
public class GqProductResVO {
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * Static nested, so it can be created without an outer instance, as JSON parsers need for
     * nested beans.
     */
    public static class ValueBean {
        private String productID;
        private String productName;
        private String productPath;

        public String getProductID() {
            return productID;
        }

        public void setProductID(String productID) {
            this.productID = productID;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPath() {
            return productPath;
        }

        public void setProductPath(String productPath) {
            this.productPath = productPath;
        }
    }
}
