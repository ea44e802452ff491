/*
 * Checks that the Message tab's search filters chats by the other user's name and opens the one
 * picked. Two peers each text the logged-in user. The search icon then opens the search screen,
 * where a one-character word is typed. The test expects one matching row, tapping it to open a
 * chat, and that chat's conversation id to equal the peer's code.
 */
package com.cylenex.norlaria.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.cylenex.norlaria.ui.activity.SearchChatListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The Message tab's search finds chats by the other user's name and opens them. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Chats.PHONE)
public class SearchChatsTest {

    @Test
    public void searchFindsAChatByNameAndOpensIt() {
        TestBackend.Login rain = Chats.registered("13700000417", "小雨", "女");
        TestBackend.Login cloud = Chats.registered("13700000418", "小云", "女");
        TestBackend.Login me = Chats.loggedIn("13700000416", "阿杰", "男");
        new Peer(rain).text(me.code, "你好呀");
        new Peer(cloud).text(me.code, "在吗");
        // Both peers' messages are delivered before the tab opens, so the list holds two chats and
        // the filter has one to leave out.
        Chats.delivered(rain);
        Chats.delivered(cloud);
        Activity main = Chats.messageTab();
        Chats.row("小雨");

        main.findViewById(R.id.igSearch).performClick();
        Activity search = Screens.follow();
        assertTrue(search instanceof SearchChatListActivity);
        ((EditText) search.findViewById(R.id.evProvince)).setText("雨");
        // Following after setText lets the search screen apply the word. "雨" is in 小雨 but not in
        // 小云, so exactly one row is expected below.
        Screens.follow();

        RecyclerView results = search.findViewById(R.id.chat_list);
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(Screens.visibleTexts().contains("小雨"));
        assertFalse(Screens.visibleTexts().contains("小云"));
        Chats.tap("小雨");
        ChatVideoActivity chat = (ChatVideoActivity) Screens.follow();
        // The chat screen is keyed by the peer's code (Login.code), not by a user id.
        assertEquals(rain.code, chat.chatFragment.conversationId);
    }
}
