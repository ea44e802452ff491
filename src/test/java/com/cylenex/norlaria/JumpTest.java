package com.cylenex.norlaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import backend.ActivityApi;
import backend.BackendServer;

import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.login_model.ui.activity.LoginCodeActivity;
import com.norlaria.login_model.ui.activity.LoginEditActivityOne;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;
import com.cylenex.norlaria.ui.activity.JumpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppState;
import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** A share link (https://app.example/user?toUserId=...) opens the app through JumpActivity. */
@RunWith(AppTestRunner.class)
public class JumpTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The link starts the app: the inviter's code (her user id) is kept for the sign-up, and a stored user goes to the
     * main screen; a friend who then signs up here by SMS earns the inviter the raffle's invite draws.
     */
    @Test
    public void linkStartsTheAppAndKeepsTheInviter() {
        TestBackend.Login inviter = TestBackend.register("13800000901", "小周", "男", "1994-01-01");
        TestBackend.Login shared = TestBackend.register("13800000902", "小吴", "女", "1997-02-02");
        AppState.storedUser("13800000903");

        Activity jump = Screens.open(link(Constants.shareOthers(shared.userId, inviter.userId, 2)));

        assertTrue(jump instanceof JumpActivity);
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(10_000).getComponent().getClassName());
        assertTrue(jump.isFinishing());
        assertEquals(inviter.userId, SharedPreferenceHelper.getInviteCode(app));
        assertEquals(inviter.userId, Constants.inviteCode);

        BackendServer server = TestBackend.server();
        TestBackend.call("GET", "api/passport/sms/captcha?phoneNumber=13800000906", null, null);
        Activity code = Screens.start(new Intent(app, LoginCodeActivity.class).putExtra("phone", "13800000906"));
        ((EditText) code.findViewById(R.id.base_code_input)).setText(server.lastSmsCode("13800000906"));
        assertEquals(LoginEditActivityOne.class.getName(), Screens.nextStarted(10_000).getComponent().getClassName());
        String friendToken = server.issueToken(server.userByPhone("13800000906"));
        TestBackend.data(TestBackend.call("POST", "api/user/registerSingle2", friendToken, "{\"sex\":\"女\",\"birthday\":\"1999-01-01\"}"));
        assertEquals(3, server.api(ActivityApi.class).drawsLeft(server.user(inviter.userId)));
    }

    /** With the app open, the link to a user opens that user's profile, and the share is handled once. */
    @Test
    public void linkWhileRunningOpensTheSharedUser() {
        TestBackend.Login shared = TestBackend.register("13800000904", "小郑", "女", "1998-03-03");
        TestBackend.Login me = AppState.storedUser("13800000905");
        assertTrue(Screens.launch() instanceof MainActivity);

        Activity jump = Screens.open(link(Constants.shareOthers(shared.userId, me.userId, 1)));

        Intent next = Screens.nextStarted(10_000);
        assertEquals(PartyOthersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(shared.userId, next.getStringExtra("id"));
        assertTrue(jump.isFinishing());
        assertEquals("", SharedPreferenceHelper.getInviteCode(app));
    }

    /** As a browser hands a link on: only the scheme, host, path and query. */
    private static Intent link(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
