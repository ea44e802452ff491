/*
 * Tests the main screen's bottom tabs and what hangs off them: the pages each tab shows, the
 * unread badge on the message tab, the notification prompt on the message tab, and the screens
 * opened by the items in the Mine tab's drawer. Each test signs in a fresh user, opens the screen
 * through Main, and uses Main.tapTab to switch tabs. Notification permission is set on
 * Robolectric's notification manager before the screen opens. Opened screens are read from the
 * intents the app starts rather than by running those activities.
 */
package com.norlaria.home_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.cylenex.norlaria.ui.fragment.ConversationListFragment;
import com.norlaria.base_model.ui.dialog.BasePushDialog;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.mine_model.ui.activity.MineCertificationActivity;
import com.norlaria.mine_model.ui.activity.MineModifyDataActivity;
import com.norlaria.mine_model.ui.activity.MineSettingActivity;
import com.norlaria.mine_model.ui.fragment.MineFragment;
import com.norlaria.party_model.ui.activity.PartyActActivity;
import com.norlaria.party_model.ui.activity.PartyMyAppointmentActivity;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;
import com.norlaria.party_model.ui.fragment.PartyDateFragment;

import backend.HomeApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppState;
import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The main screen's tabs with the message badge, the push prompt and the drawer's items. */
@RunWith(AppTestRunner.class)
public class MainTabsTest {

    /**
     * The chat client is signed out before each test, as in a newly started process.
     */
    @Before
    public void newProcess() {
        AppState.chatLoggedOut();
    }

    /** The tabs show their pages; messages that arrive count on the message tab. */
    @Test
    public void tabsSwitchAndMessagesCountOnTheBadge() {
        TestBackend.Login me = AppState.loggedIn("13800018001");
        // A second user is registered to send messages to the signed-in user through the chat
        // server.
        TestBackend.Login other = TestBackend.register("13800018002", "小雨", "女", "1997-04-02");
        MainActivity main = Main.open();
        ViewPager pager = main.findViewById(R.id.content_vp);
        // The badge is the red count view inside the third tab, the message tab.
        TextView badge = ((View) ((android.view.ViewGroup) main.findViewById(R.id.tabpager)).getChildAt(2)).findViewById(R.id.red_count_tv);
        assertEquals(0, pager.getCurrentItem());
        // The screen opens on the first tab, which holds the date page.
        assertTrue(page(main, 0) instanceof PartyDateFragment);
        assertEquals(View.GONE, badge.getVisibility());

        Main.sendText(other, me, "你好");
        Main.sendText(other, me, "在吗");
        // Both messages must arrive before the badge shows 2. The badge is polled for up to 10
        // seconds because delivery goes through the chat server.
        assertTrue(Screens.runUntil(() -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()), 10_000));

        Main.tapTab(main, 2);
        assertEquals(2, pager.getCurrentItem());
        // The pager tags each page with its position, so page() finds the fragment behind the tab
        // just tapped.
        assertTrue(page(main, 2) instanceof ConversationListFragment);
        Main.tapTab(main, 3);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(page(main, 3) instanceof MineFragment);
    }

    /** With notifications off, the first visit to the message tab offers the system's notification settings. */
    @Test
    public void messageTabOffersNotificationSettings() {
        AppState.loggedIn("13800024001");
        // Notifications are switched off before the screen opens, so the message tab finds them
        // off on its first visit.
        notifications(false);
        MainActivity main = Main.open();
        // The prompt waits for the message tab and does not appear when the screen opens.
        assertNull(Main.dialog(BasePushDialog.class));

        Main.tapTab(main, 2);
        assertNotNull(Main.dialog(BasePushDialog.class));
        // The 去开启 button sends the user to the system's notification settings for this app.
        Screens.withText("去开启").performClick();

        // The settings intent is read straight from the application's started activities, since
        // the click has already started it.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The settings screen is opened for this app's own package.
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertNull(Main.dialog(BasePushDialog.class));
    }

    /** The push prompt: never while notifications are on, and once a day at most. */
    @Test
    public void pushPromptOnlyWhenOffAndOnceADay() {
        AppState.loggedIn("13800024002");
        // With notifications on, visiting the message tab shows no prompt.
        notifications(true);
        MainActivity main = Main.open();
        Main.tapTab(main, 2);
        assertNull(Main.dialog(BasePushDialog.class));

        // Turning notifications off and reopening the screen brings up the prompt on the message
        // tab.
        notifications(false);
        main.finish();
        main = Main.open();
        Main.tapTab(main, 2);
        assertNotNull(Main.dialog(BasePushDialog.class));
        // Turning the prompt down with 暂不开启 closes it.
        Screens.withText("暂不开启").performClick();
        assertNull(Main.dialog(BasePushDialog.class));

        main.finish();
        main = Main.open();
        Main.tapTab(main, 2);
        // A third visit the same day stays quiet, because the prompt shows at most once a day.
        assertNull(Main.dialog(BasePushDialog.class));
    }

    /** The drawer (the Mine tab's "more") opens the screens its items name. */
    @Test
    public void drawerItemsOpenTheirScreens() {
        TestBackend.Login me = AppState.loggedIn("13800018003");
        MainActivity main = Main.open();
        Main.tapTab(main, 3);
        // The drawer opens from the Mine tab's more button. Each tap below clicks an item in the
        // drawer's rl_right panel.
        main.findViewById(R.id.ig_more).performClick();

        assertEquals(MineModifyDataActivity.class.getName(), tap(main, R.id.ly_update_userinfo).getComponent().getClassName());
        assertEquals(PartyActActivity.class.getName(), tap(main, R.id.ly_my_attend).getComponent().getClassName());
        assertEquals(PartyMyAppointmentActivity.class.getName(), tap(main, R.id.ly_my_fottprint).getComponent().getClassName());
        Intent scan = tap(main, R.id.lvScan);
        assertEquals(PartyOthersActivity.class.getName(), scan.getComponent().getClassName());
        // The lvScan item opens the profile page of the signed-in user, identified by that user's
        // id.
        assertEquals(me.userId, scan.getStringExtra("id"));
        Intent authentication = tap(main, R.id.lvAuthentication);
        assertEquals(MineCertificationActivity.class.getName(), authentication.getComponent().getClassName());
        // The lvAuthentication item opens the certification screen with the type extra set to "0".
        assertEquals("0", authentication.getStringExtra("type"));
        Intent waiter = tap(main, R.id.lvWaiter);
        assertEquals(ChatVideoActivity.class.getName(), waiter.getComponent().getClassName());
        // The lvWaiter item opens a video chat with the waiter account the home API reports,
        // passed by its code.
        assertEquals(TestBackend.server().api(HomeApi.class).waiter().code, waiter.getStringExtra(ChatVideoActivity.USERID));
        assertEquals(MineSettingActivity.class.getName(), tap(main, R.id.lvSetUp).getComponent().getClassName());
    }

    private static Intent tap(MainActivity main, int item) {
        // The item is looked up inside the drawer panel, so an id reused elsewhere on the screen
        // is not clicked.
        main.findViewById(R.id.rl_right).findViewById(item).performClick();
        // Waits up to 5 seconds for the next started activity and fails if the tap opened nothing.
        Intent next = Screens.nextStarted(5_000);
        assertNotNull("nothing opened", next);
        return next;
    }

    private static Fragment page(MainActivity main, int position) {
        // FragmentPagerAdapter tags the fragments it adds with "android:switcher:", the pager's id
        // and the position, so this finds the fragment at a position without going through the
        // adapter.
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.content_vp + ":" + position);
    }

    private static void notifications(boolean enabled) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The app reads notification permission through the notification manager, so the
        // Robolectric shadow's setting controls what the app sees.
        shadowOf(manager).setNotificationsEnabled(enabled);
    }
}
