/*
 * Robolectric tests for binding a new phone, unblocking a blocked user and requesting account
 * closure, driven through the settings rows and screens that MineAccountSteps and Screens reach.
 * Each test logs in its own phone number, acts by taps and typing, and then checks the backend's
 * records (through MineApi and PassportApi), the user as the server holds it (MineJobs.user), the
 * user the app stores, and the chat SDK's blacklist. bindPhoneScreen opens the bind screen over
 * the main screen the way the Mine tab's gate does. tap sends a down and an up touch event instead
 * of performClick, for the close flow's first condition checkbox.
 */
package com.norlaria.mine_model;

import static com.norlaria.mine_model.MineAccountSteps.row;
import static com.norlaria.mine_model.MineAccountSteps.settings;
import static com.norlaria.mine_model.MineAccountSteps.type;
import static com.norlaria.mine_model.MineAccountSteps.typeCode;
import static com.norlaria.mine_model.MineJobs.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.AppState.loggedIn;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import backend.MineApi;
import backend.PassportApi;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.http_model.model.others.UserBlackListModel;
import com.norlaria.http_model.request.others.OthersRequest;
import com.norlaria.mine_model.singleton.MineRouterSingleton;
import com.norlaria.mine_model.ui.activity.MineBindCodePhoneActivity;
import com.norlaria.mine_model.ui.activity.MineBindPhoneActivity;
import com.norlaria.mine_model.ui.activity.MineBindSuccessActivity;
import com.norlaria.mine_model.ui.activity.MineCancelBlacklistActivity;
import com.norlaria.mine_model.ui.activity.MineCertificationActivity;
import com.norlaria.mine_model.ui.activity.MineLogoffActivity;
import com.norlaria.mine_model.ui.activity.MineLogoffReasonFinishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The account jobs: bind a phone, unblock a user, delete the account in its steps; and a wrong bind code. */
@RunWith(AppTestRunner.class)
public class MineAccountTest {

    /** A verified user binds a new phone with the SMS code and sees it bound. */
    @Test
    public void phoneBindsWithTheSmsCode() {
        TestBackend.Login login = loggedIn("13800007101");
        // Marking the user verified first makes the bind end on the success screen; the next test
        // shows an unverified user going on to the real-name check instead.
        MineAccountSteps.verified(login);
        Activity bind = bindPhoneScreen();

        type(bind, R.id.evPhone, "13900007101");
        // Asks for the SMS code for the typed number and opens the code screen.
        bind.findViewById(R.id.tvCode).performClick();
        Activity code = Screens.follow();
        assertTrue(code instanceof MineBindCodePhoneActivity);
        // Reads the code the test backend recorded as sent to the new number, so the test types
        // exactly what a user would receive.
        typeCode(code, R.id.civCode, TestBackend.server().api(PassportApi.class).lastSmsCode("13900007101"));
        Activity done = Screens.follow();

        assertTrue(done instanceof MineBindSuccessActivity);
        assertEquals("13900007101", ((TextView) done.findViewById(R.id.tvPhone)).getText().toString());
        // The server's user now has the new phone, and the stored user no longer requires one.
        assertEquals("13900007101", user(login).phone);
        assertFalse(MineJobs.storedUser().getRequirePhone());
    }

    /** The phone binding's rules: a wrong code binds nothing; a user not yet verified goes on to the real-name check. */
    @Test
    public void wrongCodeBindsNothingAndUnverifiedUsersGoOnToTheRealNameCheck() {
        TestBackend.Login login = loggedIn("13800007102");
        Activity bind = bindPhoneScreen();
        type(bind, R.id.evPhone, "13900007102");
        bind.findViewById(R.id.tvCode).performClick();
        Activity code = Screens.follow();
        String sent = TestBackend.server().api(PassportApi.class).lastSmsCode("13900007102");

        // Picks a code that cannot match: if the sent code is 000000 it types 111111, otherwise it
        // types 000000.
        typeCode(code, R.id.civCode, sent.equals("000000") ? "111111" : "000000");
        Screens.follow();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The wrong code changes nothing on the server and keeps the user on the code screen.
        assertEquals("13800007102", user(login).phone);
        assertTrue(Screens.top() instanceof MineBindCodePhoneActivity);

        typeCode(code, R.id.civCode, sent);
        // The right code binds the phone, then sends the unverified user on to the real-name
        // check, closing both the bind and code screens.
        assertTrue(Screens.follow() instanceof MineCertificationActivity);
        assertEquals("13900007102", user(login).phone);
        assertTrue(bind.isFinishing() && code.isFinishing());
    }

    /** A user blocked in chat is listed and unblocked, in chat and on the server. */
    @Test
    public void blockedUserIsUnblocked() {
        TestBackend.Login other = TestBackend.register("13800007799", "小吴", "女", "1998-09-09");
        TestBackend.Login login = loggedIn("13800007701");
        // blocked earlier, as the chat details screen blocks
        boolean[] done = new boolean[1];
        // Blocks the other user in the chat SDK, as the chat details screen does; only the success
        // callback sets the flag.
        EMClient.getInstance().contactManager().asyncAddUserToBlackList(other.code, true, new EMCallBack() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        UserBlackListModel block = new UserBlackListModel();
        block.setUserCode(other.code);
        block.setBlack("1");
        // Also records the block on the server; a failed server answer sets the flag back to false
        // at that point.
        new OthersRequest().userBlackList(block, (ok, code, bean) -> done[0] &= ok);
        // Waits up to 10 s for the SDK callback and for the backend to record the block, so the
        // blacklist screen loads with it in place.
        assertTrue(Screens.runUntil(() -> done[0] && TestBackend.server().api(MineApi.class).blocks(user(login), user(other)), 10_000));
        settings();

        Activity list = row("黑名单");
        assertTrue(list instanceof MineCancelBlacklistActivity);
        assertTrue(Screens.visibleTexts().contains("小吴"));
        // The first row's rvBlacklist view is the unblock button, and "确定" confirms in the dialog
        // that follows.
        MineAccountSteps.item(list, R.id.rvUser, 0).findViewById(R.id.rvBlacklist).performClick();
        Screens.withText("确定").performClick();

        // The unblock must reach the server, clear the chat SDK's blacklist and leave the list
        // showing its no-data view.
        assertTrue(Screens.runUntil(() -> !TestBackend.server().api(MineApi.class).blocks(user(login), user(other)), 10_000));
        assertTrue(EMClient.getInstance().contactManager().getBlackListUsernames().isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.lvNoData).getVisibility());
    }

    /** The account is closed in its steps: conditions, a reason, a detail, the request the operator handles. */
    @Test
    public void accountCloseIsRequestedInSteps() {
        TestBackend.Login login = loggedIn("13800008001");
        settings();
        // This row opens a dialog rather than a screen, and "继续注销" leads on to the conditions
        // screen.
        row("注销账号");
        Screens.withText("继续注销").performClick();
        Activity conditions = Screens.follow();
        assertTrue(conditions instanceof MineLogoffActivity);

        ((CheckBox) conditions.findViewById(R.id.ivUserAgreement)).performClick();
        // The first condition is tapped with touch events, and a dialog then asks to confirm with
        // "确认舍弃".
        tap(conditions.findViewById(R.id.item1).findViewById(R.id.checkbox));
        Screens.withText("确认舍弃").performClick();
        conditions.findViewById(R.id.item2).findViewById(R.id.checkbox).performClick();
        conditions.findViewById(R.id.item3).findViewById(R.id.checkbox).performClick();
        conditions.findViewById(R.id.tvContinue).performClick();
        Screens.follow();
        ((View) Screens.withText("未达到我的预期").getParent()).performClick();
        // The reason dialog is the newest one shown, so its next-step button is taken from the end
        // of the dialogs list.
        Screens.dialogs().get(Screens.dialogs().size() - 1).findViewById(R.id.tvNextStep).performClick();
        Activity detail = Screens.follow();
        MineAccountSteps.item(detail, R.id.reason_ry, 0).performClick();
        detail.findViewById(R.id.tvNotYet).performClick();
        Screens.follow().findViewById(R.id.tvContinue).performClick();
        Activity finish = Screens.follow();
        assertTrue(finish instanceof MineLogoffReasonFinishActivity);
        finish.findViewById(R.id.tvNotYet).performClick();
        Screens.follow();
        Screens.withText("好的").performClick();

        assertTrue(Screens.follow() instanceof MainActivity);
        // The recorded reason joins the chosen reason and the first detail option with a space,
        // giving "未达到我的预期 没有收到任何赴约".
        assertEquals("未达到我的预期 没有收到任何赴约", TestBackend.server().api(MineApi.class).closeRequest(user(login)).get("reason"));
        // The flow only files a request: the account itself stays open.
        assertFalse(TestBackend.server().api(MineApi.class).closed(user(login)));
    }

    /** The bind-phone screen as the Mine tab's gate opens it (/impl/mine/StartImpl) over the main screen. */
    private static Activity bindPhoneScreen() {
        Activity main = MineAccountSteps.main();
        // Starts the bind-phone screen through the mine router's start service, with the main
        // screen as the context.
        MineRouterSingleton.getInstance(1).startService.startBindPhoneActivity(main);
        Activity bind = Screens.follow();
        assertTrue(bind instanceof MineBindPhoneActivity);
        return bind;
    }

    /** A finger's tap: down, then up. */
    private static void tap(View view) {
        // Both events share one down time; the up comes 50 ms later at the same point (1, 1), as a
        // quick finger press.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Screens.follow();
    }
}
