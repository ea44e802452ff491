/*
 * Binds a user's dynamic feed: each ContributionBean row shows its content, like count, publish
 * date, a liked or unliked icon, an optional topic label and a cover loaded through Glide. Each
 * row also compares formatted dates of neighbouring entries in getData() to decide whether the
 * date and the bottom divider view are shown.
 */
package com.cylenex.norlaria.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.util.DateTimeUtil;

public class UserDynamicAdapter extends BaseQuickAdapter<ContributionBean,BaseViewHolder> {
    private Context context;
    public UserDynamicAdapter(Context context) {
        super(R.layout.item_dynamic_list);
        this.context=context;
    }

    /**
     * Removes through BaseQuickAdapter and then refreshes the whole list, so every visible row
     * rebinds and recomputes its date visibility against its new neighbours.
     */
    public void removePostion(int postion){
        remove(postion);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ContributionBean item) {
        TextView time=helper.getView(R.id.tv_time);
        TextView content=helper.getView(R.id.tv_content);
        RoundedImageView imageView=helper.getView(R.id.cover);
        TextView like_num=helper.getView(R.id.tv_like_num);
        TextView label=helper.getView(R.id.tv_label);
        View bottom=helper.getView(R.id.view_bottom);
        ImageView like=helper.getView(R.id.iv_like);

        content.setText(item.getContent());
        like_num.setText(item.getLikes());
        time.setText(DateTimeUtil.stampToDate(item.getPublishDate()));
        // like
        if (item.getLike()){
            like.setImageResource(R.mipmap.icon_lkes);
        }else {
            like.setImageResource(R.mipmap.icon_not_like);
        }
        // type id 标签
        if (item.getType()==0){
            label.setVisibility(View.GONE);
        }else if (item.getType()==1){
            label.setVisibility(View.VISIBLE);
        }

        // 标签内容
        if (item.getAppointmentBean()!=null){
            label.setText("#"+item.getAppointmentBean().getTopic());
        }


        Glide.with(context)
                .load(item.getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        // 与上一条同一天时隐藏时间
        if (helper.getLayoutPosition()-1==0){
            bottom.setVisibility(View.GONE);
            time.setVisibility(View.VISIBLE);
        }else {
            String time1=DateTimeUtil.stampToDate(getData().get(helper.getLayoutPosition()-1).getPublishDate());
            String time2=DateTimeUtil.stampToDate(getData().get(helper.getLayoutPosition()-2).getPublishDate());
            if (time1.equals(time2)){
                time.setVisibility(View.GONE);
                bottom.setVisibility(View.GONE);
            }else {
                bottom.setVisibility(View.VISIBLE);
                time.setVisibility(View.VISIBLE);
            }
        }

    }
}
