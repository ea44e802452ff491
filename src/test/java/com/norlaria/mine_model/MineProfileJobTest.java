/*
 * Opens the main screen switched to the Mine tab and checks what the tab shows and does. Server
 * data is put in place before the tab opens: coins, a post, an avatar. It is done through the
 * wallet API, the feed endpoint or MineJobs.withAvatar. Assertions read the tab's views, the
 * dialogs it shows, the latest toast and the server's user record. The tests cover the page
 * content, the online/stealth switch both ways, a card that is shared, and one refused for lack of
 * an avatar.
 */
package com.norlaria.mine_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.WalletApi;

import com.norlaria.mine_model.ui.dialog.MineOnLineDialog;
import com.norlaria.mine_model.ui.fragment.MineFragment;
import com.norlaria.party_model.ui.dialog.PartyOthersDialog;

import org.junit.Test;
import org.junit.runner.RunWith;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The Mine tab: my page, online/stealth status, sharing my card. */
@RunWith(AppTestRunner.class)
public class MineProfileJobTest {

    /** The Mine tab shows my profile, my wallet, the operator's activities and my posts. */
    @Test
    public void minePageShowsProfileWalletActivitiesAndPosts() {
        TestBackend.Login login = MineJobs.loggedIn("13800005601");
        // The 60 coins added here are what the balance text must show as "60接币".
        TestBackend.server().api(WalletApi.class).addCoins(MineJobs.user(login), 60, "activity_reward", "活动奖励");
        // One published post makes the posts list hold one row and hides the empty-state view.
        TestBackend.data(TestBackend.call("POST", "api/feed/publish", login.accessToken, "{\"content\":\"周末去爬山\"}"));

        View page = MineJobs.mineTab().getView();

        // The nickname is built from the last four digits of the phone: 13800005601 gives
        // "用户5601".
        assertEquals("用户5601", text(page, R.id.tvNickname));
        assertEquals("60接币", text(page, R.id.tvBalance));
        RecyclerView activities = page.findViewById(R.id.rvActivity);
        assertEquals(2, activities.getAdapter().getItemCount());
        RecyclerView posts = page.findViewById(R.id.ry_my_publish);
        assertEquals(1, posts.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.lvNoData).getVisibility());
    }

    /** Choosing stealth in the status dialog saves "offline" and shows it. */
    @Test
    public void stealthIsSavedAndShown() {
        TestBackend.Login login = MineJobs.loggedIn("13800005701");
        View page = MineJobs.mineTab().getView();

        MineJobs.tap(page.findViewById(R.id.lvStealth));
        MineJobs.tap(MineJobs.dialog(MineOnLineDialog.class).findViewById(R.id.rvOffline));

        assertEquals("offline", MineJobs.user(login).showOnlineStatus);
        assertEquals("隐身", text(page, R.id.tvOnLine));
        // Switching back to online checks that the choice saves in both directions.
        MineJobs.tap(page.findViewById(R.id.lvStealth));
        MineJobs.tap(MineJobs.dialog(MineOnLineDialog.class).findViewById(R.id.rvOnLine));
        assertEquals("online", MineJobs.user(login).showOnlineStatus);
    }

    /** The share icon shows my card (name, QR code) and saves it to the album. */
    @Test
    public void shareShowsMyCardAndSavesIt() {
        // The avatar is stored before the tab loads, so the card has one and can be shared.
        MineJobs.withAvatar(MineJobs.loggedIn("13800005801"));
        View page = MineJobs.mineTab().getView();

        MineJobs.tap(page.findViewById(R.id.ig_share));

        PartyOthersDialog card = MineJobs.dialog(PartyOthersDialog.class);
        assertEquals("用户5801", ((TextView) card.findViewById(com.norlaria.party_model.R.id.tvNickname)).getText().toString());
        // Tapping rvAlbum saves the card, and the toast confirms it.
        MineJobs.tap(card.findViewById(com.norlaria.party_model.R.id.rvAlbum));
        assertEquals("保存成功", MineJobs.lastToast());
    }

    /** The share card's rule: a card without an avatar is not shared. */
    @Test
    public void cardWithoutAvatarIsNotShared() {
        MineJobs.loggedIn("13800005802");
        View page = MineJobs.mineTab().getView();

        MineJobs.tap(page.findViewById(R.id.ig_share));

        assertEquals("对方头像为空无法分享该用户", MineJobs.lastToast());
        // With no avatar, the refusal toast shows and no card dialog opens at all.
        assertTrue(Screens.dialogs().stream().noneMatch(d -> d instanceof PartyOthersDialog));
    }

    private static String text(View page, int id) {
        TextView view = page.findViewById(id);
        // A missing view id fails here with a clear assertion instead of a NullPointerException.
        assertNotNull(view);
        return view.getText().toString();
    }
}
