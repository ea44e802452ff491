package com.norlaria.login_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import backend.PassportApi;

import com.cylenex.norlaria.App;
import com.norlaria.base_model.ui.dialog.WebDialog;
import com.norlaria.login_model.ui.activity.LoginCodeActivity;
import com.norlaria.login_model.ui.activity.LoginSmsActivity;
import com.norlaria.login_model.ui.dialog.LoginUserAgreementDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppState;
import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The one-key, WeChat and QQ logins (no carrier, no WeChat, no QQ here) and the agreement at login. */
@RunWith(AppTestRunner.class)
public class LoginOtherWaysTest {

    @Before
    public void newProcess() {
        AppState.chatLoggedOut();
    }

    /** With no carrier the number can't be pre-fetched: the one-key entry stays hidden and no auth page opens. */
    @Test
    @Config(application = App.class)
    public void oneKeyLoginStaysHiddenWithoutCarrier() {
        Activity sms = firstLaunchToSmsLogin();

        assertEquals(View.GONE, sms.findViewById(R.id.lvOneKeyLogin).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(Screens.dialogs().isEmpty());
        assertTrue(Screens.top() instanceof LoginSmsActivity);
    }

    /** WeChat not installed is said at the tap; QQ asks for the agreement first, then says QQ is not installed. */
    @Test
    @Config(application = App.class)
    public void wechatAndQqSayNotInstalled() {
        Activity sms = firstLaunchToSmsLogin();

        sms.findViewById(R.id.lvWeChat).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.dialogs().isEmpty());

        sms.findViewById(R.id.lvQQ).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.dialogs().get(0) instanceof LoginUserAgreementDialog);
        Screens.withText("同意并继续").performClick();
        assertEquals("您还未安装QQ客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.dialogs().isEmpty());
        assertTrue(Screens.follow() instanceof LoginSmsActivity);
    }

    /** The agreement link shows the user agreement; asking for a code unticked asks to agree, and agreeing sends it. */
    @Test
    public void agreementIsReadAndAcceptedAtLogin() {
        Activity sms = Screens.launch();
        sms.findViewById(R.id.tvUserAgreement).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog page = Screens.dialogs().get(0);
        assertTrue(page instanceof WebDialog);
        assertTrue(Screens.visibleTexts().contains("用户协议"));
        assertEquals("https://dating.example/policy_public.html",
                shadowOf(((WebDialog) page).binding.textWebView).getLastLoadedUrl());
        page.dismiss();

        LoginSmsTest.type(sms, R.id.evPhone, "13800001130");
        sms.findViewById(R.id.tvLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.dialogs().get(0) instanceof LoginUserAgreementDialog);
        assertNull(TestBackend.server().api(PassportApi.class).lastSmsCode("13800001130"));

        Screens.withText("同意并继续").performClick();

        assertTrue(Screens.follow() instanceof LoginCodeActivity);
        assertTrue(Screens.dialogs().isEmpty());
        assertTrue(TestBackend.server().api(PassportApi.class).lastSmsCode("13800001130") != null);
    }

    /** The first launch as the start chain runs it: the privacy dialog agreed, the SDKs set up, the SMS login opened. */
    static Activity firstLaunchToSmsLogin() {
        Screens.launch();
        Screens.withText("同意并继续").performClick();
        Activity sms = Screens.follow();
        assertTrue(sms instanceof LoginSmsActivity);
        return sms;
    }
}
