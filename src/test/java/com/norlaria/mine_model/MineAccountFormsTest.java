/*
 * Robolectric tests that drive the report, feedback and minors-mode screens by taps and typing
 * through MineAccountSteps, then check the latest toast, whether the screen finishes, the stored
 * minors password and what the test backend recorded. Each test logs in under its own phone
 * number. Screens.follow() runs after each step that leads on, and its returned activity is taken
 * as the next screen. Server records are read through the backend's MineApi, and last() takes the
 * newest one so older entries do not matter.
 */
package com.norlaria.mine_model;

import static com.norlaria.mine_model.MineAccountSteps.pickPhotos;
import static com.norlaria.mine_model.MineAccountSteps.row;
import static com.norlaria.mine_model.MineAccountSteps.settings;
import static com.norlaria.mine_model.MineAccountSteps.type;
import static com.norlaria.mine_model.MineAccountSteps.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.AppState.loggedIn;

import android.app.Activity;
import android.widget.TextView;

import backend.MineApi;

import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.mine_model.ui.activity.MineFeedbackActivity;
import com.norlaria.mine_model.ui.activity.MineMinorsPasswordActivity;
import com.norlaria.party_model.singleton.PartyRouterSingleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/**
 * Report a user with photos, feedback with photos, minors mode; and the mistakes they check: empty
 * feedback, a wrong minors password.
 */
@RunWith(AppTestRunner.class)
public class MineAccountFormsTest {

    /** A report on a user, with its reason, words and two photos, reaches the server. */
    @Test
    public void reportWithPhotosIsFiled() {
        // A second registered user is the target of the report; its userId is checked later as the
        // report's reportId.
        TestBackend.Login other = TestBackend.register("13800007299", "小周", "女", "1997-04-02");
        TestBackend.Login login = loggedIn("13800007201");
        // as the other user's profile page opens it (/impl/party/StartImpl)
        Activity main = MineAccountSteps.main();
        // Opens the report screen through the party router with the kind "user" and the target's
        // id, with the main screen as the context.
        PartyRouterSingleton.getInstance(1).startService.startMineReportActivity(main, "user", other.userId);
        Activity report = Screens.follow();
        assertEquals("用户投诉", ((TextView) report.findViewById(R.id.tvTitle)).getText().toString());

        // Picks the reason list's second row (position 1); the assertion below expects "骚扰谩骂", so
        // reordering the reasons breaks this test.
        MineAccountSteps.item(report, R.id.rv_list, 1).performClick();
        type(report, R.id.edit_content, "聊天时一直骚扰");
        // Two picked photos, matched below by a photos list of size 2.
        pickPhotos(report, R.id.snpl_moment_add_photos, MineAccountSteps.photo("r1.png"), MineAccountSteps.photo("r2.png"));
        report.findViewById(R.id.tvOk).performClick();
        // Lets the photo upload and report request finish before the toast and the server record
        // are checked.
        Screens.follow();

        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
        // last() fails with a message if no report was recorded, instead of an index error.
        Map<String, Object> filed = last(TestBackend.server().api(MineApi.class).reports());
        assertEquals(login.userId, filed.get("userId"));
        assertEquals(other.userId, filed.get("reportId"));
        assertEquals("骚扰谩骂", filed.get("reason"));
        assertEquals("聊天时一直骚扰", filed.get("description"));
        assertEquals(2, ((List<?>) filed.get("photos")).size());
    }

    /** Feedback with a photo is sent from the settings' 反馈建议. */
    @Test
    public void feedbackWithAPhotoIsSent() {
        TestBackend.Login login = loggedIn("13800007801");
        settings();
        Activity feedback = row("反馈建议");
        assertTrue(feedback instanceof MineFeedbackActivity);

        type(feedback, R.id.evContent, "希望能按城市筛选");
        pickPhotos(feedback, R.id.snpl_moment_add_photos, MineAccountSteps.photo("f1.png"));
        feedback.findViewById(R.id.tvOk).performClick();
        Screens.follow();

        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> sent = last(TestBackend.server().api(MineApi.class).feedback());
        assertEquals(login.userId, sent.get("userId"));
        assertEquals("希望能按城市筛选", sent.get("content"));
        assertEquals(1, ((List<?>) sent.get("photos")).size());
    }

    /** The feedback's check: empty feedback is not sent. */
    @Test
    public void emptyFeedbackIsNotSent() {
        loggedIn("13800007802");
        // The backend's feedback list may already hold entries from other tests, so the count is
        // taken first and compared after.
        int before = TestBackend.server().api(MineApi.class).feedback().size();
        settings();
        Activity feedback = row("反馈建议");

        // Submits with the content field left empty, which the screen checks before sending.
        feedback.findViewById(R.id.tvOk).performClick();
        Screens.follow();

        assertEquals("请输入反馈的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestBackend.server().api(MineApi.class).feedback().size());
        // On the failed check the screen stays open so the user can type.
        assertFalse(feedback.isFinishing());
    }

    /** Minors mode is turned on with a confirmed password and off with it; a wrong password keeps it on. */
    @Test
    public void minorsModeTakesAPasswordAndAWrongOneKeepsItOn() {
        loggedIn("13800007901");
        settings();
        Activity minors = row("青少年模式");
        TextView toggle = minors.findViewById(R.id.tvAgree);
        assertEquals("开启青少年模式", toggle.getText().toString());

        // With minors mode off, the toggle first shows a confirm dialog, and "确定" leads to the
        // password screen.
        toggle.performClick();
        Screens.withText("确定").performClick();
        Activity password = Screens.follow();
        assertTrue(password instanceof MineMinorsPasswordActivity);
        // The code is typed twice, entry and confirmation; the same code both times turns the mode
        // on.
        typeCode(password, R.id.civCode, "246810");
        typeCode(password, R.id.civCode, "246810");
        Screens.follow();
        // The confirmed password is stored in shared preferences, and the app returns to the main
        // screen.
        assertEquals("246810", SharedPreferenceHelper.getMinors(MineAccountSteps.app()));
        assertTrue(Screens.top() instanceof MainActivity);

        settings();
        minors = row("青少年模式");
        // With minors mode on, the toggle goes straight to the password screen, with no dialog
        // tapped here.
        minors.findViewById(R.id.tvAgree).performClick();
        password = Screens.follow();
        // A wrong code, 135790 against the stored 246810, shows the error toast and leaves the
        // stored password as it is.
        typeCode(password, R.id.civCode, "135790");
        assertEquals("密码错误，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals("246810", SharedPreferenceHelper.getMinors(MineAccountSteps.app()));
        typeCode(password, R.id.civCode, "246810");
        Screens.follow();
        // The right code turns the mode off and clears the stored password to an empty string.
        assertEquals("", SharedPreferenceHelper.getMinors(MineAccountSteps.app()));
        assertTrue(Screens.top() instanceof MainActivity);
    }

    /**
     * Returns the list's last entry, the one recorded most recently.
     */
    private static Map<String, Object> last(List<Map<String, Object>> list) {
        assertFalse("nothing reached the server", list.isEmpty());
        return list.get(list.size() - 1);
    }
}
