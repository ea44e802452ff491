/*
 * Lists interaction notices that arrive as chat custom messages. The "category" entry in each
 * message's parameter map chooses like, comment or follow. MapToObj turns the map into the
 * matching bean, and the row is filled with the nickname, an action text with a relative time from
 * EaseDateUtils, the avatar and, for likes and comments, a cover image. Avatar taps go to the base
 * adapter's child-click listener with the row position.
 */
package com.cylenex.norlaria.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.MapToObj;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.Interactive.CommentMessageBean;
import com.cylenex.norlaria.bean.Interactive.FocusMessageBean;
import com.cylenex.norlaria.bean.Interactive.LikeMessageBean;

import java.util.Date;

public class InteractiveMessageAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> {

    private Context mContext;

    /**
     * Values compared against the "category" parameter. A message with any other value leaves the
     * name, text and images as the recycled holder last had them.
     */
    private final String LIKE_MESSAGE = "like_message";
    private final String COMMENT_MESSAGE = "comment_message";
    private final String FOCUS_MESSAGE = "focus_message";


    public InteractiveMessageAdapter(Context mContext) {
        super(R.layout.item_interactive);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, EMMessage item) {
        RoundedImageView avatar = holder.getView(R.id.cv_user);
        RoundedImageView cover = holder.getView(R.id.cv_contribution);
        TextView name = holder.getView(R.id.tv_name);
        TextView content = holder.getView(R.id.tv_content);
        // Every message given to this adapter must carry a custom body; any other body type fails
        // this cast. The category entry must also be present, because equals is called on it.
        EMCustomMessageBody body = (EMCustomMessageBody) item.getBody();
        String category = body.getParams().get("category");
        // Replaced on each bind and read at click time, so the position matches the row's current
        // place.
        holder.getView(R.id.cv_user).setOnClickListener(v -> setOnItemChildClick(v, holder.getLayoutPosition()));
        if (category.equals(LIKE_MESSAGE)) { //点赞消息
            LikeMessageBean likeMessageBean = MapToObj.mapToObj(body.getParams(), LikeMessageBean.class);
            // datetime must parse as a long, which new Date treats as epoch milliseconds. A
            // non-numeric string throws NumberFormatException.
            long datetime = Long.parseLong(likeMessageBean.getDatetime());
            name.setText(likeMessageBean.getNickName());
            content.setText("点赞了你的动态" + " " + EaseDateUtils.getTimestampString(mContext, new Date(datetime)));
            // The placeholder avatar shows while the image loads.
            Glide.with(mContext).load(likeMessageBean.getAvatar()).placeholder(R.mipmap.avatar).into(avatar);
            Glide.with(mContext).load(likeMessageBean.getCover()).into(cover);
        } else if (category.equals(COMMENT_MESSAGE)) { //评论消息
            CommentMessageBean commentMessageBean = MapToObj.mapToObj(body.getParams(), CommentMessageBean.class);
            name.setText(commentMessageBean.getNickName());
            long datetime = Long.parseLong(commentMessageBean.getDatetime());

            content.setText("评论了你的动态" + " " + EaseDateUtils.getTimestampString(mContext, new Date(datetime)));
            Glide.with(mContext).load(commentMessageBean.getAvatar()).placeholder(R.mipmap.avatar).into(avatar);
            Glide.with(mContext).load(commentMessageBean.getCover()).into(cover);
        } else if (category.equals(FOCUS_MESSAGE)) { //关注消息
            FocusMessageBean focusMessageBean = MapToObj.mapToObj(body.getParams(), FocusMessageBean.class);
            long datetime = Long.parseLong(focusMessageBean.getDatetime());
            name.setText(focusMessageBean.getNickName());
            content.setText("关注了你" + " " + EaseDateUtils.getTimestampString(mContext, new Date(datetime)));
            // Follow messages have no cover, so the cover view is cleared of whatever the recycled
            // row last loaded.
            Glide.with(mContext).load(focusMessageBean.getAvatar()).placeholder(R.mipmap.avatar).into(avatar);
            Glide.with(mContext).clear(cover);
        }

    }


}
