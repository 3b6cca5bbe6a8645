/*
 * Covers the invoice application list, the invoice report and two earlier screens that are hosted
 * directly in a plain activity. Most tests open the hub with the invoice-apply menu, switch to a
 * tab and compare its rows as strings with fields separated by "|". Taps are followed to the
 * intents they start, and some intents are built into activities whose texts are then checked.
 * Tests that need different data change the JSON store in the first lambda of AppRun.withStore and
 * run the screens in the second. The tall screen qualifier lets every row lay out at once; one
 * test replaces it with a short screen so that rows get reused.
 */
package com.lz.sht.fapiao;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.kevin.photo_browse.ImageBrowseActivity;
import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.act.FpShenHeLogListAct;
import com.lz.sht.func.fapiao.act.sub.FpShenQingMingXiListAct;
import com.lz.sht.func.fapiao.frag.FpBaoBiaoFrag;
import com.lz.sht.func.fapiao.frag.JinXiaoXiangListFrag;
import com.lz.sht.func.fapiao.frag.KaiPiaoBaoBiaoFrag;
import com.lz.sht.func.fapiao.frag.KaiPiaoShenQingListFrag;
import com.lz.sht.func.fapiao.jinxiaoxiang.FpDetailsMainAct;
import com.lz.sht.func.fapiao.jinxiaoxiang.FpJinXiaoXiangShenHeLogListAct;
import com.lz.sht.index.menu.MenuManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Invoice applications, the invoice report, the earlier screens hosted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class FpInvoiceTest {

    @Before
    public void setUp() {
        Fp.boot();
    }

    /**
     * Opens the hub with a menu condition that holds only when the invoice-apply path is in the
     * menu list, the same setup the full-permission hub tests use.
     */
    private static FragmentActivity hub() {
        return Fp.openHub("13800000001", () -> MenuManager.getInstance().isInMenuList("/vatInvoiceApply"));
    }

    /**
     * Reads the resolved text colour of one TextView inside a row, so status colours can be
     * compared with colour resources.
     */
    private static int color(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void applicationsWithTheirStatusSearchDetailsAndLog() {
        FragmentActivity hub = hub();
        View apps = Fp.tab(hub, "开票申请", KaiPiaoShenQingListFrag.class, 0, "待提交");
        List<String> rows = Fp.rows(apps);
        // Three applications are expected: the pending one dated 2025-06-05, the passed one dated
        // 2025-05-12 and a draft found by its 待提交 text.
        assertEquals(3, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("江南塑料制品有限公司|审核状态：|待审核|发票类型：|专票|进度：|待审核|开票日期：|2025-06-05"));
        assertTrue(rows.get(0), rows.get(0).contains("*塑料*聚丙烯 T30S|数量：|25.00吨"));
        // status 0: pending in orange with its progress in red; 1: passed in green; none: no status, the row still shows
        View pending = AppRun.row(apps, "2025-06-05"), passed = AppRun.row(apps, "2025-05-12"), draft = AppRun.row(apps, "待提交");
        assertEquals(Fp.res(R.color.orange), color(pending, R.id.tvStatus));
        assertEquals(Fp.res(R.color.red_alert), color(pending, R.id.tvJinDu));
        assertEquals("已通过", ((TextView) passed.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals(Fp.res(R.color.green_pass), color(passed, R.id.tvStatus));
        assertEquals(Fp.res(R.color.green_pass), color(passed, R.id.tvJinDu));
        // A draft with no status leaves tvStatus empty, but its row is still listed.
        assertEquals("", ((TextView) draft.findViewById(R.id.tvStatus)).getText().toString());
        assertTrue(rows.get(2), rows.get(2).contains("华东化工贸易有限公司"));

        AppRun.search(apps, "江南");
        // The search keeps two of the three rows, and the draft marked 待提交 is the one that drops
        // out.
        AppRun.waitUntil("the search", () -> Fp.rows(apps).size() == 2);
        assertFalse(Fp.rows(apps).toString().contains("待提交"));

        AppRun.tap(AppRun.row(apps, "2025-06-05"), "申请明细");
        Intent lines = Fp.started(FpShenQingMingXiListAct.class);
        // The detail screens are keyed by the application's vatId; the pending row gives 501 here,
        // and the passed row gives 502 for the log below.
        assertEquals("501", lines.getStringExtra("vatId"));
        View lineScreen = AppRun.build(lines).get().getWindow().getDecorView();
        Fp.until(lineScreen, "*塑料*聚丙烯 T30S");
        // The line screen shows the quantity as 25.0吨, while the list row showed 25.00吨, so the
        // two screens format the same number differently.
        assertTrue(AppRun.texts(lineScreen).containsAll(Arrays.asList("产品明细", "25.0吨", "183628.32元", "23871.68元")));

        AppRun.tap(AppRun.row(apps, "2025-05-12"), "日志");
        Intent log = Fp.started(FpShenHeLogListAct.class);
        assertEquals("502", log.getStringExtra("vatId"));
        View logScreen = AppRun.build(log).get().getWindow().getDecorView();
        Fp.until(logScreen, "审核通过");
        // Two log entries are expected: the submission and the approval.
        assertEquals(2, Fp.rows(logScreen).size());
        assertTrue(AppRun.texts(logScreen).containsAll(Arrays.asList("发票审核日志", "提交申请", "刘审核", "2025-05-13 14:00:00")));
    }

    /**
     * The method-level qualifier replaces the class's tall screen, so only a few rows fit and the
     * later ones are bound into reused views.
     */
    @Test
    @Config(qualifiers = "w400dp-h700dp")
    public void aRecycledApplicationRowShowsOnlyItsOwnGoods() {
        // ten applications with goods before the one with none: swiping down reuses their rows for it
        AppRun.withStore(db -> Fp.copies(db, "invoiceApplies", 8, "vatId", "payee", "invoiceDate", 2026), () -> {
            // The 2026 copies come before the original rows, so the list is waited on by the date
            // 2026-01-08 rather than by an original row.
            View apps = Fp.tab(hub(), "开票申请", KaiPiaoShenQingListFrag.class, 0, "2026-01-08");
            Fp.scrollToEnd(apps);
            View draft = AppRun.row(apps, "待提交");
            // If binding the draft kept the goods line of the row that last used the view, this
            // product name would appear among the draft's texts.
            assertFalse(AppRun.texts(draft).toString(), AppRun.texts(draft).contains("*塑料*聚丙烯 T30S"));
        });
    }

    @Test
    public void theReportFiltersBySideSearchesAndPreviews() {
        View report = Fp.tab(hub(), "发票报表", FpBaoBiaoFrag.class, 0, "3100243130");
        List<String> rows = Fp.rows(report);
        // Four invoices in all; the side filter below splits them into three purchase invoices and
        // one sale invoice.
        assertEquals(4, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("发票代码：|3100243130|开票日期：|2024-09-25|购方：|江南塑料制品有限公司|销方：|华东化工贸易有限公司"));
        assertTrue(rows.get(0), rows.get(0).contains("415,000.00"));

        // filter takes the label currently shown and the label to pick; each change reloads the
        // list, so waitUntil polls until the new count appears.
        AppRun.filter(report, "全部", "进项");
        AppRun.waitUntil("the purchase invoices", () -> Fp.rows(report).size() == 3);
        assertFalse(Fp.rows(report).toString().contains("3100243130"));
        AppRun.filter(report, "进项", "销项");
        AppRun.waitUntil("the sale invoices", () -> Fp.rows(report).size() == 1);
        assertTrue(Fp.rows(report).get(0).contains("3100243130"));
        AppRun.filter(report, "销项", "全部");
        AppRun.waitUntil("all invoices", () -> Fp.rows(report).size() == 4);

        AppRun.search(report, "扬子");
        AppRun.waitUntil("the search", () -> Fp.rows(report).size() == 1);
        assertTrue(Fp.rows(report).get(0).contains("3200242130|开票日期：|2024-07-20"));
        AppRun.tap(AppRun.row(report, "3200242130"), "预览");
        // The preview passes the invoice's file URLs in the photo_browse_urls extra; here that is
        // a single PNG, checked for type image/png.
        List<String> image = Fp.started(ImageBrowseActivity.class).getStringArrayListExtra("photo_browse_urls");
        assertEquals(Collections.singletonList("http://files.example/cloud/invoice/fp2.png"), image);
        assertEquals("image/png", Fp.served(image.get(0)));
    }

    @Test
    public void aReportInvoiceWithoutFileOpensNoPreview() {
        // Removing vatFileUrls from the fourth stored invoice leaves invoice 3200242130 with
        // nothing to preview, so tapping 预览 must start no activity.
        AppRun.withStore(db -> db.getJSONArray("invoices").getJSONObject(3).remove("vatFileUrls"), () -> {
            View report = Fp.tab(hub(), "发票报表", FpBaoBiaoFrag.class, 0, "3200242130");
            AppRun.tap(AppRun.row(report, "3200242130"), "预览");
            assertNull(AppRun.started());
        });
    }

    /** Hosts fragment in a plain activity, as a screen of the app would. */
    private static View host(Fragment fragment) {
        // A bare AppCompatActivity started with a null intent serves as host; commitNow attaches
        // the fragment synchronously, so getView is set when this method returns.
        AppCompatActivity a = AppRun.start(AppCompatActivity.class, null);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    /** The earlier purchase contract list, hosted for a logged-in user, with its rows loaded. */
    private static View earlierContracts() {
        AppRun.login("13800000001");
        // Pauses Robolectric's frame callbacks before the contract list fragment is added.
        ShadowChoreographer.setPaused(true);
        View contracts = host(JinXiaoXiangListFrag.newInstance(0));
        // Returns only after HT2024001 shows, so callers always get a list with its rows loaded.
        Fp.until(contracts, "HT2024001");
        return contracts;
    }

    @Test
    public void theEarlierContractListWithItsAuditLogAndTheInvoicedGoodsReport() {
        View contracts = earlierContracts();
        String first = String.join("|", AppRun.texts(AppRun.row(contracts, "HT2024001")));
        assertTrue(first, first.startsWith("进项卖家|镇海炼化销售有限公司|审核状态：|已通过|合同编号：|HT2024001|签订日期：|2024-05-10"));
        // The invoice count and range come from the contract's orderReceiptCount and its start and
        // end numbers, shown as 2张 and 2001 至 2002; the next test removes those fields to check
        // the empty case.
        assertTrue(first, first.contains("合同金额：|1,640,000.00元|发票数量：|2张|发票起止：|2001 至 2002"));
        assertEquals(Fp.res(R.color.orange), Fp.color(AppRun.row(contracts, "HT2024002"), "待审核"));
        assertEquals(2, Fp.rows(contracts).size());

        AppRun.tap(AppRun.row(contracts, "HT2024001"), "明细");
        // 明细 and 审核日志 on the same row start different activities, keyed by orderId 5001 and
        // contractId 301.
        assertEquals("5001", Fp.started(FpDetailsMainAct.class).getStringExtra("orderId"));
        AppRun.tap(AppRun.row(contracts, "HT2024001"), "审核日志");
        Intent log = Fp.started(FpJinXiaoXiangShenHeLogListAct.class);
        assertEquals("301", log.getStringExtra("contractId"));
        View logScreen = AppRun.build(log).get().getWindow().getDecorView();
        Fp.until(logScreen, "审核通过");
        assertEquals(2, Fp.rows(logScreen).size());
        assertTrue(AppRun.texts(logScreen).containsAll(Arrays.asList("合同审核日志", "提交审核", "刘审核", "2024-05-11 09:00:00")));

        View goods = host(KaiPiaoBaoBiaoFrag.newInstance());
        Fp.until(goods, "*塑料*聚乙烯 7042");
        assertEquals(4, Fp.rows(goods).size());
        // Amount plus tax is the total: 725663.72 + 94336.28 = 820000.00. The unit price 7256.64
        // and 100吨 are printed without digit grouping.
        assertEquals("商品名称：|*塑料*聚丙烯 T30S|单价：|7256.64|数量：|100吨|税率：|13.0|金额：|725663.72元|税额：|94336.28元",
                Fp.rows(goods).get(0));
    }

    @Test
    public void anEarlierContractRowReusedForOneWithoutInvoicesShowsNeitherCountNorRange() {
        // HT2024002 (row 0) has no invoice yet; HT2024001 (row 1) has two
        AppRun.withStore(db -> {
            JSONObject c = db.getJSONArray("contracts").getJSONObject(1);
            for (String k : new String[]{"orderReceiptCount", "orderReceiptStartNo", "orderReceiptEndNo"}) c.remove(k);
        }, () -> {
            View contracts = earlierContracts();
            RecyclerView list = contracts.findViewById(R.id.kd_recycler);
            // Creates a single holder by hand and binds it to position 1, then 0, then 1 again, so
            // one view carries data from a row with invoices into a row without and back.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(1));
            list.getAdapter().bindViewHolder(holder, 1);
            list.getAdapter().bindViewHolder(holder, 0);
            // Binding position 0 must clear the count and hide the range layout, not keep the
            // values from position 1.
            assertEquals("", ((TextView) holder.itemView.findViewById(R.id.tvFaPiaoCount)).getText().toString());
            assertEquals(View.GONE, holder.itemView.findViewById(R.id.ll_fapiaoqizhi).getVisibility());
            list.getAdapter().bindViewHolder(holder, 1);
            // Rebinding position 1 must show both values again, which undoes the hiding done for
            // position 0.
            assertTrue(AppRun.texts(holder.itemView).toString(), AppRun.texts(holder.itemView).containsAll(Arrays.asList("2张", "2001 至 2002")));
        });
    }
}
