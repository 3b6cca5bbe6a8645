/*
 * Base Activity whose onCreate calls setLayout and then loadData, so loading always starts after
 * the layout is set. It also dismisses a subclass's showing dialog when the Activity is destroyed.
 */
package com.kd.ui.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 基础 Activity：onCreate 中先 setLayout，再 loadData。
 */
public abstract class KdBaseActivity extends AppCompatActivity {
    /** 子类自己的对话框；页面销毁时关闭 */
    protected Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(savedInstanceState);
        loadData();
    }

    /** 设置界面（setContentView 等） */
    public abstract void setLayout(Bundle savedInstanceState);

    /** 界面设置好之后加载数据，需要时覆盖 */
    public void loadData() {
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
