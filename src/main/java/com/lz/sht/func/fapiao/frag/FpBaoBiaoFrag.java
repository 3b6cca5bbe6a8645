/*
 * Pages through the invoice list for the report screen, optionally limited to one order.
 * newInstance stores orderId in the arguments and onCreate copies it into a field. loadData then
 * sends it, with the page number and keyword, to getVatInvoiceList and parses the response into
 * FpBaoBiaoVO. FpAdapter draws each invoice with a nested list of its commodities and a button
 * that previews the invoice image. A drop-down filter offers all, input or output invoices by
 * vatFromPark, and setLayout turns on load-more paging.
 */
package com.lz.sht.func.fapiao.frag;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.ExpandedListView;
import com.kd.component.filter.adapter.MenuAdapter;
import com.kd.component.filter.vo.FilterParam;
import com.kd.component.filter.vo.FilterParamContainer;
import com.kd.ui.fragment.KdBaseListFragment;
import com.kd.ui.listener.OnDropDownMenuListener;
import com.kevin.photo_browse.ImageBrowseIntent;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.act.net.FpNetRequester;
import com.lz.sht.func.fapiao.vo.FpBaoBiaoVO;
import com.lz.sht.support.tool.ParamShowUtils;
import com.lz.sht.support.ui.LzBaseListFrag;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票报表
 */

public class FpBaoBiaoFrag extends LzBaseListFrag {

    private FpNetRequester netRequester = new FpNetRequester();
    private FpAdapter dataAdapter;
    KdBaseListFragment.DropMenuListAdapter menuListAdapter;
    /**
     * This is null when the fragment was built with the no-argument newInstance or has no
     * arguments; loadData then passes null as orderId.
     */
    private String orderId;

    public static FpBaoBiaoFrag newInstance(String orderId) {
        Bundle args = new Bundle();
        FpBaoBiaoFrag fragment = new FpBaoBiaoFrag();
        args.putString("orderId", orderId);
        fragment.setArguments(args);
        return fragment;
    }

    public static FpBaoBiaoFrag newInstance() {
        Bundle args = new Bundle();
        FpBaoBiaoFrag fragment = new FpBaoBiaoFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            orderId = args.getString("orderId");
        }
    }


    @Override
    protected void loadData() {
        // This starts from the base class parameters, not an empty LzNetParam as in
        // HeTongListFrag, so any values the base adds go with this request.
        LzNetParam lzNetParam = getBaseRequestParam();
        lzNetParam.addParam("orderId", orderId);
        lzNetParam.addParam("page", getAutoPage());
        lzNetParam.addParam("keywords", getParamKeyWord());
        netRequester.getVatInvoiceList(lzNetParam, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse response) {
                doOnRes(response, FpBaoBiaoVO.class);
            }

            @Override
            protected void onFail(Throwable ex) {
                // A failed request marks load-more as ended, so the list stops asking for further
                // pages after an error.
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
        hideNavigationBar();
        // 设置为可加载更多
        setCanLoadMore(true);
    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {

        // The menu is built once and cached, and later calls return the same adapter. It has one
        // column of three choices on the key vatFromPark: null for all, "0" for input and "1" for
        // output invoices.
        if (menuListAdapter == null) {
            List<List<FilterParam>> listData = new ArrayList<>();
            List<FilterParam> tempSubArr = new ArrayList<>();
            // 配置 item 的筛选参数
            tempSubArr.add(new FilterParam("全部", "vatFromPark", null));
            tempSubArr.add(new FilterParam("进项", "vatFromPark", "0"));
            tempSubArr.add(new FilterParam("销项", "vatFromPark", "1"));
            listData.add(tempSubArr);
            // The click listener is empty, so choosing an item does nothing beyond what
            // DropMenuListAdapter does with the selection itself.
            menuListAdapter = new KdBaseListFragment.DropMenuListAdapter(listData, new OnDropDownMenuListener() {
                @Override
                public void onMenuClick(int position, String menuName, FilterParam menuItem, FilterParamContainer filterParamsContainer) {

                }
            });
        }

        return menuListAdapter;
    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        if (dataAdapter == null) {
            // The adapter is created once and reused on every call.
            dataAdapter = new FpAdapter(R.layout.item_fp_baobiao);
        }
        return dataAdapter;
    }

    class FpAdapter extends BaseQuickAdapter<FpBaoBiaoVO, BaseViewHolder> {


        public FpAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, FpBaoBiaoVO item) {

            holder.setText(R.id.tvFpBianMa, item.getInvoiceCode());
            // A new listener is attached on each bind and captures this row's item, so the preview
            // opens the invoice currently shown even after the view is recycled.
            holder.setOnClickListener(R.id.tvPreview, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String vatFileUrls = item.getVatFileUrls();
                    // No value, or one of one character or less, opens nothing. Longer values lose
                    // their first and last character, e.g. "xa.jpgx" becomes "a.jpg".
                    if (vatFileUrls != null && vatFileUrls.length() > 1) {
                        // 去掉首尾字符后作为文件路径
                        String filePath = vatFileUrls.substring(1, vatFileUrls.length() - 1);
                        LogUtils.e(filePath);

                        // The trimmed path is appended to the fixed file host and opened in the
                        // image browser as a single image.
                        ImageBrowseIntent.showUrlImageBrowse(mContext, "http://files.example/cloud/" + filePath);
                    }

                }
            });
            holder.setText(R.id.tvGouCompantName, item.getPurchaserName().trim());
            holder.setText(R.id.tvXiaoCompantName, item.getSellerName().trim());
            holder.setText(R.id.tvDate, item.getInvoiceDate());


            ExpandedListView lv = holder.getView(R.id.lv_item);
            List<FpBaoBiaoVO.CommodityListBean> commodityListBeans = item.getCommodityList();
            // A null list hides the nested view; an empty list keeps it visible with no rows.
            if (commodityListBeans == null) {
                lv.setVisibility(View.GONE);
            } else {
                lv.setVisibility(View.VISIBLE);
                // A fresh CommonAdapter is built on every bind, so the nested rows always match
                // the current item.
                CommonAdapter commonAdapter = new CommonAdapter<FpBaoBiaoVO.CommodityListBean>(getContext(), R.layout.item_hetong_pro, commodityListBeans) {
                    @Override
                    protected void convert(ViewHolder holder, FpBaoBiaoVO.CommodityListBean bean, int position) {

                        holder.setText(R.id.tvShangPin, bean.getCommodityName());
                        // numFormat formats the quantity, and the unit follows with no space.
                        holder.setText(R.id.tvCount, ParamShowUtils.numFormat(bean.getCommodityNum()) + bean.getCommodityUnit());
                        holder.setText(R.id.tvJinE, ParamShowUtils.numFormat(bean.getCommodityAmount()));
                        holder.setText(R.id.tvShuiE, ParamShowUtils.numFormat(bean.getCommodityTax()));
                        // 含税合计
                        if (bean.getCommodityAmount() == null || bean.getCommodityTax() == null) {
                            // If either value is missing a dash is shown instead of a total;
                            // otherwise the two are added before formatting, e.g. amount 100 and
                            // tax 13 give 113.
                            holder.setText(R.id.tvJiaShuiHeji, " - ");
                        } else {
                            holder.setText(R.id.tvJiaShuiHeji, ParamShowUtils.numFormat(bean.getCommodityAmount() + bean.getCommodityTax()));
                        }

                        holder.setText(R.id.tvDanJia, ParamShowUtils.numFormat(bean.getCommodityPrice()));
                    }
                };
                lv.setAdapter(commonAdapter);
            }

            // Footer totals come from the invoice's own fields, not from summing the commodity
            // rows above; the price-plus-tax total uses amountInFiguers.
            holder.setText(R.id.tvHeJiJinE, ParamShowUtils.numFormat(item.getTotalAmount()));
            holder.setText(R.id.tvHeJiShuiE, ParamShowUtils.numFormat(item.getTotalTax()));
            holder.setText(R.id.tvJiaShuiHeji, ParamShowUtils.numFormat(item.getAmountInFiguers()));
        }
    }

    @Override
    protected void initRefreshParams() {

    }
}
