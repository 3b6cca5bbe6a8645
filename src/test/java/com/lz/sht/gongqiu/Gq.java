package com.lz.sht.gongqiu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kd.ui.activity.KdBaseListActivity;
import com.kd.user.AbsUser;
import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.index.MainActivity;
import com.lz.stub.StubNetwork;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the 供求 tests share: the app's main screen, list rows, pickers, filters and the store. */
final class Gq {
    private Gq() {
    }

    /** The stand-in with a fresh store and no user left from an earlier test (the prefs outlive a test). */
    static void boot() {
        AppRun.boot();
        AbsUser.clearUser();
    }

    /** The main screen. From here on frames come with the looper clock only: the home tab's ticker scrolls on every frame. */
    static MainActivity main() {
        ShadowChoreographer.setPaused(true);
        MainActivity main = AppRun.start(MainActivity.class, null);
        AppRun.settle(300);
        while (started() != null) {
            // the permission request of the start
        }
        return main;
    }

    static View fragView(FragmentActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Taps the text and starts the screen the app asked for. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(View root, String text, Class<T> cls) {
        AppRun.tap(root, text);
        Activity next = AppRun.next();
        assertEquals(cls, next.getClass());
        return (T) next;
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static BaseQuickAdapter<?, ?> adapter(KdBaseListActivity a) {
        return a.getRecycleAdapter();
    }

    /** Runs the main looper in 50 ms steps of its clock (delayed posts, frames) until cond holds. */
    static void until(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            AppRun.settle(50);
        }
    }

    /** Waits for the list to hold n rows once the answer has come. */
    static void rows(KdBaseListActivity a, int n) {
        until(n + " rows", () -> adapter(a).getData().size() == n);
        AppRun.settle(200);
    }

    /** The bound row (scrolled into view) whose texts include text. */
    static View row(KdBaseListActivity a, String text) {
        RecyclerView rv = a.findViewById(R.id.kd_recycler);
        for (int i = 0; i < adapter(a).getItemCount(); i++) {
            rv.scrollToPosition(i);
            AppRun.settle(60);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h != null && AppRun.texts(h.itemView).contains(text)) return h.itemView;
        }
        throw new AssertionError("no row with " + text);
    }

    static List<String> titles(KdBaseListActivity a) {
        List<String> out = new ArrayList<>();
        for (Object o : adapter(a).getData()) out.add(((com.lz.sht.index.tabfrag.net.vo.GongQIuShowVO) o).getSdTitle());
        return out;
    }

    static void search(KdBaseListActivity a, String key) {
        ((EditText) a.findViewById(R.id.kd_et_search)).setText(key);
        a.findViewById(R.id.kd_btn_search).performClick();
    }

    /** Opens the filter column whose title is column and picks item. */
    static void filter(KdBaseListActivity a, String column, String item) {
        AppRun.tap(a.findViewById(R.id.kd_filter_bar), column + " ▾");
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if (item.equals(popup.getMenu().getItem(i).getTitle().toString())) {
                popup.getMenu().performIdentifierAction(popup.getMenu().getItem(i).getItemId(), 0);
                return;
            }
        }
        throw new AssertionError("no filter item " + item);
    }

    /** Picks item in the picker dialog the app shows now, after checking its items. */
    static List<String> pick(String item) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = d.getListView();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) items.add(String.valueOf(list.getAdapter().getItem(i)));
        list.setItemChecked(items.indexOf(item), true);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return items;
    }

    /** The listings in the store that the public list finds for key. */
    static JSONArray stored(String key) throws Exception {
        URL url = new URL(StubNetwork.baseUrl() + "sht/app/listAllMsd?searchKey=" + URLEncoder.encode(key, "UTF-8"));
        try (InputStream in = url.openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            JSONArray records = JSON.parseObject(s.useDelimiter("\\A").next()).getJSONObject("data").getJSONArray("records");
            assertNotNull(records);
            return records;
        }
    }
}
