/*
 * Phone login screen using an SMS code, protected by an image captcha. setLayout builds the views,
 * loads the captcha, and handles the relogin flag and an already-saved user. The get-code action
 * sends the phone number and typed captcha, with the captcha's Access-Token header, to a send-SMS
 * endpoint. The login action sends the phone and SMS code with the same token. On code 200 it
 * saves the user, then after one second either just closes (relogin) or opens the main screen.
 * imgAccessToken and isRelogin are the state these steps share.
 */
package com.lz.dev.func.user.act;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.snackbar.Snackbar;
import com.kd.callback.KdCallBack;
import com.kd.net.KdRequest;
import com.kd.utils.dialog.LoadingDialogUtil;
import com.lz.dev.R;
import com.lz.dev.base.LzBaseActivity;
import com.lz.dev.behavior.BehaviorManager;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.LzUser;
import com.lz.dev.net.callback.LzNetCallBack;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * com.lz.dev.func.user.act.UserSmsLoginAct
 • 用于手机用户的登录
 */
public class UserSmsLoginAct extends LzBaseActivity implements View.OnClickListener {

    /* 变量
     *--------------------------------------------------------------------*/
    private String imgAccessToken;// 从用户图片获取的 accessToken
    /**
     * Set only from the intent's relogin extra. It decides whether a successful login returns to
     * the calling screen or opens the main screen.
     */
    private boolean isRelogin = false;// 是否是重新登录


    /* 视图view
     *--------------------------------------------------------------------*/

    protected EditText phone;
    protected EditText phonecode;
    protected Button btnLogin;
    protected LinearLayout phoneLoginForm;
    protected ScrollView loginForm;
    protected EditText temcode;
    protected ImageView ivCode;
    protected Button btnGetCode;
    protected TextView tvToLoginAct;
    protected TextView tvWxlogin;

    /* 初始化
     *--------------------------------------------------------------------*/

    @Override
    public void setLayout(Bundle savedInstanceState) {
        // initView runs before the relogin check, so the captcha request starts even if the screen
        // closes right away.
        setContentView(R.layout.activity_user_login);
        initView();
        // Clearing the saved user lets the check below fall through so the form is shown, and the
        // flag is kept for use after login.
        boolean relogin = getIntent().getBooleanExtra("relogin", false);
        if (relogin) {
            LzUser.clearUser();
            isRelogin = true;
        }
        LzUser currentUser = LzUser.getCurrentUser();
        if (currentUser != null) {
            BehaviorManager.getInstance().getDevBehavior().toMainAct();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // A single listener serves four views, dispatching on view id. btnLogin, btnGetCode,
        // ivCode and tv_toLoginAct register this activity as their listener in initView.
        if (v.getId() == R.id.btnLogin) {
            actionLogin();
        } else if (v.getId() == R.id.btnGetCode) {
            actionGetCode();
        } else if (v.getId() == R.id.ivCode) {
            loadImgCode();
        } else if (v.getId() == R.id.tv_toLoginAct) {
            ActivityUtils.startActivity(LoginCommonActivity.class);
            finish();
        }
    }

    /* 点击事件
     *--------------------------------------------------------------------*/
    private void actionGetCode() {
        LogUtils.e("btnGetCode" + phone.getEditableText());
        // The phone must pass the library's simple mobile-number check, and the captcha text must
        // be non-empty. Either failure flags the field and sends nothing.
        if (!RegexUtils.isMobileSimple(phone.getEditableText().toString())) {
            phone.setError("手机号格式错误");
            return;
        }
        if (temcode.getEditableText().toString().length() == 0) {
            temcode.setError("未填写图片验证码");
            return;
        }
        try {
            LzNetParam param = new LzNetParam();
            // The header carries the token of the captcha currently shown, which lets the server
            // check the typed captcha text.
            param.addHeaderParam("Access-Token", imgAccessToken);
            String urlDomain = BehaviorManager.getInstance().getDevBehavior().getUrlDomain();

            // Phone and captcha travel in the URL path, not the body: phone P and code C give the
            // domain followed by signUp/sendSmsLogin/P/C.
            KdRequest.getInstance().doPost(urlDomain + "signUp/sendSmsLogin/" + phone.getEditableText() + "/" + temcode.getEditableText(), param, false, new LzNetCallBack<LzResponse>() {
                @Override
                protected void onSuccess(LzResponse value) {
                    // A reply with a code other than 200 gives no feedback; only transport
                    // failures reach onFail.
                    if (value.getCode() == 200) {
                        ToastUtils.showShort("验证码已发送");
                    }
                }

                @Override
                protected void onFail(Throwable ex) {
                    LogUtils.e(ex.toString());
                    // The Snackbar duration is passed as 1000 ms rather than as a length constant.
                    Snackbar.make(findViewById(R.id.login_form), "验证码错误或失效", 1000).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No field is validated here, so empty phone or SMS code values are sent as they are.
     */
    private void actionLogin() {
        LoadingDialogUtil.getInstance().showLoadingDialog();
        LzNetParam param = new LzNetParam();
        // The captcha token goes along with the login even though no captcha text is included.
        param.addHeaderParam("Access-Token", imgAccessToken);
        param.addParam("username", phone.getEditableText().toString());
        param.addParam("smsVerify", phonecode.getEditableText().toString());
        try {
            String urlDomain = BehaviorManager.getInstance().getDevBehavior().getUrlDomain();

            // This callback receives the raw body as a string and parses it with Gson below.
            KdRequest.getInstance().doPost(urlDomain + "login", param, false, new KdCallBack<String>() {
                @Override
                public void onSucceed(String data) {
                    LzResponse lzResponse = GsonUtils.fromJson(data, LzResponse.class);
                    // A code other than 200 shows nothing; the loading dialog is still closed by
                    // onFinish.
                    if (lzResponse.getCode() == 200) {
                        lzResponse.getData(LzUser.class).saveUser();
                        // After a one-second delay posted on the phone view, a relogin only closes
                        // this screen, returning the user to whatever opened it; otherwise the
                        // main screen opens first.
                        phone.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isRelogin) {
                                    ActivityUtils.finishActivity(UserSmsLoginAct.this);
                                } else {
                                    BehaviorManager.getInstance().getDevBehavior().toMainAct();
                                    finish();
                                }
                            }
                        }, 1000);
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    LogUtils.e(throwable.getMessage());
                    // After one second, dismisses dialog if it is set and shows a 200 ms failure
                    // Snackbar.
                    phone.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (dialog != null)
                                dialog.dismiss();
                            Snackbar.make(findViewById(R.id.login_form), "登录失败", 200).show();
                        }
                    }, 1000);
                }

                @Override
                public void onFinish() {
                    // Runs for both success and failure, so the loading dialog from actionLogin is
                    // always cancelled.
                    LoadingDialogUtil.getInstance().cancelDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* 初始化视图
     *--------------------------------------------------------------------*/

    private void initView() {
        phone = findViewById(R.id.phone);
        phonecode = findViewById(R.id.phonecode);
        btnLogin = findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(this);
        btnGetCode = findViewById(R.id.btnGetCode);
        btnGetCode.setOnClickListener(this);
        phoneLoginForm = findViewById(R.id.phone_login_form);
        loginForm = findViewById(R.id.login_form);
        temcode = findViewById(R.id.temcode);
        ivCode = findViewById(R.id.ivCode);
        ivCode.setOnClickListener(this);
        // ivCode is assigned and wired before the load starts; the result is applied later on the
        // main thread.
        loadImgCode();
        tvToLoginAct = findViewById(R.id.tv_toLoginAct);
        tvToLoginAct.setOnClickListener(this);
    }


    private void loadImgCode() {
        String urlDomain = BehaviorManager.getInstance().getDevBehavior().getUrlDomain();
        setImageURL(urlDomain + "kaptcha");

    }

    private void setImageURL(final String path) {
        // A single worker thread runs captcha loads in order, so the latest request's image and
        // token are the ones applied last.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Bitmap>() {
            // Stays an empty string unless a 200 response arrives.
            String accesstoken = "";

            @Override
            public Bitmap doInBackground() {
                try {
                    URL url = new URL(path);

                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(10000);
                    // Any other status falls through and returns null.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream is = connection.getInputStream();
                        accesstoken = connection.getHeaderField("Access-Token");
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        is.close();
                        connection.disconnect();
                        return bitmap;
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(Bitmap result) {
                // A null result clears the image, and the token becomes an empty string, so any
                // captcha text sent afterwards will not match.
                ivCode.setImageBitmap(result);
                imgAccessToken = accesstoken;
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });

    }


}
