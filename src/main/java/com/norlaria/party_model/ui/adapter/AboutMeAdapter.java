/*
 * Binds AboutMeBean items to one row layout, showing each item's details text and an icon picked
 * by its type string. The switch matches six fixed keys, and a type outside them sets no icon.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.party_model.R;
import com.norlaria.party_model.bean.AboutMeBean;

public class AboutMeAdapter extends BaseQuickAdapter<AboutMeBean, BaseViewHolder> {

        public AboutMeAdapter() {
            super(R.layout.item_about_me);
        }

        @Override
        protected void convert(BaseViewHolder holder, AboutMeBean item) {

            ImageView iv = holder.getView(R.id.image);

            //条目
            TextView tvTitle = holder.getView(R.id.tvTitle);
            tvTitle.setText(item.getDetails());

            String s = item.getType();
            // A string switch throws NullPointerException on a null type, and an unmatched type
            // leaves the recycled ImageView showing its previous icon.
            switch (s) {
                case "hobby":
                    //爱好
                    iv.setImageResource(R.drawable.ic_about_me_hobby);
                    break;
                case "province":
                    //省份
                    iv.setImageResource(R.drawable.ic_about_me_province);
                    break;
                case "height":
                    //身高
                    iv.setImageResource(R.drawable.ic_about_me_height);
                    break;
                case "weight":
                    //体重
                    iv.setImageResource(R.drawable.ic_about_me_weight);
                    break;
                case "starSign":
                    //星座
                    iv.setImageResource(R.drawable.ic_about_me_star);
                    break;
                case "studentStatusDetail":
                    //学籍
                    iv.setImageResource(R.drawable.ic_about_me_student_status);
                    break;
            }


        }


}
