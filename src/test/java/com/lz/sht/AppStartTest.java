/*
 * Drives a first launch from the manifest's launcher through the splash to the consent dialog. It
 * checks that a link in the dialog's text and the neutral button open the policy page, that
 * declining only toasts and starts nothing, and that accepting stores the consent flag and starts
 * MainActivity. A second launch must then skip the dialog. Core.boot clears the preferences before
 * each test, so consent from one run does not carry into the next. Core.settle advances the looper
 * clock so that the splash's delayed work and the dialog's posted work run.
 */
package com.lz.sht;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.lz.sht.app.LzApp;
import com.lz.sht.core.Core;
import com.lz.sht.index.MainActivity;
import com.lz.sht.index.SplashAct;
import com.lz.sht.support.web.LzWebAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** LzApp and the launcher from the manifest, the splash, the privacy consent, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final String POLICY = "https://res.provider.example/cloud/guide/cs-agreement.htm";

    @Before
    public void setUp() {
        Core.boot();
    }

    @Test
    public void startsLzAppThenTheLauncherFromTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof LzApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashAct.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashAct> splash = Robolectric.buildActivity(SplashAct.class, launch).setup();
        assertTrue(splash.get().getWindow().getDecorView().isShown());
        // Right after setup the looper clock has not moved on, so the splash has not yet shown
        // anything.
        assertEquals("no dialog before the splash ends", 0, Core.showingDialogs());
        // Advances the looper clock by 1300 ms so the splash's delayed step runs.
        Core.settle(1300);
        assertEquals("the privacy dialog, once", 1, Core.showingDialogs());

        // The links in its text can be tapped (the text view passes taps to them) and open the policy.
        TextView message = AppRun.dialog().findViewById(android.R.id.message);
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
        Spanned text = (Spanned) message.getText();
        // Calls the second clickable span's onClick directly, as a tap on that link would.
        text.getSpans(0, text.length(), ClickableSpan.class)[1].onClick(message);
        assertPolicy(AppRun.started(LzWebAct.class));
        // 查看 opens it too; back on the splash the dialog is there again.
        button(DialogInterface.BUTTON_NEUTRAL);
        assertPolicy(AppRun.started(LzWebAct.class));
        // Pausing and resuming the splash is how returning from the web page looks to it; a count
        // of 1 shows the dialog is still up and not shown twice.
        splash.pause().resume();
        assertEquals(1, Core.showingDialogs());
        // 不同意 only toasts.
        button(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("请同意隐私政策，程序才能正常使用", AppRun.toast());
        // started() skips permission-request intents, so null here means no other screen was asked
        // for.
        assertNull(AppRun.started());
        splash.pause().resume();
        // 同意 stores the consent and opens MainActivity.
        button(DialogInterface.BUTTON_POSITIVE);
        assertTrue(SPUtils.getInstance().getBoolean("isAgreePro"));
        AppRun.started(MainActivity.class);
        assertTrue(splash.get().isFinishing());

        // A later start goes straight to MainActivity after the splash, without the dialog.
        Robolectric.buildActivity(SplashAct.class, launch).setup();
        Core.settle(1300);
        assertEquals(0, Core.showingDialogs());
        AppRun.started(MainActivity.class);
        assertNull(AppRun.started());
    }

    private static void button(int which) {
        ((AlertDialog) AppRun.dialog()).getButton(which).performClick();
        // Gives the work posted by the click 100 ms of looper time before the next check.
        Core.settle(100);
    }

    private static void assertPolicy(Intent intent) {
        assertEquals("隐私政策", intent.getStringExtra("title"));
        assertEquals(POLICY, intent.getStringExtra("url"));
    }
}
