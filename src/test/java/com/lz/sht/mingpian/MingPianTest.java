/*
 * A Robolectric walk through the business card list, opened from the 我的 tab after logging in. It
 * adds a card with a photo, edits it, saves it as an image and deletes it, first cancelling and
 * then confirming. Each add or edit screen saves through saveAndReturn, which stops the list while
 * the screen is up and resumes it afterwards so the list reloads. A freshly started list then
 * confirms what the store kept.
 */
package com.lz.sht.mingpian;

import android.app.Activity;
import android.widget.EditText;

import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.func.mingpian.act.MingPianAddAct;
import com.lz.sht.func.mingpian.act.MingPianListAct;
import com.lz.sht.func.mingpian.vo.MingPianVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static com.lz.sht.AppRun.type;
import static com.lz.sht.mingpian.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 我的 → 我的名片: the cards, adding one with a photo, editing, deleting and saving one as an image. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class MingPianTest {

    @Before
    public void setUp() {
        AppRun.boot();
    }

    /** The add/edit screen the list opened closes after saving, and the list shows again (it reloads on resume). */
    private static void saveAndReturn(ActivityController<Activity> list, MingPianAddAct add, String button, String toast) {
        // Stopping the list before saving and restarting it after mirrors a real return, so the
        // list's reload on resume runs as it would on a device. The toast is read in between,
        // before the list comes back.
        list.pause().stop();
        click(screen(add), button);
        AppRun.waitUntil("the card screen to close", add::isFinishing);
        assertEquals(toast, AppRun.toast());
        list.restart().resume();
    }

    @Test
    public void cardsAddWithPhotoEditDeleteAfterConfirmingAndSaveAsImage() throws Exception {
        ActivityController<Activity> ctl = openFromUserTab("我的名片");
        MingPianListAct list = (MingPianListAct) ctl.get();
        AppRun.waitUntil("the cards", () -> shows(list, "采购经理"));
        assertTrue(texts(list).containsAll(Arrays.asList("张三", "总经理", "华东化工贸易有限公司", "上海市浦东新区世纪大道100号")));
        // Cards belonging to another account must not appear in this user's list.
        assertFalse(shows(list, "销售总监")); // lisi's

        click(screen(list), "新增");
        MingPianAddAct add = (MingPianAddAct) AppRun.next();
        type(add, R.id.etName, "王五");
        type(add, R.id.etCompanyName, "华东化工贸易有限公司");
        type(add, R.id.etMobile, "13700000003");
        type(add, R.id.etPosition, "技术总监");
        type(add, R.id.etMail, "wangwu@huadong.example");
        type(add, R.id.etAddress, "上海市浦东新区张江路1号");
        add.findViewById(R.id.ivUser).performClick();
        // pickerCallsBack answers through the picker's listener instead of a result intent, and
        // the upload then raises its own toast.
        pickerCallsBack();
        AppRun.waitUntil("the photo upload", () -> AppRun.toast().equals("图片上传成功"));
        saveAndReturn(ctl, add, "保存", "操作成功");
        AppRun.waitUntil("the new card", () -> shows(list, "技术总监"));
        assertTrue(AppRun.texts(row(list, "技术总监")).containsAll(Arrays.asList("王五", "13700000003", "上海市浦东新区张江路1号")));
        MingPianVO card = (MingPianVO) list.getRecycleAdapter().getItem(2);
        // The stored photo path has no scheme, so "http:" is prepended. The fetched bytes must
        // equal the picture that was picked.
        assertArrayEquals(Files.readAllBytes(PICTURE.toPath()), fetch("http:" + card.getCcPhoto()));

        click(row(list, "技术总监"), "编辑");
        MingPianAddAct edit = (MingPianAddAct) AppRun.next();
        assertEquals("王五", ((EditText) edit.findViewById(R.id.etName)).getText().toString());
        type(edit, R.id.etPosition, "首席技术官");
        saveAndReturn(ctl, edit, "修改", "修改完成");
        AppRun.waitUntil("the changed card", () -> shows(list, "首席技术官"));

        click(row(list, "首席技术官"), "保存图片");
        String saved = AppRun.toast();
        assertTrue(saved, saved.startsWith("图片已保存到："));
        // The toast carries the saved file's path after its prefix, and that file must be
        // non-empty.
        assertTrue(new File(saved.substring("图片已保存到：".length())).length() > 0);

        click(row(list, "首席技术官"), "删除");
        assertTrue(dialogText().contains("确定要删除吗？"));
        // Cancelling dismisses the dialog without pressing a button. step runs the looper so the
        // card is checked after the dismissal.
        AppRun.dialog().cancel();
        step();
        assertTrue(shows(list, "首席技术官"));
        click(row(list, "首席技术官"), "删除");
        dialogButton(BUTTON_NEGATIVE); // 确定
        AppRun.waitUntil("the card to go", () -> !shows(list, "首席技术官"));

        // A fresh list loads from the store again, proving the deletion reached the server and not
        // just the adapter.
        MingPianListAct again = AppRun.start(MingPianListAct.class, null);
        AppRun.waitUntil("the cards again", () -> shows(again, "采购经理"));
        assertFalse(shows(again, "首席技术官"));
    }
}
