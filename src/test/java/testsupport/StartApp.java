package testsupport;

import android.app.Activity;
import android.app.Dialog;

import com.cylenex.norlaria.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): the backend stand-in on 127.0.0.1 (AppTestRunner), App created from the manifest by
 * Robolectric with the tests' settings, the manifest's launcher activity launched as Android does and followed to
 * the screen it opens; prints that screen and its visible texts and saves a screenshot to target/start.png.
 * <pre>mvn -q -B test -Dtest=StartApp#first    (or #user)</pre>
 * first: a first launch after installing (App itself, nothing stored). user: a later launch with a user registered
 * on the stand-in and stored by the app (AppState.storedUser), App created as LaterLaunch (the agreement stored);
 * the launcher refreshes the token, logs into chat and opens the main screen.
 * Not a test: surefire runs it only when named.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @Config(application = App.class)
    public void first() throws Exception {
        System.out.println("[start] backend stand-in at " + TestBackend.server().url() + ", first launch");
        launch();
    }

    @Test
    public void user() throws Exception {
        System.out.println("[start] backend stand-in at " + TestBackend.server().url() + ", later launch");
        TestBackend.Login login = AppState.storedUser(System.getProperty("start.phone", "13800000001"));
        System.out.println("[start] stored user " + login.userId + " (chat " + login.code + "), registered on the stand-in");
        launch();
    }

    private static void launch() throws Exception {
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
