// Stand-in for XUI (com.xuexiang.xui): only the members this app calls.
package com.xuexiang.xui.widget.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Splash screen: the drawable given to initSplashView fades in over getSplashDurationMillis(),
 * then onSplashFinished() is called once (timed on the main looper).
 */
public abstract class BaseSplashActivity extends AppCompatActivity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinish = new Runnable() {
        @Override
        public void run() {
            onSplashFinished();
        }
    };
    private FrameLayout mRoot;
    private ImageView mSplashView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRoot = new FrameLayout(this);
        setContentView(mRoot);
        onCreateActivity();
    }

    /** Called from onCreate once the (empty) content view is set. */
    protected abstract void onCreateActivity();

    /** Called when the fade-in ends. */
    protected abstract void onSplashFinished();

    protected long getSplashDurationMillis() {
        return 1500;
    }

    protected void initSplashView(int drawableId) {
        if (mSplashView == null) {
            mSplashView = new ImageView(this);
            mSplashView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mRoot.addView(mSplashView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        mSplashView.setImageResource(drawableId);
    }

    protected void startSplash(boolean isFullScreen) {
        if (isFullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        long duration = getSplashDurationMillis();
        if (mSplashView != null) {
            mSplashView.setAlpha(0f);
            mSplashView.animate().alpha(1f).setDuration(duration);
        }
        mHandler.removeCallbacks(mFinish);
        mHandler.postDelayed(mFinish, duration);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mFinish);
        if (mSplashView != null) {
            mSplashView.animate().cancel();
        }
        super.onDestroy();
    }
}
