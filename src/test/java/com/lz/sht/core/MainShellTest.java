/*
 * Checks that MainActivity's tab bar and pager follow each other both ways. Selecting 我的, or
 * paging to 消息, while logged out toasts and starts SMS login in relogin mode, while 首页 starts
 * nothing. Back must be pressed twice to finish.
 */
package com.lz.sht.core;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lz.dev.func.user.act.UserSmsLoginAct;
import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.index.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The three tabs in step with the pager, the login guard of 消息 and 我的, back twice to leave. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    @Before
    public void setUp() {
        Core.boot();
    }

    @Test
    public void tabsFollowThePagerOtherTabsAskForLoginAndBackTwiceLeaves() {
        MainActivity main = Core.main().get();
        CommonTabLayout tabs = main.findViewById(R.id.tl_tab);
        ViewPager pager = main.findViewById(R.id.vp_content);
        assertEquals(Arrays.asList("首页", "消息", "我的"), AppRun.texts(tabs));

        AppRun.tap(tabs, "我的");
        // The pager follows the tab even though the tab then asks for login.
        assertEquals(2, pager.getCurrentItem());
        assertEquals("请先登录", AppRun.toast());
        Intent login = AppRun.started(UserSmsLoginAct.class);
        assertTrue(login.getBooleanExtra("relogin", false));

        pager.setCurrentItem(1);
        // The time lets the pager's page-change callback reach the tab bar.
        Core.settle(300);
        assertEquals(1, tabs.getCurrentTab());
        AppRun.started(UserSmsLoginAct.class);
        AppRun.tap(tabs, "首页");
        assertEquals(0, pager.getCurrentItem());
        // The home tab needs no login, so no activity is started.
        assertNull(AppRun.started());

        main.onBackPressed();
        // The first back press only warns and keeps the activity; the second one finishes it.
        assertEquals("再按一次返回键退出应用", AppRun.toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
