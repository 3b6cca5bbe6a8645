/*
 * Shows a one-second splash image, then opens the main screen only once the user has accepted the
 * terms, kept as the isAgreePro preference. Without that flag it shows the privacy dialog, whose
 * confirm button saves the flag, starts MainActivity and closes the splash.
 */
package com.lz.sht.index;

import android.content.DialogInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lz.sht.R;
import com.lz.sht.index.utils.PrivacyUtils;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.activity.BaseSplashActivity;

public class SplashAct extends BaseSplashActivity {

    @Override
    protected void onCreateActivity() {
        initSplashView(R.drawable.bg_splash);
        startSplash(true);
    }

    /**
     * Stays false until the splash ends, so onResume does not run the check while the splash is
     * still showing.
     */
    private boolean splashFinished;

    @Override
    protected void onSplashFinished() {
        splashFinished = true;
        checkAgres();
    }

    //检测用户是否同意协议
    private void checkAgres() {
        // getBoolean gives false for a key never written, so a first run always reaches the
        // dialog.
        if (SPUtils.getInstance().getBoolean("isAgreePro")) {
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        } else {
            PrivacyUtils.showPrivacyDialog(XUI.getContext(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    SPUtils.getInstance().put("isAgreePro", true);//用户同意协议
                    ActivityUtils.startActivity(MainActivity.class);
                    finish();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the splash, the check runs again on every resume, e.g. back from the policy page.
        if (splashFinished)
            checkAgres();
    }

    @Override
    protected long getSplashDurationMillis() {
        return 1000;
    }
}
