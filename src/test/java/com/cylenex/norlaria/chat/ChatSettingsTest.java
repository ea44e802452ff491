/*
 * Each test registers a peer, logs in the local user, and opens the chat and then its details
 * screen through openDetails. It acts there through clicks on ids or taps on button texts. Results
 * are checked on screen and in the chat SDK's local conversation, in its contact blacklist, or in
 * the test server's APIs.
 */
package com.cylenex.norlaria.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.MineApi;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.ChatDetailsActivity;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.norlaria.mine_model.ui.activity.MineReportActivity;
import com.norlaria.mine_model.ui.dialog.MineCustomDialog;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The chat's details (the title bar's "more"): a remark name, blocking, reporting, the other's profile. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Chats.PHONE)
public class ChatSettingsTest {

    @Test
    public void remarkNameTitlesTheChat() {
        TestBackend.Login him = Chats.registered("13700000511", "阿杰", "男");
        Chats.loggedIn("13700000510", "小雨", "女");
        ChatVideoActivity chat = Chats.openChat(him);
        Activity details = openDetails(chat);

        details.findViewById(R.id.evRemark).performClick();
        ((EditText) Chats.dialog(MineCustomDialog.class).findViewById(R.id.evContent)).setText("篮球阿杰");
        // The dialog is confirmed by its button text, and Screens.follow is called before the
        // details screen is read.
        Chats.tap("确定");
        Screens.follow();

        assertEquals("篮球阿杰", ((TextView) details.findViewById(R.id.tvRemarkName)).getText().toString());
        details.finish();
        Screens.follow();
        // The remark must also reach the chat once the details screen is closed, as the chat's
        // title.
        assertEquals("篮球阿杰", ((TextView) chat.findViewById(R.id.tvContentTitle)).getText().toString());
        // The remark is also kept in the local conversation's ext field, where the check looks for
        // it.
        assertTrue(EMClient.getInstance().chatManager().getConversation(him.code).getExtField().contains("篮球阿杰"));
    }

    /** Clearing the chat history takes the messages and keeps the chat with its remark name. */
    @Test
    public void clearingTheHistoryKeepsTheRemarkName() {
        TestBackend.Login him = Chats.registered("13700000517", "阿杰", "男");
        TestBackend.Login me = Chats.loggedIn("13700000516", "小雨", "女");
        // The peer sends one text and it is delivered first, so clearing the history has a message
        // to remove.
        new Peer(him).text(me.code, "在吗");
        Chats.delivered(him);
        Activity details = openDetails(Chats.openChat(him));
        details.findViewById(R.id.evRemark).performClick();
        ((EditText) Chats.dialog(MineCustomDialog.class).findViewById(R.id.evContent)).setText("篮球阿杰");
        Chats.tap("确定");
        Screens.follow();

        // rvEmpty starts the clearing, and the same confirm text as before approves it.
        details.findViewById(R.id.rvEmpty).performClick();
        Chats.tap("确定");
        Screens.follow();

        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(him.code);
        assertNotNull(conversation);
        // The conversation still exists with zero messages, and its ext field still holds the
        // remark.
        assertEquals(0, conversation.getAllMsgCount());
        assertTrue(conversation.getExtField().contains("篮球阿杰"));
    }

    /** Blocking puts the other user on the chat server's blacklist: what they send no longer arrives. */
    @Test
    public void blockedUserCannotWriteAnyMore() {
        TestBackend.Login him = Chats.registered("13700000513", "阿杰", "男");
        TestBackend.Login me = Chats.loggedIn("13700000512", "小雨", "女");
        Activity details = openDetails(Chats.openChat(him));

        Chats.tap("拉黑");
        Chats.tap("确定");
        // The button text changing to 取消拉黑 shows that the block has taken effect.
        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains("取消拉黑"), 5_000));

        // The block is checked in two places: the test server's block record here and the SDK's
        // blacklist on the next line.
        assertTrue(Screens.runUntil(() -> Chats.server().api(MineApi.class).blocks(Chats.user(me), Chats.user(him)), 5_000));
        assertTrue(EMClient.getInstance().contactManager().getBlackListUsernames().contains(him.code));
        JsonObject answer = new Peer(him).post(EMMessage.createTxtSendMessage("在吗", me.code));
        // The peer's post of a text to the blocked user must answer with returnCode 4003.
        assertEquals("4003", answer.get("returnCode").getAsString());
    }

    @Test
    public void reportAndProfileOpenFromTheDetails() {
        TestBackend.Login him = Chats.registered("13700000515", "阿杰", "男");
        Chats.loggedIn("13700000514", "小雨", "女");
        Activity details = openDetails(Chats.openChat(him));

        details.findViewById(R.id.rl_report).performClick();
        Intent report = Screens.nextStarted(5_000);
        assertEquals(MineReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen gets type user and the peer's id as extras.
        assertEquals("user", report.getStringExtra("type"));
        assertEquals(him.userId, report.getStringExtra("id"));

        details.findViewById(R.id.cl_user).performClick();
        Intent profile = Screens.nextStarted(5_000);
        assertEquals(PartyOthersActivity.class.getName(), profile.getComponent().getClassName());
        // The profile check looks for the id anywhere in the Bundle's text, so it does not depend
        // on the name of the extra's key.
        assertTrue(profile.getExtras().toString().contains(him.userId));
    }

    private static Activity openDetails(ChatVideoActivity chat) {
        // Screens.follow runs before the more button is clicked. The details screen must be on top
        // afterwards, or the assert fails.
        Screens.follow();
        chat.findViewById(R.id.ivMore).performClick();
        Activity details = Screens.follow();
        assertTrue(details instanceof ChatDetailsActivity);
        return details;
    }

}
