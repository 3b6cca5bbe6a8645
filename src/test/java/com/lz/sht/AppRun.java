package com.lz.sht;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lz.dev.func.user.act.UserSmsLoginAct;
import com.lz.dev.net.bean.LzUser;
import com.lz.stub.StubNetwork;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static java.nio.charset.StandardCharsets.UTF_8;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app as a user would in the tests: the backend stand-in, waiting for answers, reading and tapping the screen. */
public final class AppRun {
    private AppRun() {
    }

    /** The backend stand-in with a fresh store. */
    public static void boot() {
        StubNetwork.start();
        StubNetwork.reset(null);
    }

    /**
     * Runs the main looper in 50 ms steps of its clock (delayed posts, frames) until cond holds, for at most 60 s:
     * network answers arrive from other threads.
     */
    public static void waitUntil(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 60000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the last toast ("" if none): ToastUtils shows it in a view of its own. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return "";
        return t.getView() != null ? String.join(" ", texts(t.getView())) : String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Lets pending answers and delayed posts run for ms of real and looper time. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity of intent, created, started and resumed as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> build(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the app asked for last, as the system would. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity was started");
        return build(intent).get();
    }

    /** The next activity the app asked for (not counting the system's permission screen), or null. */
    public static Intent started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) ? started() : intent;
    }

    /** The next activity the app asked for, which must be of cls. */
    public static Intent started(Class<?> cls) {
        Intent intent = started();
        assertEquals(cls.getName(), intent == null || intent.getComponent() == null ? String.valueOf(intent) : intent.getComponent().getClassName());
        return intent;
    }

    public static <T extends Fragment> T frag(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The visible texts under root, in screen order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The first visible view under root showing exactly text. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The view under root showing text, once the list holding it (if any) has laid it out: a tap then reaches its row. */
    public static TextView ready(View root, String text) {
        TextView[] v = {null};
        waitUntil("\"" + text + "\" laid out on screen", () -> (v[0] = withText(root, text)) != null && laidOut(v[0]));
        return v[0];
    }

    /** False while the list holding v has data that it has not laid out yet: its rows then have no position and drop taps. */
    public static boolean laidOut(View v) {
        for (View row = v; row.getParent() instanceof View; row = (View) row.getParent())
            if (row.getParent() instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) row.getParent();
                return !list.hasPendingAdapterUpdates() && list.getChildAdapterPosition(row) != RecyclerView.NO_POSITION;
            }
        return true;
    }

    /** Taps the clickable view that holds the text (the text itself or a row around it). */
    public static void tap(View root, String text) {
        View v = ready(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row (a child of a RecyclerView) that shows text. */
    public static View row(View root, String text) {
        View v = withText(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts(root));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types words into the list's search box and taps 搜索. */
    public static void search(View page, String words) {
        ((EditText) page.findViewById(R.id.kd_et_search)).setText(words);
        tap(page, "搜索");
    }

    /** Opens the list's filter column titled column and picks item. */
    public static void filter(View page, String column, String item) {
        tap(page, column + " ▾");
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if (item.equals(popup.getMenu().getItem(i).getTitle().toString())) {
                popup.getMenu().performIdentifierAction(popup.getMenu().getItem(i).getItemId(), 0);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no filter item " + item);
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Logs in through the SMS login screen, as a user would, and returns the stored user. */
    public static LzUser login(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserSmsLoginAct.class).putExtra("relogin", true);
        UserSmsLoginAct act = start(UserSmsLoginAct.class, intent);
        waitUntil("the captcha", () -> ((ImageView) act.findViewById(R.id.ivCode)).getDrawable() != null);
        type(act, R.id.phone, phone);
        type(act, R.id.temcode, StubNetwork.lastCaptchaCode());
        String before = StubNetwork.lastSmsCode(phone);
        act.findViewById(R.id.btnGetCode).performClick();
        waitUntil("the SMS code", () -> StubNetwork.lastSmsCode(phone) != null && !StubNetwork.lastSmsCode(phone).equals(before));
        type(act, R.id.phonecode, StubNetwork.lastSmsCode(phone));
        act.findViewById(R.id.btnLogin).performClick();
        waitUntil("the login", act::isFinishing);
        return LzUser.getCurrentUser();
    }

    /** The logged-in user's records of a list path, read from the stand-in over HTTP. */
    public static JSONArray store(String path) throws Exception {
        URLConnection c = new URL(StubNetwork.baseUrl() + path + "?limit=100").openConnection();
        c.setRequestProperty("Access-Token", LzUser.getCurrentUser().getAccessToken());
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return JSON.parseObject(s.useDelimiter("\\A").next()).getJSONObject("data").getJSONArray("records");
        }
    }

    /** Runs body against a store changed by change (a copy of data.json); the shared store is back afterwards. */
    public static void withStore(Consumer<JSONObject> change, Runnable body) {
        String before = System.getProperty("stub.data");
        try {
            JSONObject db = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), UTF_8));
            change.accept(db);
            File data = File.createTempFile("store", ".json");
            data.deleteOnExit();
            Files.write(data.toPath(), db.toJSONString().getBytes(UTF_8));
            StubNetwork.reset(data.getPath());
            body.run();
        } catch (IOException e) {
            throw new AssertionError(e);
        } finally {
            if (before == null) System.clearProperty("stub.data");
            else System.setProperty("stub.data", before);
            StubNetwork.reset(null);
        }
    }

    /** Pulls the list down to refresh, as a swipe does: the indicator turns and the layout's listener runs. */
    public static void pull(SwipeRefreshLayout refresh) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            refresh.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
