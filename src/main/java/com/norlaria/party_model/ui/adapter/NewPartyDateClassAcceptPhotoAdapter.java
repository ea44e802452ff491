/*
 * Renders one enrolled user per tile in the meetup card's grid: avatar loaded with Glide,
 * nickname, city with distance, and age. Tapping a tile opens a chat with that user through
 * PartyRouterSingleton.
 */
package com.norlaria.party_model.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.UserMyPublishCPPageBean;
import com.norlaria.party_model.R;
import com.norlaria.party_model.singleton.PartyRouterSingleton;

public class NewPartyDateClassAcceptPhotoAdapter extends BaseQuickAdapter<UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo, BaseViewHolder> {


    public NewPartyDateClassAcceptPhotoAdapter() {
        super(R.layout.item_new_party_date_class_accept_photo_double);
    }

    private onLongClickListener listener;

    public void setListener(onLongClickListener listener) {
        this.listener = listener;
    }

    /**
     * This override only delegates to the base binding, which in turn calls convert.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo item) {
        Glide.with(getContext()).load(item.getAvatar()).into((ImageView) helper.getView(R.id.ivPicture));
        ((TextView) helper.getView(R.id.tvNickname)).setText(item.getNickName());
        ((TextView) helper.getView(R.id.tvWeightHeight)).setText(StringUtil.isNotEmpty(item.getCity()) ? item.getCity() + " " + kilometers(Integer.valueOf(item.getDistance())) : "未知");
        ((TextView) helper.getView(R.id.tvAge)).setText(item.getAge());

        helper.getView(R.id.item).setOnClickListener(v -> {
            // getInstance(1) is called before the static startService field is used, and its
            // return value is discarded.
            PartyRouterSingleton.getInstance(1);
            PartyRouterSingleton.startService.startChatActivity(getContext(), item.getUserCode(), 1, "A104");
        });

    }

    /**
     * A click callback type that carries the attendee and an integer type.
     */
    public interface onLongClickListener {

        void onClick(View view, UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo item, int type);

    }

    /**
     * Distances below 1000 are shown in metres and the rest in whole kilometres, because integer
     * division truncates. For example, 850 gives "距您850m" and 2500 gives "距您2km".
     */
    public String kilometers(int distance) {
        return distance < 1000 ? "距您" + distance + "m" : "距您" + distance / 1000 + "km";
    }
}
