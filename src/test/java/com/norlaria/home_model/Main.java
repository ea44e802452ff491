package com.norlaria.home_model;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.http_model.singleton.HttpRouterSingleton;

import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.TestBackend;

/** The main screen as the start opens it, and what the home tests do on it. */
final class Main {

    private Main() {
    }

    /**
     * Opens the main screen with the intent MainActivity.start builds (the start chain's and the login's way in),
     * in a fresh process's state: matching not yet switched on.
     */
    static MainActivity open() {
        HttpRouterSingleton.isLogin = false;
        Intent intent = new Intent();
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        return (MainActivity) Screens.start(intent);
    }

    /** Taps the bottom bar's tab (0 home, 1 release, 2 message, 3 mine). */
    static void tapTab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.tabpager)).getChildAt(index).performClick();
        Screens.runUntil(() -> false, 300);
    }

    /** The showing dialog of that class, or null. */
    static <T extends Dialog> T dialog(Class<T> type) {
        for (Dialog d : Screens.dialogs()) {
            if (type.isInstance(d)) {
                return type.cast(d);
            }
        }
        return null;
    }

    /** A text message from one user to another through the chat server, as the sender's chat client sends it. */
    static void sendText(TestBackend.Login from, TestBackend.Login to, String text) {
        long now = System.currentTimeMillis();
        String message = "{\"msgId\":\"t" + now + text.hashCode() + "\",\"from\":\"" + from.code + "\",\"to\":\"" + to.code
                + "\",\"type\":\"TXT\",\"chatType\":\"Chat\",\"msgTime\":" + now + ",\"body\":{\"text\":\"" + text + "\"},\"ext\":[]}";
        TestBackend.data(TestBackend.call("POST", "im/send", null,
                "{\"user\":\"" + from.code + "\",\"token\":\"" + from.imToken + "\",\"to\":\"" + to.code + "\",\"message\":" + message + "}"));
    }
}
