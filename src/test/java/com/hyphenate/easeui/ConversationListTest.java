/*
 * Drives the chat UI kit end to end on Robolectric: one user types and sends a text in a chat
 * fragment, and the other user's conversation list then shows a row with that text, a sender name
 * and an unread count of one. Each fragment is hosted in its own test activity, which is destroyed
 * before the user signs out. Every wait goes through await, which keeps running the main looper.
 * That is why callbacks posted to the main thread, such as login results and message status
 * changes, can be delivered while the test waits.
 */
package com.hyphenate.easeui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.hyphenate.easeui.modules.conversation.EaseConversationListLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import testsupport.AppTestRunner;
import testsupport.TestBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * A text typed and sent in one user's chat shows, with its sender, in the other user's
 * conversation list.
 */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class ConversationListTest {

    @Test
    public void sentMessageShowsInReceiversConversationList() throws Exception {
        TestBackend.Login alice = TestBackend.login("13900000201");
        TestBackend.Login bob = TestBackend.login("13900000202");
        Application app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
        // The kit is set up with default options before any of its fragments is created.
        EaseIM.getInstance().init(app, new EMOptions());

        // alice opens the chat with bob, types and sends
        signIn(alice);
        // setup() runs the host activity through creation, start and resume, so its container view
        // exists when the fragment is added.
        ActivityController<EaseTestHostActivity> chatHost = Robolectric.buildActivity(EaseTestHostActivity.class).setup();
        EaseChatFragment chat = new EaseChatFragment();
        Bundle args = new Bundle();
        args.putString("conversationId", bob.code);
        // The chat fragment reads the conversation and the chat type from these argument keys.
        args.putInt("chatType", 1);
        chat.setArguments(args);
        // commitNow attaches the fragment synchronously, so the input menu read on the next line
        // already exists.
        chatHost.get().getSupportFragmentManager().beginTransaction().add(EaseTestHostActivity.CONTAINER, chat).commitNow();
        EditText input = chat.chatLayout.inputMenu.getPrimaryMenu().getEditText();
        input.setText("see you at eight");
        // The send button is looked up through the activity, because it belongs to the fragment's
        // view, which is part of the activity's hierarchy.
        chatHost.get().findViewById(R.id.btn_send).performClick();
        // The message just sent is taken as the last message of the conversation with bob.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation(bob.code).getLastMessage();
        await(() -> sent.status() == EMMessage.Status.SUCCESS);
        // The input box is cleared once the text has been sent.
        assertEquals("", input.getText().toString());
        chatHost.destroy();
        signOut();

        // bob's list, once the message has reached him
        signIn(bob);
        // The list is only built after bob's client holds a conversation with alice. Otherwise it
        // could be read before the message is stored.
        await(() -> EMClient.getInstance().chatManager().getConversation(alice.code) != null);
        ActivityController<EaseTestHostActivity> listHost = Robolectric.buildActivity(EaseTestHostActivity.class).setup();
        EaseConversationListFragment list = new EaseConversationListFragment();
        listHost.get().getSupportFragmentManager().beginTransaction().add(EaseTestHostActivity.CONTAINER, list).commitNow();
        EaseConversationListLayout layout = listHost.get().findViewById(R.id.list_conversation);
        RecyclerView rows = layout.getRvConversationList();
        // The list is measured and laid out at a fixed 1080 by 1920 pixels. This makes the
        // RecyclerView create its row views; without a layout pass, getChildAt(0) would find no
        // row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);

        // Only the conversation with alice exists for bob, so the adapter holds exactly one entry.
        assertEquals(1, layout.getListAdapter().getData().size());
        View row = rows.getChildAt(0);
        assertNotNull(row);
        assertEquals("see you at eight", ((TextView) row.findViewById(R.id.message)).getText().toString());
        // The shown name is only required to be non-empty, not equal to a particular nickname or
        // code.
        assertTrue(((TextView) row.findViewById(R.id.name)).getText().length() > 0);
        // The single text from alice is unread, so the badge reads 1.
        assertEquals("1", ((TextView) row.findViewById(R.id.unread_msg_number)).getText().toString());
        listHost.destroy();
        signOut();
    }

    private static void signIn(TestBackend.Login login) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        EMClient.getInstance().loginWithToken(login.code, login.imToken, done(latch));
        // Polls the latch while running the main looper, so a result posted there still arrives. A
        // failed login never counts down, and await then fails with "timed out".
        await(() -> latch.getCount() == 0);
    }

    private static void signOut() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        EMClient.getInstance().logout(true, done(latch));
        await(() -> latch.getCount() == 0);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Fixes the deadline once, so the 10 seconds cover the whole wait rather than each poll.
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        // The condition is checked first, so one that already holds returns without running the
        // looper at all.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs every task due on the main looper before the next check, then sleeps 20 ms to
            // give background threads time to deliver.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static EMCallBack done(CountDownLatch latch) {
        return new EMCallBack() {
            @Override
            public void onSuccess() {
                latch.countDown();
            }

            @Override
            public void onError(int code, String error) {
                System.err.println("failed: " + code + " " + error);
            }
        };
    }
}
