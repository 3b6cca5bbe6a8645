package com.lz.sht.core;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lz.dev.func.user.act.UserSmsLoginAct;
import com.lz.dev.net.bean.LzUser;
import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.index.MainActivity;
import com.lz.sht.index.tabfrag.TabMsgFrag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The messages tab logged out and logged in: rows with type, text and time, the type filter, paging to the end. */
@RunWith(RobolectricTestRunner.class)
public class MsgTabTest {
    @Before
    public void setUp() {
        Core.boot();
    }

    @Test
    public void messagesAskForLoginThenPageAndFilterTheUsersMessages() {
        ActivityController<MainActivity> main = Core.main();
        TabMsgFrag msg = AppRun.frag(main.get(), TabMsgFrag.class);
        RecyclerView list = msg.getRecycleView();
        Core.settle(300);
        TextView prompt = list.findViewById(R.id.tvLogin);
        assertEquals("该模块请先登录", prompt.getText().toString());
        Spanned text = (Spanned) prompt.getText();
        ClickableSpan login = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("登录", text.subSequence(text.getSpanStart(login), text.getSpanEnd(login)).toString());
        login.onClick(prompt);
        assertTrue(AppRun.started(UserSmsLoginAct.class).getBooleanExtra("relogin", false));

        // Logged in there, back here: the user's messages, newest first, ten a page.
        main.pause();
        AppRun.login("13800000001");
        main.resume();
        AppRun.waitUntil("the first page", () -> msg.getRecycleAdapter().getData().size() == 10);
        Core.settle(300);
        List<String> rows = AppRun.texts(list);
        String when = Calendar.getInstance().get(Calendar.YEAR) == 2025 ? "06-12 13:00" : "2025-06-12";
        assertEquals(List.of("聊天", when, "纯苯现货可以看货", "公告"), rows.subList(0, 4));
        assertTrue(rows.toString(), rows.contains("入驻"));
        assertFalse(rows.contains("未知") || rows.contains("系统"));

        // The last row asks for the next page; after the last page nothing more is asked.
        scrollToEnd(list);
        AppRun.waitUntil("the second page", () -> msg.getRecycleAdapter().getData().size() == 12);
        scrollToEnd(list);
        Core.settle(500);
        assertEquals(2, msg.getAutoPage());
        assertEquals(12, msg.getRecycleAdapter().getData().size());

        // The type filter: 入驻 shows the two entry messages.
        AppRun.tap(msg.getView(), "全部 ▾");
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem entry = popup.getMenu().getItem(1);
        assertEquals("入驻", entry.getTitle().toString());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(entry);
        AppRun.waitUntil("the filtered list", () -> msg.getRecycleAdapter().getData().size() == 2);
        Core.settle(300);
        rows = AppRun.texts(list);
        assertEquals(rows.toString(), "入驻", rows.get(0));
        assertTrue(rows.contains("入驻年审资料已收到") && rows.contains("您的入驻申请已进入税务登记环节"));

        // The user gone (as a 700 answer clears it), a pull to refresh: the login prompt in place of the messages.
        LzUser.clearUser();
        SwipeRefreshLayout refresh = msg.getView().findViewById(R.id.kd_refresh);
        AppRun.pull(refresh);
        AppRun.waitUntil("the login prompt", () -> list.findViewById(R.id.tvLogin) != null);
        assertTrue(msg.getRecycleAdapter().getData().isEmpty());
        assertFalse(refresh.isRefreshing());
    }

    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Core.settle(300);
    }
}
