/*
 * Lists contracts for one direction, chosen by an int that newInstance stores in the arguments
 * Bundle and onCreate reads back into pramm_contractFromPark. loadData sends that value, a fixed
 * sort key and the page to getListJinXiaoXiang, then passes a successful response to doOnRes with
 * FpJinXiaoXiangVO as the row type. DataAdapter binds each row to item_jinxiaoxiang, and the
 * direction value picks which party's title and name appear. Two buttons per row open the audit
 * log and the detail screen for that row's contract or order id. The arguments must be set before
 * onCreate runs, as newInstance does, or the field keeps its default of 0.
 */
package com.lz.sht.func.fapiao.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.act.net.FpNetRequester;
import com.lz.sht.func.fapiao.jinxiaoxiang.FpDetailsMainAct;
import com.lz.sht.func.fapiao.jinxiaoxiang.FpJinXiaoXiangShenHeLogListAct;
import com.lz.sht.func.fapiao.vo.FpJinXiaoXiangVO;
import com.lz.sht.support.ui.LzBaseListFrag;

import java.text.DecimalFormat;

/**
 * 进销销项
 */
public class JinXiaoXiangListFrag extends LzBaseListFrag {

    private FpNetRequester netRequester = new FpNetRequester();
    /**
     * Default used when no arguments were supplied. convert shows the seller for 0 and the
     * purchaser for any other value.
     */
    private int pramm_contractFromPark = 0; //0 进项 1 销项

    private DataAdapter dataAdapter;

    /**
     * The Integer is unboxed by putInt, so a null argument throws NullPointerException here.
     */
    public static JinXiaoXiangListFrag newInstance(Integer contractFromPark) {
        JinXiaoXiangListFrag frag = new JinXiaoXiangListFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("pramm_contractFromPark", contractFromPark);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, which matches the field's default.
            pramm_contractFromPark = getArguments().getInt("pramm_contractFromPark");
        }
    }

    @Override
    protected void loadData() {
        LogUtils.d("loadData");
        LzNetParam param = new LzNetParam();
        param.addParam("sort", "contract_id");
        param.addParam("page", getAutoPage());
        // The direction value goes to the server, so one fragment class serves both list kinds.
        param.addParam("contractFromPark", pramm_contractFromPark);

        netRequester.getListJinXiaoXiang(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse res) {
                doOnRes(res, FpJinXiaoXiangVO.class);
            }

            @Override
            protected void onFail(Throwable e) {
                // A failed request calls loadMoreEnd on the adapter and shows no error text.
                getRecycleAdapter().loadMoreEnd();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                stopRefresh();
            }
        });
    }

    @Override
    protected void setLayout() {
        hideFilter(true);
        hideSearchView(true);
        hideNavigationBar();
    }

    @Override
    protected void initRefreshParams() {

    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // Built once and cached, so every call returns the same adapter instance.
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_jinxiaoxiang);
        }
        return dataAdapter;
    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }

    class DataAdapter extends BaseQuickAdapter<FpJinXiaoXiangVO, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, FpJinXiaoXiangVO item) {
            // The pattern groups thousands and keeps two decimals: 1234.5 becomes "1,234.50". A
            // new formatter is made for each bound row.
            DecimalFormat numberFormat = new DecimalFormat("#,##0.00");

            // 0 gives the seller title and seller name. Any other value gives the purchaser title
            // and purchaser name.
            if (pramm_contractFromPark == 0) {
                helper.setText(R.id.tvTitleMaiJia, "进项卖家");
                helper.setText(R.id.tvJinXiangCompany, item.getContractSellerName());
            } else {
                helper.setText(R.id.tvTitleMaiJia, "销项买家");
                helper.setText(R.id.tvJinXiangCompany, item.getContractPurchaserName());
            }

            // Flags 0, 1 and 2 map to pending, passed and failed, coloured orange, green and red.
            // Any other flag sets neither the text nor the colour.
            Integer auditFlag = item.getOrderContractAuditFlag().intValue();
            if (auditFlag == 0) {
                helper.setText(R.id.tvStatus, "待审核");
                helper.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.orange));
            } else if (auditFlag == 1) {
                helper.setText(R.id.tvStatus, "已通过");
                helper.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.green_pass));
            } else if (auditFlag == 2) {
                helper.setText(R.id.tvStatus, "未通过");
                helper.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.red_alert));
            }

            helper.setText(R.id.tvheTongNo, item.getContractNo());
            helper.setText(R.id.tvDate, item.getContractSignDate());
            // fromHtml is called with no image getter and no tag handler, so markup in the names
            // and quantities is drawn as styled text, not shown as raw tags.
            helper.setText(R.id.tvProductName, Html.fromHtml(item.getProductNames(), null, null));
            helper.setText(R.id.tvProCount, Html.fromHtml(item.getOrderQuantities(), null, null));

            // For example, a sum of 12000 shows as "12,000.00元".
            helper.setText(R.id.tvHeTongSum, numberFormat.format(item.getOrderSumPrice()) + "元");
            // A null count empties tvFaPiaoCount, which a recycled row may have filled.
            if (item.getOrderReceiptCount() != null) {
                helper.setText(R.id.tvFaPiaoCount, item.getOrderReceiptCount().intValue() + "张");
            } else {
                helper.setText(R.id.tvFaPiaoCount, "");
            }

            if (item.getOrderReceiptStartNo() != null) {
                // setGone(id, true) shows the range row again, which a recycled row may have hidden.
                helper.setGone(R.id.ll_fapiaoqizhi, true);
                // Shows only the last four characters of the start and end numbers: "20190001" to
                // "20190050" shows "0001 至 0050". Both numbers must be non-null and at least four
                // characters long, or substring throws.
                helper.setText(R.id.tvFaPiaoStartEnd,
                        item.getOrderReceiptStartNo().substring(
                                item.getOrderReceiptStartNo().length() - 4, item.getOrderReceiptStartNo()
                                        .length())
                                + " 至 "
                                + item.getOrderReceiptEndNo().substring(
                                item.getOrderReceiptEndNo().length() - 4, item.getOrderReceiptEndNo()
                                        .length()));
            } else {
                // With no start number the whole range row is hidden (setGone(id, false)).
                helper.setGone(R.id.ll_fapiaoqizhi, false);
            }

            // Listeners are set again on every bind so that the click uses the item now shown, not
            // the item a recycled view last held.
            helper.setOnClickListener(R.id.btnShenHeLog, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), FpJinXiaoXiangShenHeLogListAct.class);
                    // The id is passed as a decimal string made from its int value.
                    intent.putExtra("contractId", item.getContractId().intValue() + "");
                    ActivityUtils.startActivity(intent);
                }
            });
            helper.setOnClickListener(R.id.btnMingXi, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), FpDetailsMainAct.class);
                    intent.putExtra("orderId", item.getContractOrderId().intValue() + "");
                    ActivityUtils.startActivity(intent);
                }
            });
        }
    }

}
