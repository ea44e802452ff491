package com.cylenex.norlaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import backend.UserApi;

import com.hyphenate.chat.EMClient;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.ui.dialog.WebDialog;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.login_model.ui.activity.LoginEditActivityOne;
import com.norlaria.login_model.ui.activity.LoginSmsActivity;
import com.cylenex.norlaria.db.impl.user.UserSelectImpl;
import com.cylenex.norlaria.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

import testsupport.AppState;
import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/**
 * The start: the launcher's privacy dialog on the first launch (App itself, nothing stored), the A01
 * report, and a later launch (LaterLaunch, the agreement stored) with or without a stored user.
 */
@RunWith(AppTestRunner.class)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() {
        AppState.newProcess();
    }

    /** The first launch asks; agreeing opens the SMS login, which keeps the agreement for later launches. */
    @Test
    @Config(application = App.class)
    public void firstLaunchAgreeingOpensSmsLogin() {
        Activity splash = Screens.launch();
        assertTrue(splash instanceof SplashActivity);
        assertTrue(Screens.dialogs().get(0) instanceof WebDialog);

        Screens.withText("同意并继续").performClick();

        assertTrue(Screens.follow() instanceof LoginSmsActivity);
        assertTrue(splash.isFinishing());
        assertEquals("0", SharedPreferenceHelper.getIsGuideAgreement(app));
    }

    /** Rejecting closes the launcher and opens nothing. */
    @Test
    @Config(application = App.class)
    public void firstLaunchRejectingOpensNothing() {
        Activity splash = Screens.launch();

        Screens.withText("不同意").performClick();

        assertNull(Screens.follow());
        assertTrue(splash.isFinishing());
        assertEquals("", SharedPreferenceHelper.getIsGuideAgreement(app));
    }

    /** Agreeing reports the activation step A01 with the device's id. */
    @Test
    @Config(application = App.class)
    public void agreeingReportsActivation() {
        Screens.launch();
        long before = TestBackend.server().now();

        Screens.withText("同意并继续").performClick();
        assertTrue(Screens.runUntil(() -> a01Since(before) != null, 10_000));

        UserApi.ActionLog a01 = a01Since(before);
        assertEquals(Screens.ANDROID_ID, a01.fields.get("elementValue"));
        assertEquals(Screens.ANDROID_ID, a01.fields.get("sdkDeviceId"));
        assertEquals("android", a01.fields.get("sdkPlatform"));
    }

    /** A later launch with no stored user goes straight to the SMS login. */
    @Test
    public void laterLaunchWithoutUserOpensSmsLogin() {
        assertTrue(Screens.launch() instanceof LoginSmsActivity);
        assertTrue(Screens.dialogs().isEmpty());
    }

    /** A later launch with a stored user refreshes the token, logs into chat and opens the main screen. */
    @Test
    public void laterLaunchWithUserRestoresSession() {
        TestBackend.Login login = TestBackend.register("13800000102", "小林", "女", "1996-03-08");
        AppState.storeUser(login, false);

        Activity splash = Screens.open(Screens.launcherIntent());

        Intent next = Screens.nextStarted(10_000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(Screens.runUntil(() -> EMClient.getInstance().isLoggedIn(), 10_000));
        assertEquals(login.code, EMClient.getInstance().getCurrentUser());
        assertTrue(Screens.runUntil(() -> !login.accessToken.equals(storedToken()), 10_000));
        assertTrue(TestBackend.server().tokenValid(storedToken()));
    }

    /** The token refresh of a later launch keeps the stored user's chat code. */
    @Test
    public void laterLaunchKeepsTheStoredUserCode() {
        TestBackend.Login login = TestBackend.register("13800000104", "小林", "女", "1996-03-08");
        AppState.storeUser(login, false);

        Screens.open(Screens.launcherIntent());

        assertTrue(Screens.runUntil(() -> !login.accessToken.equals(storedToken()), 10_000));
        assertEquals(login.code, new UserSelectImpl().userModelList().get(0).getUserCode());
    }

    /** A stored user whose profile is incomplete is sent to the profile screens. */
    @Test
    public void laterLaunchWithIncompleteProfileOpensProfileEditing() {
        TestBackend.Login login = TestBackend.login("13800000103");
        AppState.storeUser(login, true);

        Screens.open(Screens.launcherIntent());

        assertEquals(LoginEditActivityOne.class.getName(), Screens.nextStarted(10_000).getComponent().getClassName());
        assertFalse(EMClient.getInstance().isLoggedIn());
    }

    /** The emulator check stays in force: a device listing both x86 and arm ABIs stops at the launcher. */
    @Test
    public void emulatorStopsAtTheLauncher() {
        ShadowBuild.setSupportedAbis(new String[]{"x86_64", "arm64-v8a"});

        Activity splash = Screens.launch();

        assertTrue(splash instanceof SplashActivity);
        assertTrue(Screens.dialogs().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static String storedToken() {
        return new UserSelectImpl().userModelList().get(0).getAccessToken();
    }

    private static UserApi.ActionLog a01Since(long time) {
        List<UserApi.ActionLog> logs = TestBackend.server().api(UserApi.class).actionLogs();
        for (UserApi.ActionLog log : logs) {
            if (log.time >= time && "registerStep".equals(log.kind) && "A01".equals(log.fields.get("actionType"))) {
                return log;
            }
        }
        return null;
    }
}
