/*
 * Opens the system dialer with a number filled in, and shows a short toast instead when the number
 * is blank or no app can handle the dial intent.
 */
package com.lz.sht.support.tool;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 拨号：打开系统拨号盘并填好号码（ACTION_DIAL，不需要 CALL_PHONE 权限）
 */
public class CallTools {

    public static void callPhone(String phone) {
        if (phone == null || phone.trim().length() == 0) {
            ToastUtils.showShort("号码为空");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        Activity activity = ActivityUtils.getTopActivity();
        try {
            // Starts from the top activity when there is one; started from the application
            // context, the intent needs FLAG_ACTIVITY_NEW_TASK because that context has no task of
            // its own.
            if (activity != null) {
                activity.startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Utils.getApp().startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("无法拨打电话");
        }
    }
}
