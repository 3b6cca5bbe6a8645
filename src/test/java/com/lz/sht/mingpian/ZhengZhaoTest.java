/*
 * Robolectric tests of the certificate list reached through 我的 → 证照. openList logs in, opens the
 * list and waits until its rows load. The add and edit screens are started for a result. The tests
 * build them from the recorded intent and hand the finished screen's result back with
 * returnResult, and the list's reload after that result shows the change. Photos come from
 * pickerReturnsPicture, which needs request code 188, and dates come from the date dialog through
 * pickDateOn. The tests check the list, attachments shown as a PDF or an image, deleting from the
 * list or the edit screen, and the add form's checks in order.
 */
package com.lz.sht.mingpian;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kevin.photo_browse.ImageBrowseActivity;
import com.lz.dev.net.bean.LzUser;
import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.func.zhengzhao.act.UserZhengZhaoAddAct;
import com.lz.sht.func.zhengzhao.act.UserZhengZhaoEditAct;
import com.lz.sht.func.zhengzhao.act.UserZhengZhaoListAct;
import com.lz.sht.func.zhengzhao.vo.ZhengZhaoItemVO;
import com.lz.sht.support.LzPdfAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.nio.file.Files;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.lz.sht.mingpian.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 我的 → 证照: the list and its attachments, adding and editing a certificate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class ZhengZhaoTest {

    @Before
    public void setUp() {
        AppRun.boot();
    }

    /**
     * Waiting for the 危化证 row means every test starts with the list already loaded.
     */
    private static UserZhengZhaoListAct openList() {
        UserZhengZhaoListAct list = (UserZhengZhaoListAct) openFromUserTab("证照").get();
        AppRun.waitUntil("the certificates", () -> shows(list, "危化证"));
        return list;
    }

    /** The attachment URL that 查看附件 of the row opens in the image browser. */
    private static String imageUrl(Activity list, String rowText) {
        click(row(list, rowText), "查看附件");
        Activity browser = AppRun.next();
        assertEquals(ImageBrowseActivity.class, browser.getClass());
        // The image browser receives its URLs as a list extra, and only the first is used.
        return browser.getIntent().getStringArrayListExtra("photo_browse_urls").get(0);
    }

    /**
     * Months here count from 1. pickDate subtracts one for the date dialog, so 2025, 1, 1 selects
     * January 1st.
     */
    private static void pickDateOn(Activity a, int id, int year, int month, int day) {
        a.findViewById(id).performClick();
        pickDate(year, month, day);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsOwnCertificatesAndDeletesAfterConfirming() {
        UserZhengZhaoListAct list = openList();
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("营业执照", "91310000MA1FL0001X", "2020-01-01", "2040-12-31")));
        assertFalse(shows(list, "91330400MA2BB0002Y")); // lisi's

        click(row(list, "危化证"), "删除");
        assertTrue(dialogText().contains("确认删除吗？"));
        // Here the negative button cancels and the row stays. In the card test, the negative
        // button is the one that confirms.
        dialogButton(BUTTON_NEGATIVE);
        assertTrue(shows(list, "危化证"));
        click(row(list, "危化证"), "删除");
        dialogButton(BUTTON_POSITIVE);
        AppRun.waitUntil("the row to go", () -> !shows(list, "危化证"));

        UserZhengZhaoListAct again = AppRun.start(UserZhengZhaoListAct.class, null);
        AppRun.waitUntil("the list again", () -> shows(again, "营业执照"));
        assertFalse(shows(again, "危化证"));
    }

    @Test
    public void deleteRemovesTheConfirmedRowAndAFailedReloadStopsTheSpinner() {
        UserZhengZhaoListAct list = openList();
        View row = row(list, "危化证");
        click(row, "删除");
        // While the dialog is up the list scrolls: the row's holder now shows the other certificate.
        RecyclerView.ViewHolder holder = ((RecyclerView) list.findViewById(R.id.kd_recycler)).getChildViewHolder(row);
        // Rebinding the holder to position 0 makes the tapped row show the other certificate. The
        // confirmed delete must still remove 危化证, leaving 营业执照 as the only item, so the deletion
        // follows the row tapped at first, not the holder's current position.
        list.getRecycleAdapter().bindViewHolder(holder, 0);
        dialogButton(BUTTON_POSITIVE);
        AppRun.waitUntil("the row to go", () -> list.getRecycleAdapter().getData().size() == 1);
        assertEquals("营业执照", ((ZhengZhaoItemVO) list.getRecycleAdapter().getItem(0)).getCertName());

        // Even when the pulled reload fails, the refresh spinner has to stop.
        new LzUser().setAccessToken("expired"); // the reload is refused
        SwipeRefreshLayout refresh = list.findViewById(R.id.kd_refresh);
        AppRun.pull(refresh);
        AppRun.waitUntil("the refresh to stop", () -> !refresh.isRefreshing());
    }

    @Test
    public void attachmentOpensAsPdfOrImage() throws Exception {
        UserZhengZhaoListAct list = openList();
        click(row(list, "营业执照"), "查看附件");
        Activity pdf = AppRun.next();
        assertEquals(LzPdfAct.class, pdf.getClass());
        ViewGroup pages = (ViewGroup) ((ViewGroup) pdf.findViewById(R.id.pdfView)).getChildAt(0);
        // The PDF view fills its page container only after the download, so the wait ends once a
        // page view exists.
        AppRun.waitUntil("the downloaded PDF", () -> pages.getChildCount() > 0);
        // Decoding as ISO-8859-1 maps each byte to one character, so the first four characters are
        // the file's signature.
        assertEquals("%PDF", new String(fetch(pdf.getIntent().getStringExtra("url")), "ISO-8859-1").substring(0, 4));

        String url = imageUrl(list, "危化证");
        assertTrue(url.endsWith("cert/permit.png"));
        assertArrayEquals(Files.readAllBytes(new java.io.File("stubs/server/files/cert/permit.png").toPath()), fetch(url));
    }

    @Test
    public void addFromToolbarUploadsThenAddsAndTheListReloads() throws Exception {
        UserZhengZhaoListAct list = openList();
        click(screen(list), "新增");
        assertTrue(dialogText().contains("证照类型"));
        // The type dialog's sixth entry, at position 5, opens the add screen with 安全员证 as its
        // type.
        choose(5);
        IntentForResult started = startedForResult(list);
        // Robolectric only records a start for a result, so the add screen is built from the
        // recorded intent.
        UserZhengZhaoAddAct add = (UserZhengZhaoAddAct) AppRun.build(started.intent).get();
        assertEquals("安全员证", text(add, R.id.tv_certCategory));

        add.findViewById(R.id.iv_cert).performClick();
        pickerReturnsPicture(add);
        AppRun.type(add, R.id.et_certNo, "AQ-2025-001");
        pickDateOn(add, R.id.tv_certTimeStart, 2025, 1, 1);
        pickDateOn(add, R.id.tv_certTimeEnd, 2028, 12, 31);
        click(screen(add), "提交");
        AppRun.waitUntil("the add screen to close", add::isFinishing);
        // Handing the add screen's result code and intent back to the list is what triggers the
        // list's reload.
        returnResult(list, started, add);

        AppRun.waitUntil("the new certificate", () -> shows(list, "AQ-2025-001"));
        assertTrue(AppRun.texts(row(list, "AQ-2025-001")).containsAll(java.util.Arrays.asList("安全员证", "2025-01-01", "2028-12-31")));
        // The new certificate's attachment must be exactly the picture returned by the picker.
        assertArrayEquals(Files.readAllBytes(PICTURE.toPath()), fetch(imageUrl(list, "AQ-2025-001")));
    }

    @Test
    public void addFormChecksInOrderAndStartBeforeEnd() {
        UserZhengZhaoListAct list = openList();
        click(screen(list), "新增");
        choose(0);
        UserZhengZhaoAddAct add = (UserZhengZhaoAddAct) AppRun.build(startedForResult(list).intent).get();
        View s = screen(add);

        // Each submit reports only the first thing missing, in this order: photo, number, start
        // date, end date.
        click(s, "提交");
        assertEquals("请选择证照照片", AppRun.toast());
        add.findViewById(R.id.iv_cert).performClick();
        pickerReturnsPicture(add);
        click(s, "提交");
        assertEquals("请输入证照编号", AppRun.toast());
        AppRun.type(add, R.id.et_certNo, "X-1");
        click(s, "提交");
        assertEquals("请选择证照起始时间", AppRun.toast());
        pickDateOn(add, R.id.tv_certTimeStart, 2025, 6, 1);
        click(s, "提交");
        assertEquals("请选择证照到期时间", AppRun.toast());

        // The end date is checked as soon as it is picked. An end equal to the start is refused
        // with a toast.
        pickDateOn(add, R.id.tv_certTimeEnd, 2025, 6, 1);
        assertEquals("到期时间不能小于等于起始时间", AppRun.toast());
        pickDateOn(add, R.id.tv_certTimeEnd, 2025, 5, 31);
        // An end date before the start is refused too, and the field stays empty.
        assertEquals("", text(add, R.id.tv_certTimeEnd));
        pickDateOn(add, R.id.tv_certTimeEnd, 2027, 6, 1);
        assertEquals("2027-06-01", text(add, R.id.tv_certTimeEnd));
        // An end date of 2027-06-01 is accepted. Moving the start onto that same day is then
        // refused, and the start keeps 2025-06-01.
        pickDateOn(add, R.id.tv_certTimeStart, 2027, 6, 1);
        assertEquals("起始时间不能大于等于到期时间", AppRun.toast());
        assertEquals("2025-06-01", text(add, R.id.tv_certTimeStart));
        // None of the submits succeeded, so the form is still open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void rowOpensEditThatSavesANewPhotoOrDeletesAfterConfirming() throws Exception {
        UserZhengZhaoListAct list = openList();
        // Tapping a row opens the edit screen for a result, filled in from that certificate.
        row(list, "危化证").performClick();
        IntentForResult started = startedForResult(list);
        UserZhengZhaoEditAct edit = (UserZhengZhaoEditAct) AppRun.build(started.intent).get();
        assertEquals("沪(浦)危化经字[2023]000123", text(edit, R.id.et_certNo));
        assertEquals("2026-02-28", text(edit, R.id.tv_certTimeEnd));
        ImageView photo = edit.findViewById(R.id.iv_cert);

        AppRun.type(edit, R.id.et_certNo, "沪(浦)危化经字[2025]000456");
        photo.performClick();
        pickerReturnsPicture(edit);
        click(screen(edit), "保存");
        AppRun.waitUntil("the edit screen to close", edit::isFinishing);
        returnResult(list, started, edit);
        AppRun.waitUntil("the changed certificate", () -> shows(list, "沪(浦)危化经字[2025]000456"));
        // The newly picked photo has replaced the old attachment on the edited certificate.
        assertArrayEquals(Files.readAllBytes(PICTURE.toPath()), fetch(imageUrl(list, "危化证")));

        row(list, "营业执照").performClick();
        started = startedForResult(list);
        UserZhengZhaoEditAct edit2 = (UserZhengZhaoEditAct) AppRun.build(started.intent).get();
        click(screen(edit2), "删除");
        assertTrue(dialogText().contains("是否删除此证照？"));
        // On the edit screen, the negative button cancels and keeps the screen open.
        dialogButton(BUTTON_NEGATIVE);
        assertFalse(edit2.isFinishing());
        click(screen(edit2), "删除");
        dialogButton(BUTTON_POSITIVE);
        AppRun.waitUntil("the edit screen to close", edit2::isFinishing);
        returnResult(list, started, edit2);
        AppRun.waitUntil("the row to go", () -> !shows(list, "营业执照"));
        // Deleting 营业执照 leaves the certificate edited earlier in the list.
        assertTrue(shows(list, "沪(浦)危化经字[2025]000456"));
    }
}
