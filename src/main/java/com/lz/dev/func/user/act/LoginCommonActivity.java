/*
 * Account-and-password login screen guarded by an image captcha. onCreate inflates the layout, and
 * initView starts the captcha download and restores a cached username. If a user is still saved
 * after the optional relogin reset, the screen jumps to the main screen and closes. The captcha
 * task stores the server's Access-Token header in imgAccessToken. doLogin later sends that token
 * with username, password and the typed code, so the code the user types must belong to the image
 * last loaded.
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

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kd.net.KdRequest;
import com.kd.utils.dialog.LoadingDialogUtil;
import com.lz.dev.R;
import com.lz.dev.behavior.BehaviorManager;
import com.lz.dev.net.LzNetParam;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.LzUser;
import com.lz.dev.net.callback.LzNetCallBack;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.xutils.x;

public class LoginCommonActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Token paired with the captcha image on screen. It is written only by the captcha task's
     * onSuccess and read by doLogin. It stays null until the first load finishes.
     */
    String imgAccessToken;
    protected ScrollView loginForm;
    protected EditText usercount;
    protected EditText pwd;
    protected EditText temcode;
    protected LinearLayout phoneLoginForm;
    protected Button btnLogin;
    protected ImageView ivCode;
    protected TextView tvToLoginAct;

     /* 初始化
      *--------------------------------------------------------------------*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.act_login_common);
        initView();
        // Clearing the stored user first makes the check below fall through, so the form stays
        // open for a fresh login.
        boolean relogin = getIntent().getBooleanExtra("relogin", false);
        if (relogin) {
            LzUser.clearUser();
        }
        LzUser currentUser = LzUser.getCurrentUser();
        // initView has already run at this point, so a captcha request is in flight even when the
        // screen closes at once.
        if (currentUser != null) {
            BehaviorManager.getInstance().getDevBehavior().toMainAct();
            ActivityUtils.finishActivity(this);
        }
    }

    private void initView() {
        // The captcha download is asynchronous, and its result reaches ivCode on the main thread
        // only after initView has assigned it further down.
        loadImgCode();
        usercount = findViewById(R.id.usercount);
        pwd = findViewById(R.id.pwd);
        // Each cached value is applied only if present, since getString returns null for a missing
        // key.
        String username = CacheDoubleStaticUtils.getString("login_username");
        String savedPwd = CacheDoubleStaticUtils.getString("login_pwd");
        if (username != null)
            usercount.setText(username);
        if (savedPwd != null)
            pwd.setText(savedPwd);
        loginForm = findViewById(R.id.login_form);

        ivCode = findViewById(R.id.ivCode);
        // Tapping the image fetches a new captcha and, with it, a new token.
        ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadImgCode();
            }
        });
        btnLogin = findViewById(R.id.btnLogin);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exceptions from doLogin are printed and swallowed, so a failure leaves the form
                // unchanged.
                try {
                    doLogin();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        phoneLoginForm = findViewById(R.id.phone_login_form);
        temcode = findViewById(R.id.temcode);
        tvToLoginAct = findViewById(R.id.tv_toLoginAct);
        tvToLoginAct.setOnClickListener(this);
    }


    private void doLogin() throws Exception {
        // Fields are checked in order and only the first empty one is flagged. Text is not
        // trimmed, so a value of only spaces passes.
        if (usercount.getText().toString().length() == 0) {
            usercount.setError("值不能为空");
            return;
        }
        if (pwd.getText().toString().length() == 0) {
            pwd.setError("值不能为空");
            return;
        }
        if (temcode.getText().toString().length() == 0) {
            temcode.setError("值不能为空");
            return;
        }
        final String account = usercount.getText().toString();
        final String pwdStr = pwd.getText().toString();
        String code = temcode.getText().toString();
        LzNetParam param = new LzNetParam();
        // The server matches the kaptcha value against the image issued under this token.
        param.setHeaderParam("Access-Token", imgAccessToken);
        param.addParam("username", account);
        param.addParam("password", pwdStr);
        param.addParam("kaptcha", code);
        String urlDomain = BehaviorManager.getInstance().getDevBehavior().getUrlDomain();
        // The dialog is closed in onFinish, which covers both the success and failure callbacks.
        LoadingDialogUtil.getInstance().showLoadingDialog();
        KdRequest.getInstance().doPost(urlDomain + "login", param, false, new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse lzResponse) {
                LogUtils.e(JSON.toJSONString(lzResponse));
                // The username is cached before the code check, so it is remembered even when the
                // server rejects the login.
                CacheDoubleStaticUtils.put("login_username", account);
                // Only the account is kept for the next login; no password is stored.
                CacheDoubleStaticUtils.remove("login_pwd");
                // Only code 200 counts as success. getData maps the payload to LzUser, and
                // saveUser persists it so getCurrentUser finds it on the next launch.
                if (lzResponse.getCode() == 200) {
                    lzResponse.getData(LzUser.class).saveUser();
                    // Navigation waits 200 ms before opening the main screen and closing this one.
                    x.task().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BehaviorManager.getInstance().getDevBehavior().toMainAct();
                            finish();
                        }
                    }, 200L);
                } else {
                    ToastUtils.showShort("登录失败");
                }
            }

            @Override
            protected void onFail(Throwable e) {
                LogUtils.e(e.toString());
                ToastUtils.showShort("登录失败 请检查账号密码");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingDialogUtil.getInstance().cancelDialog();
            }
        });
    }

    private void loadImgCode() {
        // The domain is concatenated with no separator added, so getUrlDomain must end with one
        // for the path to be valid.
        String urlDomain = BehaviorManager.getInstance().getDevBehavior().getUrlDomain();
        setImageURL(urlDomain + "kaptcha");

    }

    private void setImageURL(final String path) {
        // executeBySingle uses one worker thread, so repeated taps run one after another. The last
        // request finishes last, and its image and token end up on screen.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Bitmap>() {
            // Per-task token that the background step fills and onSuccess copies to the activity.
            // It stays an empty string when the response is not 200.
            String accesstoken = "";

            @Override
            public Bitmap doInBackground() {
                try {
                    URL url = new URL(path);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    // Only a 10-second connect timeout is set; reads use the connection's default.
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(10000);
                    // A non-200 response or an IOException returns null. onSuccess then clears the
                    // image and sets imgAccessToken to an empty string.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream is = connection.getInputStream();
                        // Read from the response headers; null if the server omits Access-Token.
                        accesstoken = connection.getHeaderField("Access-Token");
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        is.close();
                        connection.disconnect();
                        return bitmap;
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(Bitmap result) {
                ivCode.setImageBitmap(result);
                imgAccessToken = accesstoken;
                // The log masks the token, printing only null or asterisks.
                LogUtils.e("imgAccessToken 变为" + (imgAccessToken == null ? "null" : "***"));
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Switches to SMS login and closes this screen, so back does not return here.
        if (v.getId() == R.id.tv_toLoginAct) {
            ActivityUtils.startActivity(UserSmsLoginAct.class);
            finish();
        }
    }
}
