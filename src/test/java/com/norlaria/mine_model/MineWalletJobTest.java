/*
 * Exercises the wallet screens against the test backend, checking both the backend's wallet
 * records and what the screens display. Data is seeded directly through WalletApi or through
 * giveRoses, which registers a second user, funds them and sends the gift API call as that user.
 * open() starts the wallet screen by intent, then taps lead to the recharge dialogs or the coin
 * and gift histories. text() reads screen labels, and ordersOf() narrows the server's shared order
 * list to one user.
 */
package com.norlaria.mine_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.User;
import backend.WalletApi;

import com.norlaria.mine_model.ui.activity.MineCoinDetailActivity;
import com.norlaria.mine_model.ui.activity.MineGiftDetailsActivity;
import com.norlaria.mine_model.ui.activity.MineWalletActivity;
import com.norlaria.mine_model.ui.dialog.MineCoinDetailDialog;
import com.norlaria.mine_model.ui.dialog.MineCoinSelectDialog;
import com.norlaria.mine_model.ui.dialog.MinePaymentWayDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The wallet: balances and received gifts, recharging, the coin and gift histories. */
@RunWith(AppTestRunner.class)
public class MineWalletJobTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own handle on the shared
     * server's wallet.
     */
    private final WalletApi wallet = TestBackend.server().api(WalletApi.class);

    /** The wallet shows my coins, the money my gifts are worth and the gifts themselves. */
    @Test
    public void walletShowsCoinsAndReceivedGifts() {
        TestBackend.Login login = MineJobs.loggedIn("13800006101");
        wallet.addCoins(MineJobs.user(login), 300, "rmb_recharge", "充值");
        // Two roses of gift G1001 show as a single gift row worth 1.0元, and the empty-gift view
        // stays gone.
        giveRoses("13800006102", login, 2);

        Activity screen = open();

        assertEquals("300", text(screen, R.id.tvBalance));
        assertEquals("1.0元", text(screen, R.id.tvGiftAmount));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rvGift)).getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.lvGiftNot).getVisibility());
    }

    /** A recharge creates the order for the chosen item; the payment (Alipay) stays unpaid, no coins arrive. */
    @Test
    public void rechargeCreatesAnUnpaidOrder() {
        TestBackend.Login login = MineJobs.loggedIn("13800006201");
        Activity screen = open();

        MineJobs.tap(screen.findViewById(R.id.tvRecharge));
        MineCoinSelectDialog items = MineJobs.dialog(MineCoinSelectDialog.class);
        // Position 1 of the recharge list is the item the assertions below expect: 300 coins for
        // an amount of 30.0.
        MineJobs.tapItem(items.findViewById(R.id.rvRecharge), 1);
        MineJobs.tap(items.findViewById(R.id.tvNextStep));
        MineJobs.tapItem(MineJobs.dialog(MinePaymentWayDialog.class).findViewById(R.id.rvPaymentList), 0);
        // Alipay cannot pay here, so the app reports the order unpaid; the wait's result is not
        // asserted, but the toast is checked again below.
        Screens.runUntil(() -> "未支付！".equals(MineJobs.lastToast()), 10_000);

        List<Map<String, Object>> orders = ordersOf(login);
        assertEquals(1, orders.size());
        // The order map holds its numbers as Double, so the expected values are written 300.0 and
        // 30.0.
        assertEquals(300.0, orders.get(0).get("coin"));
        assertEquals(30.0, orders.get(0).get("amount"));
        assertEquals("alipay", orders.get(0).get("channelType"));
        assertEquals(false, orders.get(0).get("paid"));
        assertEquals("未支付！", MineJobs.lastToast());
        // Without payment no coins are credited: the backend balance is 0, and the screen still
        // shows "0".
        assertEquals(0.0, wallet.coins(MineJobs.user(login)), 0);
        assertEquals("0", text(screen, R.id.tvBalance));
    }

    /** The coin history lists each change; the type filter keeps the recharges only. */
    @Test
    public void coinHistoryListsAndFilters() {
        TestBackend.Login login = MineJobs.loggedIn("13800006301");
        User user = MineJobs.user(login);
        // a paid recharge (credited here, as the payment service's notice would) and an activity prize
        wallet.addCoins(user, 60, "rmb_recharge", "充值");
        // Two entries of different types make two history rows; the recharge filter then leaves
        // only the 60-coin one, shown as "+60".
        wallet.addCoins(user, 10, "activity_reward", "活动奖励");
        Activity screen = MineJobs.tap(open().findViewById(R.id.lvDetail));
        assertTrue(screen instanceof MineCoinDetailActivity);
        RecyclerView list = screen.findViewById(R.id.rvGift);
        assertEquals(2, list.getAdapter().getItemCount());

        MineJobs.tap(screen.findViewById(R.id.tvScreen));
        MineJobs.tap(MineJobs.dialog(MineCoinDetailDialog.class).findViewById(R.id.tvRecharge));

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("+60", ((TextView) MineJobs.row(list, 0).findViewById(R.id.tvNum)).getText().toString());
        assertEquals("充值", ((TextView) MineJobs.row(list, 0).findViewById(R.id.tvGiftName)).getText().toString());
    }

    /** The gift history shows the gifts I received, from whom. */
    @Test
    public void giftHistoryListsReceivedGifts() {
        TestBackend.Login login = MineJobs.loggedIn("13800006401");
        // Three roses sent in one call appear as one history row with "+3".
        giveRoses("13800006402", login, 3);

        Activity screen = MineJobs.tap(open().findViewById(R.id.lvGiftDetails));

        assertTrue(screen instanceof MineGiftDetailsActivity);
        RecyclerView list = screen.findViewById(R.id.rvGift);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = MineJobs.row(list, 0);
        assertEquals("+3", ((TextView) row.findViewById(R.id.tvNum)).getText().toString());
        assertEquals("玫瑰", ((TextView) row.findViewById(R.id.tvGiftName)).getText().toString());
        // The giver's name comes from giveRoses: "13800006402".substring(7) gives "6402", so the
        // title begins with 用户6402.
        assertTrue(((TextView) row.findViewById(R.id.tvTitle)).getText().toString().startsWith("用户6402 赠送给我"));
    }

    /** The wallet as MineFragment opens it (MineWalletActivity.start). */
    static Activity open() {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), MineWalletActivity.class));
    }

    /** Another user (registered, with coins) gives roses to the user, as the chat gift dialog sends them. */
    static void giveRoses(String giverPhone, TestBackend.Login to, int num) {
        // substring(7) of an 11-digit phone keeps its last four digits for the display name; sex
        // and birth date are fixed.
        TestBackend.Login giver = TestBackend.register(giverPhone, "用户" + giverPhone.substring(7), "女", "1996-01-01");
        // The giver is funded with 10 coins per rose before giving, for example 20 coins for num
        // 2.
        TestBackend.server().api(WalletApi.class).addCoins(MineJobs.user(giver), 10 * num, "rmb_recharge", "充值");
        // The gift goes out under the giver's token, with recipient id, gift G1001 and the count
        // in the query string.
        TestBackend.data(TestBackend.call("GET", "api/accountInfo/gift/give2?toUserId=" + to.userId + "&giftId=G1001&num=" + num,
                giver.accessToken, null));
    }

    /**
     * wallet.orders() holds every user's orders; an order whose userId is absent fails the equals
     * check and is simply skipped.
     */
    private List<Map<String, Object>> ordersOf(TestBackend.Login login) {
        List<Map<String, Object>> mine = new java.util.ArrayList<>();
        for (Map<String, Object> o : wallet.orders()) {
            if (login.userId.equals(o.get("userId"))) {
                mine.add(o);
            }
        }
        return mine;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
