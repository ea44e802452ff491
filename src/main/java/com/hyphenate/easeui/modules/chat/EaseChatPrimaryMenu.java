/*
 * Builds the chat input row and sends every control's event to one Listener set by the owning
 * input menu; with no listener set, taps do nothing and hold-to-talk touches are not consumed.
 * Typing swaps the send and more buttons, and the voice switch swaps the text field for the
 * hold-to-talk button. Once setConversationId sets the id, the hint names the other user: the
 * remark name from the conversation's ext JSON, or else the user's nickname.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.ExtFieldBean;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseStringUtil;
import com.hyphenate.easeui.utils.EaseUserUtils;

/**
 * The input row of the chat: voice/keyboard switch, the text field (or the hold-to-talk button),
 * emoji, gift, more and send.
 */
public class EaseChatPrimaryMenu extends LinearLayout {

    private final ImageView voiceSwitch;
    private final TextView pressToSpeak;
    private final EditText editText;
    private final ImageView faceView;
    private final ImageView giftView;
    private final ImageView moreView;
    private final TextView sendView;
    /**
     * Null until setConversationId; refreshRemarkName does nothing while it is null.
     */
    private String conversationId;
    private Listener listener;

    /** What the input row asks of the input menu. */
    interface Listener {
        void onSendBtnClicked(String content);

        void onToggleEmojiconClicked();

        void onToggleExtendClicked();

        void onToggleVoiceBtnClicked(boolean voice);

        void onEditTextClicked();

        boolean onPressToSpeakBtnTouch(View v, android.view.MotionEvent event);
    }

    public EaseChatPrimaryMenu(Context context) {
        this(context, null);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_primary_menu, this);
        voiceSwitch = findViewById(R.id.btn_set_mode_voice);
        pressToSpeak = findViewById(R.id.btn_press_to_speak);
        editText = findViewById(R.id.et_sendmessage);
        faceView = findViewById(R.id.iv_face);
        giftView = findViewById(R.id.iv_gift);
        moreView = findViewById(R.id.btn_more);
        sendView = findViewById(R.id.btn_send);
        initListener();
    }

    private void initListener() {
        sendView.setOnClickListener(v -> {
            String content = editText.getText().toString();
            // Blank input is ignored, but the text is sent untrimmed: "  hi " is sent as "  hi ".
            if (!TextUtils.isEmpty(content.trim()) && listener != null) {
                listener.onSendBtnClicked(content);
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the key-down of Enter sends, so one key press sends once; the click goes
            // through the same blank check.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                sendView.performClick();
                return true;
            }
            return false;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean empty = TextUtils.isEmpty(s);
                // Whitespace counts as text here, so the send button can show for input the click
                // will reject.
                sendView.setVisibility(empty ? GONE : VISIBLE);
                moreView.setVisibility(empty ? VISIBLE : GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEditTextClicked();
            }
        });
        faceView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToggleEmojiconClicked();
            }
        });
        moreView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToggleExtendClicked();
            }
        });
        voiceSwitch.setOnClickListener(v -> {
            // The current mode is read from the button's visibility: if hold-to-talk is hidden,
            // this click switches to voice.
            boolean voice = pressToSpeak.getVisibility() != VISIBLE;
            pressToSpeak.setVisibility(voice ? VISIBLE : GONE);
            editText.setVisibility(voice ? GONE : VISIBLE);
            voiceSwitch.setSelected(voice);
            if (listener != null) {
                listener.onToggleVoiceBtnClicked(voice);
            }
        });
        // Returns the listener's result so the touch is consumed only when the listener handles
        // it.
        pressToSpeak.setOnTouchListener((v, event) -> listener != null && listener.onPressToSpeakBtnTouch(v, event));
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    public EditText getEditText() {
        return editText;
    }

    public ImageView getGiftView() {
        return giftView;
    }

    /** The hold-to-talk button; its text shows the recording state. */
    TextView getPressToSpeakView() {
        return pressToSpeak;
    }

    /** Input and send are usable only while chatting is allowed. */
    void setInputEnabled(boolean enabled) {
        // Only these three controls are disabled; the voice, emoji and more buttons stay active.
        editText.setEnabled(enabled);
        sendView.setEnabled(enabled);
        pressToSpeak.setEnabled(enabled);
    }

    void setConversationId(String conversationId) {
        this.conversationId = conversationId;
        refreshRemarkName();
    }

    /**
     * Shows the other user's current name (the remark name the user gave, else the nickname) in
     * the empty field ("发消息给…"), unless the field holds another notice (a mute note).
     */
    public void refreshRemarkName() {
        if (conversationId == null) {
            return;
        }
        String name = null;
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        String ext = conversation == null ? null : conversation.getExtField();
        // Digits-only ext is skipped: Gson could read it as a number, not as the bean's JSON
        // object.
        if (!TextUtils.isEmpty(ext) && !TextUtils.isDigitsOnly(ext)) {
            try {
                ExtFieldBean bean = new Gson().fromJson(ext, ExtFieldBean.class);
                name = bean == null ? null : bean.getRemarkName();
            } catch (Exception ignored) {
                // not the app's ext JSON
            }
        }
        // Falls back to the nickname when no remark was found, the ext could not be parsed, or the
        // remark is blank.
        if (!EaseStringUtil.isNotBlank(name)) {
            EaseUser user = EaseUserUtils.getUserInfo(conversationId);
            name = user == null ? null : user.getNickname();
        }
        CharSequence hint = editText.getHint();
        // Overwrites only an empty hint or an earlier name hint, so any other notice in the hint
        // stays. With no usable name the hint is left unchanged.
        if (EaseStringUtil.isNotBlank(name) && (TextUtils.isEmpty(hint) || hint.toString().startsWith("发消息给"))) {
            editText.setHint("发消息给" + name);
        }
    }

    /** Puts an emoji at the cursor. */
    void onEmojiconInputEvent(CharSequence emoji) {
        // getSelectionStart is -1 when the field has no cursor; clamping inserts at the start
        // instead of throwing.
        int start = Math.max(editText.getSelectionStart(), 0);
        editText.getText().insert(start, emoji);
    }

    /** Deletes the character (or emoji) before the cursor. */
    void onEmojiconDeleteEvent() {
        if (!TextUtils.isEmpty(editText.getText())) {
            // A key-down of DEL goes through the field's normal key handling, so one press removes
            // a whole emoji made of several chars.
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
    }
}
