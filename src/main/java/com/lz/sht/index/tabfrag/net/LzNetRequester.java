/*
 * Base for the request classes, sharing the API base URL and the resource base URL that they build
 * on.
 */
package com.lz.sht.index.tabfrag.net;

public abstract class LzNetRequester {

    public static final String URL_HEADER = "https://sp.vendor.example/";
    public static final String URL_RESOURSE = "http://res.vendor.example/cloud/";
}
