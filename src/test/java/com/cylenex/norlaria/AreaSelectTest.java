/*
 * Opens the profile editor as a logged-in user and taps 来自 to reach the area picker. It then picks
 * 河北省 and 唐山市, and checks that the pair comes back into the profile's Location row. Each tap is
 * followed by Screens.follow to move on to the screen the tap leads to.
 */
package com.cylenex.norlaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.norlaria.base_model.ui.activity.BaseAreaSelectActivity;
import com.norlaria.mine_model.ui.activity.MineModifyDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppState;
import testsupport.AppTestRunner;
import testsupport.Screens;

/** Choose a province and a city (BaseAreaSelectActivity), here for the profile's "来自". */
@RunWith(AppTestRunner.class)
public class AreaSelectTest {

    @Test
    public void provinceThenCityComesBackToTheProfile() {
        AppState.loggedIn("13800008301");
        Activity profile = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MineModifyDataActivity.class));
        assertTrue(profile instanceof MineModifyDataActivity);

        Screens.tap("来自");
        assertTrue(Screens.follow() instanceof BaseAreaSelectActivity);
        Screens.tap("河北省");
        // Only the final return to the profile is checked by type; the city list shown after the
        // province is not.
        Screens.follow();
        Screens.tap("唐山市");

        assertTrue(Screens.follow() instanceof MineModifyDataActivity);
        // The profile instance opened at the start is read here, so the choice must land in that
        // same activity, shown as the province and city joined by one space.
        assertEquals("河北省 唐山市", locationText(profile));
    }

    /**
     * Finds the Location row first and then its tvValue, so the text comes from that row and not
     * from whichever tvValue the screen would find first.
     */
    private static String locationText(Activity profile) {
        return ((TextView) ((MineModifyDataActivity) profile).findViewById(com.norlaria.mine_model.R.id.Location)
                .findViewById(com.norlaria.mine_model.R.id.tvValue)).getText().toString();
    }
}
