/*
 * Covers the contract lists for each side, an order's details screen and its tabs, an invoice's
 * product lines, and how contract and document files open, as a PDF or as images. purchases opens
 * the hub, takes its HeTongListFrag page at index 0 and waits for HT2024001. details taps 清单 on
 * that row and builds the started activity, so most tests pass through both helpers. The hub field
 * is set by purchases and read later by the paging test to reach the report tab. Tests that need
 * more rows add copies to the store inside AppRun.withStore.
 */
package com.lz.sht.fapiao;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.kevin.photo_browse.ImageBrowseActivity;
import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.frag.FpBaoBiaoFrag;
import com.lz.sht.func.fapiao.frag.HeTongListFrag;
import com.lz.sht.func.fapiao.jinxiaoxiang.BankReceiptListFragment;
import com.lz.sht.func.fapiao.jinxiaoxiang.CustomersDeliveryWeightListFragment;
import com.lz.sht.func.fapiao.jinxiaoxiang.CustomersStatementListFrag;
import com.lz.sht.func.fapiao.jinxiaoxiang.FaPiaoListFrag;
import com.lz.sht.func.fapiao.jinxiaoxiang.FpChanPinMingXiListAct;
import com.lz.sht.func.fapiao.jinxiaoxiang.FpDetailsMainAct;
import com.lz.sht.func.fapiao.jinxiaoxiang.FpShangPinListFrag;
import com.lz.sht.func.fapiao.jinxiaoxiang.QingDanListFragment;
import com.lz.sht.index.menu.MenuManager;
import com.lz.sht.support.LzPdfAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The contract lists, an order's details with its sub-lists, an invoice's product lines; contract and document files. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class FpOrderTest {
    /**
     * Set only inside purchases and null before it runs, so any test that reads it must call
     * purchases first.
     */
    private FragmentActivity hub;

    @Before
    public void setUp() {
        Fp.boot();
    }

    private View purchases() {
        hub = Fp.openHub("13800000001", () -> MenuManager.getInstance().isInMenuList("/vatInvoiceApply"));
        View buy = Fp.page(hub, HeTongListFrag.class, 0);
        Fp.until(buy, "HT2024001");
        return buy;
    }

    /** 清单 of contract HT2024001 (order 5001): the order's details. */
    private FragmentActivity details() {
        // The tap must start FpDetailsMainAct with orderId 5001 and contractNo HT2024001; that
        // intent is then built into the details activity.
        AppRun.tap(AppRun.row(purchases(), "HT2024001"), "清单");
        Intent intent = Fp.started(FpDetailsMainAct.class);
        assertEquals("5001", intent.getStringExtra("orderId"));
        assertEquals("HT2024001", intent.getStringExtra("contractNo"));
        return (FragmentActivity) AppRun.build(intent).get();
    }

    @Test
    public void contractsOfEachSideWithSearchAndTheirFiles() {
        View buy = purchases();
        // The search hint names the fields it matches: seller, buyer and product name.
        assertEquals("卖方、买方、商品名称", ((EditText) buy.findViewById(R.id.kd_et_search)).getHint().toString());
        List<String> rows = Fp.rows(buy);
        assertEquals(2, rows.size());
        // HT2024002, signed 2024-07-02, comes before HT2024001, signed 2024-05-10, so the newer
        // contract is listed first.
        assertTrue(rows.get(0), rows.get(0).startsWith("合同编号：|HT2024002|签订日期：|2024-07-02|卖方：|扬子石化销售有限公司|买方：|华东化工贸易有限公司|发票：|1张"));
        assertTrue(rows.get(1), rows.get(1).contains("HT2024001|签订日期：|2024-05-10|卖方：|镇海炼化销售有限公司"));
        // The totals add up: 1,451,327.43 + 188,672.57 = 1,640,000.00, the total including tax.
        assertTrue(rows.get(1), rows.get(1).contains("合计金额：|1,451,327.43|合计税额：|188,672.57|价税合计：|1,640,000.00|商品：|*塑料*聚丙烯 T30S|数量：|200.00吨"));
        // 清单 is blue on a contract that has invoices; the sale row without any is checked below to
        // be grey.
        assertEquals(Fp.res(R.color.blue_4285f4), Fp.color(AppRun.row(buy, "HT2024001"), "清单"));

        AppRun.search(buy, "扬子");
        AppRun.waitUntil("the search", () -> Fp.rows(buy).size() == 1);
        assertTrue(Fp.rows(buy).get(0).contains("HT2024002"));

        // An empty search brings both rows back, so HT2024001 is present for the file tap.
        AppRun.search(buy, "");
        AppRun.waitUntil("the whole list", () -> Fp.rows(buy).size() == 2);
        AppRun.tap(AppRun.row(buy, "HT2024001"), "合同");
        String pdf = Fp.started(LzPdfAct.class).getStringExtra("url");
        // A purchase contract's file opens in LzPdfAct through the url extra, while the sale
        // contract below opens its files as images.
        assertEquals("http://files.example/cloud/contract/HT2024001.pdf", pdf);
        assertEquals("application/pdf", Fp.served(pdf));

        View sale = Fp.tab(hub, "销项管理", HeTongListFrag.class, 1, "HT2024003");
        assertEquals(1, Fp.rows(sale).size());
        AppRun.tap(AppRun.row(sale, "HT2024003"), "合同");
        List<String> images = Fp.started(ImageBrowseActivity.class).getStringArrayListExtra("photo_browse_urls");
        // Both image URLs are passed, in this order, and each must be served as image/png.
        assertEquals(Arrays.asList("http://files.example/cloud/invoice/fp1.png", "http://files.example/cloud/invoice/fp2.png"), images);
        for (String url : images) assertEquals("image/png", Fp.served(url));

        // no invoice yet: 清单 is grey and only tells so
        assertTrue(Fp.rows(sale).get(0).contains("发票：| 发票待上传 "));
        assertEquals(Fp.res(R.color.grey), Fp.color(sale, "清单"));
        AppRun.tap(AppRun.row(sale, "HT2024003"), "清单");
        // With no invoice, the tap only shows a toast, which is checked instead of a started
        // intent.
        AppRun.waitUntil("the toast", () -> AppRun.toast().contains("发票待上传 无发票查看"));
    }

    @Test
    public void theOrderDetailsShowItsInvoicesAndSubLists() {
        // ten more invoices of the order, older than its two: they come as a second page
        AppRun.withStore(db -> Fp.copies(db, "invoices", 10, "vatId", "invoiceNum", "invoiceDate", 2023), () -> {
            FragmentActivity det = details();
            // The first seven texts of the details window are the title followed by the six tab
            // labels, in order.
            assertEquals(Arrays.asList("发票详情", "发票", "商品", "银行回单", "磅单", "对账单", "清单"),
                    AppRun.texts(det.getWindow().getDecorView()).subList(0, 7));
            View invoices = Fp.page(det, FaPiaoListFrag.class, 0);
            Fp.until(invoices, "04512001");
            List<String> rows = Fp.rows(invoices);
            // The invoice under review is listed first, with both its status and its progress
            // reading 审核中.
            assertTrue(rows.get(0), rows.get(0).startsWith("发票号码：|04512002|发票代码：|3100241130|发票类型：|专票|审核状态：|审核中|进度：|审核中|开票日期：|2024-05-21"));
            assertTrue(rows.get(1), rows.get(1).contains("04512001|发票代码：|3100241130|发票类型：|专票|审核状态：|已通过"));
            // Amount plus tax is the total: 725,663.72 + 94,336.28 = 820,000.00, at 100吨 and a
            // unit price of 7,256.64.
            assertTrue(rows.get(1), rows.get(1).contains("商品：|*塑料*聚丙烯|数量：|100.00吨|单价：|7,256.64|金额：|725,663.72|税额：|94,336.28|价税合计：|820,000.00"));
            assertEquals(Fp.res(R.color.gray), Fp.color(AppRun.row(invoices, "04512002"), "审核中"));
            assertEquals(Fp.res(R.color.green_pass), Fp.color(AppRun.row(invoices, "04512001"), "已通过"));

            AppRun.tap(AppRun.row(invoices, "04512001"), "原件");
            List<String> original = Fp.started(ImageBrowseActivity.class).getStringArrayListExtra("photo_browse_urls");
            // The original image comes from a different host than the report's preview, and it is
            // still checked to be image/png.
            assertEquals(Collections.singletonList("http://res.example/cloud/invoice/fp1.png"), original);
            assertEquals("image/png", Fp.served(original.get(0)));
            Fp.scrollToEnd(invoices);
            // The two original invoices plus ten copies make 12, more than the first page holds;
            // scrolling to the end loads the rest.
            AppRun.waitUntil("all 12 invoices", () -> Fp.count(invoices) == 12);

            // Each sub-list tab is waited on through a text from its first row before all its
            // texts are checked.
            assertTrue(AppRun.texts(Fp.tab(det, "商品", FpShangPinListFrag.class, 0, "T30S")).containsAll(
                    Arrays.asList("聚丙烯", "8200.0", "200.0", "150.0", "上海市金山区")));
            assertTrue(AppRun.texts(Fp.tab(det, "银行回单", BankReceiptListFragment.class, 0, "HD20240512001")).containsAll(
                    Arrays.asList("LS8800123456", "1640000.0", "壹佰陆拾肆万圆整", "HT2024001全款")));
            assertTrue(AppRun.texts(Fp.tab(det, "磅单", CustomersDeliveryWeightListFragment.class, 0, "BD20240515001")).containsAll(
                    Arrays.asList("浙B12345", "49800", "15200", "郑司磅")));
            assertTrue(AppRun.texts(Fp.tab(det, "对账单", CustomersStatementListFrag.class, 0, "2024-05-01 至 2024-05-31")).containsAll(
                    Arrays.asList("HT2024001", "华东化工贸易有限公司", "镇海炼化销售有限公司")));
            // The 清单 tab lists four documents, the same number the type filter test restores at
            // its end.
            assertEquals(4, Fp.rows(Fp.tab(det, "清单", QingDanListFragment.class, 0, "采购合同")).size());
        });
    }

    @Test
    public void documentsOpenAsPdfOrImagesAndTheTypeFilterReloadsThem() {
        View docs = Fp.tab(details(), "清单", QingDanListFragment.class, 0, "采购合同");
        // The document list's file URLs start from this CDN base, not from the hosts used by the
        // contract list and the report.
        String cdn = "https://res.invoice-cdn.example/cloud/";
        AppRun.tap(AppRun.row(docs, "采购合同"), "查看");
        assertEquals(cdn + "contract/HT2024001.pdf", Fp.started(LzPdfAct.class).getStringExtra("url"));
        AppRun.tap(AppRun.row(docs, "进项发票"), "查看");
        // A document with several images opens all of them, in their stored order.
        assertEquals(Arrays.asList(cdn + "invoice/fp1.png", cdn + "invoice/fp2.png"),
                Fp.started(ImageBrowseActivity.class).getStringArrayListExtra("photo_browse_urls"));
        AppRun.tap(AppRun.row(docs, "出库磅单"), "查看");
        assertEquals(Collections.singletonList(cdn + "invoice/fp2.png"),
                Fp.started(ImageBrowseActivity.class).getStringArrayListExtra("photo_browse_urls"));

        AppRun.filter(docs, "全部", "结算单");
        // Filtering to 结算单 leaves exactly one document, the May statement.
        AppRun.waitUntil("the statements only", () -> Fp.rows(docs).size() == 1);
        assertTrue(Fp.rows(docs).get(0).contains("五月结算单|类型：|结算单"));
        // a scan and its PDF: the PDF opens
        AppRun.tap(AppRun.row(docs, "五月结算单"), "查看");
        String pdf = Fp.started(LzPdfAct.class).getStringExtra("url");
        assertEquals(cdn + "contract/HT2024001.pdf", pdf);
        assertEquals("application/pdf", Fp.served(pdf));

        AppRun.filter(docs, "结算单", "全部");
        // Switching back to 全部 reloads all four documents.
        AppRun.waitUntil("all documents", () -> Fp.rows(docs).size() == 4);
    }

    @Test
    public void anInvoiceWithoutFileOpensNoOriginal() {
        // Removing vatFileUrls from the first stored invoice, the one shown as 04512001, means 原件
        // must start no activity.
        AppRun.withStore(db -> db.getJSONArray("invoices").getJSONObject(0).remove("vatFileUrls"), () -> {
            View invoices = Fp.page(details(), FaPiaoListFrag.class, 0);
            Fp.until(invoices, "04512001");
            AppRun.tap(AppRun.row(invoices, "04512001"), "原件");
            assertNull(AppRun.started());
        });
    }

    @Test
    public void anInvoicesProductLinesUnderItsHeader() {
        View invoices = Fp.page(details(), FaPiaoListFrag.class, 0);
        Fp.until(invoices, "04512001");
        AppRun.tap(AppRun.row(invoices, "04512001"), "产品明细");
        Intent intent = Fp.started(FpChanPinMingXiListAct.class);
        assertEquals("401", intent.getStringExtra("vatId"));
        View screen = AppRun.build(intent).get().getWindow().getDecorView();
        Fp.until(screen, "100吨");
        List<String> texts = AppRun.texts(screen);
        // The product screen starts with its title and the invoice information block, before the
        // product lines.
        assertEquals(Arrays.asList("发票明细", "发票信息", "发票号码：", "04512001"), texts.subList(0, 4));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("已通过", "钱开票", "725,663.72", "820,000.00")));
        // The 产品明细 button of the list row does not appear on this screen.
        assertFalse(texts.contains("产品明细"));
        // The line's fields end the screen's texts; the quantity reads 100吨, while the uploaded
        // quantity reads 100 with no unit.
        assertTrue(texts.toString(), String.join("|", texts).endsWith(
                "商品名称：|*塑料*聚丙烯|单价：|7256.64|数量：|100吨|已上传数量：|100|税率：|13.0|税负率：|0.0|金额：|725,663.72元|税额：|94,336.28元"));
    }

    @Test
    public void pagingLoadsTheNextPageOfContractsAndOfTheReport() {
        // 13 purchase contracts and 15 invoices: two pages each
        AppRun.withStore(db -> {
            Fp.copies(db, "contracts", 11, "contractId", "contractNo", "contractSignDate", 2023);
            Fp.copies(db, "invoices", 11, "vatId", "invoiceCode", "invoiceDate", 2023);
        }, () -> {
            View buy = purchases();
            // 2 contracts + 11 copies = 13. The first page shows 10, one scroll loads the other 3,
            // and a second scroll brings the oldest copy, NO2023001, into view.
            assertEquals(10, Fp.count(buy));
            Fp.scrollToEnd(buy);
            AppRun.waitUntil("the second page of contracts", () -> Fp.count(buy) == 13);
            Fp.scrollToEnd(buy);
            Fp.until(buy, "NO2023001");

            // 4 invoices + 11 copies = 15. The report is reached through the hub that purchases
            // set, and it pages the same way: 10 rows first, then 5 more.
            View report = Fp.tab(hub, "发票报表", FpBaoBiaoFrag.class, 0, "3100243130");
            assertEquals(10, Fp.count(report));
            Fp.scrollToEnd(report);
            AppRun.waitUntil("the second page of invoices", () -> Fp.count(report) == 15);
            Fp.scrollToEnd(report);
            Fp.until(report, "NO2023001");
        });
    }
}
