/*
 * Hosts a one-to-one chat: the message list above the input bar. init registers it with the chat
 * manager for incoming messages; removeMessageListener undoes that and stops playback. Input goes
 * to the host's OnChatLayoutListener first when one is set, and falls back to this class's own
 * send methods otherwise. Every send passes through sendMessage, which sets the chat type, lets
 * the host add attributes, attaches a status callback and scrolls the list. Voice recording and
 * playback state live here, and long presses build a popup whose items the host can change and
 * handle first.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.easeui.modules.chat.interfaces.ChatInputMenuListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnAddMsgAttrsBeforeSendEvent;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatRecordTouchListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnMenuChangeListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnTranslateMessageListener;
import com.hyphenate.easeui.modules.menu.EasePopupMenuHelper;
import com.hyphenate.easeui.singleton.EaseRouterSingleton;
import com.hyphenate.easeui.ui.MapActivity;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.io.File;
import java.util.List;

/**
 * A chat: the message list above the input. It sends what the input gives (through its host
 * first, see OnChatLayoutListener), shows what arrives for this conversation, records and plays
 * voice, and offers copy / quote on a long press.
 */
public class EaseChatLayout extends RelativeLayout implements ChatInputMenuListener, MessageListItemClickListener, EMMessageListener {

    /** Whether the user may chat here now; the input is locked while false. */
    public boolean isChat = true;
    /**
     * Public so that the fragment can reach the primary menu and the emoji panel directly.
     */
    public EaseChatInputMenu inputMenu;

    private final EaseChatMessageListLayout messageListLayout;
    private final TextView recordingView;
    private String conversationId;
    private int chatType;
    /**
     * Guards against registering with the chat manager twice when init is called again;
     * removeMessageListener resets it.
     */
    private boolean listening;
    private OnChatLayoutListener listener;
    private OnMenuChangeListener menuChangeListener;
    private OnAddMsgAttrsBeforeSendEvent sendMsgEvent;
    private OnChatRecordTouchListener recordTouchListener;
    private OnRecallMessageResultListener recallListener;
    private OnTranslateMessageListener translateListener;
    private EasePopupMenuHelper menuHelper;
    /**
     * Non-null only between a successful startRecording and stopRecording.
     */
    private MediaRecorder recorder;
    /**
     * Null when recording failed to start or stop, which makes the release count as too short.
     */
    private File recordFile;
    /**
     * Taken from elapsedRealtime, so changes to the wall clock do not distort the measured length.
     */
    private long recordStart;
    private MediaPlayer player;
    /**
     * The id of the voice message now playing, or null; a second tap on the same message stops it.
     */
    private String playingId;

    public EaseChatLayout(Context context) {
        this(context, null);
    }

    public EaseChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ease_layout_chat, this);
        messageListLayout = findViewById(R.id.layout_chat_message);
        inputMenu = findViewById(R.id.layout_menu);
        recordingView = findViewById(R.id.tv_recording);
        // Wires both children back to this layout, so their events reach the host only through it.
        inputMenu.setChatInputMenuListener(this);
        messageListLayout.setItemClickListener(this);
    }

    /** Opens the conversation and starts listening for its new messages. */
    public void init(String conversationId, int chatType) {
        this.conversationId = conversationId;
        this.chatType = chatType;
        messageListLayout.init(conversationId, chatType);
        // The primary menu receives the id as well.
        inputMenu.getPrimaryMenu().setConversationId(conversationId);
        if (!listening) {
            EMClient.getInstance().chatManager().addMessageListener(this);
            listening = true;
        }
    }

    public void loadDefaultData() {
        messageListLayout.loadDefaultData();
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return messageListLayout;
    }

    public EaseChatInputMenu getChatInputMenu() {
        return inputMenu;
    }

    public String getInputContent() {
        return inputMenu.getPrimaryMenu().getEditText().getText().toString();
    }

    public void setIsChat(boolean isChat) {
        this.isChat = isChat;
        // Also gates onSendMessage, which drops sends while false.
        inputMenu.setInputEnabled(isChat);
    }

    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        this.listener = listener;
    }

    public void setOnPopupWindowItemClickListener(OnMenuChangeListener listener) {
        this.menuChangeListener = listener;
    }

    public void setOnAddMsgAttrsBeforeSendEvent(OnAddMsgAttrsBeforeSendEvent sendMsgEvent) {
        this.sendMsgEvent = sendMsgEvent;
    }

    public void setOnChatRecordTouchListener(OnChatRecordTouchListener recordTouchListener) {
        this.recordTouchListener = recordTouchListener;
    }

    public void setOnRecallMessageResultListener(OnRecallMessageResultListener recallListener) {
        this.recallListener = recallListener;
    }

    public void setOnTranslateListener(OnTranslateMessageListener translateListener) {
        this.translateListener = translateListener;
    }

    public void removeMessageListener() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        listening = false;
        // Stops any voice that is playing, so nothing keeps playing after the chat stops
        // listening.
        stopVoice();
    }

    // ---- sending ----

    public void sendTextMessage(String content) {
        // Null or empty text is dropped without calling sendMessage.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        sendMessage(EMMessage.createTxtSendMessage(content, conversationId));
    }

    public void sendVoiceMessage(Uri filePath, int length) {
        sendMessage(EMMessage.createVoiceSendMessage(filePath, length, conversationId));
    }

    /** Sends again a message that failed, as new. */
    public void resendMessage(EMMessage message) {
        long now = System.currentTimeMillis();
        // The status goes back to CREATE and both times become now, and the stored copy is updated
        // before the send, so it carries the new time.
        message.setStatus(EMMessage.Status.CREATE);
        message.setLocalTime(now);
        message.setMsgTime(now);
        EMClient.getInstance().chatManager().updateMessage(message);
        sendMessage(message);
    }

    /**
     * Sends a message of this chat; the host hears the result (onChatSuccess / onChatError) and
     * the row shows it.
     */
    public void sendMessage(EMMessage message) {
        if (message == null) {
            if (listener != null) {
                // A null message is reported to the host with code -1 and never sent.
                listener.onChatError(-1, "message is null!");
            }
            return;
        }
        // Every message is marked as a one-to-one chat, regardless of chatType, before the host
        // adds its attributes.
        message.setChatType(EMMessage.ChatType.Chat);
        if (sendMsgEvent != null) {
            sendMsgEvent.addMsgAttrsBeforeSend(message);
        }
        // Success or failure, the row is redrawn so it shows the final status, and then the host
        // hears which it was.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                messageListLayout.refreshMessage(message);
                if (listener != null) {
                    listener.onChatSuccess(message);
                }
            }

            @Override
            public void onError(int code, String error) {
                messageListLayout.refreshMessage(message);
                if (listener != null) {
                    listener.onChatError(code, error);
                }
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        // Runs straight after the send is handed over, without waiting for the callback.
        sendMessageFinish(message);
    }

    /** A message of this chat was sent or saved: the list shows it at the bottom. */
    public void sendMessageFinish(EMMessage message) {
        messageListLayout.refreshToLatest();
    }

    // ---- the input ----

    @Override
    public void onSendMessage(String content) {
        if (!isChat) {
            return;
        }
        // The quote is read before it is cleared, so the host receives it with the text.
        EMMessage quote = inputMenu.getQuoteMessage();
        if (listener != null) {
            listener.onSendMessage(content, quote);
        } else {
            sendTextMessage(content);
        }
        // The input and the quote are cleared after the handoff, whether or not the host actually
        // sent anything.
        inputMenu.getPrimaryMenu().getEditText().setText("");
        inputMenu.clearQuote();
    }

    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
        if (listener != null) {
            listener.onChatExtendMenuItemClick(view, itemId);
        }
    }

    /**
     * Hold to record, release to send (at least one second), slide up and release to cancel.
     */
    @Override
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
        // The host can veto a touch by returning false; then nothing is recorded and the touch is
        // not consumed.
        if (recordTouchListener != null && !recordTouchListener.onRecordTouch(v, event)) {
            return false;
        }
        TextView button = inputMenu.getPrimaryMenu().getPressToSpeakView();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Playback stops first, so the recording does not pick up the voice being played.
                stopVoice();
                startRecording();
                button.setText(R.string.ease_button_pushtotalk_pressed);
                recordingView.setVisibility(VISIBLE);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A negative y means the finger is above the button's top edge, where a release
                // cancels.
                recordingView.setText(event.getY() < 0 ? R.string.ease_release_to_cancel : R.string.ease_move_up_to_cancel);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                button.setText(R.string.ease_button_pushtotalk);
                recordingView.setVisibility(GONE);
                // A system cancel, or a release above the button, throws the recording away.
                boolean cancel = event.getAction() == MotionEvent.ACTION_CANCEL || event.getY() < 0;
                // The recorder is stopped in every case, including a cancel, so the microphone is
                // always released.
                int length = stopRecording();
                if (!cancel) {
                    // Whole seconds: 999 ms gives 0 and shows "too short", 1500 ms gives 1 and is
                    // sent; a failed start or stop leaves recordFile null, which also shows "too
                    // short".
                    if (length < 1 || recordFile == null) {
                        Toast.makeText(getContext(), R.string.ease_recording_too_short, Toast.LENGTH_SHORT).show();
                    } else if (listener != null) {
                        listener.onSendVoiceMessage(Uri.fromFile(recordFile), length);
                    } else {
                        sendVoiceMessage(Uri.fromFile(recordFile), length);
                    }
                }
                return true;
            default:
                return false;
        }
    }

    private void startRecording() {
        try {
            File dir = new File(getContext().getFilesDir(), "voice");
            dir.mkdirs();
            // The file name joins the conversation id and the start millis, e.g. "user1_1234.amr".
            recordFile = new File(dir, conversationId + "_" + System.currentTimeMillis() + ".amr");
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(recordFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            // The start time is taken only after start succeeds.
            recordStart = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed setup releases the half-built recorder and nulls both fields, so
            // stopRecording returns 0.
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
            recordFile = null;
        }
    }

    /** Stops the recorder; the length in whole seconds (0 when nothing was recorded). */
    private int stopRecording() {
        // Returns 0 when recording never started, as after a failed startRecording.
        if (recorder == null) {
            return 0;
        }
        try {
            recorder.stop();
        } catch (Exception e) {
            // A failed stop, e.g. right after starting, leaves an unusable file, so recordFile is
            // nulled and the length is then ignored.
            recordFile = null;
        }
        recorder.release();
        recorder = null;
        // Integer division truncates, e.g. 2999 ms gives 2.
        return (int) ((SystemClock.elapsedRealtime() - recordStart) / 1000);
    }

    private void playVoice(EMMessage message) {
        // Read before stopVoice, which clears playingId; a tap on the message already playing thus
        // only stops it.
        boolean same = message.getMsgId().equals(playingId);
        stopVoice();
        if (same) {
            return;
        }
        EMVoiceMessageBody body = (EMVoiceMessageBody) message.getBody();
        // The local file is used when its path is set and the file exists; otherwise the remote
        // URL is used.
        String source = !TextUtils.isEmpty(body.getLocalUrl()) && new File(body.getLocalUrl()).exists()
                ? body.getLocalUrl() : body.getRemoteUrl();
        // With neither source, nothing plays and the earlier playback stays stopped.
        if (TextUtils.isEmpty(source)) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(source);
            // On completion, stopVoice releases the player and clears playingId, so the next tap
            // plays again.
            player.setOnCompletionListener(mp -> stopVoice());
            player.prepare();
            player.start();
            // playingId is set only once playback has started, so a failed start leaves it null.
            playingId = message.getMsgId();
        } catch (Exception e) {
            e.printStackTrace();
            stopVoice();
        }
    }

    private void stopVoice() {
        if (player != null) {
            try {
                player.stop();
            } catch (Exception ignored) {
                // not started
            }
            player.release();
            player = null;
        }
        playingId = null;
    }

    // ---- the rows ----

    /**
     * The host may handle a tap first; otherwise a picture opens large, a voice plays and a
     * location shows on the map.
     */
    @Override
    public boolean onBubbleClick(EMMessage message) {
        // A host that returns true takes over the tap completely.
        if (listener != null && listener.onBubbleClick(message)) {
            return true;
        }
        if (message.getType() == EMMessage.Type.IMAGE) {
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            // The remote URL is preferred, with the local path as the fallback.
            String url = !TextUtils.isEmpty(body.getRemoteUrl()) ? body.getRemoteUrl() : body.getLocalUrl();
            EaseRouterSingleton.getInstance(1);
            // Without a start service or URL, the tap is still consumed but nothing opens.
            if (EaseRouterSingleton.startService != null && url != null) {
                EaseRouterSingleton.startService.startPicture(getContext(), url);
            }
            return true;
        }
        if (message.getType() == EMMessage.Type.VOICE) {
            playVoice(message);
            return true;
        }
        if (message.getType() == EMMessage.Type.LOCATION) {
            EMLocationMessageBody body = (EMLocationMessageBody) message.getBody();
            MapActivity.actionStart(getContext(), body.getLatitude(), body.getLongitude(), body.getAddress());
            return true;
        }
        return false;
    }

    /**
     * The host may handle a long press first; otherwise the message menu shows: copy (text),
     * quote, keep the sticker (the host's addEmojiMessage).
     */
    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        if (listener != null && listener.onBubbleLongClick(v, message)) {
            return true;
        }
        // A new helper is built for each press, so items from a previous message do not carry
        // over.
        menuHelper = new EasePopupMenuHelper(getContext());
        if (message.getType() == EMMessage.Type.TXT) {
            menuHelper.addItemMenu(0, R.id.action_chat_copy, 0, getContext().getString(R.string.ease_action_copy));
        }
        menuHelper.addItemMenu(0, R.id.action_chat_reply, 1, getContext().getString(R.string.ease_action_reply));
        // "Keep" is offered only on received stickers.
        if (isSticker(message) && message.direct() == EMMessage.Direct.RECEIVE) {
            menuHelper.addItemMenu(0, R.id.action_chat_collect, 2, getContext().getString(R.string.ease_action_collect));
        }
        if (menuChangeListener != null) {
            // The host may add or remove items after the defaults are in place.
            menuChangeListener.onPreMenu(menuHelper, message);
        }
        menuHelper.setOnPopupMenuItemClickListener(item -> onMenuItemClick(item, message));
        menuHelper.show(v);
        return true;
    }

    private boolean onMenuItemClick(MenuItem item, EMMessage message) {
        // Host first: a true return skips the copy and quote handling here.
        if (menuChangeListener != null && menuChangeListener.onMenuItemClick(item, message)) {
            return true;
        }
        int id = item.getItemId();
        if (id == R.id.action_chat_copy) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                // Copies the text body only; only text messages get the copy item.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) message.getBody()).getMessage()));
            }
            return true;
        }
        if (id == R.id.action_chat_reply) {
            // The quote bar previews the message through its digest text.
            inputMenu.showQuote(message, EaseCommonUtils.getMessageDigest(message, getContext()));
            return true;
        }
        return false;
    }

    private static boolean isSticker(EMMessage message) {
        // A sticker is a custom message whose event is "chat_custom_emoji_image_msg".
        return message.getType() == EMMessage.Type.CUSTOM && message.getBody() instanceof EMCustomMessageBody
                && "chat_custom_emoji_image_msg".equals(((EMCustomMessageBody) message.getBody()).event());
    }

    @Override
    public void onUserAvatarClick(String username) {
        if (listener != null) {
            listener.onUserAvatarClick(username);
        }
    }

    @Override
    public void onResendClick(EMMessage message) {
        // With a host, the resend is entirely the host's job; without one, this layout resends.
        if (listener != null) {
            listener.onResendClick(message);
        } else {
            resendMessage(message);
        }
    }

    @Override
    public void onReplyClick(int type, String reply, EMMessage message) {
        if (listener != null) {
            listener.onReplyClick(type, reply, message);
        }
    }

    @Override
    public void onCardClick(EMMessage message) {
        if (listener != null) {
            listener.onCardClick(message);
        }
    }

    @Override
    public void businessCardOperateOk(EMMessage message) {
        if (listener != null) {
            listener.businessCardOperateOk(message);
        }
    }

    @Override
    public void businessCardOperateCancel(EMMessage message) {
        if (listener != null) {
            listener.businessCardOperateCancel(message);
        }
    }

    @Override
    public void appRenew(EMMessage message) {
        if (listener != null) {
            listener.appRenew(message);
        }
    }

    @Override
    public void agreeRefundChatTicket(EMMessage message) {
        if (listener != null) {
            listener.agreeRefundChatTicket(message);
        }
    }

    @Override
    public void rejectRefundChatTicket(EMMessage message) {
        if (listener != null) {
            listener.rejectRefundChatTicket(message);
        }
    }

    @Override
    public void onclickRefreshQuestion(View view, EMMessage message) {
        if (listener != null) {
            listener.onclickRefreshQuestion(view, message);
        }
    }

    @Override
    public void onTipMessageClick(String dictName) {
        if (listener != null) {
            listener.onTipMessageClick(dictName);
        }
    }

    // ---- arriving messages ----

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        boolean mine = false;
        for (EMMessage message : messages) {
            // Only messages of the open conversation count; others are ignored.
            if (conversationId != null && conversationId.equals(message.conversationId())) {
                mine = true;
                try {
                    // Each message of this chat is acknowledged as read, and a failed
                    // acknowledgement is logged without stopping the loop.
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (mine) {
            // One refresh for the whole batch, posted to the main thread because it changes views.
            EaseThreadManager.getInstance().runOnMainThread(messageListLayout::refreshToLatest);
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            // Command messages match on their sender, not on a conversation id.
            if (conversationId == null || !conversationId.equals(message.getFrom())) {
                continue;
            }
            String action = ((EMCmdMessageBody) message.getBody()).action();
            // Only actions beginning with "Typing" reach the host, on the main thread.
            if (action != null && action.startsWith("Typing") && listener != null) {
                EaseThreadManager.getInstance().runOnMainThread(() -> listener.onOtherTyping(action));
            }
        }
    }
}
