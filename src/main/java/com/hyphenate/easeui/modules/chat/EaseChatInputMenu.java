/*
 * Inflates the bottom bar and acts as the primary input row's listener. The bar handles panel
 * toggles itself and forwards sends, extend-item clicks and record touches to the
 * ChatInputMenuListener set by the chat layout. The emoji panel and the extend panel never stay
 * open together: opening one closes the other, and tapping the text field closes both. The quoted
 * message is kept here until a send or the close button clears it.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.chat.interfaces.ChatInputMenuListener;

/**
 * The bottom of the chat: a notice line, the quoted message, the input row, and the panels it
 * opens (emoji, or camera / album / location).
 */
public class EaseChatInputMenu extends LinearLayout implements EaseChatPrimaryMenu.Listener {

    private final TextView tipView;
    private final View quoteLayout;
    private final TextView quoteView;
    private final EaseChatPrimaryMenu primaryMenu;
    private final View extendMenu;
    private final NewEaseEmojiconMenu emojiconMenu;
    /**
     * Set by showQuote and cleared by clearQuote or the close button; the layout reads it when the
     * user sends.
     */
    private EMMessage quoteMessage;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_input_menu, this);
        tipView = findViewById(R.id.tv_tip);
        quoteLayout = findViewById(R.id.layout_quote);
        quoteView = findViewById(R.id.tv_quote_content);
        primaryMenu = findViewById(R.id.primary_menu);
        extendMenu = findViewById(R.id.extend_menu);
        emojiconMenu = findViewById(R.id.emoji_menu);
        primaryMenu.setListener(this);
        findViewById(R.id.iv_quote_close).setOnClickListener(v -> clearQuote());
        // Each extend item reports its own view id, which the fragment matches in
        // onChatExtendMenuItemClick.
        int[] items = {R.id.extend_item_take_picture, R.id.extend_item_picture, R.id.extend_item_location};
        for (int id : items) {
            findViewById(id).setOnClickListener(v -> {
                // Clicks before a listener is set are dropped.
                if (listener != null) {
                    listener.onChatExtendMenuItemClick(v, v.getId());
                }
            });
        }
        // the panel pages are fragments of the host, which must provide their manager
        if (context instanceof NewEaseEmojiconMenu.FragmentManagerProvider) {
            emojiconMenu.init();
        }
    }

    void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public EaseChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public NewEaseEmojiconMenu getEmojiconMenu() {
        return emojiconMenu;
    }

    /** Shows or hides the notice line above the input (a View visibility). */
    public void isShowTip(int visibility) {
        tipView.setVisibility(visibility);
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(primaryMenu.getEditText().getWindowToken(), 0);
        }
        // Clearing focus keeps the text field from holding the cursor behind an open panel.
        primaryMenu.getEditText().clearFocus();
    }

    private void showSoftKeyboard() {
        // Focus is requested first, because showSoftInput works on the focused view.
        primaryMenu.getEditText().requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(primaryMenu.getEditText(), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Opens or closes the camera / album / location panel (the emoji panel closes). */
    public void showExtendMenu(boolean show) {
        if (show) {
            // The keyboard is hidden so that it does not cover the panel.
            hideSoftKeyboard();
            emojiconMenu.setVisibility(GONE);
        }
        extendMenu.setVisibility(show ? VISIBLE : GONE);
    }

    /** Opens or closes the emoji panel (the other panel closes). */
    public void showEmojiconMenu(boolean show) {
        if (show) {
            extendMenu.setVisibility(GONE);
        }
        emojiconMenu.setVisibility(show ? VISIBLE : GONE);
    }

    /** Closes both panels. */
    public void hideExtendContainer() {
        extendMenu.setVisibility(GONE);
        emojiconMenu.setVisibility(GONE);
    }

    void setInputEnabled(boolean enabled) {
        primaryMenu.setInputEnabled(enabled);
    }

    /** Shows the message that the next text will quote. */
    void showQuote(EMMessage message, String preview) {
        quoteMessage = message;
        quoteView.setText(preview);
        quoteLayout.setVisibility(VISIBLE);
        // Opens the keyboard so the user can type the text that will carry the quote.
        showSoftKeyboard();
    }

    EMMessage getQuoteMessage() {
        return quoteMessage;
    }

    void clearQuote() {
        quoteMessage = null;
        quoteLayout.setVisibility(GONE);
    }

    @Override
    public void onSendBtnClicked(String content) {
        if (listener != null) {
            listener.onSendMessage(content);
        }
    }

    @Override
    public void onToggleEmojiconClicked() {
        // A tap on a visible emoji panel closes it; any other state opens it, e.g. while the
        // extend panel is open, which then closes.
        boolean show = emojiconMenu.getVisibility() != VISIBLE;
        if (show) {
            hideSoftKeyboard();
        }
        showEmojiconMenu(show);
    }

    @Override
    public void onToggleExtendClicked() {
        showExtendMenu(extendMenu.getVisibility() != VISIBLE);
    }

    @Override
    public void onToggleVoiceBtnClicked(boolean voice) {
        // Switching between voice and text closes both panels, and switching to voice also hides
        // the keyboard.
        hideExtendContainer();
        if (voice) {
            hideSoftKeyboard();
        }
    }

    @Override
    public void onEditTextClicked() {
        hideExtendContainer();
    }

    @Override
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
        // Without a listener the touch is not consumed and nothing is recorded.
        return listener != null && listener.onPressToSpeakBtnTouch(v, event);
    }
}
