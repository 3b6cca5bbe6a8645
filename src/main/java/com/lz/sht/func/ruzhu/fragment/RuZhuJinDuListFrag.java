/*
 * Shows the step-by-step progress of the user's park entry process in a single list with no
 * paging. loadData first asks for the park entry records, takes the process instance id of the
 * first record and passes it to loadJinDuData. loadJinDuData requests that instance's steps and
 * replaces the list with them. When no entry record can be read, a toast says there is no entry in
 * progress and the list is emptied. DataAdapter shows each step's name, a coloured status, its
 * final time and its overtime reason.
 */
package com.lz.sht.func.ruzhu.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.PageBean;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.ruzhu.net.RuZhuNet;
import com.lz.sht.func.ruzhu.vo.LzJinFuResponseVO;
import com.lz.sht.func.ruzhu.vo.ParkEntranceVO;
import com.lz.sht.func.ruzhu.vo.RuZhuJinDuItemVO;
import com.lz.sht.support.ui.LzBaseListFrag;

import java.util.List;

public class RuZhuJinDuListFrag extends LzBaseListFrag {
    public static RuZhuJinDuListFrag newInstance() {
        Bundle args = new Bundle();
        RuZhuJinDuListFrag fragment = new RuZhuJinDuListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    private RuZhuNet ruZhuNet = new RuZhuNet();
    private DataAdapter dataAdapter;

    @Override
    protected void initRefreshParams() {
    }

    @Override
    protected void loadData() {
        LzNetParam param = new LzNetParam();
        // This first request only finds which process instance to follow; the steps themselves
        // come from the second request in loadJinDuData.
        ruZhuNet.getParkEntranceList(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse lzResponse) {
                try {
                    // The data is read as a page, and its records are converted to ParkEntranceVO.
                    PageBean pageBean = lzResponse.getData(PageBean.class);
                    List<ParkEntranceVO> records = pageBean.getRecords(ParkEntranceVO.class);
                    // Only the first record's process instance is used. An empty or missing page
                    // throws here; the catch then says so and clears any steps shown before.
                    String scscustProcessInstId = records.get(0).getScscustProcessInstId();

                    loadJinDuData(scscustProcessInstId);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("当前您没有正在办理的产业园入驻进度");
                    getRecycleAdapter().setNewData(null);
                }
            }

            @Override
            public void onFinish() {
                // This stops the refresh indicator when the first request ends. The step request
                // starts from onSuccess and does not hold the indicator.
                super.onFinish();
                stopRefresh();
            }

            @Override
            protected void onFail(Throwable e) {

            }
        });
    }

    private void loadJinDuData(String instanceId) {
        // Starts from the base request parameters and adds the instance id under
        // processInstanceId.
        LzNetParam param = getBaseRequestParam();
        param.addParam("processInstanceId", instanceId);
        ruZhuNet.getJinDuList(param, new LzNetCallBack<LzJinFuResponseVO>() {
            @Override
            protected void onSuccess(LzJinFuResponseVO lzJinFuResponseVO) {

                if (lzJinFuResponseVO.getRecords().size() == 0) {
                    ToastUtils.showShort("当前您没有正在办理的产业园入驻进度");
                }
                if (lzJinFuResponseVO.getRecords().size() == 0) {
                    ToastUtils.showShort("当前您没有正在办理的产业园入驻进度");
                }
                // setNewData replaces the whole list, so steps from an earlier refresh never mix
                // with new ones. An empty record list leaves the list empty.
                getRecycleAdapter().setNewData(lzJinFuResponseVO.getRecords());
            }

            @Override
            protected void onFail(Throwable e) {

            }
        });
    }

    @Override
    protected void setLayout() {
        // Load-more is turned off because all the steps arrive in one response.
        setCanLoadMore(false);
        hideFilter(true);
        hideNavigationBar();
        hideSearchView(true);
    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // Created once and cached, so every call returns the adapter that holds the current steps.
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_ruzhu_jindu);
        }
        return dataAdapter;
    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }

    class DataAdapter extends BaseQuickAdapter<RuZhuJinDuItemVO, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, RuZhuJinDuItemVO item) {
            // 状态设置颜色:办理中 红色，完成 绿色，其余文字颜色
            helper.setText(R.id.tvJinDuName, item.getPetfName());

            if (!TextUtils.isEmpty(item.getPetfStatusTitle())) {
                // The comparison is exact, so a title such as 完成 with a trailing space goes to the
                // default-colour branch.
                if (item.getPetfStatusTitle().equals("完成")) {
                    helper.setText(R.id.tvStatus, item.getPetfStatusTitle());
                    helper.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.green_pass));
                } else {
                    helper.setText(R.id.tvStatus, item.getPetfStatusTitle());
                    helper.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.text_color));
                }
            } else {
                helper.setText(R.id.tvStatus, "办理中");
                helper.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.red));
            }


            // The final time and overtime reason are shown as received, with no formatting or
            // empty-value handling here.
            helper.setText(R.id.tvFinalTime, item.getPetfFinalTime());
            helper.setText(R.id.tvReaon, item.getPetfOvertimeReason());

        }
    }
}
