package com.norlaria.party_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.MineApi;
import backend.PartyApi;

import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.party_model.ui.activity.PartDynaMicListActivity;
import com.norlaria.party_model.ui.activity.PartyCollectActivity;
import com.norlaria.party_model.ui.activity.PartyMyAppointmentActivity;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;
import com.norlaria.party_model.ui.adapter.PartyDynamicListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** Other users and my own page: profiles, posts, collections, footprints. */
@RunWith(AppTestRunner.class)
public class PartyPeopleTest {

    /**
     * The current sandbox's application; a permission granted on its shadow applies to every
     * activity the test starts afterwards.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Her profile counts my view, its button signs up for her date and opens the chat; her posts open. */
    @Test
    public void profileAttendsAndShowsPosts() {
        // Granted before any screen starts, so the sign-up flow below runs with fine location
        // already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestBackend.Login her = Dates.user("13800003101", "小雨", "女");
        String date = Dates.publish(her, "周末一起喝咖啡");
        post(her, "今天去爬山了");
        // The viewer logs in after her account, date and post exist, so the screens below run as
        // this user.
        TestBackend.Login me = Dates.loggedIn("13800003102");

        // The profile is opened through PartyOthersActivity.start with her id, the same way the
        // app builds that intent.
        Activity profile = Screens.start(Dates.intentOf(c -> PartyOthersActivity.start(c, her.userId)));
        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains("小雨"), 10_000));
        // Opening the profile must have recorded a view on the server; the history's raw JSON text
        // is searched for her id as a quoted userId field.
        assertTrue(footprints(me).contains("\"userId\":\"" + her.userId + "\""));

        // A single tap launches the chat screen and also registers attendance; the started intent
        // is checked first, then PartyApi is asked whether this viewer attends that date.
        profile.findViewById(R.id.tvNextStep).performClick();
        assertEquals(ChatVideoActivity.class.getName(), Screens.nextStarted(10_000).getComponent().getClassName());
        assertTrue(TestBackend.server().api(PartyApi.class).attended(date, me.userId));

        profile.findViewById(R.id.ly_my_dynamic).performClick();
        Activity posts = Screens.follow();
        assertTrue(posts instanceof PartDynaMicListActivity);
        RecyclerView list = posts.findViewById(R.id.ry_my_publish);
        // The list holds two entries for her single post, with the post at index 1; deleteMyPost
        // shows the other entry staying after the only post is removed.
        assertTrue(Screens.runUntil(() -> list.getAdapter() != null && ((PartyDynamicListAdapter) list.getAdapter()).getData().size() == 2, 10_000));
        assertEquals("今天去爬山了", ((PartyDynamicListAdapter) list.getAdapter()).getData().get(1).getContent());
    }

    /** Sharing a profile with photos but no avatar is refused with a toast, and share still takes taps. */
    @Test
    public void shareWithoutAvatarStaysTappable() {
        // Registered directly with no avatar set; the album is added by the next call.
        TestBackend.Login her = TestBackend.register("13800003103", "小月", "女", "1998-05-20");
        JsonObject album = new JsonObject();
        JsonArray photos = new JsonArray();
        photos.add(TestBackend.server().url() + "files/album-" + her.userId + ".jpg");
        album.add("photoAlbum", photos);
        // Only photoAlbum is sent, with one URL under the server's files path, so the profile has
        // photos but still no avatar.
        TestBackend.data(TestBackend.call("POST", "api/user/registerSingle2", her.accessToken, album.toString()));
        Dates.loggedIn("13800003104");
        Activity profile = Screens.start(Dates.intentOf(c -> PartyOthersActivity.start(c, her.userId)));
        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains("小月"), 10_000));

        View share = profile.findViewById(R.id.tv_share);
        share.performClick();

        // Waits up to 5 s for the latest toast to be the refusal message.
        assertTrue(Screens.runUntil(() -> "对方头像为空无法分享该用户".equals(ShadowToast.getTextOfLatestToast()), 5_000));
        // The share view must still accept taps after the refusal.
        assertTrue(share.isClickable());
    }

    /** A profile with neither an avatar nor album photos opens and shows her name. */
    @Test
    public void profileWithoutPhotosOpens() {
        TestBackend.Login her = TestBackend.register("13800003105", "小星", "女", "1998-05-20");
        Dates.loggedIn("13800003106");
        Screens.start(Dates.intentOf(c -> PartyOthersActivity.start(c, her.userId)));

        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains("小星"), 10_000));
    }

    /** On my own page's posts, the bin deletes a post after I confirm. */
    @Test
    public void deleteMyPost() {
        // My own page is the same PartyOthersActivity, opened with my own id.
        TestBackend.Login me = Dates.loggedIn("13800003901");
        post(me, "这条要删掉");
        Activity profile = Screens.start(Dates.intentOf(c -> PartyOthersActivity.start(c, me.userId)));
        TextView latest = profile.findViewById(R.id.tv_my_dynamic);
        // Waits for the latest-post text to show this post before opening the list, so the list is
        // loaded with it.
        assertTrue(Screens.runUntil(() -> latest.getText().toString().equals("这条要删掉"), 10_000));
        profile.findViewById(R.id.ly_my_dynamic).performClick();
        Activity posts = Screens.follow();
        RecyclerView list = posts.findViewById(R.id.ry_my_publish);
        assertTrue(Screens.runUntil(() -> list.getAdapter() != null && ((PartyDynamicListAdapter) list.getAdapter()).getData().size() == 2, 10_000));

        // The post is at index 1, as in profileAttendsAndShowsPosts; this taps its bin icon.
        Dates.row(list, 1).findViewById(R.id.ig_delete).performClick();
        // In this BaseCurrencyDialog the confirming view is tvComplaint.
        Dates.dialog(BaseCurrencyDialog.class).findViewById(R.id.tvComplaint).performClick();

        // The server must have no feeds left for this user before the adapter is expected to drop
        // to its single remaining entry.
        assertTrue(Screens.runUntil(() -> TestBackend.server().api(MineApi.class).feedsOf(TestBackend.server().user(me.userId)).isEmpty(), 10_000));
        assertTrue(Screens.runUntil(() -> ((PartyDynamicListAdapter) list.getAdapter()).getData().size() == 1, 5_000));
    }

    /** A collected date is listed; its heart signs up, its author row opens her profile. */
    @Test
    public void collectionsAttendAndOpenAuthor() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestBackend.Login her = Dates.user("13800003501", "小雨", "女");
        String date = Dates.publish(her, "周末一起喝咖啡");
        TestBackend.Login me = Dates.loggedIn("13800003502");
        // The date is collected through a direct GET with collect=true, so the collection list has
        // exactly one row when it opens.
        TestBackend.data(TestBackend.call("GET", "api/coupleActivity/collect?coupleActivityId=" + date + "&collect=true", me.accessToken, null));

        Activity collect = Screens.start(Dates.intentOf(PartyCollectActivity::start));
        RecyclerView list = collect.findViewById(R.id.rvDate);
        assertTrue(Screens.runUntil(() -> list.getAdapter() instanceof com.norlaria.party_model.ui.adapter.PartyCollectAdapter
                && ((com.norlaria.party_model.ui.adapter.PartyCollectAdapter) list.getAdapter()).getData().size() == 1, 10_000));

        // The view with id rvDate inside row 0 is the heart; one tap signs up, which is polled on
        // the server, and starts the chat screen.
        Dates.row(list, 0).findViewById(R.id.rvDate).performClick();
        assertTrue(Screens.runUntil(() -> TestBackend.server().api(PartyApi.class).attended(date, me.userId), 10_000));
        assertEquals(ChatVideoActivity.class.getName(), Screens.nextStarted(5_000).getComponent().getClassName());

        // The author row of the same list row opens her profile, and her id travels in the
        // intent's "id" extra.
        Dates.row(list, 0).findViewById(R.id.top_ry).performClick();
        Intent profile = Screens.nextStarted(5_000);
        assertEquals(PartyOthersActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(her.userId, profile.getStringExtra("id"));
    }

    /** The users I looked at are listed, latest first; a row opens that profile. */
    @Test
    public void footprintsListProfilesIViewed() {
        TestBackend.Login her = Dates.user("13800003601", "小雨", "女");
        TestBackend.Login other = Dates.user("13800003602", "小云", "女");
        TestBackend.Login me = Dates.loggedIn("13800003603");
        // The other user is viewed first and her profile last, through the endpoint the profile
        // screen calls, so her view is the latest.
        for (TestBackend.Login u : new TestBackend.Login[]{other, her}) {
            TestBackend.data(TestBackend.call("GET", "api/user/otherUserInfo?userId=" + u.userId, me.accessToken, null));
        }

        Activity seen = Screens.start(Dates.intentOf(PartyMyAppointmentActivity::start));
        RecyclerView list = seen.findViewById(R.id.rvDate);
        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains("小雨") && Screens.visibleTexts().contains("小云"), 10_000));
        // Latest first means her name comes before the other user's name in visibleTexts order.
        assertTrue(Screens.visibleTexts().indexOf("小雨") < Screens.visibleTexts().indexOf("小云"));

        // Because the latest view is listed first, row 0 is hers.
        Dates.row(list, 0).performClick();
        Intent profile = Screens.nextStarted(5_000);
        assertEquals(PartyOthersActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(her.userId, profile.getStringExtra("id"));
    }

    /** A post as the app publishes it (api/feed/publish). */
    private static void post(TestBackend.Login author, String content) {
        JsonObject body = new JsonObject();
        body.addProperty("content", content);
        // The body carries only content, so the post has no pictures.
        TestBackend.data(TestBackend.call("POST", "api/feed/publish", author.accessToken, body.toString()));
    }

    private static String footprints(TestBackend.Login me) {
        JsonObject body = new JsonObject();
        body.addProperty("pageNo", 0);
        // Page 0 with size 100 fits every view these tests make; the whole response is returned as
        // text, not its data part.
        body.addProperty("pageSize", 100);
        return TestBackend.call("POST", "api/user/seeOtherUserPageView", me.accessToken, body.toString()).toString();
    }
}
