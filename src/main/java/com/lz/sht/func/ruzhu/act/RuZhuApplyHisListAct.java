/*
 * Lists the current user's park-entry applications. setLayout hides the filter and search bars and
 * adds a toolbar menu, and onResume fetches the list through RuZhuNet. The response goes to the
 * base class's doOnRes as ServicesupplierApplyVO items, and DataAdapter binds each row. The menu's
 * add item opens the entry form, and each row's button opens RuZhuEntryTaskListAct.
 */
package com.lz.sht.func.ruzhu.act;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.LzUser;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.ruzhu.net.RuZhuNet;
import com.lz.sht.func.ruzhu.vo.ServicesupplierApplyVO;
import com.lz.sht.index.menu.chanyeyuan.act.MenuChanYeYuanRuZhuAct;
import com.lz.sht.support.ui.LzBaseListAct;

/**
 * 描述：我的入园申请
 */
public class RuZhuApplyHisListAct extends LzBaseListAct {
    private DataAdapter dataAdapter;
    private RuZhuNet ruZhuNet = new RuZhuNet();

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

        // Load-on-create is switched off because onResume already calls loadData every time the
        // screen shows, including the first time.
        setLoadDataOnCreate(false);


    }

    @Override
    protected void initRefreshParams() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume lets an application submitted from the add-menu screen appear
        // when the user comes back.
        loadData();
    }

    private void initToolBar() {
        initToolBar("我的入园申请");
        getToolbar().inflateMenu(R.menu.menu_ruzhu);
        getToolbar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {


                if (item.getItemId() == R.id.action_add) {
                    ActivityUtils.startActivity(MenuChanYeYuanRuZhuAct.class);
                }


                // Returns false, which reports the click as not consumed even when the add item
                // was handled.
                return false;
            }
        });


    }

    /**
     * 描述：我的产业园入驻申请记录
     */
    @Override
    public void loadData() {
        LzNetParam param = new LzNetParam();
        LzUser.getCurrentUser().getCustomerId();
        // The request goes out with an empty parameter set.
        ruZhuNet.getServicesupplierApply(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse result) {

                doOnRes(result, ServicesupplierApplyVO.class);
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
        // Created once and reused, so repeated calls return the same adapter.
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_ruzhu_apply_log);
        }
        return dataAdapter;
    }

    class DataAdapter extends BaseQuickAdapter<ServicesupplierApplyVO, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServicesupplierApplyVO item) {

            // The row layout is shared with RuZhuEntryTaskListAct. Here the applicant view is
            // hidden and the button is shown, because setGone's flag means visible.
            helper.setGone(R.id.vShenQingRen, false);

            helper.setGone(R.id.btnToJinDuList,true);

            Button btnGo = helper.getView(R.id.btnToJinDuList);
            btnGo.setText("查看入驻流程");

            btnGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // No extra is passed, so the opened screen shows its own full list rather than
                    // this row's application.
                    ActivityUtils.startActivity(RuZhuEntryTaskListAct.class);
                }
            });


            helper.setText(R.id.tvChanyeyuan, item.getScsCorpname());
            helper.setText(R.id.tvShenQingTime, item.getSsaAddtime());
            helper.setText(R.id.tvShenQingQiYe, item.getCustCorpName());

        }
    }


    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }
}
