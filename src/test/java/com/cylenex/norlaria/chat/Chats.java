package com.cylenex.norlaria.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.User;
import backend.WalletApi;

import com.cylenex.norlaria.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.home_model.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import testsupport.AppState;
import testsupport.Screens;
import testsupport.TestBackend;

/** The chat tests' start states: users as the registration leaves them, the logged-in user, the Message tab. */
public final class Chats {

    /** A 4x4 PNG: the avatar a registration uploads. */
    public static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGN4kNAARwzEcQDeUhwBtyzoWgAAAABJRU5ErkJggg==");

    /** A phone's screen (Robolectric's default one is too small for the chat screen's message list). */
    public static final String PHONE = "w411dp-h914dp";

    private Chats() {
    }

    public static BackendServer server() {
        return TestBackend.server();
    }

    public static User user(TestBackend.Login login) {
        return server().user(login.userId);
    }

    /** A registered user with the avatar the profile step uploads. */
    public static TestBackend.Login registered(String phone, String name, String sex) {
        TestBackend.Login login = TestBackend.register(phone, name, sex, "1996-05-20");
        user(login).avatar = server().storeFile("avatar.png", "image/png", PNG).thumbUrl;
        return login;
    }

    /**
     * A registered user logged in, in a new process (AppState.loggedIn's state, with this name and sex). Frames run
     * as the clock moves on (the chat screens' endless animations would keep an idle main looper busy for ever).
     */
    public static TestBackend.Login loggedIn(String phone, String name, String sex) {
        AppState.newProcess();
        ShadowChoreographer.setPaused(true);
        TestBackend.Login login = registered(phone, name, sex);
        Screens.device();
        AppState.storeUser(login, false);
        AppState.chatLogIn(login);
        // the start loads the user's profile (UserRequest.userUpRequest) before it opens the main screen
        boolean[] loaded = new boolean[2];
        new UserRequest().userUpRequest((ok, code, bean) -> loaded[0] = ok);
        // and the main screen's tabs (all four load at once) load the global config
        new SystemRequest().homeGlobalConfigRequest((ok, code, bean) -> loaded[1] = ok);
        if (!Screens.runUntil(() -> loaded[0] && loaded[1], 10_000)) {
            throw new AssertionError("no profile or config for " + phone);
        }
        return login;
    }

    /** The logged-in user has been through the chat guide once (it shows on a user's first unlock gift). */
    public static void guideSeen(TestBackend.Login me) {
        SharedPreferenceHelper.saveUserTeach(RuntimeEnvironment.getApplication(), me.userId + ",");
    }

    /** The other user opens the chat first (the server then counts them as its initiator). */
    public static void opensChatFirst(TestBackend.Login who, TestBackend.Login with) {
        TestBackend.data(TestBackend.call("POST", "api/coupleActivity/canIMToUserAndMatch?toUserId=" + with.userId, who.accessToken, null));
    }

    /** Coins bought earlier (a paid top-up, credited in the server's store). */
    public static void coins(TestBackend.Login who, double coins) {
        server().api(WalletApi.class).addCoins(user(who), coins, "coin_recharge", "充值");
    }

    public static double balance(TestBackend.Login who) {
        return server().api(WalletApi.class).coins(user(who));
    }

    /** He unlocked the chat with her earlier with the gift (api/accountInfo/gift/giveGiftTicket as the app calls it). */
    public static String unlocked(TestBackend.Login him, TestBackend.Login her, String giftId) {
        opensChatFirst(him, her);
        return TestBackend.call("GET", "api/accountInfo/gift/giveGiftTicket?userId=" + her.userId + "&giftId=" + giftId + "&num=1",
                him.accessToken, null).get("data").getAsString();
    }

    /** Custom message params from key, value pairs. */
    public static Map<String, String> params(String... keyValues) {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) params.put(keyValues[i], keyValues[i + 1]);
        return params;
    }

    /** Taps the view showing the text once it shows (lists and dialogs fill in as their answers arrive). */
    public static void tap(String text) {
        Screens.runUntil(() -> Screens.visibleTexts().contains(text), 5_000);
        Screens.tap(text);
    }

    /** Taps the word in the text shown on screen that holds it (a link in the text: its ClickableSpan). */
    public static void tapWord(String word) {
        TextView view = find(Screens.top().getWindow().getDecorView(), word);
        if (view == null) throw new AssertionError("no text shows \"" + word + "\": " + Screens.visibleTexts());
        Spanned text = (Spanned) view.getText();
        int at = text.toString().lastIndexOf(word);
        ClickableSpan[] spans = text.getSpans(at, at + word.length(), ClickableSpan.class);
        if (spans.length == 0) throw new AssertionError("\"" + word + "\" is no link");
        spans[0].onClick(view);
    }

    private static TextView find(View view, String word) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned && ((TextView) view).getText().toString().contains(word)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }

    /** The showing dialog of that type, or null. */
    public static <T extends Dialog> T dialog(Class<T> type) {
        for (Dialog dialog : Screens.dialogs()) if (type.isInstance(dialog)) return type.cast(dialog);
        return null;
    }

    /** The chat's input box. */
    public static EditText input(ChatVideoActivity chat) {
        return chat.chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText();
    }

    /** The chat with that user, opened as the conversation list opens it (ChatVideoActivity.actionStart, source A102). */
    public static ChatVideoActivity openChat(TestBackend.Login other) {
        ChatVideoActivity.actionStart(RuntimeEnvironment.getApplication(), other.code, 1, "A102");
        return (ChatVideoActivity) Screens.follow();
    }

    /** Types the text into the chat's input and taps send (the input must be open to the user). */
    public static void send(ChatVideoActivity chat, String text) {
        EditText input = input(chat);
        if (!input.isEnabled() || !input.isShown() || inputCovered(chat)) {
            throw new AssertionError("the chat's input is closed");
        }
        input.setText(text);
        View send = chat.findViewById(R.id.btn_send);
        if (!send.isEnabled() || !send.isShown()) {
            throw new AssertionError("no send button");
        }
        send.performClick();
    }

    /** Whether the cover over the input bar (shown while the user may not write) takes the taps on the input. */
    public static boolean inputCovered(ChatVideoActivity chat) {
        View cover = chat.findViewById(R.id.view_bottom);
        Rect covered = new Rect();
        Rect box = new Rect();
        return cover.isShown() && cover.getGlobalVisibleRect(covered) && input(chat).getGlobalVisibleRect(box)
                && covered.contains(box.centerX(), box.centerY());
    }

    /** The logged-in user's newest message in the chat with that user. */
    public static EMMessage last(TestBackend.Login other) {
        return last(other.code);
    }

    public static EMMessage last(String otherCode) {
        return EMClient.getInstance().chatManager().getConversation(otherCode).getLastMessage();
    }

    /** The main screen on its Message tab, as a tap on the tab shows it; the dialogs the start shows closed. */
    public static Activity messageTab() {
        Activity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        for (Dialog dialog : Screens.dialogs()) dialog.dismiss();
        ((ViewGroup) main.findViewById(R.id.tabpager)).getChildAt(2).performClick();
        Screens.follow();
        return main;
    }

    /** Waits until the logged-in user's SDK holds a conversation with that user (their messages arrived). */
    public static void delivered(TestBackend.Login from) {
        if (!Screens.runUntil(() -> EMClient.getInstance().chatManager().getConversation(from.code) != null, 10_000)) {
            throw new AssertionError("nothing from " + from.code + " arrived");
        }
    }

    /** The conversation row that shows the text (once the list's placeholder rows are gone). */
    public static View row(String text) {
        Screens.runUntil(() -> Screens.visibleTexts().contains(text), 5_000);
        View view = Screens.withText(text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
