/*
 * These tests drive one-to-one chats in ChatVideoActivity against the test backend. Each test
 * registers a peer, logs in the local user, opens the chat and sends a text, pictures or a
 * location. The result is checked in the SDK's local message, in the test server's chat record, in
 * the peer's inbox read through Peer, and in the rows on screen. A sensitive word added on the
 * server sends a text down the refused path. The picture test captures System.err for its whole
 * send so that errors thrown on worker threads can still fail it.
 */
package com.cylenex.norlaria.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.ChatApi;
import backend.ImMailboxApi;
import backend.LoginApi;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.easeui.ui.EaseGaoDeMapActivity;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlaria.base_model.config.Constants;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** A 1:1 chat in ChatVideoActivity: text (checked by the content audit), image, location. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Chats.PHONE)
public class ChatTest {

    @Test
    public void textReachesTheOtherUserAndIsRecorded() {
        TestBackend.Login other = Chats.registered("13700000421", "阿杰", "男");
        TestBackend.Login me = Chats.loggedIn("13700000420", "小雨", "女");
        ChatVideoActivity chat = Chats.openChat(other);

        Chats.send(chat, "周末一起去爬山吗");

        // Chats.last(other) is taken as the message just sent in the conversation with that peer.
        EMMessage sent = Chats.last(other);
        assertEquals("周末一起去爬山吗", ((EMTextMessageBody) sent.getBody()).getMessage());
        // The server record is written after the send, so it is polled for up to 10 s before it is
        // read.
        assertTrue(Screens.runUntil(() -> Chats.server().api(ChatApi.class).record(sent.getMsgId()) != null, 10_000));
        Map<String, Object> record = Chats.server().api(ChatApi.class).record(sent.getMsgId());
        assertEquals("周末一起去爬山吗", record.get("msg"));
        assertEquals(me.userId, record.get("senderId"));
        assertEquals(other.userId, record.get("receiverId"));
        assertEquals(EMMessage.Status.SUCCESS, sent.status());
        assertTrue(new Peer(other).texts().contains("周末一起去爬山吗"));
        assertTrue(Screens.visibleTexts().contains("周末一起去爬山吗"));
    }

    /** A card that arrives while another chat covers this one: back on this chat, it is again the chat on screen. */
    @Test
    public void chatShownAgainAfterACardArrivedWhileCovered() {
        TestBackend.Login him = Chats.registered("13700000457", "阿杰", "男");
        TestBackend.Login other = Chats.registered("13700000458", "阿明", "男");
        TestBackend.Login me = Chats.loggedIn("13700000459", "小雨", "女");
        ChatVideoActivity chat = Chats.openChat(him);
        // Opening a second chat puts another ChatVideoActivity over the first.
        Activity covering = Chats.openChat(other);

        // The card is sent from the covered chat's peer while the other chat is on top.
        Chats.server().api(ImMailboxApi.class).sendCustom(him.code, me.code, "chat_custom_board_msg",
                Chats.params("category", "chat_custom_board_msg", "content", "你喜欢旅行吗"));
        // The wait ends only once the latest message from him is a custom body with event
        // chat_custom_board_msg.
        assertTrue(Screens.runUntil(() -> Chats.last(him).getBody() instanceof EMCustomMessageBody
                && "chat_custom_board_msg".equals(((EMCustomMessageBody) Chats.last(him).getBody()).event()), 10_000));
        covering.finish();

        assertSame(chat, Screens.follow());
        // Once back on the first chat, the static Constants.useCode must hold that chat peer's
        // code.
        assertEquals(him.code, Constants.useCode);
    }

    /** A text the audit refuses ("1001") stays on this side, flagged, and is neither sent nor recorded. */
    @Test
    public void refusedTextStaysFlagged() {
        // The word is added before the chat opens, so the text sent later contains it.
        Chats.server().api(LoginApi.class).addSensitiveWord("加微信");
        TestBackend.Login other = Chats.registered("13700000423", "阿杰", "男");
        Chats.loggedIn("13700000422", "小雨", "女");
        ChatVideoActivity chat = Chats.openChat(other);

        Chats.send(chat, "加微信聊吧");

        EMMessage sent = Chats.last(other);
        // The flag is the ext entry local_error_message. Boolean.TRUE.equals also gives false
        // while the entry is still absent, so the poll keeps waiting.
        assertTrue(Screens.runUntil(() -> Boolean.TRUE.equals(sent.ext().get("local_error_message")), 10_000));
        Screens.follow();
        assertNotEquals(EMMessage.Status.SUCCESS, sent.status());
        // A refused text leaves no server record and never reaches the peer's texts.
        assertNull(Chats.server().api(ChatApi.class).record(sent.getMsgId()));
        assertFalse(new Peer(other).texts().contains("加微信聊吧"));
    }

    /** Two pictures picked in the album are checked by the server, sent with their files, recorded and both shown. */
    @Test
    public void picturesFromTheAlbumAreSent() throws Exception {
        TestBackend.Login other = Chats.registered("13700000425", "阿杰", "男");
        Chats.loggedIn("13700000424", "小雨", "女");
        // The storage read permission is granted before the chat opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ChatVideoActivity chat = Chats.openChat(other);

        chat.findViewById(R.id.btn_more).performClick();
        chat.findViewById(R.id.extend_item_picture).performClick();
        Intent picker = Screens.nextStarted(5_000);
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), picker.getComponent().getClassName());
        // the album answers with the picked photos, in the picker's own result form
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[] {"beach.png", "hill.png"}) {
            // Each photo is written to the app's files directory with the same PNG bytes, and all
            // three path fields of LocalMedia point to that one file.
            File photo = new File(chat.getFilesDir(), name);
            Files.write(photo.toPath(), Chats.PNG);
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getAbsolutePath());
            media.setRealPath(photo.getAbsolutePath());
            media.setAndroidQToPath(photo.getAbsolutePath());
            media.setMimeType("image/png");
            picked.add(media);
        }
        // the upload answers come on worker threads; what they throw is only printed to the log
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // The PrintStream flushes automatically, so whatever the worker threads print goes into
        // log.
        System.setErr(new PrintStream(log, true));
        List<EMMessage> sent = new ArrayList<>();
        try {
            // PictureSelector.putIntentResult builds the result in the picker's own form, and
            // Robolectric delivers it to the chat as the picker's answer.
            shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
            // The image messages are collected straight after the result is delivered, so they
            // must already be in the local conversation by then.
            for (EMMessage message : EMClient.getInstance().chatManager().getConversation(other.code).getAllMessages()) {
                if (message.getType() == EMMessage.Type.IMAGE) sent.add(message);
            }
            for (EMMessage message : sent) {
                // The loop variable is effectively final, so the lambda can poll each message's
                // server record on its own.
                assertTrue(Screens.runUntil(() -> Chats.server().api(ChatApi.class).record(message.getMsgId()) != null, 10_000));
            }
            Screens.follow();
        } finally {
            // The finally block restores System.err and prints the captured output, so the log
            // still shows when a step above fails.
            System.setErr(err);
            err.print(log);
        }
        // The whole captured log is the assert's message, and any IllegalStateException in it
        // fails the test.
        assertFalse(log.toString(), log.toString().contains("IllegalStateException"));
        assertEquals(2, sent.size());
        for (EMMessage message : sent) {
            assertEquals("img", Chats.server().api(ChatApi.class).record(message.getMsgId()).get("msgType"));
        }
        // Element 0 of the peer's inbox is the first message delivered to the peer.
        JsonObject delivered = new Peer(other).inbox().get(0).getAsJsonObject();
        assertEquals("IMAGE", delivered.get("type").getAsString());
        String url = delivered.getAsJsonObject("body").get("remoteUrl").getAsString();
        // The file stored on the server under the message's remoteUrl must hold exactly the PNG
        // bytes.
        assertArrayEquals(Chats.PNG, Chats.server().file(url).bytes);
        RecyclerView list = chat.findViewById(R.id.message_list);
        int shown = 0;
        // Only rows that are laid out are counted, so both picture rows must fit in the list at
        // once.
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i) instanceof EaseChatRowImage) shown++;
        assertEquals(2, shown);
    }

    /** The place picked on the map (the device's location, under the name typed) goes out as a location. */
    @Test
    public void locationFromTheMapIsSent() {
        TestBackend.Login other = Chats.registered("13700000429", "阿杰", "男");
        Chats.loggedIn("13700000428", "小雨", "女");
        // The fine location permission is granted before the map opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ChatVideoActivity chat = Chats.openChat(other);

        chat.findViewById(R.id.btn_more).performClick();
        chat.findViewById(R.id.extend_item_location).performClick();
        Activity map = Screens.follow();
        assertTrue(map instanceof EaseGaoDeMapActivity);
        ((EditText) map.findViewById(R.id.et_search)).setText("星巴克");
        Screens.follow();
        map.findViewById(R.id.btn_confirm).performClick();
        // Confirming on the map must bring back the same chat instance.
        assertSame(chat, Screens.follow());

        EMMessage sent = Chats.last(other);
        assertEquals(EMMessage.Type.LOCATION, sent.getType());
        assertEquals("星巴克", ((EMLocationMessageBody) sent.getBody()).getBuildingName());
        // The test waits for the status to become SUCCESS before reading the peer's inbox.
        assertTrue(Screens.runUntil(() -> sent.status() == EMMessage.Status.SUCCESS, 10_000));
        JsonObject delivered = new Peer(other).inbox().get(0).getAsJsonObject();
        assertEquals("LOCATION", delivered.get("type").getAsString());
        assertEquals("星巴克", delivered.getAsJsonObject("body").get("buildingName").getAsString());
    }
}
