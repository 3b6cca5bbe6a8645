package com.kd;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import org.xutils.x;

/**
 * 框架初始化：在 Application.onCreate 中调用一次。
 */
public class KdDevFrame {

    public static void init(Application app) {
        // 网络请求、任务与图片（KdRequest, x.task(), x.image()）
        x.Ext.init(app);
        // SPUtils, ActivityUtils 等（AbsUser, LoadingDialogUtil）
        Utils.init(app);
    }
}
