/*
 * Paged list Activity built on KdListPage. It inflates the shared list layout, binds the
 * subclass's adapters, and turns the page's reload and load-more events into page-number changes
 * followed by loadData. In loadData the subclass reads the page from getAutoPage, param_keyword
 * and the filter container to build its request. setLoadDataOnCreate must be called before
 * onCreate reaches its check, for example in the subclass's setLayout, while the list-page setters
 * work before or after binding.
 */
package com.kd.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kd.component.filter.adapter.MenuAdapter;
import com.kd.component.filter.vo.FilterParam;
import com.kd.component.filter.vo.FilterParamContainer;
import com.kd.ui.KdListPage;
import com.kd.ui.listener.OnDropDownMenuListener;
import com.lz.dev.R;

import java.util.List;

/**
 * 分页列表 Activity（布局 kd_base_list）。
 * onCreate: setLayout(state)（本类的实现：设置布局，createRecycleAdapter，createFilterMenuAdapter）
 * -> loadData()（除非 setLoadDataOnCreate(false)）。
 * 下拉刷新、搜索、筛选：page = 1，initRefreshParams()，loadData()；滑到底（除非 setCanLoadMore(false)）：page++，loadData()。
 */
public abstract class KdBaseListActivity extends AppCompatActivity {
    /**
     * Starts at 1; reset to 1 on every reload and incremented before each load-more.
     */
    protected int page = 1;
    /** 搜索关键字（重新加载时取自搜索框） */
    protected String param_keyword = "";
    protected View rootView;
    /**
     * Checked once in onCreate after setLayout, so a subclass can turn it off from its own
     * setLayout.
     */
    private boolean loadDataOnCreate = true;

    private final KdListPage listPage = new KdListPage(new KdListPage.Listener() {
        @Override
        public void onReload() {
            reload();
        }

        @Override
        public void onLoadMore() {
            // The page is advanced before loadData so that the subclass loads the next page.
            page++;
            loadData();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(savedInstanceState);
        if (loadDataOnCreate) {
            loadData();
        }
    }

    /** 子类覆盖时先调用 super.setLayout；重复调用不会重建界面 */
    public void setLayout(Bundle savedInstanceState) {
        // The rootView guard makes any later call return early, so a subclass's super.setLayout
        // call does not inflate the layout again.
        if (rootView != null) return;
        setContentView(R.layout.kd_base_list);
        rootView = findViewById(R.id.kd_root);
        // Both factory methods are called here, during onCreate, so any subclass fields they use
        // must be ready by then.
        listPage.bind(rootView, createRecycleAdapter(), createFilterMenuAdapter());
    }

    /** 加载第 getAutoPage() 页；子类覆盖 */
    public void loadData() {
    }

    protected abstract BaseQuickAdapter createRecycleAdapter();

    /** 返回 null 时不显示筛选栏 */
    public abstract MenuAdapter createFilterMenuAdapter();

    /** 重新加载前重置子类自己的参数 */
    protected void initRefreshParams() {
    }

    private void reload() {
        page = 1;
        // The keyword is read from the search box only here, so load-more keeps the keyword from
        // the last reload.
        param_keyword = listPage.getKeyword();
        initRefreshParams();
        loadData();
    }

    public int getAutoPage() {
        return page;
    }

    public Toolbar getToolbar() {
        return listPage.toolbar;
    }

    public BaseQuickAdapter getRecycleAdapter() {
        return listPage.adapter;
    }

    public FilterParamContainer getCurrentParamContainer() {
        return listPage.container;
    }

    public void setLoadDataOnCreate(boolean load) {
        loadDataOnCreate = load;
    }

    public void setLoadOnSearchTextChanged(boolean load) {
        listPage.loadOnTextChanged = load;
    }

    /** 下拉刷新，默认开启 */
    public void setCanRefresh(boolean can) {
        listPage.setCanRefresh(can);
    }

    /** 滑到底加载下一页，默认开启 */
    public void setCanLoadMore(boolean can) {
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

    /** 每个内层列表是一列筛选菜单 */
    public static class DropMenuListAdapter extends MenuAdapter {
        public DropMenuListAdapter(List<List<FilterParam>> menus, OnDropDownMenuListener listener) {
            super(menus, listener);
        }
    }
}
