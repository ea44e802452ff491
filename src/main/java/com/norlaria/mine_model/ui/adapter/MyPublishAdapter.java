/*
 * Lists the user's own posts as a timeline with two row layouts: type 0 shows at most one sized
 * image, and type 1 shows a nested grid of photos through PublishAdapter. Each row hides the year
 * for posts from this year. It also hides the day and month block for today's posts, or when the
 * previous entry in the data list falls on the same day, so a date appears only at the start of
 * each day group. Content longer than 100 characters is cut to 97 characters and followed by "..."
 * and a colored suffix.
 */
package com.norlaria.mine_model.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.easeui.utils.DisplayUtil;
import com.norlaria.base_model.kutils.PublishTimeUtils;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.FeedPageListBean;
import com.norlaria.mine_model.R;

import java.util.List;

public class MyPublishAdapter extends BaseMultiItemQuickAdapter<FeedPageListBean.DataDTO.ContentDTO, BaseViewHolder> {
    /**
     * Created once and reused on every bind to parse each post's image-size JSON.
     */
    private Gson gson;

    public MyPublishAdapter() {
        // The row layout is picked from each bean's getItemType(): 0 selects item_my_publish and 1
        // selects item_my_publish_more_image.
        addItemType(0, R.layout.item_my_publish);
        addItemType(1, R.layout.item_my_publish_more_image);

        gson = new Gson();
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedPageListBean.DataDTO.ContentDTO item) {

        // Every date decision below comes from this parsed createDate.
        PublishTimeUtils.TimeDate timeDate = PublishTimeUtils.getTime(item.getCreateDate());
        Log.e("TAG", "convert: " + timeDate.toString());
        if (timeDate.isThisYear()) {
            holder.getView(R.id.tv_year).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_year).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_year)).setText(timeDate.getYear() + "年");
        }

        if (timeDate.isToday()) {
            // INVISIBLE rather than GONE keeps the block's space in the layout.
            holder.getView(R.id.ly_month).setVisibility(View.INVISIBLE);
        } else {
            // Compares each post with the entry just before it in the data list. The entry at
            // index 0 has no predecessor, so it always shows its date unless it is from today.
            if (getItemPosition(item) != 0) {
                boolean isSameDay = PublishTimeUtils.isSameDay(item.getCreateDate(), getData().get(getItemPosition(item) - 1).getCreateDate());
                if (isSameDay) {
                    holder.getView(R.id.ly_month).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.ly_month).setVisibility(View.VISIBLE);
                    ((TextView) holder.getView(R.id.tv_date)).setText(timeDate.getDay());
                    ((TextView) holder.getView(R.id.tv_month)).setText(timeDate.getMonth() + "月");
                }
            } else {
                holder.getView(R.id.ly_month).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.tv_date)).setText(timeDate.getDay());
                ((TextView) holder.getView(R.id.tv_month)).setText(timeDate.getMonth() + "月");
            }
        }
        ((TextView) holder.getView(R.id.tv_time)).setText(timeDate.getHour() + ":" + timeDate.getMinute());

        if (StringUtil.isNotEmpty(item.getContent())) {
            holder.getView(R.id.tv_content).setVisibility(View.VISIBLE);

            // For example, a 150-character text keeps 97 characters, and "..." then fills indices
            // 97 to 99. The span from index 100 therefore colors only the four-character 查看全文
            // suffix, up to length 104.
            if (item.getContent().length() > 100) {
                SpannableString spannableString = new SpannableString(item.getContent().substring(0, 97) + "..." + "查看全文");
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8000")), 100, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) holder.getView(R.id.tv_content)).setText(spannableString);
                ((TextView) holder.getView(R.id.tv_content)).setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                ((TextView) holder.getView(R.id.tv_content)).setText(item.getContent());
            }
        } else {
            holder.getView(R.id.tv_content).setVisibility(View.GONE);
        }


        switch (item.getItemType()) {
            case 0:
                ImageView imageView = holder.getView(R.id.ig_show);
                // With no pictures the image is hidden. Otherwise the first entry of the size list
                // sets the view's size before Glide loads getPhotos().
                if (item.getPicNum() == 0) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    String objectStr = item.getPicInfoJsonStringArr();
                    List<FeedPageListBean.DataDTO.ImageSize> imageSize = gson.fromJson(objectStr, new TypeToken<List<FeedPageListBean.DataDTO.ImageSize>>() {
                    }.getType());
                    // A null or empty size list also hides the image, because sizing needs at
                    // least one entry.
                    if (imageSize != null && !imageSize.isEmpty()) {
                        getImageWidthAndHeight(imageSize.get(0), imageView);
                        Glide.with(getContext()).load(item.getPhotos()).into(imageView);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                // getPhotos() is split on commas into one URL per grid cell.
                List<String> otherpictures = StringTwoUtil.str2List(item.getPhotos(), ",");

                // A new PublishAdapter is created and attached on each bind of a type 1 row, so
                // the grid always shows this item's photos.
                PublishAdapter adapter = new PublishAdapter();

                ((RecyclerView) holder.getView(R.id.ry_image)).setAdapter(adapter);
                adapter.setNewData(otherpictures);
                break;
        }

    }


    /**
     * Sizes the single image. display_px is a third of the screen width after removing 90dp, and
     * the long side is capped at half the screen width.
     */
    private void getImageWidthAndHeight(FeedPageListBean.DataDTO.ImageSize imageSize, ImageView bImg) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int window_width = dm.widthPixels;
        int window_height = dm.heightPixels;
        int display_px = (window_width - DisplayUtil.dp2px(getContext(), 90)) / 3;
        int maxDisplayPx = window_width / 2;
        int imgWidth = imageSize.getImgWidth();
        int imgHeight = imageSize.getImgHeight();
        float windowScale = window_width * 1.0f / window_height;
        // A zero imgHeight makes this ratio infinite, which takes the landscape branch with height
        // display_px. A 0×0 image gives NaN, which fails both comparisons and falls through to the
        // square branch.
        float imgScale = imgWidth * 1.0f / imgHeight;
        int width = 0; //实际图片宽
        int height = 0;//实际图片高
        // Landscape example on a 1080×1920 screen with 90dp as 270px, so display_px is 270 and the
        // cap is 540: an 800×400 image gives width 540 and height max(270, 270) = 270.
        if (imgScale > 1.0f) {
            width = Math.max(display_px, imgWidth);
            width = Math.min(width, maxDisplayPx); //横图,最多为屏幕宽的一半
            height = Math.max(display_px, (int) (width / imgScale));
        } else if (imgScale < 1.0f) {
            height = Math.max((int) (display_px / windowScale), imgHeight);
            height = Math.min(height, maxDisplayPx); //竖图,高最多为屏幕宽的一半
            width = Math.max(display_px, (int) (height * imgScale));
        } else {
            width = Math.max(display_px, imgWidth);
            width = Math.min(width, maxDisplayPx);
            height = width;
        }
        // Only the fields of the view's existing layout params object are changed here.
        ViewGroup.LayoutParams layoutParams = bImg.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;

    }
}
