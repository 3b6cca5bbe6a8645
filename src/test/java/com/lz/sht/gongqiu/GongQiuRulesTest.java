/*
 * Robolectric tests that drive the supply and demand screens the way a user would, through the
 * shared Gq and AppRun helpers. Before each test, Gq.boot resets the store and clears the saved
 * user, so the only logged-in state a test sees is what its own AppRun.login call sets. The tests
 * cover four things: the logged-out prompts from the home tab and the list, cancelling an
 * unfollow, the publish form's refusals and defaults, and how the list filters narrow and widen
 * its rows.
 */
package com.lz.sht.gongqiu;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.lz.dev.func.user.act.UserSmsLoginAct;
import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.func.gongqiu.act.GqFangFaBuAct;
import com.lz.sht.func.gongqiu.act.GqListCollectAct;
import com.lz.sht.func.gongqiu.act.GqSearchListAct;
import com.lz.sht.index.tabfrag.TabMainFrag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The supply and demand rules: login checks, the unfollow confirmation, the values publishing needs, the filters. */
@RunWith(RobolectricTestRunner.class)
public class GongQiuRulesTest {
    @Before
    public void setUp() {
        Gq.boot();
    }

    @Test
    public void loggedOutPublishFollowAndMenuItemsAskForLogin() {
        View home = AppRun.frag(Gq.main(), TabMainFrag.class).getView();
        AppRun.tap(home, "发布");
        AppRun.waitUntil("the toast", () -> "请先登录".equals(AppRun.toast()));
        Intent login = AppRun.started();
        assertEquals(UserSmsLoginAct.class.getName(), login.getComponent().getClassName());
        // The publish path opens login with the relogin flag set. The follow path below only
        // toasts and starts no screen.
        assertTrue(login.getBooleanExtra("relogin", false));

        GqSearchListAct list = Gq.open(home, "更多", GqSearchListAct.class);
        Gq.rows(list, 10);
        // Resetting the toasts keeps the earlier 请先登录 from satisfying the next wait before the
        // follow tap has been handled.
        ShadowToast.reset();
        AppRun.tap(Gq.row(list, "求购聚丙烯共聚料"), "关注");
        AppRun.waitUntil("the toast", () -> "请先登录".equals(AppRun.toast()));
        assertNull(AppRun.started());

        // While logged out, both menu entries show a snackbar rather than a screen. Only the
        // snackbar's 登录 action, tapped below, opens login.
        for (int item : new int[]{R.id.menuCollect, R.id.menuAdd}) {
            list.getToolbar().getMenu().performIdentifierAction(item, 0);
            AppRun.waitUntil("the snackbar", () -> AppRun.texts(Gq.root(list)).contains("该模块需要登录"));
            assertNull(AppRun.started());
        }
        AppRun.tap(Gq.root(list), "登录");
        assertEquals(UserSmsLoginAct.class.getName(), AppRun.started().getComponent().getClassName());
    }

    @Test
    public void unfollowCancelledKeepsTheListing() {
        AppRun.login("13800000001");
        GqSearchListAct list = AppRun.start(GqSearchListAct.class, null);
        list.getToolbar().getMenu().performIdentifierAction(R.id.menuCollect, 0);
        GqListCollectAct followed = (GqListCollectAct) AppRun.next();
        Gq.rows(followed, 1);
        AppRun.tap(Gq.row(followed, "供应ABS注塑级 量大从优"), "取消关注");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(1, Gq.adapter(followed).getData().size());
        GqListCollectAct again = AppRun.start(GqListCollectAct.class, null);
        Gq.rows(again, 1);
    }

    @Test
    public void publishNeedsAProductAndAPhoneAndSendsTheDefaults() throws Exception {
        AppRun.login("13800000001");
        GqSearchListAct list = AppRun.start(GqSearchListAct.class, null);
        list.getToolbar().getMenu().performIdentifierAction(R.id.menuAdd, 0);
        GqFangFaBuAct form = (GqFangFaBuAct) AppRun.next();
        View screen = Gq.root(form);
        // Only the spec is typed at first, which shows the refusals come in order: product name
        // first, then phone.
        AppRun.type(form, R.id.etGuiGe, "MX-1");
        AppRun.tap(screen, "发布");
        AppRun.waitUntil("the refusal", () -> "请选择产品名称".equals(AppRun.toast()));
        AppRun.type(form, R.id.etProName, "甲醇");
        AppRun.tap(screen, "发布");
        AppRun.waitUntil("the refusal", () -> "请输入联系电话".equals(AppRun.toast()));
        assertFalse(form.isFinishing());
        // Gq.stored asks the public list for the key. Zero records shows that the refused taps
        // sent nothing.
        assertEquals(0, Gq.stored("MX-1").size());

        AppRun.type(form, R.id.etCall, "13800000001");
        AppRun.tap(screen, "发布");
        AppRun.waitUntil("the form to close", form::isFinishing);
        JSONObject x = Gq.stored("MX-1").getJSONObject(0);
        // None of these fields were typed into the form, so the stored values are defaults the
        // form sends by itself.
        assertEquals(11, x.getIntValue("sdTb"));
        assertEquals("一手直供", x.getString("sdTitle"));
        assertEquals(1, x.getIntValue("sdThfs"));
        assertEquals("元", x.getString("sdCoin"));
        assertEquals("吨", x.getString("sdUnit"));
    }

    @Test
    public void eachFilterReloadsTheList() {
        View home = AppRun.frag(Gq.main(), TabMainFrag.class).getView();
        GqSearchListAct list = Gq.open(home, "交易服务", GqSearchListAct.class);
        Gq.rows(list, 10);
        // Each filter call names the label that filter shows at that moment, and the filters
        // combine. With all 10 rows, 供应 leaves 7, 已挂牌 leaves 5 and 已推荐 leaves 3. Switching to 求购
        // gives 0, and 未推荐 gives 4. 未挂牌 gives 0, and 供求全部 with 未挂牌 and 未推荐 leaves 2.
        AppRun.filter(Gq.root(list), "供求全部", "供应");
        Gq.rows(list, 7);
        AppRun.filter(Gq.root(list), "挂牌", "已挂牌");
        Gq.rows(list, 5);
        AppRun.filter(Gq.root(list), "全部", "已推荐");
        Gq.rows(list, 3);
        AppRun.filter(Gq.root(list), "供应", "求购");
        Gq.rows(list, 0);
        AppRun.filter(Gq.root(list), "已推荐", "未推荐");
        Gq.rows(list, 4);
        assertEquals("求购高密度聚乙烯 长期合作", Gq.titles(list).get(0));
        AppRun.filter(Gq.root(list), "已挂牌", "未挂牌");
        Gq.rows(list, 0);
        AppRun.filter(Gq.root(list), "求购", "供求全部");
        Gq.rows(list, 2);
        assertEquals("丙酮 桶装", Gq.titles(list).get(0));
    }
}
