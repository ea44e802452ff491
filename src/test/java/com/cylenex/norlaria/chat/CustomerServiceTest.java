package com.cylenex.norlaria.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.ChatApi;
import backend.HomeApi;
import backend.User;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** "联系客服" in the main screen's drawer opens the chat with customer service, open to all without a gift. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Chats.PHONE)
public class CustomerServiceTest {

    @Test
    public void drawerOpensAnOpenChatWithCustomerService() {
        TestBackend.Login me = Chats.loggedIn("13700000540", "阿杰", "男");
        Activity main = Chats.messageTab();

        // the drawer's row (the Mine tab's "more" slides the drawer in)
        main.findViewById(R.id.rl_right).findViewById(R.id.lvWaiter).performClick();
        ChatVideoActivity chat = (ChatVideoActivity) Screens.follow();

        User waiter = Chats.server().api(HomeApi.class).waiter();
        assertEquals(waiter.code, chat.chatFragment.conversationId);
        assertTrue(Screens.runUntil(() -> Chats.input(chat).isEnabled() && !Chats.inputCovered(chat), 5_000));
        Chats.send(chat, "我想咨询一下充值的问题");
        EMMessage sent = Chats.last(waiter.code);
        assertTrue(Screens.runUntil(() -> sent.status() == EMMessage.Status.SUCCESS, 5_000));
        assertTrue(new Peer(waiter).texts().contains("我想咨询一下充值的问题"));
        // chats with customer service are not kept as chat records
        assertNull(Chats.server().api(ChatApi.class).record(sent.getMsgId()));
        assertTrue(Chats.server().api(ChatApi.class).canChat(Chats.user(me), waiter));
    }
}
