/*
 * Walks from a chat to its details screen and on to the chat record, then checks that the record
 * lists the chat's texts and filters them by a search word.
 */
package com.norlaria.im_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.chat.Chats;
import com.cylenex.norlaria.chat.Peer;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.norlaria.im_model.ui.activity.ImRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The chat record (chat details, "查找聊天记录"): the chat's texts, searched by a word. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Chats.PHONE)
public class ImRecordTest {

    @Test
    public void recordListsAndSearchesTheChatsTexts() {
        TestBackend.Login him = Chats.registered("13700000521", "阿杰", "男");
        TestBackend.Login me = Chats.loggedIn("13700000520", "小雨", "女");
        // The peer sends one text and the user sends one reply, so the record should list two
        // entries.
        new Peer(him).text(me.code, "周六去看电影吗");
        Chats.delivered(him);
        ChatVideoActivity chat = Chats.openChat(him);
        Chats.send(chat, "好呀，几点？");
        // Lets the sent message settle before the details screen is opened.
        Screens.follow();
        chat.findViewById(R.id.ivMore).performClick();
        Activity details = Screens.follow();

        details.findViewById(R.id.evRecord).performClick();
        Activity record = Screens.follow();

        assertTrue(record instanceof ImRecordActivity);
        RecyclerView list = record.findViewById(R.id.rvChatRecords);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Screens.visibleTexts().contains("周六去看电影吗"));
        EditText search = record.findViewById(R.id.evSearch);
        // Only the peer's text contains this word, so the list shrinks to one entry.
        search.setText("电影");
        Screens.follow();
        assertEquals(1, list.getAdapter().getItemCount());
        // A word found in neither text leaves the list empty and shows the no-result message
        // quoting the word.
        search.setText("火锅");
        Screens.follow();
        assertTrue(Screens.visibleTexts().contains("未搜索到 \"火锅\""));
    }
}
