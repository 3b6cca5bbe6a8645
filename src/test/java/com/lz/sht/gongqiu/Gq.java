package com.lz.sht.gongqiu;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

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

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the 供求 tests share: the app's main screen, list rows, pickers and the store. */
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
        while (AppRun.started() != null) {
            // the permission request of the start
        }
        return main;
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

    static BaseQuickAdapter<?, ?> adapter(KdBaseListActivity a) {
        return a.getRecycleAdapter();
    }

    /** Waits for the list to hold n rows once the answer has come. */
    static void rows(KdBaseListActivity a, int n) {
        AppRun.waitUntil(n + " rows", () -> adapter(a).getData().size() == n);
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
