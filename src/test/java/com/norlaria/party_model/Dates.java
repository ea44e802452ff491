package com.norlaria.party_model;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norlaria.base_model.config.Constants;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;

import org.robolectric.RuntimeEnvironment;

import testsupport.AppState;
import testsupport.Screens;
import testsupport.TestBackend;

/**
 * The party tests' common steps: data put on the server the way the app puts it (another user publishes a date
 * through the API), the logged-in start, and finding what a user taps.
 */
final class Dates {

    private Dates() {
    }

    /**
     * A user logged in, in a new process, as the start leaves it: AppState.loggedIn, the launcher's api/user/up
     * request, whose answer the program keeps for later screens and whose needVerifiedFace sets the face-verify gate,
     * and the main screen's global config.
     */
    static TestBackend.Login loggedIn(String phone) {
        TestBackend.Login me = AppState.loggedIn(phone);
        photo(me);
        final Boolean[] done = new Boolean[1];
        new UserRequest().userUpRequest((ok, code, bean) -> {
            Constants.isAuthFaceVerified = ok && "1".equals(bean.getData().getNeedVerifiedFace());
            done[0] = ok;
        });
        if (!Screens.runUntil(() -> done[0] != null, 10_000) || !done[0]) throw new AssertionError("api/user/up failed");
        // the main screen's global config (kept for later screens; CERTIFIED sets the phone-bind gate)
        done[0] = null;
        new SystemRequest().homeGlobalConfigRequest((ok, code, bean) -> {
            Constants.isAuthentication = ok && bean.getData().isCERTIFIED();
            done[0] = ok;
        });
        if (!Screens.runUntil(() -> done[0] != null, 10_000) || !done[0]) throw new AssertionError("api/home/global/config failed");
        return me;
    }

    /** A user registered on the server (not signed in on this device). */
    static TestBackend.Login user(String phone, String name, String sex) {
        return photo(TestBackend.register(phone, name, sex, "1998-05-20"));
    }

    /** The registration's photo (its person photo becomes the avatar), as the profile screens send it. */
    private static TestBackend.Login photo(TestBackend.Login user) {
        JsonObject body = new JsonObject();
        body.addProperty("picPerson", TestBackend.server().url() + "files/person-" + user.userId + ".jpg");
        body.addProperty("picPersonThumb", TestBackend.server().url() + "files/person-" + user.userId + "_thumb.jpg");
        TestBackend.data(TestBackend.call("POST", "api/user/registerSingle2", user.accessToken, body.toString()));
        return user;
    }

    /** Publishes a date at a place as the publish screen sends it (api/coupleActivity/publish); its id. */
    static String publish(TestBackend.Login author, String explanation, double lat, double lon) {
        JsonObject body = new JsonObject();
        body.addProperty("appearancesNum", "1");
        body.addProperty("appearancesValue", "线下见面");
        body.addProperty("thingCode", "3");
        body.addProperty("thingDetail", "喝咖啡");
        JsonArray codes = new JsonArray();
        codes.add("0");
        JsonArray details = new JsonArray();
        details.add("不限");
        body.add("requirementCodes", codes);
        body.add("requirementDetails", details);
        body.addProperty("expirationDateNum", "3");
        body.addProperty("expirationDateValue", "3天");
        body.addProperty("meetSex", "0");
        body.addProperty("explanation", explanation);
        body.addProperty("picPerson", TestBackend.server().url() + "files/person-" + author.userId + ".jpg");
        body.addProperty("auditFlag", true);
        body.addProperty("lat", lat);
        body.addProperty("lon", lon);
        return TestBackend.data(TestBackend.call("POST", "api/coupleActivity/publish", author.accessToken, body.toString()))
                .get("id").getAsString();
    }

    static String publish(TestBackend.Login author, String explanation) {
        return publish(author, explanation, 30.66, 104.06);
    }

    /** The intent a program's start(context, ...) method builds (it is started from a screen of the app). */
    static Intent intentOf(java.util.function.Consumer<Context> start) {
        Intent[] started = new Intent[1];
        start.accept(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public void startActivity(Intent intent) {
                started[0] = intent;
            }
        });
        return started[0];
    }

    /** The fragment of that type inside the activity (at any depth), or null. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return (T) f;
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The row view at that adapter position, scrolled into view first. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        View[] row = new View[1];
        Screens.runUntil(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return (row[0] = holder == null ? null : holder.itemView) != null;
        }, 5_000);
        if (row[0] == null) throw new AssertionError("no row " + position);
        return row[0];
    }

    /** Taps what shows that text (a tab's title: the tab around it takes the tap). */
    static void tap(String text) {
        View view = Screens.withText(text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        Screens.runUntil(() -> false, 300);
    }

    /** The showing dialog of that type. */
    @SuppressWarnings("unchecked")
    static <T extends Dialog> T dialog(Class<T> type) {
        for (Dialog d : Screens.dialogs()) if (type.isInstance(d)) return (T) d;
        throw new AssertionError("no " + type.getSimpleName() + " showing; texts " + Screens.visibleTexts());
    }
}
