/*
 * Lists followed users with avatar, nickname, sign and a follow button, and switches the follow
 * state through UpUserApi when the button is tapped. For each row, convert first checks
 * mFocusOverrides for a state set by a successful tap and falls back to the bean's focus value, so
 * a rebound row shows what the user last chose rather than the list data it was loaded with. Each
 * button is tagged with the id of the user it currently shows, which lets the asynchronous
 * response tell whether that button has since been reused for another row.
 */
package com.cylenex.norlaria.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.UserAttentionBean;
import com.cylenex.norlaria.http.api.UpUserApi;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.data.HttpDisposable;

public class MyUserAttentionAdapter extends BaseQuickAdapter<UserAttentionBean.ContentBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Maps a user id to the focus type the server last confirmed (0 or 1); entries last as long as
     * the adapter and take precedence over the bean's getFocus().
     */
    private final Map<String, Integer> mFocusOverrides = new HashMap<>();

    public MyUserAttentionAdapter(Context mContext) {
        super(R.layout.item_user_attention);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder help, UserAttentionBean.ContentBean userAttention) {
        Glide.with(mContext).load(userAttention.getAvatar())
                .apply(RequestOptions.placeholderOf(R.mipmap.avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into((RoundedImageView) help.getView(R.id.author_avatar));
        ((TextView) help.getView(R.id.author_name)).setText(userAttention.getNickName());
        // Only a null sign gets the fixed placeholder text; an empty string is shown as it is.
        if (userAttention.getSign() == null) {
            ((TextView) help.getView(R.id.tv_sign)).setText("Ta还未设置简介");
        } else {
            ((TextView) help.getView(R.id.tv_sign)).setText(userAttention.getSign());
        }
        Button focusbutton = help.getView(R.id.focus_button);
        // The tag must be set on every bind because the response callback compares it with the id
        // the request was made for.
        focusbutton.setTag(userAttention.getId());
        Integer focusOverride = mFocusOverrides.get(userAttention.getId());
        // Example: a bean with focus 2 and a stored override of 0 from an earlier unfollow gives
        // focus 0, so the plain follow style is drawn.
        int focus = focusOverride != null ? focusOverride : userAttention.getFocus();
        if (focus == 1) {
            focusbutton.setText("已关注");
            focusbutton.setTextColor(mContext.getResources().getColor(R.color.text_7459FF));
            focusbutton.setBackground(mContext.getResources().getDrawable(R.drawable.shape_button_already_focus));
        }
        if (focus == 2) {
            focusbutton.setText("互相关注");
            focusbutton.setTextColor(mContext.getResources().getColor(R.color.text_7459FF));
            focusbutton.setBackground(mContext.getResources().getDrawable(R.drawable.shape_button_already_focus));
        }
        if (focus == 0) {
            focusbutton.setText("关注");
            focusbutton.setTextColor(mContext.getResources().getColor(R.color.white));
            focusbutton.setBackground(mContext.getResources().getDrawable(R.drawable.shape_radius_22_color_7459ff));
        }
        // The choice is made from the button's current text, not the bean, so a row whose request
        // already succeeded toggles from its new state; both the followed and mutual labels send
        // type 0, and any other text sends 1.
        focusbutton.setOnClickListener(v -> {
            Button btn = (Button) v;
            if ("已关注".contentEquals(btn.getText())) {
                focusButtonClickCallback(userAttention.getId(), 0, btn, "关注", mContext.getResources().getColor(R.color.white), mContext.getResources().getDrawable(R.drawable.shape_radius_22_color_7459ff));
                return;
            }
            if ("互相关注".contentEquals(btn.getText())) {
                focusButtonClickCallback(userAttention.getId(), 0, btn, "关注", mContext.getResources().getColor(R.color.white), mContext.getResources().getDrawable(R.drawable.shape_radius_22_color_7459ff));
                return;
            }
            focusButtonClickCallback(userAttention.getId(), 1, btn, "已关注", mContext.getResources().getColor(R.color.color_7459FF), mContext.getResources().getDrawable(R.drawable.shape_button_already_focus));
        });
    }


    /**
     * Sends the follow request and, only on success, records the override and restyles the button;
     * nothing changes on screen until the server answers.
     */
    private void focusButtonClickCallback(String focusid, int focusType, Button btn, String btnName, int color, Drawable drr) {
        UpUserApi.instance().fouce(focusid, focusType, new HttpDisposable<BaseResponse<Integer>>() {
            @Override
            public void success(BaseResponse<Integer> response) {
                mFocusOverrides.put(focusid, focusType);
                // If the button now carries another user's id because its row was recycled, the
                // view is left alone, but the override is already stored, so the next bind of the
                // original user reads it.
                if (focusid == null ? btn.getTag() != null : !focusid.equals(btn.getTag())) {
                    return;
                }
                btn.setText(btnName);
                btn.setTextColor(color);
                btn.setBackground(drr);
            }
        });
    }

}
