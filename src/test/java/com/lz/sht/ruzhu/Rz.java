package com.lz.sht.ruzhu;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lz.dev.net.bean.LzUser;
import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.index.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the park tests share: a clean start, the links of the main screen, taps, links in a text. */
final class Rz {
    private Rz() {
    }

    /** The stand-in with a fresh store, and no user left from an earlier test (SPUtils keeps its prefs). */
    static void boot() {
        AppRun.boot();
        SPUtils.getInstance().clear();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The home tab's ticker scrolls for ever: frames come only as the looper clock is run on.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Starts MainActivity, taps the tab (if given) and then the view, and returns what the tap started; MainActivity
     * is then closed. For a logged-in user this waits until MainActivity has stored the entered parks.
     */
    static Intent fromMain(String tab, int viewId) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.settle(300);
        if (tab != null) AppRun.tap(main.get().findViewById(R.id.tl_tab), tab);
        main.get().findViewById(viewId).performClick();
        Intent started = AppRun.started();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.pause().stop().destroy();
        if (LzUser.getCurrentUser() != null)
            AppRun.waitUntil("the entered parks", () -> LzUser.getCurrentUser().getEntriedChanyeYuanList() != null);
        return started;
    }

    static <T extends Activity> ActivityController<T> build(Intent intent) {
        ActivityController<T> c = AppRun.build(intent);
        AppRun.settle(100);
        return c;
    }

    static <T extends Activity> T open(Intent intent) {
        return Rz.<T>build(intent).get();
    }

    static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    static boolean shows(View root, String text) {
        return AppRun.withText(root, text) != null;
    }

    /** The number the app opened the dialler with. */
    static String dialled() {
        Intent intent = AppRun.started();
        assertEquals(Intent.ACTION_DIAL, intent == null ? null : intent.getAction());
        return intent.getDataString();
    }

    /** Taps the clickable view that shows the text (the text itself or the row around it), then runs 50 ms on. */
    static void tap(View root, String text) {
        AppRun.tap(root, text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Taps the link (a clickable span) that starts at the text in tv. */
    static void link(TextView tv, String text) {
        Spanned s = (Spanned) tv.getText();
        int at = s.toString().indexOf(text);
        for (ClickableSpan span : s.getSpans(at, at + text.length(), ClickableSpan.class)) {
            if (at >= 0 && s.getSpanStart(span) == at) {
                span.onClick(tv);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return;
            }
        }
        throw new AssertionError("no link on \"" + text + "\" in " + s);
    }
}
