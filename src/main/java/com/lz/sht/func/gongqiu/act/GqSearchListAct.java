/*
 * Shows a searchable list of supply-and-demand posts that can be refreshed and paged, filtered by
 * the inherited keyword. loadData sends the keyword through GqNetRequester.getList. It hands the
 * reply to the base class's doOnRes with GongQIuShowVO as the row type, and GqShowAdapter draws
 * each row with its default button set. The toolbar menu opens the collection list or the publish
 * screen, but only for a logged-in user. The filter menu and the row adapter are each built on
 * first request and then reused.
 */
package com.lz.sht.func.gongqiu.act;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kd.component.filter.adapter.MenuAdapter;
import com.kd.component.filter.vo.FilterParam;
import com.kd.component.filter.vo.FilterParamContainer;
import com.kd.ui.activity.KdBaseListActivity;
import com.kd.ui.listener.OnDropDownMenuListener;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.LzUser;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.gongqiu.adapter.GqShowAdapter;
import com.lz.sht.func.gongqiu.net.GqNetRequester;
import com.lz.sht.index.tabfrag.net.vo.GongQIuShowVO;
import com.lz.sht.support.ui.LzBaseListAct;

import java.util.ArrayList;
import java.util.List;

/**
 * 供求列表
 */
public class GqSearchListAct extends LzBaseListAct {

    private GqShowAdapter dataAdapter;
    private GqNetRequester netRequester = new GqNetRequester();
    private KdBaseListActivity.DropMenuListAdapter menuListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setLayout(Bundle savedInstanceState) {
        setCanRefresh(true);
        setCanLoadMore(true);
        super.setLayout(savedInstanceState);
        initToolBar("供求列表");
    }

    @Override
    public void initToolBar(String title) {
        super.initToolBar(title);
        getToolbar().inflateMenu(R.menu.menu_gqlist);
        getToolbar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Both menu items need a logged-in user; with no current user, each shows the same
                // login snackbar instead of opening its screen.
                if (menuItem.getItemId() == R.id.menuCollect) {
                    if (LzUser.getCurrentUser() != null) {
                        ActivityUtils.startActivity(GqListCollectAct.class);
                    } else {
                        showLoginSnakeBar(rootView);
                    }
                } else if (menuItem.getItemId() == R.id.menuAdd) {
                    if (LzUser.getCurrentUser() != null) {
                        ActivityUtils.startActivity(GqFangFaBuAct.class);
                    } else {
                        showLoginSnakeBar(rootView);
                    }
                }
                // Returning false tells the Toolbar the click was not consumed, for both handled
                // ids and for any other item.
                return false;
            }
        });
    }

    @Override
    protected void initRefreshParams() {
    }

    @Override
    public void loadData() {
        // Each request starts from the base request parameters and adds the inherited search
        // keyword under "searchKey".
        LzNetParam netParam = getBaseRequestParam();
        netParam.addParam("searchKey", param_keyword);
        netRequester.getList(netParam, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse lzResponse) {
                doOnRes(lzResponse, GongQIuShowVO.class);
            }

            @Override
            protected void onFail(Throwable e) {
                // A failed request marks load-more as ended, so the footer stops asking for
                // further pages.
                getRecycleAdapter().loadMoreEnd();
            }

            @Override
            public void onFinish() {
                // The refresh indicator is stopped in onFinish rather than in the two outcome
                // handlers, so one call covers both success and failure.
                super.onFinish();
                stopRefresh();
            }
        });
    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        // Built once and cached in menuListAdapter, so repeated calls return the same adapter and
        // the same filter lists.
        if (menuListAdapter == null) {
            List<FilterParam> params;
            List<List<FilterParam>> paramss = new ArrayList<>();
            params = new ArrayList<>();
            // There are three drop-down columns, each a list of FilterParam with a label, a key
            // ("tb", "sdValid", "sdHot") and a value. The first entry in each column has a null
            // value as the unfiltered choice. Type "11" is the value GqShowAdapter draws with the
            // supply icon.
            params.add(new FilterParam("供求全部", "tb", null));
            params.add(new FilterParam("供应", "tb", "11"));
            params.add(new FilterParam("求购", "tb", "10"));
            paramss.add(params);
            params = new ArrayList<>();
            params.add(new FilterParam("挂牌", "sdValid", null));
            params.add(new FilterParam("已挂牌", "sdValid", "1"));
            params.add(new FilterParam("未挂牌", "sdValid", "0"));
            paramss.add(params);
            params = new ArrayList<>();
            params.add(new FilterParam("全部", "sdHot", null));
            params.add(new FilterParam("已推荐", "sdHot", "1"));
            params.add(new FilterParam("未推荐", "sdHot", "0"));
            paramss.add(params);

            menuListAdapter = new KdBaseListActivity.DropMenuListAdapter(paramss, new OnDropDownMenuListener() {
                @Override
                public void onMenuClick(int position, String text, FilterParam param, FilterParamContainer container) {
                }
            });
        }
        return menuListAdapter;
    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // Created on the first call only, so the base class gets the same adapter instance on
        // every later call.
        if (dataAdapter == null) {
            dataAdapter = new GqShowAdapter(R.layout.item_gongqiu);
        }
        return dataAdapter;
    }
}
