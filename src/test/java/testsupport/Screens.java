package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the app's screens under Robolectric the way Android does: launch() starts the manifest's launcher activity;
 * follow() runs the main thread (and waits for the app's background HTTP answers) and opens each activity the app
 * starts, pausing, stopping and destroying the ones below as they finish, until the app settles. Plus what is
 * showing: the top activity, its visible texts and the dialogs over it, and a screenshot (needs
 * {@code @GraphicsMode(NATIVE)} on the test class).
 */
public final class Screens {

    /** A device's ANDROID_ID (Robolectric has none). */
    public static final String ANDROID_ID = "9774d56d682e549c";

    private static final long STEP_MILLIS = 100;

    private static final List<ActivityController<? extends Activity>> open = new ArrayList<>();
    /** For each activity opened for a result: the intent that started it and the activity that asked. */
    private static final Map<ActivityController<? extends Activity>, Object[]> forResult = new HashMap<>();
    private static Application openApp;

    private Screens() {
    }

    private static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        if (app != openApp) {
            // a new test: a new application
            open.clear();
            forResult.clear();
            openApp = app;
        }
        return app;
    }

    /**
     * What a device has and Robolectric lacks: an ANDROID_ID (on a device Settings.System hands the ids moved to
     * Settings.Secure on to it; Robolectric's Settings.System does not, so it is put in both), and the http.agent
     * property that Android's runtime sets at start.
     */
    public static void device() {
        if (System.getProperty("http.agent") == null) {
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL
                    + " Build/" + Build.ID + ")");
        }
        ContentResolver resolver = app().getContentResolver();
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, ANDROID_ID);
            Settings.System.putString(resolver, Settings.Secure.ANDROID_ID, ANDROID_ID);
        }
    }

    /** The intent the home screen starts the app with: the manifest's launcher activity in a new task. */
    public static Intent launcherIntent() {
        Application app = app();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }

    /** Starts the manifest's launcher activity as the home screen does, and follows it. */
    public static Activity launch() {
        return start(launcherIntent());
    }

    /** Starts an activity with the intent the program builds (e.g. in its own start(context) method) and follows it. */
    public static Activity start(Intent intent) {
        open(intent);
        return follow();
    }

    /**
     * Opens the activity the intent names (created, started and resumed; the one below paused and stopped) without
     * following it, and gives it (null when the intent leaves the app); then nextStarted() tells which screen it
     * starts.
     */
    public static Activity open(Intent intent) {
        device();
        return openActivity(intent, -1);
    }

    /** Runs the app until it starts an activity and gives that intent (not opened); null after the timeout. */
    public static Intent nextStarted(long timeoutMillis) {
        Application app = app();
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, timeoutMillis);
        if (next[0] != null) {
            nextRequestCode();
        }
        return next[0];
    }

    /**
     * Runs the app until it settles: no activity started or closed for a second of real time (the stand-in server
     * answers in milliseconds), at most 20 s; the main thread's clock runs ahead meanwhile, so short delays fall due.
     * Each activity the app starts is opened in turn; a finished one is closed and its result handed back.
     * Returns the activity on top.
     */
    public static Activity follow() {
        Application app = app();
        long end = System.currentTimeMillis() + 20_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                openActivity(next, nextRequestCode());
                quietSince = System.currentTimeMillis();
                continue;
            }
            if (closeFinished()) {
                quietSince = System.currentTimeMillis();
                continue;
            }
            if (System.currentTimeMillis() - quietSince > 1000) {
                break;
            }
            sleep(20);
        }
        return top();
    }

    /** Lets the given time pass on the main thread's clock at once (timers fall due), then follows the app. */
    public static Activity later(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        return follow();
    }

    /** Runs the main thread (and waits for background answers) until the condition holds; false after the timeout. */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
            sleep(20);
        }
        return true;
    }

    /** The activity on top (null when every activity has finished). */
    public static Activity top() {
        app();
        for (int i = open.size() - 1; i >= 0; i--) {
            Activity activity = open.get(i).get();
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** The dialogs showing now. */
    public static List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /** The texts a user sees (shown and on screen) on the top activity, then on each showing dialog, in layout order. */
    public static List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        Activity top = top();
        if (top != null) {
            collect(top.getWindow().getDecorView(), texts);
        }
        for (Dialog dialog : dialogs()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** Saves what the screen shows (every window, as Android composes them) as a PNG. */
    public static File screenshot(File file) throws IOException {
        Bitmap bitmap;
        try {
            bitmap = InstrumentationRegistry.getInstrumentation().getUiAutomation().takeScreenshot();
        } catch (RuntimeException e) {
            throw new IOException("no screenshot (is the test class @GraphicsMode(NATIVE)?)", e);
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Finds the view showing the text (on the top activity or a dialog), for a tap. */
    public static View withText(String text) {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : dialogs()) {
            roots.add(0, dialog.getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        for (View root : roots) {
            View found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no visible view shows \"" + text + "\"; visible: " + visibleTexts());
    }

    /** Taps the view showing the text as a finger does: the nearest view from it upwards that takes clicks. */
    public static void tap(String text) {
        View view = withText(text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Opens the activity the intent names in this app: the one below is paused, then stopped (destroyed if finishing). */
    /** The request code of the start just taken from the started list (-1: not for a result); the two lists go together. */
    private static int nextRequestCode() {
        Object instrumentation = Shadow.extract(InstrumentationRegistry.getInstrumentation());
        ShadowActivity.IntentForResult started = ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivityForResult");
        return started == null ? -1 : started.requestCode;
    }

    @SuppressWarnings("unchecked")
    private static Activity openActivity(Intent intent, int requestCode) {
        Application app = app();
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                System.out.println("[screens] leaves the app: " + intent);
                return null;
            }
            name = info.activityInfo.name;
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(name, true, app.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the app started " + name + ", which is not built", e);
        }
        ActivityController<? extends Activity> below = topController();
        if (below != null) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        open.add(controller);
        if (requestCode >= 0 && below != null) {
            forResult.put(controller, new Object[]{intent, below});
        }
        controller.setup();
        if (below != null) {
            if (below.get().isFinishing()) {
                below.stop().destroy();
                open.remove(below);
            } else {
                below.stop();
            }
        }
        return controller.get();
    }

    private static ActivityController<? extends Activity> topController() {
        for (int i = open.size() - 1; i >= 0; i--) {
            if (!open.get(i).get().isDestroyed()) {
                return open.get(i);
            }
        }
        return null;
    }

    /** Destroys the activities that finished; when the top one did, the one below comes back. True when one closed. */
    private static boolean closeFinished() {
        boolean closed = false;
        for (int i = open.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = open.get(i);
            if (!controller.get().isFinishing() || controller.get().isDestroyed()) {
                continue;
            }
            boolean wasTop = controller == topController();
            Activity finished = controller.get();
            controller.close();
            open.remove(i);
            closed = true;
            Object[] asked = forResult.remove(controller);
            ActivityController<? extends Activity> next = wasTop ? topController() : null;
            if (next != null && !next.get().isFinishing()) {
                next.restart();
            }
            if (asked != null && !((ActivityController<?>) asked[1]).get().isDestroyed()) {
                // as Android does before the asking activity resumes
                shadowOf(((ActivityController<?>) asked[1]).get()).receiveResult((Intent) asked[0],
                        shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            }
            if (next != null && !next.get().isFinishing()) {
                next.resume();
            }
        }
        return closed;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
