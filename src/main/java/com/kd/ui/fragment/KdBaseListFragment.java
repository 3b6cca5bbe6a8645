/*
 * Paged list Fragment built on KdListPage: onCreateView inflates the shared layout, binds the
 * subclass's adapters, calls setLayout and then loads page 1. Reload events reset the page to 1
 * and call initRefreshParams before loadData. Load-more increments the page first. Unlike the
 * Activity version, the keyword is not stored: getParamKeyWord reads the search box each time it
 * is called.
 */
package com.kd.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kd.component.filter.adapter.MenuAdapter;
import com.kd.component.filter.vo.FilterParam;
import com.kd.component.filter.vo.FilterParamContainer;
import com.kd.ui.KdListPage;
import com.kd.ui.listener.OnDropDownMenuListener;
import com.lz.dev.R;

import java.util.List;

/**
 * 分页列表 Fragment（布局 kd_base_list）。
 * onCreateView: 找到视图 -> createRecycleAdapter() -> createFilterMenuAdapter() -> setLayout() -> page = 1, loadData()。
 * 下拉刷新、搜索、筛选：page = 1，initRefreshParams()，loadData()；滑到底（除非 setCanLoadMore(false)）：page++，loadData()。
 */
public abstract class KdBaseListFragment extends Fragment {
    protected int page = 1;

    private final KdListPage listPage = new KdListPage(new KdListPage.Listener() {
        @Override
        public void onReload() {
            page = 1;
            initRefreshParams();
            loadData();
        }

        @Override
        public void onLoadMore() {
            page++;
            loadData();
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.kd_base_list, container, false);
        // The adapters are created and bound before setLayout, so setLayout can use
        // getRecycleAdapter and the views returned by the getters.
        listPage.bind(root, createRecycleAdapter(), createFilterMenuAdapter());
        setLayout();
        // The page is reset each time the view is created, including when the Fragment's view is
        // rebuilt, so loading restarts at the first page.
        page = 1;
        loadData();
        return root;
    }

    /** 视图和适配器建好之后调用 */
    protected abstract void setLayout();

    protected abstract void loadData();

    protected abstract BaseQuickAdapter createRecycleAdapter();

    /** 返回 null 时不显示筛选栏 */
    public abstract MenuAdapter createFilterMenuAdapter();

    /** 重新加载前重置子类自己的参数 */
    protected void initRefreshParams() {
    }

    public int getAutoPage() {
        return page;
    }

    public Toolbar getToolBar() {
        return listPage.toolbar;
    }

    public EditText getEtSearch() {
        return listPage.etSearch;
    }

    public String getParamKeyWord() {
        // Read fresh from the search box, so during load-more it returns whatever the user has
        // typed since the last reload.
        return listPage.getKeyword();
    }

    public RecyclerView getRecycleView() {
        return listPage.recycler;
    }

    public BaseQuickAdapter getRecycleAdapter() {
        return listPage.adapter;
    }

    public FilterParamContainer getCurrentParamContainer() {
        return listPage.container;
    }

    /** 滑到底加载下一页，默认开启 */
    public void setCanLoadMore(boolean can) {
        // Can be called from setLayout, since the adapter and list are already bound by then.
        listPage.setCanLoadMore(can);
    }

    public void stopRefresh() {
        listPage.stopRefresh();
    }

    public void hideFilter(boolean hide) {
        listPage.hideFilter(hide);
    }

    public void hideSearchView(boolean hide) {
        listPage.hideSearchView(hide);
    }

    /** 隐藏标题栏 */
    public void hideNavigationBar() {
        // Call only after onCreateView has bound the views.
        listPage.toolbar.setVisibility(View.GONE);
    }

    /** 每个内层列表是一列筛选菜单 */
    public static class DropMenuListAdapter extends MenuAdapter {
        public DropMenuListAdapter(List<List<FilterParam>> menus, OnDropDownMenuListener listener) {
            super(menus, listener);
        }
    }
}
