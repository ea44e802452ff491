/*
 * Builds rows for a list of raffle tasks: an icon, the task content, a line stating how many draw
 * chances the reward gives, and an action button. The button's colour comes from the remaining
 * count and the task type, and its text comes from the type alone.
 */
package com.norlaria.mine_model.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.ActivityTaskListBean;
import com.norlaria.mine_model.R;

public class MineRaffleAdapter extends BaseQuickAdapter<ActivityTaskListBean.DataDTO, BaseViewHolder> {
    public MineRaffleAdapter() {
        super(R.layout.item_mine_raffle);
    }
    /**
     * The button stays pink while tasks remain (residue not zero) or for any invite task
     * regardless of its count. Only a non-invite task with nothing left turns grey. The type must
     * not be null, since equals and the switch both use it.
     */
    @Override
    protected void convert(BaseViewHolder helper, ActivityTaskListBean.DataDTO item) {
        Glide.with(getContext()).load(item.getIcon()).into(((ImageView) helper.getView(R.id.ivIcon)));
        ((TextView) helper.getView(R.id.tvTitle)).setText(item.getContent());
        //当position为0的时候设置为隐藏
        if (helper.getPosition() == 0) {
            ((TextView) helper.getView(R.id.TvUnderline)).setVisibility(View.GONE);
        } else {
            ((TextView) helper.getView(R.id.TvUnderline)).setVisibility(View.VISIBLE);
        }
        //判断每日任务是否完成
        if (item.getResidueTally() != 0 || item.getType().equals("invite")) {
            ((TextView) helper.getView(R.id.tvBringForward)).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_22dp_pink_whole));
        } else {
            ((TextView) helper.getView(R.id.tvBringForward)).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_22dp_grey_whole));
        }
        ((TextView) helper.getView(R.id.tvTitleTwo)).setText("获得"+item.getReward()+"次抽奖机会");
        // Types other than the five listed keep whatever button text the view already had. The
        // three share types all show the same share label.
        switch (item.getType()) {
            case "check-in":
                ((TextView) helper.getView(R.id.tvBringForward)).setText("签到");
                break;
            case "invite":
                ((TextView) helper.getView(R.id.tvBringForward)).setText("邀请");
                break;
            case "share-dating":
            case "share-info":
            case "share-activity":
                ((TextView) helper.getView(R.id.tvBringForward)).setText("分享");
                break;
        }
    }
}
