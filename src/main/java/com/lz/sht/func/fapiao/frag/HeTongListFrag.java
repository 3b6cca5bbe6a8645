/*
 * Pages through contracts filtered by contractFromPark. newInstance stores that value in the
 * arguments, and onCreate copies it into a field before loadData sends it, with page and keyword,
 * to getHeTongList. HeTongDataAdapter draws each HeTongVO with seller, buyer, sign date, an
 * invoice count, a nested list of invoiced quantities and a footer of sums. The contract button
 * opens the contract's files as a PDF or as images. The invoice button starts FpDetailsMainAct for
 * the contract's order, or shows a toast when there are no invoices.
 */
package com.lz.sht.func.fapiao.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.ExpandedListView;
import com.kd.component.filter.adapter.MenuAdapter;
import com.kevin.photo_browse.ImageBrowseIntent;
import com.lz.dev.component.AlwaysMarqueeTextView;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.act.net.FpNetRequester;
import com.lz.sht.func.fapiao.jinxiaoxiang.FpDetailsMainAct;
import com.lz.sht.func.fapiao.vo.HeTongVO;
import com.lz.sht.support.LzPdfAct;
import com.lz.sht.support.tool.ParamShowUtils;
import com.lz.sht.support.ui.LzBaseListFrag;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HeTongListFrag extends LzBaseListFrag {

    private FpNetRequester netRequester = new FpNetRequester();
    private HeTongDataAdapter dataAdapter;
    /**
     * This stays 0 when the fragment has no arguments.
     */
    private int pramm_contractFromPark = 0;

    public static HeTongListFrag newInstance(Integer pramm_contractFromPark) {
        HeTongListFrag heTongListFrag = new HeTongListFrag();
        Bundle bundle = new Bundle();
        // The Integer argument is unboxed here, so passing null throws NullPointerException.
        bundle.putInt("pramm_contractFromPark", pramm_contractFromPark);
        heTongListFrag.setArguments(bundle);
        return heTongListFrag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
            pramm_contractFromPark = getArguments().getInt("pramm_contractFromPark");
        }
    }
    @Override
    protected void loadData() {

        LogUtils.d("loadData");
        // This starts from an empty LzNetParam, not the base class parameters FpBaoBiaoFrag uses,
        // so only the three values below are sent.
        LzNetParam lzNetParam = new LzNetParam();
        lzNetParam.addParam("page", getAutoPage());
        lzNetParam.addParam("keywords", getParamKeyWord());
        lzNetParam.addParam("contractFromPark", pramm_contractFromPark);
        netRequester.getHeTongList(lzNetParam, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse response) {
                doOnRes(response, HeTongVO.class);
            }

            @Override
            protected void onFail(Throwable ex) {
                // A failure ends load-more, so no further pages are requested after an error.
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
        hideNavigationBar();

        // The hint names the fields the keyword is meant to match. The filter menu is hidden and
        // createFilterMenuAdapter returns null.
        getEtSearch().setHint("卖方、买方、商品名称");

    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        if (dataAdapter == null) {
            dataAdapter = new HeTongDataAdapter(R.layout.item_hetong);
        }
        return dataAdapter;
    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }

    class HeTongDataAdapter extends BaseQuickAdapter<HeTongVO, BaseViewHolder> {


        public HeTongDataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, HeTongVO item) {

            // 合同编号
            holder.setText(R.id.tvHtBiaoHao, item.getContractNo());
            holder.setText(R.id.tvTime, item.getContractSignDate());

            // 卖方
            AlwaysMarqueeTextView tvCompantName = holder.getView(R.id.tvCompantName);
            tvCompantName.setText(item.getContractSellerName());
            // 买方
            holder.setText(R.id.tvGouCompantName, item.getContractPurchaserName());

            // 打开合同电子档，
            holder.setOnClickListener(R.id.tvBtnToheTong, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is captured on each bind, so the button opens the contract shown in
                    // this row.
                    openHeTongFile(item);
                }
            });

            // 发票数 和 发票集合
            TextView tvFaPiaoShu = holder.getView(R.id.tvFaPiaoShu);
            Double invoiceCount = item.getOrderReceiptCount();
            // The count is a Double cut down by intValue, so 0.5 counts as no invoices and 2.7
            // shows as 2.
            if (invoiceCount != null && invoiceCount.intValue() != 0) {
                // 有发票
                holder.setTextColor(R.id.tvBtnToQingDan, ColorUtils.getColor(R.color.blue_4285f4));
                String count = invoiceCount.intValue() + "";
                // Only the number is coloured blue and 张 follows it, e.g. three invoices show as
                // "3张".
                SpanUtils.with(tvFaPiaoShu)
                        .append(count)
                        .setForegroundColor(ColorUtils.getColor(R.color.blue_4285f4))
                        .append( "张")
                        .create();

                holder.setOnClickListener(R.id.tvBtnToQingDan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 取出发票列表数据，跳转到另一页面
                        Integer orderId = item.getContractOrderId();
                        // FpDetailsMainAct is opened with this contract's order id and contract
                        // number.
                        Intent it = new Intent(getActivity(), FpDetailsMainAct.class);
                        // Both extras are sent as Strings. A null contractOrderId arrives as the
                        // text "null"; a contract with no number sends no contractNo.
                        it.putExtra("orderId", orderId+"");
                        // 传递 合同编号
                        it.putExtra("contractNo", item.getContractNo());
                        startActivity(it);
                    }
                });

            } else {
                // 没发票
                holder.setTextColor(R.id.tvBtnToQingDan, ColorUtils.getColor(R.color.grey));
                // With no invoices the button is greyed and its click only shows a toast, so it
                // never opens the details screen.
                tvFaPiaoShu.setText(" 发票待上传 ");
                holder.setOnClickListener(R.id.tvBtnToQingDan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showShort("发票待上传 无发票查看");
                    }
                });
            }

            List<HeTongVO.InvoiceQuantityListBean> invoiceQuantityListBeans = item.getInvoiceQuantityList();

            // The nested adapter is rebuilt on each bind from the item's invoiceQuantityList,
            // passed as is.
            CommonAdapter commonAdapter = new CommonAdapter<HeTongVO.InvoiceQuantityListBean>(getContext(), R.layout.item_hetong_pro, invoiceQuantityListBeans) {
                @Override
                protected void convert(ViewHolder holder, HeTongVO.InvoiceQuantityListBean bean, int position) {

                    // The commodityFullName set at the end of this method replaces this text, so
                    // the full name is what stays shown.
                    holder.setText(R.id.tvShangPin, bean.getOrderProductFullName());
                    // 数量
                    if (bean.getOrderInvoiceTotal() == null || bean.getOrderQuantityUnit() == null) {
                        // A dash is shown when either the total or the unit is missing; otherwise
                        // the formatted total is followed directly by the unit.
                        holder.setText(R.id.tvCount, " - ");
                    } else {
                        holder.setText(R.id.tvCount, ParamShowUtils.numFormat(bean.getOrderInvoiceTotal())+ bean.getOrderQuantityUnit());
                    }

                    holder.setText(R.id.tvJinE, ParamShowUtils.numFormat(bean.getPrice()));
                    holder.setText(R.id.tvShuiE, ParamShowUtils.numFormat(bean.getTax()));
                    holder.setText(R.id.tvJiaShuiHeji, ParamShowUtils.numFormat(bean.getPriceAndTax()));

                    // The shared item_hetong_pro layout also has a unit-price row, which this list
                    // hides.
                    holder.setVisible(R.id.llDanJia, false);

                    holder.setText(R.id.tvShangPin, bean.getCommodityFullName());

                }
            };
            ExpandedListView lv = holder.getView(R.id.lv_item);
            lv.setAdapter(commonAdapter);

            // Footer totals come from the item's invoiceQuantitySum object, not from adding up the
            // nested rows.
            HeTongVO.InvoiceQuantitySumBean invoiceQuantitySumBean = item.getInvoiceQuantitySum();
            holder.setText(R.id.tvHeJiJinE, ParamShowUtils.numFormat(invoiceQuantitySumBean.getPrice()));
            holder.setText(R.id.tvHeJiShuiE, ParamShowUtils.numFormat(invoiceQuantitySumBean.getTax()));
            holder.setText(R.id.tvJiaShuiHeji, ParamShowUtils.numFormat(invoiceQuantitySumBean.getPriceAndTax()));

        }

        private void openHeTongFile(HeTongVO item) {
            // This collects a full URL for every stored path. Each file entry's progressReferUrl
            // may hold several comma-separated paths, and each gets the file host prefix, e.g.
            // "a.pdf,b.jpg" gives two URLs in that order.
            List<HeTongVO.ContractFileListBean> list = item.getContractFileList();
            List<String> fileArr = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String urls = list.get(i).getProgressReferUrl();
                // 多个以逗号分隔
                if (urls.contains(",")) {
                    // split drops trailing empty strings, so "a.pdf," gives one URL, but an inner
                    // empty part, as in "a,,b", still adds the bare host.
                    String[] urlArr = urls.split(",");
                    for (String str : urlArr) {
                        fileArr.add("http://files.example/cloud/" + str);
                    }
                } else {
                    fileArr.add("http://files.example/cloud/" + urls);
                }
            }
            // Only the first URL decides the viewer. If it ends with "pdf", that one file opens in
            // LzPdfAct and the rest are left out; otherwise all URLs open in the image browser at
            // index 0. The check is case-sensitive, so "x.PDF" goes to the image browser.
            if (fileArr.size() > 0) {
                String firstUrl = fileArr.get(0);
                // 判断是否是 pdf 文件
                if (firstUrl.endsWith("pdf")) {
                    Intent intent = new Intent(getActivity(), LzPdfAct.class);
                    intent.putExtra("url", fileArr.get(0));
                    startActivity(intent);
                } else {
                    ImageBrowseIntent.showUrlImageBrowse(mContext, fileArr, 0);
                }
                LogUtils.e(JSON.toJSONString(fileArr));
            } else {
                // This is reached when no URL was collected, e.g. when the file list is empty.
                ToastUtils.showShort("暂无数据");
            }

        }

        private String format(Object value) {
            if (value == null) {
                return " - ";
            } else {
                return value.toString();
            }
        }
    }

    @Override
    protected void initRefreshParams() {

    }
}
