/*
 * Holds one nested admin entry with a name and a mobile number, both plain strings; admin stays
 * null until set, so callers must check it before reading its fields.
 */
package com.lz.sht.index.tabfrag.net.vo;

/**
 * 我的客服：admin 为客服人员（姓名、手机）
 */
public class LzKeFuWrapperVO {
    private AdminBean admin;

    public AdminBean getAdmin() {
        return admin;
    }

    public void setAdmin(AdminBean admin) {
        this.admin = admin;
    }

    public static class AdminBean {
        private String name;
        private String mobile;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
