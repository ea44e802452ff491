/*
 * Exercises the chat's sticker panel against the test backend. Library stickers are added on the
 * server, with one already collected by the logged-in user. The tests open a chat, search stickers
 * by a word and send the one found, which must reach the peer as a custom emoji message. They also
 * delete the collected sticker by long press and its popup menu, and check that rapid typing
 * leaves only the last word's results in the grid.
 */
package com.cylenex.norlaria.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import backend.ChatApi;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.cylenex.norlaria.ui.activity.SearchEmojiActivity;
import com.hyphenate.easeui.adapter.EmojiCollectImageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The chat's sticker panel: a sticker found by its word is sent; a collected one is deleted. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Chats.PHONE)
public class StickerTest {

    @Test
    public void foundStickerIsSentAndACollectedOneDeleted() {
        ChatApi stickers = Chats.server().api(ChatApi.class);
        String url = Chats.server().storeFile("cat.png", "image/png", Chats.PNG).url;
        // Both library stickers share one stored PNG and a 4 by 4 size; only their words differ,
        // so the search word alone decides which one is found.
        String cat = stickers.addLibrarySticker("小猫咪", url, 4, 4);
        String dog = stickers.addLibrarySticker("小狗狗", url, 4, 4);
        TestBackend.Login him = Chats.registered("13700000491", "阿杰", "男");
        TestBackend.Login me = Chats.loggedIn("13700000490", "小雨", "女");
        // collected earlier (api/sticker/cot, as "add" on a sticker in a chat calls it); the main screen loads them
        TestBackend.data(TestBackend.call("POST", "api/sticker/cot?stickerId=" + dog, me.accessToken, null));
        Chats.messageTab();
        ChatVideoActivity chat = Chats.openChat(him);
        chat.findViewById(R.id.iv_face).performClick();
        Screens.follow();

        chat.findViewById(R.id.ig_search).performClick();
        Activity search = Screens.follow();
        assertTrue(search instanceof SearchEmojiActivity);
        ((EditText) search.findViewById(R.id.evProvince)).setText("猫");
        RecyclerView found = search.findViewById(R.id.rvDate);
        // Waits up to 5000 ms for the result grid to hold exactly one cell: "猫" is in 小猫咪 but not
        // in 小狗狗.
        assertTrue(Screens.runUntil(() -> found.getChildCount() == 1, 5_000));
        found.getChildAt(0).performClick();
        // Picking a sticker returns to the very same chat activity instance rather than starting a
        // new chat screen.
        assertSame(chat, Screens.follow());
        // The sent sticker is checked on the receiving side: the peer must get a custom message of
        // type chat_custom_emoji_image_msg within 5 seconds.
        assertTrue(Screens.runUntil(() -> new Peer(him).custom("chat_custom_emoji_image_msg") != null, 5_000));

        chat.findViewById(R.id.ig_collected).performClick();
        Screens.follow();
        RecyclerView collected = collected(chat.getWindow().getDecorView());
        // The cell at index 1 gets the long press; the final check expects one item left in this
        // grid once the server holds no collected sticker for her.
        collected.getChildAt(1).performLongClick();
        // The action menu from the long press is read as the application's latest popup window
        // through Robolectric's shadow.
        PopupWindow actions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        actions.getContentView().findViewById(R.id.delete).performClick();

        // The server's collected list is awaited first; only then does following let the grid
        // refresh before its count is read.
        assertTrue(Screens.runUntil(() -> stickers.collectedStickers(Chats.user(me)).isEmpty(), 5_000));
        Screens.follow();
        assertEquals(1, collected.getAdapter().getItemCount());
    }

    /** A word typed on quickly: the grid shows what the last word finds, not the earlier word's finds as well. */
    @Test
    public void quickTypingShowsTheLastWordsStickersOnly() {
        ChatApi stickers = Chats.server().api(ChatApi.class);
        String url = Chats.server().storeFile("sea.png", "image/png", Chats.PNG).url;
        stickers.addLibrarySticker("海边日落", url, 4, 4);
        stickers.addLibrarySticker("海边日出", url, 4, 4);
        TestBackend.Login him = Chats.registered("13700000492", "阿杰", "男");
        Chats.loggedIn("13700000493", "小雨", "女");
        ChatVideoActivity chat = Chats.openChat(him);
        chat.findViewById(R.id.iv_face).performClick();
        Screens.follow();
        chat.findViewById(R.id.ig_search).performClick();
        Activity search = Screens.follow();

        // "海边" matches both library stickers and "海边日落" matches one; the second setText follows
        // the first at once, so both searches can be in flight together.
        EditText word = search.findViewById(R.id.evProvince);
        word.setText("海边");
        word.setText("海边日落");
        RecyclerView found = search.findViewById(R.id.rvDate);
        assertTrue(Screens.runUntil(() -> found.getAdapter().getItemCount() > 0, 5_000));
        // After the first results show, following lets any later answer land, so the count of
        // exactly one proves the earlier word's two finds were not kept or appended.
        Screens.follow();
        assertEquals(1, found.getAdapter().getItemCount());
    }

    /** The collected stickers' grid in the panel. */
    private static RecyclerView collected(View view) {
        // Depth-first search of the view tree: the first RecyclerView whose adapter is an
        // EmojiCollectImageAdapter wins; null if the tree has none.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof EmojiCollectImageAdapter) {
            return (RecyclerView) view;
        }
        // The instanceof check sits in the loop condition, so a leaf view skips the loop and falls
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = collected(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
