/*
 * Runs the five-step chat guide that a man's first unlock gift brings. press waits for each step's
 * dialog and its button, then clicks the button, and Screens.later moves the clock on between
 * steps. The first test walks every step, through the details screen and the refund ask, back to
 * the chat. It then checks that the guide is recorded in shared preferences, that the real
 * unlock-gift dialog is showing, and that nothing reached her or opened the chat on the server.
 * The second test clears the held global config between steps and checks that the guide still
 * reaches the details screen.
 */
package com.cylenex.norlaria.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import backend.ChatApi;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.ChatDetailsActivity;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.cylenex.norlaria.ui.dialog.ChatTeachFirstDialog;
import com.cylenex.norlaria.ui.dialog.ChatTeachFiveDialog;
import com.cylenex.norlaria.ui.dialog.ChatTeachFourDialog;
import com.cylenex.norlaria.ui.dialog.ChatTeachSecondDialog;
import com.cylenex.norlaria.ui.dialog.ChatTeachThirdDialog;
import com.cylenex.norlaria.ui.dialog.ChatTicketGiftDialog;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.http_model.singleton.HttpRouterSingleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/**
 * A new man's first unlock gift walks him through the guide (give the gift, the first messages, the
 * chat's details, asking the gift back), all on his side only; then the real unlock gift is offered.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Chats.PHONE)
public class GuideTest {

    @Test
    public void firstUnlockGiftWalksThroughTheGuide() {
        TestBackend.Login her = Chats.registered("13700000501", "小雨", "女");
        TestBackend.Login me = Chats.loggedIn("13700000500", "阿杰", "男");
        ChatVideoActivity chat = Chats.openChat(her);

        press(ChatTeachFirstDialog.class, R.id.btn_commit);
        // The clock moves on 2 seconds before the second step is waited for, and 6 seconds before
        // the third.
        Screens.later(Duration.ofSeconds(2));
        press(ChatTeachSecondDialog.class, R.id.bt);
        Screens.later(Duration.ofSeconds(6));
        press(ChatTeachThirdDialog.class, R.id.ivMore);
        // The third step's button opens ChatDetailsActivity, which follow returns as the top
        // screen.
        assertTrue(Screens.follow() instanceof ChatDetailsActivity);
        Screens.later(Duration.ofSeconds(2));
        press(ChatTeachFourDialog.class, R.id.rvRefund);
        // The fourth step's refund row needs a reason picked and confirmed; after that the chat is
        // the top screen again.
        Chats.tap("对方长时间未回复");
        Chats.tap("确定");
        Screens.follow();
        assertTrue(Screens.top() == chat);
        press(ChatTeachFiveDialog.class, R.id.bt);
        Screens.follow();

        // saveUserTeach holds ids followed by commas (as in Chats.guideSeen), so the contains
        // check finds his id.
        assertTrue(SharedPreferenceHelper.getUserTeach(RuntimeEnvironment.getApplication()).contains(me.userId));
        assertNotNull(Chats.dialog(ChatTicketGiftDialog.class));
        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains("免费送礼开聊"), 5_000));
        // the guide's gift, messages and ask stayed on this side
        assertTrue(new Peer(her).inbox().size() == 0);
        // The server still keeps the chat closed, so the guide's gift was no real unlock.
        assertFalse(Chats.server().api(ChatApi.class).canChat(Chats.user(me), Chats.user(her)));
    }

    /** Without the start-up config held (its load failed), the guide's two texts are fetched as their steps open. */
    @Test
    public void guideFetchesItsTextsWithoutTheConfig() {
        TestBackend.Login her = Chats.registered("13700000503", "小雨", "女");
        Chats.loggedIn("13700000502", "阿杰", "男");
        Chats.openChat(her);

        press(ChatTeachFirstDialog.class, R.id.btn_commit);
        // Clearing the config after a step's button leaves the next step without it, so that step
        // has to fetch its own text.
        HttpRouterSingleton.singletonModel.setHomeGlobalConfigModel(null);
        Screens.later(Duration.ofSeconds(2));
        press(ChatTeachSecondDialog.class, R.id.bt);
        HttpRouterSingleton.singletonModel.setHomeGlobalConfigModel(null);
        Screens.later(Duration.ofSeconds(6));
        press(ChatTeachThirdDialog.class, R.id.ivMore);
        assertTrue(Screens.follow() instanceof ChatDetailsActivity);
    }

    /** Waits for the guide's dialog and presses its button. */
    private static void press(Class<? extends Dialog> step, int button) {
        // Fails with the dialogs that are showing when the step's dialog or its button never shows
        // within 5 seconds.
        if (!Screens.runUntil(() -> Chats.dialog(step) != null && Chats.dialog(step).findViewById(button).isShown(), 5_000)) {
            throw new AssertionError("no " + step.getSimpleName() + "; showing " + Screens.dialogs());
        }
        // Lets pending work settle before the click.
        Screens.follow();
        Chats.dialog(step).findViewById(button).performClick();
    }
}
