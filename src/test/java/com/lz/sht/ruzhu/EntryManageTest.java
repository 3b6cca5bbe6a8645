/*
 * Robolectric tests that drive the entry screens as a user would. Each test clears earlier state
 * through Rz.boot and logs in with a phone number whose data decides what the lists hold. It then
 * opens a screen through Rz.fromMain or a direct Intent. Loading is asynchronous, so checks first
 * wait until a known text is on screen, then find a list row by its text and compare the row's
 * texts in order. The two private helpers check a step's status text and colour, and the two
 * buttons that both empty views share.
 */
package com.lz.sht.ruzhu;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.lz.dev.net.bean.LzUser;
import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.func.ruzhu.act.RuZhuEntryTaskListAct;
import com.lz.sht.func.ruzhu.act.RuZhuJinDuListAct;
import com.lz.sht.func.ruzhu.act.RuZhuManagerAct;
import com.lz.sht.func.ruzhu.act.RuZhuWoDeAct;
import com.lz.sht.index.menu.chanyeyuan.act.MenuChanYeYuanAct;
import com.lz.sht.index.menu.chanyeyuan.act.MenuChanYeYuanRuZhuAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Entry management, entry records and entry processes, from the 我的 tab (on a screen tall enough for the lists). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class EntryManageTest {
    private static final String SH = "上海化工产业园", ZB = "淄博化工产业园";

    @Before
    public void setUp() {
        // Clears the stored prefs and any intents left queued by an earlier test, and pauses
        // frames, so no login or started activity carries over between tests.
        Rz.boot();
    }

    /** 入驻管理: 入驻进度 shows the steps of the current entry by status colour; 我的申请 lists the applications. */
    @Test
    public void entryManagementShowsTheCurrentStepsAndMyApplications() {
        // This account has records in two parks, 上海 already entered and 淄博 still in progress, as
        // the later checks show.
        AppRun.login("13800000001");
        // fromMain taps the 我的 tab and then the view, and closes MainActivity. Because a user is
        // logged in, it waits for the entered parks before the returned intent is built into this
        // activity.
        RuZhuManagerAct m = Rz.open(Rz.fromMain("我的", R.id.vToChanYeYuanManage));
        View screen = Rz.screen(m);
        // Steps arrive asynchronously; once the step checked last is shown, the list is bound and
        // its colours can be read.
        AppRun.waitUntil("the steps", () -> Rz.shows(screen, "税务登记"));
        assertStep(screen, "提交入驻申请", "完成", R.color.green_pass);
        assertStep(screen, "园区审核", "完成", R.color.green_pass);
        assertStep(screen, "税务登记", "办理中", R.color.red);

        Rz.tap(m.findViewById(R.id.vTab), "我的申请");
        AppRun.waitUntil("my applications", () -> Rz.shows(screen, ZB));
        assertEquals(Arrays.asList(ZB, "申请企业：", "华东化工贸易有限公司", "申请时间：", "2025-05-18", "查看入驻流程"),
                AppRun.texts(AppRun.row(screen, ZB)));
    }

    /** 入驻信息 lists the entry records with their status and next task; a row bound again drops an earlier next task. */
    @Test
    public void entryRecordsShowStatusAndNextTask() {
        AppRun.login("13800000001");
        RuZhuWoDeAct w = Rz.open(Rz.fromMain("我的", R.id.ivToRuZhuDetails));
        View screen = Rz.screen(w);
        AppRun.waitUntil("the records", () -> Rz.shows(screen, SH));
        // The 淄博 record is in progress and names its next task; the 上海 record is done, so its 当前环节
        // label has no value after it.
        assertEquals(Arrays.asList(ZB, "办理中", "申请企业：", "华东化工贸易有限公司", "申请人：", "张三", "申请时间：", "2025-05-20",
                "申请状态：", "审核中", "当前环节：", "税务登记"), AppRun.texts(AppRun.row(screen, ZB)));
        assertEquals(Arrays.asList(SH, "已完成", "申请企业：", "华东化工贸易有限公司", "申请人：", "张三", "申请时间：", "2024-03-01",
                "申请状态：", "已入驻", "当前环节："), AppRun.texts(AppRun.row(screen, SH)));

        View row = AppRun.row(screen, ZB);
        RecyclerView list = (RecyclerView) row.getParent();
        // Rebinds the 淄博 row's holder with position 1, the 上海 record as the park-name check
        // confirms. The next-task text must then be empty, which holds only if binding clears it
        // instead of keeping 税务登记 from the first bind.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(row), 1);
        assertEquals(SH, ((TextView) row.findViewById(R.id.tvChanyeyuan)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tvNextTask)).getText().toString());
    }

    /** 我的申请's 查看入驻流程 lists the entry processes; 查看进度 shows the steps of one by status colour. */
    @Test
    public void processesAndTheirProgressFromMyApplications() {
        AppRun.login("13800000001");
        RuZhuManagerAct m = Rz.open(Rz.fromMain("我的", R.id.vToChanYeYuanManage));
        Rz.tap(m.findViewById(R.id.vTab), "我的申请");
        AppRun.waitUntil("my applications", () -> Rz.shows(Rz.screen(m), "查看入驻流程"));
        Rz.tap(Rz.screen(m), "查看入驻流程");
        RuZhuEntryTaskListAct flows = Rz.open(AppRun.started(RuZhuEntryTaskListAct.class));
        View screen = Rz.screen(flows);
        AppRun.waitUntil("the processes", () -> Rz.shows(screen, SH) && Rz.shows(screen, ZB));
        assertEquals(Arrays.asList(SH, "申请人：", "张三", "申请企业：", "华东化工贸易有限公司", "申请时间：", "2024-03-01 10:00:00", "查看进度"),
                AppRun.texts(AppRun.row(screen, SH)));

        Rz.tap(AppRun.row(screen, SH), "查看进度");
        Intent shanghai = AppRun.started(RuZhuJinDuListAct.class);
        // P1001 is the instance id the 上海 row passes; the steps screen loads its steps by this id.
        assertEquals("P1001", shanghai.getStringExtra("instanceId"));
        View steps = Rz.screen(Rz.open(shanghai));
        AppRun.waitUntil("the steps", () -> Rz.shows(steps, "入驻备案"));
        assertStep(steps, "提交入驻申请", "完成", R.color.green_pass);
        assertStep(steps, "工商注册", "完成", R.color.green_pass);
        // A step finished late is marked 超时完成 in the plain text colour, not green, and its row
        // adds the finish time and the reason.
        assertStep(steps, "入驻备案", "超时完成", R.color.text_color);
        assertEquals(Arrays.asList("入驻备案", "超时完成", "完成时间：", "2024-03-20 17:00:00", "超时原因：", "备案材料退回一次"),
                AppRun.texts(AppRun.row(steps, "入驻备案")));

        Rz.tap(AppRun.row(screen, ZB), "查看进度");
        View zibo = Rz.screen(Rz.open(AppRun.started(RuZhuJinDuListAct.class)));
        AppRun.waitUntil("the steps", () -> Rz.shows(zibo, "税务登记"));
        assertStep(zibo, "税务登记", "办理中", R.color.red);
    }

    /** Pulling a process's 入驻进度 to refresh ends the indicator also when the request fails. */
    @Test
    public void progressRefreshEndsWhenTheRequestFails() {
        AppRun.login("13800000001");
        RuZhuJinDuListAct a = Rz.open(new Intent(RuntimeEnvironment.getApplication(), RuZhuJinDuListAct.class)
                .putExtra("instanceId", "P1001"));
        AppRun.waitUntil("the steps", () -> Rz.shows(Rz.screen(a), "入驻备案"));
        // An expired token makes the refresh request fail; the final check expects that failure to
        // log the user out.
        LzUser.getCurrentUser().setAccessToken("expired");
        SwipeRefreshLayout refresh = a.findViewById(R.id.kd_refresh);
        AppRun.pull(refresh);
        // The wait ends only once the indicator has stopped, so a failure path that leaves it
        // spinning does not pass.
        AppRun.waitUntil("the refresh ended", () -> !refresh.isRefreshing());
        assertNull(LzUser.getCurrentUser());
    }

    /**
     * 我的申请 with no applications: the empty view names the entered park and links to 申请入驻 and the hotline, its
     * buttons call and open the park intro; 入驻进度 with no steps says so.
     */
    @Test
    public void noApplicationsOfferApplyingCallingAndTheIntro() {
        // An account that has entered 上海 and has no applications; its empty progress shows only as
        // a toast.
        AppRun.login("13700000003");
        RuZhuManagerAct m = Rz.open(Rz.fromMain("我的", R.id.vToChanYeYuanManage));
        AppRun.waitUntil("the empty progress", () -> "当前您没有正在办理的产业园入驻进度".equals(AppRun.toast()));
        Rz.tap(m.findViewById(R.id.vTab), "我的申请");
        TextView msg = m.findViewById(R.id.tvMsg);
        // The message names the entered park and the hotline; 申请入驻 and the number are clickable
        // spans, tapped next.
        assertEquals("您已入驻上海化工产业园, 如需入驻其他产业园请申请入驻或联系客服 4000000000", msg.getText().toString());
        Rz.link(msg, "申请入驻");
        AppRun.started(MenuChanYeYuanRuZhuAct.class);
        Rz.link(msg, "4000000000");
        assertEquals("tel:4000000000", Rz.dialled());
        assertEmptyViewCallsAndOpensTheIntro(Rz.screen(m));
    }

    /** 入驻信息 with no records: the empty view calls customer service and opens the park intro. */
    @Test
    public void noEntryRecordsOfferCallingAndTheIntro() {
        AppRun.login("13600000004");
        RuZhuWoDeAct w = Rz.open(Rz.fromMain("我的", R.id.ivToRuZhuDetails));
        AppRun.waitUntil("the empty view", () -> Rz.shows(Rz.screen(w), "联系客服"));
        assertEmptyViewCallsAndOpensTheIntro(Rz.screen(w));
    }

    /**
     * Both empty views carry the same two buttons: 联系客服 must open the dialler on the hotline and
     * 产业园介绍 the park intro.
     */
    private static void assertEmptyViewCallsAndOpensTheIntro(View screen) {
        Rz.tap(screen, "联系客服");
        assertEquals("tel:4000000000", Rz.dialled());
        Rz.tap(screen, "产业园介绍");
        AppRun.started(MenuChanYeYuanAct.class);
    }

    /**
     * Finds the row by its step name and reads that row's tvStatus. ColorUtils turns the colour
     * resource into the colour int that getCurrentTextColor returns, so the two can be compared.
     */
    private static void assertStep(View screen, String step, String status, int color) {
        TextView tv = AppRun.row(screen, step).findViewById(R.id.tvStatus);
        assertEquals(status, tv.getText().toString());
        assertEquals(ColorUtils.getColor(color), tv.getCurrentTextColor());
    }
}
