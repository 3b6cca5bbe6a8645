/*
 * Activity on LzBaseActivity whose setLayout override contains no statements.
 */
package com.lz.sht.index.menu.chanyeyuan.act;

import android.os.Bundle;

import com.lz.dev.base.LzBaseActivity;

/**
 * 供求
 */
public class MenuGongQiuAct extends LzBaseActivity {
    @Override
    public void setLayout(Bundle savedInstanceState) {
    }
}
