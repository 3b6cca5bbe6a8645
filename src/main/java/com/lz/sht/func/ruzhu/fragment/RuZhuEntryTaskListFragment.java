/*
 * Lists the current customer's park entry applications and lets each row open the progress screen
 * for that application's process instance. loadData sends the customer id as custId and hands the
 * response to the base list's doOnRes as RuZhuApplyLogVO rows. setLayout hides the filter, title
 * bar and search box and installs an empty view with a call button and a link to the park
 * introduction. DataAdapter binds each row to the same item layout that the application-record
 * list uses.
 */
package com.lz.sht.func.ruzhu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.LzUser;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.ruzhu.act.RuZhuJinDuListAct;
import com.lz.sht.func.ruzhu.net.RuZhuNet;
import com.lz.sht.func.ruzhu.vo.RuZhuApplyLogVO;
import com.lz.sht.index.menu.chanyeyuan.act.MenuChanYeYuanAct;
import com.lz.sht.support.tool.CallTools;
import com.lz.sht.support.ui.LzBaseListFrag;

@Deprecated
public class RuZhuEntryTaskListFragment extends LzBaseListFrag {
    public static RuZhuEntryTaskListFragment newInstance() {
        Bundle args = new Bundle();
        RuZhuEntryTaskListFragment fragment = new RuZhuEntryTaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private RuZhuNet ruZhuNet = new RuZhuNet();
    private DataAdapter dataAdapter;

    @Override
    protected void initRefreshParams() {
    }

    @Override
    public void loadData() {
        LzNetParam param = new LzNetParam();
        // The id is read from the signed-in user when the request is built, so each refresh uses
        // whoever is signed in at that moment.
        param.addParam("custId", LzUser.getCurrentUser().getCustomerId());
        ruZhuNet.getApplyList(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse lzResponse) {
                doOnRes(lzResponse, RuZhuApplyLogVO.class);
            }

            // Runs after both success and failure, so the refresh indicator stops either way.
            @Override
            public void onFinish() {
                super.onFinish();
                stopRefresh();
            }

            @Override
            protected void onFail(Throwable e) {
                ToastUtils.showShort("加载失败");
            }
        });
    }

    @Override
    protected void setLayout() {
        hideNavigationBar();
        hideFilter(true);
        hideSearchView(true);

        // Inflated without a parent because the adapter shows it only while it holds no rows.
        View view = View.inflate(getActivity(), R.layout.view_nodata_ruzhujindu, null);
        Button btnCallKeFu = view.findViewById(R.id.btnCallKeFu);
        btnCallKeFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallTools.callPhone("4000000000");
            }
        });
        Button btnToChanyeyuanJieshao = view.findViewById(R.id.btnToChanyeyuanJieshao);
        btnToChanyeyuanJieshao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(MenuChanYeYuanAct.class);
            }
        });
        getRecycleAdapter().setEmptyView(view);
    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // Created once and cached, so setLayout and the base list always work on the same adapter.
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_ruzhu_apply_log);
        }
        return dataAdapter;
    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }

    class DataAdapter extends BaseQuickAdapter<RuZhuApplyLogVO, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, RuZhuApplyLogVO item) {
            helper.setText(R.id.tvChanyeyuan, item.getScsCorpname());
            helper.setText(R.id.tvShenQingRen, item.getCustContactName());
            // Unlike the other record list, the add time is shown exactly as received, with no
            // reformatting.
            helper.setText(R.id.tvShenQingTime, item.getScscustAddtime());
            helper.setText(R.id.tvShenQingQiYe, item.getCustCorpName());

            // Setting the listener on each bind replaces the one left from the row's previous
            // item. The click therefore always carries the instance id of the item now shown.
            helper.setOnClickListener(R.id.btnToJinDuList, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.d(item.getScscustProcessInstId());
                    Intent intent = new Intent(getActivity(), RuZhuJinDuListAct.class);
                    // The id travels under the key instanceId, so any screen that reads it must
                    // use the same key.
                    intent.putExtra("instanceId", item.getScscustProcessInstId());
                    ActivityUtils.startActivity(intent);
                }
            });
        }
    }


}
