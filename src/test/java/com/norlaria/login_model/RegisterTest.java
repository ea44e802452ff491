/*
 * Drives the registration steps that follow a first SMS login, against the test backend. Step One
 * picks sex and birth year; a man is registered right there, while a woman goes on to step Two
 * (city and nickname) and step Four (photos). Each test stores a local user still flagged as
 * needing a profile. It then either launches the app so routing opens step One, or starts a later
 * step directly with a prebuilt model from stepOneModel or stepTwoModel. Results are read from the
 * server's user record, from the registerModel extra handed to the next step, and from the
 * server's action log.
 */
package com.norlaria.login_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.SystemApi;
import backend.User;
import backend.UserApi;

import com.cylenex.norlaria.db.impl.user.UserSelectImpl;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.http_model.model.user.RegisterProfileModel;
import com.norlaria.http_model.model.user.RegisterSingleModel;
import com.norlaria.login_model.controller.LoginEditFourController;
import com.norlaria.login_model.ui.activity.LoginEditActivityFour;
import com.norlaria.login_model.ui.activity.LoginEditActivityOne;
import com.norlaria.login_model.ui.activity.LoginEditActivityTwo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import testsupport.AppState;
import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** Registration after the first login, LoginEditActivity's route: step One, then Two and Four for a woman. */
@RunWith(AppTestRunner.class)
public class RegisterTest {

    /**
     * Used for system services, the cache directory for photo files, and the shadow's record of
     * started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() {
        AppState.chatLoggedOut();
    }

    /** A new user's launch opens registration; a man picks sex and birth year, is registered and enters the main screen. */
    @Test
    public void manRegistersAndEntersMain() {
        TestBackend.Login login = newUser("13800001140");
        // Because the stored user still needs a profile, a plain launch routes straight to step
        // One.
        Activity one = Screens.launch();
        assertTrue(one instanceof LoginEditActivityOne);

        pickGender(one, "男");
        // The year label is read from the wheel itself, so the expected birthday follows whatever
        // the wheel shows at position 10.
        String year = pickYear(one, 10);

        assertEquals(MainActivity.class.getName(), Screens.nextStarted(10_000).getComponent().getClassName());
        User user = TestBackend.server().user(login.userId);
        assertTrue(user.registered);
        assertEquals("男", user.sex);
        // The birthday is the label with the year suffix removed plus "-01-01"; for example, a
        // label of 2000 followed by the suffix gives "2000-01-01".
        assertEquals(year.replace("年", "") + "-01-01", user.birthday);
        assertEquals(Screens.ANDROID_ID, user.sdkDeviceId);
        // After registration the local user no longer needs a profile, so relaunching will not
        // route to step One again.
        assertFalse(new UserSelectImpl().userModelList().get(0).getRequireProfile());
        // The chat login finishes after the main screen starts, so this polls for up to 10 s.
        assertTrue(Screens.runUntil(() -> login.code.equals(EMClient.getInstance().getCurrentUser()), 10_000));
    }

    /** A woman's sex and year go on to the next step, and the server gets the trail of step one. */
    @Test
    public void womanGoesOnWithStepOneRecorded() {
        TestBackend.Login login = newUser("13800001150");
        Activity one = Screens.launch();

        pickGender(one, "女");
        String year = pickYear(one, 3);

        Activity two = Screens.follow();
        assertTrue(two instanceof LoginEditActivityTwo);
        // The registerModel extra is turned into a JSON tree so its fields can be checked by their
        // serialized names.
        JsonObject model = json(two.getIntent().getSerializableExtra("registerModel"));
        assertEquals("女", model.get("sex").getAsString());
        assertEquals(year.replace("年", "") + "-01-01", model.get("birthday").getAsString());
        // For a woman, step One only hands the model on; the server user stays unregistered until
        // the photo step.
        assertFalse(TestBackend.server().user(login.userId).registered);
        // The action log may reach the server after the next screen opens, so this polls until the
        // A40 entry's value equals the whole trail of step one.
        assertTrue(Screens.runUntil(() -> "xhz,点击了性别,确定了性别,点击了出生日期,确定了出生日期".equals(step(login.userId, "A40")), 5_000));
    }

    /** With location off (and not turned on) the city comes from the IP; the nickname passes the check and step four opens. */
    @Test
    public void cityAndNicknameGoOnToPhotos() {
        newUser("13800001160");
        // With location off, tapping the region opens the prompt to turn it on; cancelling that
        // prompt leaves the IP lookup as the source of the city.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        // Starts step Two directly from the launched activity with a ready step-one model,
        // skipping the step One screen.
        LoginEditActivityTwo.start(Screens.launch(), stepOneModel(), System.currentTimeMillis(), "");
        Activity two = Screens.follow();

        two.findViewById(R.id.lvRegion).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.visibleTexts().contains("定位服务未开启\n请检查设置中开关是否打开"));
        Screens.withText("取消").performClick();
        SystemApi system = TestBackend.server().api(SystemApi.class);
        // The IP lookup answers asynchronously, so this waits for the server's geoCity to appear
        // on screen.
        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains(system.geoCity), 5_000));

        two.findViewById(R.id.lvTarget).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The newest dialog is the last one in the list, which is the nickname dialog just opened.
        Dialog nick = Screens.dialogs().get(Screens.dialogs().size() - 1);
        ((EditText) nick.findViewById(R.id.evContent)).setText("小雨");
        nick.findViewById(R.id.tvNextStep).performClick();

        Activity four = Screens.follow();
        assertTrue(four instanceof LoginEditActivityFour);
        JsonObject model = json(four.getIntent().getSerializableExtra("registerModel"));
        assertEquals("小雨", model.get("name").getAsString());
        assertEquals(system.geoCity, model.get("city").getAsString());
        assertEquals(system.geoProvince, model.get("province").getAsString());
        // The server's latitude is a string, so it is parsed and compared with a 1e-6 tolerance
        // against the model's double.
        assertEquals(Double.parseDouble(system.geoLat), model.getAsJsonObject("geoPoint").get("lat").getAsDouble(), 1e-6);
    }

    /** The nickname taken is the one the server checked, though the user types on while the check runs. */
    @Test
    public void nicknameTakenIsTheOneChecked() {
        newUser("13800001161");
        LoginEditActivityTwo.start(Screens.launch(), stepOneModel(), System.currentTimeMillis(), "");
        Activity two = Screens.follow();

        two.findViewById(R.id.lvTarget).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog nick = Screens.dialogs().get(Screens.dialogs().size() - 1);
        EditText field = nick.findViewById(R.id.evContent);
        field.setText("小雨");
        nick.findViewById(R.id.tvNextStep).performClick();
        // Typing again after tapping next but before the check answers; the expected nickname is
        // still the one submitted.
        field.setText("小雨呀");

        // The dialog closes once the server has answered the check.
        assertTrue(Screens.runUntil(() -> !nick.isShowing(), 5_000));
        assertEquals("小雨", ((TextView) two.findViewById(R.id.tvNickname)).getText().toString());
    }

    /** With no photo to check (the server's OC0001), two photos are uploaded, the woman is registered and enters the main screen. */
    @Test
    public void photosAreUploadedAndRegistrationEnds() throws IOException {
        TestBackend.Login login = newUser("13800001170");
        SystemApi system = TestBackend.server().api(SystemApi.class);
        // The current value is saved and restored in the finally block, so later tests see the
        // server config as it was even if an assertion fails.
        Object oc0001 = system.config("OC0001");
        system.setConfig("OC0001", "100001111111");
        try {
            LoginEditActivityFour.start(Screens.launch(), stepTwoModel(), "");
            Activity four = Screens.follow();

            pickPhoto(four, 0, "me.jpg");
            pickPhoto(four, 1, "park.jpg");
            four.findViewById(R.id.tvNextStep).performClick();

            assertEquals(MainActivity.class.getName(), Screens.nextStarted(10_000).getComponent().getClassName());
        } finally {
            system.setConfig("OC0001", oc0001);
        }
        User user = TestBackend.server().user(login.userId);
        assertTrue(user.registered);
        assertEquals("小雨", user.name);
        assertEquals("女", user.sex);
        assertEquals("北京市", user.city);
        assertNotNull(user.avatar);
        // The avatar and picPerson name the same upload, apart from the "_thumb" part of the
        // avatar.
        assertEquals(user.avatar.replace("_thumb", ""), user.picPerson);
        // The photo in slot 0 becomes picPerson; the photo in slot 1 becomes the single album
        // entry checked below.
        assertEquals("me.jpg", TestBackend.server().file(user.picPerson).originalName);
        assertEquals(1, user.photoAlbum.size());
        assertEquals("park.jpg", TestBackend.server().file(user.photoAlbum.get(0)).originalName);
    }

    /** Photo one goes through the person check (the server's OC0001 asks for one); the detection service can't be reached, so it is not taken and the step holds. */
    @Test
    public void uncheckedFirstPhotoHoldsTheStep() throws IOException {
        TestBackend.Login login = newUser("13800001171");
        // OC0001 is left at the server's own value here, which asks for the person check on photo
        // one.
        LoginEditActivityFour.start(Screens.launch(), stepTwoModel(), "");
        Activity four = Screens.follow();

        pickPhoto(four, 0, "me.jpg");
        // the check's progress dialog closes when the detection service can't be reached
        assertTrue(Screens.runUntil(() -> Screens.dialogs().isEmpty(), 30_000));

        // Item type 0 at slot 0 is what the test reads as the photo not having been taken.
        assertEquals(0, LoginEditFourController.releaseAdapter.getData().get(0).getItemType());
        four.findViewById(R.id.tvNextStep).performClick();
        assertEquals("请完善资料", ShadowToast.getTextOfLatestToast());
        // The refused step also leaves the server user unregistered.
        assertFalse(TestBackend.server().user(login.userId).registered);
    }

    /** A user just created by the SMS login, stored as the login stores it (profile still to fill). */
    private static TestBackend.Login newUser(String phone) {
        TestBackend.Login login = TestBackend.login(phone);
        // The true flag stores the user as still needing a profile, as the SMS login does for a
        // new user.
        AppState.storeUser(login, true);
        return login;
    }

    /**
     * Opens the gender dialog, picks male only for that exact value and female for anything else,
     * then confirms.
     */
    private static void pickGender(Activity one, String sex) {
        one.findViewById(R.id.lvGender).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = Screens.dialogs().get(Screens.dialogs().size() - 1);
        dialog.findViewById(sex.equals("男") ? R.id.lvGenderMale : R.id.lvGenderFemale).performClick();
        dialog.findViewById(R.id.tvDetermine).performClick();
    }

    /** Turns the year wheel to the position and confirms; the year picked. */
    private static String pickYear(Activity one, int position) {
        one.findViewById(R.id.lvDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Searches the newest dialog's view tree for the first NumberPicker, which is the year
        // wheel.
        NumberPicker wheel = find(Screens.dialogs().get(Screens.dialogs().size() - 1).getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue(position);
        // The label is taken at the same index passed to setValue; that is the label shown only
        // while the wheel's minimum value is 0.
        String year = wheel.getDisplayedValues()[position];
        Screens.withText("确定").performClick();
        return year;
    }

    /** Taps the photo slot and answers as the gallery does, with a 600x800 JPEG. */
    private void pickPhoto(Activity four, int slot, String name) throws IOException {
        RecyclerView grid = four.findViewById(R.id.rvRelease);
        try {
            Thread.sleep(900); // the gallery ignores a second tap within 800 ms
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of letting the tap happen inside the ignore
            // window.
            throw new AssertionError(e);
        }
        // the screen's answers that arrived meanwhile (the global config sets how many photos are checked)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The slot's view holder must already be laid out, or this lookup returns null.
        grid.findViewHolderForAdapterPosition(slot).itemView.performClick();
        // Capturing the started gallery intent proves the tap opened the gallery, and the result
        // is later matched against it.
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertNotNull(gallery);
        // The file is named after the photo's name, so the server keeps that as the upload's
        // original name; a second call with the same name overwrites the file.
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        }
        // Every path field points at the same file and the media is marked compressed, so
        // whichever path the screen reads finds the file.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCutPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        media.setMimeType("image/jpeg");
        media.setWidth(600);
        media.setHeight(800);
        // Answers the captured gallery intent with RESULT_OK and a one-item media list built by
        // the gallery library's own helper.
        shadowOf(four).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Runs the screen's handling of the result before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The model step One hands on for a woman. */
    private static RegisterSingleModel stepOneModel() {
        // Sex, birthday, platform and device id are the fields step One fills for a woman.
        RegisterSingleModel model = new RegisterSingleModel();
        model.setSex("女");
        model.setBirthday("2000-01-01");
        model.setSdkPlatform("android");
        model.setSdkDeviceId(Screens.ANDROID_ID);
        return model;
    }

    /** The model step Two hands on. */
    private static RegisterSingleModel stepTwoModel() {
        // Builds on the step-one model; the city, province and name here are the values
        // photosAreUploadedAndRegistrationEnds expects on the server.
        RegisterSingleModel model = stepOneModel();
        model.setCity("北京市");
        model.setProvince("北京市");
        RegisterProfileModel.GeoPointDTO point = new RegisterProfileModel.GeoPointDTO();
        point.setLat(39.9042);
        point.setLon(116.4074);
        model.setGeoPoint(point);
        model.setName("小雨");
        return model;
    }

    /**
     * Returns the elementValue of the first log entry for this user and action type, or null when
     * there is none yet, so a polling caller keeps waiting.
     */
    private static String step(String userId, String actionType) {
        for (UserApi.ActionLog log : TestBackend.server().api(UserApi.class).actionLogs()) {
            if (userId.equals(log.userId) && actionType.equals(log.fields.get("actionType"))) {
                return log.fields.get("elementValue");
            }
        }
        return null;
    }

    /**
     * Gson turns the model into a tree keyed by serialized field names, which the assertions read
     * directly.
     */
    private static JsonObject json(Object model) {
        return new Gson().toJsonTree(model).getAsJsonObject();
    }

    /**
     * Depth-first search in pre-order that includes the starting view itself; it returns the first
     * view of the type, or null if none matches.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
