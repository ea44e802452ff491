package com.cylenex.norlaria.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.ChatApi;

import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.cylenex.norlaria.ui.dialog.ChatTicketGiftDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/**
 * Opening a chat asks the server whether the two may chat (ChatController): a man who starts a chat
 * with a woman unlocks it with a gift first, she waits for it; a restricted peer or a muted user can't chat.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Chats.PHONE)
public class ChatGateTest {

    @Test
    public void womanWaitsForHisUnlockGift() {
        TestBackend.Login him = Chats.registered("13700000433", "阿杰", "男");
        TestBackend.Login me = Chats.loggedIn("13700000432", "小雨", "女");
        Chats.opensChatFirst(him, me);

        ChatVideoActivity chat = Chats.openChat(him);

        assertTrue(Screens.runUntil(() -> "等待对方送礼解锁私聊".equals(String.valueOf(Chats.input(chat).getHint())), 5_000));
        assertNull(Chats.dialog(ChatTicketGiftDialog.class));
        assertFalse(Chats.input(chat).isEnabled());
    }

    @Test
    public void restrictedOrMutedPeerIsNoticed() {
        TestBackend.Login restricted = Chats.registered("13700000435", "阿杰", "男");
        TestBackend.Login muted = Chats.registered("13700000436", "阿明", "男");
        Chats.loggedIn("13700000434", "小雨", "女");
        Chats.server().api(ChatApi.class).restrict(Chats.user(restricted), true);
        Chats.user(muted).talkBanned = true;

        ChatVideoActivity chat = Chats.openChat(restricted);
        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains("对方账号异常，已被限制登录"), 5_000));
        chat.finish();
        Screens.follow();

        Chats.openChat(muted);
        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains("对方被禁言中"), 5_000));
    }

    /** A user the operator muted can't write: the input is closed and covered. */
    @Test
    public void mutedUserCannotWrite() {
        TestBackend.Login him = Chats.registered("13700000438", "阿杰", "男");
        TestBackend.Login me = Chats.loggedIn("13700000437", "小雨", "女");
        Chats.user(me).talkBanned = true;
        Chats.loggedIn("13700000437", "小雨", "女");

        ChatVideoActivity chat = Chats.openChat(him);

        assertTrue(Screens.runUntil(() -> "禁言中".equals(String.valueOf(Chats.input(chat).getHint())), 5_000));
        assertTrue(Chats.inputCovered(chat));
    }
}
