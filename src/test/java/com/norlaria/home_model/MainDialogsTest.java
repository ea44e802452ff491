/*
 * Tests what the main screen shows when it opens, against the shared test backend: an optional or
 * forced update, the announcement followed by automatic matching, the daily clock-in reward, the
 * promoted activity pop-up and the profile-completion prompt. Each test first sets server state (a
 * version, a notice or a rotation), signs in a fresh user and opens the screen through Main, then
 * checks the dialogs and server records. The version data read before each test is published back
 * after it, and every notice or rotation a test publishes is withdrawn in a finally block, so
 * other tests sharing the server see the settings as they were. Private helpers find pages,
 * options and the downloaded APK in the view tree and the file system.
 */
package com.norlaria.home_model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.king.app.updater.service.DownloadService;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.base_model.ui.dialog.BaseRenewDialog;
import com.norlaria.base_model.ui.dialog.NewVersionNoticeDialog;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.home_model.ui.dialog.HomeActivityDialog;
import com.norlaria.home_model.ui.dialog.HomeModifyDataDialog;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.ui.activity.MineActivityWebViewActivity;
import com.norlaria.mine_model.ui.activity.MineRaffleActivity;
import com.youth.banner.Banner;

import backend.HomeApi;
import backend.SystemApi;
import backend.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Map;

import testsupport.AppState;
import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/**
 * What the main screen shows when it opens: the update check, the announcement and then matching,
 * the daily clock-in, the promoted activities and the missing-profile prompt.
 */
@RunWith(AppTestRunner.class)
public class MainDialogsTest {

    /** The installed version (impl/http SingletonImpl.appVersionCode). */
    private static final int INSTALLED = 33000018;

    /**
     * The application is read once per test instance; Robolectric supplies a fresh one for each
     * test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final HomeApi home = TestBackend.server().api(HomeApi.class);
    private final SystemApi system = TestBackend.server().api(SystemApi.class);
    /**
     * The version settings are kept per brand. Upper-casing with Locale.ROOT keeps that key the
     * same whatever the default locale is.
     */
    private final String brand = Build.BRAND.toUpperCase(Locale.ROOT);
    /**
     * Holds the server's version entry for this brand as it was before the test, for restoreServer
     * to put back.
     */
    private Map<String, Object> versionBefore;

    @Before
    public void newProcess() {
        // The chat client is signed out first, so each test starts as a newly started process
        // would.
        AppState.chatLoggedOut();
        versionBefore = system.versionData(brand);
    }

    /** The server's settings go back as they were: other tests' users share this server. */
    @After
    public void restoreServer() {
        // The version fields are read back from the map captured before the test. This means the
        // casts expect the server to return the numbers as Integer and the texts as String.
        system.publishVersion(brand, (Integer) versionBefore.get("version"), (String) versionBefore.get("versionName"),
                (Integer) versionBefore.get("allowMinVersion"), (String) versionBefore.get("upgradeInfo"),
                (String) versionBefore.get("appStoreLink"));
    }

    /** The new notice shows; once closed, automatic matching is switched on. */
    @Test
    public void announcementThenMatching() {
        // The notice image is stored on the test server, and its URL becomes the notice's content.
        String notice = TestBackend.server().storeFile("notice.png", "image/png", new byte[]{1}).url;
        home.publishNotice(notice);
        try {
            AppState.loggedIn("13800019001");
            Main.open();
            NewVersionNoticeDialog dialog = Main.dialog(NewVersionNoticeDialog.class);
            assertNotNull(dialog);
            // Matching stays off while the notice is still open.
            assertFalse(HttpRouterSingleton.isLogin);

            // Closing the notice dismisses it, and only then is matching switched on.
            dialog.findViewById(R.id.ig_close).performClick();

            assertFalse(dialog.isShowing());
            // Matching is switched on asynchronously, so the flag is polled for up to 5 seconds
            // rather than read at once.
            assertTrue(Screens.runUntil(() -> HttpRouterSingleton.isLogin, 5_000));
        } finally {
            home.withdrawNotice(notice);
        }
    }

    /** An optional update is offered first and the notice after it; each user sees a notice once. */
    @Test
    public void optionalUpdateComesBeforeTheNoticeWhichShowsOnce() {
        // The offered version is one above the installed one, and the lowest allowed version
        // equals the installed one. The installed app therefore still meets the minimum, and the
        // update is optional.
        system.publishVersion(brand, INSTALLED + 1, "3.3.19", INSTALLED, "修复了一些问题", "http://127.0.0.1/none.apk");
        String notice = TestBackend.server().storeFile("notice.png", "image/png", new byte[]{2}).url;
        home.publishNotice(notice);
        try {
            AppState.loggedIn("13800019002");
            MainActivity main = Main.open();
            assertNotNull(Main.dialog(BaseRenewDialog.class));
            // While the update dialog is up, the notice is held back.
            assertNull(Main.dialog(NewVersionNoticeDialog.class));

            // Putting the update off with the 以后再说 button lets the queued notice appear.
            Screens.withText("以后再说").performClick();
            assertTrue(Screens.runUntil(() -> Main.dialog(NewVersionNoticeDialog.class) != null, 5_000));
            Main.dialog(NewVersionNoticeDialog.class).dismiss();

            // Finishing the screen and opening it again simulates a second visit by the same user
            // on the same server.
            main.finish();
            Main.open();
            Screens.withText("以后再说").performClick();
            // On the second visit the update is offered again and put off again, matching then
            // comes on, and no notice follows, because this user has already seen it.
            assertTrue(Screens.runUntil(() -> HttpRouterSingleton.isLogin, 5_000));
            assertNull(Main.dialog(NewVersionNoticeDialog.class));
        } finally {
            home.withdrawNotice(notice);
        }
    }

    /** A newer version is offered; "update" downloads its APK (with progress) and hands it to the installer. */
    @Test
    public void updateDownloadsAndInstallsTheNewVersion() throws Exception {
        // A 300,000-byte file is large enough for the download to report progress over several
        // chunks.
        byte[] apk = new byte[300_000];
        // Fills the bytes with a changing pattern rather than zeros, so the byte-for-byte
        // comparison at the end would catch shifted or cut-off content. For example, index 9 gives
        // 279, which is stored as the byte 23.
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31);
        String link = TestBackend.server().storeFile("norlaria-3.3.19.apk", "application/vnd.android.package-archive", apk).url;
        // The download link points at the stored file, so clicking the update button fetches
        // exactly these bytes.
        system.publishVersion(brand, INSTALLED + 1, "3.3.19", INSTALLED, "修复了一些问题", link);
        AppState.loggedIn("13800020001");
        // what Android does for the updater's bindService: the download service, created and bound
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        // Robolectric does not start services for bindService on its own. Registering this
        // service's binder under its component name lets the updater's bindService connect to the
        // instance created above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));

        Main.open();
        // The dialog shows the new version name and the upgrade text published above.
        assertTrue(Screens.visibleTexts().contains("3.3.19"));
        assertTrue(Screens.visibleTexts().contains("修复了一些问题"));
        Screens.withText("立即更新").performClick();

        // Waits up to 15 seconds for the next started activity, which is the installer's view
        // intent once the download completes.
        Intent install = Screens.nextStarted(15_000);
        assertNotNull("no installer opened", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The completion toast is polled, because it may be posted after the installer intent has
        // been recorded.
        assertTrue(Screens.runUntil(() -> ShadowToast.showedToast("下载完成"), 5_000));
        File downloaded = downloadedApk();
        assertNotNull(downloaded);
        // The file found on disk must equal the stored APK exactly.
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
    }

    /** Below the lowest allowed version the update can't be put off: no "later", no back. */
    @Test
    public void forcedUpdateCannotBeDismissed() {
        // The lowest allowed version is one above the installed one. The installed app is
        // therefore below the minimum, and the update is forced.
        system.publishVersion(brand, INSTALLED + 2, "3.4.0", INSTALLED + 1, "必须更新", "http://127.0.0.1/none.apk");
        AppState.loggedIn("13800020002");
        Main.open();
        BaseRenewDialog dialog = Main.dialog(BaseRenewDialog.class);
        assertNotNull(dialog);
        // A forced update hides the put-off button altogether.
        assertEquals(View.GONE, dialog.binding.tvWait.getVisibility());

        dialog.onBackPressed();
        // The condition never holds, so this only runs the looper for 300 ms to let any dismissal
        // the back press posted take effect.
        Screens.runUntil(() -> false, 300);

        assertTrue(dialog.isShowing());
        // The notice never follows an update the user cannot put off.
        assertNull(Main.dialog(NewVersionNoticeDialog.class));
    }

    /** Opening the main screen clocks the user in for the day. */
    @Test
    public void openingClocksIn() {
        TestBackend.Login me = AppState.loggedIn("13800021001");
        Main.open();

        // The clock-in result dialog carries the 打卡成功 text, and the server records the clock-in
        // for today under this user's id.
        assertNotNull(Screens.withText("打卡成功"));
        assertTrue(home.clockedInToday(me.userId));
    }

    /** The server takes one clock-in a day: a second opening says so and shows no reward. */
    @Test
    public void secondClockInTheSameDayIsRefused() {
        AppState.loggedIn("13800021002");
        MainActivity main = Main.open();
        BaseCurrencyDialog first = Main.dialog(BaseCurrencyDialog.class);
        // The dialog is closed through its tvComplaint view, and the screen is finished before the
        // second opening.
        first.findViewById(R.id.tvComplaint).performClick();
        assertFalse(first.isShowing());
        main.finish();

        Main.open();

        // On the second opening of the same day, the server refuses the clock-in, so no reward
        // dialog appears and only the toast says so.
        assertNull(Main.dialog(BaseCurrencyDialog.class));
        assertTrue(ShadowToast.showedToast("今天已经打过卡了"));
    }

    /** The promoted activities pop up; tapping one opens its page. */
    @Test
    public void promotedActivityOpensItsPage() {
        // Publishes a rotation whose link opens a web page. The fields are passed positionally;
        // the last one is left empty here.
        home.publishRotation("A2201", "1", "夏日约会季", "http://127.0.0.1/banner.png", "https://events.example/summer?isEmbeddedApp=true", "");
        try {
            AppState.loggedIn("13800022001");
            Main.open();
            HomeActivityDialog dialog = Main.dialog(HomeActivityDialog.class);
            assertNotNull(dialog);

            Banner<?, ?> banner = dialog.findViewById(R.id.banner);
            // ViewPager2 keeps its pages in an internal RecyclerView, its first child. The test
            // reads that view to reach the bound page.
            RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
            // Waits for the banner to bind at least one page before looking up the current one.
            assertTrue(Screens.runUntil(() -> pages.getChildCount() > 0, 3_000));
            // Clicks the page at the banner's current position, whichever rotation page that is.
            pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();

            Intent page = Screens.nextStarted(3_000);
            assertEquals(MineActivityWebViewActivity.class.getName(), page.getComponent().getClassName());
            // The activity id is appended to the link's query as activityId=A2201, after the
            // existing isEmbeddedApp parameter.
            assertEquals("https://events.example/summer?isEmbeddedApp=true&activityId=A2201", page.getStringExtra("url"));
        } finally {
            home.withdrawRotation("A2201");
        }
    }

    /** A promoted activity whose address carries its own query opens a well-formed address. */
    @Test
    public void promotedActivityKeepsItsQuery() {
        home.publishRotation("A2203", "1", "夏日约会季", "http://127.0.0.1/banner.png", "https://events.example/summer?isEmbeddedApp=true&from=home", "");
        try {
            AppState.loggedIn("13800022003");
            Main.open();
            Banner<?, ?> banner = Main.dialog(HomeActivityDialog.class).findViewById(R.id.banner);
            RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
            assertTrue(Screens.runUntil(() -> pages.getChildCount() > 0, 3_000));
            pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();

            Intent page = Screens.nextStarted(3_000);
            // Even with an extra query parameter the address stays well formed: the existing
            // from=home comes first, followed by isEmbeddedApp and activityId, so the expected
            // string also fixes the parameter order the app produces.
            assertEquals("https://events.example/summer?from=home&isEmbeddedApp=true&activityId=A2203", page.getStringExtra("url"));
        } finally {
            home.withdrawRotation("A2203");
        }
    }

    /** The pop-up comes once a day: opening again the same day shows it no more. */
    @Test
    public void promotedActivitiesPopUpOnceADay() {
        // This rotation has no web link but a second id in the last field. The test only checks
        // how often the pop-up appears, not what tapping it opens.
        home.publishRotation("A2202", "2", "盲盒抽奖", "http://127.0.0.1/banner.png", "", "R2202");
        try {
            AppState.loggedIn("13800022002");
            MainActivity main = Main.open();
            HomeActivityDialog dialog = Main.dialog(HomeActivityDialog.class);
            // Closes the pop-up with its close button; the repeat visit below happens on the same
            // day.
            dialog.findViewById(R.id.ivClose).performClick();
            main.finish();

            Main.open();

            assertNull(Main.dialog(HomeActivityDialog.class));
        } finally {
            home.withdrawRotation("A2202");
        }
    }

    /** A profile missing height, status, star sign and wishes is completed step by step in the prompt. */
    @Test
    public void missingProfileIsCompletedInThePrompt() {
        TestBackend.Login me = AppState.loggedIn("13800023001");
        Main.open();
        HomeModifyDataDialog dialog = Main.dialog(HomeModifyDataDialog.class);
        assertNotNull(dialog);
        ViewPager2 pager = dialog.findViewById(R.id.pager);

        // No height is chosen on the first page. The height of 165 checked below is therefore the
        // value the first page submits when left untouched.
        step(pager, 0).findViewById(R.id.tv_next).performClick();
        // Picking 自由职业 should save status code 3, with the option's text as the detail.
        item(step(pager, 1), "自由职业").performClick();
        item(step(pager, 2), "天秤座").performClick();
        View wishes = step(pager, 3);
        ((EditText) wishes.findViewById(R.id.evContent)).setText("温柔体贴 喜欢旅行");
        wishes.findViewById(R.id.tv_next).performClick();
        View introduction = step(pager, 4);
        ((EditText) introduction.findViewById(R.id.evContent)).setText("爱笑的程序员");
        // The last page commits all the steps together; the server record is checked only after
        // the dialog has closed.
        introduction.findViewById(R.id.tv_commit).performClick();

        assertTrue(Screens.runUntil(() -> !dialog.isShowing(), 5_000));
        assertTrue(ShadowToast.showedToast("设置成功"));
        User user = TestBackend.server().user(me.userId);
        assertEquals(Integer.valueOf(165), user.height);
        assertEquals(Integer.valueOf(3), user.studentStatusCode);
        assertEquals("自由职业", user.studentStatusDetail);
        assertEquals("天秤座", user.starSign);
        assertEquals("温柔体贴 喜欢旅行", user.hopeful);
        assertEquals("爱笑的程序员", user.sign);
    }

    /** A complete profile is not prompted for. */
    @Test
    public void completeProfileIsNotPrompted() {
        TestBackend.Login me = AppState.loggedIn("13800023002");
        // The profile is filled in through the API before the screen opens. The sign field is left
        // out, so a missing sign alone does not bring up the prompt.
        TestBackend.data(TestBackend.call("POST", "api/user/patchProfile", me.accessToken,
                "{\"height\":170,\"studentStatusCode\":2,\"studentStatusDetail\":\"已工作\",\"starSign\":\"白羊座\",\"hopeful\":\"真诚\"}"));

        Main.open();

        assertNull(Main.dialog(HomeModifyDataDialog.class));
    }

    /** The prompt's page at that step, once the pager shows it. */
    private static View step(ViewPager2 pager, int position) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // A page is used only once the pager has moved to that step and the step's view holder is
        // bound. Waiting for just one of the two could return a page that is not showing yet or
        // not yet bound.
        assertTrue(Screens.runUntil(() -> pager.getCurrentItem() == position
                && pages.findViewHolderForAdapterPosition(position) != null, 3_000));
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The option showing that text in the page's list. */
    private static View item(View page, String text) {
        RecyclerView list = page.findViewById(R.id.ry);
        // Only rows the RecyclerView has laid out are searched, so an option scrolled out of view
        // is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) {
                return row;
            }
        }
        // Failing with the option's text shows which choice is missing from the list.
        throw new AssertionError("no option " + text);
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares the visible text as a CharSequence, so styled text with spans
        // still matches.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return true;
        // Searches the row depth-first through nested groups, because the option's text may sit
        // inside inner layouts.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private File downloadedApk() {
        // The updater may save the APK in any of the app's file or cache directories, so all four
        // are searched in this order. The first APK found wins.
        File[] dirs = {app.getExternalFilesDir(null), app.getFilesDir(), app.getCacheDir(), app.getExternalCacheDir()};
        for (File dir : dirs) {
            File found = find(dir);
            if (found != null) return found;
        }
        return null;
    }

    private static File find(File dir) {
        // The external directories can be null or absent, and such a directory is skipped.
        if (dir == null || !dir.exists()) return null;
        File[] files = dir.listFiles();
        // listFiles returns null if the directory cannot be read, and such a directory is treated
        // as empty.
        if (files == null) return null;
        for (File f : files) {
            if (f.isDirectory()) {
                File found = find(f);
                if (found != null) return found;
            } else if (f.getName().endsWith(".apk")) {
                return f;
            }
        }
        return null;
    }
}
