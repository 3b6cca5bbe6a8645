/*
 * Lists the statements of one order. The order id passes from newInstance through the arguments to
 * onCreate, and loadData sends it through FpNetRequester. On success the response goes to doOnRes
 * with the CustomersStatementVO row class; on failure a toast appears, and onFinish stops the
 * refresh. DataAdapter binds four values per item_customer_statement row.
 */
package com.lz.sht.func.fapiao.jinxiaoxiang;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.act.net.FpNetRequester;
import com.lz.sht.func.fapiao.vo.CustomersStatementVO;
import com.lz.sht.support.ui.LzBaseListFrag;

public class CustomersStatementListFrag extends LzBaseListFrag {

    protected TextView tvHeTongBianHao;
    protected TextView tvMaiFang;
    protected TextView tvMai4Fang;
    protected TextView tvKaiShiShiJian;
    protected TextView tvJieShuShiJian;
    protected TextView tvJieSuanJinE;
    protected TextView tvKouKuanJinE;
    protected TextView tvShuLiang;
    protected TextView tvJieSuanZhouQi;

    /**
     * Set from the "orderId" argument in onCreate; null when no arguments were given.
     */
    private String orderId;

    private FpNetRequester fpNetRequester = new FpNetRequester();
    private DataAdapter dataAdapter;

    /**
     * Puts the id under "orderId", the key onCreate reads back.
     */
    public static CustomersStatementListFrag newInstance(String orderId) {
        Bundle args = new Bundle();
        CustomersStatementListFrag fragment = new CustomersStatementListFrag();
        args.putString("orderId", orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderId = bundle.getString("orderId");
        }
    }

    @Override
    protected void loadData() {
        LzNetParam param = new LzNetParam();
        // The order id is the only parameter sent.
        param.addParam("orderId", orderId);
        fpNetRequester.getCustomersStatementList(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse response) {
                // CustomersStatementVO must match the item type DataAdapter binds.
                doOnRes(response, CustomersStatementVO.class);
            }

            @Override
            protected void onFail(Throwable e) {
                // Short toast meaning "load failed".
                ToastUtils.showShort("加载失败");
            }
            @Override
            public void onFinish() {
                // Stopped here rather than in onSuccess, so the refresh ends after either outcome.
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
        // Only the list is left visible, so createFilterMenuAdapter returns null.
        hideFilter(true);
        hideNavigationBar();
        hideSearchView(true);
    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // Created lazily; the same instance is returned on later calls.
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_customer_statement);
        }
        return dataAdapter;
    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }

    class DataAdapter extends BaseQuickAdapter<CustomersStatementVO, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomersStatementVO item) {
            // Contract number, buyer, seller and settle cycle are the only values taken from the
            // item.
            helper.setText(R.id.tvHeTongBianHao, item.getCsContractNo());
            helper.setText(R.id.tvMaiFang, item.getCsBuyerName());
            // tvMai4Fang receives the seller name, while tvMaiFang above gets the buyer.
            helper.setText(R.id.tvMai4Fang, item.getCsSellerName());
            helper.setText(R.id.tvJieSuanZhouQi, item.getCsSettleCycle());
        }
    }

}
