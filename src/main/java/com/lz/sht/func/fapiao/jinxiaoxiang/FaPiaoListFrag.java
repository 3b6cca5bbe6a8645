/*
 * Lists the VAT invoices of one order, optionally narrowed by a contract number. A factory stores
 * orderId, and in the second form contractNo, in the arguments; onCreate reads both, and loadData
 * adds them to the base request parameters before calling getVatInvoiceList. Each FpBaoBiaoVO row
 * shows the parties, status and formatted totals, builds a nested commodity list, and has two
 * buttons. One opens FpChanPinMingXiListAct with the invoice as JSON; the other opens the
 * invoice's file in an image browser.
 */
package com.lz.sht.func.fapiao.jinxiaoxiang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.ExpandedListView;
import com.kd.component.filter.adapter.MenuAdapter;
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

import java.text.DecimalFormat;
import java.util.List;

public class FaPiaoListFrag extends LzBaseListFrag {
    private String orderId;
    /**
     * Null when the fragment was created with newInstance, which stores no contract number.
     */
    private String contractNo;
    private FpNetRequester netRequester = new FpNetRequester();
    private DataAdapter dataAdapter;


    public static FaPiaoListFrag newInstance(String orderId) {
        FaPiaoListFrag frag = new FaPiaoListFrag();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Like newInstance, but also stores the contract number that loadData sends beside the order
     * id.
     */
    public static FaPiaoListFrag newInstanceWithContractNo(String orderId, String contractNo) {
        FaPiaoListFrag frag = new FaPiaoListFrag();
        Bundle bundle = new Bundle();
        bundle.putString("contractNo", contractNo);
        bundle.putString("orderId", orderId);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderId = bundle.getString("orderId");
            // Bundle.getString returns null for a key that was never stored, as with newInstance.
            contractNo = bundle.getString("contractNo");
            LogUtils.e("get param" + orderId + "   " + contractNo);
        }
    }

    @Override
    protected void loadData() {
        // Starts from the parameter set returned by getBaseRequestParam rather than a new
        // LzNetParam, then adds both ids to it.
        LzNetParam param = getBaseRequestParam();
        param.addParam("orderId", orderId);
        param.addParam("contractNo", contractNo);
        netRequester.getVatInvoiceList(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse response) {
                // FpBaoBiaoVO is the item type DataAdapter binds, so it is the class passed here.
                doOnRes(response, FpBaoBiaoVO.class);
            }

            @Override
            protected void onFail(Throwable e) {
                // Tells the adapter that no further pages will come, ending its load-more state
                // after a failed request.
                getRecycleAdapter().loadMoreEnd();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after the success or failure callback, so the refresh ends in both cases.
                stopRefresh();
            }
        });
    }

    @Override
    protected void initRefreshParams() {

    }

    @Override
    protected void setLayout() {
        // With the filter hidden, createFilterMenuAdapter returns null.
        hideFilter(true);
        hideSearchView(true);
        hideNavigationBar();
    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // Created on first use and reused afterwards.
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_vat_invoice);
        }
        return dataAdapter;
    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }

    /**
     * Binds one invoice per item_vat_invoice row. The nested adapter and the click listeners are
     * rebuilt on every bind, so a recycled row never keeps another invoice's commodities or
     * clicks.
     */
    class DataAdapter extends BaseQuickAdapter<FpBaoBiaoVO, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final FpBaoBiaoVO item) {
            helper.setText(R.id.tvGouFang, item.getPurchaserName());
            helper.setText(R.id.tvXiaoShouFang, item.getSellerName());

            helper.setText(R.id.tvGouFangNaShuiRen, item.getPurchaserRegisterNum());
            helper.setText(R.id.tvXiaoFangNaShuiRen, item.getSellerRegisterNum());

            // Text and colour are set only for status 0, 1 and 3. Other values, or a null status,
            // show no status, not what a recycled row showed before. The invoice type is only set
            // when the status is not null.
            helper.setText(R.id.tvStatus, "");
            helper.setText(R.id.tvFaPiaoType, "");
            if (item.getVatStatus() != null) {
                int status = item.getVatStatus();
                // Statuses 0 and 3 both use the gray colour; status 1 uses green_pass.
                if (status == 0) {
                    helper.setText(R.id.tvStatus, "审核中");
                    helper.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.gray));
                }
                if (status == 1) {
                    helper.setText(R.id.tvStatus, "已通过");
                    helper.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.green_pass));
                }
                if (status == 3) {
                    helper.setText(R.id.tvStatus, "待审核");
                    helper.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.gray));
                }
                helper.setText(R.id.tvFaPiaoType, item.getInvoiceTypeOrg());
            }

            // tvJinDu shows the status text supplied with the item, separate from the fixed labels
            // above.
            helper.setText(R.id.tvJinDu, item.getVatStatusStr());

            helper.setText(R.id.tvDate, item.getInvoiceDate());
            helper.setText(R.id.tvUser, item.getNoteDrawer());
            helper.setText(R.id.tvDate, item.getInvoiceDate());
            // Pattern #,##0.00 groups thousands and keeps two decimals: 1234567.5 shows as
            // 1,234,567.50 and 8 as 8.00.
            DecimalFormat df = new DecimalFormat("#,##0.00");
            helper.setText(R.id.tvHeJiJinE, df.format(item.getTotalAmount()) + "");
            helper.setText(R.id.tvHeJiShuiE, df.format(item.getTotalTax()) + "");
            helper.setText(R.id.tvHeJIZong, df.format(item.getAmountInFiguers()) + "");
            helper.setText(R.id.tvFaPiaoHao, (item.getInvoiceNum()));
            helper.setText(R.id.tvFaPiaoDaiMa, (item.getInvoiceCode()));

            helper.setOnClickListener(R.id.btnProductMingXi, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), FpChanPinMingXiListAct.class);
                    // The id is passed as a String, and intValue() keeps only the integer part, so
                    // an id held as 12.0 is sent as "12".
                    intent.putExtra("vatId", "" + item.getVatId().intValue());
                    // The whole invoice travels as a JSON string under "VatInvoiceVO", the extra
                    // FpChanPinMingXiListAct reads together with "vatId".
                    intent.putExtra("VatInvoiceVO", JSON.toJSONString(item));
                    startActivity(intent);
                }
            });

            // The commodity list goes straight into a new CommonAdapter that binds item_hetong_pro
            // rows.
            List<FpBaoBiaoVO.CommodityListBean> beanList = item.getCommodityList();
            CommonAdapter<FpBaoBiaoVO.CommodityListBean> beanCommonAdapter = new CommonAdapter<FpBaoBiaoVO.CommodityListBean>(getContext(), R.layout.item_hetong_pro, beanList) {
                @Override
                protected void convert(ViewHolder holder, FpBaoBiaoVO.CommodityListBean bean, int pos) {
                    holder.setText(R.id.tvShangPin, bean.getCommodityName());
                    // A null or zero quantity shows " - "; a fraction such as 0.5 shows as it is.
                    if (bean.getCommodityNum() == null || bean.getCommodityNum().doubleValue() == 0) {
                        holder.setText(R.id.tvCount, " - ");
                    } else {
                        // The formatted quantity is joined to its unit with no separator.
                        holder.setText(R.id.tvCount, ParamShowUtils.numFormat(bean.getCommodityNum()) + bean.getCommodityUnit());
                    }
                    holder.setText(R.id.tvJinE, ParamShowUtils.numFormat(bean.getCommodityAmount()));
                    holder.setText(R.id.tvShuiE, ParamShowUtils.numFormat(bean.getCommodityTax()));
                    // The combined total is computed only when both tax and amount are present.
                    // Otherwise that cell shows " - ", not a reused row's total.
                    if (bean.getCommodityTax() != null && bean.getCommodityAmount() != null) {
                        // Tax and amount are added before formatting: tax 13 and amount 100 give
                        // the numFormat of 113.
                        holder.setText(R.id.tvJiaShuiHeji, ParamShowUtils.numFormat(bean.getCommodityTax() + bean.getCommodityAmount()));
                    } else {
                        holder.setText(R.id.tvJiaShuiHeji, " - ");
                    }
                    holder.setText(R.id.tvDanJia, ParamShowUtils.numFormat(bean.getCommodityPrice()));
                }
            };
            // Setting the new adapter replaces whatever adapter a reused row's list view held.
            ExpandedListView listView = helper.getView(R.id.lv_item);
            listView.setAdapter(beanCommonAdapter);
            // Opens the invoice's original file from its stored URL string.
            helper.setOnClickListener(R.id.btnYuanJian, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String files = item.getVatFileUrls();
                    // No value, or strings of length 0 or 1, open nothing. For "xabcx" the viewer
                    // gets "abc".
                    if (files != null && files.length() > 1) {
                        // drop the first and last character around the file path
                        String fileUrl = files.substring(1, files.length() - 1);
                        LogUtils.e(fileUrl);
                        // The trimmed path is appended to a fixed base address and opened with
                        // mContext, the adapter's context.
                        ImageBrowseIntent.showUrlImageBrowse(mContext, "http://res.example/cloud/" + fileUrl);
                    }
                }
            });

        }
    }

}
