/*
 * Shows the signed-in user's messages as a list and asks signed-out users to log in. loadData
 * checks LzUser.getCurrentUser(). With no user, it clears the list and shows an empty view whose
 * login link opens the SMS login screen. With a user, it restores the default empty view and
 * requests the message list through MsgNetRequester, handing the response to the base list
 * fragment's doOnRes as MsgVO items. loadedLoggedOut records which branch ran, so onResume reloads
 * once a login made elsewhere has produced a user. MsgAdapter renders each row, and
 * createFilterMenuAdapter supplies a single msgType drop-down that is built once and cached.
 */
package com.lz.sht.index.tabfrag;

import android.content.Intent;
import android.graphics.Color;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kd.component.filter.adapter.MenuAdapter;
import com.kd.component.filter.vo.FilterParam;
import com.kd.component.filter.vo.FilterParamContainer;
import com.kd.ui.fragment.KdBaseListFragment;
import com.kd.ui.listener.OnDropDownMenuListener;
import com.kd.utils.date.TimeUtil;
import com.lz.dev.func.user.act.UserSmsLoginAct;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.LzUser;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.index.tabfrag.net.MsgNetRequester;
import com.lz.sht.index.tabfrag.net.vo.MsgVO;
import com.lz.sht.support.ui.LzBaseListFrag;

import java.util.ArrayList;
import java.util.List;

public class TabMsgFrag extends LzBaseListFrag {

    private KdBaseListFragment.DropMenuListAdapter menuListAdapter;
    private FilterParamContainer paramContainer;
    private MsgNetRequester netRequester = new MsgNetRequester();

    protected TextView tvMsgType;
    protected TextView tvContent;
    protected TextView tvTime;

    public static Fragment newInstance() {
        return new TabMsgFrag();
    }

    @Override
    protected void loadData() {
        LzUser currentUser = LzUser.getCurrentUser();
        // Remembered so onResume can tell that the last load showed the login prompt rather than
        // data.
        loadedLoggedOut = currentUser == null;
        if(currentUser == null){
            // A fresh empty view is inflated on each signed-out load. The text of tvLogin is built
            // in two parts, and only the second part ("login") is colored and clickable.
            View empty = View.inflate(getActivity(), R.layout.view_empty_login, null);TextView tv = empty.findViewById(R.id.tvLogin);
            SpanUtils.with(tv)
                    .append("该模块请先")
                    .append("登录")
                    .setSpans(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            // The top activity, not this fragment's host, starts the login screen,
                            // and relogin=true is passed to it.
                            Intent intent =new Intent(ActivityUtils.getTopActivity(), UserSmsLoginAct.class);
                            intent.putExtra("relogin",true);
                            ActivityUtils.getTopActivity().startActivity(intent);
                        }
                    })
                    .create();
            // msgAdapter is only assigned in createRecycleAdapter, so this assumes the adapter was
            // created before loadData runs. Messages of a user who signed out go; the data change
            // also ends the pull-to-refresh indicator.
            msgAdapter.setNewData(null);
            // BaseQuickAdapter shows the empty view only while its data is empty, which the
            // previous line ensures.
            msgAdapter.setEmptyView(empty);
        }else{
            //输出默认提示
            loadDefaultEmptyView();
            LzNetParam param = getBaseRequestParam();
            netRequester.getMsgList(param, new LzNetCallBack<LzResponse>() {

                @Override
                protected void onSuccess(LzResponse data) {
                    // The response goes to the base class's doOnRes together with MsgVO.class as
                    // the item type.
                    doOnRes(data, MsgVO.class);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // The refresh indicator is ended here, in the callback's finish hook, rather
                    // than separately in onSuccess and onFail.
                    stopRefresh();
                }

                @Override
                protected void onFail(Throwable err) {
                    // Marks load-more as ended so the list does not keep asking for a next page
                    // after a failed request.
                    getRecycleAdapter().loadMoreEnd();
                }
            });
        }
    }

    /**
     * True when the last loadData found no signed-in user; onResume reads it.
     */
    private boolean loadedLoggedOut;

    @Override
    public void onResume() {
        super.onResume();
        // A login made in another screen (relogin) returns here: load the user's messages.
        if (loadedLoggedOut && LzUser.getCurrentUser() != null)
            loadData();
    }

    private void loadDefaultEmptyView() {
        // The layout-id overload of setEmptyView inflates into the RecyclerView, so nothing is
        // done while that view does not exist.
        if(getRecycleView() != null){
            msgAdapter.setEmptyView(R.layout.layout_nodata, getRecycleView());
        }
    }

    @Override
    protected void setLayout() {
        hideSearchView(true);
        getToolBar().setTitle("消息");
        getToolBar().setTitleTextColor(Color.WHITE);
    }

    @Override
    public MenuAdapter createFilterMenuAdapter() {
        // Built on the first call only; later calls return the same cached adapter.
        if(menuListAdapter == null){
            List<FilterParam> btnTitles = new ArrayList<>();
            // The first entry carries a null value, meaning no msgType filter. Each of the others
            // sets msgType to a fixed code.
            btnTitles.add(new FilterParam("全部","msgType",null));
            btnTitles.add(new FilterParam("入驻","msgType","5"));
            btnTitles.add(new FilterParam("发票","msgType","3"));
            btnTitles.add(new FilterParam("财税","msgType","4"));
            btnTitles.add(new FilterParam("公告","msgType","1"));
            btnTitles.add(new FilterParam("聊天","msgType","0"));

            // The outer list holds a single inner list, so the menu has exactly one drop-down.
            List<List<FilterParam>> contents = new ArrayList<>();
            contents.add(btnTitles);

            menuListAdapter = new KdBaseListFragment.DropMenuListAdapter(contents, new OnDropDownMenuListener() {
                @Override
                public void onMenuClick(int position, String menuName, FilterParam value, FilterParamContainer allParam) {
                }
            });
        }

        return menuListAdapter;
    }


    class MsgAdapter extends BaseQuickAdapter<MsgVO, BaseViewHolder> {
        public MsgAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MsgVO item) {
            helper.setText(R.id.tvMsgType,item.getMsgTypeStr());
            helper.setText(R.id.tvContent,item.getMsgMessage());
            String time = item.getMsgRq();
            // msgRq is parsed with the pattern yyyy-MM-dd HH:mm:ss, and the long from dateToLong
            // is divided by 1000 before getChatTime formats it. For example, 1,700,000,000,000
            // becomes 1,700,000,000.
            long timeStamp = TimeUtil.dateToLong(TimeUtil.stringToDate(time, "yyyy-MM-dd HH:mm:ss"))/1000L;
            helper.setText(R.id.tvTime, TimeUtil.getChatTime(timeStamp));
        }
    }

    private MsgAdapter msgAdapter;
    @Override
    protected BaseQuickAdapter createRecycleAdapter() {
        // Created once, so the msgAdapter field used by loadData and loadDefaultEmptyView is the
        // same instance the list displays.
        if(msgAdapter == null){
            msgAdapter = new MsgAdapter(R.layout.item_msg);
        }
        return msgAdapter;
    }

    @Override
    protected void initRefreshParams() {

    }


}
