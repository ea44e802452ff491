/*
 * Runs the app as the caller of a paid 1:1 video call and plays the callee by hand over HTTP.
 * Before each test, a fresh user pair is registered and both get avatars. The chat is unlocked
 * with a gift ticket and the coin check is switched on; afterwards the check is switched off and
 * any call still open is hung up. The tests credit the caller, open the chat and press the video
 * button. They then check the server's coin balance, the caller's action logs (A1101 at start,
 * A1102 at end) and what reaches the callee's mailbox and RTC channel. Callee keeps every message
 * and RTC event it has fetched, so later checks search all seen so far.
 */
package com.hyphenate.callkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.HomeApi;
import backend.UserApi;
import backend.WalletApi;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.callkit.bean.CallState;
import com.hyphenate.callkit.ui.SingleCallActivity;
import com.norlaria.mine_model.ui.dialog.MineCoinSelectDialog;
import com.norlaria.mine_model.ui.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import testsupport.AppState;
import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/**
 * A 1:1 video call from the chat's top button and its side effects through impl/callkit/StartImpl.
 * The caller is this process's app; the callee is another user whose client the test drives over HTTP: its IM
 * mailbox (the invite in, the answer out) and the RTC service (rtc/join, poll, leave).
 */
@RunWith(AppTestRunner.class)
public class VideoCallTest {

    /**
     * Gives each test its own two-digit suffix: the first test uses "00", making the callee
     * 13900460000 and the caller 13900460100; past 99 the suffix grows to three digits.
     */
    private static int nextPhone = 0;

    private TestBackend.Login caller;
    private TestBackend.Login callee;

    @Before
    public void chatWithAWoman() {
        String n = String.format("%02d", nextPhone++);
        callee = TestBackend.register("139004600" + n, "小雨" + n, "女", "1997-04-02");
        // The caller is the user the app itself is logged in as; the callee exists only on the
        // server and is driven by Callee.
        caller = AppState.loggedIn("139004601" + n);
        withAvatar(callee);
        withAvatar(caller);
        // he opened the chat with her gift (the free one): the gate lets them chat
        TestBackend.data(TestBackend.call("GET", "api/accountInfo/gift/giveGiftTicket?userId=" + callee.userId
                + "&giftId=TK01&num=1", caller.accessToken, null));
        // calls are paid: the caller's coins are held for the call first
        TestBackend.server().api(HomeApi.class).setVideoConfig("videoNeedCheckMoney", "1");
    }

    @After
    public void endEveryCall() {
        // Switched back to "0" so a later test does not inherit paid calls.
        TestBackend.server().api(HomeApi.class).setVideoConfig("videoNeedCheckMoney", "0");
        if (CallKitClient.INSTANCE.getCallState().getValue() != CallState.IDLE) {
            CallKitClient.INSTANCE.hangupCall();
            // The condition is never true, so this just runs the loop for 500 ms to let the
            // hang-up finish before the next test.
            Screens.runUntil(() -> false, 500);
        }
    }

    /** The checks pass, she accepts, the call runs, he hangs up; the coins stay spent, the end is logged. */
    @Test
    public void callConnectsRunsAndHangsUp() {
        // With 80 coins and a price of 50 per minute (the text checked in the short-balance test),
        // starting the call holds 50 and leaves the 30 asserted below.
        credit(caller, 80);
        Activity chat = openChat();

        chat.findViewById(R.id.ig_video).performClick();
        Activity screen = Screens.follow();

        assertTrue(screen instanceof SingleCallActivity);
        assertEquals(30.0, coins(caller), 0.001);
        assertNotNull(actionLog("A1101"));
        Callee her = new Callee(callee);
        JsonObject invite = her.invite();
        assertEquals(caller.code, invite.get("from").getAsString());

        her.accept(invite);
        // keepAlive polls her RTC channel on each check and always returns true, so her client
        // stays active while the caller's state is awaited.
        assertTrue(Screens.runUntil(() -> her.keepAlive() && state() == CallState.CONNECTED, 15_000));
        // Waiting for at least 5 seconds of call time makes the title bar show a duration such as
        // "00:05", hence the "00:0" prefix check.
        assertTrue(Screens.runUntil(() -> her.keepAlive() && CallKitClient.INSTANCE.getCallDuration().getValue() >= 5, 20_000));
        SingleCallActivity call = (SingleCallActivity) screen;
        assertTrue(call.binding.callkitTitlebarView.tvCallDuration.isShown());
        assertTrue(call.binding.callkitTitlebarView.tvCallDuration.getText().toString().startsWith("00:0"));

        // Cleared before hanging up so the check at the end proves the hang-up set it again.
        MineFragment.isInBalance = false;
        call.binding.viewConnectedVideo.ivConnectedVideoEnd.performClick();

        assertTrue(Screens.runUntil(() -> call.isFinishing() && actionLog("A1102") != null, 10_000));
        assertEquals(CallState.IDLE, state());
        String end = actionLog("A1102").fields.get("msgContent");
        // The log text is also the assertion message, so a failure shows what was logged.
        assertTrue(end, end.startsWith("通话时长 00:0"));
        assertEquals(callee.userId, actionLog("A1102").fields.get("otherUserId"));
        assertTrue(her.hungUp(invite));
        assertTrue(her.sawLeave());
        // connected: nothing given back; the Mine tab reads the wallet again
        assertEquals(30.0, coins(caller), 0.001);
        assertTrue(MineFragment.isInBalance);
        her.leave();
    }

    /** The coin check: a balance short of the call's price shows the coin dialog, and no call starts. */
    @Test
    public void shortBalanceShowsCoinDialogAndStartsNoCall() {
        credit(caller, 20);
        Activity chat = openChat();

        chat.findViewById(R.id.ig_video).performClick();
        // runUntil's result is ignored here; the dialog assertion on the next line decides the
        // outcome.
        Screens.runUntil(() -> !Screens.dialogs().isEmpty(), 10_000);

        assertTrue(Screens.dialogs().get(0) instanceof MineCoinSelectDialog);
        assertTrue(Screens.visibleTexts().contains("视频通话每分钟50金币，不足一分钟按一分钟计"));
        // Following leaves the chat on top: no call screen was started.
        assertTrue(Screens.follow() instanceof ChatVideoActivity);
        assertEquals(CallState.IDLE, state());
        assertEquals(20.0, coins(caller), 0.001);
        assertNull(actionLog("A1101"));
        // The caller never sent an invite, so her mailbox holds none.
        assertNull(new Callee(callee).pollInvite());
    }

    /** A call nobody answers ends after its ring time, and the coins held for it come back. */
    @Test
    public void unansweredCallTimesOutAndIsRefunded() {
        // Exactly one minute's price: the whole 50 is held and the balance drops to 0.
        credit(caller, 50);
        Activity chat = openChat();

        chat.findViewById(R.id.ig_video).performClick();
        Activity screen = Screens.follow();
        assertTrue(screen instanceof SingleCallActivity);
        assertEquals(0.0, coins(caller), 0.001);

        // Up to 30 seconds of ringing before the call ends by itself.
        assertTrue(Screens.runUntil(() -> state() == CallState.IDLE, 30_000));

        // The refund and the end log arrive after the state turns idle, so both are awaited
        // together.
        assertTrue(Screens.runUntil(() -> coins(caller) == 50.0 && actionLog("A1102") != null, 10_000));
        assertEquals("对方无应答", actionLog("A1102").fields.get("msgContent"));
        assertTrue(screen.isFinishing());
        // The invite was still sent, and a hang-up with the same callId must follow it.
        Callee her = new Callee(callee);
        JsonObject invite = her.invite();
        assertTrue(her.hungUp(invite));
    }

    // ---------------------------------------------------------------- helpers

    /** The chat with her, as the conversation list opens it. */
    private Activity openChat() {
        ChatVideoActivity.actionStart(RuntimeEnvironment.getApplication(), callee.code, 1, "A102");
        Activity chat = Screens.follow();
        assertTrue(chat instanceof ChatVideoActivity);
        return chat;
    }

    /** The avatar the registration's profile step uploads (a 4x4 PNG). */
    private static void withAvatar(TestBackend.Login login) {
        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGN4kNAARwzEcQDeUhwBtyzoWgAAAABJRU5ErkJggg==");
        // The decoded PNG is stored as a file on the test server, and its thumbnail URL is written
        // straight into the user record as the avatar.
        TestBackend.server().user(login.userId).avatar = TestBackend.server().storeFile("avatar.png", "image/png", png).thumbUrl;
    }

    private static CallState state() {
        return CallKitClient.INSTANCE.getCallState().getValue();
    }

    private static void credit(TestBackend.Login login, double coins) {
        WalletApi wallet = TestBackend.server().api(WalletApi.class);
        // Credits the wallet directly on the server under a test type and description, with no app
        // payment flow.
        wallet.addCoins(TestBackend.server().user(login.userId), coins, "coin_test", "测试充值");
    }

    private static double coins(TestBackend.Login login) {
        return TestBackend.server().api(WalletApi.class).coins(TestBackend.server().user(login.userId));
    }

    /** The caller's action log of this type (about her), or null. */
    private UserApi.ActionLog actionLog(String type) {
        // The scan runs over every log and keeps the last match, so the newest log of that type
        // for the caller is returned; null if there is none.
        UserApi.ActionLog found = null;
        for (UserApi.ActionLog log : TestBackend.server().api(UserApi.class).actionLogs()) {
            if (caller.userId.equals(log.userId) && type.equals(log.fields.get("actionType"))) found = log;
        }
        return found;
    }

    /** The callee's client, over HTTP: her IM mailbox and the RTC service. */
    private static final class Callee {
        final TestBackend.Login me;
        /**
         * Filled by fetch and never cleared, so it keeps each message seen across polls.
         */
        final List<JsonObject> received = new ArrayList<>();
        /**
         * Set by accept; rtcCall sends it, so RTC routes are only used after accept.
         */
        String rtcToken;
        final List<JsonObject> rtcEvents = new ArrayList<>();

        Callee(TestBackend.Login me) {
            this.me = me;
        }

        /**
         * The IM routes take the user's code and IM token in the body and are called with no
         * access token.
         */
        private JsonObject imRequest() {
            JsonObject r = new JsonObject();
            r.addProperty("user", me.code);
            r.addProperty("token", me.imToken);
            return r;
        }

        /**
         * Each poll's data array is appended to received, so pollInvite and hungUp search the full
         * history fetched so far.
         */
        void fetch() {
            JsonObject answer = TestBackend.call("POST", "im/poll", null, imRequest().toString());
            for (JsonElement e : answer.getAsJsonArray("data")) received.add(e.getAsJsonObject());
        }

        /**
         * Message attributes are an array of objects with k and v; the first k that matches gives
         * its v, and a missing key gives null.
         */
        static String ext(JsonObject message, String key) {
            for (JsonElement e : message.getAsJsonArray("ext")) {
                if (key.equals(e.getAsJsonObject().get("k").getAsString())) return e.getAsJsonObject().get("v").getAsString();
            }
            return null;
        }

        /**
         * An invite is a TXT message whose action attribute is "invite"; the first one found is
         * returned, or null right after a poll finds none.
         */
        JsonObject pollInvite() {
            fetch();
            for (JsonObject m : received) {
                if ("TXT".equals(m.get("type").getAsString()) && "invite".equals(ext(m, "action"))) return m;
            }
            return null;
        }

        /** The call's invite, waiting in her mailbox. */
        JsonObject invite() {
            // A one-slot array carries the result out of the lambda, which cannot assign a local
            // variable.
            JsonObject[] invite = new JsonObject[1];
            assertTrue(Screens.runUntil(() -> (invite[0] = pollInvite()) != null, 10_000));
            return invite[0];
        }

        /** She accepts: joins the call's channel, then answers. */
        void accept(JsonObject invite) {
            String channel = ext(invite, "channelName");
            JsonObject body = new JsonObject();
            body.addProperty("channelName", channel);
            // The RTC token for the invite's channel is fetched with her access token first, since
            // rtc/join sends it.
            rtcToken = TestBackend.data(TestBackend.call("POST", "api/callkit/rtcToken", me.accessToken, body.toString()))
                    .get("rtcToken").getAsString();
            rtcCall("rtc/join");
            JsonObject answer = new JsonObject();
            // The nanosecond clock keeps the message id unique for each answer sent.
            answer.addProperty("msgId", "callee-" + System.nanoTime());
            answer.addProperty("to", invite.get("from").getAsString());
            // The answer is a CMD message with action rtcCall, carrying answerCall, the invite's
            // callId and result "accept", sent back to the caller's code.
            answer.addProperty("type", "CMD");
            answer.addProperty("chatType", "Chat");
            answer.addProperty("msgTime", System.currentTimeMillis());
            JsonObject cmd = new JsonObject();
            cmd.addProperty("action", "rtcCall");
            answer.add("body", cmd);
            JsonArray ext = new JsonArray();
            ext.add(attribute("action", "answerCall"));
            ext.add(attribute("callId", ext(invite, "callId")));
            ext.add(attribute("result", "accept"));
            answer.add("ext", ext);
            JsonObject send = imRequest();
            send.addProperty("to", invite.get("from").getAsString());
            send.add("message", answer);
            TestBackend.data(TestBackend.call("POST", "im/send", null, send.toString()));
        }

        private static JsonObject attribute(String k, String v) {
            JsonObject a = new JsonObject();
            a.addProperty("k", k);
            a.addProperty("t", "s");
            a.addProperty("v", v);
            return a;
        }

        /**
         * Posts only the RTC token and returns the whole response; keepAlive unwraps its data
         * part.
         */
        private JsonObject rtcCall(String route) {
            JsonObject r = new JsonObject();
            r.addProperty("token", rtcToken);
            return TestBackend.call("POST", route, null, r.toString());
        }

        /** Her RTC client fetching the channel's news (as it does every 300 ms); always true. */
        boolean keepAlive() {
            JsonObject data = TestBackend.data(rtcCall("rtc/poll"));
            for (JsonElement e : data.getAsJsonArray("events")) rtcEvents.add(e.getAsJsonObject());
            return true;
        }

        boolean sawLeave() {
            // runUntil's result is dropped; a final check after waiting up to 5 s gives the
            // answer.
            Screens.runUntil(this::keepAliveAndLeft, 5_000);
            return keepAliveAndLeft();
        }

        private boolean keepAliveAndLeft() {
            keepAlive();
            // All accumulated events are searched, so a "left" event from an earlier poll still
            // counts.
            for (JsonObject e : rtcEvents) if ("left".equals(e.get("type").getAsString())) return true;
            return false;
        }

        /** The caller's hang-up of this call reached her mailbox. */
        boolean hungUp(JsonObject invite) {
            // Polls the mailbox for up to 10 s for a CMD hang-up whose callId matches this
            // invite's; the wait's result is returned.
            String callId = ext(invite, "callId");
            return Screens.runUntil(() -> {
                fetch();
                for (JsonObject m : received) {
                    if ("CMD".equals(m.get("type").getAsString()) && "hangup".equals(ext(m, "action"))
                            && callId.equals(ext(m, "callId"))) return true;
                }
                return false;
            }, 10_000);
        }

        void leave() {
            rtcCall("rtc/leave");
        }
    }
}
