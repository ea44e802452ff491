/*
 * Robolectric tests of the date release flow. It starts on MainActivity's release tab, where photo
 * slots are filled from the recent strip or from the gallery, then continues to the appointment
 * form, its option dialogs, publishing, editing and preview. A gallery pick is simulated by
 * capturing the intent that a slot tap starts and handing the activity a PictureSelector result.
 * Slot contents are read through the static PartyReleaseController.releaseAdapter, and uploads are
 * awaited through the static PartyReleaseController.isUploadComplete, so the tests rely on that
 * static state belonging to the running screen. Published dates are checked on the backend through
 * PartyApi and the home detail endpoint.
 */
package com.norlaria.party_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.LoginApi;
import backend.PartyApi;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.party_model.bean.PartyReleaseBean;
import com.norlaria.party_model.controller.PartyReleaseController;
import com.norlaria.party_model.ui.activity.PartyMineDateActivity;
import com.norlaria.party_model.ui.activity.PartyPreviewActivity;
import com.norlaria.party_model.ui.activity.PartyReleaseAppointmentActivity;
import com.norlaria.party_model.ui.adapter.NewPartyDateClassAcceptAdapter;
import com.norlaria.party_model.ui.dialog.PartyDetailsWaitMoreDialog;
import com.norlaria.party_model.ui.fragment.PartyDateClassAcceptFragment;
import com.norlaria.party_model.ui.fragment.PartyReleaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The Release tab: photos with the person check, publishing a date, its preview. */
@RunWith(AppTestRunner.class)
public class PartyReleaseTest {

    /**
     * The current sandbox's application, whose shadow takes the location grant in releaseTab.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A new photo for slot 0 must pass the person check, which needs Aliyun's service (not here), so it
     * stays empty; a photo used before (already checked) fills it; other slots take a new photo as it is.
     */
    @Test
    public void photosWithThePersonCheck() throws IOException {
        TestBackend.Login me = Dates.loggedIn("13800003201");
        Activity main = releaseTab();
        // The live data list of the controller's static adapter, so later reads see what each pick
        // changed.
        List<PartyReleaseBean> slots = PartyReleaseController.releaseAdapter.getData();

        pick(main, 0, photo("person.jpg"));
        // The dialog shown while the check runs is captured right after the pick; the wait below
        // ends when it closes.
        Dialog checking = ShadowDialog.getLatestDialog();
        assertTrue(Screens.runUntil(() -> !checking.isShowing(), 30_000));
        // With the check unable to pass here, slot 0 stays without a URL.
        assertNull(slots.get(0).getUrl());

        // The first recent photo is this user's person photo on the server, and it fills slot 0
        // with its server URL unchanged.
        Dates.row(recent(main), 0).performClick();
        assertEquals(TestBackend.server().url() + "files/person-" + me.userId + ".jpg", slots.get(0).getUrl());

        File place = photo("place.jpg");
        pick(main, 1, place);
        // Slot 1 keeps the local file path; the upload happens only at the next step, as
        // publishADate shows.
        assertEquals(place.getPath(), slots.get(1).getUrl());
    }

    /** The next step uploads the new photo, the choices are made and the date is published with both photos. */
    @Test
    public void publishADate() throws IOException {
        TestBackend.Login me = Dates.loggedIn("13800003301");
        Activity main = releaseTab();
        // Slot 0 gets the server-side person photo, and slot 1 below gets a new local file to
        // upload.
        Dates.row(recent(main), 0).performClick();
        pick(main, 1, photo("place.jpg"));

        Dates.fragment(main, PartyReleaseFragment.class).getView().findViewById(R.id.tvNextStep).performClick();
        Activity form = Screens.follow();
        assertTrue(form instanceof PartyReleaseAppointmentActivity);
        // Choices are made only once the upload finishes, read from the controller's static flag.
        assertTrue(Screens.runUntil(() -> PartyReleaseController.isUploadComplete, 10_000));
        choose(form);
        ((android.widget.EditText) form.findViewById(R.id.evContent)).setText("周末一起喝咖啡");

        form.findViewById(R.id.tvNextStep).performClick();

        // Exactly one date must exist for this user; its id is then used to read the stored
        // detail.
        assertTrue(Screens.runUntil(() -> TestBackend.server().api(PartyApi.class).activityIds(me.userId).size() == 1, 10_000));
        JsonObject date = detail(me, TestBackend.server().api(PartyApi.class).activityIds(me.userId).get(0));
        // The person photo goes to the server unchanged, while the new photo is checked only by
        // existence, since its stored name comes from the upload.
        assertEquals(TestBackend.server().url() + "files/person-" + me.userId + ".jpg", date.get("picPerson").getAsString());
        assertTrue(TestBackend.server().file(date.get("picMeetAddress").getAsString()) != null);
        assertEquals("周末一起喝咖啡", date.get("explanation").getAsString());
        // A successful publish closes the form.
        assertTrue(Screens.runUntil(form::isFinishing, 5_000));
    }

    /**
     * The server refuses the text (a word the operator bars); the user mends it and publishes again: the
     * extra photo (slot 3) is sent once, not once for each attempt.
     */
    @Test
    public void publishAgainAfterARefusal() throws IOException {
        // The barred word is added before the user logs in, so the very first publish is refused.
        TestBackend.server().api(LoginApi.class).addSensitiveWord("加微信");
        TestBackend.Login me = Dates.loggedIn("13800003321");
        Activity main = releaseTab();
        Dates.row(recent(main), 0).performClick();
        // Slot 3 is filled from the gallery, so this photo goes through the upload that the next
        // step starts.
        pick(main, 3, photo("more.jpg"));
        Dates.fragment(main, PartyReleaseFragment.class).getView().findViewById(R.id.tvNextStep).performClick();
        Activity form = Screens.follow();
        assertTrue(Screens.runUntil(() -> PartyReleaseController.isUploadComplete, 10_000));
        choose(form);
        android.widget.EditText text = form.findViewById(R.id.evContent);
        text.setText("周末一起喝咖啡，加微信");
        form.findViewById(R.id.tvNextStep).performClick();
        // Waits for the refusal toast; the form stays open with the same upload results for the
        // second attempt.
        assertTrue(Screens.runUntil(() -> "内容含有敏感词，请修改".equals(ShadowToast.getTextOfLatestToast()), 10_000));

        text.setText("周末一起喝咖啡");
        form.findViewById(R.id.tvNextStep).performClick();

        // Still exactly one date: the refused attempt stored none.
        assertTrue(Screens.runUntil(() -> TestBackend.server().api(PartyApi.class).activityIds(me.userId).size() == 1, 10_000));
        String picArr = detail(me, TestBackend.server().api(PartyApi.class).activityIds(me.userId).get(0)).get("picArr").getAsString();
        // picArr must name one file the server holds; the assert message prints picArr when it
        // does not.
        assertTrue(picArr, TestBackend.server().file(picArr) != null);
    }

    /** Editing my date from my dates: a new photo is uploaded and the date is saved with it. */
    @Test
    public void editMyDate() throws IOException {
        TestBackend.Login me = Dates.loggedIn("13800003311");
        // The date to edit is published through the backend before the list screen opens.
        String id = Dates.publish(me, "周六见");
        Activity mine = Screens.start(Dates.intentOf(PartyMineDateActivity::start));
        // The date list lives in PartyDateClassAcceptFragment inside PartyMineDateActivity.
        RecyclerView dates = Dates.fragment(mine, PartyDateClassAcceptFragment.class).getView().findViewById(R.id.rvDate);
        assertTrue(Screens.runUntil(() -> dates.getAdapter() instanceof NewPartyDateClassAcceptAdapter
                && dates.getAdapter().getItemCount() == 1, 10_000));

        // The row's more button opens PartyDetailsWaitMoreDialog, whose edit entry opens the
        // release form prefilled.
        Dates.row(dates, 0).findViewById(R.id.lvMore).performClick();
        Dates.dialog(PartyDetailsWaitMoreDialog.class).findViewById(R.id.tvEdit).performClick();
        Activity form = Screens.follow();
        assertTrue(form instanceof PartyReleaseAppointmentActivity);
        RecyclerView grid = form.findViewById(R.id.rvRelease);
        // Slot 1 of the form's own grid is tapped directly, because the release fragment is not
        // involved when editing.
        Dates.row(grid, 1).performClick();
        Intent gallery = Screens.nextStarted(5_000);
        File place = photo("place.jpg");
        // Unlike pick, this media also carries a compressed path and 300 by 300 dimensions.
        LocalMedia media = new LocalMedia();
        media.setPath(place.getPath());
        media.setCutPath(place.getPath());
        media.setCompressPath(place.getPath());
        media.setWidth(300);
        media.setHeight(300);
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        ((android.widget.EditText) form.findViewById(R.id.evContent)).setText("改成周日见");

        form.findViewById(R.id.tvNextStep).performClick();

        // detail is fetched again on each poll until the saved explanation shows the new text.
        assertTrue(Screens.runUntil(() -> "改成周日见".equals(detail(me, id).get("explanation").getAsString()), 10_000));
        JsonObject date = detail(me, id);
        assertTrue(TestBackend.server().file(date.get("picMeetAddress").getAsString()) != null);
        // The person photo from the first publish stays as it was.
        assertEquals(TestBackend.server().url() + "files/person-" + me.userId + ".jpg", date.get("picPerson").getAsString());
    }

    /** The preview shows the date as it will be published, with the chosen photo. */
    @Test
    public void previewBeforePublishing() throws IOException {
        Dates.loggedIn("13800003401");
        Activity main = releaseTab();
        Dates.row(recent(main), 0).performClick();
        Dates.fragment(main, PartyReleaseFragment.class).getView().findViewById(R.id.tvNextStep).performClick();
        Activity form = Screens.follow();
        // The activity itself is the assert message, so a failure shows which screen came up.
        assertTrue(String.valueOf(form), form instanceof PartyReleaseAppointmentActivity);
        choose(form);

        form.findViewById(R.id.tvPreview).performClick();

        Activity preview = Screens.follow();
        assertTrue(preview instanceof PartyPreviewActivity);
        // The preview text puts two of the chosen options on separate lines of one view, matching
        // the first options that choose picked.
        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains("期望:先线下见面，再吃饭\n赴约者类型:不限"), 10_000));
    }

    /** The main screen on its Release tab, the recent photos loaded. */
    private Activity releaseTab() {
        // the next step asks for the location first: the user has allowed it
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The location grant above must come before this start.
        Activity main = Screens.start(new Intent(app, MainActivity.class));
        // The tab is found by its label text and tapped.
        Screens.withText("发布").performClick();
        // Waits until the recent strip has at least one photo, since the tests tap its row 0.
        assertTrue(Screens.runUntil(() -> recent(main).getAdapter() != null && recent(main).getAdapter().getItemCount() > 0, 10_000));
        return main;
    }

    private static RecyclerView recent(Activity main) {
        // Looked up through the fragment's view on each call, so it returns the strip of the
        // screen showing now.
        return Dates.fragment(main, PartyReleaseFragment.class).getView().findViewById(R.id.rvRecently);
    }

    /** Taps the slot, which opens the gallery, and picks the photo there (cropped, as the gallery answers). */
    private static void pick(Activity main, int slot, File photo) {
        RecyclerView grid = Dates.fragment(main, PartyReleaseFragment.class).getView().findViewById(R.id.rvRelease);
        // a second apart, as a user taps (the gallery ignores a tap within 0.8 s of the last)
        Screens.runUntil(() -> false, 1_000);
        Dates.row(grid, slot).performClick();
        // The intent that the slot tap started is captured so the result can be delivered for it.
        Intent gallery = Screens.nextStarted(5_000);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCutPath(photo.getPath());
        // One LocalMedia is packed the way the gallery returns it, with the crop path the same as
        // the source path.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Gives the result 300 ms to be handled before the caller reads the slot.
        Screens.runUntil(() -> false, 300);
    }

    /** Meet mode, what to do, who may come and how long: the options the server offers, each dialog's first. */
    private static void choose(Activity form) {
        // The four option rows are handled in this order, each in its own dialog.
        for (int row : new int[]{R.id.lvMode, R.id.lvWhy, R.id.lvAsk, R.id.lvWhen}) {
            form.findViewById(row).performClick();
            assertTrue(Screens.runUntil(() -> !Screens.dialogs().isEmpty(), 5_000));
            // The last dialog in Screens.dialogs is the one this row's tap just opened.
            android.app.Dialog dialog = Screens.dialogs().get(Screens.dialogs().size() - 1);
            // The dialog's confirm button takes its preselected first option.
            dialog.findViewById(R.id.tvNextStep).performClick();
            Screens.runUntil(() -> !dialog.isShowing(), 2_000);
            // Dismissed if it is still showing, so the next row's dialog is the last one in the
            // list.
            if (dialog.isShowing()) dialog.dismiss();
        }
    }

    private static File photo(String name) throws IOException {
        // The file lives in the cache dir and is overwritten when the same name is used again.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 64 by 64 ARGB bitmap written as JPEG at quality 80 gives a small, valid
            // image file.
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }

    private static JsonObject detail(TestBackend.Login me, String id) {
        // Reads the date detail as the app does, with the caller's token, and returns the
        // response's data part.
        return TestBackend.data(TestBackend.call("GET", "api/home/detail?id=" + id, me.accessToken, null));
    }
}
