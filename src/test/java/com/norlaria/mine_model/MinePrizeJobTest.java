/*
 * Claims raffle prizes on the prize screen and checks the server afterwards. Each test logs in
 * and, except the unverified case, marks the user verified. win then gives the user exactly the
 * prize under test through server calls, before the screen opens. The test taps the receive icon
 * on the unclaimed tab and completes whatever dialog follows. It then compares the toast with the
 * prize lists read back through the REST API and with the wallet's coins and cash records. The
 * list and receive helpers find a tab's RecyclerView by the dataType argument of its fragment.
 */
package com.norlaria.mine_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.ActivityApi;
import backend.User;
import backend.WalletApi;

import com.google.gson.JsonArray;
import com.norlaria.base_model.ui.activity.BaseAreaSelectActivity;
import com.norlaria.mine_model.ui.activity.MineCertificationActivity;
import com.norlaria.mine_model.ui.activity.MinePrizeActivity;
import com.norlaria.mine_model.ui.dialog.MineAddressDialog;
import com.norlaria.mine_model.ui.dialog.MineCollectionDialog;
import com.norlaria.mine_model.ui.dialog.MineRedeemCodeDialog;
import com.norlaria.mine_model.ui.fragment.MinePrizeUnclaimedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** Claiming the prizes the raffle gave: a thing (delivery address), coins, cash, a redeem code. */
@RunWith(AppTestRunner.class)
public class MinePrizeJobTest {

    /**
     * JUnit builds a new instance for each test, so these handles are fetched again for every
     * test.
     */
    private final ActivityApi activities = TestBackend.server().api(ActivityApi.class);
    private final WalletApi wallet = TestBackend.server().api(WalletApi.class);

    /** A thing is claimed with a delivery address, picked area and all. */
    @Test
    public void prizeIsClaimedWithADeliveryAddress() {
        TestBackend.Login login = MineJobs.loggedIn("13800006901");
        // Claiming needs the verified flag in the stored profile, which verified writes by
        // reloading the profile.
        MineJobs.verified(login);
        // A thing carries no amount, so 0 is passed.
        win(login, "定制玩偶", "entity", 0);
        Activity prizes = open();

        MineJobs.tap(receive(prizes, "unclaimed", 0));
        MineAddressDialog form = MineJobs.dialog(MineAddressDialog.class);
        ((EditText) form.findViewById(R.id.evName)).setText("林小满");
        ((EditText) form.findViewById(R.id.evMobilePhone)).setText("13800006901");
        ((EditText) form.findViewById(R.id.evDetailAddress)).setText("中山路1号");
        // lvAddress opens the area picker activity, not a dialog, so its result must be delivered
        // by hand.
        MineJobs.tap(form.findViewById(R.id.lvAddress));
        Activity area = Screens.top();
        assertTrue(area instanceof BaseAreaSelectActivity);
        MineJobs.tapText("河北省");
        MineJobs.tapText("石家庄市");
        Screens.follow();
        // The form is a dialog, so the picker's result goes to the prize activity that hosts it,
        // matched by an intent naming the picker class.
        shadowOf(prizes).receiveResult(new Intent(prizes, BaseAreaSelectActivity.class), shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        Screens.follow();
        MineJobs.tap(form.findViewById(R.id.tvDetermine));

        assertEquals("领取成功", MineJobs.lastToast());
        // A successful claim moves the prize from the unclaimed list to the received list, so both
        // counts are checked.
        JsonArray received = prizes(login, "received");
        assertEquals(1, received.size());
        JsonArray unclaimed = prizes(login, "unclaimed");
        assertEquals(0, unclaimed.size());
        // The saved address joins province and city with one space.
        assertEquals("河北省 石家庄市", TestBackend.data(TestBackend.call("GET", "api/user/address/last", login.accessToken, null))
                .get("area").getAsString());
        // The screen's own list must also drop the claimed row, not only the server's.
        assertEquals(0, list(prizes, "unclaimed").getAdapter().getItemCount());
    }

    /** Coins are claimed at once and land in the wallet. */
    @Test
    public void coinPrizeGoesToTheWallet() {
        TestBackend.Login login = MineJobs.loggedIn("13800006902");
        MineJobs.verified(login);
        win(login, "10接币", "coins", 10);
        Activity prizes = open();

        MineJobs.tap(receive(prizes, "unclaimed", 0));

        assertEquals("领取成功", MineJobs.lastToast());
        // A coin prize of amount 10 shows up as exactly 10.0 coins, checked with a delta of 0.
        assertEquals(10.0, wallet.coins(MineJobs.user(login)), 0);
    }

    /** A cash prize is paid to the bound payout account. */
    @Test
    public void cashPrizeGoesToTheBoundAccount() {
        TestBackend.Login login = MineJobs.loggedIn("13800006903");
        MineJobs.verified(login);
        User user = MineJobs.user(login);
        // The account is bound before the claim, so the collection dialog already reads "已绑定" and
        // the payout can go through.
        MineJobs.bindAlipay(login);
        win(login, "1元现金红包", "cash", 1);
        Activity prizes = open();

        MineJobs.tap(receive(prizes, "unclaimed", 0));
        MineCollectionDialog collect = MineJobs.dialog(MineCollectionDialog.class);
        assertEquals("已绑定", ((TextView) collect.findViewById(R.id.tvBinding)).getText().toString());
        MineJobs.tap(collect.findViewById(R.id.tvDetermine));

        assertEquals(1, wallet.cashRecords(user).size());
        assertEquals(1.0, wallet.cashRecords(user).get(0).cashAmount, 0);
        assertEquals(1, prizes(login, "received").size());
    }

    /** A redeem code received earlier is shown from the received list. */
    @Test
    public void redeemCodeIsShown() {
        TestBackend.Login login = MineJobs.loggedIn("13800006904");
        MineJobs.verified(login);
        win(login, "会员兑换码", "voucher", 0);
        // The voucher is claimed through the API, not the screen, so the screen opens with a
        // received code to show. The code is then read back from the server.
        String id = prizes(login, "unclaimed").get(0).getAsJsonObject().get("id").getAsString();
        TestBackend.data(TestBackend.call("GET", "api/user/prize/receive?id=" + id, login.accessToken, null));
        String code = prizes(login, "received").get(0).getAsJsonObject().get("code").getAsString();
        Activity prizes = open();

        MineJobs.tapItem(list(prizes, "received"), 0);

        MineRedeemCodeDialog shown = MineJobs.dialog(MineRedeemCodeDialog.class);
        // The dialog prefixes the code with fixed text, so an exact match also checks the prefix.
        assertEquals("您的兑换码为: " + code, ((TextView) shown.findViewById(R.id.tvVoucher)).getText().toString());
    }

    /** Claiming needs a verified identity: an unverified user is sent to the identity check, the prize stays. */
    @Test
    public void unverifiedUserIsSentToVerification() {
        TestBackend.Login login = MineJobs.loggedIn("13800006905");
        // verified is not called here, so the stored profile keeps the user unverified.
        win(login, "1元现金红包", "cash", 1);
        Activity prizes = open();

        // tap returns the activity on top after the app settles, which here should be the identity
        // check.
        Activity top = MineJobs.tap(receive(prizes, "unclaimed", 0));

        assertTrue(top instanceof MineCertificationActivity);
        // The prize stays unclaimed on the server.
        assertEquals(1, prizes(login, "unclaimed").size());
    }

    /** My prizes as the raffle screen opens them (MinePrizeActivity.start). */
    private static Activity open() {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), MinePrizeActivity.class));
    }

    /** A prize won in the raffle: a check-in earns the draw, the operator's pool holds that one prize. */
    private void win(TestBackend.Login login, String name, String type, double amount) {
        // The pool must be set before the draw, or the lottery call would not give this prize.
        activities.setPool(name, type, amount);
        TestBackend.data(TestBackend.call("GET", "api/activity/task/checkIn?taskId=T1", login.accessToken, null));
        TestBackend.data(TestBackend.call("GET", "api/activity/lottery?activityId=" + ActivityApi.RAFFLE_ID, login.accessToken, null));
    }

    private static JsonArray prizes(TestBackend.Login login, String status) {
        // Only the first page, of at most 20 prizes, is read. Each test wins a single prize, so
        // one page holds everything.
        return TestBackend.data(TestBackend.call("GET", "api/user/prize?status=" + status + "&pageNo=0&pageSize=20", login.accessToken, null))
                .getAsJsonArray("content");
    }

    /** The prize list of that tab (unclaimed, received, expired). */
    private static RecyclerView list(Activity prizes, String dataType) {
        for (Fragment f : ((FragmentActivity) prizes).getSupportFragmentManager().getFragments()) {
            // Every tab uses the same fragment class, so the dataType argument is the only way to
            // tell them apart.
            if (f instanceof MinePrizeUnclaimedFragment && dataType.equals(f.getArguments().getString("dataType"))) {
                return f.getView().findViewById(R.id.rvDate);
            }
        }
        throw new AssertionError("no " + dataType + " list");
    }

    private static View receive(Activity prizes, String dataType, int position) {
        // The claim is started by the receive icon inside the row, not by the row itself.
        return MineJobs.row(list(prizes, dataType), position).findViewById(R.id.ivReceive);
    }
}
