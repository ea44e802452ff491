package com.norlaria.mine_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.ActivityApi;

import com.norlaria.mine_model.ui.activity.MineActivityWebViewActivity;
import com.norlaria.mine_model.ui.activity.MineRaffleActivity;
import com.norlaria.mine_model.ui.dialog.MineActivityDialog;
import com.norlaria.mine_model.ui.dialog.MinePrizeDialog;
import com.norlaria.mine_model.ui.dialog.MineShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The operator's activities: the promoted page and the blind-box raffle with its tasks. */
@RunWith(AppTestRunner.class)
public class MineActivityJobTest {

    private final ActivityApi activities = TestBackend.server().api(ActivityApi.class);

    /** The activity banner on the Mine tab opens the promoted page; its share link can be copied. */
    @Test
    public void promotedPageOpensAndItsLinkIsShared() {
        TestBackend.Login login = MineJobs.loggedIn("13800006701");
        RecyclerView banners = MineJobs.mineTab().getView().findViewById(R.id.rvActivity);

        Activity page = MineJobs.tapItem(banners, 1);

        assertTrue(page instanceof MineActivityWebViewActivity);
        WebView web = page.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(TestBackend.server().url()) && url.endsWith("?isEmbeddedApp=true&activityId=" + ActivityApi.PAGE_ID));
        MineJobs.tap(page.findViewById(R.id.ivShare));
        MineJobs.tap(MineJobs.dialog(MineActivityDialog.class).findViewById(R.id.rvAlbum));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.contains("activityId=" + ActivityApi.PAGE_ID + "&inviteCode=" + login.userId + "&shareChannel=4"));
    }

    /** Checking in earns a draw; the draw wins the pool's prize, which waits among my prizes. */
    @Test
    public void checkInEarnsADrawThatWins() {
        TestBackend.Login login = MineJobs.loggedIn("13800006801");
        activities.setPool("10接币", "coins", 10);
        Activity raffle = open();
        assertEquals("剩余0次", text(raffle, R.id.tvFrequency));

        MineJobs.tap(task(raffle, 0));
        assertEquals("签到成功", MineJobs.lastToast());
        assertEquals("剩余1次", text(raffle, R.id.tvFrequency));
        MineJobs.tap(raffle.findViewById(R.id.tvRaffle));

        MinePrizeDialog prize = MineJobs.dialog(MinePrizeDialog.class);
        assertEquals("10接币*1", ((TextView) prize.findViewById(R.id.tvGift)).getText().toString());
        assertEquals("剩余0次", text(raffle, R.id.tvFrequency));
        assertEquals(0, activities.drawsLeft(MineJobs.user(login)));
        assertEquals(1, TestBackend.data(TestBackend.call("GET", "api/user/prize?status=unclaimed&pageNo=0&pageSize=10",
                login.accessToken, null)).getAsJsonArray("content").size());
    }

    /** The raffle's rules: the daily check-in is taken once; with no draws left nothing is drawn. */
    @Test
    public void checkInOnceADayAndNoDrawWithoutChances() {
        TestBackend.Login login = MineJobs.loggedIn("13800006802");
        Activity raffle = open();
        MineJobs.tap(raffle.findViewById(R.id.tvRaffle));
        assertEquals("抽奖次数不足，完成任务可获得抽奖次数", MineJobs.lastToast());

        MineJobs.tap(task(raffle, 0));
        MineJobs.tap(task(raffle, 0));

        assertEquals("已经无法领取抽奖次数", MineJobs.lastToast());
        assertEquals(1, activities.drawsLeft(MineJobs.user(login)));
    }

    /**
     * A share task shows my card to share; the task counts only when the share SDK reports the share done,
     * which the stand-ins (no WeChat or QQ here) never do: no draw is earned.
     */
    @Test
    public void shareTaskWaitsForTheShareSdk() {
        TestBackend.Login login = MineJobs.loggedIn("13800006803");
        Activity raffle = open();

        MineJobs.tap(task(raffle, 1));
        MineShareDialog card = MineJobs.dialog(MineShareDialog.class);
        assertEquals("用户6803", ((TextView) card.findViewById(R.id.tvNickname)).getText().toString());
        MineJobs.tap(card.findViewById(R.id.rvWeChat));

        assertEquals(0, activities.drawsLeft(MineJobs.user(login)));
        assertEquals("剩余0次", text(raffle, R.id.tvFrequency));
    }

    /**
     * A share the user backs out of earns no draw. QQ's app is not here, so the test plays its answer to the
     * share request (10103) when the user cancels: RESULT_CANCELED.
     */
    @Test
    public void cancelledShareEarnsNoDraw() {
        TestBackend.Login login = MineJobs.loggedIn("13800006804");
        Activity raffle = open();
        MineJobs.tap(task(raffle, 1));
        MineJobs.tap(MineJobs.dialog(MineShareDialog.class).findViewById(R.id.rvQQ));

        shadowOf(raffle).callOnActivityResult(10103, Activity.RESULT_CANCELED, null);
        Screens.follow();

        assertEquals(0, activities.drawsLeft(MineJobs.user(login)));
        assertEquals("剩余0次", text(raffle, R.id.tvFrequency));
    }

    /** The raffle as the Mine tab's banner opens it (MineRaffleActivity.start with the raffle and its related page). */
    static Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineRaffleActivity.class);
        intent.putExtra("activityid", ActivityApi.RAFFLE_ID);
        intent.putExtra("relatedActivityId", ActivityApi.PAGE_ID);
        return Screens.start(intent);
    }

    /** The task row's button (0 check-in, 1 share my card, ...). */
    private static View task(Activity raffle, int position) {
        return MineJobs.row(raffle.findViewById(R.id.rvTask), position).findViewById(R.id.tvBringForward);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
