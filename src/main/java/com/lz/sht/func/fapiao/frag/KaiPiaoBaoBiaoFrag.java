/*
 * Shows the VAT invoice commodity report as one list. loadData sends an empty parameter set to
 * getVatInvoiceCommodityForAppList and passes a successful response to doOnRes with
 * VatInvoiceCommodity as the row type. DataAdapter binds each item to an item_baobiao row with
 * name, price, count with unit, tax rate, amount and tax.
 */
package com.lz.sht.func.fapiao.frag;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.act.net.FpNetRequester;
import com.lz.sht.func.fapiao.vo.VatInvoiceCommodity;
import com.lz.sht.support.ui.LzBaseListFrag;

public class KaiPiaoBaoBiaoFrag extends LzBaseListFrag {

    private FpNetRequester netRequester = new FpNetRequester();

    private DataAdapter dataAdapter;

    public static KaiPiaoBaoBiaoFrag newInstance() {
        Bundle args = new Bundle();
        KaiPiaoBaoBiaoFrag frag = new KaiPiaoBaoBiaoFrag();
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected void loadData() {
        // Sends no page or keyword, so every request asks for the same data.
        LzNetParam param = new LzNetParam();
        netRequester.getVatInvoiceCommodityForAppList(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse res) {
                doOnRes(res, VatInvoiceCommodity.class);
            }

            @Override
            protected void onFail(Throwable e) {
                // Unlike the other two lists, a failure shows a short "load failed" toast and does
                // not call loadMoreEnd.
                ToastUtils.showShort("加载失败");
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
    protected void setLayout() {
        hideNavigationBar();
        hideFilter(true);
        hideSearchView(true);
    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // Created once and then reused on later calls.
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_baobiao);
        }
        return dataAdapter;
    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }

    class DataAdapter extends BaseQuickAdapter<VatInvoiceCommodity, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, VatInvoiceCommodity item) {
            helper.setText(R.id.tvProductName, item.getCommodityFullName());
            // Appending an empty string turns the price into text as it stands, with no grouping
            // or fixed decimals.
            helper.setText(R.id.tvDanJia, item.getCommodityPrice() + "");
            // The count is cut to its integer part and the unit is appended: 12.0 with unit "吨"
            // shows "12吨". A null count or tax rate leaves those views unset.
            if (item.getCommodityNum() != null) {
                helper.setText(R.id.tvShuLiang, item.getCommodityNum().intValue() + item.getCommodityUnit() + "");
            }
            if (item.getCommodityTaxRate() != null) {
                helper.setText(R.id.tvShuiLv, item.getCommodityTaxRate() + "");
            }

            // Amount and tax are shown unformatted, each followed by the 元 suffix.
            helper.setText(R.id.tvJinE, item.getCommodityAmount() + "元");
            helper.setText(R.id.tvShuiE, item.getCommodityTax() + "元");

        }
    }
}
