/*
 * Lists the delivery weight records of one order, each with rough and tare weights. The order id
 * travels from newInstance through the arguments to onCreate, and loadData sends it alone through
 * FpNetRequester. A successful response is handed to doOnRes with the CustomersDeliveryWeightVO
 * row class, and DataAdapter fills one item_customer_delivery_weight row per record. onFail is
 * empty, so a failed request shows no message.
 */
package com.lz.sht.func.fapiao.jinxiaoxiang;

import android.os.Bundle;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.act.net.FpNetRequester;
import com.lz.sht.func.fapiao.vo.CustomersDeliveryWeightVO;
import com.lz.sht.support.ui.LzBaseListFrag;

public class CustomersDeliveryWeightListFragment extends LzBaseListFrag {
    protected TextView tvChuHuoDanHao;
    protected TextView tvDaYinShiJian;
    protected TextView tvDanWei;
    protected TextView tvFaHuoQiYe;
    protected TextView tvShouHuoQiYe;
    protected TextView tvChePaiHao;
    protected TextView tvHuoWuMingCheng;
    protected TextView tvGuanLianDingDanChanPin;
    protected TextView tvMaoZhong;
    protected TextView tvPiZhong;
    protected TextView tvPiZhongShiJian;
    protected TextView tvMaoZhongShiJian;
    protected TextView tvZhuangCheYuan;
    protected TextView tvSiBangYuan;
    protected TextView tvShenHeRen;
    protected TextView tvSiJi;
    protected TextView tvBeiZhu;

    /**
     * Filled in onCreate from the "orderId" argument; null if the fragment has no arguments.
     */
    private String orderId;
    private FpNetRequester fpNetRequester = new FpNetRequester();
    private DataAdapter dataAdapter;

    /**
     * Stores the id under the same "orderId" key that onCreate reads back.
     */
    public static CustomersDeliveryWeightListFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        CustomersDeliveryWeightListFragment fragment = new CustomersDeliveryWeightListFragment();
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
        // Only the order id is sent; no sort key is added here.
        param.addParam("orderId", orderId);
        fpNetRequester.getCustomersDeliveryWeightList(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse response) {
                // The row class must match DataAdapter's item type, CustomersDeliveryWeightVO.
                doOnRes(response, CustomersDeliveryWeightVO.class);
            }

            @Override
            protected void onFail(Throwable e) {
            }
        });
    }

    @Override
    protected void initRefreshParams() {

    }

    @Override
    protected void setLayout() {
        // Filter, navigation bar and search view are hidden, so no filter menu adapter is needed.
        hideFilter(true);
        hideNavigationBar();
        hideSearchView(true);
    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // Built on the first call and returned again on every later call.
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_customer_delivery_weight);
        }
        return dataAdapter;
    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }

    class DataAdapter extends BaseQuickAdapter<CustomersDeliveryWeightVO, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomersDeliveryWeightVO item) {
            helper.setText(R.id.tvChuHuoDanHao, item.getCdwNo());
            helper.setText(R.id.tvDaYinShiJian, item.getCdwPrintTime());
            helper.setText(R.id.tvDanWei, item.getCdwUnit());
            helper.setText(R.id.tvFaHuoQiYe, item.getCdwFromCustName());
            helper.setText(R.id.tvShouHuoQiYe, item.getCdwToCustName());
            helper.setText(R.id.tvChePaiHao, item.getCdwCarNo());
            helper.setText(R.id.tvHuoWuMingCheng, item.getCdwProductName());
            helper.setText(R.id.tvGuanLianDingDanChanPin, item.getCdwProductFullName());

            // Both weights are turned into text by concatenation with "", using Java's default
            // number rendering.
            helper.setText(R.id.tvMaoZhong, "" + item.getCdwRoughWeight());
            helper.setText(R.id.tvPiZhong, "" + item.getCdwTareWeight());

            // Of the personnel fields, only the weigher is filled from the item.
            helper.setText(R.id.tvSiBangYuan, item.getCdwWeighter());

        }
    }

}
