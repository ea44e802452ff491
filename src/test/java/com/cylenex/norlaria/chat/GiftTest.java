/*
 * Logs in a woman with 30 coins, opens the chat with a registered man and sends gifts from the
 * gift dialog. The first gift costs more than she holds, so the coin top-up dialog opens and the
 * balance stays at 30. After that dialog is dismissed, a second gift goes through, and the server
 * credits the gift to him. His mailbox then holds a gift_msg custom message that names the gift
 * and the sender.
 */
package com.cylenex.norlaria.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import backend.WalletApi;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.google.gson.JsonObject;
import com.norlaria.mine_model.ui.dialog.MineCoinSelectDialog;
import com.norlaria.mine_model.ui.dialog.MineGiftsDialogNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** A gift sent from the chat's gift button, paid from the coins; one above the balance opens the top-up. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Chats.PHONE)
public class GiftTest {

    @Test
    public void giftIsPaidFromTheBalanceAndShowsInTheChat() {
        TestBackend.Login him = Chats.registered("13700000451", "阿杰", "男");
        TestBackend.Login me = Chats.loggedIn("13700000450", "小雨", "女");
        Chats.coins(me, 30);
        ChatVideoActivity chat = Chats.openChat(him);
        // Lets the chat's start loads finish before the gift button is tapped.
        Screens.follow();

        chat.findViewById(R.id.iv_gift).performClick();
        assertNotNull(Chats.dialog(MineGiftsDialogNew.class));
        // The gift list fills in when its answer arrives.
        Screens.runUntil(() -> Screens.visibleTexts().contains("爱心"), 5_000);
        Chats.tap("爱心");
        Screens.follow();
        Chats.tap("赠送");
        Screens.follow();
        assertNotNull(Chats.dialog(MineCoinSelectDialog.class));
        assertEquals(30, Chats.balance(me), 0.001);
        Chats.dialog(MineCoinSelectDialog.class).dismiss();

        Chats.tap("棒棒糖");
        Screens.follow();
        Chats.tap("赠送");
        Screens.follow();

        // 30 before and 10 after: the second gift cost 20 coins.
        assertEquals(10, Chats.balance(me), 0.001);
        assertEquals(1, Chats.server().api(WalletApi.class).giftsHeld(Chats.user(him), "G1002"));
        // custom takes his mailbox's messages out and returns the params of the newest gift_msg.
        JsonObject gift = new Peer(him).custom("gift_msg");
        assertNotNull(gift);
        assertEquals("棒棒糖", gift.get("giftName").getAsString());
        assertEquals("小雨", gift.get("senderName").getAsString());
    }
}
