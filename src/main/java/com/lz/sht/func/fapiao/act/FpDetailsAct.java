/*
 * Deprecated detail screen for one invoice application. It reads the "vatId" extra and closes
 * itself when that extra is missing, and both setLayout and loadData are left empty.
 */
package com.lz.sht.func.fapiao.act;

import android.os.Bundle;

import com.lz.dev.base.LzBaseActivity;
import com.lz.sht.func.fapiao.act.net.FpNetRequester;

/**
 * 开票申请详情页面
 * 需要参数: vatId
 */
@Deprecated
public class FpDetailsAct extends LzBaseActivity {

    private FpNetRequester netRequester = new FpNetRequester();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String vatId = getIntent().getStringExtra("vatId");
        if (vatId == null) {
            finish();
        }
    }

    @Override
    public void setLayout(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }

}
