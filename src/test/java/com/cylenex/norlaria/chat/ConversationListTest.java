package com.cylenex.norlaria.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import backend.ChatApi;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** Job 40: the Message tab lists the chats with the other users' online status; a chat is deleted, one opened. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Chats.PHONE)
public class ConversationListTest {

    @Test
    public void listShowsOnlineStatusDeletesAndOpensChats() {
        TestBackend.Login online = Chats.registered("13700000411", "小雨", "女");
        TestBackend.Login offline = Chats.registered("13700000412", "小云", "女");
        TestBackend.Login me = Chats.loggedIn("13700000410", "阿杰", "男");
        Chats.server().api(ChatApi.class).seen(Chats.user(online));
        new Peer(offline).text(me.code, "在吗");
        new Peer(online).text(me.code, "你好呀");
        Chats.delivered(offline);
        Chats.delivered(online);

        Chats.messageTab();

        View onlineRow = Chats.row("小雨");
        View offlineRow = Chats.row("小云");
        assertEquals("你好呀", ((TextView) onlineRow.findViewById(R.id.message)).getText().toString());
        assertTrue(Screens.runUntil(() -> onlineRow.findViewById(R.id.tvSelected).isShown(), 5_000));
        assertFalse(offlineRow.findViewById(R.id.tvSelected).isShown());

        offlineRow.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem delete = menu.getMenu().findItem(R.id.action_con_delete);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(delete);
        Screens.follow();

        assertNull(EMClient.getInstance().chatManager().getConversation(offline.code));
        assertFalse(Screens.visibleTexts().contains("小云"));
        Chats.row("小雨").performClick();
        ChatVideoActivity chat = (ChatVideoActivity) Screens.follow();
        assertEquals(online.code, chat.chatFragment.conversationId);
        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains("你好呀"), 5_000));
    }
}
