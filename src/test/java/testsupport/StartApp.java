package testsupport;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): the backend stand-in on 127.0.0.1 (AppTestRunner), App created from the manifest by
 * Robolectric with the tests' settings, the manifest's launcher activity launched as Android does and followed to
 * the screen it opens; prints that screen and its visible texts and saves a screenshot to target/start.png.
 * <pre>mvn -q -B test -Dtest=StartApp [-Dstart=user]</pre>
 * -Dstart=first (the default): a first launch after installing. -Dstart=user: a later launch with a user registered
 * on the stand-in and stored by the app (AppState.storedUser); the launcher refreshes the token, logs into chat and
 * opens the main screen.
 * Not a test: surefire runs it only when named.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String state = System.getProperty("start", "first");
        System.out.println("[start] backend stand-in at " + TestBackend.server().url() + ", state " + state);
        if (state.equals("user")) {
            TestBackend.Login login = AppState.storedUser(System.getProperty("start.phone", "13800000001"));
            System.out.println("[start] stored user " + login.userId + " (chat " + login.code + "), registered on the stand-in");
        } else if (!state.equals("first")) {
            throw new IllegalArgumentException("-Dstart=first or -Dstart=user, not " + state);
        }
        Activity screen = Screens.launch();
        System.out.println("[start] screen: " + (screen == null ? "none (the app closed)" : screen.getClass().getName()));
        for (Dialog dialog : Screens.dialogs()) {
            System.out.println("[start] dialog: " + dialog.getClass().getName());
        }
        System.out.println("[start] texts: " + Screens.visibleTexts());
        File shot = Screens.screenshot(new File(System.getProperty("start.screenshot", "target/start.png")));
        System.out.println("[start] screenshot: " + shot.getAbsolutePath());
    }
}
