package com.norlaria.mine_model;

import static com.norlaria.mine_model.MineAccountSteps.app;
import static com.norlaria.mine_model.MineAccountSteps.drawer;
import static com.norlaria.mine_model.MineAccountSteps.type;
import static com.norlaria.mine_model.MineJobs.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppState.loggedIn;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chuanglan.alivedetected.camera.CameraController;
import com.chuanglan.sdk.constant.PathConstant;
import com.chuanglan.sdk.tools.SpTool;
import com.cylenex.norlaria.App;
import com.norlaria.base_model.config.Constants;
import com.norlaria.login_model.ui.activity.LoginSmsActivity;
import com.norlaria.mine_model.ui.activity.MineAliveDetectedActivity;
import com.norlaria.mine_model.ui.activity.MineCertificationActivity;
import com.norlaria.mine_model.ui.dialog.MineAliveDetatedTextDialog;
import com.norlaria.mine_model.ui.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import testsupport.AppState;
import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/**
 * Real-name and liveness verification and the liveness SDK's housekeeping at the start. The
 * vendor's servers are not here: the liveness check runs to their refusal, and the server marks a user verified
 * only on a passed match, so the user stays unverified.
 */
@RunWith(AppTestRunner.class)
public class MineCertificationTest {

    /** A valid resident ID number (GB 11643 check character). */
    private static final String ID_NUMBER = "11010519491231002X";

    /** The device: a front camera, and the camera and storage permissions granted. */
    @Before
    public void device() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * From the drawer the user enters name and ID number, gets the server's auth token and starts
     * the liveness check; the camera's first frame goes to the vendor's server, which cannot be reached. The check
     * ends there, the user goes back, and nothing is marked verified.
     */
    @Test
    public void livenessFromTheDrawerRunsToTheVendorsRefusal() throws Exception {
        TestBackend.Login login = loggedIn("13800007001");
        Activity form = drawer(MineAccountSteps.main(), R.id.lvAuthentication);
        assertTrue(form instanceof MineCertificationActivity);

        type(form, R.id.evName, "张三");
        type(form, R.id.evIDCard, ID_NUMBER);
        form.findViewById(R.id.tvCode).performClick();
        assertTrue(Screens.dialogs().get(Screens.dialogs().size() - 1) instanceof MineAliveDetatedTextDialog);
        Screens.withText("开始检测").performClick();
        Activity liveness = Screens.follow();
        assertTrue(liveness instanceof MineAliveDetectedActivity);
        assertFalse(liveness.getIntent().getStringExtra("authToken").isEmpty());

        // the camera delivers a frame (NV21 at the preview size)
        Camera.Size size = CameraController.getInstance().getPreviewSize();
        shadowOf(openCamera()).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        TextView tip = liveness.findViewById(R.id.tvDetectTips);
        assertTrue(Screens.runUntil(() -> "网络请求失败".contentEquals(tip.getText()), 15_000));

        liveness.findViewById(R.id.img_btn_back).performClick();
        assertTrue(Screens.follow() instanceof MineCertificationActivity);
        assertFalse(user(login).verified);
        assertFalse(MineJobs.storedUser().getVerified());
    }

    /** The liveness screen is recreated (a rotation), and with it the SDK's fragment: the screen stays. */
    @Test
    public void livenessScreenIsRecreated() {
        loggedIn("13800007004");
        Intent intent = new Intent(app(), MineAliveDetectedActivity.class).putExtra("authToken", "token");
        ActivityController<MineAliveDetectedActivity> liveness = Robolectric.buildActivity(
                MineAliveDetectedActivity.class, intent).setup();

        liveness.recreate();

        assertFalse(liveness.get().isFinishing());
        liveness.pause().stop().destroy();
    }

    /** Real-name verification's check: a wrong ID number stops at the form, before any token or camera. */
    @Test
    public void wrongIdNumberStopsAtTheForm() {
        loggedIn("13800007002");
        Activity form = drawer(MineAccountSteps.main(), R.id.lvAuthentication);

        type(form, R.id.evName, "张三");
        type(form, R.id.evIDCard, "110105194912310021");
        form.findViewById(R.id.tvCode).performClick();

        assertEquals("请输入正确身份证", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.dialogs().stream().noneMatch(d -> d instanceof MineAliveDetatedTextDialog));
        assertNull(Screens.nextStarted(500));
    }

    /**
     * Verification forced: when the server asks for a face check (needVerifiedFace 1), the start notes it, and the Mine
     * tab's publish button sends the unverified user to the real-name check.
     */
    @Test
    public void serverAskingForAFaceCheckSendsTheUserToIt() {
        TestBackend.Login login = AppState.storedUser("13800007003");
        user(login).faceCheckRequired = true;

        Activity main = Screens.launch();
        assertTrue(Constants.isAuthFaceVerified);
        ((ViewGroup) main.findViewById(R.id.tabpager)).getChildAt(3).performClick();
        Screens.follow();
        // the user is not verified: the start's profile load stored that
        assertFalse(MineJobs.storedUser().getVerified());
        mineTab(main).findViewById(R.id.ly_publish).performClick();

        assertTrue(Screens.follow() instanceof MineCertificationActivity);
    }

    /**
     * Agreeing on the first launch starts the liveness SDK, whose update check cannot reach the vendor: it
     * counts the failure and the app carries on to the SMS login.
     */
    @Test
    @Config(application = App.class)
    public void sdkHousekeepingFailsToReachItsServerAndTheAppCarriesOn() {
        AppState.newProcess();
        Screens.launch();

        Screens.withText("同意并继续").performClick();

        assertTrue(Screens.follow() instanceof LoginSmsActivity);
        assertTrue(Screens.runUntil(() -> SpTool.getInt(app(), "failedTimes", 1) >= 2, 20_000));
        assertEquals(0, SpTool.getLong(app(), "lastInitTimestamp", 0));
        // the device has no OAID service, so the SDK's device id falls back to a generated one
        assertTrue(SpTool.getString(app(), "deviceJmid", "").startsWith(PathConstant.U_PREFIX));
    }

    /** The Mine tab's page (other tabs have views with the same ids). */
    private static View mineTab(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("the Mine tab shows no MineFragment");
    }

    /** The camera the liveness SDK opened (Robolectric's stands for the device's). */
    private static Camera openCamera() throws ReflectiveOperationException {
        Field camera = CameraController.class.getDeclaredField("camera");
        camera.setAccessible(true);
        return (Camera) camera.get(CameraController.getInstance());
    }
}
