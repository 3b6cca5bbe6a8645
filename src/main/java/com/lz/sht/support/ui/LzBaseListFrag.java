/*
 * Fragment counterpart of the list activity base. It builds the page and filter request parameters
 * and applies paged responses to the recycler adapter, replacing rows on page 1 and appending them
 * otherwise. Its toolbar navigation button finishes the hosting activity.
 */
package com.lz.sht.support.ui;

import android.graphics.Color;
import android.view.View;

import com.kd.component.filter.vo.FilterParamContainer;
import com.kd.ui.fragment.KdBaseListFragment;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.PageBean;
import com.lz.sht.R;

import java.util.List;

public abstract class LzBaseListFrag extends KdBaseListFragment {

    public LzNetParam getBaseRequestParam() {
        LzNetParam param = new LzNetParam();
        param.addParam("page", getAutoPage());

        // Without a filter menu, the request carries only the page number.
        if (createFilterMenuAdapter() != null) {
            FilterParamContainer filterParamContainer = getCurrentParamContainer();
            if (filterParamContainer != null) {
                filterParamContainer.fillNetParam(param);
            }
        }
        return param;
    }

    public void initToolBar(String title) {
        getToolBar().setTitle(title);
        getToolBar().setTitleTextColor(Color.WHITE);
        getToolBar().setNavigationIcon(R.drawable.ic_action_order);
        getToolBar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    /**
     * 分页处理
     */
    public <T> void doOnRes(LzResponse result, Class<T> cls) {
        PageBean pageBean = result.getData(PageBean.class);
        List<T> dataList = pageBean.getRecords(cls);
        if (getAutoPage() == 1) {
            getRecycleAdapter().setNewData(dataList);
        } else {
            getRecycleAdapter().addData(dataList);
        }
        Integer currPage = pageBean.getCurrent();
        Integer totalPage = pageBean.getPages();
        // Loading ends once the current page reaches the last page, for example current 5 of 5
        // pages.
        if (currPage > totalPage - 1) {
            getRecycleAdapter().loadMoreEnd();
        } else {
            getRecycleAdapter().setEnableLoadMore(true);
            getRecycleAdapter().loadMoreComplete();
        }
    }
}
