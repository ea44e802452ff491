package com.norlaria.mine_model;

import static com.norlaria.mine_model.MineAccountSteps.row;
import static com.norlaria.mine_model.MineAccountSteps.settings;
import static com.norlaria.mine_model.MineJobs.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppState.loggedIn;

import android.app.Activity;
import android.webkit.WebView;

import com.hyphenate.chat.EMClient;
import com.norlaria.base_model.ui.activity.WebViewActivity;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.login_model.ui.activity.LoginSmsActivity;
import com.norlaria.mine_model.ui.activity.MineSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The settings hub, its web pages, clearing the cache and logging out. */
@RunWith(AppTestRunner.class)
public class MineSettingsTest {

    /** The drawer's 设置 opens the hub; 关于接接 asks the server for the latest version and shows the app's own. */
    @Test
    public void hubOpensFromTheDrawerAndTellsTheVersion() {
        loggedIn("13800007301");

        Activity hub = settings();

        assertTrue(hub instanceof MineSettingActivity);
        assertTrue(Screens.visibleTexts().containsAll(java.util.Arrays.asList("招呼语", "隐私设置", "黑名单", "青少年模式", "反馈建议", "清除缓存")));
        row("关于接接");
        assertTrue(Screens.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("版本号: "), 5_000));
    }

    /** The agreement and privacy rows open the web page screen on their pages. */
    @Test
    public void agreementAndPrivacyPagesOpen() {
        loggedIn("13800008201");
        settings();

        Activity page = row("用户协议");
        assertTrue(page instanceof WebViewActivity);
        WebView web = page.findViewById(R.id.webView);
        assertEquals("https://app.example/policy_public.html", shadowOf(web).getLastLoadedUrl());
        page.finish();
        Screens.follow();

        page = row("隐私政策");
        web = page.findViewById(R.id.webView);
        assertEquals("https://app.example/privacy_public.html", shadowOf(web).getLastLoadedUrl());
    }

    /** Clearing the cache asks first, then empties the cache folder. */
    @Test
    public void clearingTheCacheEmptiesIt() throws IOException {
        loggedIn("13800008101");
        File cached = new File(MineAccountSteps.app().getCacheDir(), "image_cache.bin");
        assertTrue(cached.createNewFile());
        settings();

        row("清除缓存");
        Screens.withText("确定").performClick();

        assertFalse(cached.exists());
        assertEquals("已经清除缓存", ShadowToast.getTextOfLatestToast());
    }

    /** Logging out ends the session on the server and in chat, forgets the user and opens the SMS login. */
    @Test
    public void loggingOutReturnsToTheSmsLogin() {
        TestBackend.Login login = loggedIn("13800008102");
        settings();

        Screens.withText("退出登录").performClick();
        Screens.withText("确定").performClick();
        Activity next = Screens.follow();

        assertTrue(next instanceof LoginSmsActivity);
        assertFalse(TestBackend.server().tokenValid(login.accessToken));
        assertFalse(EMClient.getInstance().isLoggedIn());
        assertTrue(MainActivity.instance == null || MainActivity.instance.isFinishing());
    }
}
