/*
 * Shows a web page in a Tencent X5 WebView and lets that page pick images from the device.
 * newInstance stores the URL in the fragment arguments, onCreate reads it back, and onCreateView
 * inflates the layout, hides the toolbar and calls initView, which configures and loads the
 * WebView. When the page asks for a file, the chrome client parks the page's callback in
 * uploadMessage and starts an image picker with REQUEST_SELECT_FILE. onActivityResult hands the
 * picked result to that callback and clears the field, so at most one request is pending at a
 * time.
 */
package com.lz.sht.index.menu.chanyeyuan.frag;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.lz.sht.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MenuChanYeYuanDetailsFrag extends Fragment {


    protected View rootView;
    protected WebView webview;
    protected Toolbar vToolBar;

    private String url;

    public MenuChanYeYuanDetailsFrag() {
    }

    /**
     * The URL goes under the "url" key, the same key onCreate reads, so it survives the system
     * recreating the fragment from its arguments.
     */
    public static MenuChanYeYuanDetailsFrag newInstance(String url) {
        MenuChanYeYuanDetailsFrag fragment = new MenuChanYeYuanDetailsFrag();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments url stays null, and that null is what initView later logs and loads.
        if (arguments != null) {
            url = arguments.getString("url");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_lz_web, container, false);
        initView(rootView);
        // The toolbar is hidden here; initToolBar only sets its title and navigation and never
        // makes it visible again.
        getToolBar().setVisibility(View.GONE);
        return rootView;
    }


    public Toolbar getToolBar() {
        return vToolBar;
    }

    /**
     * Must run after onCreateView, because vToolBar is only assigned in initView; the navigation
     * click finishes the whole hosting activity, not just this fragment.
     */
    public void initToolBar(String title) {
        getToolBar().setTitle(title);
        getToolBar().setTitleTextColor(Color.WHITE);
        getToolBar().setNavigationIcon(R.drawable.ic_action_order);
        getToolBar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    private void initView(View rootView) {
        webview = rootView.findViewById(R.id.webview);
        vToolBar = rootView.findViewById(R.id.vToolBar);

        // A null extension means the X5 core did not load and the page runs in the system WebView,
        // so the extension-only settings below apply only in the X5 case.
        if (webview.getX5WebViewExtension() == null) {
            LogUtils.d("原生加载");
        } else {
            LogUtils.d("x5内核加载");
            webview.getSettingsExtension().setForcePinchScaleEnabled(true);//强制启用双指缩放
            webview.getSettingsExtension().setContentCacheEnable(true);//开启webview缓存
            webview.getSettingsExtension().setAutoRecoredAndRestoreScaleEnabled(true);
        }

        WebSettings webSetting = webview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setUseWideViewPort(true);//设置每一行的宽度与webview相同
        webSetting.setLoadWithOverviewMode(true);//缩放至屏幕的大小(要加在设置webview显示的属性之后)
//设置支持缩放
        webSetting.setSupportZoom(true);

        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        // The fragment object itself is exposed to page scripts under the name "android", and only
        // on API 17 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webview.addJavascriptInterface(this, "android");
        }
        LogUtils.d(url);
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        // 网页选择文件时打开图片选择
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView view, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                LogUtils.e("onShowFile");
                // make sure there is no existing message
                if (uploadMessage != null) {
                    // Passing null completes the earlier pending request as "nothing chosen", so
                    // that page is not left waiting before the new callback replaces it.
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                uploadMessage = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                try {
                    intent.setType("image/*");
                    MenuChanYeYuanDetailsFrag.this.startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // If no app can pick, the callback is dropped and false tells the WebView the
                    // request was not handled.
                    uploadMessage = null;
                    e.printStackTrace();
                    return false;
                }
                return true;
            }


        });

    }

    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback shared between onShowFileChooser, which sets it, and onActivityResult,
     * which answers and clears it.
     */
    public ValueCallback<Uri[]> uploadMessage;


    private final static int FILECHOOSER_RESULTCODE = 2;

    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    private final static int REQUEST_SELECT_FILE = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // On Lollipop and later only REQUEST_SELECT_FILE is handled; any other request code, for
        // example 2, ends here without the toast, because the else branches belong to the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null)
                    return;
                // parseResult turns the result code and returned intent into the Uri array the
                // page expects; the field is then cleared so the next chooser starts fresh.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            // A cancelled pick or a missing intent gives null, which the callback receives as "no
            // file".
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else
            Toast.makeText(getActivity(), "Failed to Upload Image",Toast.LENGTH_LONG)
                    .show();
    }


}
