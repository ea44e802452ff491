/*
 * Base view for one chat message row, laid out vertically at full width. Construction runs
 * initView, which lets the subclass inflate the sender or receiver layout chosen through
 * showSenderType, then looks up the shared views by fixed ids. A layout that lacks an id leaves
 * that field null, and this class checks each shared view for null before it uses it. Each time
 * the row is reused, setUpView binds a message: first the shared views, then the subclass content,
 * then the tap listeners, and last the send state, which maps the message status onto the progress
 * bar and the failed mark.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.Date;

/**
 * One message of the chat list. A subclass inflates its layout (onInflateView), finds its views
 * (onFindViewById) and binds the message (onSetUpView); this class binds what the layouts share
 * when they have it: the time label, avatar, bubble, sending progress and failed mark.
 */
public abstract class EaseChatRow extends LinearLayout {

    protected static final String TAG = EaseChatRow.class.getSimpleName();

    protected Context context;
    protected LayoutInflater inflater;
    protected EMMessage message;
    /**
     * Index of the bound message in the adapter. setUpBaseView reads position - 1 to find the
     * previous message for the time label.
     */
    protected int position;
    /**
     * Typed as Object so any adapter can be passed. Only an EaseMessageAdapter lets the row look
     * up the previous message.
     */
    protected Object adapter;
    /** The row shows a message this user sent. */
    protected boolean isSender;
    /** The row uses the sender's layout. */
    protected boolean showSenderType;
    /**
     * Replaced on every setUpView. The listeners read this field when a tap happens, so if it is
     * null, taps do nothing and long presses return false.
     */
    protected MessageListItemClickListener itemClickListener;
    /**
     * May be null. The avatar shape and bubble background are then left as the layout sets them,
     * and the avatar placeholder falls back to the library default.
     */
    protected EaseMessageListItemStyle itemStyle;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;
    /**
     * Not looked up by this class. Subclasses that show upload progress assign it in
     * onFindViewById.
     */
    protected TextView percentageView;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    protected TextView ackedView;
    protected TextView deliveredView;

    /**
     * Builds a row before any message is known: isSender only chooses the layout here, and message
     * stays null until setUpView.
     */
    public EaseChatRow(Context context, boolean isSender) {
        super(context);
        this.context = context;
        this.isSender = isSender;
        this.inflater = LayoutInflater.from(context);
        initView();
    }

    public EaseChatRow(Context context, EMMessage message, int position, Object adapter) {
        super(context);
        this.context = context;
        this.message = message;
        // A null message counts as received, so the receiver layout is inflated.
        this.isSender = message != null && message.direct() == EMMessage.Direct.SEND;
        this.position = position;
        this.adapter = adapter;
        this.inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Copied before onInflateView because subclasses choose their layout from showSenderType.
        // setUpView later recomputes isSender, but the inflated layout never changes, and this
        // field keeps recording which one it is.
        showSenderType = isSender;
        // Must run before the findViewById calls, since the views come from the layout it
        // inflates.
        onInflateView();
        timeStampView = findViewById(R.id.timestamp);
        userAvatarView = findViewById(R.id.iv_userhead);
        bubbleLayout = findViewById(R.id.bubble);
        progressBar = findViewById(R.id.progress_bar);
        statusView = findViewById(R.id.msg_status);
        ackedView = findViewById(R.id.tv_ack);
        deliveredView = findViewById(R.id.tv_delivered);
        // Runs after the shared lookups, so a subclass may already use the shared fields here.
        onFindViewById();
    }

    public boolean isSender() {
        return isSender;
    }

    /**
     * Binds a message: the shared views, the subclass's content, the taps, then the send state.
     */
    public void setUpView(EMMessage message, int position, Object adapter, MessageListItemClickListener itemClickListener,
                          EaseMessageListItemStyle itemStyle) {
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.itemClickListener = itemClickListener;
        this.itemStyle = itemStyle;
        // isSender now follows the bound message, while showSenderType keeps the layout chosen at
        // construction.
        this.isSender = message.direct() == EMMessage.Direct.SEND;
        // Shared views are bound before onSetUpView, so a subclass can override them. The send
        // state is applied last.
        setUpBaseView();
        onSetUpView();
        setClickListener();
        onViewUpdate(message);
    }

    private void setUpBaseView() {
        if (timeStampView != null) {
            EMMessage previous = null;
            // Only an EaseMessageAdapter can supply the previous message. The row at position 0,
            // or a row under any other adapter, always shows its time.
            if (adapter instanceof EaseMessageAdapter && position > 0) {
                previous = ((EaseMessageAdapter) adapter).getItem(position - 1);
            }
            // EaseDateUtils.isCloseEnough decides whether the label is shown. For the row at
            // position 5, the label is hidden when isCloseEnough(time of 5, time of 4) is true and
            // shown otherwise.
            if (previous == null || !EaseDateUtils.isCloseEnough(message.getMsgTime(), previous.getMsgTime())) {
                timeStampView.setText(EaseDateUtils.getTimestampString(context, new Date(message.getMsgTime())));
                timeStampView.setVisibility(VISIBLE);
            } else {
                timeStampView.setVisibility(GONE);
            }
        }
        // A sent message shows the logged-in user's avatar, and a received one shows the sender's.
        // If the id is null, no user info is looked up and the placeholder is shown.
        String username = isSender ? EMClient.getInstance().getCurrentUser() : message.getFrom();
        EaseUser user = username == null ? null : EaseUserUtils.getUserInfo(username);
        if (userAvatarView != null) {
            if (userAvatarView instanceof EaseImageView && itemStyle != null) {
                ((EaseImageView) userAvatarView).setShapeType(itemStyle.getAvatarShapeType());
            }
            // The placeholder is the style's default avatar, falling back to
            // R.drawable.ease_default_avatar. It is also used as Glide's error image.
            Drawable placeholder = itemStyle != null ? itemStyle.getAvatarDefaultSrc() : null;
            if (placeholder == null) {
                placeholder = context.getResources().getDrawable(R.drawable.ease_default_avatar);
            }
            if (user != null && !TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(context).load(user.getAvatar()).placeholder(placeholder).error(placeholder).into(userAvatarView);
            } else {
                // Clearing first cancels any Glide load still pending for this recycled view, so
                // it cannot replace the placeholder when it finishes.
                Glide.with(context).clear(userAvatarView);
                userAvatarView.setImageDrawable(placeholder);
            }
        }
        if (bubbleLayout != null && itemStyle != null) {
            Drawable background = isSender ? itemStyle.getItemSenderBackground() : itemStyle.getItemReceiverBackground();
            if (background != null) {
                // Drawables loaded from the same source share their state. newDrawable gives this
                // bubble its own instance, so its changes do not reach other rows that use the
                // same style drawable. A drawable without constant state is used as is.
                bubbleLayout.setBackground(background.getConstantState() != null
                        ? background.getConstantState().newDrawable() : background);
            }
        }
        // Both receipt labels are hidden on every bind, and this class never shows them again.
        if (ackedView != null) {
            ackedView.setVisibility(GONE);
        }
        if (deliveredView != null) {
            deliveredView.setVisibility(GONE);
        }
    }

    /**
     * The listeners are set again on every bind. They read message and itemClickListener when
     * tapped, so they always act on the message bound last.
     */
    private void setClickListener() {
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleClick(message);
                }
            });
            // Returning false when there is no listener leaves the long press unconsumed.
            bubbleLayout.setOnLongClickListener(v -> itemClickListener != null && itemClickListener.onBubbleLongClick(v, message));
        }
        if (statusView != null) {
            // The status mark asks the listener to resend. onMessageError makes it visible only
            // for a failed message this user sent.
            statusView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onResendClick(message);
                }
            });
        }
        if (userAvatarView != null) {
            userAvatarView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // The same id choice as for the avatar image: the current user for a sent
                    // message, the sender otherwise.
                    itemClickListener.onUserAvatarClick(isSender ? EMClient.getInstance().getCurrentUser() : message.getFrom());
                }
            });
        }
    }

    /**
     * Shows the send state of the message again.
     */
    protected void onViewUpdate(EMMessage msg) {
        // A missing status is treated the same way as CREATE.
        if (msg.status() == null) {
            onMessageCreate();
            return;
        }
        switch (msg.status()) {
            case CREATE:
                onMessageCreate();
                break;
            case SUCCESS:
                onMessageSuccess();
                break;
            case FAIL:
                onMessageError();
                break;
            case INPROGRESS:
                onMessageInProgress();
                break;
            // Any other status leaves the progress bar and mark as the previous bind left them.
            default:
                break;
        }
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    /**
     * CREATE and SUCCESS both hide the progress bar and the failed mark.
     */
    protected void onMessageCreate() {
        setStatus(GONE, GONE);
    }

    protected void onMessageSuccess() {
        setStatus(GONE, GONE);
    }

    /** A sent message that failed shows its failed mark, which resends on a tap. */
    protected void onMessageError() {
        setStatus(GONE, isSender ? VISIBLE : GONE);
    }

    /**
     * Only a message being sent shows progress. A received message hides both views.
     */
    protected void onMessageInProgress() {
        setStatus(isSender ? VISIBLE : GONE, GONE);
    }

    /**
     * The first argument sets the progress bar's visibility and the second the failed mark's.
     * Either view may be absent from the layout.
     */
    private void setStatus(int progress, int status) {
        if (progressBar != null) {
            progressBar.setVisibility(progress);
        }
        if (statusView != null) {
            statusView.setVisibility(status);
        }
    }
}
