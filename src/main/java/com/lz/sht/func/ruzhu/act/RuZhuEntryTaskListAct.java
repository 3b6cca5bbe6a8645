/*
 * Lists the current user's park-entry records, each with a button that leads to its progress
 * screen. The list is fetched in onResume with the user's customer id as custId. The response goes
 * to the base class's doOnRes as RuZhuApplyLogVO items, and DataAdapter binds each row. Tapping a
 * row's button opens RuZhuJinDuListAct with that record's process instance id.
 */
package com.lz.sht.func.ruzhu.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.LzUser;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.ruzhu.net.RuZhuNet;
import com.lz.sht.func.ruzhu.vo.RuZhuApplyLogVO;
import com.lz.sht.support.ui.LzBaseListAct;

/**
 * 描述：我的入园申请进度列表
 */
public class RuZhuEntryTaskListAct extends LzBaseListAct {

    private DataAdapter dataAdapter;
    private RuZhuNet ruZhuNet = new RuZhuNet();//入驻相关网络接口

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void setLayout(Bundle savedInstanceState) {
        super.setLayout(savedInstanceState);
        hideFilter(true);
        hideSearchView(true);
        initToolBar();

        // Off because onResume runs loadData every time the screen shows, including the first
        // time.
        setLoadDataOnCreate(false);


    }

    @Override
    protected void initRefreshParams() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on resume refreshes the list whenever the user returns from the progress
        // screen.
        loadData();
    }

    private void initToolBar() {
        initToolBar("我的入驻流程");


    }

    /**
     * 描述：我的产业园入驻申请记录
     */
    @Override
    public void loadData() {
        LzNetParam param = new LzNetParam();

        // Unlike RuZhuApplyHisListAct, this request carries the current customer id as custId.
        param.addParam("custId", LzUser.getCurrentUser().getCustomerId());
        ruZhuNet.getApplyList(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse result) {

                doOnRes(result, RuZhuApplyLogVO.class);
            }

            @Override
            protected void onFail(Throwable error) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                stopRefresh();
            }
        });
    }


    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // Built once, then returned again on later calls.
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_ruzhu_apply_log);
        }
        return dataAdapter;
    }

    class DataAdapter extends BaseQuickAdapter<RuZhuApplyLogVO, BaseViewHolder> {
        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, RuZhuApplyLogVO item) {

            // Shares item_ruzhu_apply_log with RuZhuApplyHisListAct. No visibility is changed
            // here, so the applicant view and the button show as the layout defines them.
            helper.setText(R.id.tvChanyeyuan, item.getScsCorpname());
            helper.setText(R.id.tvShenQingRen, item.getCustContactName());
            helper.setText(R.id.tvShenQingTime, item.getScscustAddtime());
            helper.setText(R.id.tvShenQingQiYe, item.getCustCorpName());

            helper.setOnClickListener(R.id.btnToJinDuList, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    LogUtils.d(item.getScscustProcessInstId());
                    Intent intent = new Intent(RuZhuEntryTaskListAct.this, RuZhuJinDuListAct.class);
                    // The key "instanceId" has to match the one RuZhuJinDuListAct reads in
                    // onCreate; the id is also logged before the screen is launched.
                    intent.putExtra("instanceId", item.getScscustProcessInstId());
                    ActivityUtils.startActivity(intent);
                }
            });


        }
    }


    @Override
    public MenuAdapter createFilterMenuAdapter() {
        // No filter adapter is built, which matches the hidden filter bar.
        return null;
    }
}
