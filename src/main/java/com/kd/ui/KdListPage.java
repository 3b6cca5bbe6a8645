/*
 * Wires up the shared list screen. After bind finds the views in the inflated layout, it attaches
 * the list adapter and builds one tab per filter column. Pull-to-refresh, the search button, the
 * keyboard search action, optional text changes and filter choices all go to Listener.onReload,
 * and reaching the end of the list goes to onLoadMore. The refresh and load-more flags may be set
 * before bind, which reapplies them once the views exist. The container is shared with
 * MenuAdapter.select, so the host reads the current filter conditions from it when it loads.
 */
package com.kd.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kd.component.filter.adapter.MenuAdapter;
import com.kd.component.filter.vo.FilterParam;
import com.kd.component.filter.vo.FilterParamContainer;
import com.lz.dev.R;

import java.util.List;

/**
 * 列表页公共部分（KdBaseListActivity / KdBaseListFragment 共用，布局 kd_base_list）：
 * 标题栏、搜索框、筛选栏、下拉刷新、列表与加载更多。
 * 搜索、筛选、下拉刷新都调用 onReload（从第一页重新加载），列表滑到底调用 onLoadMore。
 */
public class KdListPage {

    public interface Listener {
        void onReload();

        void onLoadMore();
    }

    /**
     * Filled by MenuAdapter.select when a filter item is chosen; hosts read it to build request
     * parameters.
     */
    public final FilterParamContainer container = new FilterParamContainer();
    public Toolbar toolbar;
    public EditText etSearch;
    public RecyclerView recycler;
    public BaseQuickAdapter adapter;
    /** 输入搜索内容时即重新加载 */
    public boolean loadOnTextChanged;

    private final Listener listener;
    private View searchBar;
    private LinearLayout filterBar;
    private SwipeRefreshLayout refresh;
    private MenuAdapter menuAdapter;
    /**
     * These two flags remember setCanRefresh and setCanLoadMore calls made before bind, which
     * reapplies them at its end.
     */
    private boolean canRefresh = true;
    private boolean canLoadMore = true;

    /** 数据变化（加载完成）时结束下拉刷新 */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Only the whole-data notification reaches this method; item-range notifications keep
            // the default empty handlers and do not end the spinner.
            stopRefresh();
        }
    };

    public KdListPage(Listener listener) {
        this.listener = listener;
    }

    /** 找到 root（kd_base_list）中的视图，装上列表适配器和筛选菜单 */
    public void bind(View root, BaseQuickAdapter recycleAdapter, MenuAdapter filterAdapter) {
        toolbar = root.findViewById(R.id.kd_toolbar);
        searchBar = root.findViewById(R.id.kd_search_bar);
        etSearch = root.findViewById(R.id.kd_et_search);
        filterBar = root.findViewById(R.id.kd_filter_bar);
        refresh = root.findViewById(R.id.kd_refresh);
        recycler = root.findViewById(R.id.kd_recycler);

        recycler.setLayoutManager(new LinearLayoutManager(root.getContext()));
        // The observer is registered only on an adapter that is not already bound, so binding the
        // same adapter again adds no second observer; a null adapter gets none.
        if (recycleAdapter != null && recycleAdapter != adapter) {
            recycleAdapter.registerAdapterDataObserver(dataObserver);
        }
        adapter = recycleAdapter;
        recycler.setAdapter(recycleAdapter);

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onReload();
            }
        });
        root.findViewById(R.id.kd_btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                // Other editor actions return false and are left to the default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                search();
                return true;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When enabled, every edit, including each typed character, restarts loading from
                // the first page.
                if (loadOnTextChanged) listener.onReload();
            }
        });

        menuAdapter = filterAdapter;
        buildFilter(root.getContext());
        // Reapplies flags set before bind, now that the refresh layout and adapter exist.
        setCanRefresh(canRefresh);
        setCanLoadMore(canLoadMore);
    }

    public String getKeyword() {
        // Before bind there is no search box, so the keyword is empty.
        return etSearch == null ? "" : etSearch.getText().toString();
    }

    public void setCanRefresh(boolean can) {
        canRefresh = can;
        if (refresh != null) refresh.setEnabled(can);
    }

    public void setCanLoadMore(boolean can) {
        canLoadMore = can;
        // Before bind only the flag is stored; bind calls this method again with the stored flag.
        if (adapter == null || recycler == null) return;
        // Passing null as the listener turns load-more off for the adapter.
        adapter.setOnLoadMoreListener(can ? new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                listener.onLoadMore();
            }
        } : null, recycler);
    }

    public void stopRefresh() {
        if (refresh != null) refresh.setRefreshing(false);
    }

    public void hideFilter(boolean hide) {
        // A missing or empty menu keeps the bar hidden even when hide is false.
        boolean empty = menuAdapter == null || menuAdapter.getMenuCount() == 0;
        filterBar.setVisibility(hide || empty ? View.GONE : View.VISIBLE);
    }

    public void hideSearchView(boolean hide) {
        searchBar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    private void search() {
        KeyboardUtils.hideSoftInput(etSearch);
        listener.onReload();
    }

    private void buildFilter(Context context) {
        filterBar.removeAllViews();
        int count = menuAdapter == null ? 0 : menuAdapter.getMenuCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            final TextView tab = new TextView(context);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(14);
            tab.setSingleLine(true);
            tab.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
            // The tab text is the selected item's title, which is the first item at the start,
            // followed by a down arrow.
            tab.setText(menuAdapter.getMenuTitle(i) + " ▾");
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMenu(tab, position);
                }
            });
            // Zero width with weight 1 splits the bar evenly among the tabs.
            filterBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        hideFilter(false);
    }

    private void showMenu(final TextView tab, final int position) {
        PopupMenu popup = new PopupMenu(tab.getContext(), tab);
        List<FilterParam> items = menuAdapter.getMenuItems(position);
        for (int i = 0; i < items.size(); i++) {
            // Each menu item's id is its index in the column, and select later uses that id to
            // find the FilterParam.
            popup.getMenu().add(0, i, i, items.get(i).getTitle());
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Order matters: select updates the container and the selected index before the
                // tab title is refreshed and before reload reads the conditions.
                menuAdapter.select(position, item.getItemId(), container);
                tab.setText(menuAdapter.getMenuTitle(position) + " ▾");
                listener.onReload();
                return true;
            }
        });
        popup.show();
    }
}
