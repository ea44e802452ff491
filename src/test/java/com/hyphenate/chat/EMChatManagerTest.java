/*
 * Checks that a text message sent by one signed-in user reaches another user's message listener
 * with its sender, direction, body and custom attribute intact, and is stored in the receiver's
 * conversation as one unread message. Both users share one client, so the test signs the sender
 * in, sends, and signs out before signing the receiver in. The private helpers turn the SDK's
 * callbacks into latches and wait on them for up to 10 seconds.
 */
package com.hyphenate.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

/** The chat SDK stand-in carries a message from one user to the other through the backend stand-in. */
public class EMChatManagerTest {

    /**
     * The same client instance serves both users in turn, so whichever user is signed in owns its
     * chat manager at that moment.
     */
    private final EMClient client = EMClient.getInstance();

    @Test
    public void messageReachesTheReceiversListener() throws Exception {
        TestBackend.Login alice = TestBackend.login("13900000101");
        TestBackend.Login bob = TestBackend.login("13900000102");

        signIn(alice);
        // The recipient is addressed by the code the backend returned for bob's login.
        EMMessage sent = EMMessage.createTxtSendMessage("hello bob", bob.code);
        // The attribute is stored as a Long, which is why the check on the receiving side compares
        // it with 42L and not with the int 42.
        sent.setAttribute("reply_time", 42L);
        CountDownLatch sending = new CountDownLatch(1);
        sent.setMessageStatusCallback(done(sending));
        client.chatManager().sendMessage(sent);
        // Waits for the send to finish before signing out, since the status check on the next line
        // needs the final state.
        assertTrue(sending.await(10, TimeUnit.SECONDS));
        assertEquals(EMMessage.Status.SUCCESS, sent.status());
        signOut();

        // The listener may be called from a thread other than the test's, so a concurrent list and
        // a latch carry the messages back to the test.
        List<EMMessage> received = new CopyOnWriteArrayList<>();
        CountDownLatch arriving = new CountDownLatch(1);
        EMMessageListener listener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                received.addAll(messages);
                arriving.countDown();
            }
        };
        // The listener is registered before bob signs in, so a message delivered during login is
        // not missed.
        client.chatManager().addMessageListener(listener);
        try {
            signIn(bob);
            assertTrue(arriving.await(10, TimeUnit.SECONDS));
            EMMessage message = received.get(0);
            assertEquals(alice.code, message.getFrom());
            assertEquals(EMMessage.Direct.RECEIVE, message.direct());
            assertEquals("hello bob", ((EMTextMessageBody) message.getBody()).getMessage());
            assertEquals(42L, message.ext().get("reply_time"));
            EMConversation conversation = client.chatManager().getConversation(alice.code);
            // The message has not been read on bob's side, so it must count as exactly one unread
            // message in the conversation with alice.
            assertEquals(1, conversation.getUnreadMsgCount());
            assertEquals(sent.getMsgId(), conversation.getLastMessage().getMsgId());
        } finally {
            // The listener is removed even after a failed assertion, so it does not stay
            // registered on the shared client for later tests.
            client.chatManager().removeMessageListener(listener);
            signOut();
        }
    }

    private void signIn(TestBackend.Login login) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        client.loginWithToken(login.code, login.imToken, done(latch));
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        // Confirms the login actually switched the client to this user and did not just call back.
        assertEquals(login.code, client.getCurrentUser());
    }

    private void signOut() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        client.logout(true, done(latch));
        assertTrue(latch.await(10, TimeUnit.SECONDS));
    }

    /** Counts down on success only; a failure leaves the latch to time out. */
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
