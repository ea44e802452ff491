/*
 * Binds conversation search results to rows of the chat history layout, one EaseConversationInfo
 * per row wrapping an EMConversation. convert reads the conversation's ext field as JSON for pin
 * state and remark name, and picks a label and avatar from the conversation ID. It then lets the
 * SDK's conversation and user providers override those, and fills the preview, time, failure mark,
 * unread badge, mute marker and online state. The badge goes through showUnreadNum, which uses
 * handleBigNum for its text and showUnreadRight to choose the visible counter.
 */
package com.cylenex.norlaria.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.bean.ExtFieldBean;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.provider.EaseConversationInfoProvider;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.EaseStringUtil;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.cylenex.norlaria.R;

import java.util.Date;

/**
 * 搜索会话列表适配器
 */
public class ChatSearchAdapter extends BaseQuickAdapter<EaseConversationInfo, ChatSearchAdapter.ViewHolder> {
    /**
     * The base adapter inflates ease_item_row_chat_history for each new ViewHolder.
     */
    public ChatSearchAdapter(){
        super(R.layout.ease_item_row_chat_history);
    }

    /**
     * Delegates unchanged to the base adapter, which inflates the constructor's row layout and
     * wraps it in this adapter's ViewHolder type.
     */
    @Override
    protected ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }

    /**
     * Fills one reused row, so most views get a value on both sides of each branch. Steps run in a
     * fixed order: default name and avatar, provider overrides, badge, then mute. Mute must follow
     * the badge because it hides the right counter that showUnreadNum may have just shown.
     */
    @Override
    protected void convert(ChatSearchAdapter.ViewHolder holder, EaseConversationInfo bean) {

        // getInfo must hold an EMConversation; any other object makes this cast throw
        // ClassCastException.
        EMConversation info = (EMConversation) bean.getInfo();

        Context context = getContext();
        //会话ID
        String conversationId = info.conversationId();
        //自用字段
        String extField = info.getExtField();

        // On the empty and all-digit paths a fresh ExtFieldBean is used, and the pin flag stays
        // false unless JSON parsing sets it.
        ExtFieldBean extFieldBean = null;
        boolean isTopConversation = false;
        if(!TextUtils.isEmpty(extField)){
            // A value made only of digits is not parsed, so "12345" gives a default ExtFieldBean
            // and an unpinned row, while JSON text goes to Gson.
            if(!TextUtils.isDigitsOnly(extField)){
                //不是纯数字执行
                Gson gson = new Gson();
                extFieldBean = gson.fromJson(extField, ExtFieldBean.class);
                // Only the parsed JSON can mark the row as pinned, which selects the pinned
                // background set just below.
                isTopConversation = extFieldBean.isTop();
            }else {
                //是纯数字
                extFieldBean = new ExtFieldBean();
            }
        }else {
            //空字符串时
            extFieldBean = new ExtFieldBean();
        }

        // conversation is top
        holder.listIteaseLayout.setBackground(isTopConversation ? ContextCompat.getDrawable(context,R.drawable.ease_conversation_top_bg) : null);

        //不显示被@提示
        holder.mentioned.setVisibility(View.GONE);

        // The fixed IDs "interact_msg" and "system_msg" get a localized label and their own icon;
        // any other ID shows the raw conversation ID and the default avatar until the user
        // provider replaces them.
        String username = null;
        // Kept in a variable because it is also the error fallback for the type-avatar load below.
        int avatarRes;
        if(conversationId.equals("interact_msg")){
            username = context.getString(R.string.interact_msg);
            avatarRes = R.drawable.icon_interactive;
            holder.avatar.setImageResource(avatarRes);
        }else if(conversationId.equals("system_msg")){
            username = context.getString(R.string.system_msg);
            avatarRes = R.drawable.ic_ease_system_message;
            holder.avatar.setImageResource(avatarRes);
        }else {
            avatarRes = R.drawable.ease_default_avatar;
            holder.avatar.setImageResource(avatarRes);
            username = conversationId;
        }

        holder.name.setText(username);

        // If the app registered a conversation info provider that returns an avatar for this
        // conversation type, looked up by the enum name, Glide loads it over the resource set
        // above and falls back to avatarRes on failure.
        EaseConversationInfoProvider conversationInfoProvider = EaseIM.getInstance().getConversationInfoProvider();
        if(conversationInfoProvider != null) {
            Drawable defaultTypeAvatar = conversationInfoProvider.getDefaultTypeAvatar(info.getType().name());
            if (defaultTypeAvatar != null) {
                RequestBuilder<Drawable> defaultTypeAvatarRequestBuilder = Glide.with(holder.mContext)
                        .load(defaultTypeAvatar)
                        .error(avatarRes);
                defaultTypeAvatarRequestBuilder.into(holder.avatar);
            }
        }

        //单人聊天判断
        if(info.getType() ==  EMConversation.EMConversationType.Chat){
            // Only one-to-one chats reach here; a missing provider, an unknown user or an empty
            // nickname keeps the label chosen above.
            EaseUserProfileProvider userProvider = EaseIM.getInstance().getUserProvider();
            if(userProvider != null) {
                EaseUser user = userProvider.getUser(conversationId);
                if(user != null) {
                    // The label changes only when the user has a nickname; fixed IDs still keep
                    // their localized labels, and other IDs prefer the ext field's remark name
                    // over the nickname.
                    if(!TextUtils.isEmpty(user.getNickname())) {
                        if(conversationId.equals("interact_msg")){
                            holder.name.setText(context.getString(R.string.interact_msg));
                        }else if(conversationId.equals("system_msg")){
                            holder.name.setText(context.getString(R.string.system_msg));
                        }else {
                            if (extFieldBean != null && EaseStringUtil.isNotBlank(extFieldBean.getRemarkName())) {
                                holder.name.setText(extFieldBean.getRemarkName());
                            } else {
                                holder.name.setText(user.getNickname());
                            }
                        }

                    }
                    //头像
                    if (!TextUtils.isEmpty(user.getAvatar())) {
                        // The avatar changes only when the user has a non-empty avatar value;
                        // fixed IDs then load bundled icons, and the system icon here differs from
                        // the one set earlier.
                        if (conversationId.equals("interact_msg")) {
                            RequestBuilder<Drawable> defaultTypeAvatarRequestBuilder = Glide.with(holder.mContext)
                                    .load(R.drawable.icon_interactive)
                                    .error(R.drawable.icon_interactive);
                            defaultTypeAvatarRequestBuilder.into(holder.avatar);
                        } else if (conversationId.equals("system_msg")) {
                            RequestBuilder<Drawable> defaultTypeAvatarRequestBuilder = Glide.with(holder.mContext)
                                    .load(R.drawable.icon_system_msg)
                                    .error(R.drawable.icon_system_msg);
                            defaultTypeAvatarRequestBuilder.into(holder.avatar);

                        } else {
                            // Whatever drawable the ImageView holds at this moment is reused as
                            // the error image for the user's avatar URL.
                            Drawable drawable = holder.avatar.getDrawable();
                            RequestBuilder<Drawable> defaultTypeAvatarRequestBuilder = Glide.with(holder.mContext)
                                    .load(user.getAvatar())
                                    .error(drawable);
                            defaultTypeAvatarRequestBuilder.into(holder.avatar);
                        }
                    }
                }
            }
        }

        // A newly attended conversation shows the newBigFire marker in place of both unread
        // counters.
        if (bean.isNewAttend()) {
            holder.mUnreadMsgNumber.setVisibility(View.GONE);
            holder.unreadMsgNumberRight.setVisibility(View.GONE);
            holder.newBigFire.setVisibility(View.VISIBLE);
        } else {
            holder.newBigFire.setVisibility(View.GONE);
            showUnreadNum(holder,info.getUnreadMsgCount());
        }

        //最后一条消息显示
        EMMessage lastMessage = info.getLastMessage();
        if (lastMessage != null) {
            //发送消息
            if (lastMessage.direct() == EMMessage.Direct.SEND) {
                // Sent messages, and received ones in the other branches, use #66000000, which is
                // black with alpha 0x66 of 0xFF, about 40% opacity.
                holder.message.setTextColor(Color.parseColor("#66000000"));
            } else {
                //接收消息

                if (lastMessage.getType() == EMMessage.Type.CUSTOM) {
                    EMCustomMessageBody msgBody = (EMCustomMessageBody) lastMessage.getBody();
                    // A received custom message with event "agreement_reply_msg" is red only while
                    // unread; once read it uses the gray color.
                    if ("agreement_reply_msg".equals(msgBody.event()) && lastMessage.isUnread()) {
                        holder.message.setTextColor(Color.RED);
                    } else {
                        holder.message.setTextColor(Color.parseColor("#66000000"));
                    }
                } else {
                    holder.message.setTextColor(Color.parseColor("#66000000"));
                }
            }

            // The preview is the SDK's message digest passed through the smiley text helper.
            holder.message.setText(EaseSmileUtils.getSmiledText(context,
                    EaseCommonUtils.getMessageDigest(lastMessage, context)));

            // The message time is treated as milliseconds, since it goes straight into a Date.
            holder.time.setText(EaseDateUtils.getTimestampString(context, new Date(lastMessage.getMsgTime())));
            //发送消息失败
            if (lastMessage.direct() == EMMessage.Direct.SEND && lastMessage.status() == EMMessage.Status.FAIL) {
                // The failure mark shows only for messages this user sent whose status is FAIL;
                // received messages never show it.
                holder.mMsgState.setVisibility(View.VISIBLE);
            } else {
                holder.mMsgState.setVisibility(View.GONE);
            }
        } else {
            // Clears the preview and time so a reused row keeps nothing from the conversation it
            // showed before.
            holder.message.setText("");
            holder.time.setText("");
            holder.mMsgState.setVisibility(View.GONE);
        }

        // message ring disabled: show mute icon
        if(!EaseCommonUtils.isEnableMsgRing(context, EMClient.getInstance().getCurrentUser(),info.conversationId())){
            holder.notDisturb.setVisibility(View.VISIBLE);
            // Muted rows show notDisturbNew as a plain marker whenever at least one message is
            // unread, instead of a number.
            if (info.getUnreadMsgCount() > 0) {
                holder.notDisturbNew.setVisibility(View.VISIBLE);
            } else {
                holder.notDisturbNew.setVisibility(View.GONE);
            }
            // Hides the right counter that showUnreadNum may have shown. convert never leaves the
            // left counter visible, so a muted row shows no count.
            holder.unreadMsgNumberRight.setVisibility(View.GONE);
        } else {
            holder.notDisturb.setVisibility(View.GONE);
            holder.notDisturbNew.setVisibility(View.GONE);
        }

        //在线时显示在线状态
        if(bean.isOnLine() != null){
            // isOnLine is a String: only the exact value "online" shows lvStealth and tvSelected,
            // while null or any other value hides both.
            if(bean.isOnLine().equals("online")){
                holder.lvStealth.setVisibility(View.VISIBLE);
                holder.tvSelected.setVisibility(View.VISIBLE);
            }else {
                holder.lvStealth.setVisibility(View.GONE);
                holder.tvSelected.setVisibility(View.GONE);
            }
        }else {
            holder.lvStealth.setVisibility(View.GONE);
            holder.tvSelected.setVisibility(View.GONE);
        }


    }

    //更新未读消息
    public void showUnreadNum(ViewHolder holder,int unreadMsgCount) {
        // A count above zero puts the same text in both counters and shows only the right one, so
        // 5 shows "5" on the right; zero or a negative count hides both.
        if (unreadMsgCount > 0) {
            holder.mUnreadMsgNumber.setText(handleBigNum(unreadMsgCount));
            holder.unreadMsgNumberRight.setText(handleBigNum(unreadMsgCount));
            showUnreadRight(holder,true);
        } else {
            holder.mUnreadMsgNumber.setVisibility(View.GONE);
            holder.unreadMsgNumberRight.setVisibility(View.GONE);
        }
    }
    /**
     * true shows only unreadMsgNumberRight and false shows only mUnreadMsgNumber, so exactly one
     * counter is visible after either call.
     */
    public void showUnreadRight(ViewHolder holder,boolean isRight) {
        if (isRight) {
            holder.mUnreadMsgNumber.setVisibility(View.GONE);
            holder.unreadMsgNumberRight.setVisibility(View.VISIBLE);
        } else {
            holder.mUnreadMsgNumber.setVisibility(View.VISIBLE);
            holder.unreadMsgNumberRight.setVisibility(View.GONE);
        }
    }

    /**
     * Caps the badge text: 99 gives "99", and 100 or more gives "99+"; negative values come back
     * as their own digits.
     */
    public String handleBigNum(int unreadMsgCount){
        if(unreadMsgCount <= 99){
            return  String.valueOf(unreadMsgCount);
        }else {
            return  "99+";
        }
    }

    /**
     * Holds one row's views, looked up once by findView when the row is created and reused for
     * every conversation bound to that row.
     */
    public class ViewHolder extends BaseViewHolder {

        /**
         * The row view's context, used as the Glide context in convert.
         */
        public Context mContext;

        /**
         * Root layout whose background marks a pinned conversation.
         */
        public ConstraintLayout listIteaseLayout;
        public EaseImageView avatar;
        public TextView mUnreadMsgNumber;//未读消息数
        /**
         * The counter that convert actually shows for unread messages.
         */
        public TextView unreadMsgNumberRight;
        public TextView name;//用户名
        public TextView time;//时间
        public ImageView mMsgState;//消息状态
        public TextView mentioned;//被@提示
        public TextView message;//消息内容
        public ImageView notDisturb;//消息免打扰提示
        /**
         * Shown next to notDisturb when a muted conversation has unread messages.
         */
        public TextView notDisturbNew;//消息免打扰提示
        public ImageView btAgree;
        //在线才显示
        public LinearLayout lvStealth;
        public CheckBox ivUser;
        /**
         * Shown together with lvStealth only for online users.
         */
        public TextView tvSelected;

        //会议
        public LinearLayout lv_meeting_status;
        public TextView tv_meeting_status;
        /**
         * Shown instead of both counters for a newly attended conversation.
         */
        public TextView newBigFire;

        /**
         * The item view's background as inflated, captured once in the constructor.
         */
        private final Drawable bgDrawable;

        public ViewHolder(View itemView) {
            super(itemView);

            mContext = itemView.getContext();
            listIteaseLayout = findView(R.id.list_itease_layout);
            avatar = findView(R.id.avatar);
            mUnreadMsgNumber = findView(R.id.unread_msg_number);
            unreadMsgNumberRight = findView(R.id.unread_msg_number_right);
            name = findView(R.id.name);
            time = findView(R.id.time);
            mMsgState = findView(R.id.msg_state);
            mentioned = findView(R.id.mentioned);
            message = findView(R.id.message);
            notDisturb = findView(R.id.notDisturb);
            notDisturbNew = findView(R.id.notDisturbNew);
            btAgree = findView(R.id.btAgree);
            //在线才显示
            lvStealth = findView(R.id.lvStealth);
            ivUser = findView(R.id.ivUser);
            tvSelected = findView(R.id.tvSelected);
            lv_meeting_status = findView(R.id.lv_meeting_status);
            tv_meeting_status = findView(R.id.tv_meeting_status);
            newBigFire = findView(R.id.newBigFire);
            // The avatar style is applied once per holder, not on every bind.
            EaseUserUtils.setUserAvatarStyle(avatar);
            bgDrawable = itemView.getBackground();
        }

    }


}
