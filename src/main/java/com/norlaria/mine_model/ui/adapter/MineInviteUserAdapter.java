/*
 * Fills each row of an invited-users list from one content entry: the user's avatar, name and
 * creation-date text. The avatar is loaded through Glide at 40dp and cropped to a circle, and the
 * two texts are set exactly as the entry gives them.
 */
package com.norlaria.mine_model.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.http_model.bean.user.UserInviteUserListBean;
import com.norlaria.mine_model.R;

public class MineInviteUserAdapter extends BaseQuickAdapter<UserInviteUserListBean.DataDTO.ContentDTO, BaseViewHolder> {

    public MineInviteUserAdapter(){
        super(R.layout.item_my_invite_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInviteUserListBean.DataDTO.ContentDTO item) {
        ImageView avatar=helper.getView(R.id.avatar);
        // Glide is bound to the adapter's context. The override fixes the load size before the
        // circular transform runs.
        Glide.with(getContext()).load(item.getAvatar())
                .override(DensityUtil.dip2px(getContext(),40))
                .transform(new GlideCircleTransform(getContext())) //加载圆形图片
                .into(avatar);
        ((TextView)helper.getView(R.id.tv_username)).setText(item.getName());
        ((TextView)helper.getView(R.id.tv_time)).setText(item.getCreateDate());
    }
}
