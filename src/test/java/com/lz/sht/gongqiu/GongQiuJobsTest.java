/*
 * Drives the supply and demand features from the app's main activity: browsing and searching
 * listings, calling and following a listing, unfollowing from the followed list, publishing a
 * demand with the product chooser, and managing the user's own listings. Each test logs in,
 * reaches a screen by tapping an entry on the home tab or the 我的 tab, and then checks on-screen
 * texts, started intents, toasts and the stored JSON that its actions write. The chooser's result
 * is handed to the form by calling shadowOf(form).receiveResult with the chooser's result code and
 * intent.
 */
package com.lz.sht.gongqiu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.func.gongqiu.act.GqDetailActivity;
import com.lz.sht.func.gongqiu.act.GqFangFaBuAct;
import com.lz.sht.func.gongqiu.act.GqListCollectAct;
import com.lz.sht.func.gongqiu.act.GqProductChooserAct;
import com.lz.sht.func.gongqiu.act.GqSearchListAct;
import com.lz.sht.func.gongqiu.act.GqUserManagerAct;
import com.lz.sht.index.MainActivity;
import com.lz.sht.index.tabfrag.TabMainFrag;
import com.lz.sht.index.tabfrag.TabUserFrag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static com.lz.sht.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Supply and demand: browse, followed listings, publish, the product chooser and my listings, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class GongQiuJobsTest {
    @Before
    public void setUp() {
        Gq.boot();
    }

    @Test
    public void browseSearchPageCallAndFollow() {
        AppRun.login("13800000001");
        View home = AppRun.frag(Gq.main(), TabMainFrag.class).getView();
        GqSearchListAct list = Gq.open(home, "交易服务", GqSearchListAct.class);
        Gq.rows(list, 10);
        // The first page holds ten rows, and the newest listing title comes first.
        assertEquals("出售聚丙烯拉丝料 现货充足", Gq.titles(list).get(0));

        // The last row asks for the next page; the oldest listing has no title, product name, phone or delivery.
        ((RecyclerView) list.findViewById(R.id.kd_recycler)).scrollToPosition(9);
        // After scrolling to index 9, one more row arrives, 11 in all.
        Gq.rows(list, 11);
        View last = Gq.row(list, "乙二醇");
        List<String> texts = AppRun.texts(last);
        assertTrue(texts.toString(), texts.contains("聚酯级(40吨)"));
        // A missing delivery mode shows neither 自提 nor 配送, and no field prints the literal text
        // "null".
        assertFalse(texts.toString(), texts.contains("自提") || texts.contains("配送") || texts.toString().contains("null"));
        // A listing with no phone leaves the call label empty.
        assertEquals("", ((TextView) last.findViewById(R.id.tvCall)).getText().toString());

        AppRun.search(Gq.root(list), "聚丙烯");
        Gq.rows(list, 2);
        assertEquals(Arrays.asList("出售聚丙烯拉丝料 现货充足", "求购聚丙烯共聚料"), Gq.titles(list));

        View row = Gq.row(list, "求购聚丙烯共聚料");
        AppRun.tap(row, "联系");
        Intent dial = AppRun.started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the listing's contact number as a tel: URI.
        assertEquals("tel:13900000002", dial.getDataString());

        AppRun.tap(row, "关注");
        AppRun.waitUntil("the follow", () -> "关注成功".equals(AppRun.toast()));
        // Triggers the toolbar item menuCollect, which opens the followed list as the next started
        // activity.
        list.getToolbar().getMenu().performIdentifierAction(R.id.menuCollect, 0);
        GqListCollectAct followed = (GqListCollectAct) AppRun.next();
        Gq.rows(followed, 2);
        // The listing followed a moment ago must appear among the followed rows.
        assertTrue(Gq.titles(followed).contains("求购聚丙烯共聚料"));
    }

    @Test
    public void followedListUnfollowAfterConfirming() throws Exception {
        AppRun.login("13800000001");
        MainActivity main = Gq.main();
        AppRun.tap(main.findViewById(R.id.tl_tab), "我的");
        GqListCollectAct followed = Gq.open(AppRun.frag(main, TabUserFrag.class).getView(), "关注", GqListCollectAct.class);
        Gq.rows(followed, 1);
        View row = Gq.row(followed, "供应ABS注塑级 量大从优");
        assertTrue(AppRun.texts(row).contains("取消关注"));
        // contains compares whole texts, so 关注 is absent even though 取消关注 contains it.
        assertFalse(AppRun.texts(row).contains("关注"));

        AppRun.tap(row, "取消关注");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(confirm.getWindow().getDecorView()).contains("确定取消收藏吗？"));
        // Confirming the unfollow empties both the list and the stored customersCpFocusCp/list
        // entries.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Gq.rows(followed, 0);
        assertEquals(0, AppRun.store("customersCpFocusCp/list").size());
    }

    @Test
    public void publishADemandListing() throws Exception {
        AppRun.login("13800000001");
        View home = AppRun.frag(Gq.main(), TabMainFrag.class).getView();
        GqFangFaBuAct form = Gq.open(home, "发布", GqFangFaBuAct.class);
        View screen = Gq.root(form);
        AppRun.tap(screen, "求购");
        form.findViewById(R.id.etZiYuanMiaoShu).performClick();
        // The description picker offers four options; the choice 紧急求购 ends up as the stored
        // sdTitle.
        assertEquals(Arrays.asList("一手直供", "代理销售", "紧急销售", "紧急求购"), Gq.pick("紧急求购"));
        form.findViewById(R.id.etProName).performClick();
        GqProductChooserAct chooser = (GqProductChooserAct) AppRun.next();
        Gq.rows(chooser, 5);
        AppRun.tap(Gq.root(chooser), "塑料 > 工程塑料 > ABS");
        // Passes the chooser's result code and result intent to the form as its activity result,
        // which fills etProName with ABS.
        shadowOf(form).receiveResult(new Intent(form, GqProductChooserAct.class), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("ABS", ((EditText) form.findViewById(R.id.etProName)).getText().toString());
        type(form, R.id.etGuiGe, "PA-757K");
        type(form, R.id.etShuLiang, "30");
        type(form, R.id.etGuaPaiJia, "1500");
        type(form, R.id.etTiHuoDi, "上海市松江区");
        type(form, R.id.etLianXiRen, "张三");
        type(form, R.id.etCall, "13800000001");
        // Tapping the 元 currency label opens a picker; the choice 美元 is stored as sdCoin.
        AppRun.tap(screen, "元");
        Gq.pick("美元");
        form.findViewById(R.id.etPeiSong).performClick();
        // Choosing 配送 is stored as sdThfs 2, as asserted below.
        Gq.pick("配送");
        AppRun.tap(screen, "发布");
        AppRun.waitUntil("the form to close", form::isFinishing);
        assertEquals("操作成功", AppRun.toast());

        JSONObject x = Gq.stored("PA-757K").getJSONObject(0);
        assertEquals(10, x.getIntValue("sdTb"));
        assertEquals(1001, x.getIntValue("sdCorpId"));
        assertEquals("紧急求购", x.getString("sdTitle"));
        assertEquals("ABS", x.getString("sdCpname"));
        assertEquals("美元", x.getString("sdCoin"));
        assertEquals(2, x.getIntValue("sdThfs"));
        assertEquals("30", x.getString("sdStock"));
        assertEquals("13800000001", x.getString("sdLxrmobile"));
    }

    @Test
    public void productChooserSearchesAndHandsBackTheName() {
        AppRun.login("13800000001");
        View home = AppRun.frag(Gq.main(), TabMainFrag.class).getView();
        GqFangFaBuAct form = Gq.open(home, "发布", GqFangFaBuAct.class);
        form.findViewById(R.id.etProName).performClick();
        GqProductChooserAct chooser = (GqProductChooserAct) AppRun.next();
        Gq.rows(chooser, 5);
        type(chooser, R.id.kd_et_search, "醇");
        Gq.rows(chooser, 1);
        AppRun.tap(Gq.root(chooser), "化工 > 醇类 > 甲醇");
        assertTrue(chooser.isFinishing());
        // The chooser finishes with result code 1, and that same code is passed to the form.
        assertEquals(1, shadowOf(chooser).getResultCode());
        shadowOf(form).receiveResult(new Intent(form, GqProductChooserAct.class), 1, shadowOf(chooser).getResultIntent());
        assertEquals("甲醇", ((EditText) form.findViewById(R.id.etProName)).getText().toString());
    }

    @Test
    public void myListingsSearchFilterRefreshEditAndDelete() throws Exception {
        AppRun.login("13800000001");
        MainActivity main = Gq.main();
        AppRun.tap(main.findViewById(R.id.tl_tab), "我的");
        GqUserManagerAct mine = Gq.open(AppRun.frag(main, TabUserFrag.class).getView(), "我的供求", GqUserManagerAct.class);
        Gq.rows(mine, 3);
        AppRun.filter(Gq.root(mine), "供求全部", "求购");
        Gq.rows(mine, 1);
        assertEquals("求购高密度聚乙烯 长期合作", Gq.titles(mine).get(0));
        AppRun.filter(Gq.root(mine), "求购", "供求全部");
        AppRun.search(Gq.root(mine), "甲醇");
        Gq.rows(mine, 1);

        View row = Gq.row(mine, "甲醇 库存清仓");
        // The user's own listings offer no 联系 button.
        assertFalse(AppRun.texts(row).contains("联系"));
        AppRun.tap(row, "刷新");
        AppRun.waitUntil("the refresh", () -> "供求已刷新".equals(AppRun.toast()));
        // Only the day part is compared, formatted in the default time zone, so any time stored on
        // the same day passes.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(Gq.stored("甲醇 库存清仓").getJSONObject(0).getString("sdRefreshtime").startsWith(today));

        AppRun.tap(row, "甲醇 库存清仓");
        GqDetailActivity detail = (GqDetailActivity) AppRun.next();
        // The edit screen loads stock 50 and price 2450; only the price and the currency change,
        // so the stock stays 50 after saving.
        assertEquals("50", text(detail, R.id.etShuLiang));
        assertEquals("2450", text(detail, R.id.etGuaPaiJia));
        type(detail, R.id.etGuaPaiJia, "2500");
        detail.findViewById(R.id.tvHuoBi).performClick();
        Gq.pick("美元");
        AppRun.tap(Gq.root(detail), "保存修改");
        AppRun.waitUntil("the edit to close", detail::isFinishing);
        JSONObject x = Gq.stored("甲醇 库存清仓").getJSONObject(0);
        assertEquals("2500", x.getString("sdPrice1"));
        assertEquals("50", x.getString("sdStock"));
        assertEquals("美元", x.getString("sdCoin"));

        // Clearing the search reloads all three listings before the row is edited again.
        AppRun.search(Gq.root(mine), "");
        Gq.rows(mine, 3);
        AppRun.tap(Gq.row(mine, "甲醇 库存清仓"), "编辑");
        Activity again = AppRun.next();
        AppRun.tap(Gq.root(again), "删除");
        AppRun.waitUntil("the delete", again::isFinishing);
        // After the delete, looking up the title returns nothing, and the list drops to two rows.
        assertEquals(0, Gq.stored("甲醇 库存清仓").size());
        AppRun.search(Gq.root(mine), "");
        Gq.rows(mine, 2);
    }

    /**
     * Reads the text of the EditText with this id; the cast fails if that view is of another type.
     */
    static String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }
}
