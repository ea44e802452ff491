package com.hyphenate.callkit.manager

import com.hyphenate.callkit.CallKitClient
import com.hyphenate.callkit.R
import com.hyphenate.callkit.bean.CallInfo
import com.hyphenate.callkit.bean.CallType
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.util.EMLog

/**
 * 通话信令: carried by chat messages. The caller's invite is a text message (ext msgType "rtcCallWithAgora",
 * the call's record in the chat); the answer (accept, refuse, busy) and the hang-up of either side are cmd
 * messages (action "rtcCall"). The app hands every message it receives to handleCallMessage or
 * handleCallCmdMessage; those not about calls are left alone.
 */
class SignalingManager {

    companion object {
        private const val TAG = "Callkit SignalingManager"
        const val MSG_TYPE_CALL = "rtcCallWithAgora"
        const val CMD_ACTION_CALL = "rtcCall"

        const val KEY_MSG_TYPE = "msgType"
        const val KEY_ACTION = "action"
        const val KEY_CALL_ID = "callId"
        const val KEY_CHANNEL_NAME = "channelName"
        const val KEY_CALL_TYPE = "type"
        const val KEY_RESULT = "result"

        const val ACTION_INVITE = "invite"
        const val ACTION_ANSWER = "answerCall"
        const val ACTION_HANGUP = "hangup"

        const val RESULT_ACCEPT = "accept"
        const val RESULT_REFUSE = "refuse"
        const val RESULT_BUSY = "busy"
    }

    /** A received message: an invite starts an incoming call; a text from the other user of the call joins its chat. */
    fun handleCallMessage(message: EMMessage) {
        if (message.type != EMMessage.Type.TXT || message.from == EMClient.getInstance().currentUser) return
        if (message.getStringAttribute(KEY_MSG_TYPE, "") == MSG_TYPE_CALL) {
            if (message.getStringAttribute(KEY_ACTION, "") != ACTION_INVITE) return
            val callId = message.getStringAttribute(KEY_CALL_ID, "")
            val channel = message.getStringAttribute(KEY_CHANNEL_NAME, "")
            if (callId.isEmpty() || channel.isEmpty()) return
            val type = CallType.from(message.getStringAttribute(KEY_CALL_TYPE, "").toIntOrNull())
            val info = CallInfo(callId, channel, message.from, isCaller = false, isPayCaller = false, type = type)
            info.inviteMsgId = message.msgId
            EMLog.d(TAG, "invite: $info")
            CallKitClient.onInvite(info, message.msgTime)
        } else {
            CallKitClient.onCallMessage(message)
        }
    }

    /** A received cmd message: the answer to this client's invite, or the other side's hang-up. */
    fun handleCallCmdMessage(message: EMMessage) {
        val body = message.body as? EMCmdMessageBody ?: return
        if (body.action() != CMD_ACTION_CALL) return
        val callId = message.getStringAttribute(KEY_CALL_ID, "")
        EMLog.d(TAG, "cmd ${message.getStringAttribute(KEY_ACTION, "")} of $callId from ${message.from}")
        when (message.getStringAttribute(KEY_ACTION, "")) {
            ACTION_ANSWER -> CallKitClient.onAnswer(callId, message.from, message.getStringAttribute(KEY_RESULT, ""))
            ACTION_HANGUP -> CallKitClient.onRemoteHangup(callId, message.from)
        }
    }

    /** Sends the invite; it stays in both chats as the call's record. */
    internal fun sendInvite(info: CallInfo): EMMessage {
        val text = CallKitClient.context.getString(
            if (info.type == CallType.SINGLE_VOICE_CALL) R.string.callkit_invite_voice else R.string.callkit_invite_video
        )
        val message = EMMessage.createTxtSendMessage(text, info.remoteUserId)
        message.setAttribute(KEY_MSG_TYPE, MSG_TYPE_CALL)
        message.setAttribute(KEY_ACTION, ACTION_INVITE)
        message.setAttribute(KEY_CALL_ID, info.callId)
        message.setAttribute(KEY_CHANNEL_NAME, info.channelName)
        message.setAttribute(KEY_CALL_TYPE, info.type.code.toString())
        info.inviteMsgId = message.msgId
        EMClient.getInstance().chatManager().sendMessage(message)
        return message
    }

    internal fun sendAnswer(info: CallInfo, result: String) {
        val message = cmd(info, ACTION_ANSWER)
        message.setAttribute(KEY_RESULT, result)
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    internal fun sendHangup(info: CallInfo) {
        EMClient.getInstance().chatManager().sendMessage(cmd(info, ACTION_HANGUP))
    }

    /** A text in the call's chat. */
    internal fun sendText(info: CallInfo, text: String): EMMessage {
        val message = EMMessage.createTxtSendMessage(text, info.remoteUserId)
        EMClient.getInstance().chatManager().sendMessage(message)
        return message
    }

    /** Writes how the call ended into its record in the chat; the record, or null when it is not there. */
    internal fun updateRecord(info: CallInfo, text: String): EMMessage? {
        val id = info.inviteMsgId ?: return null
        val chatManager = EMClient.getInstance().chatManager()
        val message = chatManager.getMessage(id) ?: return null
        message.body = EMTextMessageBody(text)
        chatManager.updateMessage(message)
        return message
    }

    private fun cmd(info: CallInfo, action: String): EMMessage {
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.addBody(EMCmdMessageBody(CMD_ACTION_CALL))
        message.to = info.remoteUserId
        message.setAttribute(KEY_ACTION, action)
        message.setAttribute(KEY_CALL_ID, info.callId)
        return message
    }
}
