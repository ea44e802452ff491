package com.norlaria.mine_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.User;
import backend.WalletApi;

import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.mine_model.controller.MineWithdrawalController;
import com.norlaria.mine_model.ui.activity.MineCertificationActivity;
import com.norlaria.mine_model.ui.activity.MineWithdrawalActivity;
import com.norlaria.mine_model.ui.activity.MineWithdrawalDetailsActivity;
import com.norlaria.mine_model.ui.activity.MineWithdrawalRecordsActivity;
import com.norlaria.mine_model.ui.activity.MineWithdrawalRecordsDetailsActivity;
import com.norlaria.mine_model.ui.activity.MineWalletActivity;
import com.norlaria.mine_model.ui.dialog.MineWithdrawalDialog;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** Cashing out gifts and exchanging beans, the withdrawal records, and the rules they rest on. */
@RunWith(AppTestRunner.class)
public class MineWithdrawalJobTest {

    private final WalletApi wallet = TestBackend.server().api(WalletApi.class);

    /**
     * The gifts go to the Alipay account bound on the way. Alipay's app is not here (its authorisation answers
     * "cancelled"), so the test plays its grant: the auth code Alipay hands the app for the server's auth request.
     */
    @Test
    public void giftsAreCashedOutToTheBoundAccount() {
        TestBackend.Login login = MineJobs.loggedIn("13800006501");
        MineJobs.verified(login);
        MineWalletJobTest.giveRoses("13800006502", login, 2);
        Activity details = detailsScreen();

        MineJobs.tap(details.findViewById(R.id.rvBinding));
        assertEquals("授权失败", MineJobs.lastToast());
        EventUtil.postInfoEvent(110, MineJobs.alipayGrant(login, "2088000000006501"));
        Screens.follow();
        MineJobs.tap(details.findViewById(R.id.tvNextStep));

        List<WalletApi.CashRecord> records = wallet.cashRecords(MineJobs.user(login));
        assertEquals(1, records.size());
        assertEquals(1.0, records.get(0).giftAmount, 0);
        assertEquals("alipay", records.get(0).channelType);
        assertEquals(0, wallet.giftsHeld(MineJobs.user(login), "G1001"));
        assertTrue(details.isFinishing());
        assertTrue(Screens.top() instanceof MineWalletActivity);
    }

    /** Beans (活动豆) are exchanged for money to the bound account. */
    @Test
    public void beansAreExchanged() {
        TestBackend.Login login = MineJobs.loggedIn("13800006503");
        MineJobs.verified(login);
        User user = MineJobs.user(login);
        wallet.addBeans(user, 20, "activity_reward", "活动奖励");
        MineJobs.bindAlipay(login);
        Activity list = MineJobs.tap(MineWalletJobTest.open().findViewById(R.id.tvGiftRedemption));

        MineJobs.tap(MineJobs.row(list.findViewById(R.id.rvGiftExchange), 0).findViewById(R.id.tvRedeemNow));
        Activity details = MineJobs.tapItem(MineJobs.dialog(MineWithdrawalDialog.class).findViewById(R.id.rvPaymentList), 0);
        assertEquals("立即兑换", ((TextView) details.findViewById(R.id.tvNextStep)).getText().toString());
        MineJobs.tap(details.findViewById(R.id.tvNextStep));

        assertEquals(0.0, wallet.beans(user), 0);
        assertEquals(2.0, wallet.cashRecords(user).get(0).cashAmount, 0);
    }

    /** No cash-out without a bound account: the screen asks for one and sends nothing. */
    @Test
    public void cashOutNeedsABoundAccount() {
        TestBackend.Login login = MineJobs.loggedIn("13800006504");
        MineJobs.verified(login);
        MineWalletJobTest.giveRoses("13800006505", login, 2);
        Activity details = detailsScreen();

        MineJobs.tap(details.findViewById(R.id.tvNextStep));

        assertEquals("请绑定支付宝", MineJobs.lastToast());
        assertTrue(wallet.cashRecords(MineJobs.user(login)).isEmpty());
        assertEquals(2, wallet.giftsHeld(MineJobs.user(login), "G1001"));
    }

    /** A count chosen for a gift stays when its row is shown again (scrolled away and back); only it is cashed out. */
    @Test
    public void chosenCountStaysAndIsCashedOut() {
        TestBackend.Login login = MineJobs.loggedIn("13800006509");
        MineJobs.verified(login);
        MineWalletJobTest.giveRoses("13800006510", login, 2);
        MineJobs.bindAlipay(login);
        Activity list = MineJobs.tap(MineWalletJobTest.open().findViewById(R.id.tvGiftRedemption));
        RecyclerView gifts = list.findViewById(R.id.rvGift);
        MineJobs.tap(MineJobs.row(gifts, 0).findViewById(R.id.rvReduce));

        // the row is bound again, as when it scrolls out of view and back
        gifts.getAdapter().notifyItemChanged(0);
        Screens.follow();
        MineJobs.tap(list.findViewById(R.id.tvNextStep));
        Activity details = MineJobs.tapItem(MineJobs.dialog(MineWithdrawalDialog.class).findViewById(R.id.rvPaymentList), 0);
        MineJobs.tap(details.findViewById(R.id.tvNextStep));

        assertEquals(0.5, wallet.cashRecords(MineJobs.user(login)).get(0).giftAmount, 0);
        assertEquals(1, wallet.giftsHeld(MineJobs.user(login), "G1001"));
    }

    /** The details screen restored in a new process, where the cash-out chosen on the gift list is gone, closes. */
    @Test
    public void detailsRestoredWithoutTheirCashOutClose() {
        MineJobs.loggedIn("13800006511");
        // a new process holds no cash-out from the gift list
        MineWithdrawalController.withdrawalModel = null;

        Activity details = Screens.open(new Intent(MineAccountSteps.app(), MineWithdrawalDetailsActivity.class));

        assertTrue(details.isFinishing());
    }

    /** Under the minimum (here: nothing chosen) no way to cash out is offered. */
    @Test
    public void nothingChosenOffersNoCashOut() {
        TestBackend.Login login = MineJobs.loggedIn("13800006506");
        MineJobs.verified(login);
        MineWalletJobTest.giveRoses("13800006507", login, 1);
        Activity list = MineJobs.tap(MineWalletJobTest.open().findViewById(R.id.tvGiftRedemption));
        MineJobs.tap(MineJobs.row(list.findViewById(R.id.rvGift), 0).findViewById(R.id.rvReduce));

        MineJobs.tap(list.findViewById(R.id.tvNextStep));

        assertTrue(Screens.dialogs().stream().noneMatch(d -> d instanceof MineWithdrawalDialog));
        assertTrue(Screens.top() instanceof MineWithdrawalActivity);
    }

    /** Cashing out needs a verified identity: an unverified user is sent to the identity check. */
    @Test
    public void unverifiedUserIsSentToVerification() {
        MineJobs.loggedIn("13800006508");

        Activity top = MineJobs.tap(MineWalletJobTest.open().findViewById(R.id.tvGiftRedemption));

        assertTrue(top instanceof MineCertificationActivity);
    }

    /** The withdrawal records list each withdrawal; a record opens its details. */
    @Test
    public void withdrawalRecordsAndDetails() {
        TestBackend.Login login = MineJobs.loggedIn("13800006601");
        MineJobs.verified(login);
        User user = MineJobs.user(login);
        MineJobs.bindAlipay(login);
        wallet.addCashPayout(user, wallet.payAccount(user, "alipay"), 1.0);
        Activity list = MineJobs.tap(MineWalletJobTest.open().findViewById(R.id.tvGiftRedemption));

        Activity records = MineJobs.tap(list.findViewById(R.id.tvComplete));
        assertTrue(records instanceof MineWithdrawalRecordsActivity);
        RecyclerView rows = records.findViewById(R.id.rvWithdrawalRecords);
        assertEquals(1, rows.getAdapter().getItemCount());
        Activity details = MineJobs.tapItem(rows, 0);

        assertTrue(details instanceof MineWithdrawalRecordsDetailsActivity);
        assertEquals("￥1.00", ((TextView) details.findViewById(R.id.tvWithdrawalMoney)).getText().toString());
        assertEquals("支付宝", ((TextView) details.findViewById(R.id.tvChannel)).getText().toString());
    }

    /** From the wallet: the gift list, all gifts chosen, Alipay picked as the way: the cash-out details screen. */
    private static Activity detailsScreen() {
        Activity list = MineJobs.tap(MineWalletJobTest.open().findViewById(R.id.tvGiftRedemption));
        assertTrue(list instanceof MineWithdrawalActivity);
        MineJobs.tap(list.findViewById(R.id.tvNextStep));
        Activity details = MineJobs.tapItem(MineJobs.dialog(MineWithdrawalDialog.class).findViewById(R.id.rvPaymentList), 0);
        assertTrue(details instanceof MineWithdrawalDetailsActivity);
        return details;
    }
}
