package com.lz.sht.core;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.lz.dev.func.user.act.UserSmsLoginAct;
import com.lz.dev.net.bean.LzUser;
import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.index.MainActivity;
import com.lz.stub.StubNetwork;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the core tests share: a clean start, waiting while the looper clock runs, what the app started. */
public final class Core {
    private Core() {
    }

    /** The stand-in with a fresh store, and no consent or user left from an earlier test (SPUtils keeps its prefs). */
    public static void boot() {
        AppRun.boot();
        SPUtils.getInstance().clear();
        // The home tab's ticker scrolls for ever: frames come only as the looper clock is run on (until, settle).
        ShadowChoreographer.setPaused(true);
    }

    /** Runs the main looper in 50 ms steps of its clock (delayed posts, animations) until cond holds. */
    public static void until(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 60000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            settle(50);
        }
    }

    /** Runs the main looper's clock on by ms, in 50 ms steps (AppRun.settle is bounded by real time). */
    public static void settle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            LockSupport.parkNanos(10_000_000); // let the network threads answer
        }
    }

    /** The next activity the app asked for (not counting the system's permission screen), or null. */
    public static Intent started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) ? started() : intent;
    }

    public static Intent started(Class<?> cls) {
        Intent intent = started();
        assertEquals(cls.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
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

    /** AppRun.login with the waits of this class (the machine may be slow): logs in by SMS with relogin. */
    public static LzUser login(String phone) {
        UserSmsLoginAct act = AppRun.start(UserSmsLoginAct.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSmsLoginAct.class).putExtra("relogin", true));
        until("the captcha", () -> ((ImageView) act.findViewById(R.id.ivCode)).getDrawable() != null);
        ((EditText) act.findViewById(R.id.phone)).setText(phone);
        ((EditText) act.findViewById(R.id.temcode)).setText(StubNetwork.lastCaptchaCode());
        String before = StubNetwork.lastSmsCode(phone);
        act.findViewById(R.id.btnGetCode).performClick();
        until("the SMS code", () -> !Objects.equals(before, StubNetwork.lastSmsCode(phone)));
        ((EditText) act.findViewById(R.id.phonecode)).setText(StubNetwork.lastSmsCode(phone));
        act.findViewById(R.id.btnLogin).performClick();
        until("the login", act::isFinishing);
        return LzUser.getCurrentUser();
    }

    public static <T extends Fragment> T frag(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
