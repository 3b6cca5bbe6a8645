/*
 * Shows the current user's followed supply/demand entries in a list built on LzBaseListAct, with
 * refresh and load-more enabled and filter and search hidden. loadData fetches with the base
 * request parameters and passes the response to doOnRes, mapped to GongQIuShowVO rows. Each row
 * shows a remove button. Confirming the dialog sends removeCollection with that row's focusSdId,
 * and on success the row is dropped from the adapter.
 */
package com.lz.sht.func.gongqiu.act;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.gongqiu.adapter.GqShowAdapter;
import com.lz.sht.func.gongqiu.net.GqNetRequester;
import com.lz.sht.index.tabfrag.net.vo.GongQIuShowVO;
import com.lz.sht.support.ui.LzBaseListAct;

public class GqListCollectAct extends LzBaseListAct {
    private GqNetRequester netRequester = new GqNetRequester();

    @Override
    public void loadData() {
        // Request parameters come from the base class instead of being built here.
        LzNetParam param = getBaseRequestParam();
        netRequester.getListUserCollectGq(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse response) {
                doOnRes(response, GongQIuShowVO.class);
            }

            @Override
            protected void onFail(Throwable error) {
                // On failure the adapter's load-more is marked as ended.
                getRecycleAdapter().loadMoreEnd();
            }

            @Override
            public void onFinish() {
                // The refresh indicator is stopped in onFinish rather than in each outcome
                // callback.
                super.onFinish();
                stopRefresh();
            }
        });
    }

    @Override
    public void setLayout(Bundle state) {
        // Both flags are set before super.setLayout so the base setup runs with refresh and
        // load-more enabled.
        setCanRefresh(true);
        setCanLoadMore(true);
        super.setLayout(state);
        //标题栏
        initToolBar("供求关注");
        hideFilter(true);
        hideSearchView(true);

    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        // No filter menu is supplied; setLayout also hides the filter.
        return null;
    }

    private DataAdapter dataAdapter;

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // The adapter is built once and cached, so later calls return the same instance and the
        // child click listener is registered only once.
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_gongqiu);
            dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the remove button is routed here, because DataAdapter registers a child
                    // click on that view alone.
                    if (view.getId() == R.id.btnRemoveCollect) {
                        new AlertDialog.Builder(GqListCollectAct.this).setTitle("提示").setMessage("确定取消收藏吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // position is the adapter index at click time. actionRemove reads
                                // the row there and removes that row wherever it is by the answer.
                                actionRemove(position);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
                    }
                }
            });
        }
        return dataAdapter;
    }

    private void actionRemove(final int position) {
        LzNetParam param = new LzNetParam();
        // The row is captured by reference before the request, so the reply handler can find it
        // again even if the list changes while waiting.
        final GongQIuShowVO item = dataAdapter.getData().get(position);
        LogUtils.e(JSON.toJSONString(item));
        param.addParam("focusSdId", item.getFocusSdId());
        netRequester.removeCollection(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse response) {
                if (response.isSuccess()) {
                    // indexOf gives -1 when the row is no longer in the list, for example after a
                    // reload, and then nothing is removed.
                    int index = dataAdapter.getData().indexOf(item);
                    if (index >= 0) dataAdapter.remove(index);
                }
            }

            @Override
            protected void onFail(Throwable error) {
                ToastUtils.showShort("操作失败");
            }
        });
    }

    /**
     * Reuses GqShowAdapter's row binding and switches the row to followed mode. setGone with false
     * hides the add button, the remove button is shown, and remove clicks go to the child click
     * listener set in createRecycleAdapter.
     */
    class DataAdapter extends GqShowAdapter {
        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GongQIuShowVO item) {
            super.convert(helper, item);
            helper.setVisible(R.id.btnRemoveCollect, true);
            helper.setGone(R.id.btnAddCollect, false);
            helper.addOnClickListener(R.id.btnRemoveCollect);
        }
    }


}
