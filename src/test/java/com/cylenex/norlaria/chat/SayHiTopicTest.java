/*
 * Two tests of the topics a new chat shows a woman chatting with a registered man. The first waits
 * for the say-hi card and taps one of its questions, a link in the card's text, with tapWord. It
 * then checks that the question reached his mailbox and was stored in the card message's ext as
 * clicked_reply. The second taps a true-words topic and checks that it was sent, that the server
 * logged a click and that the sent message carries msgType realyTopic. It then taps refresh and
 * checks that the strip now shows other topics.
 */
package com.cylenex.norlaria.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.ChatApi;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The topics a new chat offers: the say-hi card's questions and the true-words strip. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Chats.PHONE)
public class SayHiTopicTest {

    /** A question of the say-hi card that a new chat brings goes out as the user's text. */
    @Test
    public void sayHiQuestionIsSent() {
        TestBackend.Login him = Chats.registered("13700000481", "阿杰", "男");
        Chats.loggedIn("13700000480", "小雨", "女");
        Chats.openChat(him);
        // This card text shows once the say-hi card has arrived.
        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains("聊聊美食"), 5_000));

        // The question is a ClickableSpan inside the card's text, not a view of its own, so
        // tapWord clicks that span.
        Chats.tapWord("你最喜欢吃什么菜？");

        assertTrue(Screens.runUntil(() -> new Peer(him).texts().contains("你最喜欢吃什么菜？"), 5_000));
        // The card is taken as the newest CUSTOM message in the local conversation.
        EMMessage card = null;
        for (EMMessage m : com.hyphenate.chat.EMClient.getInstance().chatManager().getConversation(him.code).getAllMessages()) {
            if (m.getType() == EMMessage.Type.CUSTOM) card = m;
        }
        assertEquals("你最喜欢吃什么菜？", card.ext().get("clicked_reply"));
    }

    /** A true-words topic tapped is sent and counted; "换一换" shows the next three. */
    @Test
    public void trueWordsTopicIsSentAndTheStripRefreshes() {
        TestBackend.Login him = Chats.registered("13700000483", "阿杰", "男");
        TestBackend.Login me = Chats.loggedIn("13700000482", "小雨", "女");
        ChatVideoActivity chat = Chats.openChat(him);

        Chats.tap("你理想中的周末是怎样的？");

        assertTrue(Screens.runUntil(() -> new Peer(him).texts().contains("你理想中的周末是怎样的？"), 5_000));
        assertTrue(Screens.runUntil(() -> !Chats.server().api(ChatApi.class).zxhClicks().isEmpty(), 5_000));
        List<String[]> clicks = Chats.server().api(ChatApi.class).zxhClicks();
        // The newest logged click holds the sender's id, the codes Z2 and A1030 as they stand, and
        // the receiver's id.
        assertArrayEquals(new String[]{me.userId, "Z2", "A1030", him.userId}, clicks.get(clicks.size() - 1));
        assertEquals("realyTopic", Chats.last(him).ext().get("msgType"));

        // The refresh area is tapped by id, and the clock then moves on 2 seconds so the new strip
        // can show.
        chat.findViewById(R.id.ly_refresh).performClick();
        Screens.later(Duration.ofSeconds(2));

        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains("你最想去旅行的地方是哪里？"), 5_000));
        // A topic from the earlier strip must be gone after the refresh.
        assertFalse(Screens.visibleTexts().contains("你做过最疯狂的一件事是什么？"));
    }
}
