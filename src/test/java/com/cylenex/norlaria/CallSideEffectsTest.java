package com.cylenex.norlaria;

import static org.junit.Assert.assertTrue;

import backend.UserApi;

import com.hyphenate.callkit.CallKitClient;
import com.hyphenate.callkit.bean.CallType;
import com.hyphenate.chat.EMClient;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.base_model.bean.InfoEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testsupport.AppState;
import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The app's side of a video call (impl/callkit/StartImpl): an unanswered paid call is logged and the wallet re-read. */
@RunWith(AppTestRunner.class)
public class CallSideEffectsTest {

    @Test
    public void unansweredCallIsLoggedAndWalletRefreshed() {
        TestBackend.Login her = TestBackend.register("13800000801", "小美", "女", "1998-05-05");
        TestBackend.Login me = AppState.storedUser("13800000802");
        assertTrue(Screens.launch() instanceof MainActivity);
        assertTrue(Screens.runUntil(() -> me.code.equals(EMClient.getInstance().getCurrentUser()), 10_000));
        Events events = new Events();
        EventBus.getDefault().register(events);

        // as the chat screen's video button calls (ChatVideoActivity): the other user's app id, then the call
        CallKitClient.INSTANCE.setFromUserAppId(her.userId);
        CallKitClient.INSTANCE.startSingleCall(CallType.SINGLE_VIDEO_CALL, her.code, null, true);
        Screens.follow();
        long calledAt = TestBackend.server().now();
        // she does not answer: the kit gives up after its ring time
        Screens.later(Duration.ofMillis(CallKitClient.RING_TIMEOUT_MILLIS + 1000));

        assertTrue(Screens.runUntil(() -> callerEndLogged(calledAt, her.userId), 10_000));
        // the wallet is read again: the mine tab's balance refresh (event 146)
        assertTrue(events.ids.contains(146));
        EventBus.getDefault().unregister(events);
    }

    /** The app's events (EventUtil.postInfoEvent), by id. */
    public static class Events {
        final List<Integer> ids = new ArrayList<>();

        @Subscribe
        public void onEvent(InfoEvent<?> event) {
            ids.add(event.id);
        }
    }

    private static boolean callerEndLogged(long since, String otherUserId) {
        for (UserApi.ActionLog log : TestBackend.server().api(UserApi.class).actionLogs()) {
            if (log.time >= since && CallKitClient.ACTION_CALLER_END.equals(log.fields.get("actionType"))
                    && otherUserId.equals(log.fields.get("otherUserId"))) {
                return true;
            }
        }
        return false;
    }
}
