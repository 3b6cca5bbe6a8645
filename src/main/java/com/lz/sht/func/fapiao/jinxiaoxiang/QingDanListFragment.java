/*
 * Lists the documents attached to one order, with a drop-down filter by document type. loadData
 * starts from the base class's request parameters and adds the order id and a sort key. Replies
 * become ReceiptVO rows. Each row's view button opens the row's stored paths: several
 * comma-separated image paths open as a gallery, a path ending in "pdf" opens in LzPdfAct, and
 * anything else opens as a single image. Every path is appended to one fixed resource prefix.
 */
package com.lz.sht.func.fapiao.jinxiaoxiang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.kd.component.filter.vo.FilterParam;
import com.kd.component.filter.vo.FilterParamContainer;
import com.kd.ui.fragment.KdBaseListFragment;
import com.kd.ui.listener.OnDropDownMenuListener;
import com.kevin.photo_browse.ImageBrowseIntent;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.act.net.FpNetRequester;
import com.lz.sht.func.fapiao.vo.ReceiptVO;
import com.lz.sht.support.LzPdfAct;
import com.lz.sht.support.ui.LzBaseListFrag;

import java.util.ArrayList;
import java.util.List;

public class QingDanListFragment extends LzBaseListFrag {
    protected LinearLayout llJinXiangMenu;
    protected Button btnFaPiao;
    protected TextView tvBeiZhu;
    protected TextView tvBiaoTi;
    protected TextView tvLeiXing;
    protected TextView tvTime;

    private String orderId;

    public static QingDanListFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        QingDanListFragment fragment = new QingDanListFragment();
        args.putString("orderId", orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This expects the "orderId" argument that newInstance sets.
        orderId = getArguments().getString("orderId");
    }

    private FpNetRequester netRequester = new FpNetRequester();

    @Override
    protected void loadData() {
        // Base parameters come first. The order is then passed under "progressOrderId" and results
        // are sorted by "progress_id".
        LzNetParam param = getBaseRequestParam();
        param.addParam("progressOrderId", orderId);
        param.addParam("sort", "progress_id");

        netRequester.getReceiptList(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse result) {
                doOnRes(result, ReceiptVO.class);
            }



            @Override
            public void onFinish() {
                super.onFinish();
                stopRefresh();
            }

            @Override
            protected void onFail(Throwable t) {
                // On failure the adapter is told there are no more pages, so load-more stops
                // asking for another.
                getRecycleAdapter().loadMoreEnd();
            }
        });
    }

    @Override
    protected void setLayout() {
        hideNavigationBar();
        hideSearchView(true);
    }

    /**
     * Built once in createFilterMenuAdapter and returned on every later call.
     */
    KdBaseListFragment.DropMenuListAdapter menuListAdapter;

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        if (menuListAdapter == null) {
            List<List<FilterParam>> data = new ArrayList<>();

            // Every option shares this one key, so choosing an option sets a single
            // "progressReceiptType" value. "全部" carries null rather than a code.
            String receiptTypeKey = "progressReceiptType";
            List<FilterParam> receiptTypeFilters = new ArrayList<>();
            receiptTypeFilters.add(new FilterParam("全部", receiptTypeKey, null));
            receiptTypeFilters.add(new FilterParam("合同", receiptTypeKey, "1"));
            receiptTypeFilters.add(new FilterParam("银行流水单", receiptTypeKey, "2"));
            receiptTypeFilters.add(new FilterParam("发票", receiptTypeKey, "3"));
            receiptTypeFilters.add(new FilterParam("物流单", receiptTypeKey, "4"));
            receiptTypeFilters.add(new FilterParam("磅单", receiptTypeKey, "5"));
            receiptTypeFilters.add(new FilterParam("物流发票", receiptTypeKey, "6"));
            receiptTypeFilters.add(new FilterParam("开具销项发票确认单", receiptTypeKey, "8"));
            receiptTypeFilters.add(new FilterParam("结算单", receiptTypeKey, "9"));
            receiptTypeFilters.add(new FilterParam("附加合同", receiptTypeKey, "10"));
            receiptTypeFilters.add(new FilterParam("其他", receiptTypeKey, "0"));
            // One inner list makes one drop-down tab, so this menu has a single tab of eleven
            // options.
            data.add(receiptTypeFilters);

            menuListAdapter = new KdBaseListFragment.DropMenuListAdapter(data,
                    new OnDropDownMenuListener() {
                        @Override
                        public void onMenuClick(int index, String tabTitle, FilterParam filterParam, FilterParamContainer paramContainer) {

                        }
                    }
            );

        }
        return menuListAdapter;
    }

    @Override
    protected void initRefreshParams() {

    }

    private DataAdapter dataAdapter;

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_qingdan);
        }

        return dataAdapter;
    }


    class DataAdapter extends BaseQuickAdapter<ReceiptVO, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReceiptVO item) {

            helper.setText(R.id.tvBiaoTi, item.getProgressTitle());
            helper.setText(R.id.tvLeiXing, item.getReceiptTypeDesc());
            helper.setText(R.id.tvBeiZhu, item.getProgressContent());
            helper.setText(R.id.tvTime, item.getProgressCreatetime());
            helper.setOnClickListener(R.id.btnChanKan, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Holds one or more relative paths joined by commas.
                    String progressReferUrl = item.getProgressReferUrl();
                    LogUtils.d("加载" + progressReferUrl);

                    // Comma-separated paths are shown as an image gallery
                    if (progressReferUrl.contains(",") && !progressReferUrl.endsWith("pdf")) {
                        // Each piece gets the resource prefix. For example, "a.jpg,b.jpg" gives
                        // two URLs, and the gallery opens at the first.
                        String[] split = progressReferUrl.split(",");
                        List<String> urls = new ArrayList<>();
                        for (String s : split) {
                            urls.add("https://res.invoice-cdn.example/cloud/" + s);
                        }

                        // Guards against a split with no pieces. For example, "," splits to an
                        // empty array, so the code falls through to the single-URL path below.
                        if (urls.size() > 0) {
                            ImageBrowseIntent.showUrlImageBrowse(mContext, urls, 0);

                            return;
                        }

                    }

                    // Only comma-free paths or paths ending in "pdf" reach this line. Of a comma
                    // list ending in a PDF, the PDF (the last path) opens.
                    String url = "https://res.invoice-cdn.example/cloud/" + progressReferUrl.substring(progressReferUrl.lastIndexOf(",") + 1);
                    // For a comma-free path, lastIndexOf returns -1, so substring(0) keeps the
                    // whole path. For example, "x.pdf" becomes the prefix plus "x.pdf" and is
                    // passed to LzPdfAct as the "url" extra. The check is case-sensitive.
                    if (url.endsWith("pdf")) {
                        LogUtils.d("pdf url====>" + url);
                        Intent intent = new Intent(getActivity(), LzPdfAct.class);
                        intent.putExtra("url", url);
                        startActivity(intent);

                        return;
                    }

                    // Any remaining URL that does not end in "pdf" opens as a single image.
                    ImageBrowseIntent.showUrlImageBrowse(mContext, url);

                }
            });


        }
    }

}
