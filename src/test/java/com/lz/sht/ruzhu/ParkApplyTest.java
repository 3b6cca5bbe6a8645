package com.lz.sht.ruzhu;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lz.dev.func.user.act.UserSmsLoginAct;
import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.func.gongqiu.act.GqProductChooserAct;
import com.lz.sht.index.menu.chanyeyuan.act.MenuChanYeYuanAct;
import com.lz.sht.index.menu.chanyeyuan.act.MenuChanYeYuanRuZhuAct;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Park introductions and applying to enter parks, from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class ParkApplyTest {
    private static final String SH = "上海化工产业园", ZB = "淄博化工产业园", SY = "沈阳化工产业园", LYG = "连云港化工产业园";

    @Before
    public void setUp() {
        Rz.boot();
    }

    /** 产业园 opens the four park pages; the hotline dials; 申请入驻 opens the application form. */
    @Test
    public void parkIntroShowsTheFourParksDialsTheHotlineAndOpensTheForm() {
        AppRun.login("13800000001");
        MenuChanYeYuanAct intro = Rz.open(Rz.fromMain(null, R.id.vMenuChanyeYuan));
        View screen = Rz.screen(intro);
        assertTrue(AppRun.texts(screen).containsAll(Arrays.asList("上海产业园", "山东产业园", "海南产业园", "连云港产业园", "客服热线：4001234567")));
        Rz.tap(intro.findViewById(R.id.vTab), "连云港产业园");
        ViewPager pager = intro.findViewById(R.id.vPager);
        assertEquals(3, pager.getCurrentItem());
        WebView page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.webview);
        assertEquals("https://static.sample-park.example/zs/lyg/", page.getUrl());

        Rz.link(intro.findViewById(R.id.tvBottom), "4001234567");
        assertEquals("tel:4001234567", Rz.dialled());
        Rz.tap(screen, "申请入驻");
        AppRun.started(MenuChanYeYuanRuZhuAct.class);
    }

    /**
     * 申请入驻 needs a login: the intro's snackbar and the form itself send to the SMS login. After a login made
     * from there (MainActivity has not loaded the entered parks), the form shows the parks.
     */
    @Test
    public void applyingAsksForALoginFirst() {
        MenuChanYeYuanAct intro = Rz.open(Rz.fromMain(null, R.id.vMenuChanyeYuan));
        Rz.tap(Rz.screen(intro), "申请入驻");
        AppRun.waitUntil("the snackbar", () -> Rz.shows(Rz.screen(intro), "该模块需要登录"));
        assertNull(AppRun.started());
        Rz.tap(Rz.screen(intro), "登录");
        assertTrue(AppRun.started(UserSmsLoginAct.class).getBooleanExtra("relogin", false));

        MenuChanYeYuanRuZhuAct gated = Rz.open(Rz.fromMain(null, R.id.tvChanYeYuanRuZHu));
        assertEquals("请先登录", AppRun.toast());
        assertTrue(AppRun.started(UserSmsLoginAct.class).getBooleanExtra("relogin", false));
        assertTrue(gated.isFinishing());

        AppRun.login("13800000001");
        Rz.tap(Rz.screen(intro), "申请入驻");
        MenuChanYeYuanRuZhuAct form = Rz.open(AppRun.started(MenuChanYeYuanRuZhuAct.class));
        AppRun.waitUntil("the parks", () -> Rz.shows(Rz.screen(form), LYG) && marks(form, ZB).contains("已申请"));
    }

    /** The form marks applied and entered parks; the parks chosen (also before the product) are stored once each. */
    @Test
    public void applyingStoresOneApplicationPerChosenParkAndMarksItApplied() throws Exception {
        AppRun.login("13800000001");
        ActivityController<MenuChanYeYuanRuZhuAct> form = form(ZB);
        assertEquals(Arrays.asList(SH, "已入驻"), marks(form.get(), SH));
        assertEquals(Arrays.asList(ZB, "已申请"), marks(form.get(), ZB));
        assertTrue(radio(form.get(), ZB).isChecked());
        assertEquals(Collections.singletonList(SY), marks(form.get(), SY));

        Rz.tap(Rz.screen(form.get()), SY);
        Rz.tap(Rz.screen(form.get()), LYG);
        assertTrue(radio(form.get(), LYG).isChecked());
        chooseProduct(form, "塑料 > 聚烯烃 > 聚丙烯", ZB);
        assertEquals("聚丙烯", ((TextView) form.get().findViewById(R.id.etZhuYiing)).getText().toString());
        assertTrue(radio(form.get(), SY).isChecked());
        Rz.tap(Rz.screen(form.get()), LYG);
        assertFalse(radio(form.get(), LYG).isChecked());

        Rz.tap(Rz.screen(form.get()), "提交申请");
        AppRun.waitUntil("the answer", () -> form.get().isFinishing());
        assertEquals("您已申请成功，我们会在1个工作日跟您联系，或拨打4000000000", AppRun.toast());
        JSONArray stored = AppRun.store("servicesupplierApply/list");
        List<String> parks = new ArrayList<>(), products = new ArrayList<>();
        for (int i = 0; i < stored.size(); i++) {
            parks.add(stored.getJSONObject(i).getString("scsCorpname"));
            products.add(stored.getJSONObject(i).getString("production"));
        }
        Collections.sort(parks);
        Collections.sort(products);
        assertEquals(Arrays.asList(SY, ZB, ZB), parks);
        assertEquals(Arrays.asList("塑料原料贸易", "聚丙烯", "聚丙烯"), products);

        assertEquals(Arrays.asList(SY, "已申请"), marks(form(SY).get(), SY));
    }

    /** The submit checks: a main product first, then at least one park; nothing is stored without both. */
    @Test
    public void submittingNeedsAProductAndAPark() throws Exception {
        AppRun.login("13900000002");
        ActivityController<MenuChanYeYuanRuZhuAct> form = form(SY);
        assertEquals(Arrays.asList(SY, "已申请", "已入驻"), marks(form.get(), SY));

        Rz.tap(Rz.screen(form.get()), "提交申请");
        assertEquals("请输入主营产品", AppRun.toast());
        chooseProduct(form, "化工 > 醇类 > 甲醇", SY);
        Rz.tap(Rz.screen(form.get()), SY);
        Rz.tap(Rz.screen(form.get()), "提交申请");
        assertEquals("请选择产业园", AppRun.toast());
        assertFalse(form.get().isFinishing());
        assertEquals(1, AppRun.store("servicesupplierApply/list").size());
    }

    /** The form opened from the home tab's 申请入驻, once it shows its parks with the applied mark on the given one. */
    private static ActivityController<MenuChanYeYuanRuZhuAct> form(String applied) {
        ActivityController<MenuChanYeYuanRuZhuAct> form = Rz.build(Rz.fromMain(null, R.id.tvChanYeYuanRuZHu));
        AppRun.waitUntil("the marks", () -> Rz.shows(Rz.screen(form.get()), LYG) && marks(form.get(), applied).contains("已申请"));
        return form;
    }

    /** The visible texts of the park's row: its name, then 已申请 and 已入驻 where shown. */
    private static List<String> marks(Activity form, String park) {
        return AppRun.texts(AppRun.row(Rz.screen(form), park));
    }

    private static RadioButton radio(Activity form, String park) {
        return (RadioButton) AppRun.withText(Rz.screen(form), park);
    }

    /** Picks the product in the chooser that the form opens, and returns to the form as the system would. */
    private static void chooseProduct(ActivityController<MenuChanYeYuanRuZhuAct> form, String product, String applied) {
        form.get().findViewById(R.id.etZhuYiing).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(form.get()).getNextStartedActivityForResult();
        AppRun.started(GqProductChooserAct.class);
        form.pause();
        GqProductChooserAct chooser = Rz.open(asked.intent);
        AppRun.waitUntil("the products", () -> Rz.shows(Rz.screen(chooser), product));
        Rz.tap(Rz.screen(chooser), product);
        assertTrue(chooser.isFinishing());
        BaseQuickAdapter<?, ?> parks = (BaseQuickAdapter<?, ?>) ((RecyclerView) form.get().findViewById(R.id.rvData)).getAdapter();
        List<?> shown = parks.getData();
        shadowOf(form.get()).receiveResult(asked.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        form.resume();
        // onResume loads the parks again: new rows, then the applied mark once the applications are back, laid out
        AppRun.waitUntil("the reload", () -> parks.getData() != shown && marks(form.get(), applied).contains("已申请")
                && AppRun.laidOut(AppRun.row(Rz.screen(form.get()), applied)));
    }
}
