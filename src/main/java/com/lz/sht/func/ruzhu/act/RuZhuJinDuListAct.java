/*
 * Shows the steps of one entry process, chosen by the instanceId extra. onCreate stores the id,
 * and loadData sends it as processInstanceId on top of the base request params. The records of the
 * typed LzJinFuResponseVO are set straight into DataAdapter, which marks each step's status with
 * text and colour. The whole list arrives in one response, so load-more is ended after each
 * response.
 */
package com.lz.sht.func.ruzhu.act;

import android.os.Bundle;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.ruzhu.net.RuZhuNet;
import com.lz.sht.func.ruzhu.vo.LzJinFuResponseVO;
import com.lz.sht.func.ruzhu.vo.RuZhuJinDuItemVO;
import com.lz.sht.support.ui.LzBaseListAct;

/**
 * 入园进度列表
 */

public class RuZhuJinDuListAct extends LzBaseListAct {

    private DataAdapter dataAdapter;
    private RuZhuNet ruZhuNet = new RuZhuNet();//入驻相关网络接口



    private String instanceId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the field is already set if the base class's setup calls
        // loadData; it is null when the extra is absent.
        instanceId = getIntent().getStringExtra("instanceId");
        super.onCreate(savedInstanceState);

    }

    @Override
    public void loadData() {
        // Starts from getBaseRequestParam instead of an empty LzNetParam, then adds the process
        // id.
        LzNetParam param = getBaseRequestParam();
        param.addParam("processInstanceId", instanceId);
        ruZhuNet.getJinDuList(param, new LzNetCallBack<LzJinFuResponseVO>() {
            @Override
            protected void onSuccess(LzJinFuResponseVO result) {
                // An empty record list still replaces the adapter data, which clears old rows, and
                // it also shows a toast saying there is no progress under way.
                if(result.getRecords().size()==0){
                    ToastUtils.showShort("当前您没有正在办理的产业园入驻进度");
                }
                getRecycleAdapter().setNewData(result.getRecords());
                // Marks loading as finished so the list does not ask for another page.
                getRecycleAdapter().loadMoreEnd();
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
    public void setLayout(Bundle savedInstanceState) {
        super.setLayout(savedInstanceState);
        hideFilter(true);
        hideSearchView(true);
        initToolBar("入驻进度");
    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_ruzhu_jindu);
        }
        return dataAdapter;
    }

    class DataAdapter extends BaseQuickAdapter<RuZhuJinDuItemVO, BaseViewHolder> {
        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, RuZhuJinDuItemVO item) {
            helper.setText(R.id.tvJinDuName,item.getPetfName());

            // There are three cases. Exactly 完成 shows in the pass green. Any other non-empty title
            // shows in the normal text colour. A null or empty title shows 办理中 in red.
            String status = item.getPetfStatusTitle();
            if(status!=null && status.length()!=0 ){
                if(status.equals("完成")){
                    helper.setText(R.id.tvStatus,item.getPetfStatusTitle());
                    helper.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.green_pass));
                }else{
                    helper.setText(R.id.tvStatus,item.getPetfStatusTitle());
                    helper.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.text_color));
                }
            }else{
                helper.setText(R.id.tvStatus,"办理中");
                helper.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.red));
            }

            // The final time and the overtime reason are passed through unchanged.
            helper.setText(R.id.tvFinalTime,item.getPetfFinalTime());
            helper.setText(R.id.tvReaon,item.getPetfOvertimeReason());




        }
    }


    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }

    @Override
    protected void initRefreshParams() {

    }
}
