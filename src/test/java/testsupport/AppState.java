package testsupport;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.tools.DoubleUtils;
import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.http_model.singleton.HttpRouterSingleton;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Puts the app in the state a job test starts from, through the program's own code: the state that the start
 * leaves, a user logged in on the stand-in server. Then a test opens its screen with the program's own intent
 * (e.g. {@code Screens.start(...)} or its start(context) method and {@code Screens.follow()}).
 * The program's services are reached through ARouter, by the paths the program uses.
 */
public final class AppState {

    private AppState() {
    }

    /**
     * A registered user (profile complete, as TestBackend.register leaves it) logged in, in a new process: the
     * privacy agreement accepted (LaterLaunch), the user stored as the login stores it, and the chat SDK logged in as
     * the start does.
     */
    public static TestBackend.Login loggedIn(String phone) {
        TestBackend.Login login = storedUser(phone);
        chatLogIn(login);
        return login;
    }

    /**
     * What a later launch finds (the launcher then refreshes the token and logs into chat itself): a new process, a
     * registered user (profile complete) stored, the privacy agreement accepted (stored before App.onCreate by
     * LaterLaunch, the tests' application).
     */
    public static TestBackend.Login storedUser(String phone) {
        newProcess();
        TestBackend.Login login = TestBackend.register(phone, "用户" + phone.substring(phone.length() - 4), "男", "1995-06-01");
        Screens.device();
        storeUser(login, false);
        return login;
    }

    /**
     * The signed-in user stored as LoginCodeController stores it (login_model's DBService, /impl/login/DBImpl:
     * one greenDAO row), with the login answer's tokens; requireProfile true sends the next launch to the profile
     * screens.
     */
    public static void storeUser(TestBackend.Login login, boolean requireProfile) {
        BaseUserModel user = new BaseUserModel();
        user.setLoginType("0");
        user.setRequireProfile(requireProfile);
        user.setRequirePhone(false);
        user.setUserId(login.userId);
        user.setUserCode(login.code);
        user.setAccessToken(login.accessToken);
        user.setImToken(login.imToken);
        call(ARouter.getInstance().build("/impl/login/DBImpl").navigation(), "setUser", user);
    }

    /** The chat SDK logged in as the start does it (http_model's SingletonService.ImLogin, /impl/http/SingletonImpl). */
    public static void chatLogIn(TestBackend.Login login) {
        final Boolean[] result = new Boolean[1];
        ResultListener listener = (success, data) -> result[0] = success;
        call(ARouter.getInstance().build("/impl/http/SingletonImpl").navigation(), "ImLogin", login.code, login.imToken, listener);
        if (!Screens.runUntil(() -> result[0] != null, 10_000) || !result[0]) {
            throw new AssertionError("chat login failed for " + login.code);
        }
    }

    /**
     * What a new process starts without, where the host keeps it from an earlier test in the same JVM (Robolectric
     * keeps the classes, and so their static state): the activities ActivityCollector still lists, the chat
     * stand-in's message listeners of earlier tests' applications, its signed-in user and its answers still on their way, the app's
     * statics, EventBus's default instance and the picture library's last tap. storedUser and loggedIn start with it; tests that start otherwise call it first.
     */
    public static void newProcess() {
        // the answers the chat SDK still had on its way to an earlier test's screens (its worker makes one call at a
        // time; they would reach this test's main thread)
        try {
            ExecutorService worker = ReflectionHelpers.getField(EMClient.getInstance(), "worker");
            worker.submit(() -> { }).get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        List<Message> stale = new ArrayList<>();
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null;
             m = ReflectionHelpers.getField(m, "next")) {
            if (m.getCallback() != null && m.getCallback().getClass().getName().startsWith("com.hyphenate.chat.")) stale.add(m);
        }
        for (Message m : stale) m.getTarget().removeCallbacks(m.getCallback());
        ActivityCollector.activities.clear();
        // the chat stand-in's message listeners that earlier tests' applications added (App.onCreate adds one)
        List<Object> listeners = ReflectionHelpers.getField(EMClient.getInstance().chatManager(), "listeners");
        listeners.removeIf(AppState::ofAnEarlierApp);
        chatLoggedOut();
        // the app's statics back at their initial values (the JVM keeps them between tests)
        HttpRouterSingleton.singletonModel = null;
        HttpRouterSingleton.isLogin = false;
        Constants.city = null;
        Constants.isAuthentication = false;
        Constants.isAuthFaceVerified = false;
        // a new EventBus (the JVM keeps the default one, with earlier tests' screens, never destroyed, subscribed)
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // the picture library's last tap (an earlier test's clock ran further: the next guarded tap would count as a
        // double tap)
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }

    /** Whether the object holds a context of an application other than this test's. */
    private static boolean ofAnEarlierApp(Object object) {
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !Context.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Context context = (Context) field.get(object);
                    if (context != null && context.getApplicationContext() != app()) {
                        return true;
                    }
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return false;
    }

    /**
     * No chat session, as in a new process: the chat stand-in keeps its signed-in user for the whole JVM, so a
     * test that starts from a launch signs out what an earlier test left signed in.
     */
    public static void chatLoggedOut() {
        if (!EMClient.getInstance().isLoggedIn()) {
            return;
        }
        EMClient.getInstance().logout(true, null);
        if (!Screens.runUntil(() -> !EMClient.getInstance().isLoggedIn(), 10_000)) {
            throw new AssertionError("chat logout failed");
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** One call of a service method by name (the service interfaces come with the parts that are built later). */
    private static void call(Object service, String name, Object... args) {
        if (service == null) {
            throw new AssertionError("ARouter found no service (is the route table built?)");
        }
        for (Method method : service.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    method.invoke(service, args);
                    return;
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                } catch (InvocationTargetException e) {
                    throw new AssertionError(name + " failed", e.getCause());
                }
            }
        }
        throw new AssertionError(service.getClass().getName() + " has no " + name);
    }
}
