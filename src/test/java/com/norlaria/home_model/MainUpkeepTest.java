/*
 * Checks the background work the main screen does when it opens, using Robolectric and the
 * in-process test backend. Each test first seeds server state, either through the backend APIs or
 * through authenticated HTTP calls. It then opens the screen with Main.open() and reads the
 * outcome from the server, from shared preferences and from static fields such as Constants and
 * EaseConstant. Those static fields outlive a single test, so the @Before hook logs chat out and
 * clears the video config; otherwise an assertion could pass on values left by an earlier test.
 */
package com.norlaria.home_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.callkit.CallKitClient;
import com.hyphenate.callkit.service.StartService;
import com.hyphenate.easeui.constants.EaseConstant;
import com.norlaria.base_model.bean.UserTicketBean;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.mine_model.ui.activity.MineCertificationActivity;
import com.norlaria.mine_model.ui.activity.MinePublishDynamicActivity;

import backend.ChatApi;
import backend.HomeApi;
import backend.User;
import backend.WalletApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import testsupport.AppState;
import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The main screen's background upkeep: what it keeps current on the server and on the device. */
@RunWith(AppTestRunner.class)
public class MainUpkeepTest {

    /**
     * Application context, used to read what the screen stored in shared preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One handle on the test server's home API, used both to seed unread counts and to read back
     * the last heartbeat.
     */
    private final HomeApi home = TestBackend.server().api(HomeApi.class);

    @Before
    public void newProcess() {
        AppState.chatLoggedOut();
        // With the config cleared, the price assertion in openingKeepsStateCurrent passes only if
        // opening the screen fetched the video config again.
        CallKitClient.INSTANCE.setVideoConfig(null);
    }

    /** Heartbeat, customer service, video-call config, collected stickers and new sign-ups, on opening. */
    @Test
    public void openingKeepsStateCurrent() {
        TestBackend.Login me = AppState.loggedIn("13800025001");
        // Adds a sticker to the server's library; the next line collects it for this user through
        // an authenticated POST, so it must show up among the collected stickers after opening.
        String sticker = TestBackend.server().api(ChatApi.class).addLibrarySticker("早安", "http://127.0.0.1/s.png", 120, 120);
        TestBackend.data(TestBackend.call("POST", "api/sticker/cot?stickerId=" + sticker, me.accessToken, null));
        // Two unread entries are seeded, so the expected badge text is "2".
        home.addUnreadAttend(me.userId);
        home.addUnreadAttend(me.userId);
        // Server time taken before opening, so a ping timestamp at or after it proves the
        // heartbeat was sent during this open.
        long before = TestBackend.server().now();

        MainActivity main = Main.open();

        assertTrue(home.lastPing(me.userId) >= before);
        // The customer-service code the server reports must land in two places: the shared
        // preferences and the static Constants field.
        String waiter = home.waiter().code;
        assertEquals(waiter, SharedPreferenceHelper.getWaiterUserCode(app));
        assertEquals(waiter, Constants.waiterUserId);
        assertEquals("50金币/分钟", CallKitClient.INSTANCE.getVideoConfig().getPriceStr());
        // The list holds two entries and the sticker collected above sits at index 1, so exactly
        // one entry comes before it.
        assertEquals(2, EaseConstant.collectEmojiList.size());
        assertEquals(sticker, EaseConstant.collectEmojiList.get(1).getStickerId());
        // The release tab's badge is the red_count_tv inside the second child of the tab pager.
        TextView releaseBadge = ((ViewGroup) main.findViewById(R.id.tabpager)).getChildAt(1).findViewById(R.id.red_count_tv);
        assertEquals(View.VISIBLE, releaseBadge.getVisibility());
        assertEquals("2", releaseBadge.getText().toString());
    }

    /** The heartbeat goes only while the user shows as online: a hidden user sends none. */
    @Test
    public void hiddenUserSendsNoHeartbeat() {
        TestBackend.Login me = AppState.loggedIn("13800025002");
        // Setting the profile to offline is what makes the user hidden before the screen opens.
        TestBackend.data(TestBackend.call("POST", "api/user/profile", me.accessToken, "{\"showOnlineStatus\":\"offline\"}"));

        Main.open();

        // A lastPing of 0 means the server recorded no heartbeat at all for this user.
        assertEquals(0, home.lastPing(me.userId));
    }

    /** Call tickets whose refund failed earlier are refunded now; one the server refuses is kept for later. */
    @Test
    public void failedCallTicketsAreRefunded() {
        TestBackend.Login me = AppState.loggedIn("13800025003");
        TestBackend.Login callee = TestBackend.register("13800025004", "小北", "女", "1998-01-20");
        User user = TestBackend.server().user(me.userId);
        WalletApi wallet = TestBackend.server().api(WalletApi.class);
        // Starts the wallet at 100 coins. Buying the video gift ticket on the next line leaves 50,
        // so that ticket cost 50 coins.
        wallet.addCoins(user, 100, "coin_test", "测试充值");
        String ticket = TestBackend.call("GET", "api/accountInfo/gift/checkVideoGiftTicket?userId=" + callee.userId
                + "&giftId=C000012&num=1", me.accessToken, null).get("data").getAsString();
        assertEquals(50, wallet.coins(user), 0.001);
        // The call-kit service is looked up by its router path; it is the same store the screen
        // reads failed tickets from.
        StartService callKit = (StartService) ARouter.getInstance().build("/impl/callkit/StartImpl").navigation();
        // Two failed tickets are saved: one the server knows, and one it does not, which the
        // server should refuse.
        callKit.saveErrorTicketNo(callee.userId, ticket);
        callKit.saveErrorTicketNo(callee.userId, "VT-unknown");

        Main.open();

        // Refunds happen in the background, so this polls for up to 5 s until only one saved
        // ticket remains.
        assertTrue(Screens.runUntil(() -> SharedPreferenceHelper.getUserTicketList(app).size() == 1, 5_000));
        List<UserTicketBean> kept = SharedPreferenceHelper.getUserTicketList(app);
        assertEquals("VT-unknown", kept.get(0).getTicketNo());
        // A balance back at 100 (50 + 50) shows that the refused ticket cost nothing and the real
        // one was refunded in full.
        assertEquals(100, wallet.coins(user), 0.001);
        assertTrue((Boolean) TestBackend.server().api(ChatApi.class).ticket(ticket).get("refunded"));
    }

    /** When the server asks for a face check (needVerifiedFace=1), publishing leads to certification first. */
    @Test
    public void requiredFaceCheckComesBeforePublishing() {
        TestBackend.Login me = AppState.loggedIn("13800025005");
        // The server flag is set before opening, so the config fetched on opening carries the
        // face-check request.
        TestBackend.server().user(me.userId).faceCheckRequired = true;
        MainActivity main = Main.open();
        // The static flag mirrors the server's request once the screen has opened; the second
        // face-check test expects false here.
        assertTrue(Constants.isAuthFaceVerified);

        // Tab index 3 is where the publish entry ly_publish lives in both face-check tests.
        Main.tapTab(main, 3);
        main.findViewById(R.id.ly_publish).performClick();

        // Waits up to 3 s for the next started activity, because the decision to route to
        // certification may arrive asynchronously.
        Intent next = Screens.nextStarted(3_000);
        assertEquals(MineCertificationActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Without that request publishing opens at once. */
    @Test
    public void withoutFaceCheckPublishingOpens() {
        AppState.loggedIn("13800025006");
        MainActivity main = Main.open();
        assertFalse(Constants.isAuthFaceVerified);

        Main.tapTab(main, 3);
        main.findViewById(R.id.ly_publish).performClick();

        Intent next = Screens.nextStarted(3_000);
        assertEquals(MinePublishDynamicActivity.class.getName(), next.getComponent().getClassName());
    }
}
