/*
 * When the local user accepts a chat request from a peer, this updates that peer's conversation in
 * the IM SDK's local store. It acts only if the conversation's ext field parses as an ExtFieldBean
 * marked hidden or thinking. It then rewrites the stored say-hi cards and board messages and adds
 * a local tip message. It also marks the conversation read and posts one LiveDataBus value and two
 * EventUtil events. Finally it turns on ringing and full push reminders for that peer.
 */
package com.cylenex.norlaria.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMPushManager;
import com.hyphenate.chat.EMSilentModeParam;
import com.hyphenate.chat.EMSilentModeResult;
import com.hyphenate.easeui.bean.ChatCusttomBoardMsg;
import com.hyphenate.easeui.bean.ExtFieldBean;
import com.hyphenate.easeui.bean.SayHiMsgCardBean;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseStringUtil;
import com.hyphenate.easeui.utils.MapToObj;
import com.hyphenate.exceptions.HyphenateException;
import com.norlaria.base_model.bean.ChatAttendBean;
import com.norlaria.base_model.utils.EventUtil;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ChatAgreeUtils {

    public static void agreeChat(String orderId,String userName, String userCode,Context context) {
        Gson gson = new Gson();
        EMConversation mConversation = EMClient.getInstance().chatManager().getConversation(userCode);
        // The conversation is looked up by userCode, so userCode must be the peer's conversation
        // id; a null or blank ext field ends the method with nothing changed.
        if (mConversation != null && EaseStringUtil.isNotBlank(mConversation.getExtField())) {
            ExtFieldBean mExtFieldBean = null;
            // An ext field that is all digits and a timestamp is not parsed as JSON, so the bean
            // stays null and the next check returns.
            if (!(TextUtils.isDigitsOnly(mConversation.getExtField()) && EaseCommonUtils.isTimestamp((mConversation.getExtField())))) {
                mExtFieldBean = gson.fromJson(mConversation.getExtField(), ExtFieldBean.class);
            }
            // Null here also covers a JSON null from Gson; a malformed non-digit string throws
            // from fromJson instead of returning.
            if (mExtFieldBean == null) {
                return;
            }

            if (mExtFieldBean.isHidden() || mExtFieldBean.isThinking()) {

                //打招呼消息
                List<EMMessage> sayHiMsgList = mConversation.searchCustomMsgFromDB("say_hi_msg_mixture", -1, 88, "", EMConversation.EMSearchDirection.UP);
                // Each found card is read into SayHiMsgCardBean, marked agreed (status "1", agree
                // flag "true", think status "0"), turned back into params, and given a new body
                // with event "say_hi_msg". updateMessage then writes it back.
                for (int i = 0; i < sayHiMsgList.size(); i++) {
                    SayHiMsgCardBean sayHiMsgCardBean = MapToObj.mapToObj(((EMCustomMessageBody) sayHiMsgList.get(i).getBody()).getParams(), SayHiMsgCardBean.class);
                    sayHiMsgCardBean.setUserAgreedStatus("1");
                    sayHiMsgCardBean.setAgreeFlag("true");
                    sayHiMsgCardBean.setUserThinkStatus("0");
                    Map<String, String> params = MapToObj.beanToMap(sayHiMsgCardBean);
                    EMCustomMessageBody msgbody = new EMCustomMessageBody("say_hi_msg");
                    msgbody.setParams(params);
                    sayHiMsgList.get(i).setBody(msgbody);
                    mConversation.updateMessage(sayHiMsgList.get(i));
                }

                //底板消息
                List<EMMessage> boardList = mConversation.searchCustomMsgFromDB("chat_custom_board_msg", -1, 10, "", EMConversation.EMSearchDirection.UP);
                // Board messages keep their event name, and only isShowBoard is changed to "false"
                // before each is written back.
                for (int i = 0; i < boardList.size(); i++) {
                    ChatCusttomBoardMsg chatCusttomBoardMsg = MapToObj.mapToObj(((EMCustomMessageBody) boardList.get(i).getBody()).getParams(), ChatCusttomBoardMsg.class);
                    chatCusttomBoardMsg.setIsShowBoard("false");
                    Map<String, String> params = MapToObj.beanToMap(chatCusttomBoardMsg);
                    EMCustomMessageBody msgbody = new EMCustomMessageBody("chat_custom_board_msg");
                    msgbody.setParams(params);
                    boardList.get(i).setBody(msgbody);
                    mConversation.updateMessage(boardList.get(i));
                }
                // The tip is built as a sent message with status SUCCESS and a fresh UUID id, and
                // stored locally through insertMessage and saveMessage; no send call is made here.
                EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                message.setMsgId(UUID.randomUUID().toString());
                message.setTo(mConversation.conversationId());
                message.setMsgTime(System.currentTimeMillis());
                message.setLocalTime(System.currentTimeMillis());
                message.setStatus(EMMessage.Status.SUCCESS);
                EMCustomMessageBody eMCustomMessageBody = new EMCustomMessageBody("dating_msg");
                Map<String, String> params = new HashMap<>();
                params.put("category", "tip_message");
                // The text tells the user they have agreed to userName and can start chatting now.
                params.put("content","你已同意了" + userName + "，现在可以开始聊天了。");
                eMCustomMessageBody.setParams(params);
                message.setBody(eMCustomMessageBody);
                mConversation.insertMessage(message);
                EMClient.getInstance().chatManager().saveMessage(message);

                try {
                    // A HyphenateException from the read ack is only printed, so the broadcasts
                    // and push settings below still run.
                    EMClient.getInstance().chatManager().ackConversationRead(mConversation.conversationId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }

                // Listeners on the "contact_agree" channel receive the peer's userCode.
                LiveDataBus.get().with("contact_agree").postValue(userCode);

                EventUtil.postInfoEvent(131, "TRUE");
                ChatAttendBean chatAttendBean = new ChatAttendBean();
                chatAttendBean.setCpId(orderId);
                chatAttendBean.setUserCode(userCode);
                chatAttendBean.setType(1);
                // Event 134 carries orderId as cpId, the peer's userCode and type 1; it follows
                // event 131, which carries "TRUE".
                EventUtil.postInfoEvent(134, chatAttendBean);

                /********************** 默认设置为接收消息 start *****************************/
                EMSilentModeParam param = new EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE)
                        .setRemindType(EMPushManager.EMPushRemindType.ALL);
                // The ring flag is stored per pair of current user and peer, and set to enabled.
                EaseCommonUtils.setEnableMsgRing(context, EMClient.getInstance().getCurrentUser(), userCode, true);
                // Both callbacks are empty, so a failure to set the push remind type to ALL is
                // ignored and the local ring flag stays enabled.
                EMClient.getInstance().pushManager().setSilentModeForConversation(userCode, EMConversation.EMConversationType.Chat, param, new EMValueCallBack<EMSilentModeResult>() {
                    @Override
                    public void onSuccess(EMSilentModeResult value) {
                    }

                    @Override
                    public void onError(int error, String errorMsg) {

                    }
                });
                /********************** 默认设置为接收消息 end *****************************/
            }
        }
    }

}
