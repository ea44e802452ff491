/*
 * Drives publishing a moment from the Mine tab through the real screens against the test backend,
 * then checks the backend's stored feeds, the last toast and the state of the screens. Each case
 * logs in a phone number of its own, so the feeds read back belong to that case alone. Text with
 * one picture is posted and listed, whitespace-only text is refused before sending, and a
 * talk-banned user gets a dialog instead of the publish screen.
 */
package com.norlaria.mine_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.MineApi;

import com.norlaria.base_model.ui.dialog.BaseCurrencyTwoDialog;
import com.norlaria.mine_model.ui.activity.MinePublishDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.Map;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** Publishing a moment (text and photos) from the Mine tab. */
@RunWith(AppTestRunner.class)
public class MinePublishJobTest {

    @Test
    public void momentWithPhotoIsPublishedAndListed() {
        // A fresh number means a fresh user, which is why the feed count below can be exactly 1.
        TestBackend.Login login = MineJobs.loggedIn("13800006001");
        View page = MineJobs.mineTab().getView();

        Activity screen = MineJobs.tap(page.findViewById(R.id.ly_publish));
        assertTrue(screen instanceof MinePublishDynamicActivity);
        ((EditText) screen.findViewById(R.id.edit_content)).setText("今天的晚霞很好看");
        // Pressing the photo grid's first row starts the picture choice, which pickPicture then
        // answers with one PNG sized 1080 by 720.
        MineJobs.press(MineJobs.row(screen.findViewById(R.id.snpl_moment_add_photos), 0));
        MineJobs.pickPicture(screen, 1, MineJobs.file("sunset.png", MineJobs.PNG), 1080, 720);
        MineJobs.tap(screen.findViewById(R.id.tv_ok));

        // Reading from the backend rather than the screen checks what was actually sent: the typed
        // text and picNum 1 for the single picture.
        List<Map<String, Object>> feeds = TestBackend.server().api(MineApi.class).feedsOf(MineJobs.user(login));
        assertEquals(1, feeds.size());
        assertEquals("今天的晚霞很好看", feeds.get(0).get("content"));
        assertEquals(1, feeds.get(0).get("picNum"));
        assertEquals("发布成功", MineJobs.lastToast());
        assertTrue(screen.isFinishing());
        // The publish screen closes itself on success, and the Mine page's own list must already
        // hold the new post.
        RecyclerView posts = page.findViewById(R.id.ry_my_publish);
        assertEquals(1, posts.getAdapter().getItemCount());
    }

    /** A moment with neither text nor photos is refused before anything is sent. */
    @Test
    public void blankMomentIsRefused() {
        TestBackend.Login login = MineJobs.loggedIn("13800006002");
        Activity screen = MineJobs.tap(MineJobs.mineTab().getView().findViewById(R.id.ly_publish));
        ((EditText) screen.findViewById(R.id.edit_content)).setText("   ");

        // The text is only spaces, yet it counts as blank: the refusal toast appears, no feed
        // reaches the backend and the screen stays open.
        MineJobs.tap(screen.findViewById(R.id.tv_ok));

        assertEquals("不允许发布空白的动态", MineJobs.lastToast());
        assertTrue(TestBackend.server().api(MineApi.class).feedsOf(MineJobs.user(login)).isEmpty());
        assertFalse(screen.isFinishing());
    }

    /** A user banned from talking gets a notice instead of the publish screen. */
    @Test
    public void talkBannedUserCannotPublish() {
        TestBackend.Login login = MineJobs.loggedIn("13800006003");
        MineJobs.user(login).talkBanned = true;
        // The ban is set on the backend record first, so the profile loaded here already carries
        // it when the publish row is tapped.
        MineJobs.loadProfile(login);
        View page = MineJobs.mineTab().getView();

        Activity top = MineJobs.tap(page.findViewById(R.id.ly_publish));

        assertFalse(top instanceof MinePublishDynamicActivity);
        assertTrue(Screens.withText("好的").isShown());
        // The returned dialog is unused; the call only looks up a BaseCurrencyTwoDialog among the
        // showing dialogs.
        MineJobs.dialog(BaseCurrencyTwoDialog.class);
    }
}
