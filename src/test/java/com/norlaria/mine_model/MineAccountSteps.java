package com.norlaria.mine_model;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlaria.home_model.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import testsupport.Screens;
import testsupport.TestBackend;

/**
 * What the account, settings and certification tests share: the main screen's drawer that opens their screens, the
 * gallery's answer to a photo pick.
 */
final class MineAccountSteps {

    private MineAccountSteps() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A user whose identity check passed earlier, under their real name (MineJobs.verified). */
    static void verified(TestBackend.Login login) {
        MineJobs.user(login).realName = "张三";
        MineJobs.verified(login);
    }

    /** The main screen as the start opens it. */
    static Activity main() {
        return Screens.start(new Intent(app(), MainActivity.class));
    }

    /** Taps a row of the main screen's drawer (the Mine tab's header has rows with the same ids). */
    static Activity drawer(Activity main, int id) {
        main.findViewById(R.id.rl_right).findViewById(id).performClick();
        return Screens.follow();
    }

    /** The settings screen as the drawer's 设置 opens it, with its server answers in. */
    static Activity settings() {
        return drawer(main(), R.id.lvSetUp);
    }

    /** Taps the settings row that shows the label (the label's row takes the tap). */
    static Activity row(String label) {
        ((View) Screens.withText(label).getParent()).performClick();
        return Screens.follow();
    }

    /** Types into the screen's field as the user does. */
    static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    /** Types a code into a code box (its input field) as the user does: the field has the focus. */
    static void typeCode(Activity activity, int boxId, String code) {
        EditText field = firstField(activity.findViewById(boxId));
        field.requestFocus();
        // Robolectric's activity reports the focus it is told, not its window's
        shadowOf(activity).setCurrentFocus(field);
        field.setText(code);
    }

    private static EditText firstField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText field = firstField(((ViewGroup) view).getChildAt(i));
                if (field != null) {
                    return field;
                }
            }
        }
        return null;
    }

    /** The list's row at the position, once the list shows it. */
    static View item(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        if (!Screens.runUntil(() -> list.getChildCount() > position, 5_000)) {
            throw new AssertionError("the list shows " + list.getChildCount() + " rows of "
                    + (list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()));
        }
        return list.getChildAt(position);
    }

    /** A small PNG in the app's files, as the gallery's compressed copy of a picked photo. */
    static String photo(String name) {
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        File file = new File(app().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file.getAbsolutePath();
    }

    /**
     * Taps the photo grid's add cell, which opens the gallery, and answers as the gallery does when the user picks
     * the photos (PictureSelector's result intent); the screen gets it in onActivityResult.
     */
    static void pickPhotos(Activity activity, int gridId, String... paths) {
        ViewGroup grid = activity.findViewById(gridId);
        Screens.runUntil(() -> grid.getChildCount() > 0, 5_000);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        Intent gallery = Screens.nextStarted(5_000);
        if (gallery == null) {
            throw new AssertionError("the add cell opened no gallery");
        }
        List<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setCompressPath(path);
            picked.add(media);
        }
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        Screens.follow();
    }
}
