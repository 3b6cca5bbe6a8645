/*
 * Lists the current user's service-supplier entry applications in a pull-to-refresh list, with an
 * empty view that offers a phone call, a link to the park introduction and, when the user has
 * already entered a park, a message naming it. loadData fetches the records and hands them to the
 * base list's doOnRes typed as ServicesupplierApplyVO. setLayout builds the empty view once and
 * attaches it to the adapter that createRecycleAdapter returns. DataAdapter binds each record to
 * item_ruzhu_apply_log, and every row's button opens the same entry-process screen whatever the
 * record.
 */
package com.lz.sht.func.ruzhu.fragment;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.kd.utils.date.TimeUtil;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.LzChanYeYuanVO;
import com.lz.dev.net.bean.LzUser;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.ruzhu.act.RuZhuEntryTaskListAct;
import com.lz.sht.func.ruzhu.net.RuZhuNet;
import com.lz.sht.func.ruzhu.vo.ServicesupplierApplyVO;
import com.lz.sht.index.menu.chanyeyuan.act.MenuChanYeYuanAct;
import com.lz.sht.index.menu.chanyeyuan.act.MenuChanYeYuanRuZhuAct;
import com.lz.sht.support.tool.CallTools;
import com.lz.sht.support.ui.LzBaseListFrag;

import java.util.List;

/**
 * 入驻申请记录
 */
public class RuZhuApplyFragment extends LzBaseListFrag {
    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads it back.
     */
    public static RuZhuApplyFragment newInstance() {
        Bundle args = new Bundle();
        RuZhuApplyFragment fragment = new RuZhuApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One request helper per fragment instance, reused by every refresh.
     */
    private RuZhuNet ruZhuNet = new RuZhuNet();
    private DataAdapter dataAdapter;

    @Override
    protected void initRefreshParams() {
    }

    @Override
    protected void loadData() {
        LzNetParam param = new LzNetParam();
        LzUser.getCurrentUser().getCustomerId();
        // The request goes out with an empty parameter set. onFinish runs after either outcome, so
        // the refresh indicator stops on success and on failure alike. onFail only shows a short
        // toast and does not touch the rows already shown.
        ruZhuNet.getServicesupplierApply(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse lzResponse) {
                doOnRes(lzResponse, ServicesupplierApplyVO.class);
            }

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
        // There is no filter menu here (createFilterMenuAdapter returns null), so the filter bar,
        // title bar and search box are all hidden before the list appears.
        hideFilter(true);
        hideNavigationBar();
        hideSearchView(true);

        // Inflated without a parent because the adapter takes it as its empty view, which is shown
        // only while the list has no rows.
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

        TextView tvMsg = view.findViewById(R.id.tvMsg);

        // Only the first entered park is named. With a null or empty list the message keeps
        // whatever text the layout gives it.
        List<LzChanYeYuanVO> entriedChanYeYuan = LzUser.getCurrentUser().getEntriedChanyeYuanList();
        if (entriedChanYeYuan != null && entriedChanYeYuan.size() > 0) {
            LzChanYeYuanVO vo = entriedChanYeYuan.get(0);

            // Each style call applies to the segment appended just before it. The park name is
            // red. The apply link and the phone number each get the primary colour plus their own
            // click span: one opens the park entry screen, and the other dials the same number as
            // the call button above.
            SpanUtils.with(tvMsg)
                    .append("您已入驻")
                    .append(vo.getScsCorpname())
                    .setForegroundColor(ColorUtils.getColor(R.color.red))
                    .append(", 如需入驻其他产业园请")
                    .append("申请入驻")
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            ActivityUtils.startActivity(MenuChanYeYuanRuZhuAct.class);
                        }
                    })
                    .setSpans(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)))
                    .append("或联系客服 ")
                    .append("4000000000")
                    .setSpans(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            CallTools.callPhone("4000000000");
                        }
                    })
                    .create();
        }

        getRecycleAdapter().setEmptyView(view);
    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // Built lazily and cached, so repeated calls return the same adapter that setLayout
        // attaches the empty view to.
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_ruzhu_apply_log);
        }
        return dataAdapter;
    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }

    class DataAdapter extends BaseQuickAdapter<ServicesupplierApplyVO, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServicesupplierApplyVO item) {
            // With this holder API false removes the view and true shows it: the applicant view is
            // removed and the progress button stays visible.
            helper.setGone(R.id.vShenQingRen, false);
            helper.setGone(R.id.btnToJinDuList, true);
            // The text and listener are set on every bind because rows are recycled, and a
            // recycled row must not keep an older state.
            Button btnToJinDuList = helper.getView(R.id.btnToJinDuList);
            btnToJinDuList.setText("查看入驻流程");
            btnToJinDuList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityUtils.startActivity(RuZhuEntryTaskListAct.class);
                }
            });

            // The add time is cut from its date-and-time form to the date alone before it is
            // shown.
            String convertingTime = TimeUtil.timeStrTrans(item.getSsaAddtime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            helper.setText(R.id.tvChanyeyuan, item.getScsCorpname());
            helper.setText(R.id.tvShenQingTime, convertingTime);
            helper.setText(R.id.tvShenQingQiYe, item.getCustCorpName());
        }
    }
}
