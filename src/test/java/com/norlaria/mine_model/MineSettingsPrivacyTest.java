package com.norlaria.mine_model;

import static com.norlaria.mine_model.MineAccountSteps.row;
import static com.norlaria.mine_model.MineAccountSteps.settings;
import static com.norlaria.mine_model.MineJobs.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.AppState.loggedIn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.ui.activity.MinePrivacyActivity;
import com.norlaria.mine_model.ui.dialog.MineGreetingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The privacy switches and the greeting, both saved to the profile. */
@RunWith(AppTestRunner.class)
public class MineSettingsPrivacyTest {

    /** Recommendations and expired dates are saved on the server, the message tone on the device. */
    @Test
    public void privacySwitchesAreSaved() {
        TestBackend.Login login = loggedIn("13800007601");
        settings();
        Activity privacy = row("隐私设置");
        assertTrue(privacy instanceof MinePrivacyActivity);
        Switch recommend = privacy.findViewById(R.id.ivRecommend);
        assertTrue(recommend.isChecked());

        recommend.performClick();
        privacy.findViewById(R.id.ivOverOfData).performClick();
        privacy.findViewById(R.id.ivMessageTone).performClick();

        assertTrue(Screens.runUntil(() -> !user(login).personalizedRecommend && user(login).showExpireCPFlag, 5_000));
        assertTrue(MineAccountSteps.app().getSharedPreferences("saveInfo", 0).getBoolean("shared_key_setting_sound", false));
    }

    /** The greeting is saved to the profile, and saving it leaves the privacy switches as they were. */
    @Test
    public void greetingIsSaved() {
        TestBackend.Login login = loggedIn("13800007501");
        user(login).showExpireCPFlag = true;
        settings();

        row("招呼语");
        Dialog dialog = Screens.dialogs().get(Screens.dialogs().size() - 1);
        assertTrue(dialog instanceof MineGreetingDialog);
        ((EditText) dialog.findViewById(R.id.evContent)).setText("  周末一起去看展吗？ ");
        dialog.findViewById(R.id.tvNextStep).performClick();

        assertTrue(Screens.runUntil(() -> "周末一起去看展吗？".equals(user(login).greeting), 5_000));
        assertTrue(user(login).personalizedRecommend);
        assertTrue(user(login).showExpireCPFlag);
    }

    /** A woman's daily-match row shows while the women's match is on, also where the screen loads her profile itself. */
    @Test
    public void dailyMatchRowShowsForAWoman() {
        TestBackend.Login login = loggedIn("13800007602");
        user(login).sex = "女";
        // the main screen's config (OC0001: the men's and the women's match on); her profile is not loaded yet
        boolean[] loaded = new boolean[1];
        new SystemRequest().homeGlobalConfigRequest((ok, code, bean) -> loaded[0] = ok);
        assertTrue(Screens.runUntil(() -> loaded[0], 10_000));

        Activity privacy = Screens.start(new Intent(MineAccountSteps.app(), MinePrivacyActivity.class));

        assertTrue(Screens.runUntil(() -> HttpRouterSingleton.singletonModel.getUserProfileModel() != null, 5_000));
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.lv_daily_match).getVisibility());
    }
}
