package com.cylenex.norlaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import backend.SystemApi;

import com.norlaria.base_model.ui.dialog.BaseGirlMatchDialog;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import testsupport.AppState;
import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The global match timer offers an online user of the other sex; looking opens that user's profile. */
@RunWith(AppTestRunner.class)
public class MatchTest {

    @Test
    public void timerOffersAnOnlineUserAndOpensTheProfile() {
        TestBackend.Login her = TestBackend.register("13800000401", "小美", "女", "1998-05-05");
        TestBackend.call("POST", "api/start-up", her.accessToken, null);
        TestBackend.Login me = AppState.storedUser("13800000402");
        assertTrue(Screens.launch() instanceof MainActivity);

        // the first stage of the plan: one match a minute
        Screens.later(Duration.ofSeconds(61));
        assertTrue(Screens.runUntil(() -> matchDialog() != null, 10_000));
        Dialog dialog = matchDialog();
        Screens.withText("立即查看").performClick();

        Intent next = Screens.nextStarted(10_000);
        assertEquals(PartyOthersActivity.class.getName(), next.getComponent().getClassName());
        // her, or another woman online that an earlier test of this JVM left on the server
        assertEquals("女", TestBackend.server().user(next.getStringExtra("id")).sex);
        assertTrue(!dialog.isShowing());
        assertEquals(1, TestBackend.server().api(SystemApi.class).matchesToday(me.userId));
    }

    private static Dialog matchDialog() {
        for (Dialog dialog : Screens.dialogs()) {
            if (dialog instanceof BaseGirlMatchDialog) {
                return dialog;
            }
        }
        return null;
    }
}
