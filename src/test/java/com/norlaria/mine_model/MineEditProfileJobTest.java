/*
 * Drives the profile edit screen through Robolectric the way a user would, then checks the
 * server's user record rather than the screen. Each test logs in with its own phone number, opens
 * the screen, and edits fields through the dialogs the screen shows. The area picker, the gallery
 * and the music chooser are answered by the test itself: it takes the screen's outgoing request
 * and hands back a result. Saving with tv_ok sends the edits. The tests cover a full save, an
 * avatar that is not stored while the person check is out of reach, and a talk-banned user whose
 * save is refused.
 */
package com.norlaria.mine_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.User;

import com.norlaria.base_model.ui.activity.BaseAreaSelectActivity;
import com.norlaria.base_model.ui.dialog.BaseCurrencyTwoDialog;
import com.norlaria.mine_model.ui.activity.MineModifyDataActivity;
import com.norlaria.mine_model.ui.dialog.MineCustomDialog;
import com.norlaria.mine_model.ui.dialog.MineStarSignDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** Editing my profile (album, background music, tags, star sign, area) and saving it. */
@RunWith(AppTestRunner.class)
public class MineEditProfileJobTest {

    @Test
    public void editedProfileIsSaved() {
        TestBackend.Login login = MineJobs.loggedIn("13800005901");
        Activity screen = open();

        // star sign
        MineJobs.tap(screen.findViewById(R.id.starSign));
        // Row index 7 of the star sign list is the one the assertion at the end expects to be
        // saved as "天蝎座".
        MineJobs.tapItem(MineJobs.dialog(MineStarSignDialog.class).findViewById(R.id.ry), 7);
        // tag line (自我介绍)
        MineJobs.tap(screen.findViewById(R.id.ly_sign));
        MineCustomDialog tags = MineJobs.dialog(MineCustomDialog.class);
        ((EditText) tags.findViewById(R.id.evContent)).setText("喜欢旅行和摄影");
        MineJobs.tap(tags.findViewById(R.id.tvNextStep));
        // area: 河北省 石家庄市 in the area picker
        MineJobs.tap(screen.findViewById(R.id.Location));
        // The area picker runs as its own activity, so it must be on top before its texts are
        // tapped.
        Activity area = Screens.top();
        assertTrue(area instanceof BaseAreaSelectActivity);
        MineJobs.tapText("河北省");
        MineJobs.tapText("石家庄市");
        // Robolectric does not route an activity's result back to its caller by itself, so
        // deliverResult hands it over.
        deliverResult(area, screen);
        // an album photo in the first free slot
        RecyclerView album = screen.findViewById(R.id.rvRelease);
        // This uses press, not tap, so the gallery request stays queued for pickPicture to answer.
        // Row 0 is the avatar slot (see the avatar test), so row 1 is the first album slot.
        MineJobs.press(MineJobs.row(album, 1));
        MineJobs.pickPicture(screen, 188, MineJobs.file("album.png", MineJobs.PNG), 600, 800);
        // background music: a 3'05" song, storage access allowed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MineJobs.press(screen.findViewById(R.id.bgm));
        Intent musicPicker = MineJobs.pickerRequest(screen, 10002);
        File song = MineJobs.file("song.mp3", new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0});
        Uri songUri = Uri.fromFile(song);
        // The duration is in milliseconds: 185000 ms is 185 s, which is 3 min 5 s and is shown as
        // 3'05" at the save check.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(screen, songUri), MediaMetadataRetriever.METADATA_KEY_DURATION, "185000");
        shadowOf(screen).receiveResult(musicPicker, Activity.RESULT_OK, new Intent().setData(songUri));
        Screens.follow();

        MineJobs.tap(screen.findViewById(R.id.tv_ok));

        User user = MineJobs.user(login);
        assertEquals("天蝎座", user.starSign);
        assertEquals("喜欢旅行和摄影", user.sign);
        assertEquals("河北省", user.province);
        assertEquals("石家庄市", user.city);
        assertEquals(1, user.photoAlbum.size());
        // The stored name must resolve to a file on the server, so the photo was uploaded before
        // the save.
        assertNotNull(TestBackend.server().file(user.photoAlbum.get(0)));
        assertEquals("3'05\"", user.bgmInfo);
        assertNotNull(TestBackend.server().file(user.bgmUrl));
        assertEquals("修改成功！", MineJobs.lastToast());
        assertTrue(screen.isFinishing());
    }

    /** The avatar must show a person: the person check (Aliyun's service) is out of reach here, and the avatar stays. */
    @Test
    public void avatarWaitsForThePersonCheck() {
        TestBackend.Login login = MineJobs.loggedIn("13800005902");
        Activity screen = open();

        MineJobs.press(MineJobs.row(screen.findViewById(R.id.rvRelease), 0));
        MineJobs.pickPicture(screen, 188, MineJobs.file("me.png", MineJobs.PNG), 600, 800);
        // The test waits up to 30_000 for every dialog to close, so the avatar step has ended
        // before the record is read.
        assertTrue(Screens.runUntil(() -> Screens.dialogs().isEmpty(), 30_000));

        assertNull(MineJobs.user(login).avatar);
    }

    /** A user banned from talking cannot save the profile: a notice shows and nothing is sent. */
    @Test
    public void talkBannedUserCannotSave() {
        TestBackend.Login login = MineJobs.loggedIn("13800005903");
        // The ban is set on the server and the profile is reloaded before the screen opens,
        // because the app reads the flag from its stored profile.
        MineJobs.user(login).talkBanned = true;
        MineJobs.loadProfile(login);
        Activity screen = open();
        MineJobs.tap(screen.findViewById(R.id.starSign));
        MineJobs.tapItem(MineJobs.dialog(MineStarSignDialog.class).findViewById(R.id.ry), 0);

        MineJobs.tap(screen.findViewById(R.id.tv_ok));

        // dialog throws when no BaseCurrencyTwoDialog is showing, so this line is itself the check
        // for the notice.
        MineJobs.dialog(BaseCurrencyTwoDialog.class);
        // The star sign was picked but stays null on the server, so no save was sent.
        assertNull(MineJobs.user(login).starSign);
        assertFalse(screen.isFinishing());
    }

    /** The edit screen as MineFragment opens it (MineModifyDataActivity.start). */
    private static Activity open() {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), MineModifyDataActivity.class));
    }

    /** The picked area goes back to the screen that asked for it, as Android returns an activity's result. */
    private static void deliverResult(Activity from, Activity to) {
        // Letting the main thread run first processes the picker's finish, so its result code and
        // intent are set.
        Screens.follow();
        if (!from.isFinishing()) {
            throw new AssertionError("the area picker did not finish");
        }
        // Robolectric matches the request by intent filter equality, so an intent naming only the
        // picker's class is expected to match the one the screen started for a result.
        Intent request = new Intent(to, BaseAreaSelectActivity.class);
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Screens.follow();
    }
}
