/*
 * Shared holder for one loading dialog. showLoadingDialog closes any previous dialog, then shows a
 * non-cancelable one on the current top Activity. cancelDialog dismisses it only while its owner
 * is still alive. Because there is a single slot, overlapping requests share it, and the first
 * request to finish closes the dialog.
 */
package com.kd.utils.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 在最上层 Activity 上显示一个不可取消的加载对话框（同一时间只有一个）。
 */
public class LoadingDialogUtil {
    private static LoadingDialogUtil instance;
    private ProgressDialog dialog;

    public static synchronized LoadingDialogUtil getInstance() {
        if (instance == null) {
            instance = new LoadingDialogUtil();
        }
        return instance;
    }

    public void showLoadingDialog() {
        cancelDialog();
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) return;
        dialog = new ProgressDialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.setMessage("加载中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void cancelDialog() {
        if (dialog != null) {
            Activity owner = dialog.getOwnerActivity();
            if (dialog.isShowing() && owner != null && !owner.isFinishing() && !owner.isDestroyed()) {
                dialog.dismiss();
            }
            // The reference is dropped even when dismiss is skipped because the owner is finishing
            // or destroyed.
            dialog = null;
        }
    }
}
