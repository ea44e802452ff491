package com.norlaria.mine_model;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.User;
import backend.WalletApi;

import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.ui.fragment.MineFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testsupport.AppState;
import testsupport.Screens;
import testsupport.TestBackend;

/** What the mine jobs' tests share: the logged-in start, the Mine tab, the server's user, a shown dialog. */
final class MineJobs {

    private MineJobs() {
    }

    /**
     * A registered user logged in, in a new process (no profile cached from an earlier test in this JVM), after the
     * main screen's first profile load (MainActivity's userUp), which stores the user's verified flag.
     */
    static TestBackend.Login loggedIn(String phone) {
        TestBackend.Login login = AppState.loggedIn(phone);
        loadProfile(login);
        return login;
    }

    /** A 1x1 PNG picture. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** The user's avatar as its upload (apif/user/avatar) leaves it on the server. */
    static void withAvatar(TestBackend.Login login) {
        user(login).avatar = TestBackend.server().storeFile("avatar.png", "image/png", PNG).thumbUrl;
    }

    /** The user's record on the stand-in server. */
    static User user(TestBackend.Login login) {
        return TestBackend.server().user(login.userId);
    }

    /**
     * The app's profile load (http_model's userUp, as the main screen runs it at the start): the profile cached and
     * the stored user's verified flag written from the server's answer.
     */
    static void loadProfile(TestBackend.Login login) {
        boolean verified = user(login).verified;
        new UserRequest().userUpRequest((ok, code, bean) -> { });
        if (!Screens.runUntil(() -> Boolean.valueOf(verified).equals(storedUser().getVerified()), 10_000)) {
            throw new AssertionError("the profile load did not store the user");
        }
    }

    /** A user whose identity check passed (the server's flag), with the profile loaded since. */
    static void verified(TestBackend.Login login) {
        user(login).verified = true;
        loadProfile(login);
    }

    static BaseUserModel storedUser() {
        HttpRouterSingleton.getInstance(1);
        List<BaseUserModel> users = HttpRouterSingleton.dbService.userModelList();
        return users.get(0);
    }

    /** The main screen as the start opens it, switched to the Mine tab by a tap on its tab; the Mine tab's fragment. */
    static MineFragment mineTab() {
        Activity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewGroup tabs = main.findViewById(com.norlaria.home_model.R.id.tabpager);
        tabs.getChildAt(3).performClick();
        Screens.follow();
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("the Mine tab shows no MineFragment");
    }

    /** The showing dialog of that type (the newest one). */
    static <T extends Dialog> T dialog(Class<T> type) {
        List<Dialog> dialogs = Screens.dialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) {
                return type.cast(dialogs.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " is showing; showing: " + dialogs);
    }

    /** Taps the view and runs the app until it settles. */
    static Activity tap(View view) {
        press(view);
        return Screens.follow();
    }

    /** Taps the view and runs the main thread, without opening the screens it starts. */
    static void press(View view) {
        if (!view.performClick()) {
            throw new AssertionError("nothing listens to taps on " + view);
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the text the user sees (a finger on it lands on the clickable view that holds it). */
    static Activity tapText(String text) {
        View view = Screens.withText(text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return tap(view);
    }

    /** Taps the list's row at that position (scrolled into view), as a finger does. */
    static Activity tapItem(androidx.recyclerview.widget.RecyclerView list, int position) {
        return tap(row(list, position));
    }

    static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.follow();
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) {
            throw new AssertionError("row " + position + " of " + list + " is not laid out");
        }
        return row.itemView;
    }

    /**
     * The request the screen just sent to an outside picker (the gallery, a file chooser) for that request code,
     * taken off the started list so that nothing opens it: the test answers it as the picker would.
     */
    static Intent pickerRequest(Activity screen, int requestCode) {
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(screen);
        org.robolectric.shadows.ShadowActivity.IntentForResult request;
        while ((request = shadow.getNextStartedActivityForResult()) != null) {
            if (request.requestCode == requestCode) {
                org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
                java.util.List<Intent> others = new java.util.ArrayList<>();
                for (Intent started; (started = app.getNextStartedActivity()) != null; ) {
                    if (!started.filterEquals(request.intent)) {
                        others.add(started);
                    }
                }
                if (!others.isEmpty()) {
                    throw new AssertionError("the screen also started " + others);
                }
                return request.intent;
            }
        }
        throw new AssertionError("no request " + requestCode + " was sent");
    }

    /** A file in the app's cache dir with those bytes (a picture or a song the user picks). */
    static java.io.File file(String name, byte[] bytes) {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            out.write(bytes);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * The picture picker's answer (PictureSelector's own result format) to the request the screen started: the
     * picker is the library's gallery screen, where the user picks this picture.
     */
    static void pickPicture(Activity screen, int requestCode, java.io.File picture, int width, int height) {
        Intent pickerRequest = pickerRequest(screen, requestCode);
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        media.setCompressed(true);
        media.setMimeType("image/png");
        media.setWidth(width);
        media.setHeight(height);
        Intent answer = com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media)));
        org.robolectric.Shadows.shadowOf(screen).receiveResult(pickerRequest, Activity.RESULT_OK, answer);
        Screens.follow();
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** An Alipay account bound earlier (the server's auth request, Alipay's grant, the bind). */
    static void bindAlipay(TestBackend.Login login) {
        TestBackend.data(TestBackend.call("GET", "api/pay/aliPreAuth", login.accessToken, null));
        String code = alipayGrant(login, "2088000000" + login.userId);
        TestBackend.data(TestBackend.call("POST", "api/user/payAccount/bind", login.accessToken,
                "{\"type\":\"alipay\",\"authCode\":\"" + code + "\"}"));
    }

    /** Alipay grants the auth request the server signed for this user: the auth code it hands the app. */
    static String alipayGrant(TestBackend.Login login, String alipayUserId) {
        WalletApi wallet = TestBackend.server().api(WalletApi.class);
        String code = "auth" + login.userId;
        synchronized (TestBackend.server()) {
            assertTrue(wallet.alipayAuthTargets.values().remove(login.userId));
            wallet.alipayAuthCodes.put(code, new String[]{login.userId, alipayUserId});
        }
        return code;
    }
}
