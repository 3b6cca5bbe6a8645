/*
 * Covers the Me tab. Logged in, it checks the profile, service line, entries and sign-out. It then
 * checks that a login done from this tab loads the role menu, the entered parks and the profile,
 * and that a user without a customer id still gets the tab. Two network cases follow: a 700 answer
 * at start clears the stored user, and non-JSON answers reach onFail while the user is kept. setUp
 * nulls MenuManager's menuList, so isInMenuList starts false in every test.
 */
package com.lz.sht.core;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.lz.dev.func.user.act.UserSmsLoginAct;
import com.lz.dev.net.LzResponse;
import com.lz.dev.net.bean.LzUser;
import com.lz.dev.net.callback.LzNetCallBack;
import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.act.FpManagerAct;
import com.lz.sht.func.gongqiu.act.GqListCollectAct;
import com.lz.sht.func.gongqiu.act.GqUserManagerAct;
import com.lz.sht.func.mingpian.act.MingPianListAct;
import com.lz.sht.func.ruzhu.act.RuZhuManagerAct;
import com.lz.sht.func.ruzhu.act.RuZhuWoDeAct;
import com.lz.sht.func.zhengzhao.act.UserZhengZhaoListAct;
import com.lz.sht.index.MainActivity;
import com.lz.sht.index.menu.MenuManager;
import com.lz.sht.index.tabfrag.TabUserFrag;
import com.lz.sht.support.web.LzWebAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.xutils.ex.HttpException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Me tab, the role menu and entered parks (at the start and after a relogin), and a 700 answer. */
@RunWith(RobolectricTestRunner.class)
public class UserTabTest {
    /**
     * This path is checked through isInMenuList as a sign that the role menu has been loaded.
     */
    private static final String PURCHASE = "/customersContract/toPurchase";

    @Before
    public void setUp() throws Exception {
        Core.boot();
        Field menu = MenuManager.class.getDeclaredField("menuList"); // a singleton: no menu from an earlier test
        menu.setAccessible(true);
        menu.set(MenuManager.getInstance(), null);
    }

    @Test
    public void meTabShowsTheProfileAndServiceAndOpensItsEntriesAndSignsOut() {
        AppRun.login("13800000001");
        MainActivity main = Core.main().get();
        AppRun.tap(main.findViewById(R.id.tl_tab), "我的");
        View me = AppRun.frag(main, TabUserFrag.class).getView();
        // The wait ends only when every expected text is on the tab, including sign-out, which
        // shows the logged-in layout.
        AppRun.waitUntil("the profile", () -> AppRun.texts(me).containsAll(
                List.of("张三", "华东化工贸易有限公司", "13800000001", "已入驻", "王客服 4000000001", "退出登录")));
        // The logged-out login/register prompt must be gone.
        assertNull(AppRun.withText(me, "登录 / 注册"));

        AppRun.tap(me, "王客服 4000000001");
        Intent dial = AppRun.started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000001", dial.getDataString());
        // Map.of has no set iteration order, but each tap is checked on its own; three entries
        // share LzWebAct, and started consumes each intent.
        Map<String, Class<?>> entries = Map.of("发票管理", FpManagerAct.class, "入驻管理", RuZhuManagerAct.class,
                "我的供求", GqUserManagerAct.class, "证照", UserZhengZhaoListAct.class, "关注", GqListCollectAct.class,
                "我的名片", MingPianListAct.class, "隐私政策", LzWebAct.class, "商务合作", LzWebAct.class, "换算工具", LzWebAct.class);
        for (Map.Entry<String, Class<?>> e : entries.entrySet()) {
            AppRun.tap(me, e.getKey());
            AppRun.started(e.getValue());
        }
        // This icon has no text label, so it is clicked by id.
        me.findViewById(R.id.ivToRuZhuDetails).performClick();
        AppRun.started(RuZhuWoDeAct.class);
        AppRun.tap(me, "财税");
        // 财税 is not wired yet and only toasts.
        assertEquals("模块开发中", AppRun.toast());
        AppRun.tap(me, "意见反馈");
        // Feedback dials a number other than the service line.
        assertEquals("tel:4000000000", AppRun.started().getDataString());
        AppRun.tap(me, "分享拿返点"); // the mini program opens in WeChat, outside the app

        AppRun.tap(me, "退出登录");
        assertNull(LzUser.getCurrentUser());
        AppRun.started(UserSmsLoginAct.class);
        // Signing out clears the user, opens SMS login and finishes MainActivity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void aLoginFromTheMeTabLoadsTheRoleMenuTheEnteredParksAndTheProfile() {
        ActivityController<MainActivity> main = Core.main();
        CommonTabLayout tabs = main.get().findViewById(R.id.tl_tab);
        AppRun.tap(tabs, "我的");
        AppRun.started(UserSmsLoginAct.class);
        View me = AppRun.frag(main.get(), TabUserFrag.class).getView();
        AppRun.tap(me, "发票管理");
        // Logged out, an entry shows a login notice in place of opening its screen.
        AppRun.waitUntil("该模块需要登录", () -> AppRun.withText(me.getRootView(), "该模块需要登录") != null);
        assertNull(AppRun.started());
        assertFalse(MenuManager.getInstance().isInMenuList(PURCHASE));

        // Pausing and resuming stands for leaving to log in and coming back; the resume must load
        // the menu, the parks and the profile.
        main.pause();
        AppRun.login("13800000001");
        main.resume();
        AppRun.waitUntil("the role menu and the entered parks", () -> MenuManager.getInstance().isInMenuList(PURCHASE)
                && LzUser.getCurrentUser().getEntriedChanyeYuanList() != null);
        assertEquals("上海化工产业园", LzUser.getCurrentUser().getEntriedChanyeYuanList().get(0).getScsCorpname());
        AppRun.waitUntil("the profile", () -> AppRun.texts(me).containsAll(List.of("张三", "已入驻", "王客服 4000000001")));
        assertEquals("已入驻", ((TextView) me.findViewById(R.id.tvTagRuZhuStatus)).getText().toString());
    }

    @Test
    public void aUserWithoutCustomerIdSeesTheMeTab() {
        LzUser user = AppRun.login("13800000001");
        // A user saved without a customer id still gets the profile.
        user.setCustomerId(null);
        user.saveUser();
        MainActivity main = Core.main().get();
        AppRun.tap(main.findViewById(R.id.tl_tab), "我的");
        View me = AppRun.frag(main, TabUserFrag.class).getView();
        AppRun.waitUntil("the profile", () -> AppRun.texts(me).containsAll(List.of("张三", "王客服 4000000001")));
    }

    @Test
    public void anAnswer700ClearsTheStoredUser() {
        new LzUser().setAccessToken("expired"); // stored, but the server no longer knows it
        Core.main();
        AppRun.waitUntil("the user cleared", () -> LzUser.getCurrentUser() == null);
    }

    @Test
    public void anAnswerThatIsNotJsonReachesOnFailAndKeepsTheUser() {
        new LzUser().setAccessToken("kept");
        List<Throwable> failed = new ArrayList<>();
        LzNetCallBack<LzResponse> callBack = new LzNetCallBack<LzResponse>() {
            @Override
            protected void onSuccess(LzResponse obj) {
            }

            @Override
            protected void onFail(Throwable ex) {
                failed.add(ex);
            }
        };
        String page = "<html><body>502 Bad Gateway</body></html>"; // from a proxy, not the server
        callBack.onSucceed(page);
        HttpException error = new HttpException(502, "Bad Gateway");
        error.setResult(page);
        callBack.onFailed(error);
        callBack.onFailed(new HttpException(504, "Gateway Timeout")); // no body
        // All three answers must reach onFail: HTML passed as a success body, a 502 carrying the
        // same HTML, and a 504 with no body.
        assertEquals(3, failed.size());
        // None of these failures is a 700 answer, so the stored token is kept.
        assertEquals("kept", LzUser.getCurrentUser().getAccessToken());
    }
}
