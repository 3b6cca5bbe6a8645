/*
 * Hosts FpMingXiFrag for one invoice. onCreate reads the vatId and VatInvoiceVO extras set by the
 * invoice list and copies them under the same keys into the fragment's arguments. It then replaces
 * the contents of vContain in v_container with that fragment.
 */
package com.lz.sht.func.fapiao.jinxiaoxiang;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.FragmentUtils;
import com.lz.dev.base.LzBaseActivity;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.act.net.FpNetRequester;

public class FpChanPinMingXiListAct extends LzBaseActivity {
    private FrameLayout vContent;
    FpMingXiFrag fpMingXiFrag;
    private String vatId;
    private FpNetRequester requester = new FpNetRequester();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, and getIntent already returns the launching
        // intent at that point.
        Intent intent = getIntent();
        vatId = intent.getStringExtra("vatId");
        String vatInvoiceJson = intent.getStringExtra("VatInvoiceVO");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v_container);

        Bundle bundle = new Bundle();
        fpMingXiFrag = new FpMingXiFrag();

        bundle.putString("vatId", vatId);
        bundle.putString("VatInvoiceVO", vatInvoiceJson);
        fpMingXiFrag.setArguments(bundle);
        FragmentUtils.replace(getSupportFragmentManager(), fpMingXiFrag, R.id.vContain);
    }

    @Override
    public void setLayout(Bundle savedInstanceState) {

    }
}
