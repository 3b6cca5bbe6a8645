/*
 * Shows one VAT invoice. The optional header carries the invoice summary and is read from a JSON
 * string in the arguments. Below it, the list holds the invoice's commodity lines, fetched by
 * vatId. createRecycleAdapter inflates the header only when that JSON gives a non-null
 * VatInvoiceVO. setLayout then fills the header through loadFaPiaoData, which does nothing unless
 * headView already exists. Every header write goes through the small setText, setTextColor,
 * setGone and setVisible helpers, which all look views up inside headView.
 */
package com.lz.sht.func.fapiao.jinxiaoxiang;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.act.net.FpNetRequester;
import com.lz.sht.func.fapiao.vo.VatInvoiceCommodityApplyVO;
import com.lz.sht.func.fapiao.vo.VatInvoiceVO;
import com.lz.sht.support.ui.LzBaseListFrag;

import java.text.DecimalFormat;

public class FpMingXiFrag extends LzBaseListFrag {

    private String vatId;

    /**
     * Only vatId is stored here. The "VatInvoiceVO" argument that the header needs must be added
     * by the caller, or no header appears.
     */
    public static FpMingXiFrag newInstance(String vatId) {

        Bundle args = new Bundle();
        FpMingXiFrag fragment = new FpMingXiFrag();
        args.putString("vatId", vatId);
        fragment.setArguments(args);
        return fragment;
    }

    private VatInvoiceVO invoiceVO;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            vatId = arguments.getString("vatId");
            // The header is built only when this yields a non-null object.
            invoiceVO = JSON.parseObject(arguments.getString("VatInvoiceVO"), VatInvoiceVO.class);
        }
    }

    private FpNetRequester requester = new FpNetRequester();

    @Override
    protected void setLayout() {
        hideFilter(true);
        hideSearchView(true);
        initToolBar("发票明细");
        // Fills the header when the layout is set up. The commodity rows come separately through
        // loadData.
        loadFaPiaoData();
    }

    private void loadFaPiaoData() {
        // The header only exists when invoice data was passed in
        if (headView == null) {
            return;
        }

        // vo is non-null here, because headView is only inflated when invoiceVO was non-null.
        VatInvoiceVO vo = invoiceVO;
        setText(R.id.tvGouFang, vo.getPurchaserName());
        setText(R.id.tvXiaoShouFang, vo.getSellerName());
        setText(R.id.tvGouFangNaShuiRen, vo.getPurchaserRegisterNum());
        setText(R.id.tvXiaoFangNaShuiRen, vo.getSellerRegisterNum());

        // The Double status is truncated to an int. For example, 1.0 becomes 1 and shows "已通过" in
        // green, while 0 and 3 show gray labels. Any other value leaves tvStatus as the layout has
        // it. The invoice type is only filled when a status is present.
        Double status = vo.getVatStatus();
        if (status != null) {
            int int_status = status.intValue();
            if (int_status == 0) {
                setText(R.id.tvStatus, "审核中");
                setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.gray));
            }

            if (int_status == 1) {
                setText(R.id.tvStatus, "已通过");
                setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.green_pass));
            }
            if (int_status == 3) {
                setText(R.id.tvStatus, "待审核");
                setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.gray));
            }
            setText(R.id.tvFaPiaoType, vo.getInvoiceTypeOrg());
        }



        setText(R.id.tvJinDu, vo.getVatStatusStr());
        setText(R.id.tvDate, vo.getInvoiceDate());
        setText(R.id.tvUser, vo.getNoteDrawer());
        setText(R.id.tvDate, vo.getInvoiceDate());

        // Groups thousands and keeps exactly two decimals. For example, 1234567.5 becomes
        // "1,234,567.50" and 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat("#,##0.00");

        setText(R.id.tvHeJiJinE, "" + df.format(vo.getTotalAmount()));
        setText(R.id.tvHeJiShuiE, "" + df.format(vo.getTotalTax()));
        setText(R.id.tvHeJIZong, "" + df.format(vo.getAmountInFiguers()));
        setText(R.id.tvFaPiaoHao, vo.getInvoiceNum());
        setText(R.id.tvFaPiaoDaiMa, vo.getInvoiceCode());

        // In this screen the header hides its product-detail button and shows its title view.
        setGone(R.id.btnProductMingXi);
        setVisible(R.id.tvTitle);
    }

    /**
     * These helpers search headView rather than the fragment root, so they depend on headView
     * having been inflated.
     */
    private void setGone(int id) {
        headView.findViewById(id).setVisibility(View.GONE);
    }

    private void setVisible(int id) {
        headView.findViewById(id).setVisibility(View.VISIBLE);
    }

    private void setTextColor(int id, int color) {
        TextView viewById = headView.findViewById(id);
        viewById.setTextColor(color);
    }

    private void setText(int id, String text) {
        TextView viewById = headView.findViewById(id);
        viewById.setText(text);
    }

    @Override
    public void loadData() {
        LzNetParam param = new LzNetParam();
        // The commodity lines are fetched by vatId alone, whether or not the header was shown.
        param.addParam("vatId", vatId);
        requester.getVatInvoiceCommodityList(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse result) {
                doOnRes(result, VatInvoiceCommodityApplyVO.class);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the pull-to-refresh indicator once the request finishes.
                stopRefresh();
            }

            @Override
            protected void onFail(Throwable t) {

            }
        });
    }

    private DataAdapter dataAdapter;
    private View headView;

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // The adapter and header are created together on the first call, so the header is added at
        // most once.
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_vat_invoice_commodity_apply);
            if (invoiceVO != null) {
                headView = View.inflate(getContext(), R.layout.item_vat_invoice, null);
                dataAdapter.addHeaderView(headView);
            }
        }

        return dataAdapter;
    }

    class DataAdapter extends BaseQuickAdapter<VatInvoiceCommodityApplyVO, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, VatInvoiceCommodityApplyVO item) {

            helper.setText(R.id.tvProductName, item.getCommodityName());
            helper.setText(R.id.tvDanJia, "" + item.getCommodityPrice());

            if (item.getCommodityNum() != null) {
                // The quantity is truncated to an int and the unit is appended. For example, 12.7
                // with unit "吨" shows "12吨".
                helper.setText(R.id.tvShuLiang, item.getCommodityNum().intValue() + item.getCommodityUnit());
            }

            if (item.getEnsureCommodityNum() != null) {
                helper.setText(R.id.tvShuliangYiShangChuan, "" + item.getEnsureCommodityNum().intValue());
            }

            if (item.getOrderTaxRate() != null) {
                helper.setText(R.id.tvShuiLv, "" + item.getOrderTaxRate());
            }

            if (item.getCommodityTaxBearingRate() != null) {
                helper.setText(R.id.tvShuiFuLv, "" + item.getCommodityTaxBearingRate());
            }


            DecimalFormat df = new DecimalFormat("#,##0.00");
            // Amounts use the same two-decimal pattern with "元" appended. For example, 1500
            // becomes "1,500.00元".
            helper.setText(R.id.tvJinE, df.format(item.getCommodityAmount()) + "元");
            helper.setText(R.id.tvShuiE, df.format(item.getCommodityTax()) + "元");


        }
    }


    @Override
    public MenuAdapter createFilterMenuAdapter() {
        // No filter menu, since setLayout hides the filter bar.
        return null;
    }

    @Override
    protected void initRefreshParams() {

    }
}
