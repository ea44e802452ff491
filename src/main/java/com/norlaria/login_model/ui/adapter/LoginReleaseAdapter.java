/*
 * Shows image slots in two layouts, and each item's type picks its layout. Type 0 is a placeholder
 * whose look depends only on its row position. Type 1 shows the image at the item's URL, loaded
 * with Glide into IvCover. The constructor registers which layout belongs to each type, and
 * convert then fills the views of that layout.
 */
package com.norlaria.login_model.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.login_model.R;
import com.norlaria.login_model.bean.LoginReleaseBean;

public class LoginReleaseAdapter extends BaseMultiItemQuickAdapter<LoginReleaseBean, BaseViewHolder> {
    public LoginReleaseAdapter() {
        // Types 0 and 1 must match the values LoginReleaseBean.getItemType returns; any other type
        // has no layout registered here.
        addItemType(0, R.layout.item_login_release_unselected);
        addItemType(1, R.layout.item_login_release_select);
    }


    @Override
    protected void convert(BaseViewHolder helper, LoginReleaseBean item) {
        int position = helper.getLayoutPosition();
        int viewType = item.getItemType();
        switch (viewType) {
            case 0:
                // Placeholder styling is keyed by layout position, not by item data. Row 0 gets
                // the red background and photo icon, row 1 the orange background and grounds icon,
                // and every row from 2 onward the orange_two background and life icon. Reordering
                // the list therefore changes which placeholder each row shows.
                switch (position) {
                    case 0:
                        helper.<LinearLayout>getView(R.id.lvBackground).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_16dp_red_whole));
                        helper.<ImageView>getView(R.id.imIcon).setBackground(getContext().getDrawable(R.drawable.ic_base_photo));
                        helper.<TextView>getView(R.id.tvTitle).setTextColor(getContext().getResources().getColor(R.color.base_black_FF1A0C0A));
                        helper.<TextView>getView(R.id.tvTitle).setText("头像");
                        helper.<TextView>getView(R.id.tvTitleTwo).setText("");
                        break;
                    case 1:
                        helper.<LinearLayout>getView(R.id.lvBackground).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_16dp_orange_whole));
                        helper.<ImageView>getView(R.id.imIcon).setBackground(getContext().getDrawable(R.drawable.ic_login_grounds));
                        helper.<TextView>getView(R.id.tvTitle).setText("近照");
                        helper.<TextView>getView(R.id.tvTitle).setTextColor(getContext().getResources().getColor(R.color.base_black_FF1A0C0A));
                        break;
                    default:
                        helper.<LinearLayout>getView(R.id.lvBackground).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_16dp_orange_two_whole));
                        helper.<ImageView>getView(R.id.imIcon).setBackground(getContext().getDrawable(R.drawable.ic_login_life));
                        helper.<TextView>getView(R.id.tvTitle).setText("生活照");
                        helper.<TextView>getView(R.id.tvTitle).setTextColor(getContext().getResources().getColor(R.color.base_black_FF1A0C0A));
                        break;
                }
                break;
            case 1:
                // Type-1 rows take their content only from the item, so unlike placeholders they
                // do not depend on their position.
                Glide.with(getContext()).load(item.getUrl()).into(helper.<ImageView>getView(R.id.IvCover));
                break;
            default:
                break;
        }


    }
}
