/*
 * Drives the date details screen with Robolectric against the in-process test backend. It checks
 * what the user sees (toasts, dialog labels, started intents, the map camera) and then checks the
 * server's own records through PartyApi, DateLetterApi and direct API calls. Each test publishes a
 * date as one user, logs in as another and opens the details through open(), which blocks until
 * the bottom bar shows. Tests that move the server clock go through later(), so the @After hook
 * can rewind by the same total. Every test uses its own phone numbers, so users from earlier tests
 * in the same JVM do not collide.
 */
package com.norlaria.party_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import backend.PartyApi;

import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.google.gson.JsonObject;
import com.norlaria.base_model.ui.activity.MainMapActivity;
import com.norlaria.mine_model.ui.activity.MineCertificationActivity;
import com.norlaria.mine_model.ui.activity.MineReportActivity;
import com.norlaria.party_model.ui.activity.PartyDetailsActivity;
import com.norlaria.party_model.ui.dialog.PartyDetailsMoreDialog;
import com.norlaria.party_model.ui.dialog.PartyShareDialog;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** A date's details: collect, dislike, share, report, map; signing up and its gates. */
@RunWith(AppTestRunner.class)
public class PartyDetailsTest {

    /**
     * Used only to grant the fine-location permission before the tests that tap the sign-up
     * button.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The server's clock goes back where it was, for the tests that follow in this JVM. */
    @After
    public void clockBack() {
        // Rewinds by the sum of every shift made in this test; when later() was never called the
        // sum is 0 and this does nothing.
        TestBackend.server().advanceClock(-advanced);
    }

    /**
     * Starts at 0 for each test because JUnit builds a new instance per test method.
     */
    private long advanced;

    /** Time passes on the server. */
    private void later(long millis) {
        TestBackend.server().advanceClock(millis);
        // Kept as a running total so that several calls can be undone at once; for example, shifts
        // of 1000 and 2000 ms are rewound by 3000.
        advanced += millis;
    }

    /** The more menu collects the date, then hides it from the feed. */
    @Test
    public void collectThenDislike() {
        // Published without coordinates, since this test never looks at the map.
        String id = Dates.publish(Dates.user("13800002901", "小雨", "女"), "周末一起喝咖啡");
        TestBackend.Login me = Dates.loggedIn("13800002902");
        Activity details = open(id);

        details.findViewById(R.id.ivMore).performClick();
        // The same menu item toggles; the first click collects the date.
        Dates.dialog(PartyDetailsMoreDialog.class).findViewById(R.id.tvCollect).performClick();
        // the app's answer: its toast
        assertTrue(Screens.runUntil(() -> "收藏".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // Checks the server-side record separately from the toast, so a toast without a saved
        // collect still fails.
        assertTrue(TestBackend.server().api(PartyApi.class).collected(id, me.userId));

        // Reopening the menu shows the label switched to cancel, which proves the new state was
        // read back into the dialog.
        details.findViewById(R.id.ivMore).performClick();
        PartyDetailsMoreDialog more = Dates.dialog(PartyDetailsMoreDialog.class);
        assertEquals("取消收藏", ((TextView) more.findViewById(R.id.tvCollect)).getText().toString());
        more.findViewById(R.id.tvDislike).performClick();
        // The menu closing is the only UI sign that the dislike finished, so the server feed is
        // checked only after that.
        assertTrue(Screens.runUntil(() -> !more.isShowing(), 10_000));
        assertFalse(feed(me).contains("\"id\":\"" + id + "\""));
    }

    /** The share card, the map of the place and the report screen. */
    @Test
    public void shareMapAndReport() {
        // These coordinates are the values later asserted as the map camera's target.
        String id = Dates.publish(Dates.user("13800002911", "小雨", "女"), "周末一起喝咖啡", 30.66, 104.06);
        Dates.loggedIn("13800002912");
        Activity details = open(id);

        details.findViewById(R.id.lvShare).performClick();
        PartyShareDialog share = Dates.dialog(PartyShareDialog.class);
        // The share card shows the same text that the Home list shows for a freshly published
        // date.
        assertTrue(Screens.visibleTexts().contains("【男女不限】期望:先线下见面，再喝咖啡\n赴约者类型:不限"));
        share.findViewById(R.id.ivClose).performClick();

        details.findViewById(R.id.tvMap).performClick();
        // follow() returns the activity that the tap started, here the map.
        Activity map = Screens.follow();
        assertTrue(map instanceof MainMapActivity);
        CameraPosition camera = ((MapView) map.findViewById(R.id.map)).getMap().getCameraPosition();
        // Compared within 1e-6 degrees, so rounding during the camera move does not fail the test.
        assertEquals(30.66, camera.target.latitude, 1e-6);
        assertEquals(104.06, camera.target.longitude, 1e-6);
        // Finishing the map and following again brings the details back to the front, so the next
        // clicks reach it.
        map.finish();
        Screens.follow();

        details.findViewById(R.id.ivMore).performClick();
        Dates.dialog(PartyDetailsMoreDialog.class).findViewById(R.id.tvReport).performClick();
        // The report screen is checked only through the intent it would be started with, not by
        // running it.
        Intent report = Screens.nextStarted(5_000);
        assertEquals(MineReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("contribution", report.getStringExtra("type"));
        assertEquals(id, report.getStringExtra("id"));
    }

    /** The button signs up for the date and opens the chat with its author. */
    @Test
    public void signUpOpensChat() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestBackend.Login her = Dates.user("13800003001", "小雨", "女");
        String id = Dates.publish(her, "周末一起喝咖啡");
        TestBackend.Login me = Dates.loggedIn("13800003002");
        Activity details = open(id);

        details.findViewById(R.id.tvNextStep).performClick();

        // Waits up to 10 s, because the chat starts only after the server answers the sign-up.
        Intent chat = Screens.nextStarted(10_000);
        assertEquals(ChatVideoActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(TestBackend.server().api(PartyApi.class).attended(id, me.userId));
        // A singleton list means the sign-up opened exactly one date letter for me, no more.
        assertEquals(java.util.Collections.singletonList("11"), TestBackend.server().api(backend.DateLetterApi.class).statuses(me.userId));
    }

    /** The face-verify gate: a user the server asks to verify goes to verification and signs up for nothing. */
    @Test
    public void unverifiedUserIsSentToVerification() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        String id = Dates.publish(Dates.user("13800003011", "小雨", "女"), "周末一起喝咖啡");
        TestBackend.Login me = TestBackend.register("13800003012", "小林", "男", "1995-06-01");
        // Set on the server's user record before login, so the gate is triggered by the server's
        // answer.
        TestBackend.server().user(me.userId).faceCheckRequired = true;
        Dates.loggedIn("13800003012");
        Activity details = open(id);

        details.findViewById(R.id.tvNextStep).performClick();

        assertEquals(MineCertificationActivity.class.getName(), Screens.nextStarted(5_000).getComponent().getClassName());
        // The sign-up must not reach the server at all, not merely be hidden from the user.
        assertFalse(TestBackend.server().api(PartyApi.class).attended(id, me.userId));
    }

    /** A date whose enrolment has ended takes no one: the server refuses and no chat opens. */
    @Test
    public void endedDateRefusesSignUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        String id = Dates.publish(Dates.user("13800003021", "小雨", "女"), "周末一起喝咖啡");
        TestBackend.Login me = Dates.loggedIn("13800003022");
        // Moves the server four days ahead before the details load, past the end of the date's
        // enrolment.
        later(4 * 24 * 3600 * 1000L);
        Activity details = open(id);

        details.findViewById(R.id.tvNextStep).performClick();

        // A null result means no activity started within 3 s.
        assertNull(Screens.nextStarted(3_000));
        assertFalse(TestBackend.server().api(PartyApi.class).attended(id, me.userId));
    }

    /** Opens the date's details as the feed does, and waits for them. */
    private Activity open(String id) {
        // The intent is built by the activity's own start helper, so the extras match what real
        // callers send.
        Activity details = Screens.start(Dates.intentOf(c -> PartyDetailsActivity.start(c, id)));
        assertTrue(details instanceof PartyDetailsActivity);
        // The bottom bar becomes visible only once the details have loaded, so it serves as the
        // ready signal.
        assertTrue(Screens.runUntil(() -> ((PartyDetailsActivity) details).findViewById(R.id.lvBottom).getVisibility() == android.view.View.VISIBLE, 10_000));
        return details;
    }

    /** The caller's feed as the server answers it. */
    private static String feed(TestBackend.Login me) {
        JsonObject body = new JsonObject();
        body.addProperty("pageNo", 0);
        // A page of 100 is large enough to contain every date these tests publish, so a missing id
        // cannot be explained by paging.
        body.addProperty("pageSize", 100);
        return TestBackend.call("POST", "api/home/list", me.accessToken, body.toString()).toString();
    }
}
