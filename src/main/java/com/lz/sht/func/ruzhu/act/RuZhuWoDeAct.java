/*
 * Lists the current user's park-entrance records with each record's next task and statuses.
 * setLayout sets up the toolbar, turns off paging and installs an empty view whose two buttons
 * call a fixed support number or open the park introduction screen. loadData sends an empty
 * parameter set and passes the response to the base class's doOnRes as ParkEntranceVO items, and
 * DataAdapter binds each row. Unlike the sibling lists, no shown method of this class calls
 * loadData itself.
 */
package com.lz.sht.func.ruzhu.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.kd.utils.date.TimeUtil;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.LzUser;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.ruzhu.net.RuZhuNet;
import com.lz.sht.func.ruzhu.vo.ParkEntranceVO;
import com.lz.sht.index.menu.chanyeyuan.act.MenuChanYeYuanAct;
import com.lz.sht.support.tool.CallTools;
import com.lz.sht.support.ui.LzBaseListAct;

/**
 * 描述：我的产业园入园记录
 */
public class RuZhuWoDeAct extends LzBaseListAct {
    private DataAdapter dataAdapter;
    private RuZhuNet ruZhuNet = new RuZhuNet();

    @Override
    public void setLayout(Bundle savedInstanceState) {
        super.setLayout(savedInstanceState);

        initToolBar("入驻信息");
        // Paging is off, so the list is expected in one response.
        setCanLoadMore(false);
        hideFilter(true);
        hideSearchView(true);

        // Inflated without a parent so it can be handed to the adapter as its empty view below.
        View noDataView = View.inflate(this, R.layout.view_nodata_ruzhujindu, null);


        Button btnCallKeFu = noDataView.findViewById(R.id.btnCallKeFu);
        Button btnToChanyeyuanJieshao = noDataView.findViewById(R.id.btnToChanyeyuanJieshao);

        btnCallKeFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the fixed number through CallTools.
                CallTools.callPhone("4000000000");
            }
        });

        btnToChanyeyuanJieshao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MenuChanYeYuanAct.class);
            }
        });

        // The adapter shows this view whenever it has no rows, for example after a response with
        // no records.
        getRecycleAdapter().setEmptyView(noDataView);


    }

    /**
     * 描述：我的产业园入驻申请记录
     */
    @Override
    public void loadData() {
        LzNetParam param = new LzNetParam();
        LzUser.getCurrentUser().getCustomerId();
        // The param is empty; no customer id is sent.
        ruZhuNet.getParkEntranceList(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse result) {
                doOnRes(result, ParkEntranceVO.class);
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
    protected void initRefreshParams() {

    }



    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_ruzhu_apply);
        }
        return dataAdapter;
    }

    class DataAdapter extends BaseQuickAdapter<ParkEntranceVO, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ParkEntranceVO item) {

            // The button is hidden on every row, although its text and click handler are still
            // set; the handler would open RuZhuJinDuListAct for this record's process.
            Button btnGo = helper.getView(R.id.btnToJinDuList);
            btnGo.setVisibility(View.GONE);
            btnGo.setText("查看进度");

            btnGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RuZhuWoDeAct.this, RuZhuJinDuListAct.class);
                    intent.putExtra("instanceId", item.getScscustProcessInstId());
                    ActivityUtils.startActivity(intent);
                }
            });

            // Converts the add time from full date-time to date only; the input pattern has to
            // match the server's string for the conversion to work.
            String shenqingTime = TimeUtil.timeStrTrans(item.getScscustAddtime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            // Only the first next task is shown. A null or empty list clears tvNextTask, which a
            // recycled row may still hold.
            if(item.getNextTasks()!=null&&item.getNextTasks().size()>0){
                helper.setText(R.id.tvNextTask, item.getNextTasks().get(0).getName());
            }else{
                helper.setText(R.id.tvNextTask, "");
            }

            helper.setText(R.id.tvChanyeyuan, item.getScsCorpname());
            helper.setText(R.id.tvShenQingTime, shenqingTime);
            helper.setText(R.id.tvShenQingQiYe, item.getCustCorpName());
            helper.setText(R.id.tvShenQingRen, item.getCustContactName());
            // Application status and process status arrive as ready-made descriptions and are
            // shown as given.
            helper.setText(R.id.tvShenQingStatus, item.getScscustStatusDesc());
            helper.setText(R.id.tvRuZhuStatus, item.getScscustProcessStatusDesc());

        }
    }


    @Override
    public MenuAdapter createFilterMenuAdapter() {
        // Null, because the filter bar is hidden in setLayout.
        return null;
    }
}
