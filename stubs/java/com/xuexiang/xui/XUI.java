// Stand-in for XUI (com.xuexiang.xui): only the members this app calls.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context that the XUI widgets and {@link com.xuexiang.xui.utils.ResUtils} use.
 */
public final class XUI {
    private static Application sContext;
    private static boolean sDebug;

    private XUI() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    /** Turns on the log lines the widgets write when something fails. */
    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("请先在 Application 中调用 XUI.init()");
        }
        return sContext;
    }
}
