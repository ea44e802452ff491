package com.cylenex.norlaria.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.DateLetterApi;
import backend.ImMailboxApi;

import com.cylenex.norlaria.ui.activity.SystemMessageActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.norlaria.base_model.ui.activity.WebViewActivity;
import com.norlaria.mine_model.ui.activity.MineSettingActivity;
import com.norlaria.party_model.ui.dialog.PayMoneyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import testsupport.AppTestRunner;
import testsupport.Screens;
import testsupport.TestBackend;

/** The app's notices (the Message tab's system conversation) and the date-card deposit paid from one. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Chats.PHONE)
public class SystemMessageTest {

    private static final String SYSTEM = EaseSystemMsgManager.SYSTEM_CONVERSATION_ID;

    @Test
    public void noticesOpenWhatTheyPointAt() {
        TestBackend.Login me = Chats.loggedIn("13700000550", "小雨", "女");
        String page = Chats.server().url() + "h5/party.html";
        notice(me, "category", "activity_message", "title", "周末相亲会", "desc", "报名进行中", "url", page);
        notice(me, "category", "text_message", "content", "为了账号安全，请先绑定手机号。", "actionType", "2");
        open(2);

        assertTrue(Screens.visibleTexts().contains("为了账号安全，请先绑定手机号。立即绑定"));
        Chats.tap("为了账号安全，请先绑定手机号。立即绑定");
        assertEquals(MineSettingActivity.class.getName(), Screens.nextStarted(5_000).getComponent().getClassName());
        Chats.tap("周末相亲会");
        Intent web = Screens.nextStarted(5_000);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().toString().contains(page));
    }

    /** Her card to him is unsent: the notice's "重新发送" asks her deposit; the payment app answers unpaid (6001). */
    @Test
    public void cardDepositFromANoticeStaysUnpaid() {
        TestBackend.Login him = Chats.registered("13700000552", "阿杰", "男");
        TestBackend.Login me = Chats.loggedIn("13700000551", "小雨", "女");
        depositDialogOfAnUnsentCard(me, him);
        Chats.tap("确认支付 ￥20.0");

        assertTrue(Screens.runUntil(() -> "未支付！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals(Collections.singletonList("11"), Chats.server().api(DateLetterApi.class).statuses(me.userId));
        EMConversation notices = EMClient.getInstance().chatManager().getConversation(SYSTEM);
        assertEquals("0", ((EMCustomMessageBody) notices.getLastMessage().getBody()).getParams().get("actionStatus"));
    }

    /** She turned the card back on another phone while the deposit dialog was open: the server's refusal shows. */
    @Test
    public void cardDepositRefusedByTheServerShowsWhy() {
        TestBackend.Login him = Chats.registered("13700000555", "阿杰", "男");
        TestBackend.Login me = Chats.loggedIn("13700000554", "小雨", "女");
        String cdlId = depositDialogOfAnUnsentCard(me, him);
        TestBackend.data(TestBackend.call("POST", "api/coupleDateLetter/rejectionCard/" + cdlId, me.accessToken, null));
        Chats.tap("确认支付 ￥20.0");

        assertTrue(Screens.runUntil(() -> "当前状态无需交纳约定金".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }

    /** A notice whose action the list has no link for shows its text plain. */
    @Test
    public void noticeWithAnotherActionShowsItsText() {
        TestBackend.Login me = Chats.loggedIn("13700000553", "小雨", "女");
        notice(me, "category", "text_message", "content", "你的资料已审核通过。", "actionType", "0");
        open(1);

        assertTrue(Screens.runUntil(() -> Screens.visibleTexts().contains("你的资料已审核通过。"), 5_000));
    }

    /** A notice from the app's server (its system account), with the time it was sent. */
    /**
     * She asked him for a date earlier (api/coupleActivity/attend8, as his profile's button calls it) and the card is
     * unsent: the notice's "重新发送" opens the deposit dialog. Returns the card's id.
     */
    private static String depositDialogOfAnUnsentCard(TestBackend.Login me, TestBackend.Login him) {
        TestBackend.data(TestBackend.call("POST", "api/coupleActivity/attend8?userId=" + him.userId, me.accessToken, null));
        String cdlId = TestBackend.data(TestBackend.call("POST", "api/coupleDateLetter/cdlPage", me.accessToken, "{\"status\":\"0\"}"))
                .getAsJsonArray("content").get(0).getAsJsonObject().get("id").getAsString();
        notice(me, "category", "text_message", "content", "你的邀约卡还未发出，", "actionType", "5", "cdlId", cdlId, "actionStatus", "0");
        open(1);

        Chats.tap("你的邀约卡还未发出，重新发送");
        assertTrue(Screens.runUntil(() -> Chats.dialog(PayMoneyDialog.class) != null && Screens.visibleTexts().contains("支付宝"), 5_000));
        return cdlId;
    }

    private static void notice(TestBackend.Login to, String... keyValues) {
        Map<String, String> params = Chats.params(keyValues);
        params.put("datetime", String.valueOf(System.currentTimeMillis()));
        Chats.server().api(ImMailboxApi.class).sendCustom(SYSTEM, to.code, "system_msg", params);
    }

    /** The notices, as a tap on the system conversation opens them, once they arrived. */
    private static void open(int count) {
        assertTrue(Screens.runUntil(() -> EMClient.getInstance().chatManager().getConversation(SYSTEM) != null
                && EMClient.getInstance().chatManager().getConversation(SYSTEM).getAllMsgCount() == count, 10_000));
        // the intent SystemMessageActivity.toSystemMessage builds (the list's tap on the system conversation)
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class).putExtra("user", SYSTEM));
    }
}
