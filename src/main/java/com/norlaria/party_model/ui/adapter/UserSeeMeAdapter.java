/*
 * Renders a two-column grid of user cards showing an avatar, name, age and an optional line with
 * city and distance. Each bind sizes the picture from the screen width and loads the avatar with
 * Glide. It then picks the location text from the global Constants.isOpenDistance and isOpenCity
 * switches and formats the distance through kilometers.
 */
package com.norlaria.party_model.ui.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.utils.DisplayUtil;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.UserSeeMeBean;
import com.norlaria.party_model.R;

public class UserSeeMeAdapter extends BaseQuickAdapter<UserSeeMeBean.DataDTO.ContentDTO, BaseViewHolder> {

    public UserSeeMeAdapter() {
        super(R.layout.item_see_me_double);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserSeeMeBean.DataDTO.ContentDTO item) {
        DisplayMetrics dm = new DisplayMetrics();
        // 屏幕尺寸
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设备的宽度
        int sWidth = dm.widthPixels;
        //设备的高度
        int sHeight = dm.heightPixels;

        //图片占宽的二分之一
        int itemWidth = (sWidth - DisplayUtil.dp2px(getContext(), 36)) / 2;
        //图片高为屏宽的四分之三
        int itemHeight = sWidth * 3 / 4;
        //拿到itemView 的 ViewGroup.LayoutParams，这个类型事根据父控件创建的
        ViewGroup.LayoutParams params = helper.getView(R.id.ivPicture).getLayoutParams();
        //需要根据实际设计图中的宽高值更改
        params.width = itemWidth;
        // Height is 3/4 of the full screen width, not of itemWidth. On a 1080px screen that is
        // 810px, so the card is taller than it is wide.
        params.height = itemHeight;

        Glide.with(getContext()).load(item.getAvatar()).into(helper.<ImageView>getView(R.id.ivPicture));
        helper.<TextView>getView(R.id.tvNickname).setText(item.getUserName());
        // Appending an empty string turns the age into text; a bare int passed to setText would be
        // read as a string resource id.
        helper.<TextView>getView(R.id.tvAge).setText(item.getAge()+"");

        // The location line is shown when either switch is on and removed from layout when both
        // are off.
        if (Constants.isOpenDistance || Constants.isOpenCity){
            helper.getView(R.id.tvWeightHeight).setVisibility(View.VISIBLE);
            if (Constants.isOpenDistance && Constants.isOpenCity) {
                // When both switches are on but the city is empty, "未知" is shown alone and the
                // distance is dropped.
                helper.<TextView>getView(R.id.tvWeightHeight).setText(StringUtil.isNotEmpty(item.getCity())?item.getCity() + " · " + kilometers(Integer.valueOf(item.getDistance())):"未知");
            } else if (Constants.isOpenCity) {
               helper.<TextView>getView(R.id.tvWeightHeight).setText(StringUtil.isNotEmpty(item.getCity())?item.getCity():"未知");
            } else if (Constants.isOpenDistance) {
                helper.<TextView>getView(R.id.tvWeightHeight).setText(kilometers(Integer.valueOf(item.getDistance())));
            }
        }else {
            helper.getView(R.id.tvWeightHeight).setVisibility(View.GONE);
        }
    }

    /**
     * Formats a metre count. Below 1000 it prints metres; otherwise it prints whole kilometres by
     * integer division. So 999 gives 距您999m, and both 2500 and 2999 give 距您2km.
     */
    public String kilometers(int d){
        String str = "";
        if (d < 1000){
            str="距您" + d + "m";
        }else if (d >=1000){
            int c = d/1000;   //商
            str="距您" + c + "km";
        }
        return str;
    }
}
