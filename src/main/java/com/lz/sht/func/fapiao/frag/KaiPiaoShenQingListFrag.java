/*
 * Lists invoice applications page by page, filtered by a keyword. loadData sends the page and
 * keyword to getKaiPiaoShenQingList and passes a successful response to doOnRes with FpKaiJuVO as
 * the row type. DataAdapter fills item_fapiaokaiju_shenqing rows with the buyer's details, the
 * audit status, the progress text and formatted totals. It also nests a ListView of commodity
 * lines, each with its own CommonAdapter. Two buttons open the application detail list and the
 * audit log, both keyed by the row's vatId.
 */
package com.lz.sht.func.fapiao.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.act.FpShenHeLogListAct;
import com.lz.sht.func.fapiao.act.net.FpNetRequester;
import com.lz.sht.func.fapiao.act.sub.FpShenQingMingXiListAct;
import com.lz.sht.func.fapiao.vo.FpKaiJuVO;
import com.lz.sht.support.tool.ParamShowUtils;
import com.lz.sht.support.ui.LzBaseListFrag;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 开票申请
 */
public class KaiPiaoShenQingListFrag extends LzBaseListFrag {

    private FpNetRequester netRequester = new FpNetRequester();

    private DataAdapter dataAdapter;

    public static KaiPiaoShenQingListFrag newInstance() {
        Bundle args = new Bundle();
        KaiPiaoShenQingListFrag frag = new KaiPiaoShenQingListFrag();
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected void loadData() {
        LzNetParam param = new LzNetParam();
        // The keyword comes from getParamKeyWord. setLayout leaves the search view visible here,
        // while the other two lists hide it.
        param.addParam("page", getAutoPage());
        param.addParam("keywords", getParamKeyWord());
        netRequester.getKaiPiaoShenQingList(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse res) {
                doOnRes(res, FpKaiJuVO.class);
            }

            @Override
            protected void onFail(Throwable e) {
                // On failure the adapter's load-more is ended and no message is shown.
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
    protected void initRefreshParams() {

    }

    @Override
    protected void setLayout() {
        hideNavigationBar();
        hideFilter(true);
        // Of these three list fragments, this is the only one that turns on load-more in
        // setLayout.
        setCanLoadMore(true);
    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // The adapter is created once, so later calls return the same instance.
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_fapiaokaiju_shenqing);
        }
        return dataAdapter;
    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }

    class DataAdapter extends BaseQuickAdapter<FpKaiJuVO, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, FpKaiJuVO item) {
            // trim is called on the buyer's name, address, bank and account, so each of them must
            // be non-null.
            helper.setText(R.id.tvGouFang, item.getPurchaserName().trim());

            Integer vatState = item.getVatStatus();
            // Status 0 and 1 each get their own label and colour. Every other value falls to the
            // third label in red. No status empties the label and the type, which a recycled row
            // may have filled.
            if (vatState != null) {
                switch (vatState) {
                    case 0:
                        helper.setText(R.id.tvStatus, "待审核");
                        helper.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.orange));
                        break;
                    case 1:
                        helper.setText(R.id.tvStatus, "已通过");
                        helper.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.green_pass));
                        break;
                    default:
                        helper.setText(R.id.tvStatus, "未通过");
                        helper.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.red_alert));
                        break;
                }

                // The invoice type is only set when a status exists.
                helper.setText(R.id.tvFaPiaoType, item.getInvoiceTypeOrg());
            } else {
                helper.setText(R.id.tvStatus, "");
                helper.setText(R.id.tvFaPiaoType, "");
            }


            // The progress colour uses its own mapping: 0 red, 1 green, 2 orange. A null status
            // becomes -1, and other values match no case, so the colour stays as it was.
            helper.setText(R.id.tvJinDu, item.getVatStatusStr());
            switch (vatState == null ? -1 : vatState) {
                case 0:
                    helper.setTextColor(R.id.tvJinDu, ColorUtils.getColor(R.color.red_alert));
                    break;
                case 1:
                    helper.setTextColor(R.id.tvJinDu, ColorUtils.getColor(R.color.green_pass));
                    break;
                case 2:
                    helper.setTextColor(R.id.tvJinDu, ColorUtils.getColor(R.color.orange));
                    break;
            }

            helper.setText(R.id.tvDate, item.getInvoiceDate());
            helper.setText(R.id.tvUser, item.getPayee());

            helper.setText(R.id.tvDate, item.getInvoiceDate());

            // Same grouping pattern as the other lists: 56789 shows as "56,789.00". The three
            // totals share one formatter.
            DecimalFormat numberFormat = new DecimalFormat("#,##0.00");
            helper.setText(R.id.tvHeJiJinE, "" + numberFormat.format(item.getTotalAmount()));
            helper.setText(R.id.tvHeJiShuiE, "" + numberFormat.format(item.getTotalTax()));
            helper.setText(R.id.tvHeJIZong, "" + numberFormat.format(item.getAmountInFiguers()));

            helper.setText(R.id.tvGouShuiHao, item.getPurchaserRegisterNum());
            helper.setText(R.id.tvGouDianHua, item.getPurchaserTel());
            helper.setText(R.id.tvGouDiZhi, item.getPurchaserAddress().trim());
            helper.setText(R.id.tvGouKaiHuHang, item.getPurchaserBank().trim());
            helper.setText(R.id.tvGouYinHangAccount, item.getPurchaserBankAccount().trim());

            helper.setOnClickListener(R.id.btnShenQingMingXi, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), FpShenQingMingXiListAct.class);
                    // vatId is sent as a decimal string of its int value. Both buttons are rebound
                    // on each bind so they act on the row now shown.
                    intent.putExtra("vatId", item.getVatId().intValue() + "");
                    startActivity(intent);
                }
            });

            helper.setOnClickListener(R.id.btnRiZhi, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), FpShenHeLogListAct.class);
                    intent.putExtra("vatId", item.getVatId().intValue() + "");
                    startActivity(intent);
                }
            });

            List<FpKaiJuVO.CommodityApplyListBean> list = item.getCommodityApplyList();
            // Only a non-empty commodity list gets a new adapter. A null or empty list empties
            // lv_item, which a recycled row may have filled.
            if (list != null && list.size() > 0) {

                // A new adapter is built on every bind over the item's own list. Its convert
                // parameter, also named item, hides the outer row item inside this block.
                CommonAdapter<FpKaiJuVO.CommodityApplyListBean> commonAdapter = new CommonAdapter<FpKaiJuVO.CommodityApplyListBean>(getContext(), R.layout.item_hetong_pro, list) {

                    @Override
                    protected void convert(ViewHolder holder, FpKaiJuVO.CommodityApplyListBean item, int position) {
                        holder.setText(R.id.tvShangPin, item.getCommodityFullName());

                        // Quantity text is the formatted number followed by the unit with no space
                        // between them.
                        holder.setText(R.id.tvCount, ParamShowUtils.numFormat(item.getCommodityNum())+item.getCommodityUnit());

                        holder.setText(R.id.tvJinE, ParamShowUtils.numFormat(item.getCommodityAmount()));
                        holder.setText(R.id.tvShuiE, ParamShowUtils.numFormat(item.getCommodityTax()));
                        // Price plus tax is summed here before formatting: an amount of 100 and a
                        // tax of 13 give 113.
                        holder.setText(R.id.tvJiaShuiHeji, ParamShowUtils.numFormat(item.getCommodityAmount()+item.getCommodityTax()));
                        holder.setText(R.id.tvDanJia, ParamShowUtils.numFormat(item.getCommodityPrice()));

                    }

                };

                // The nested ListView is looked up through the holder, so it is the view inside
                // the row being bound.
                ListView listView = helper.getView(R.id.lv_item);
                listView.setAdapter(commonAdapter);
            } else {
                ((ListView) helper.getView(R.id.lv_item)).setAdapter(null);
            }

        }
    }
}
