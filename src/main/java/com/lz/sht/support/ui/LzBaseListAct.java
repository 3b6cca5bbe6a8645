/*
 * Base list activity that builds paged request parameters, fills the recycler adapter from a page
 * response and decides whether another page may load. getBaseRequestParam puts the current page
 * and any active filter values into one LzNetParam. doOnRes reads the same page number to choose
 * between replacing and appending rows, so the page must stay unchanged between sending a request
 * and handling its response. initRefreshParams resets the page to 1, so the next response replaces
 * the list. The class also sets up a toolbar that closes the activity and shows a login prompt
 * when no user is signed in.
 */
package com.lz.sht.support.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.kd.component.filter.vo.FilterParamContainer;
import com.kd.ui.activity.KdBaseListActivity;
import com.lz.dev.func.user.act.UserSmsLoginAct;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.LzUser;
import com.lz.dev.net.bean.PageBean;
import com.lz.sht.R;

import java.util.List;

public abstract class LzBaseListAct extends KdBaseListActivity {

    public LzNetParam getBaseRequestParam() {
        LzNetParam param = new LzNetParam();
        param.addParam("page", getAutoPage());

        // Filter values are read only when a filter menu exists. Otherwise only the page number is
        // sent.
        if (createFilterMenuAdapter() != null) {
            FilterParamContainer filterParamContainer = getCurrentParamContainer();
            if (filterParamContainer != null) {
                filterParamContainer.fillNetParam(param);
            }
        }
        return param;
    }

    @Override
    protected void initRefreshParams() {
        page = 1;
    }

    public void initToolBar(String title) {
        getToolbar().setTitle(title);
        getToolbar().setTitleTextColor(Color.WHITE);
        getToolbar().setNavigationIcon(R.drawable.ic_action_order);
        getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 分页处理
     */
    public <T> void doOnRes(LzResponse result, Class<T> cls) {
        PageBean pageBean = result.getData(PageBean.class);
        List<T> dataList = pageBean.getRecords(cls);
        // Page 1 replaces the rows, so a refresh discards earlier pages. Any later page is
        // appended.
        if (getAutoPage() == 1) {
            getRecycleAdapter().setNewData(dataList);
        } else {
            getRecycleAdapter().addData(dataList);
        }
        Integer currPage = pageBean.getCurrent();
        Integer totalPage = pageBean.getPages();
        // If current is 3 of 3 pages, 3 > 2, so loading ends. If current is 2 of 3, 2 > 2 is
        // false, so loading stays enabled. If the response reports 0 pages, 1 > -1, so loading
        // also ends.
        if (currPage > totalPage - 1) {
            getRecycleAdapter().loadMoreEnd();
        } else {
            getRecycleAdapter().setEnableLoadMore(true);
            getRecycleAdapter().loadMoreComplete();
        }
    }

    public void showLoginSnakeBar(View v) {
        // The prompt appears only when there is no current user. Its indefinite duration keeps it
        // on screen until the user acts on it or dismisses it.
        if (LzUser.getCurrentUser() == null) {
            SnackbarUtils.with(v)
                    .setAction("登录", ColorUtils.getColor(R.color.blue_4285f4), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The login screen is started from whichever activity is on top. The
                            // "relogin" extra is set to true.
                            Intent intent = new Intent(ActivityUtils.getTopActivity(), UserSmsLoginAct.class);
                            intent.putExtra("relogin",true);
                            ActivityUtils.getTopActivity().startActivity(intent);
                        }
                    }).setMessage("该模块需要登录").setDuration(SnackbarUtils.LENGTH_INDEFINITE).show();
        }
    }
}
