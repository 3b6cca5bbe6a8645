/*
 * Lets the user pick a product for the posting form. It lists products from
 * GqNetRequester.getProductList, with the search text sent as the condition. Tapping a row returns
 * the product's name and id under result code 1 and closes the screen; GqFangFaBuAct reads that
 * reply in onActivityResult.
 */
package com.lz.sht.func.gongqiu.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.gongqiu.net.GqNetRequester;
import com.lz.sht.func.gongqiu.vo.GqProductResVO;
import com.lz.sht.support.ui.LzBaseListAct;

public class GqProductChooserAct extends LzBaseListAct {
    private DataAdapter dataAdapter;

    public GqNetRequester gqNetRequester = new GqNetRequester();

    @Override
    public void setLayout(Bundle state) {
        super.setLayout(state);
        hideFilter(true);
        setLoadOnSearchTextChanged(true);
        initToolBar("选择产品");
    }

    @Override
    public void loadData() {
        // Parameters are built fresh on each load: usage is fixed to bssuggest, and condition
        // carries param_keyword from the base class.
        LzNetParam param = new LzNetParam();
        param.addParam("usage", "bssuggest");
        param.addParam("condition", param_keyword);
        gqNetRequester.getProductList(param, new LzNetCallBack<GqProductResVO>() {

            @Override
            protected void onSuccess(GqProductResVO response) {
                // setNewData replaces the list with each response, so results from earlier
                // searches do not accumulate.
                getRecycleAdapter().setNewData(response.getValue());
            }

            @Override
            protected void onFail(Throwable error) {
                // A failure is only logged, and the list keeps its previous rows.
                LogUtils.e(error.toString());
            }
        });
    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_product);
            dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GqProductResVO.ValueBean bean = dataAdapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("name", bean.getProductName());
                    intent.putExtra("productId", bean.getProductID());
                    // Result code 1 is what the posting form checks for. productId is included as
                    // well, though that screen reads only name.
                    setResult(1,intent);
                    finish();
                }
            });
        }
        return dataAdapter;
    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        return null;
    }

    class DataAdapter extends BaseQuickAdapter<GqProductResVO.ValueBean, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GqProductResVO.ValueBean item) {
            // Rows show the product path, while the name returned to the form comes from
            // getProductName.
            helper.setText(R.id.tvTitle, item.getProductPath());
        }
    }
}
