/*
 * Tests the SMS and password login screens against StubNetwork, which exposes the latest captcha
 * code and the last SMS code sent per phone. The SMS test logs in with those codes, checks the
 * loading dialog, the stored user and the start of MainActivity, and then checks that a second
 * start with a stored user finishes at once. The rules test starts in relogin mode to clear a
 * stored user, then walks the field errors, a wrong captcha that sends no SMS, a wrong SMS code,
 * and the right code, which returns to the caller. The password test covers empty fields, a wrong
 * password, a captcha refresh and the remembered account.
 */
package com.lz.sht.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.lz.dev.func.user.act.LoginCommonActivity;
import com.lz.dev.func.user.act.UserSmsLoginAct;
import com.lz.dev.net.bean.LzUser;
import com.lz.sht.AppRun;
import com.lz.sht.R;
import com.lz.sht.index.MainActivity;
import com.lz.stub.StubNetwork;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Objects;

import static com.lz.sht.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** SMS login, password login, and their rules: phone and captcha checks, a wrong code, the relogin return. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Eleven digits; the rules test types only its first seven to provoke the format error.
     */
    private static final String PHONE = "13800000001";

    @Before
    public void setUp() {
        Core.boot();
    }

    @Test
    public void smsLoginStoresTheUserAndOpensMain() {
        UserSmsLoginAct act = AppRun.start(UserSmsLoginAct.class, null);
        captcha(act);
        type(act, R.id.phone, PHONE);
        // The captcha code is read only after captcha() saw the image, so it belongs to the image
        // now shown.
        type(act, R.id.temcode, StubNetwork.lastCaptchaCode());
        act.findViewById(R.id.btnGetCode).performClick();
        // The send must be confirmed before lastSmsCode is read, or it could still return an
        // earlier code.
        AppRun.waitUntil("验证码已发送", () -> "验证码已发送".equals(AppRun.toast()));
        type(act, R.id.phonecode, StubNetwork.lastSmsCode(PHONE));
        act.findViewById(R.id.btnLogin).performClick();
        // The loading dialog is already showing right after the click, before the login answer
        // arrives.
        assertTrue("loading", AppRun.dialog().isShowing());
        AppRun.waitUntil("the login", () -> LzUser.getCurrentUser() != null && act.isFinishing());
        assertFalse("loading closed", AppRun.dialog().isShowing());
        assertEquals("张三", LzUser.getCurrentUser().getName());
        AppRun.started(MainActivity.class);

        // With a stored user the login screen goes straight on to MainActivity.
        assertTrue(AppRun.start(UserSmsLoginAct.class, null).isFinishing());
        AppRun.started(MainActivity.class);
    }

    @Test
    public void smsLoginChecksPhoneAndCaptchaRefusesAWrongCodeAndReloginReturns() {
        new LzUser().setAccessToken("old"); // a stored user
        UserSmsLoginAct act = AppRun.start(UserSmsLoginAct.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSmsLoginAct.class).putExtra("relogin", true));
        // The relogin extra wipes the stored user and keeps the screen open.
        assertNull("relogin clears the user", LzUser.getCurrentUser());
        assertFalse(act.isFinishing());
        captcha(act);

        // A seven-digit number fails the phone check before any captcha or network step.
        type(act, R.id.phone, "1380000");
        act.findViewById(R.id.btnGetCode).performClick();
        assertEquals("手机号格式错误", ((EditText) act.findViewById(R.id.phone)).getError().toString());
        type(act, R.id.phone, PHONE);
        act.findViewById(R.id.btnGetCode).performClick();
        assertEquals("未填写图片验证码", ((EditText) act.findViewById(R.id.temcode)).getError().toString());
        // before may be null if no SMS was sent yet, which is why the comparisons below use
        // Objects.equals.
        String before = StubNetwork.lastSmsCode(PHONE);
        type(act, R.id.temcode, "0000");
        act.findViewById(R.id.btnGetCode).performClick();
        AppRun.waitUntil("验证码错误或失效", () -> AppRun.withText(act.getWindow().getDecorView(), "验证码错误或失效") != null);
        // The wrong captcha "0000" must not trigger an SMS, so the last code stays unchanged.
        assertEquals(before, StubNetwork.lastSmsCode(PHONE));

        type(act, R.id.temcode, StubNetwork.lastCaptchaCode());
        act.findViewById(R.id.btnGetCode).performClick();
        AppRun.waitUntil("the SMS code", () -> !Objects.equals(before, StubNetwork.lastSmsCode(PHONE)));
        String code = StubNetwork.lastSmsCode(PHONE);
        // The wrong code always differs from the real one: if the real code is 000000, then 111111
        // is typed.
        type(act, R.id.phonecode, code.equals("000000") ? "111111" : "000000");
        act.findViewById(R.id.btnLogin).performClick();
        AppRun.waitUntil("登录失败", () -> AppRun.withText(act.getWindow().getDecorView(), "登录失败") != null);
        assertFalse("loading closed", AppRun.dialog().isShowing());
        assertNull(LzUser.getCurrentUser());

        type(act, R.id.phonecode, code);
        act.findViewById(R.id.btnLogin).performClick();
        AppRun.waitUntil("the return", act::isFinishing);
        assertEquals("张三", LzUser.getCurrentUser().getName());
        // In relogin mode a successful login just finishes back to the caller and starts nothing.
        assertNull("back to the caller, no new MainActivity", AppRun.started());
    }

    @Test
    public void passwordLoginRefusesEmptyFieldsAndAWrongPasswordThenOpensMain() {
        UserSmsLoginAct sms = AppRun.start(UserSmsLoginAct.class, null);
        AppRun.tap(sms.getWindow().getDecorView(), "账号密码登录");
        // Switching to password login finishes the SMS screen, and the next activity started is
        // LoginCommonActivity.
        assertTrue(sms.isFinishing());
        Activity act = AppRun.next();
        assertTrue(act instanceof LoginCommonActivity);
        captcha(act);
        type(act, R.id.usercount, "zhangsan");
        type(act, R.id.pwd, "");
        act.findViewById(R.id.btnLogin).performClick();
        // The empty-password check fires locally, so no captcha is needed for this step.
        assertEquals("值不能为空", ((EditText) act.findViewById(R.id.pwd)).getError().toString());

        type(act, R.id.pwd, "000000");
        type(act, R.id.temcode, StubNetwork.lastCaptchaCode());
        act.findViewById(R.id.btnLogin).performClick();
        AppRun.waitUntil("登录失败", () -> "登录失败 请检查账号密码".equals(AppRun.toast()));
        assertFalse("loading closed", AppRun.dialog().isShowing());
        assertNull(LzUser.getCurrentUser());

        ImageView image = act.findViewById(R.id.ivCode);
        Drawable used = image.getDrawable();
        image.performClick();
        // The drawable is compared by identity: a tap on the image loads a new captcha, and only
        // after it arrives does lastCaptchaCode match the new image.
        AppRun.waitUntil("a new captcha", () -> image.getDrawable() != used);
        type(act, R.id.pwd, "123456");
        type(act, R.id.temcode, StubNetwork.lastCaptchaCode());
        act.findViewById(R.id.btnLogin).performClick();
        AppRun.waitUntil("the login", act::isFinishing);
        assertEquals("华东化工贸易有限公司", LzUser.getCurrentUser().getCustCorpName());
        assertFalse("loading closed", AppRun.dialog().isShowing());
        AppRun.started(MainActivity.class);

        // The next login has the account filled in, not the password.
        Activity again = AppRun.start(LoginCommonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginCommonActivity.class).putExtra("relogin", true));
        assertEquals("zhangsan", ((EditText) again.findViewById(R.id.usercount)).getText().toString());
        // The account is remembered after a successful login, but the password field starts empty.
        assertEquals("", ((EditText) again.findViewById(R.id.pwd)).getText().toString());
    }

    /**
     * Waits until the captcha image has a drawable, so that the captcha request has been answered.
     */
    private static void captcha(Activity act) {
        AppRun.waitUntil("the captcha", () -> ((ImageView) act.findViewById(R.id.ivCode)).getDrawable() != null);
    }
}
