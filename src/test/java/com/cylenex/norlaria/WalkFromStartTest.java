/*
 * Walks the sign-in path by tapping views on their centre through the window's root view, and
 * after each screen checks the layout of the top activity and its dialogs. walk, fits and reached
 * all add their messages to the shared faults set. The test asserts only at the end that this set
 * is empty, so one failure lists every layout problem of the run. touch is stricter: it asserts
 * fits and reached on the view it is about to tap and fails at once. reached relies on touched,
 * which picks the view a tap would reach by walking children from the highest z down.
 */
package com.cylenex.norlaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.PassportApi;

import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.login_model.ui.activity.LoginCodeActivity;
import com.norlaria.login_model.ui.activity.LoginSmsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import testsupport.AppState;
import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/**
 * The way in from the start on a phone of 360 by 740 dp, by touch: the privacy dialog, the SMS login, the code, then
 * the main screen's tabs. On each screen every control and text that shows has a size and lies on the screen (or in
 * something that scrolls), and each touch reaches the control under it.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class WalkFromStartTest {

    /**
     * Insertion order keeps the messages in the order they were found. A problem that repeats on
     * later walks, such as a label seen again on every tab, is listed once.
     */
    private final Set<String> faults = new LinkedHashSet<>();

    @Test
    public void signInAndTheTabsFitAPhone() {
        AppState.newProcess();
        // The number registered here is typed into evPhone and used to look up the last SMS code,
        // so all three must be the same string.
        TestBackend.register("13800032001", "小安", "女", "1996-02-01");
        Screens.launch();
        everyControlFits();

        // This goes through touch and not performClick, so the button must also pass the size,
        // on-screen and hit checks before the tap is sent.
        touch(Screens.withText("同意并继续"));
        Activity sms = Screens.follow();
        assertTrue(sms instanceof LoginSmsActivity);
        everyControlFits();
        ((EditText) sms.findViewById(com.norlaria.login_model.R.id.evPhone)).setText("13800032001");
        // The agreement checkbox is tapped before the login button.
        touch(sms.findViewById(com.norlaria.login_model.R.id.ivUserAgreement));
        touch(sms.findViewById(com.norlaria.login_model.R.id.tvLogin));
        Activity code = Screens.follow();
        assertTrue(code instanceof LoginCodeActivity);
        everyControlFits();

        ((EditText) code.findViewById(com.norlaria.login_model.R.id.base_code_input))
                .setText(TestBackend.server().api(PassportApi.class).lastSmsCode("13800032001"));
        // The cast fails with ClassCastException if entering the code leads anywhere other than
        // MainActivity.
        MainActivity main = (MainActivity) Screens.follow();
        everyControlFits();
        ViewGroup tabs = main.findViewById(com.norlaria.home_model.R.id.tabpager);
        ViewPager pages = main.findViewById(com.norlaria.home_model.R.id.content_vp);
        // The tab at child index n must select page n of the ViewPager, so the order of the tab
        // bar and the order of the pages must match.
        for (int tab = 0; tab < tabs.getChildCount(); tab++) {
            // Dialogs are dismissed before each tap, so any dialog the walk meets afterwards
            // appeared after that tab was chosen.
            for (Dialog dialog : Screens.dialogs()) {
                dialog.dismiss();
            }
            touch(tabs.getChildAt(tab));
            Screens.follow();
            assertEquals(tab, pages.getCurrentItem());
            everyControlFits();
        }
        // The expected value is "", so a failure prints every collected message, one per line.
        assertEquals("", String.join("\n", faults));
    }

    /** A finger's tap at the middle of the view, through its window as Android hands touches on. */
    private void touch(View view) {
        // scrolls is false here, so a tapped control must lie on the screen even when it sits
        // inside a scrolling container.
        assertEquals(null, fits(view, false));
        assertEquals(null, reached(view));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A view at window position (20,100) that is 200 by 48 px gets its tap at (120,124).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP share one down time, and UP is 50 ms later. Both go to the root view, so the
        // view hierarchy's own dispatch decides which view gets them.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A View runs its click from ACTION_UP as a posted runnable, so the main looper must idle
        // before the click's effects can be seen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every control and text showing on the top screen and its dialogs has a size and lies on the screen. */
    private void everyControlFits() {
        walk(Screens.top().getWindow().getDecorView(), false);
        for (Dialog dialog : Screens.dialogs()) {
            walk(dialog.getWindow().getDecorView(), false);
        }
    }

    private void walk(View view, boolean scrolls) {
        // isShown is false when the view or any ancestor is not visible, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // && binds tighter than ||. The checked views are the clickable ones and the TextViews
        // with non-empty text.
        if (view.isClickable() || view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String fault = fits(view, scrolls);
            // Only clickable views that already fit are hit-tested. A plain label needs a size and
            // a place on screen, but need not take touches.
            if (fault == null && view.isClickable()) {
                fault = reached(view);
            }
            if (fault != null) {
                faults.add(fault);
            }
        }
        if (view instanceof ViewGroup) {
            // Once set, inner stays true for every descendant. Views below a scrolling container
            // may lie off screen, but they must still have a size.
            boolean inner = scrolls || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof HorizontalScrollView || view instanceof AbsListView
                    || view instanceof RecyclerView || view instanceof ViewPager;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), inner);
            }
        }
    }

    private String fits(View view, boolean scrolls) {
        String name = name(view);
        // A zero width or height is reported even inside scrolling containers, because the scrolls
        // flag is only checked after this.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return name + " is " + view.getWidth() + " by " + view.getHeight() + " px on " + Screens.top().getClass().getSimpleName();
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        View screen = Screens.top().getWindow().getDecorView();
        // A view counts as off screen only when it lies wholly outside the decor view. With a
        // decor 1080 px wide, a view at x=1080 is reported, while a view at x=1000 that is 200 px
        // wide passes.
        if (!scrolls && (at[0] + view.getWidth() <= 0 || at[1] + view.getHeight() <= 0
                || at[0] >= screen.getWidth() || at[1] >= screen.getHeight())) {
            return name + " lies off the screen at " + at[0] + "," + at[1] + " on " + Screens.top().getClass().getSimpleName();
        }
        return null;
    }

    /** Null when a tap at the middle of the view's shown part goes to it (or to a control inside it). */
    private static String reached(View view) {
        Rect shown = new Rect();
        // When no part of the view is visible, the result is null and no hit problem is reported;
        // fits handles the view's position.
        if (!view.getGlobalVisibleRect(shown)) {
            return null;
        }
        int[] window = new int[2];
        int[] screen = new int[2];
        view.getLocationInWindow(window);
        view.getLocationOnScreen(screen);
        // The visible rect is in screen coordinates. Adding the window-minus-screen offset turns
        // it into window coordinates: a view at screen y 300 and window y 240 has its centre moved
        // 60 px up.
        float x = shown.exactCenterX() + window[0] - screen[0];
        float y = shown.exactCenterY() + window[1] - screen[1];
        // The hit test starts at the root of the view's own window, so a dialog's control is
        // tested against that dialog's views.
        View target = touched(view.getRootView(), x, y);
        // Climbing from the hit view through its parents, a hit on the view itself or on anything
        // inside it counts as reached.
        for (View v = target; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) {
                return null;
            }
        }
        return name(view) + " is under " + (target == null ? "nothing that takes the touch" : name(target)) + " on "
                + Screens.top().getClass().getSimpleName();
    }

    /** The view a touch at that point of the window goes to: the top one there that takes clicks, as Android hands it on. */
    private static View touched(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The left and top edges count as inside, the right and bottom edges do not. A view that
        // is not VISIBLE hides its whole subtree from the touch.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                children.add(((ViewGroup) view).getChildAt(i));
            }
            // The sort is stable and ascending by z, and the scan starts from the end. The highest
            // z comes first, and children with equal z are tried last-added first, like Android's
            // touch dispatch.
            children.sort(Comparator.comparing(View::getZ));
            for (int i = children.size() - 1; i >= 0; i--) {
                View target = touched(children.get(i), x, y);
                if (target != null) {
                    return target;
                }
            }
        }
        // When no child takes the touch, the view itself takes it only if it is clickable; a
        // non-clickable view returns null.
        return view.isClickable() ? view : null;
    }

    private static String name(View view) {
        // The name gives the class, the quoted text for a TextView, and the resource name of the
        // id, so each message points to one control.
        return view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
                + " " + idName(view);
    }

    private static String idName(View view) {
        try {
            // getResourceName throws Resources.NotFoundException, a RuntimeException, for views
            // with no id or an id with no name; the name part is then empty.
            return view.getResources().getResourceName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
