/*
 * Renders Hyphenate chat messages as rows with text, nickname, circular avatar and time. The
 * sender's profile is looked up through EaseIM's user provider using the message's from id.
 */
package com.norlaria.im_model.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.im_model.R;

import java.util.Date;

public class ItemImRecordAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> {

    /**
     * Read at bind time, so a new value only affects rows bound after it is set.
     */
    private String remarkName;

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public ItemImRecordAdapter() {
        super(R.layout.item_im_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, EMMessage item) {
        // The list must hold only text messages, because the body is cast to EMTextMessageBody.
        EMTextMessageBody emTextMessageBody = (EMTextMessageBody) item.getBody(); //内容
        EaseUser userInfo = EaseIM.getInstance().getUserProvider().getUser(item.getFrom() + ""); //聊天人用户信息
        ((TextView) holder.getView(R.id.rvContent)).setText(emTextMessageBody.getMessage() + ""); //内容

        // Received messages prefer the remark name when it is not empty. Sent messages always show
        // the provider's nickname.
        if (item.direct() == EMMessage.Direct.RECEIVE) {
            ((TextView) holder.getView(R.id.tvNickname)).setText((StringUtil.isNotEmpty(remarkName) ? remarkName : userInfo.getNickname()) + ""); //昵称
        } else {
            ((TextView) holder.getView(R.id.tvNickname)).setText(userInfo.getNickname() + ""); //昵称
        }
        // The avatar is sized to 50dp converted to pixels and cropped to a circle. The time is
        // formatted by EaseDateUtils from the message's millisecond timestamp.
        Glide.with(getContext())
                .load(userInfo.getAvatar())
                .override(DensityUtil.dip2px(getContext(), 50))
                .transform(new GlideCircleTransform(getContext()))
                .into((ImageView) holder.getView(R.id.ivPhoto)); //头像
        ((TextView) holder.getView(R.id.tvTime)).setText(EaseDateUtils.getTimestampString(getContext(), new Date(item.getMsgTime()))); //时间


    }
}
