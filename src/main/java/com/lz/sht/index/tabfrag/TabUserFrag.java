/*
 * The user tab: it shows profile data and links to the account-related screens. onCreateView
 * inflates frag_user and initView binds every view and click handler. On each onResume, the
 * fragment switches between the login and sign-out buttons according to LzUser.getCurrentUser().
 * When a user is signed in, it also runs loadViewData, which fills in name, company, phone and the
 * entry-status tag, and loadKeFuData, which fetches a service contact for the customer id. Most
 * account entries check for a current user at tap time and show an indefinite Snackbar with a
 * login action when there is none. Other entries open LzWebAct with a title and url, dial a
 * number, or launch a WeChat mini program. Sign-out clears the user, opens SMS login and finishes
 * the host activity.
 */
package com.lz.sht.index.tabfrag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lz.dev.component.AlwaysMarqueeTextView;
import com.lz.dev.func.user.act.UserSmsLoginAct;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.LzChanYeYuanVO;
import com.lz.dev.net.bean.LzUser;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.act.FpManagerAct;
import com.lz.sht.func.gongqiu.act.GqListCollectAct;
import com.lz.sht.func.gongqiu.act.GqUserManagerAct;
import com.lz.sht.func.mingpian.act.MingPianListAct;
import com.lz.sht.func.ruzhu.act.RuZhuManagerAct;
import com.lz.sht.func.ruzhu.act.RuZhuWoDeAct;
import com.lz.sht.func.zhengzhao.act.UserZhengZhaoListAct;
import com.lz.sht.index.tabfrag.net.UserNetRequester;
import com.lz.sht.index.tabfrag.net.vo.LzKeFuWrapperVO;
import com.lz.sht.support.tool.CallTools;
import com.lz.sht.support.web.LzWebAct;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.xutils.x;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TabUserFrag#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TabUserFrag extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Used by loadKeFuData for every contact request.
     */
    private UserNetRequester userNetRequester = new UserNetRequester();
    protected RelativeLayout card;
    protected ImageView imgAvatar;
    protected TextView tvName;
    protected AlwaysMarqueeTextView tvCompanyname;
    protected TextView tvCall;
    protected LinearLayout vToFaPiaoManage;
    protected LinearLayout vToCaiShui;
    protected LinearLayout vToGongQiu;
    protected LinearLayout vToZhengZhao;
    protected LinearLayout vToGuanZhu;
    protected LinearLayout vToMingPian;
    protected LinearLayout vShareApp;
    protected LinearLayout vFanKui;
    protected LinearLayout vSetting;
    protected LinearLayout vToCallZhaoShang;
    protected Button btnUserSignout;
    private Button btnlLog;
    protected LinearLayout vToChanYeYuanManage;
    /**
     * Holds the inflated root; showLoginSnakeBar anchors its Snackbar to it.
     */
    protected View rootView;

    protected LinearLayout vheZuoZhaoShang;
    protected TextView tvProtocol;


    public TabUserFrag() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment TabUserFrag.
     */
    public static TabUserFrag newInstance() {
        // The Bundle is set but left empty. getArguments() in onCreate is therefore non-null,
        // while both keys read as null.
        TabUserFrag fragment = new TabUserFrag();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.frag_user, container, false);
        // The local variable shadows the field, so the field is assigned explicitly.
        this.rootView = rootView;
        // initView must run first: loadViewData and loadKeFuData (from onResume) write into
        // tvName, tvCall and tvKefu, which are bound here.
        initView(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on every resume because logging in happens in another activity.
        LzUser currentUser = LzUser.getCurrentUser();
        if(currentUser == null){
            btnlLog.setVisibility(View.VISIBLE);
            btnUserSignout.setVisibility(View.GONE);
        }else{
            btnlLog.setVisibility(View.GONE);
            btnUserSignout.setVisibility(View.VISIBLE);
            // Both loads run on every resume while a user is signed in, so the contact request is
            // repeated each time the tab comes back.
            loadViewData();
            loadKeFuData();
        }
    }

    /**
     * 知晓客服信息
     */
    private void loadKeFuData() {
        LzUser currentUser = LzUser.getCurrentUser();
        // Logs the whole current user, serialized with fastjson, at error level.
        LogUtils.e(JSON.toJSONString(currentUser));
        if(currentUser != null){
            LzNetParam lzNetParam = new LzNetParam();
            // The request is keyed by the signed-in user's customer id.
            lzNetParam.addParam("custId",currentUser.getCustomerId());
            userNetRequester.loadKeFu(lzNetParam, new LzNetCallBack<LzResponse>() {
                @Override
                protected void onSuccess(LzResponse data) {
                    // When isSuccess() is false, nothing changes, and tvKefu keeps whatever it
                    // showed before.
                    if(data.isSuccess()){
                        LzKeFuWrapperVO vo = data.getData(LzKeFuWrapperVO.class);

                        String name = vo.getAdmin().getName();
                        String mobile = vo.getAdmin().getMobile();
                        // Name and mobile are joined by one space, e.g. "Li 13800000000".
                        tvKefu.setText(name+" "+mobile);
                        // This replaces the fragment-wide listener that initView set on tvKefu, so
                        // after a successful load a tap dials the fetched mobile instead of
                        // reaching onClick(View).
                        tvKefu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //拨打客服电话
                                CallTools.callPhone(mobile);
                            }
                        });
                    }
                }

                // Failures are ignored, and the previous contact text stays.
                @Override
                protected void onFail(Throwable err) {
                }
            });
        }
    }

    /**
     * 需要用到用户数据的地方 在这里调用数据绑定（MainActivity 载入入驻园区后也调用）
     */
    public void loadViewData() {
        LzUser currentUser = LzUser.getCurrentUser();
        // A null tvName means initView has not run yet. Calls made before the view exists are
        // skipped, and onResume fills the views later.
        if(currentUser != null && tvName != null){
            //状态
            List<LzChanYeYuanVO> entriedChanyeYuanList = currentUser.getEntriedChanyeYuanList();
            // Any non-empty list counts as entered and gets the pass background. A null or empty
            // list shows the not-entered label with the warn background.
            if(entriedChanyeYuanList != null && entriedChanyeYuanList.size() > 0){
                tvTagRuZhuStatus.setText("已入驻");
                tvTagRuZhuStatus.setBackgroundResource(R.drawable.bg_shape_btn_pass);
            }else{
                tvTagRuZhuStatus.setText("未入驻");
                tvTagRuZhuStatus.setBackgroundResource(R.drawable.bg_shape_btn_warn);
            }
            tvName.setText(currentUser.getName());
            tvCompanyname.setText(currentUser.getCustCorpName());

            String tel = currentUser.getBandmobile();
            // A null or empty bound mobile shows placeholder text instead of a blank.
            if(tel != null && tel.length() > 0){
                tvCall.setText(currentUser.getBandmobile());
            }else{
                tvCall.setText("暂无");
            }
        }
    }

    private void initView(View rootView) {
        // The avatar-side arrow and the park-management entry both use the same login gate,
        // through actionChanYeYuanXinXi and actionToChanYeYuanRuZhu.
        ivToRuZhuDetails = rootView.findViewById(R.id.ivToRuZhuDetails);
        ivToRuZhuDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionChanYeYuanXinXi();
            }
        });
        tvTagRuZhuStatus = rootView.findViewById(R.id.tvTagRuZhuStatus);
        //绑定页面元素
        card = rootView.findViewById(R.id.card);
        imgAvatar = rootView.findViewById(R.id.img_avatar);
        tvName = rootView.findViewById(R.id.tv_name);
        btnlLog = rootView.findViewById(R.id.btnlLogin);
        // Only the login screen is opened here. The button swap happens when onResume runs on
        // returning to this fragment.
        btnlLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ActivityUtils.getTopActivity(), UserSmsLoginAct.class);
                intent.putExtra("relogin",true);
                ActivityUtils.getTopActivity().startActivity(intent);
            }
        });
        tvCompanyname = rootView.findViewById(R.id.tv_companyname);
        tvCall = rootView.findViewById(R.id.tv_call);
        //产业园管理
        vToChanYeYuanManage = rootView.findViewById(R.id.vToChanYeYuanManage);

        //发票管理
        vToFaPiaoManage = rootView.findViewById(R.id.vToFaPiaoManage);
        //财税
        vToCaiShui = rootView.findViewById(R.id.vToCaiShui);
        vToCaiShui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry only shows a short toast and opens no screen.
                ToastUtils.showShort("模块开发中");
            }
        });
        //供求
        vToGongQiu = rootView.findViewById(R.id.vToGongQiu);
        vToGongQiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is checked at tap time, not at bind time, so a login that finishes
                // while the view exists takes effect without rebinding.
                if(LzUser.getCurrentUser() == null){
                    showLoginSnakeBar();
                }else{
                    ActivityUtils.startActivity(GqUserManagerAct.class);
                }
            }
        });
        //证照
        vToZhengZhao = rootView.findViewById(R.id.vToZhengZhao);
        vToZhengZhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(LzUser.getCurrentUser() == null){
                    showLoginSnakeBar();
                }else{
                    ActivityUtils.startActivity(UserZhengZhaoListAct.class);
                }
            }
        });
        //关注
        vToGuanZhu = rootView.findViewById(R.id.vToGuanZhu);
        vToGuanZhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(LzUser.getCurrentUser() == null){
                    showLoginSnakeBar();
                }else{
                    ActivityUtils.startActivity(GqListCollectAct.class);
                }
            }
        });
        //名片
        vToMingPian = rootView.findViewById(R.id.vToMingPian);


        //分享盈返点
        vShareApp = rootView.findViewById(R.id.vShareApp);

        //意见反馈
        vFanKui = rootView.findViewById(R.id.vFanKui);
        vFanKui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials a fixed number through CallTools rather than opening a feedback screen.
                CallTools.callPhone("4000000000");
            }
        });
        //系统设置
        vSetting = rootView.findViewById(R.id.vSetting);

        //联系招商
        vToCallZhaoShang = rootView.findViewById(R.id.vToCallZhaoShang);

        //退出登录
        btnUserSignout = rootView.findViewById(R.id.btn_user_signout);
        btnUserSignout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is cleared before the login screen starts. The host activity is then
                // finished, so back navigation does not return to the signed-in screens.
                LzUser.clearUser();

                ActivityUtils.startActivity(UserSmsLoginAct.class);
                getActivity().finish();
            }
        });

        //发票管理点击事件
        vToFaPiaoManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(LzUser.getCurrentUser() == null){
                    showLoginSnakeBar();
                }else{
                    actionToFaPiaoManage();
                }

            }
        });

        //产业园管理
        vToChanYeYuanManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check lives in actionToChanYeYuanRuZhu rather than in this listener.
                actionToChanYeYuanRuZhu();
            }
        });



        //商务合作
        vheZuoZhaoShang = rootView.findViewById(R.id.vheZuoZhaoShang);
        vheZuoZhaoShang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LzWebAct.class);
                intent.putExtra("title","商务合作");
                intent.putExtra("url","https://static.company.example/zs/");
                ActivityUtils.startActivity(intent);
            }
        });

        //隐私政策
        tvProtocol = rootView.findViewById(R.id.tvProtocol);
        // tvProtocol, tvKefu and tvCallKefu share the fragment's onClick(View), which branches on
        // the view id.
        tvProtocol.setOnClickListener(this);

        //联系客服
        tvKefu = rootView.findViewById(R.id.tv_kefu);
        // loadKeFuData replaces this listener once contact data arrives.
        tvKefu.setOnClickListener(this);

        tvCallKefu = rootView.findViewById(R.id.tv_call_kefu);
        tvCallKefu.setOnClickListener(this);
        //我的名片
        llMingPian = rootView.findViewById(R.id.llWodeMingPian);
        llMingPian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(LzUser.getCurrentUser() == null){
                    showLoginSnakeBar();
                }else{
                    ActivityUtils.startActivity(MingPianListAct.class);
                }
            }
        });

        //换算
        vToHuanSuanGongJu = rootView.findViewById(R.id.vToHuanSuanGongJu);
        vToHuanSuanGongJu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LzWebAct.class);
                intent.putExtra("title","换算工具");
                intent.putExtra("url","https://img.oilchem.net/download/oilcounter/");
                // This entry uses the fragment's own startActivity, while the other web entries go
                // through ActivityUtils.
                startActivity(intent);
            }
        });

        //分享拿返点  跳转到小程序
        vToFenXiangYe = rootView.findViewById(R.id.vToFenXiangYe);
        vToFenXiangYe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWxSharePage();
            }
        });
    }

    /**
     * These views are bound in initView along with the fields declared above it.
     */
    private ImageView ivToRuZhuDetails;
    private TextView tvTagRuZhuStatus;
    private LinearLayout llMingPian;
    protected TextView tvKefu;
    protected TextView tvCallKefu;
    private LinearLayout vToHuanSuanGongJu;
    private LinearLayout vToFenXiangYe;

    /**
     * This and the next two helpers repeat the same gate: with no current user they show the login
     * Snackbar, otherwise they open their screen.
     */
    private void actionChanYeYuanXinXi() {
        if(LzUser.getCurrentUser() == null){
            showLoginSnakeBar();
        }else{
            ActivityUtils.startActivity(RuZhuWoDeAct.class);
        }
    }

    private void actionToChanYeYuanRuZhu() {
        if(LzUser.getCurrentUser() == null){
            showLoginSnakeBar();
        }else{
            ActivityUtils.startActivity(RuZhuManagerAct.class);
        }
    }

    private void actionToFaPiaoManage() {
        if(LzUser.getCurrentUser() == null){
            showLoginSnakeBar();
        }else{
            ActivityUtils.startActivity(FpManagerAct.class);
        }
    }

    @Override
    public void onClick(View v) {
        // The view id selects the action, since three views share this listener.
        if(v.getId() == R.id.tvProtocol){
            Intent intent = new Intent(ActivityUtils.getTopActivity(), LzWebAct.class);
            intent.putExtra("title","隐私政策");
            intent.putExtra("url","https://res.company.example/cloud/guide/cs-agreement.htm");
            ActivityUtils.startActivity(intent);
        }else if(v.getId() == R.id.tv_kefu){

        }else if(v.getId() == R.id.tv_call_kefu){
            // tvCallKefu's text is not set anywhere in this class, so the number dialed is
            // whatever the layout gives it.
            CallTools.callPhone(tvCallKefu.getText().toString());
        }
    }

    /**
     * 跳转到分享页面
     */
    private void openWxSharePage() {
        // The WeChat API is created from the application context obtained through xUtils. sendReq
        // asks WeChat to open the mini program named by userName at the given path.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(x.app().getApplicationContext(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "/pages/shareCreate/myShares/myShares";
        // the release version of the mini program
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxApi.sendReq(req);
    }

    private void showLoginSnakeBar(){
        // The user is checked again even though every caller already did. A call arriving after a
        // login therefore shows nothing.
        if(LzUser.getCurrentUser() == null){
            SnackbarUtils.with(rootView)
                    .setAction("登录", ColorUtils.getColor(R.color.blue_4285f4), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The action opens SMS login with relogin=true, the same as the login
                            // button and the message tab's login link.
                            Intent intent = new Intent(ActivityUtils.getTopActivity(), UserSmsLoginAct.class);
                            intent.putExtra("relogin",true);
                            ActivityUtils.getTopActivity().startActivity(intent);
                        }
                    })
                    .setMessage("该模块需要登录")
                    // shown until dismissed
                    .setDuration(SnackbarUtils.LENGTH_INDEFINITE)
                    .show();
        }

    }

}
