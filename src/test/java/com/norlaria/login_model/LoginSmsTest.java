package com.norlaria.login_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import backend.PassportApi;
import backend.User;

import com.cylenex.norlaria.db.impl.user.UserSelectImpl;
import com.hyphenate.chat.EMClient;
import com.cylenex.norlaria.model.base.UserModel;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.login_model.ui.activity.LoginCodeActivity;
import com.norlaria.login_model.ui.activity.LoginEditActivityOne;
import com.norlaria.login_model.ui.activity.LoginSmsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;


import testsupport.AppState;
import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** Log in with the phone number and the SMS code; the code's checks on the number and the code. */
@RunWith(AppTestRunner.class)
public class LoginSmsTest {

    @Before
    public void newProcess() {
        AppState.chatLoggedOut();
    }

    /** A registered user gets a code, types it, is stored and logged into chat, and the main screen opens. */
    @Test
    public void smsCodeLogsInAndOpensMain() {
        User user = TestBackend.server().userByCode(TestBackend.register("13800001010", "小周", "男", "1995-06-01").code);
        Activity sms = openSmsLogin();

        type(sms, R.id.evPhone, "13800001010");
        sms.findViewById(R.id.ivUserAgreement).performClick();
        sms.findViewById(R.id.tvLogin).performClick();
        Activity code = Screens.follow();
        assertTrue(code instanceof LoginCodeActivity);

        String sent = TestBackend.server().api(PassportApi.class).lastSmsCode("13800001010");
        type(code, R.id.base_code_input, sent);

        Intent next = Screens.nextStarted(10_000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Screens.runUntil(() -> !new UserSelectImpl().userModelList().isEmpty(), 5_000));
        UserModel stored = new UserSelectImpl().userModelList().get(0);
        assertEquals(user.id, stored.getUserId());
        assertEquals(user.code, stored.getUserCode());
        assertTrue(TestBackend.server().tokenValid(stored.getAccessToken()));
        assertEquals(user.code, EMClient.getInstance().getCurrentUser());
    }

    /** A wrong code is refused with the server's message and nothing is stored; the right one then logs the new user in and opens registration. */
    @Test
    public void wrongCodeIsRefusedThenRightCodeOpensRegistration() {
        Activity sms = openSmsLogin();
        type(sms, R.id.evPhone, "13800001011");
        sms.findViewById(R.id.ivUserAgreement).performClick();
        sms.findViewById(R.id.tvLogin).performClick();
        Activity code = Screens.follow();
        String sent = TestBackend.server().api(PassportApi.class).lastSmsCode("13800001011");
        String wrong = sent.equals("000000") ? "111111" : "000000";

        type(code, R.id.base_code_input, wrong);

        assertTrue(Screens.runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(Screens.follow() instanceof LoginCodeActivity);
        assertTrue(new UserSelectImpl().userModelList().isEmpty());
        assertNull(TestBackend.server().userByPhone("13800001011"));

        type(code, R.id.base_code_input, sent);

        assertEquals(LoginEditActivityOne.class.getName(), Screens.nextStarted(10_000).getComponent().getClassName());
        User user = TestBackend.server().userByPhone("13800001011");
        assertFalse(user.registered);
        assertTrue(Screens.runUntil(() -> !new UserSelectImpl().userModelList().isEmpty(), 5_000));
        assertTrue(new UserSelectImpl().userModelList().get(0).getRequireProfile());
        assertTrue(sms.isFinishing());
    }

    /** An empty phone number is caught on the screen: no code is asked for. */
    @Test
    public void emptyPhoneIsCaught() {
        Activity sms = openSmsLogin();
        sms.findViewById(R.id.ivUserAgreement).performClick();

        sms.findViewById(R.id.tvLogin).performClick();

        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.follow() instanceof LoginSmsActivity);
        assertTrue(Screens.dialogs().isEmpty());
    }

    /** The SMS login as a later launch without a stored user opens it. */
    static Activity openSmsLogin() {
        Activity sms = Screens.launch();
        assertTrue(sms instanceof LoginSmsActivity);
        return sms;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
