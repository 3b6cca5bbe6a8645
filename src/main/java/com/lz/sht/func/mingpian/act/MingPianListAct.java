/*
 * Screen that lists the user's business cards on top of LzBaseListAct. The list is fetched in
 * onResume rather than on creation, so it refreshes on every return, including from the add or
 * edit screen. Each row can be saved as an image, opened for editing, or deleted after
 * confirmation. A footer button under the list opens a WeChat mini program page.
 */
package com.lz.sht.func.mingpian.act;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.mingpian.net.MingPianNetRequester;
import com.lz.sht.func.mingpian.vo.MingPianVO;
import com.lz.sht.support.tool.ViewShotTools;
import com.lz.sht.support.ui.LzBaseListAct;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MingPianListAct extends LzBaseListAct {
    /**
     * Built once on first request and reused, so the footer view is added only once.
     */
    private DataAdapter dataAdapter;
    MingPianNetRequester mingPianNetRequest = new MingPianNetRequester();

    @Override
    public void loadData() {
        // The request is sent with no parameters.
        LzNetParam param = new LzNetParam();
        mingPianNetRequest.getMyList(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse response) {
                // Hands the response and the item type to the base list screen, which fills the
                // adapter.
                doOnRes(response, MingPianVO.class);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // stopRefresh is placed in onFinish, apart from the success and failure handlers.
                stopRefresh();
            }

            @Override
            protected void onFail(Throwable e) {
                ToastUtils.showShort("加载失败");
            }
        });
    }

    @Override
    public void setLayout(Bundle savedInstanceState) {
        super.setLayout(savedInstanceState);
        hideFilter(true);
        hideSearchView(true);
        setCanRefresh(true);
        initToolBar("我的名片");
        // Of this menu, only action_add is handled; it opens an empty add screen. Returning false
        // leaves the event unmarked as consumed.
        getToolbar().inflateMenu(R.menu.menu_ruzhu);
        getToolbar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_add) {
                    ActivityUtils.startActivity(MingPianAddAct.class);
                }
                return false;
            }
        });
        // Loading is left to onResume, which calls loadData each time the screen comes back into
        // view.
        setLoadDataOnCreate(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(R.layout.item_mingpian);
            View view = View.inflate(this, R.layout.view_mingpain_share, null);
            Button button = view.findViewById(R.id.btnShare);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a request that opens a fixed page of the released mini program and
                    // sends it through the WeChat SDK.
                    IWXAPI wxApi = WXAPIFactory.createWXAPI(x.app().getApplicationContext(), "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    req.path = "/pages/shareCreate/myShares/myShares"; // 拉起小程序页面的可带参路径，不填默认拉起首页
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    wxApi.sendReq(req);

                }
            });
            dataAdapter.setFooterView(view);
        }
        return dataAdapter;
    }

    /**
     * 删除名片
     *
     * @param id 名片id
     */
    public void doRemove(Integer id, final int position) {
        LzNetParam param = new LzNetParam();
        final Object item = getRecycleAdapter().getItem(position);
        param.addParam("ccId", id);
        mingPianNetRequest.remove(param, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse response) {
//                请求成功在界面上删除
                // The card is looked up again: another delete or a reload meanwhile moves the rows.
                int index = getRecycleAdapter().getData().indexOf(item);
                // indexOf uses equals, and a card no longer in the list (index -1) is left alone
                // instead of removing the wrong row.
                if (index >= 0) getRecycleAdapter().remove(index);
            }

            @Override
            protected void onFail(Throwable e) {
                ToastUtils.showShort("删除失败");
            }
        });
    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {
//        不显示筛选菜单
        return null;
    }


    class DataAdapter extends BaseQuickAdapter<MingPianVO, BaseViewHolder> {

        /**
         * Built once per adapter and shared by every row: a circular image, with the default user
         * icon when loading fails.
         */
        ImageOptions imageOptions = new ImageOptions.Builder().setCircular(true).setFailureDrawable(getResources().getDrawable(R.drawable.icon_user_tab)).build();

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final MingPianVO item) {
            final FrameLayout llcard = helper.getView(R.id.llCard);
            ImageView imageView = helper.getView(R.id.ivUser);
            x.image().bind(imageView, "http:" + item.getCcPhoto(), imageOptions);
            helper.setText(R.id.tvName, item.getCcName());
            helper.setText(R.id.tvMobile, item.getCcPhone());
            helper.setText(R.id.tvCompany, item.getCcCorpname());
            helper.setText(R.id.tvPosition, item.getCcPosition());
            helper.setText(R.id.tvMail, item.getCcEmail());
            // In this adapter library setGone takes a visibility flag, so false hides the address
            // row when the address is null or empty.
            if (item.getCcAddress() == null || item.getCcAddress().length() <= 0) {
                helper.setGone(R.id.tvCompanyAddress, false);
            } else {
                helper.setGone(R.id.tvCompanyAddress, true);
                helper.setText(R.id.tvCompanyAddress, item.getCcAddress());
            }
            helper.setOnClickListener(R.id.btnSave, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After a snapshot is taken of the card view, the list is reset and reloaded
                    // 500 ms later.
                    ViewShotTools.viewShot(llcard);
                    x.task().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initRefreshParams();
                            loadData();
                        }
                    }, 500);
                }
            });
            helper.setOnClickListener(R.id.btnEdit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MingPianListAct.this, MingPianAddAct.class);
                    // Serialises the row's card as the "mingpian" extra, which puts MingPianAddAct
                    // into edit mode for that card.
                    intent.putExtra("mingpian", JSON.toJSONString(item));
                    startActivity(intent);
                }
            });
            helper.setOnClickListener(R.id.btnRemove, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog has one button, labelled "确定" but set as the negative button;
                    // pressing it deletes the card using the row's adapter position at that
                    // moment.
                    new AlertDialog.Builder(MingPianListAct.this).setTitle("提示").setMessage("确定要删除吗？").setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            doRemove(item.getCcId(), helper.getAdapterPosition());
                        }
                    }).create().show();
                }
            });
        }
    }
}
