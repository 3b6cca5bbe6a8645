package com.lz.sht.fapiao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.act.FpManagerAct;
import com.lz.sht.index.MainActivity;
import com.lz.stub.StubNetwork;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the invoice tests share: the path from the app's start to 发票管理, waiting with the looper clock running, the screen. */
final class Fp {
    private Fp() {
    }

    /** The stand-in with a fresh store and no user left from an earlier test (SPUtils keeps its prefs). */
    static void boot() {
        AppRun.boot();
        SPUtils.getInstance().clear();
    }

    /** Logs in with phone, opens MainActivity, its 我的 tab and 发票管理 once menuLoaded holds; returns the hub. */
    static FragmentActivity openHub(String phone, BooleanSupplier menuLoaded) {
        AppRun.login(phone);
        // Frames only when the clock reaches them: the home tab's endless ticker would otherwise hold the looper.
        ShadowChoreographer.setPaused(true);
        Activity main = AppRun.start(MainActivity.class, null);
        View root = main.getWindow().getDecorView();
        AppRun.waitUntil("the role menu", menuLoaded);
        AppRun.tap(root, "我的");
        until(root, "发票管理");
        AppRun.tap(root, "发票管理");
        return (FragmentActivity) AppRun.build(started(FpManagerAct.class)).get();
    }

    /** Adds n copies of the first record of table, with key, a text and a date (in year) field numbered 1..n. */
    static void copies(JSONObject db, String table, int n, String key, String text, String date, int year) {
        JSONArray rows = db.getJSONArray(table);
        for (int i = 1; i <= n; i++) {
            JSONObject x = (JSONObject) rows.getJSONObject(0).clone();
            x.put(key, 900 + i);
            x.put(text, String.format("NO%d%03d", year, i));
            x.put(date, String.format("%d-01-%02d", year, i));
            rows.add(x);
        }
    }

    /** Runs the main looper until root shows text. */
    static void until(View root, String text) {
        AppRun.waitUntil("\"" + text + "\" in " + AppRun.texts(root), () -> AppRun.withText(root, text) != null);
    }

    /** The view of the nth fragment of cls in the activity (a pager page), once the pager has made it. */
    static View page(FragmentActivity a, Class<? extends Fragment> cls, int nth) {
        View[] page = {null};
        AppRun.waitUntil("the page " + cls.getSimpleName(), () -> {
            int n = nth;
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (cls.isInstance(f) && n-- == 0) page[0] = f.getView();
            return page[0] != null;
        });
        return page[0];
    }

    /** Selects the pager tab titled title and waits until page shows text. */
    static View tab(FragmentActivity a, String title, Class<? extends Fragment> cls, int nth, String text) {
        AppRun.tap(a.getWindow().getDecorView(), title);
        View page = page(a, cls, nth);
        until(page, text);
        return page;
    }

    /** The texts of the list's rows, each row's texts joined by "|". */
    static List<String> rows(View page) {
        RecyclerView list = page.findViewById(R.id.kd_recycler);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(String.join("|", AppRun.texts(list.getChildAt(i))));
        return out;
    }

    /** How many rows the list holds (on screen or not). */
    static int count(View page) {
        return ((RecyclerView) page.findViewById(R.id.kd_recycler)).getAdapter().getItemCount();
    }

    /** Swipes the list up step by step to its end (rows leaving the screen are recycled). */
    static void scrollToEnd(View page) {
        RecyclerView list = page.findViewById(R.id.kd_recycler);
        AppRun.waitUntil("the end of the list", () -> {
            list.scrollBy(0, list.getHeight() / 3);
            return !list.canScrollVertically(1);
        });
    }

    static int color(View root, String text) {
        return ((TextView) AppRun.withText(root, text)).getCurrentTextColor();
    }

    static int res(int color) {
        return RuntimeEnvironment.getApplication().getColor(color);
    }

    /** The latest activity the app asked for with this class name or action; all asks so far are used up. */
    static Intent started(String what) {
        Intent found = null;
        List<String> all = new ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            all.add(i.toString());
            boolean is = what.equals(i.getAction()) || i.getComponent() != null && what.equals(i.getComponent().getClassName());
            if (found == null && is) found = i;
        }
        if (found == null) throw new AssertionError("no " + what + " started: " + all);
        return found;
    }

    static Intent started(Class<?> cls) {
        return started(cls.getName());
    }

    /** The content type the stand-in serves url with (the file exists). */
    static String served(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(url, 200, c.getResponseCode());
            return c.getContentType();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
