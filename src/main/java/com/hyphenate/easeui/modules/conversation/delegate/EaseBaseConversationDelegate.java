package com.hyphenate.easeui.modules.conversation.delegate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.ExtFieldBean;
import com.hyphenate.easeui.bean.InfoEvent;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationSetStyle;
import com.hyphenate.easeui.provider.EaseConversationInfoProvider;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.EaseStringUtil;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

/**
 * Draws a conversation row: name (the remark name, the nickname, or the reserved titles of the
 * interaction and system conversations), avatar, last message and its time, unread count, mute,
 * online mark, and the check box of the multi-select mode. A ticked or cleared box posts 4444
 * when every row is now ticked, else 3333.
 */
public abstract class EaseBaseConversationDelegate {

    private static final Gson gson = new Gson();
    private EaseConversationSetStyle setStyle = new EaseConversationSetStyle();

    protected abstract boolean isDefSelect();

    protected abstract boolean isSelectAll();

    protected abstract boolean isRevokeSelectAll();

    /** The adapter whose rows the multi-select mode counts. */
    protected abstract RecyclerView.Adapter<?> getSelectAdapter();

    /** Extra binding of the subclass (its own buttons). */
    protected abstract void onBindRow(ViewHolder holder, EMConversation conversation);

    public void setSetStyle(EaseConversationSetStyle setStyle) {
        this.setStyle = setStyle;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_item_row_chat_history, parent, false);
        return new ViewHolder(view);
    }

    public void onBindViewHolder(ViewHolder holder, int position, EaseConversationInfo bean) {
        Context context = holder.itemView.getContext();
        EMConversation info = (EMConversation) bean.getInfo();
        String conversationId = info.conversationId();
        ExtFieldBean extFieldBean = readExt(info.getExtField());

        holder.listIteaseLayout.setBackground(bean.isTop() ? ContextCompat.getDrawable(context, R.drawable.ease_conversation_top_bg) : null);
        holder.mentioned.setVisibility(View.GONE);

        int avatarRes;
        String name;
        if ("interact_msg".equals(conversationId)) {
            name = context.getString(R.string.interact_msg);
            avatarRes = R.drawable.icon_interactive;
        } else if ("system_msg".equals(conversationId)) {
            name = context.getString(R.string.system_msg);
            avatarRes = R.drawable.ic_ease_system_message;
        } else {
            name = conversationId;
            avatarRes = R.drawable.ease_default_avatar;
        }
        Glide.with(context).clear(holder.avatar);
        holder.avatar.setImageResource(avatarRes);
        EaseConversationInfoProvider infoProvider = EaseIM.getInstance().getConversationInfoProvider();
        if (infoProvider != null) {
            Drawable typeAvatar = infoProvider.getDefaultTypeAvatar(info.getType().name());
            if (typeAvatar != null) {
                holder.avatar.setImageDrawable(typeAvatar);
            }
        }
        if (avatarRes == R.drawable.ease_default_avatar) {
            EaseUser user = EaseUserUtils.getUserInfo(conversationId);
            if (user != null) {
                if (!TextUtils.isEmpty(user.getNickname())) {
                    name = user.getNickname();
                }
                if (!TextUtils.isEmpty(user.getAvatar())) {
                    Glide.with(context).load(user.getAvatar()).error(holder.avatar.getDrawable()).into(holder.avatar);
                }
            }
            if (extFieldBean != null && EaseStringUtil.isNotBlank(extFieldBean.getRemarkName())) {
                name = extFieldBean.getRemarkName();
            }
        }
        holder.name.setText(name);

        int unread = info.getUnreadMsgCount();
        if (bean.isNewAttend()) {
            holder.mUnreadMsgNumber.setVisibility(View.GONE);
            holder.unreadMsgNumberRight.setVisibility(View.GONE);
            holder.newBigFire.setVisibility(View.VISIBLE);
        } else {
            holder.newBigFire.setVisibility(View.GONE);
            String count = unread > 99 ? "99+" : String.valueOf(unread);
            holder.mUnreadMsgNumber.setText(count);
            holder.unreadMsgNumberRight.setText(count);
            boolean right = setStyle.getUnreadDotPosition() == EaseConversationSetStyle.UnreadDotPosition.RIGHT;
            holder.mUnreadMsgNumber.setVisibility(unread > 0 && !right ? View.VISIBLE : View.GONE);
            holder.unreadMsgNumberRight.setVisibility(unread > 0 && right ? View.VISIBLE : View.GONE);
        }

        EMMessage lastMessage = info.getLastMessage();
        if (lastMessage != null) {
            boolean highlight = lastMessage.direct() == EMMessage.Direct.RECEIVE && lastMessage.isUnread()
                    && lastMessage.getBody() instanceof EMCustomMessageBody
                    && "agreement_reply_msg".equals(((EMCustomMessageBody) lastMessage.getBody()).event());
            holder.message.setTextColor(highlight ? Color.RED : Color.parseColor("#66000000"));
            holder.message.setText(EaseSmileUtils.getSmiledText(context, EaseCommonUtils.getMessageDigest(lastMessage, context)));
            holder.time.setText(EaseDateUtils.getTimestampString(context, new Date(lastMessage.getMsgTime())));
            boolean failed = lastMessage.direct() == EMMessage.Direct.SEND && lastMessage.status() == EMMessage.Status.FAIL;
            holder.mMsgState.setVisibility(failed ? View.VISIBLE : View.GONE);
        } else {
            holder.message.setText("");
            holder.time.setText("");
            holder.mMsgState.setVisibility(View.GONE);
        }

        if (!EaseCommonUtils.isEnableMsgRing(context, EMClient.getInstance().getCurrentUser(), conversationId)) {
            holder.notDisturb.setVisibility(View.VISIBLE);
            holder.notDisturbNew.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            holder.unreadMsgNumberRight.setVisibility(View.GONE);
            holder.mUnreadMsgNumber.setVisibility(View.GONE);
        } else {
            holder.notDisturb.setVisibility(View.GONE);
            holder.notDisturbNew.setVisibility(View.GONE);
        }

        boolean online = "online".equals(bean.isOnLine());
        holder.lvStealth.setVisibility(online ? View.VISIBLE : View.GONE);
        holder.tvSelected.setVisibility(online ? View.VISIBLE : View.GONE);
        holder.lvMeetingStatus.setVisibility(View.GONE);

        bindSelect(holder, bean);
        onBindRow(holder, info);
    }

    private void bindSelect(ViewHolder holder, EaseConversationInfo bean) {
        holder.ivUser.setOnCheckedChangeListener(null);
        if (!isDefSelect()) {
            holder.ivUser.setVisibility(View.GONE);
            bean.setSelect(false);
            return;
        }
        if (isSelectAll()) {
            bean.setSelect(true);
        } else if (isRevokeSelectAll()) {
            bean.setSelect(false);
        }
        holder.ivUser.setVisibility(View.VISIBLE);
        holder.ivUser.setChecked(bean.isSelect());
        holder.ivUser.setOnCheckedChangeListener((button, checked) -> {
            bean.setSelect(checked);
            EventBus.getDefault().post(new InfoEvent<>(allSelected() ? 4444 : 3333, null));
        });
    }

    private boolean allSelected() {
        RecyclerView.Adapter<?> adapter = getSelectAdapter();
        if (!(adapter instanceof com.hyphenate.easeui.modules.conversation.EaseConversationListAdapter)) {
            return false;
        }
        List<EaseConversationInfo> data = ((com.hyphenate.easeui.modules.conversation.EaseConversationListAdapter) adapter).getData();
        if (data == null || data.isEmpty()) {
            return false;
        }
        for (EaseConversationInfo info : data) {
            if (!info.isSelect()) {
                return false;
            }
        }
        return true;
    }

    /** The app's ext JSON of a conversation; a bare timestamp or nothing gives an empty one. */
    static ExtFieldBean readExt(String ext) {
        if (TextUtils.isEmpty(ext) || TextUtils.isDigitsOnly(ext)) {
            return new ExtFieldBean();
        }
        try {
            ExtFieldBean bean = gson.fromJson(ext, ExtFieldBean.class);
            return bean == null ? new ExtFieldBean() : bean;
        } catch (Exception e) {
            return new ExtFieldBean();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View listIteaseLayout;
        public final EaseImageView avatar;
        public final TextView mUnreadMsgNumber;
        public final TextView unreadMsgNumberRight;
        public final TextView name;
        public final TextView time;
        public final ImageView mMsgState;
        public final TextView mentioned;
        public final TextView message;
        public final ImageView notDisturb;
        public final TextView notDisturbNew;
        public final ImageView btAgree;
        public final LinearLayout lvStealth;
        public final CheckBox ivUser;
        public final TextView tvSelected;
        public final LinearLayout lvMeetingStatus;
        public final TextView newBigFire;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            listIteaseLayout = itemView.findViewById(R.id.list_itease_layout);
            avatar = itemView.findViewById(R.id.avatar);
            mUnreadMsgNumber = itemView.findViewById(R.id.unread_msg_number);
            unreadMsgNumberRight = itemView.findViewById(R.id.unread_msg_number_right);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
            mMsgState = itemView.findViewById(R.id.msg_state);
            mentioned = itemView.findViewById(R.id.mentioned);
            message = itemView.findViewById(R.id.message);
            notDisturb = itemView.findViewById(R.id.notDisturb);
            notDisturbNew = itemView.findViewById(R.id.notDisturbNew);
            btAgree = itemView.findViewById(R.id.btAgree);
            lvStealth = itemView.findViewById(R.id.lvStealth);
            ivUser = itemView.findViewById(R.id.ivUser);
            tvSelected = itemView.findViewById(R.id.tvSelected);
            lvMeetingStatus = itemView.findViewById(R.id.lv_meeting_status);
            newBigFire = itemView.findViewById(R.id.newBigFire);
            EaseUserUtils.setUserAvatarStyle(avatar);
        }
    }
}
