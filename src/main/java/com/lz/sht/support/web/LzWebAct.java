/*
 * Hosts a web page whose URL and title come from intent extras, in the X5 WebView. It configures
 * JavaScript, storage and zoom, and exposes actionQuit to page scripts. A file chooser opened by
 * the page is limited to images and sends its result back to the page through a stored callback.
 * onActivityResult completes that callback and then clears it.
 */
package com.lz.sht.support.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lz.sht.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class LzWebAct extends AppCompatActivity {
    protected Toolbar vToolBar;


    public Toolbar getToolBar() {
        return vToolBar;
    }


    protected WebView webview;
    /**
     * Single-Uri callback read by the onActivityResult branch for versions below Lollipop.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending multi-Uri callback set by onShowFileChooser and completed in onActivityResult.
     */
    public ValueCallback<Uri[]> uploadMessage;
    private static final int REQUEST_SELECT_FILE = 100;
    private static final int FILECHOOSER_RESULTCODE = 2;

    private String currenturl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lz_web);
        Intent intent=getIntent();
        currenturl = intent.getStringExtra("url");
        String title=intent.getStringExtra("title");
        LogUtils.d(title+"  "+currenturl);
        // A missing URL only produces a toast, and loading still continues with the null value.
        if (currenturl == null) {
            ToastUtils.showShort(" 参数错误，加载临时地址");
        }
        // initView must run first because it assigns vToolBar. If the order were reversed,
        // getToolBar() would return null inside initToolBar.
        initView();
        initToolBar(title);
    }


    public void initToolBar(String title) {
        getToolBar().setTitle(title);
        getToolBar().setTitleTextColor(Color.WHITE);
        getToolBar().setNavigationIcon(R.drawable.ic_action_order);
        getToolBar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        webview = findViewById(R.id.webview);
        // A null X5 extension means the system kernel is in use. The extra zoom and cache settings
        // apply only to the X5 kernel.
        if(webview.getX5WebViewExtension() == null){
            LogUtils.d("原生加载");
        }else{
            LogUtils.d("x5内核加载");
            webview.getSettingsExtension().setForcePinchScaleEnabled(true);
            webview.getSettingsExtension().setContentCacheEnable(false);
            webview.getSettingsExtension().setAutoRecoredAndRestoreScaleEnabled(true);
        }
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);//关键点
        // Every page load bypasses the cache and fetches content fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);  //让此属性来控制Wide （宽）Viewport的使用：是否支持HTML的＂viewport＂标签或者使用wide viewport。
        // Page scripts can call this activity's @JavascriptInterface methods, such as actionQuit,
        // through the name "android".
        webview.addJavascriptInterface(this, "android");
        webview.loadUrl(currenturl);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every link itself instead of handing it to
                // another app.
                return false;
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            // For Android 5.0+
            @Override
            public boolean onShowFileChooser(
                    WebView webView,
                    com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                LogUtils.e("onShowFile");
                // Any earlier pending request is completed with null first, so that request does
                // not wait forever.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                uploadMessage = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                try {
                    // The type is overridden to images, whatever types the page accepts.
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    // On failure the callback is cleared, and returning false tells the WebView no
                    // chooser was shown.
                    uploadMessage = null;
                    Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            }
        });
        vToolBar = findViewById(R.id.vToolBar);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        // On Lollipop and later, only results for REQUEST_SELECT_FILE are delivered, and each
        // stored callback is completed once and then cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode != REQUEST_SELECT_FILE || uploadMessage == null) {
                return;
            }
            uploadMessage.onReceiveValue(com.tencent.smtt.sdk.WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            uploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) {
                return;
            }
            // Cancellation or a missing intent delivers null.
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        } else
            Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
    }

    @JavascriptInterface
    public void actionQuit() {
        // A first call stores the time and shows a toast. A second call within 2000 ms finishes
        // the activity. With mExitTime initially 0, the first call always shows the toast.
        if ((System.currentTimeMillis() - mExitTime) < 2000) {
            finish();
        } else {
            mExitTime = System.currentTimeMillis();
            ToastUtils.showShort("再按一次返回键退出应用");
        }
    }

    /**
     * Time of the last actionQuit call that did not finish the activity.
     */
    private long mExitTime;


}
