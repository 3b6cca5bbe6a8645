/*
 * Drives the home tab of MainActivity from first load to teardown. It waits for the amount,
 * ticker, banners and four recommended listings, then checks that a banner tap opens LzWebAct with
 * the banner's link. It pulls to refresh after changing the stored ad, and checks that the new
 * link is used and that the ticker loop is not doubled. Next it taps each shortcut and checks
 * which screen starts. Last, it destroys the activity and waits until tickers, which walks the
 * main looper's queue by reflection, finds no callback from TabMainFrag left.
 */
package com.lz.sht.core;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lz.dev.func.user.act.UserSmsLoginAct;
import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.func.gongqiu.act.GqSearchListAct;
import com.lz.sht.index.MainActivity;
import com.lz.sht.index.menu.chanyeyuan.act.MenuChanYeYuanAct;
import com.lz.sht.index.menu.chanyeyuan.act.MenuChanYeYuanRuZhuAct;
import com.lz.sht.index.tabfrag.TabMainFrag;
import com.lz.sht.support.web.LzWebAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home tab's banners, amount, ticker, recommended listings, refresh and shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Before
    public void setUp() {
        Core.boot();
    }

    @Test
    public void homeShowsItsDataBannerTapsOpenTheLinkRefreshKeepsOneTickerAndShortcutsOpen() {
        ActivityController<MainActivity> controller = Core.main();
        MainActivity main = controller.get();
        View home = AppRun.frag(main, TabMainFrag.class).getView();
        // Each waitUntil runs the main looper until its condition holds, so the checks tolerate
        // data that arrives asynchronously; the null check comes first because the amount view is
        // read twice in one condition.
        AppRun.waitUntil("the amount", () -> home.findViewById(R.id.tvJiaoYiCount) != null
                && "12,856.00 万元".equals(((TextView) home.findViewById(R.id.tvJiaoYiCount)).getText().toString()));
        AppRun.waitUntil("the ticker", () -> AppRun.withText(home.findViewById(R.id.vRecycleCompany), "华东化工贸易有限公司") != null);
        AppRun.waitUntil("the banners", () -> AppRun.withText(home, "产业园区火热招商中") != null && AppRun.withText(home, "供求信息免费发布") != null);
        RecyclerView list = home.findViewById(R.id.vRecycle);
        AppRun.waitUntil("the recommended listings", () -> list.getAdapter().getItemCount() == 4);
        // The recycler only binds rows near the screen, so position 1 is scrolled in before
        // withText can find the listing, and then the list is scrolled back.
        list.scrollToPosition(1);
        AppRun.waitUntil("a listing on screen", () -> AppRun.withText(list, "出售聚丙烯拉丝料 现货充足") != null);
        list.scrollToPosition(0);
        // The pending work is let run first, so the count sees the steady state: exactly one
        // ticker callback queued.
        Core.settle(200);
        assertEquals(1, tickers());

        home.findViewById(R.id.vBanner).performClick();
        Intent web = AppRun.started(LzWebAct.class);
        assertEquals("https://static.sample-park.example/zs/sh/", web.getStringExtra("url"));

        // Pull to refresh: the data again, one ticker loop, one page per banner tap, the banner's link as it is now.
        SwipeRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        String link = "https://static.sample-park.example/zs/new/";
        // The first ad's adImgLink is changed before the pull, so the refreshed banner should
        // carry the new link rather than the old one.
        AppRun.withStore(db -> db.getJSONArray("ads").getJSONObject(0).put("adImgLink", link), () -> {
            AppRun.pull(refresh);
            AppRun.waitUntil("the refresh", () -> !refresh.isRefreshing());
            // The tap is retried inside the wait because the banner may still hold the old ad just
            // after refreshing stops; each attempt reads the latest started intent, and only a
            // match with the new link ends the wait.
            AppRun.waitUntil("a banner tap opening the new link", () -> {
                home.findViewById(R.id.vBanner).performClick();
                Intent opened = AppRun.started();
                return opened != null && link.equals(opened.getStringExtra("url"));
            });
        });
        // Nothing is left after the matching tap, so each tap opened one page and no extra page
        // was started.
        assertNull(AppRun.started());
        Core.settle(1000);
        // A full second later there is still one callback, so the refresh reused the ticker loop
        // instead of starting a second one.
        assertEquals(1, tickers());

        AppRun.tap(home, "产业园");
        AppRun.started(MenuChanYeYuanAct.class);
        // Each of the three service shortcuts opens LzWebAct, and its title extra must equal the
        // shortcut's own label.
        for (String service : new String[]{"财税服务", "金融服务", "资讯服务"}) {
            AppRun.tap(home, service);
            assertEquals(service, AppRun.started(LzWebAct.class).getStringExtra("title"));
        }
        AppRun.tap(home, "交易服务");
        AppRun.started(GqSearchListAct.class);
        AppRun.tap(home, "更多");
        AppRun.started(GqSearchListAct.class);
        AppRun.tap(home, "申请入驻");
        AppRun.started(MenuChanYeYuanRuZhuAct.class);
        AppRun.tap(home, "发布");
        // With no user stored, 发布 only toasts and sends the user to SMS login in relogin mode.
        assertEquals("请先登录", AppRun.toast());
        assertTrue(AppRun.started(UserSmsLoginAct.class).getBooleanExtra("relogin", false));

        // Leaving the app ends the ticker's loop.
        controller.pause().stop().destroy();
        // Once the fragment is destroyed, its posted callbacks must drain from the queue, or the
        // loop would outlive the screen.
        AppRun.waitUntil("the ticker stopped", () -> tickers() == 0);
    }

    /** The ticker's auto-scroll loops waiting on the main looper. */
    private static int tickers() {
        try {
            // mMessages is the head of the queue's singly linked list of pending messages, and
            // Message.next links them; both are hidden fields, hence the reflection.
            Field head = MessageQueue.class.getDeclaredField("mMessages");
            Field next = Message.class.getDeclaredField("next");
            head.setAccessible(true);
            next.setAccessible(true);
            int n = 0;
            for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m))
                if (m.getCallback() != null && m.getCallback().getClass().getName().startsWith(TabMainFrag.class.getName())) n++;
            return n;
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test instead of silently reporting zero tickers.
            throw new AssertionError(e);
        }
    }
}
