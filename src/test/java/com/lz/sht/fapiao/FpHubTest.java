/*
 * Checks which tabs the invoice hub shows under two role menus, running on Robolectric. setUp
 * calls Fp.boot before each test. Each test opens the hub for a phone login, passing a lambda over
 * MenuManager's menu list, and then reads the tab labels through tabs. A menu that contains the
 * invoice-apply path must give five tabs and no alert left showing. A menu without that path must
 * give only the subsidy tab and a permission alert, whose positive button starts a dial intent.
 */
package com.lz.sht.fapiao;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.func.fapiao.frag.CaiZhengBuTieFrag;
import com.lz.sht.index.menu.MenuManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The hub's tabs by the role menu and the no-permission dialog; the subsidy tab. */
@RunWith(RobolectricTestRunner.class)
public class FpHubTest {

    @Before
    public void setUp() {
        Fp.boot();
    }

    private static String tabs(FragmentActivity hub) {
        // Joins the tab labels under R.id.vTab with commas, so the whole tab order is compared as
        // one string, for example "a,b" for two tabs.
        return String.join(",", AppRun.texts(hub.findViewById(R.id.vTab)));
    }

    @Test
    public void theRoleMenuAllowsEveryInvoiceTabAndNoDialog() {
        FragmentActivity hub = Fp.openHub("13800000001", () -> MenuManager.getInstance().isInMenuList("/vatInvoiceApply"));
        assertEquals("进项管理,销项管理,开票申请,发票报表,财政补贴", tabs(hub));
        // Goes through every dialog Robolectric recorded as shown; only an AlertDialog that is
        // still showing fails the test, so dismissed dialogs and other dialog types pass.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof AlertDialog && d.isShowing());
    }

    @Test
    public void withNoInvoiceMenuOnlyTheSubsidyTabAndTheNoPermissionDialogThatDials() {
        // lisi's role has only the supply and demand menu
        FragmentActivity hub = Fp.openHub("13900000002", () -> MenuManager.getInstance().isInMenuList("/customersMsd")
                && !MenuManager.getInstance().isInMenuList("/vatInvoiceApply"));
        assertEquals("财政补贴", tabs(hub));
        // getLatestDialog returns the dialog shown most recently; the cast expects that dialog to
        // be the permission alert.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View d = dialog.getWindow().getDecorView();
        assertTrue(AppRun.texts(d).toString(), AppRun.texts(d).contains("当前无权限 如果需要查询发票相关的信息，请电话联系客服：4000000000"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the dialog to be dismissed before reading the started intent, so the dial
        // check sees the state after the click.
        AppRun.waitUntil("the dialog to close", () -> !dialog.isShowing());
        Intent dial = Fp.started(Intent.ACTION_DIAL);
        assertEquals("tel:4000000000", dial.getDataString());
        // the subsidy tab stays behind the dialog
        assertTrue(AppRun.texts(Fp.page(hub, CaiZhengBuTieFrag.class, 0)).contains("暂无财政补贴信息"));
    }

    @Test
    public void theSubsidyTabIsTheLastTab() {
        FragmentActivity hub = Fp.openHub("13800000001", () -> MenuManager.getInstance().isInMenuList("/vatInvoiceApply"));
        AppRun.tap(hub.findViewById(R.id.vTab), "财政补贴");
        // Position 4 is the fifth tab, the last of the five labels asserted in the first test.
        AppRun.waitUntil("the subsidy page", () -> ((TabLayout) hub.findViewById(R.id.vTab)).getSelectedTabPosition() == 4);
        assertEquals(Arrays.asList("财政补贴", "暂无财政补贴信息"), AppRun.texts(Fp.page(hub, CaiZhengBuTieFrag.class, 0)));
    }
}
