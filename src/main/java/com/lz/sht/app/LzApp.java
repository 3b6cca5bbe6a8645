/*
 * Sets up the app's libraries at process start. It initialises the KD framework and XUI (with
 * debug turned on), installs BehaviorImpl into the BehaviorManager singleton, passes two TBS core
 * settings that are both true, and starts Bugly. All of this runs before any activity is created.
 */
package com.lz.sht.app;

import android.app.Application;

import com.kd.KdDevFrame;
import com.lz.dev.behavior.BehaviorManager;
import com.lz.sht.support.BehaviorImpl;
import com.tencent.bugly.Bugly;
import com.tencent.smtt.export.external.TbsCoreSettings;
import com.tencent.smtt.sdk.QbSdk;
import com.xuexiang.xui.XUI;

import java.util.HashMap;

/**
 * 使用【KD框架】 应用项目的初始化配置
 */
public class LzApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        KdDevFrame.init(this);
        XUI.init(this);
        XUI.debug(true);


        // Installed here so that every screen using BehaviorManager finds the behavior already
        // set.
        BehaviorManager.getInstance().setDevBehavior(new BehaviorImpl());


        // TBS 内核初始化设置
        Boolean tbsFlag = true;
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(TbsCoreSettings.TBS_SETTINGS_USE_SPEEDY_CLASSLOADER, tbsFlag);
        map.put(TbsCoreSettings.TBS_SETTINGS_USE_DEXLOADER_SERVICE, tbsFlag);
        QbSdk.initTbsSettings(map);


        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
