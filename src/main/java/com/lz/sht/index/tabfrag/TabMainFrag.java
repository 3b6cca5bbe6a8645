/*
 * Builds the home tab: a list of supply and demand items whose scrolling header holds two ad
 * banners, a trade total, a self-scrolling list of resident companies and menu shortcuts.
 * onCreateView inflates the view once and reuses it afterwards; initView wires the views and
 * adapters, then loadData fires five independent network requests whose callbacks fill them.
 * Pull-to-refresh reruns loadData, and only the supply and demand request stops the refresh
 * spinner. The company list scrolls itself through autoScroll, started on the first non-empty
 * company result and stopped by onDestroy. adList is shared by both banner callbacks so a clicked
 * banner item can be mapped back to its ad.
 */
package com.lz.sht.index.tabfrag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lz.dev.func.user.act.UserSmsLoginAct;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.LzUser;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.gongqiu.act.GqFangFaBuAct;
import com.lz.sht.func.gongqiu.act.GqSearchListAct;
import com.lz.sht.func.gongqiu.adapter.GqShowAdapter;
import com.lz.sht.index.menu.chanyeyuan.act.MenuChanYeYuanAct;
import com.lz.sht.index.menu.chanyeyuan.act.MenuChanYeYuanRuZhuAct;
import com.lz.sht.index.tabfrag.adapter.RuZhuAdapter;
import com.lz.sht.index.tabfrag.net.MainFragNetRequester;
import com.lz.sht.index.tabfrag.net.vo.GongQIuShowVO;
import com.lz.sht.index.tabfrag.net.vo.JiaoYiVO;
import com.lz.sht.index.tabfrag.net.vo.LzAdVO;
import com.lz.sht.index.tabfrag.net.vo.RuzhuCompanyVO;
import com.lz.sht.support.tool.CallTools;
import com.lz.sht.support.web.LzWebAct;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class TabMainFrag extends Fragment {

    protected RecyclerView vRecycle;
    protected SwipeRefreshLayout refreshLayout;
    /**
     * Checked on every auto-scroll tick; once onDestroy sets it the loop stops, and it is never
     * restarted because autoScrolling stays true.
     */
    boolean closeAutoScroll = false;
    /**
     * Keeps refreshes, which reload the company list each time, from starting a second loop that
     * would double the scroll speed.
     */
    private boolean autoScrolling;

    /**
     * Ads from both banners together, looked up by the banner click handlers to find an item's
     * link.
     */
    private List<LzAdVO> adList = new ArrayList<>();

    private RuZhuAdapter ruzhuAdapter;
    private View headerView;
    private RecyclerView recyclerViewRuzhu;

    private MainFragNetRequester netRequester = new MainFragNetRequester();
    private TextView tvJiaoYi;
    private TextView tvGqFaBu;
    private GqShowAdapter dataAdapter;
    private TextView tvToGqList;
    private TextView tvRuZhu;
    private SimpleImageBanner imageBannerHeader;
    private SimpleImageBanner imageBanner2;
    private ImageView btnCall;

    public TabMainFrag() {
    }

    public static TabMainFrag newInstance() {
        TabMainFrag fragment = new TabMainFrag();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Cached across onCreateView calls so the inflated view, its adapters and the loaded data
     * survive when the fragment's view is recreated.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // 复用已创建的视图，先从旧的父容器中移除
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                // A view still attached to its old parent cannot be added to a new container, so
                // it is detached before being returned again.
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_tab_main, null);
            // initView must run before loadData, because the request callbacks use the adapters
            // and views it assigns.
            initView(rootView);
            loadData();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    private void loadData() {
        // Both banners fill adList again.
        adList.clear();
        loadBannerData("顶部轮播", imageBannerHeader);
        loadBannerData("中部轮播", imageBanner2);
        loadRuZhuCompany();
        loadJiaoYiCount();
        loadGongQiuData();
    }

    private void loadGongQiuData() {

        netRequester.getRecommendGongQiuList(new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse resp) {
                List<GongQIuShowVO> datas = resp.getDataArray(GongQIuShowVO.class);
                // setNewData replaces the list items while the header added in initView stays in
                // place.
                dataAdapter.setNewData(datas);
            }

            @Override
            protected void onFail(Throwable ex) {
                ToastUtils.showShort("加载失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Only this request ends the spinner, so it can stop while the banner, company or
                // total requests are still pending.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    private void loadJiaoYiCount() {
        netRequester.getJiaoYiCount(new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse resp) {
                JiaoYiVO jiaoYiVO = resp.getData(JiaoYiVO.class);
                Double salesCount = jiaoYiVO.getSalesCount();
                DecimalFormat df = new DecimalFormat("#,##0.00");

                // The total is shown in units of ten thousand with grouping and two decimals:
                // 123456789.0 becomes 12345.6789 and is shown as "12,345.68 万元".
                tvJiaoYi.setText(df.format(salesCount/10000)+" 万元");
            }

            @Override
            protected void onFail(Throwable ex) {

            }
        });
    }


    private void loadRuZhuCompany() {
        netRequester.getRuZhuCompanyList(new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse resp) {
                List<RuzhuCompanyVO> datas = resp.getDataArray(RuzhuCompanyVO.class);
                ruzhuAdapter.setList(datas);
                // The loop starts only once, and only after a non-empty company list exists to
                // scroll.
                if (ruzhuAdapter.getList().size() > 0 && !autoScrolling) {
                    autoScrolling = true;
                    autoScroll();
                }
            }

            @Override
            protected void onFail(Throwable ex) {

            }
        });
    }

    /**
     * Requests the ads for one banner slot named by adLayout, turns them into banner items
     * carrying caption and image URL, and attaches a click handler and the items to the given
     * banner.
     */
    private void loadBannerData(String adLayout, SimpleImageBanner imageBanner) {
        netRequester.getBannerData(adLayout,new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse resp) {
                List<LzAdVO> itemList = resp.getDataArray(LzAdVO.class);
                adList.addAll(itemList);
                final List<BannerItem> list = new ArrayList<>();
                for (LzAdVO item : itemList) {
                    BannerItem bannerVO = new BannerItem();
                    bannerVO.setTitle(item.getAdCaption());
                    bannerVO.setImgUrl(item.getImgUrl());
                    list.add(bannerVO);
                }
                imageBanner.setOnItemClickListener(new BaseBanner.OnItemClickListener<BannerItem>() {

                    @Override
                    public void onItemClick(View view, BannerItem item, int position) {
                        // A click searches the combined adList by title and image URL; the first
                        // match opens its link in LzWebAct, a match with a blank link does
                        // nothing, and the search stops at that first match.
                        for (LzAdVO adItem : adList) {
                            if (adItem.getTitle().equals(item.getTitle()) && adItem.getImgUrl().equals(item.getImgUrl())) {
                                if (adItem.getAdImgLink() != null && adItem.getAdImgLink().trim().length() > 0) {
                                    Intent intent = new Intent(getActivity(), LzWebAct.class);
                                    intent.putExtra("url", adItem.getAdImgLink());
                                    startActivity(intent);
                                }
                                break;

                            }
                        }

                    }
                });
                imageBanner.setSource(list);
                // Starts the banner's automatic paging once its items are set.
                imageBanner.startScroll();
            }

            @Override
            protected void onFail(Throwable ex) {

            }
        });



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the ticker's auto-scroll loop.
        closeAutoScroll = true;
    }

    // 入驻企业列表每 50ms 向下滚动一次
    private void autoScroll() {
        // After onDestroy the tick already scheduled returns here without scheduling another,
        // which ends the loop.
        if (closeAutoScroll) {
            return;
        }
        // Five pixels every 50 ms is about 100 pixels per second of downward scroll.
        recyclerViewRuzhu.smoothScrollBy(0, 5);
        // The method schedules itself again after 50 ms, so each tick is a separate posted task
        // rather than a blocking loop.
        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {
                autoScroll();
            }
        }, 50);
    }

    private void initView(View rootView) {
        vRecycle = rootView.findViewById(R.id.vRecycle);
        vRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));

        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setEnabled(true);

        // The header is inflated on its own and attached to the list adapter further down, so it
        // scrolls away with the list.
        headerView = View.inflate(getActivity(), R.layout.view_banner, null);

        tvJiaoYi = headerView.findViewById(R.id.tvJiaoYiCount);
        tvToGqList = headerView.findViewById(R.id.tvToGqList);
        tvToGqList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(GqSearchListAct.class);
            }
        });
        // initMenu depends on headerView, so it has to follow the inflation above.
        initMenu();
        tvGqFaBu = headerView.findViewById(R.id.tvGqFaBu);
        tvGqFaBu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loginCheck returns true after redirecting to login, in which case the publish
                // screen is not opened.
                if (TabMainFrag.this.loginCheck()) {
                    return;
                }
                ActivityUtils.startActivity(GqFangFaBuAct.class);
            }
        });

        imageBannerHeader = headerView.findViewById(R.id.vBanner);

        imageBanner2 = headerView.findViewById(R.id.vBanner2);

        recyclerViewRuzhu = headerView.findViewById(R.id.vRecycleCompany);
        // A plain vertical manager; the anonymous subclass overrides nothing.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {


        };

        tvRuZhu = headerView.findViewById(R.id.tvChanYeYuanRuZHu);
        tvRuZhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MenuChanYeYuanRuZhuAct.class);
            }
        });


        headerView.findViewById(R.id.vMenuCaiShui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LzWebAct.class);
                intent.putExtra("title", "财税服务");
                intent.putExtra("url", "http://www.portal.example/");
                ActivityUtils.startActivity(intent);
            }
        });
        headerView.findViewById(R.id.vMenuJiaoYi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(GqSearchListAct.class);
            }
        });
        headerView.findViewById(R.id.vMenuJinRong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LzWebAct.class);
                intent.putExtra("title", "金融服务");
                intent.putExtra("url", "http://www.portal.example/Finance/Finance.shtml");
                ActivityUtils.startActivity(intent);
            }
        });
        headerView.findViewById(R.id.vMenuZiXun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the app with that package is installed it is launched directly; otherwise its
                // web page opens in LzWebAct.
                if (AppUtils.isAppInstalled("com.oilchem.shihuatong")) {
                    Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage("com.oilchem.shihuatong");
                    startActivity(launchIntentForPackage);
                } else {
                    Intent intent = new Intent(getActivity(), LzWebAct.class);
                    intent.putExtra("title", "资讯服务");
                    intent.putExtra("url", "http://img.newsportal.example/2018/app/home.html");
                    ActivityUtils.startActivity(intent);
                }
            }
        });


        recyclerViewRuzhu.setLayoutManager(layoutManager);
        // 屏蔽手动滑动，只允许自动滚动
        recyclerViewRuzhu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch means the company list moves only through autoScroll.
                return true;
            }
        });

        dataAdapter = new GqShowAdapter(R.layout.item_gongqiu);
        vRecycle.setAdapter(dataAdapter);

        ruzhuAdapter = new RuZhuAdapter();
        recyclerViewRuzhu.setAdapter(ruzhuAdapter);
        // The header is added as the first row of the supply and demand list, above the loaded
        // items.
        dataAdapter.addHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads all five sections, not just the list.
                loadData();
            }
        });

        btnCall = rootView.findViewById(R.id.btn_call);
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallTools.callPhone("13800000000");
            }
        });

    }
    /**
     * Returns true when nobody is logged in, after showing a prompt and opening the SMS login
     * screen with the relogin flag from the top activity; false lets the caller continue.
     */
    private boolean loginCheck() {
        if (LzUser.getCurrentUser() == null) {
            ToastUtils.showShort("请先登录");
            Intent intent = new Intent(ActivityUtils.getTopActivity(), UserSmsLoginAct.class);
            intent.putExtra("relogin", true);
            ActivityUtils.getTopActivity().startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Wires the menu entry that opens the park screen; it needs headerView to be inflated already.
     */
    private void initMenu() {
        headerView.findViewById(R.id.vMenuChanyeYuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ActivityUtils.startActivity(MenuChanYeYuanAct.class);
            }
        });

    }

}
