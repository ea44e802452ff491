package com.norlaria.mine_model;

import static com.norlaria.mine_model.MineAccountSteps.row;
import static com.norlaria.mine_model.MineAccountSteps.settings;
import static com.norlaria.mine_model.MineJobs.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppState.loggedIn;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.ApiError;
import backend.BackendServer;
import backend.WalletApi;

import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.mine_model.ui.activity.MineCertificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The Alipay payout account in the settings: its authorisation is Alipay's, which never comes by itself here. */
@RunWith(AppTestRunner.class)
public class MineSettingsPayoutTest {

    /** Binding waits for Alipay's grant (none comes by itself); with it the account binds, then unbinds. */
    @Test
    public void alipayAccountBindsWithTheGrantAndUnbinds() {
        TestBackend.Login login = loggedIn("13800007401");
        MineAccountSteps.verified(login);
        BackendServer server = TestBackend.server();
        WalletApi wallet = server.api(WalletApi.class);
        Activity hub = settings();
        TextView state = hub.findViewById(R.id.Alipay).findViewById(R.id.tvIcp);
        assertEquals("立即绑定", state.getText().toString());

        row("支付宝");
        assertTrue(Screens.runUntil(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()), 5_000));
        assertNull(wallet.payAccount(user(login), "alipay"));

        // Alipay grants the request the server signed for this user, and its answer comes back to the app
        EventUtil.postInfoEvent(110, MineJobs.alipayGrant(login, "2088000000007401"));
        assertTrue(Screens.runUntil(() -> "已绑定".contentEquals(state.getText()), 5_000));
        assertEquals("2088000000007401", wallet.payAccount(user(login), "alipay").payId);

        row("支付宝");
        Screens.withText("确定").performClick();
        assertTrue(Screens.runUntil(() -> "立即绑定".contentEquals(state.getText()), 5_000));
        assertNull(wallet.payAccount(user(login), "alipay"));
    }

    /** Without the profile (its request failed), tapping 立即绑定 starts nothing and the settings stay. */
    @Test
    public void alipayRowWithoutTheProfileStartsNothing() {
        TestBackend.Login login = loggedIn("13800007403");
        MineAccountSteps.verified(login);
        Activity main = MineAccountSteps.main();
        boolean[] failing = {true};
        // the server fails this user's profile (api/user/up) while the settings open
        TestBackend.server().addUserView((u, view, self) -> {
            if (failing[0] && u.id.equals(login.userId)) throw ApiError.fail("服务器繁忙");
        });
        try {
            Activity hub = MineAccountSteps.drawer(main, R.id.lvSetUp);
            TextView state = hub.findViewById(R.id.Alipay).findViewById(R.id.tvIcp);
            assertEquals("立即绑定", state.getText().toString());

            assertSame(hub, row("支付宝"));
            assertFalse(TestBackend.server().api(WalletApi.class).alipayAuthTargets.containsValue(login.userId));
        } finally {
            failing[0] = false;
        }
    }

    /** Before the account query answers, the label is still empty: a tap on the row offers no unbind (no account id yet). */
    @Test
    public void alipayRowBeforeTheAccountAnswersOffersNoUnbind() throws InterruptedException {
        TestBackend.Login login = loggedIn("13800007404");
        MineAccountSteps.verified(login);
        Activity main = MineAccountSteps.main();
        Activity hub;
        // the server answers nothing while the settings open (each step of the opening runs the main thread's tasks)
        synchronized (TestBackend.server()) {
            main.findViewById(R.id.rl_right).findViewById(R.id.lvSetUp).performClick();
            hub = Screens.open(Screens.nextStarted(5_000));
        }
        View alipay = hub.findViewById(R.id.Alipay);
        // one main-thread task at a time: the channel list's answer shows the row and only then sends the account query
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 5_000;
        while (alipay.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
        }
        assertEquals("", ((TextView) alipay.findViewById(R.id.tvIcp)).getText().toString());

        row("支付宝");
        assertFalse(Screens.visibleTexts().contains("是否确定解除绑定?"));
    }

    /** The payout account's rule: an unverified user is sent to the real-name check before any Alipay request. */
    @Test
    public void alipayNeedsARealNameCheckFirst() {
        TestBackend.Login login = loggedIn("13800007402");
        settings();

        Activity next = row("支付宝");

        assertTrue(next instanceof MineCertificationActivity);
        assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
        assertFalse(TestBackend.server().api(WalletApi.class).alipayAuthTargets.containsValue(login.userId));
    }
}
