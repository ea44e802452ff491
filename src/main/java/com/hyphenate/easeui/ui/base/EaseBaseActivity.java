/*
 * Base activity of the kit; its one method recolours the status bar, chooses whether the content
 * lays out under it, and picks light or dark bar icons by editing window flags and the decor
 * view's system UI flags.
 */
package com.hyphenate.easeui.ui.base;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Base of the kit's activities.
 */
public class EaseBaseActivity extends AppCompatActivity {

    /**
     * Colours the status bar: fitSystem keeps the content below it, colorId is its colour,
     * isDark asks for dark status-bar icons (on a light bar).
     */
    public void setFitSystemForTheme(boolean fitSystemForTheme, int colorId, boolean isDark) {
        Window window = getWindow();
        // The translucent flag must be cleared and bar backgrounds drawn by the window, or the
        // colour set next does not show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, colorId));
        View decor = window.getDecorView();
        // Starts from the current flags so bits set elsewhere are kept.
        int flags = decor.getSystemUiVisibility();
        // Without fitting, the layout extends under the status bar.
        if (!fitSystemForTheme) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        // The light-bar flag, meaning dark icons, exists from API 23; below that both branches are
        // skipped.
        if (isDark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        // The first child of the content frame is the view given to setContentView, so this must
        // run after it; with no child nothing is set.
        View content = findViewById(android.R.id.content);
        if (content instanceof android.view.ViewGroup && ((android.view.ViewGroup) content).getChildCount() > 0) {
            ((android.view.ViewGroup) content).getChildAt(0).setFitsSystemWindows(fitSystemForTheme);
        }
    }
}
