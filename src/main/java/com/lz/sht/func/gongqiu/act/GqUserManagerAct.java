/*
 * Lists the current user's own supply-and-demand posts for management. They are loaded through
 * GqNetRequester.getListByUser with the inherited keyword and parsed as GongQIuShowVO rows by the
 * base class's doOnRes. The list is fetched again on every onResume, so coming back from another
 * screen such as GqDetailActivity reloads it. Its GqShowAdapter hides the contact and follow
 * buttons and shows the edit and refresh buttons, and tapping a row also opens GqDetailActivity.
 * The toolbar menu and the cached filter menu match the public search list, except that this menu
 * opens its screens without a login check.
 */
package com.lz.sht.func.gongqiu.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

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
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.gongqiu.adapter.GqShowAdapter;
import com.lz.sht.func.gongqiu.net.GqNetRequester;
import com.lz.sht.index.tabfrag.net.vo.GongQIuShowVO;
import com.lz.sht.support.ui.LzBaseListAct;

import java.util.ArrayList;
import java.util.List;

/**
 * 供求管理
 */
public class GqUserManagerAct extends LzBaseListAct {

    private GqShowAdapter dataAdapter;
    private GqNetRequester netRequester = new GqNetRequester();
    private KdBaseListActivity.DropMenuListAdapter menuListAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // loadData runs on each resume, including the first one right after creation, so the list
        // is requested whenever the screen returns to the front.
        loadData();
    }

    @Override
    public void setLayout(Bundle savedInstanceState) {
        super.setLayout(savedInstanceState);
        setCanRefresh(true);
        setCanLoadMore(true);
        super.setLayout(savedInstanceState);
        initToolBar("我的供求");
    }

    @Override
    public void initToolBar(String title) {
        super.initToolBar(title);
        getToolbar().inflateMenu(R.menu.menu_gqlist);
        getToolbar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Unlike the search list, these two items open their screens without checking
                // LzUser.getCurrentUser().
                if (menuItem.getItemId() == R.id.menuCollect) {
                    ActivityUtils.startActivity(GqListCollectAct.class);
                }
                if (menuItem.getItemId() == R.id.menuAdd) {
                    ActivityUtils.startActivity(GqFangFaBuAct.class);
                }
                // false leaves the click reported as unconsumed to the Toolbar.
                return false;
            }
        });
    }

    @Override
    protected void initRefreshParams() {
    }

    @Override
    public void loadData() {
        LzNetParam netParam = getBaseRequestParam();
        // The request has the same shape as the search list's, but it goes through getListByUser
        // instead of getList.
        netParam.addParam("searchKey", param_keyword);
        netRequester.getListByUser(netParam, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse lzResponse) {
                doOnRes(lzResponse, GongQIuShowVO.class);
            }

            @Override
            protected void onFail(Throwable e) {
                // Failure ends load-more; onFinish below stops the refresh indicator either way.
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
    public MenuAdapter createFilterMenuAdapter() {
        // Same three filter columns and values as the search list, built once and then returned
        // from the cached field.
        if (menuListAdapter == null) {
            List<FilterParam> params;
            List<List<FilterParam>> paramss = new ArrayList<>();
            params = new ArrayList<>();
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
        if (dataAdapter == null) {
            dataAdapter = new GqShowAdapter(R.layout.item_gongqiu);
            // These calls only flip the adapter's flags, so they run here, before any row is
            // bound, to take effect on the first draw.
            dataAdapter.hideLianxi();
            dataAdapter.hideGuanZhu();
            dataAdapter.showEdit();
            dataAdapter.showRefresh();
            dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a row opens GqDetailActivity for the item at that position in the
                    // adapter's current data.
                    Intent intent = new Intent(GqUserManagerAct.this, GqDetailActivity.class);
                    // The item goes in as a Serializable extra under "gq", the same key the
                    // adapter's edit button uses for GqDetailActivity.
                    intent.putExtra("gq", dataAdapter.getData().get(position));
                    startActivity(intent);
                }
            });
        }
        return dataAdapter;
    }
}
