/*
 * The test server's mailbox sends custom IM messages from a registered peer to the logged-in user.
 * The test waits for delivery, opens the chat, and checks either which screen a row's tap starts
 * or the text a say-hi card shows for its distance.
 */
package com.cylenex.norlaria.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.ImMailboxApi;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.hyphenate.chat.EMClient;
import com.norlaria.base_model.ui.activity.MainMapActivity;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** A tap on a business card in a chat opens the user's page; on a place of a place card, the map. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Chats.PHONE)
public class ChatRowsTest {

    @Test
    public void cardAndPlaceRowsOpenTheirScreens() {
        TestBackend.Login him = Chats.registered("13700000531", "阿杰", "男");
        TestBackend.Login me = Chats.loggedIn("13700000530", "小雨", "女");
        ImMailboxApi im = Chats.server().api(ImMailboxApi.class);
        // Chats.params takes alternating keys and values. The userId put on the card is the id the
        // profile intent must carry later.
        im.sendCustom(him.code, me.code, "match_card_msg_new", Chats.params("category", "match_card_user_msg", "userId", him.userId,
                "userName", "阿杰", "userSex", "男", "userAge", "28", "userCity", "北京市", "userDistance", "1200"));
        // addressJsonString holds a JSON array with a single location entry, so the place card has
        // one place to tap.
        im.sendCustom(him.code, me.code, "chat_want_meet_address_msg", Chats.params("category", "chat_want_meet_address_msg",
                "showContent", "我先找了三个地方，你看看哪个感兴趣呀？", "addressJsonString",
                "[{\"type\":\"location\",\"address\":\"三里屯太古里\",\"latitude\":\"39.9365\",\"longitude\":\"116.4477\"}]"));
        Chats.delivered(him);
        // The local conversation must hold both messages before the chat opens, so that the card
        // row and the place row are both in the list. The result of runUntil is not asserted.
        Screens.runUntil(() -> EMClient.getInstance().chatManager().getConversation(him.code).getAllMsgCount() == 2, 5_000);
        ChatVideoActivity chat = Chats.openChat(him);

        chat.findViewById(R.id.lvCallingCard).performClick();
        Intent profile = Screens.nextStarted(5_000);
        assertEquals(PartyOthersActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(him.userId, profile.getStringExtra("id"));
        ((RecyclerView) chat.findViewById(R.id.rvPhotos)).getChildAt(0).performClick();
        Intent map = Screens.nextStarted(5_000);
        assertEquals(MainMapActivity.class.getName(), map.getComponent().getClassName());
    }

    /** A say-hi card whose distance has a decimal part shows it in whole kilometres. */
    @Test
    public void sayHiCardWithDecimalDistanceShows() {
        TestBackend.Login him = Chats.registered("13700000533", "阿杰", "男");
        TestBackend.Login me = Chats.loggedIn("13700000532", "小雨", "女");
        // The card's userDistance is the string "1200.5".
        Chats.server().api(ImMailboxApi.class).sendCustom(him.code, me.code, "say_hi_msg", Chats.params("category",
                "say_hi_msg_mixture", "userName", "阿杰", "userSex", "男", "userAge", "28", "sayHiContent", "你好呀", "userDistance", "1200.5"));
        Chats.delivered(him);
        ChatVideoActivity chat = Chats.openChat(him);

        // The expected text fixes the outcome for "1200.5": 1km, with no decimal part.
        assertEquals("距您1km", ((TextView) chat.findViewById(R.id.tvKilometers)).getText().toString());
    }
}
