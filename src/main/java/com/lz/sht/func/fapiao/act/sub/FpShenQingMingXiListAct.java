/*
 * Shows the product rows of one invoice application. onCreate takes vatId from the launching
 * intent; loadData requests the commodity-apply list for that id and passes the response to
 * doOnRes with VatInvoiceCommodityApplyVO; DataAdapter then renders each row. The filter bar and
 * search view are hidden, so the id is the only request parameter.
 */
package com.lz.sht.func.fapiao.act.sub;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.act.net.FpNetRequester;
import com.lz.sht.func.fapiao.vo.VatInvoiceCommodityApplyVO;
import com.lz.sht.support.ui.LzBaseListAct;

/**
 * 开票申请明细
 */

public class FpShenQingMingXiListAct extends LzBaseListAct {


    private FpNetRequester requester = new FpNetRequester();
    private String vatId;
    private DataAdapter dataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is read before super.onCreate, so any loadData call the base class makes from there
        // already has the id. An intent without the extra leaves it null.
        vatId = getIntent().getStringExtra("vatId");
        super.onCreate(savedInstanceState);
        hideFilter(true);
        hideSearchView(true);
        initToolBar("产品明细");
    }

    @Override
    public void loadData() {
        LzNetParam lzNetParam = new LzNetParam();
        lzNetParam.addParam("vatId", vatId);
        requester.getVatInvoiceCommodityApply(lzNetParam, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse response) {
                doOnRes(response, VatInvoiceCommodityApplyVO.class);
            }

            @Override
            protected void onFail(Throwable ex) {

            }
        });

    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        if (dataAdapter == null) {
            // The adapter is created once and reused, so repeated calls return the same instance.
            dataAdapter = new DataAdapter(R.layout.item_vat_invoice_commodity_apply);
        }
        return dataAdapter;
    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }

    class DataAdapter extends BaseQuickAdapter<VatInvoiceCommodityApplyVO, BaseViewHolder> {


        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, VatInvoiceCommodityApplyVO item) {
            holder.setText(R.id.tvProductName, item.getCommodityName());
            holder.setText(R.id.tvDanJia, "" + item.getCommodityPrice());
            // Quantity and unit are joined with no space, e.g. 10 and "kg" give "10kg".
            holder.setText(R.id.tvShuLiang, item.getCommodityNum() + item.getCommodityUnit());
            holder.setText(R.id.tvShuliangYiShangChuan, "" + item.getEnsureCommodityNum());
            holder.setText(R.id.tvShuiLv, "" + item.getOrderTaxRate());
            holder.setText(R.id.tvShuiFuLv, "" + item.getCommodityTaxBearingRate());
            // Amounts are plain string concatenation with a 元 suffix, without the numFormat
            // formatting the report screen uses.
            holder.setText(R.id.tvJinE, item.getCommodityAmount() + "元");
            holder.setText(R.id.tvShuiE, item.getCommodityTax() + "元");
        }
    }
}
