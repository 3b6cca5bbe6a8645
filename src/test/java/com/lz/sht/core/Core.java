package com.lz.sht.core;

import android.app.Dialog;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.lz.sht.AppRun;
import com.lz.sht.index.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import static org.robolectric.Shadows.shadowOf;

/** What the core tests share: a clean start, the looper clock run on, the dialogs showing, the main screen. */
public final class Core {
    private Core() {
    }

    /** The stand-in with a fresh store, and no consent or user left from an earlier test (SPUtils keeps its prefs). */
    public static void boot() {
        AppRun.boot();
        SPUtils.getInstance().clear();
        // The home tab's ticker scrolls for ever: frames come only as the looper clock is run on (AppRun.waitUntil, settle).
        ShadowChoreographer.setPaused(true);
    }

    /** Runs the main looper's clock on by ms, in 50 ms steps (AppRun.settle is bounded by real time). */
    public static void settle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            LockSupport.parkNanos(10_000_000); // let the network threads answer
        }
    }

    public static int showingDialogs() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) n++;
        return n;
    }

    /** MainActivity started as the splash starts it, with its first frame laid out. */
    public static ActivityController<MainActivity> main() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle(100);
        return main;
    }
}
