/*
 * Tests the unlock gift that opens a man's chat with a woman on the server-backed test setup. One
 * test takes the free gift and checks the server's ticket record before a text goes through.
 * Another checks the gift sheet's match line for an offline peer with no region. Two cover asking
 * a paid gift back: the giver files the ask from the chat details, and the receiver agrees on the
 * card it brings. Setup done while users are only registered happens before the app logs in as the
 * acting user.
 */
package com.cylenex.norlaria.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.ChatApi;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.ChatDetailsActivity;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.cylenex.norlaria.ui.dialog.ChatTicketGiftDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Map;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/**
 * The unlock gift ("chat ticket") that opens a man's chat with a woman, paid from his coins; asking it
 * back while she has not answered, and her agreeing.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Chats.PHONE)
public class TicketGiftTest {

    @Test
    public void freeUnlockGiftOpensTheChat() {
        TestBackend.Login her = Chats.registered("13700000441", "小雨", "女");
        TestBackend.Login me = Chats.loggedIn("13700000440", "阿杰", "男");
        // The user is marked as having seen the guide before the chat opens.
        Chats.guideSeen(me);
        ChatVideoActivity chat = Chats.openChat(her);
        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains("免费送礼开聊"), 5_000));

        Chats.tap("免费送礼开聊");
        Screens.follow();

        // The peer's received gift message carries ticketGiftFlag "1" and the order number, which
        // is then used to read the ticket record straight from the server.
        JsonObject gift = new Peer(her).custom("gift_msg");
        assertEquals("1", gift.get("ticketGiftFlag").getAsString());
        Map<String, Object> ticket = Chats.server().api(ChatApi.class).ticket(gift.get("giveOrderNo").getAsString());
        assertEquals(me.userId, ticket.get("giverId"));
        // TK01 is the id the server records for the gift sent by the free button.
        assertEquals("TK01", ticket.get("giftId"));
        assertNull(Chats.dialog(ChatTicketGiftDialog.class));
        // An enabled input that nothing covers means the chat is unlocked; it is polled because
        // the unlock is applied after the gift returns.
        assertTrue(Screens.runUntil(() -> Chats.input(chat).isEnabled() && !Chats.inputCovered(chat), 5_000));
        Chats.send(chat, "你好呀");
        assertTrue(Screens.runUntil(() -> new Peer(her).texts().contains("你好呀"), 5_000));
    }

    /** She shows as offline and has no IP region on record: the unlock gift's sheet shows the match line. */
    @Test
    public void unlockGiftForAnOfflinePeerWithoutRegion() {
        TestBackend.Login her = Chats.registered("13700000449", "小雨", "女");
        // Her server-side user record is changed before the app logs in, so the app reads offline
        // status and a null region when it loads her.
        Chats.user(her).showOnlineStatus = "offline";
        Chats.user(her).ipRegion = null;
        TestBackend.Login me = Chats.loggedIn("13700000448", "阿杰", "男");
        Chats.guideSeen(me);
        Chats.openChat(her);

        // The sheet shows up by itself on opening the chat, with the v_match view visible.
        assertTrue(Screens.runUntil(() -> Chats.dialog(ChatTicketGiftDialog.class) != null
                && Chats.dialog(ChatTicketGiftDialog.class).findViewById(R.id.v_match).isShown(), 5_000));
    }

    /** While she has not answered, he asks the gift back from the chat's details with a reason. */
    @Test
    public void giverAsksTheGiftBack() {
        TestBackend.Login her = Chats.registered("13700000445", "小雨", "女");
        TestBackend.Login me = Chats.registered("13700000444", "阿杰", "男");
        // He gets 20 coins before TK02 is bought, and the unlock is made on the server while he is
        // only registered.
        Chats.coins(me, 20);
        String order = Chats.unlocked(me, her, "TK02");
        // The app logs in only after the server-side setup, with the same phone number as the
        // registered giver.
        Chats.loggedIn("13700000444", "阿杰", "男");
        Chats.guideSeen(me);
        ChatVideoActivity chat = Chats.openChat(her);
        Screens.follow();

        chat.findViewById(R.id.ivMore).performClick();
        Activity details = Screens.follow();
        assertTrue(details instanceof ChatDetailsActivity);
        details.findViewById(R.id.rvRefund).performClick();
        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains("对方长时间未回复"), 5_000));
        Chats.tap("对方长时间未回复");
        Chats.tap("确定");
        Screens.follow();

        // The ask leaves the ticket with demand "pending", and the reason he picked is carried in
        // the card text she receives.
        assertEquals("pending", Chats.server().api(ChatApi.class).ticket(order).get("demand"));
        assertTrue(new Peer(her).custom("apply_recycling_gift_msg").get("showContent").getAsString().contains("对方长时间未回复"));
    }

    /** She agrees on the card his ask brought: his coins come back and the chat locks again. */
    @Test
    public void receiverAgreesToGiveTheGiftBack() {
        TestBackend.Login him = Chats.registered("13700000447", "阿杰", "男");
        Chats.coins(him, 20);
        TestBackend.Login me = Chats.registered("13700000446", "小雨", "女");
        String order = Chats.unlocked(him, me, "TK02");
        // His ask is filed straight through the API with his access token, so the card and its
        // reason already wait when she logs in.
        TestBackend.data(TestBackend.call("POST", "api/accountInfo/gift/demandGiftTicketReq", him.accessToken,
                "{\"userId\":\"" + me.userId + "\",\"applyReason\":\"不想继续聊了\"}"));
        Chats.loggedIn("13700000446", "小雨", "女");
        // His pending messages are delivered so the recycling card is in the chat when it opens.
        Chats.delivered(him);
        Chats.openChat(him);
        // The card's visible text joins the reason and both buttons into one string.
        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains("对方申请收回解锁礼物：不想继续聊了 同意 拒绝"), 5_000));

        Chats.tapWord("同意");
        Chats.tap("确定");
        Screens.follow();

        // Agreeing refunds the ticket; with his 20 coins credited before the TK02 purchase, a
        // balance of 20 shows the full price came back, and the server again refuses chat between
        // them.
        assertEquals(Boolean.TRUE, Chats.server().api(ChatApi.class).ticket(order).get("refunded"));
        assertEquals(20, Chats.balance(him), 0.001);
        assertTrue(!Chats.server().api(ChatApi.class).canChat(Chats.user(me), Chats.user(him)));
    }
}
