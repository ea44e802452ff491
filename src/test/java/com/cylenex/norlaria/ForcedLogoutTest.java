package com.cylenex.norlaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import backend.ImMailboxApi;

import com.hyphenate.chat.EMClient;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.login_model.ui.activity.LoginSmsActivity;
import com.cylenex.norlaria.db.impl.user.UserSelectImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppState;
import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/**
 * The chat server ends the session (DemoHelper's connection listener posts account_change): the screen's
 * onLine logs out of chat, deletes the stored user, toasts and opens the SMS login.
 */
@RunWith(AppTestRunner.class)
public class ForcedLogoutTest {

    /** The same account signs in on another client (its SMS login, then its chat sign-in). */
    @Test
    public void signingInElsewhereLogsOut() {
        AppState.loggedIn("13800000701");
        Activity main = openMain();

        TestBackend.Login other = TestBackend.login("13800000701");
        TestBackend.data(TestBackend.call("POST", "im/login", null,
                "{\"user\":\"" + other.code + "\",\"token\":\"" + other.imToken + "\"}"));

        assertLoggedOut(main, "您的账号已在其他地方登录");
    }

    /** An account the chat server removed takes the same way out, told as an account fault. */
    @Test
    public void removedAccountLogsOut() {
        TestBackend.Login me = AppState.loggedIn("13800000702");
        Activity main = openMain();

        TestBackend.server().api(ImMailboxApi.class).removeUser(me.code);

        assertLoggedOut(main, "账号异常");
    }

    /** The main screen as the start opens it (MainActivity.start's intent). */
    private static Activity openMain() {
        Intent intent = new Intent();
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        Activity main = Screens.start(intent);
        assertTrue(main instanceof MainActivity);
        assertFalse(new UserSelectImpl().userModelList().isEmpty());
        return main;
    }

    private static void assertLoggedOut(Activity main, String toast) {
        Intent next = Screens.nextStarted(10_000);
        assertEquals(LoginSmsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(EMClient.getInstance().isLoggedIn());
        assertTrue(new UserSelectImpl().userModelList().isEmpty());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
