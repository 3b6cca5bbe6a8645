/*
 * Lists the bank receipts of one order. newInstance stores the order id in the fragment arguments,
 * onCreate reads it back, and loadData sends it with a sort key through FpNetRequester. A
 * successful response goes to the inherited doOnRes together with the BankReceiptVO row class, and
 * DataAdapter fills one item_bank_receipt row per receipt. A failure shows a toast, and the
 * refresh indicator is stopped in onFinish after either outcome.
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
import com.lz.sht.func.fapiao.vo.BankReceiptVO;
import com.lz.sht.support.ui.LzBaseListFrag;

public class BankReceiptListFragment extends LzBaseListFrag {

    protected TextView tvDate;
    protected TextView tvPiaoJuLeiXing;
    protected TextView tvHuiDanBianHao;
    protected TextView tvJiaoYiLiuShuiHao;
    protected TextView tvPingZhenBianHao;
    protected TextView YinHangMingChen;
    protected TextView tvShouKuanRen;
    protected TextView tvShouKuanRenZhangHao;
    protected TextView tvShouKuanRenKaiHuHang;
    protected TextView tvFuKuanRen;
    protected TextView tvFuKuanRenZhangHao;
    protected TextView tvFuKuanRenKuanHuHang;
    protected TextView tvJiaoYiJinE;
    protected TextView tvJinEDanWei;
    protected TextView tvBiZhong;
    protected TextView tvJiaoYiJinEDaXie;
    protected TextView tvHeTongBianHao;
    protected TextView tvZhaiYao;
    protected TextView tvFuYan;

    /**
     * Read from the arguments in onCreate and sent as the orderId request parameter; stays null
     * when the fragment is created without arguments.
     */
    private String orderId;
    private FpNetRequester fpNetRequester = new FpNetRequester();
    private DataAdapter dataAdapter;

    /**
     * Keeps the id in the arguments Bundle under "orderId", the key onCreate reads, because
     * arguments are restored when the framework re-creates the fragment while constructor values
     * are not.
     */
    public static BankReceiptListFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        BankReceiptListFragment fragment = new BankReceiptListFragment();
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
        param.addParam("orderId", orderId);
        // Requests the receipts sorted by br_id.
        param.addParam("sort", "br_id");
        fpNetRequester.getBankReceiptList(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse response) {
                // The class passed here must be BankReceiptVO, the item type DataAdapter binds.
                doOnRes(response, BankReceiptVO.class);
            }

            @Override
            protected void onFail(Throwable e) {
                // Shows a short toast meaning "load failed".
                ToastUtils.showShort("加载失败");
            }

            @Override
            public void onFinish() {
                // Stopping the refresh in onFinish rather than in onSuccess ends it whether the
                // request succeeded or failed.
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
        // The filter bar, navigation bar and search view are all hidden, which is why
        // createFilterMenuAdapter can return null.
        hideFilter(true);
        hideNavigationBar();
        hideSearchView(true);
    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // Created once and then reused, so every call returns the same adapter instance.
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_bank_receipt);
        }
        return dataAdapter;
    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }

    /**
     * Binds each BankReceiptVO to one item_bank_receipt row by view id.
     */
    class DataAdapter extends BaseQuickAdapter<BankReceiptVO, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, BankReceiptVO item) {
            helper.setText(R.id.tvDate, item.getBrTradeDate());
            // Receipt type 1 shows "银行转账" (bank transfer); every other value shows "承兑汇票"
            // (acceptance bill).
            helper.setText(R.id.tvPiaoJuLeiXing, item.getBrReceiptType() == 1 ? "银行转账" : "承兑汇票");
            helper.setText(R.id.tvHuiDanBianHao, item.getBrReceiptNo());
            helper.setText(R.id.tvJiaoYiLiuShuiHao, item.getBrTradeWaterNo());
            helper.setText(R.id.tvPingZhenBianHao, item.getBrVoucherNo());
            helper.setText(R.id.YinHangMingChen, item.getBrBankName());

            // Payee fields come first, then payer fields, each as name, account and bank.
            helper.setText(R.id.tvShouKuanRen, item.getBrPayeeName());
            helper.setText(R.id.tvShouKuanRenZhangHao, item.getBrPayeeAccount());
            helper.setText(R.id.tvShouKuanRenKaiHuHang, item.getBrPayeeBank());
            helper.setText(R.id.tvFuKuanRen, item.getBrPayerName());
            helper.setText(R.id.tvFuKuanRenZhangHao, item.getBrPayerAccount());
            helper.setText(R.id.tvFuKuanRenKuanHuHang, item.getBrPayerBank());

            // Concatenation with "" turns the amount into text with Java's default number
            // rendering, with no grouping and no fixed decimals.
            helper.setText(R.id.tvJiaoYiJinE, "" + item.getBrTradeMoney());
            helper.setText(R.id.tvJiaoYiJinEDaXie, item.getBrTradeMoneyChn());
            helper.setText(R.id.tvJinEDanWei, item.getBrCurrencyUnit());
            helper.setText(R.id.tvBiZhong, item.getBrCurrencyType());
            helper.setText(R.id.tvJiaoYiJinEDaXie, item.getBrTradeMoneyChn());
            helper.setText(R.id.tvZhaiYao, item.getBrSummary());
            helper.setText(R.id.tvFuYan, item.getBrRemark());
        }
    }

}
