/*
 * Lists the product lines of one order as a page inside the order details pager. The factory
 * stores orderId in the arguments, and onCreate reads it back. loadData sends it to
 * getCustomersTradeorderdetailList and passes the reply to doOnRes as CustomersTradeorderdetailVO
 * rows. DataAdapter shows each line's product, specification, unit price and several contract,
 * invoice and sales quantities. Navigation bar, filter and search are all hidden.
 */
package com.lz.sht.func.fapiao.jinxiaoxiang;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.act.net.FpNetRequester;
import com.lz.sht.func.fapiao.vo.CustomersTradeorderdetailVO;
import com.lz.sht.support.ui.LzBaseListFrag;

public class FpShangPinListFrag extends LzBaseListFrag {
    private String orderId;

    /**
     * onCreate reads "orderId" from getArguments without a null check, so this fragment must be
     * built through this factory.
     */
    public static FpShangPinListFrag newInstance(String orderId) {

        Bundle args = new Bundle();
        FpShangPinListFrag fragment = new FpShangPinListFrag();
        args.putString("orderId", orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getArguments().getString("orderId");
    }

    private FpNetRequester netRequester=new FpNetRequester();
    @Override
    protected void loadData() {
        LzNetParam param=new LzNetParam();
        param.addParam("orderId",orderId);
        netRequester.getCustomersTradeorderdetailList(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse result) {
                // Parses the reply into CustomersTradeorderdetailVO rows and passes them to the
                // list through the base class.
                doOnRes(result, CustomersTradeorderdetailVO.class);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the refresh indicator once the request completes.
                stopRefresh();
            }

            @Override
            protected void onFail(Throwable t) {

            }
        });
    }

    @Override
    protected void setLayout() {
        // The hosting details activity already shows its own toolbar and tabs, so this page hides
        // its navigation bar.
        hideNavigationBar();
        hideFilter(true);
        hideSearchView(true);
    }

    private DataAdapter dataAdapter;

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // Created once and reused on later calls.
        if(dataAdapter==null){
            dataAdapter=new DataAdapter(R.layout.item_shangpin);
        }

        return dataAdapter;
    }

    class DataAdapter extends BaseQuickAdapter<CustomersTradeorderdetailVO, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomersTradeorderdetailVO item) {

            helper.setText(R.id.tvChanPin, item.getOrderProductName());
            helper.setText(R.id.tvGuiGe, item.getOrderProductModelName());
            // Numeric fields are concatenated with "" so they show in their default string form,
            // for example 3.5 as "3.5".
            helper.setText(R.id.tvDanJia, "" + item.getOrderUnivalent());
            helper.setText(R.id.tvHeTongZongShuLiang, "" + item.getOrderQuantity());

            helper.setText(R.id.tvCusFaPiaoZongShuLiang, "" + item.getOrderInvoiceCheckTotal());
            helper.setText(R.id.tvJianChaFaPiaoZongShuLiang, "" + item.getOrderInvoiceCheckTotal());

            helper.setText(R.id.tvFaPiaoZongShuLiang, "" + item.getOrderInvoiceTotal());
            helper.setText(R.id.tvYiXiaoShouShuLiang, "" + item.getOrderSaleQuantity());

            helper.setText(R.id.tvYiShouFaShuLiang, "" + item.getOrderSaleInvoiceTotal());
            helper.setText(R.id.tvShuJuFuDong, "" + item.getOrderQuantityFloat());
            helper.setText(R.id.tvTiHuoDI, item.getOrderDeliveryPlace());


        }
    }


    @Override
    public MenuAdapter createFilterMenuAdapter() {
        // No filter menu, since the filter bar is hidden.
        return null;
    }

    @Override
    protected void initRefreshParams() {

    }
}
