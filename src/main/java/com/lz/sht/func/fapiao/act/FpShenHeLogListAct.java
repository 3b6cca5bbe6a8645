/*
 * Deprecated timeline screen for the audit log of one invoice application. The "vatId" extra is
 * read before the base list screen starts, and the filter and search bar are hidden. loadData
 * sends vatId through FpNetRequester and passes the parsed LzResponse to doOnRes as
 * VatInvoiceAuditLogVO rows, which DataAdapter then fills into item_shenhe_log.
 */
package com.lz.sht.func.fapiao.act;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.act.net.FpNetRequester;
import com.lz.sht.func.fapiao.vo.VatInvoiceAuditLogVO;
import com.lz.sht.support.ui.LzBaseListAct;

/**
 * 发票审核日志 (时光轴)
 */
@Deprecated
public class FpShenHeLogListAct extends LzBaseListAct {

    private FpNetRequester netRequester = new FpNetRequester();

    private DataAdapter dataAdapter;
    private String vatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so any loadData call made while the base onCreate runs
        // already sees the id.
        vatId = getIntent().getStringExtra("vatId");

        super.onCreate(savedInstanceState);
    }

    @Override
    public void setLayout(Bundle savedInstanceState) {
        super.setLayout(savedInstanceState);
        hideFilter(true);
        hideSearchView(true);
        initToolBar("发票审核日志");
    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // Created once and then reused, so repeated calls return the same adapter that doOnRes
        // fills.
        if (dataAdapter == null) dataAdapter = new DataAdapter(R.layout.item_shenhe_log);

        return dataAdapter;
    }

    @Override
    public void loadData() {
        LzNetParam p = new LzNetParam();
        p.addParam("vatId",vatId);

        // The anonymous subclass fixes T to LzResponse, which LzNetCallBack.getTClass needs in
        // order to parse the body.
        netRequester.getVatInvoiceAuditLogList(p, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse response) {
                doOnRes(response, VatInvoiceAuditLogVO.class);
            }

            // A failure is reported, and the list keeps whatever it showed before.
            @Override
            protected void onFail(Throwable ex) {
                ToastUtils.showShort("加载失败");
            }
            @Override
            public void onFinish() {
                // Stops the pull-to-refresh indicator when the request finishes.
                super.onFinish();
                stopRefresh();
            }
        });
    }

    class DataAdapter extends BaseQuickAdapter<VatInvoiceAuditLogVO, BaseViewHolder> {

        public DataAdapter(int layoutResId) { super(layoutResId); }

        @Override
        protected void convert(BaseViewHolder helper, VatInvoiceAuditLogVO item) {
            helper.setText(R.id.tvShenHeStatus, item.getAuditFlagDesc());
            helper.setText(R.id.tvShenHeRen, item.getAdminName());
            helper.setText(R.id.tvTime, item.getVialCreatetime());
        }
    }
}
