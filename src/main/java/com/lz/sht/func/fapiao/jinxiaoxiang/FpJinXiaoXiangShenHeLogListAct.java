/*
 * Lists the audit history of one contract. The contractId arrives in the launching Intent and
 * loadData sends it to getCustomersContractAuditLog. On success, doOnRes from the base list
 * activity turns the response into CustomersContractAuditLogVO rows. DataAdapter shows each row's
 * audit status, reviewer name and creation time. Filter and search are hidden, so the list has no
 * filter menu.
 */
package com.lz.sht.func.fapiao.jinxiaoxiang;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.act.net.FpNetRequester;
import com.lz.sht.func.fapiao.vo.CustomersContractAuditLogVO;
import com.lz.sht.support.ui.LzBaseListAct;

public class FpJinXiaoXiangShenHeLogListAct extends LzBaseListAct {

    private String contractId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the field is already set when the base class's setup runs.
        contractId = getIntent().getStringExtra("contractId");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setLayout(Bundle savedInstanceState) {
        super.setLayout(savedInstanceState);
        hideFilter(true);
        hideSearchView(true);
        initToolBar("合同审核日志");
    }

    private FpNetRequester netRequester = new FpNetRequester();

    @Override
    public void loadData() {
        LzNetParam param = new LzNetParam();
        param.addParam("contractId", contractId);
        netRequester.getCustomersContractAuditLog(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse result) {
                // Parses the response into CustomersContractAuditLogVO items and hands them to the
                // list through the base class.
                doOnRes(result, CustomersContractAuditLogVO.class);
            }

            @Override
            protected void onFail(Throwable t) {

            }
        });
    }

    private DataAdapter dataAdapter;

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // Built on the first call and reused after that, so the list keeps a single adapter.
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_shenhe_log);
        }
        return dataAdapter;
    }

    class DataAdapter extends BaseQuickAdapter<CustomersContractAuditLogVO, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomersContractAuditLogVO item) {

            helper.setText(R.id.tvShenHeStatus, item.getAuditFlagDesc());
            helper.setText(R.id.tvShenHeRen, item.getAdminName());
            helper.setText(R.id.tvTime, item.getCcalCreatetime());


        }
    }


    @Override
    public MenuAdapter createFilterMenuAdapter() {
        // No filter menu is supplied, which matches the filter bar hidden in setLayout.
        return null;
    }

    @Override
    protected void initRefreshParams() {

    }
}
