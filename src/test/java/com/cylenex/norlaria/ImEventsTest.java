package com.cylenex.norlaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import backend.ImMailboxApi;

import com.hyphenate.chat.EMClient;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.mine_model.ui.activity.MineWalletActivity;
import com.cylenex.norlaria.ui.dialog.ChatFirstGiftDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import testsupport.AppState;
import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** A chat event that arrives on any screen: the first big gift received offers the wallet. */
@RunWith(AppTestRunner.class)
public class ImEventsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstBigGiftOffersTheWallet() {
        TestBackend.Login her = TestBackend.register("13800000501", "小美", "女", "1998-05-05");
        TestBackend.Login me = onTheMainScreen("13800000502");

        // her client sends a gift in the chat (ChatController's gift_msg)
        Map<String, String> gift = new HashMap<>();
        gift.put("giftContent", "送你玫瑰 x1");
        gift.put("category", "send_gift_message");
        gift.put("giftNum", "1");
        gift.put("giftPrice", "99");
        gift.put("giftName", "玫瑰");
        gift.put("senderName", "小美");
        TestBackend.server().api(ImMailboxApi.class).sendCustom(her.code, me.code, "gift_msg", gift);

        assertTrue(Screens.runUntil(() -> firstGiftDialog() != null, 10_000));
        assertTrue(SharedPreferenceHelper.getReceiveGiftFirstToast(app).contains(me.code));
        firstGiftDialog().findViewById(R.id.btn_commit).performClick();

        Intent next = Screens.nextStarted(10_000);
        assertEquals(MineWalletActivity.class.getName(), next.getComponent().getClassName());
    }

    /** An address confirmation for a date letter this phone does not hold is passed over; later messages still arrive. */
    @Test
    public void addressConfirmForALetterNotHeldIsPassedOver() {
        TestBackend.Login her = TestBackend.register("13800000503", "小美", "女", "1998-05-05");
        TestBackend.Login me = onTheMainScreen("13800000504");

        Map<String, String> ext = new HashMap<>();
        ext.put("datingId", "letter-not-held");
        ext.put("fromCode", her.code);
        TestBackend.server().api(ImMailboxApi.class).sendCmd(her.code, me.code, "1003", ext);
        TestBackend.server().api(ImMailboxApi.class).sendCustom(her.code, me.code, "system_msg", null);

        assertTrue(Screens.runUntil(() -> EMClient.getInstance().chatManager().getConversation(her.code) != null
                && EMClient.getInstance().chatManager().getConversation(her.code).getAllMsgCount() > 0, 10_000));
    }

    /** A custom message that names no event is passed over like any other; the next message still arrives. */
    @Test
    public void customMessageWithoutAnEventIsPassedOver() {
        TestBackend.Login her = TestBackend.register("13800000505", "小美", "女", "1998-05-05");
        TestBackend.Login me = onTheMainScreen("13800000506");

        TestBackend.server().api(ImMailboxApi.class).sendCustom(her.code, me.code, null, null);
        TestBackend.server().api(ImMailboxApi.class).sendCustom(her.code, me.code, "system_msg", null);

        assertTrue(Screens.runUntil(() -> EMClient.getInstance().chatManager().getConversation(her.code) != null
                && EMClient.getInstance().chatManager().getConversation(her.code).getAllMsgCount() == 2, 10_000));
    }

    /** Two commands that arrive in one fetch of the mailbox are both acted on: each date's expiry prompt is kept. */
    @Test
    public void commandsArrivingTogetherAreAllHandled() {
        TestBackend.Login her = TestBackend.register("13800000507", "小美", "女", "1998-05-05");
        TestBackend.Login me = onTheMainScreen("13800000508");

        Map<String, String> attend = new HashMap<>();
        attend.put("type", "attend");
        attend.put("content", "你报名的约会即将到期");
        Map<String, String> publish = new HashMap<>();
        publish.put("type", "publish");
        publish.put("content", "你发布的约会即将到期");
        // both wait in the mailbox until the client's next fetch, which brings them together
        synchronized (TestBackend.server()) {
            TestBackend.server().api(ImMailboxApi.class).sendCmd(her.code, me.code, "1008", attend);
            TestBackend.server().api(ImMailboxApi.class).sendCmd(her.code, me.code, "1008", publish);
        }

        assertTrue(Screens.runUntil(() -> "你报名的约会即将到期".equals(SharedPreferenceHelper.getOthersAgreePrompt(app)), 10_000));
        assertTrue(Screens.runUntil(() -> "你发布的约会即将到期".equals(SharedPreferenceHelper.getMineAgreePrompt(app)), 5_000));
    }

    /** The stored user starts the app on the main screen and is logged in to chat. */
    private static TestBackend.Login onTheMainScreen(String phone) {
        TestBackend.Login me = AppState.storedUser(phone);
        assertTrue(Screens.launch() instanceof MainActivity);
        assertTrue(Screens.runUntil(() -> me.code.equals(EMClient.getInstance().getCurrentUser()), 10_000));
        return me;
    }

    private static Dialog firstGiftDialog() {
        for (Dialog dialog : Screens.dialogs()) {
            if (dialog instanceof ChatFirstGiftDialog) {
                return dialog;
            }
        }
        return null;
    }
}
