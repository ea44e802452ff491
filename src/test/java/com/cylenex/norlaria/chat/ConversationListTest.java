/*
 * Drives the Message tab end to end: three women are registered, the man logs in in a fresh
 * process, and two of the women text him through Peer. The test waits until each conversation
 * exists in his chat SDK before it opens the tab. It then checks each row's last message and
 * online marker and deletes one chat through the row's long-press menu. Next it holds the SDK's
 * worker thread to see a new chat's row appear before her profile does, and finally opens a
 * remaining chat.
 */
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
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The Message tab lists the chats with the other users' online status; a chat is deleted, one opened. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Chats.PHONE)
public class ConversationListTest {

    @Test
    public void listShowsOnlineStatusDeletesAndOpensChats() {
        TestBackend.Login online = Chats.registered("13700000411", "小雨", "女");
        TestBackend.Login offline = Chats.registered("13700000412", "小云", "女");
        // This user sends nothing until the tab is open, for the slow-profile case below.
        TestBackend.Login late = Chats.registered("13700000413", "小雪", "女");
        TestBackend.Login me = Chats.loggedIn("13700000410", "阿杰", "男");
        // Only the first user is marked as seen by the server, so only her row should get the
        // online marker (tvSelected).
        Chats.server().api(ChatApi.class).seen(Chats.user(online));
        new Peer(offline).text(me.code, "在吗");
        new Peer(online).text(me.code, "你好呀");
        // Waits until each sender's conversation exists in the logged-in user's SDK, so both rows
        // are there when the tab opens.
        Chats.delivered(offline);
        Chats.delivered(online);

        Chats.messageTab();

        // row waits for the text, then climbs to the RecyclerView's direct child, so findViewById
        // below searches just that row.
        View onlineRow = Chats.row("小雨");
        View offlineRow = Chats.row("小云");
        assertEquals("你好呀", ((TextView) onlineRow.findViewById(R.id.message)).getText().toString());
        // The marker is waited for because the status answer can arrive after the row is shown.
        assertTrue(Screens.runUntil(() -> onlineRow.findViewById(R.id.tvSelected).isShown(), 5_000));
        assertFalse(offlineRow.findViewById(R.id.tvSelected).isShown());

        offlineRow.performLongClick();
        // ShadowPopupMenu returns the menu the long press opened, and its listener is called with
        // the delete item as a tap on it would.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem delete = menu.getMenu().findItem(R.id.action_con_delete);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(delete);
        Screens.follow();

        assertNull(EMClient.getInstance().chatManager().getConversation(offline.code));
        assertFalse(Screens.visibleTexts().contains("小云"));
        // a chat that starts on the open tab while the chat SDK's calls wait: her row shows before her profile comes
        CountDownLatch slow = new CountDownLatch(1);
        // A task queued on the SDK's private worker blocks it for up to 10 seconds, so SDK calls
        // queued after it wait until countDown below.
        ReflectionHelpers.<ExecutorService>getField(EMClient.getInstance(), "worker").submit(() -> slow.await(10, TimeUnit.SECONDS));
        new Peer(late).text(me.code, "晚上好");
        // Her row is found by the message text, since her name must not show yet.
        Chats.row("晚上好");
        Screens.follow();
        assertFalse(Screens.visibleTexts().contains("小雪"));
        slow.countDown();
        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains("小雪"), 5_000));
        Chats.row("小雨").performClick();
        // The conversation id proves the tapped row opened the online user's chat.
        ChatVideoActivity chat = (ChatVideoActivity) Screens.follow();
        assertEquals(online.code, chat.chatFragment.conversationId);
        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains("你好呀"), 5_000));
    }
}
