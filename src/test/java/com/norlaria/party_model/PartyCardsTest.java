package com.norlaria.party_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.DateLetterApi;

import com.cylenex.norlaria.ui.activity.PartyComPlainActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.base_model.ui.dialog.InvitationWebDialog;
import com.norlaria.party_model.ui.activity.PartyActActivity;
import com.norlaria.party_model.ui.dialog.BaseInvitationDialog;
import com.norlaria.party_model.ui.dialog.ChatInvitationDialog;
import com.norlaria.party_model.ui.dialog.PayMoneyDialog;
import com.norlaria.party_model.ui.fragment.PartySendInvitationFragment;
import com.norlaria.party_model.ui.fragment.PartyUnSendInvitationFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/**
 * My invitation cards: a card is opened when I sign up for her date; I send it by paying my deposit
 * (with a pay-later credit, or through a payment app, which never confirms here), decline it, or complain once
 * both have paid; a card not sent in time expires.
 */
@RunWith(AppTestRunner.class)
public class PartyCardsTest {

    private final DateLetterApi letters = TestBackend.server().api(DateLetterApi.class);

    /** The server's clock goes back where it was, for the tests that follow in this JVM. */
    @After
    public void clockBack() {
        TestBackend.server().advanceClock(-advanced);
    }

    private long advanced;

    /** Time passes on the server. */
    private void later(long millis) {
        TestBackend.server().advanceClock(millis);
        advanced += millis;
    }

    /** A pay-later credit pays my deposit at once: the card is sent. */
    @Test
    public void sendWithAPayLaterCredit() {
        TestBackend.Login me = signedUp("13800003701", "13800003702", 1);
        Activity cards = open();

        tapCard(cards, PartyUnSendInvitationFragment.class);
        sendOnCard();

        assertTrue(Screens.runUntil(() -> letters.statuses(me.userId).equals(Collections.singletonList("21")), 10_000));
    }

    /** My deposit covered by a pay-later credit: my amount on the card is struck through and its text stays smooth. */
    @Test
    public void coveredAmountStruckThroughKeepsItsSmoothText() {
        signedUp("13800003751", "13800003752", 1);
        Activity cards = open();

        tapCard(cards, PartyUnSendInvitationFragment.class);

        int flags = ((TextView) Dates.dialog(ChatInvitationDialog.class).findViewById(R.id.tv_mine_payMoney)).getPaint().getFlags();
        assertTrue((flags & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue((flags & Paint.ANTI_ALIAS_FLAG) != 0);
    }

    /** Paying through a payment app: the order is made, the app answers unpaid, the card stays unsent. */
    @Test
    public void payingThroughAnAppNeverConfirms() {
        TestBackend.Login me = signedUp("13800003711", "13800003712", 0);
        Activity cards = open();

        tapCard(cards, PartyUnSendInvitationFragment.class);
        sendOnCard();
        PayMoneyDialog pay = Dates.dialog(PayMoneyDialog.class);
        RecyclerView channels = pay.findViewById(R.id.ryPay);
        assertTrue(Screens.runUntil(() -> channels.getAdapter().getItemCount() > 0, 5_000));
        pay.findViewById(R.id.tvOk).performClick();

        assertTrue(Screens.runUntil(() -> "未支付！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals(Collections.singletonList("11"), letters.statuses(me.userId));
    }

    /** Declining my card after confirming ends it. */
    @Test
    public void declineTheCard() {
        TestBackend.Login me = signedUp("13800003721", "13800003722", 0);
        Activity cards = open();

        tapCard(cards, PartyUnSendInvitationFragment.class);
        Dates.dialog(ChatInvitationDialog.class).findViewById(R.id.tvRefuse).performClick();
        Dates.dialog(BaseCurrencyDialog.class).findViewById(R.id.tvComplaint).performClick();

        assertTrue(Screens.runUntil(() -> letters.statuses(me.userId).equals(Collections.singletonList("13")), 10_000));
    }

    /** Once both have paid, a complaint with its text and a photo goes to the platform. */
    @Test
    public void complainAfterBothPaid() throws IOException {
        TestBackend.Login me = signedUp("13800003731", "13800003732", 1);
        String card = cardOf(me);
        pay(me, card, "SENDER");
        letters.setAfterPayCredits(her.userId, 1);
        pay(her, card, "RECEIVER");
        Activity cards = open();
        Dates.tap("已发送/已接受");

        tapCard(cards, PartySendInvitationFragment.class);
        Dates.dialog(ChatInvitationDialog.class).findViewById(R.id.tvMore).performClick();
        Dates.dialog(InvitationWebDialog.class).findViewById(R.id.tvComplaint).performClick();
        ((BaseInvitationDialog) Dates.dialog(BaseInvitationDialog.class)).getConfirm().performClick();
        Activity complaint = Screens.follow();
        assertTrue(complaint instanceof PartyComPlainActivity);

        ((EditText) complaint.findViewById(R.id.evContent)).setText("对方没有按约定赴约");
        Dates.row(complaint.findViewById(R.id.snpl_moment_add_photos), 0).performClick();
        Intent gallery = Screens.nextStarted(5_000);
        LocalMedia photo = new LocalMedia();
        photo.setCompressPath(photo("proof.jpg").getPath());
        shadowOf(complaint).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(photo))));
        complaint.findViewById(R.id.tvOk).performClick();

        assertTrue(Screens.runUntil(() -> "投诉成功".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals("32", detail(me, card).get("disputeStatus").getAsString());
    }

    /** A card not sent within its 60 days expires and leaves the to-send tab. */
    @Test
    public void unsentCardExpires() {
        TestBackend.Login me = signedUp("13800003741", "13800003742", 0, 61 * 24 * 3600 * 1000L);
        Activity cards = open();
        Dates.tap("已发送/已接受");

        RecyclerView done = list(cards, PartySendInvitationFragment.class);
        assertTrue(Screens.runUntil(() -> done.getAdapter() != null && !done.getAdapter().getClass().getName().contains("Skeleton")
                && done.getAdapter().getItemCount() == 1, 10_000));
        assertEquals(0, list(cards, PartyUnSendInvitationFragment.class).getAdapter().getItemCount());
        assertEquals(Collections.singletonList("14"), letters.statuses(me.userId));
    }

    private TestBackend.Login her;

    /**
     * She publishes a date and I sign up for it (api/coupleActivity/attend4, as the details screen does): my card
     * to her is opened. Then I am logged in on this device.
     */
    private TestBackend.Login signedUp(String herPhone, String myPhone, int myCredits) {
        return signedUp(herPhone, myPhone, myCredits, 0);
    }

    /** The same, with that much time passing between signing up and opening the app. */
    private TestBackend.Login signedUp(String herPhone, String myPhone, int myCredits, long laterMillis) {
        her = Dates.user(herPhone, "小雨", "女");
        String date = Dates.publish(her, "周末一起喝咖啡");
        TestBackend.Login me = TestBackend.register(myPhone, "小林", "男", "1995-06-01");
        letters.setAfterPayCredits(me.userId, myCredits);
        TestBackend.data(TestBackend.call("POST", "api/coupleActivity/attend4?id=" + date, me.accessToken, null));
        later(laterMillis);
        return Dates.loggedIn(myPhone);
    }

    /** My meetings, as the drawer's "我的见面" opens them. */
    private static Activity open() {
        return Screens.start(Dates.intentOf(PartyActActivity::start));
    }

    private static RecyclerView list(Activity cards, Class<? extends androidx.fragment.app.Fragment> tab) {
        return Dates.fragment(cards, tab).getView().findViewById(R.id.rvDate);
    }

    /** Taps the one card of that tab; its details open. */
    private static void tapCard(Activity cards, Class<? extends androidx.fragment.app.Fragment> tab) {
        RecyclerView list = list(cards, tab);
        assertTrue(Screens.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && !list.getAdapter().getClass().getName().contains("Skeleton"), 10_000));
        Screens.runUntil(() -> false, 1_000);
        Dates.row(list, 0).performClick();
        assertTrue(Screens.runUntil(() -> {
            for (Dialog d : Screens.dialogs()) if (d instanceof ChatInvitationDialog) return true;
            return false;
        }, 10_000));
    }

    /** The card's send button; the first time, its explanation page is confirmed. */
    private static void sendOnCard() {
        Dates.dialog(ChatInvitationDialog.class).findViewById(R.id.tvOk).performClick();
        for (Dialog d : Screens.dialogs()) {
            if (d instanceof InvitationWebDialog) d.findViewById(R.id.tvComplaint).performClick();
        }
        Screens.runUntil(() -> false, 500);
    }

    /** Pays a side's deposit with a pay-later credit, as the card's send button does. */
    private static void pay(TestBackend.Login user, String card, String role) {
        JsonObject orderAnswer = TestBackend.call("POST", "api/pay/initPreOrderNo", user.accessToken, null);
        JsonObject body = new JsonObject();
        body.addProperty("cdlId", card);
        body.addProperty("payOrderNo", orderAnswer.get("data").getAsString());
        body.addProperty("userRole", role);
        body.addProperty("payChannelCode", DateLetterApi.AFTER_PAY_CHANNEL);
        TestBackend.data(TestBackend.call("POST", "api/coupleDateLetter/prePayCDLetter", user.accessToken, body.toString()));
    }

    private static String cardOf(TestBackend.Login me) {
        JsonObject body = new JsonObject();
        body.addProperty("pageNo", 0);
        body.addProperty("pageSize", 10);
        return TestBackend.data(TestBackend.call("POST", "api/coupleDateLetter/cdlPage", me.accessToken, body.toString()))
                .getAsJsonArray("content").get(0).getAsJsonObject().get("id").getAsString();
    }

    private static JsonObject detail(TestBackend.Login me, String card) {
        return TestBackend.data(TestBackend.call("POST", "api/coupleDateLetter/inviteCardDetail?cardId=" + card, me.accessToken, null));
    }

    private static File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }
}
