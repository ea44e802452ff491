/*
 * Renders a user's profile page as one list. The row of type 2 is a header filled from the profile
 * object passed to the constructor, and rows of types 0 and 1 are feed posts with a single sized
 * image or an image grid. Post rows share a date block that is hidden when a post falls on the
 * same day as the row above, and long text is cut with a colored tail. Each post's
 * delete-or-report icon depends on whether the given uid matches the profile id.
 * getImageWidthAndHeight sizes the single image from the screen metrics.
 */
package com.norlaria.party_model.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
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
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.PublishTimeUtils;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.others.UserOtherBean;
import com.norlaria.http_model.bean.user.FeedPageListBean;
import com.norlaria.party_model.R;

import java.util.List;

public class PartyDynamicListAdapter extends BaseMultiItemQuickAdapter<FeedPageListBean.DataDTO.ContentDTO, BaseViewHolder> {

    /**
     * Id compared with the profile id to pick the delete icon (own profile) or the report icon.
     */
    private String mUid;
    /**
     * Profile shown in the header row. Post rows also read its id for the icon choice, so it is
     * dereferenced on every bind.
     */
    private UserOtherBean.DataDTO mDataBean;
    /**
     * One Gson instance, reused to parse each single-image post's size JSON.
     */
    private Gson gson;

    /**
     * Registers the three row types against their layouts; each item's getItemType() decides which
     * layout it is inflated with.
     */
    public PartyDynamicListAdapter(UserOtherBean.DataDTO mDataBean, String mUid) {
        //item type, layout
        addItemType(0, R.layout.item_my_publish);
        addItemType(1, R.layout.item_my_publish_more_image);
        addItemType(2, R.layout.item_dynamic_head);
        gson = new Gson();
        this.mDataBean = mDataBean;
        this.mUid = mUid;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedPageListBean.DataDTO.ContentDTO item) {

        // Type 2 ignores the item itself and draws everything from mDataBean.
        if (item.getItemType() == 2) {

            //头像
            Glide.with(getContext()).load(mDataBean.getAvatar())
                    .into((ImageView) helper.getView(R.id.ig_head));
            ((TextView) helper.getView(R.id.tv_name)).setText(mDataBean.getUserName());
            // Only the exact string "男" gets the blue age badge; any other value, including empty,
            // gets the pink one.
            if (mDataBean.getSex().equals("男")) {
                ((TextView) helper.getView(R.id.tv_age)).setTextColor(getContext().getResources().getColor(R.color.base_blue_FF1A8CFF));
                ((TextView) helper.getView(R.id.tv_age)).setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_4dp_blue_whole));
            } else {
                ((TextView) helper.getView(R.id.tv_age)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                ((TextView) helper.getView(R.id.tv_age)).setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_4dp_pink_whole));
            }

            //希望关系（缘分）
            if (StringUtil.isNotEmpty(mDataBean.getHopeful())) {
                ((TextView) helper.getView(R.id.tv_hope)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_hope)).setText(mDataBean.getHopeful() + "");
            } else {
                ((TextView) helper.getView(R.id.tv_hope)).setVisibility(View.GONE);
            }

            //个人介绍
            if (StringUtil.isNotEmpty(mDataBean.getSign())) {
                ((TextView) helper.getView(R.id.tv_introduction)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_introduction)).setText(mDataBean.getSign());
            } else {
                ((TextView) helper.getView(R.id.tv_introduction)).setVisibility(View.GONE);
            }

            //距离或地址
            if (!Constants.isOpenDistance & !Constants.isOpenCity) {
                // The two location flags give four cases. Neither flag hides the text. Both flags
                // show "region · distance", falling back to "未知" when the region is empty. City
                // alone shows the region or "未知", and distance alone shows the formatted distance.
                helper.getView(R.id.tvReduceAddress).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tvReduceAddress).setVisibility(View.VISIBLE);
                if (Constants.isOpenDistance & Constants.isOpenCity) {
                    ((TextView) helper.getView(R.id.tvReduceAddress)).setText(StringUtil.isNotEmpty(mDataBean.getIpRegion()) ? mDataBean.getIpRegion() + " · " +
                            StringUtil.kilometers(mDataBean.getDistance()) : "未知");
                } else if (Constants.isOpenCity) {
                    ((TextView) helper.getView(R.id.tvReduceAddress)).setText(StringUtil.isNotEmpty(mDataBean.getIpRegion()) ? mDataBean.getIpRegion() : "未知");
                } else if (Constants.isOpenDistance) {
                    ((TextView) helper.getView(R.id.tvReduceAddress)).setText(StringUtil.kilometers(mDataBean.getDistance()));
                }
            }
            //隐身逻辑
            if (mDataBean.getOnlineStatus() != null) {
                // Only "offline" and "online" change the two stealth views; a null or any other
                // status leaves them as the recycled row had them.
                switch (mDataBean.getOnlineStatus()) {
                    case "offline":
                        //隐身，用户离线中
                        helper.getView(R.id.lvStealth2).setVisibility(View.GONE);
                        helper.getView(R.id.lvStealth).setVisibility(View.GONE);

                        break;
                    case "online":
                        // When the status is online, lvStealth shows if either location flag is
                        // on; otherwise lvStealth2 shows in its place.
                        if (Constants.isOpenDistance || Constants.isOpenCity) {
                            //在线显示
                            helper.getView(R.id.lvStealth).setVisibility(View.VISIBLE);
                            helper.getView(R.id.lvStealth2).setVisibility(View.GONE);
                        } else {
                            //隐身，用户在线
                            helper.getView(R.id.lvStealth).setVisibility(View.GONE);
                            helper.getView(R.id.lvStealth2).setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        } else {

            // Post rows start here. PublishTimeUtils splits the create date into year, month, day
            // and time parts used by the labels below.
            PublishTimeUtils.TimeDate mTime = PublishTimeUtils.getTime(item.getCreateDate());

            // The year label appears only for posts outside the current year.
            if (mTime.isThisYear()) {
                helper.getView(R.id.tv_year).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_year).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_year)).setText(mTime.getYear() + "年");
            }

            if (mTime.isToday()) {

                // Position 1 always shows the date block. Any other position compares its day with
                // the item just above. On a match the block turns INVISIBLE, so its space stays
                // and the rows stay aligned. Today's group is labelled "今天" with an empty month.
                if (getItemPosition(item) != 1 &&
                        PublishTimeUtils.isSameDay(item.getCreateDate(), getData().get(getItemPosition(item) - 1).getCreateDate())) {
                    helper.getView(R.id.ly_month).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.ly_month).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_date)).setText("今天");
                    ((TextView) helper.getView(R.id.tv_month)).setText("");
                }
            } else {

                // Same grouping rule for older posts, except that the block shows the day and
                // "<month>月".
                if (getItemPosition(item) != 1 &&
                        PublishTimeUtils.isSameDay(item.getCreateDate(), getData().get(getItemPosition(item) - 1).getCreateDate())) {
                    helper.getView(R.id.ly_month).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.ly_month).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_date)).setText(mTime.getDay());
                    ((TextView) helper.getView(R.id.tv_month)).setText(mTime.getMonth() + "月");
                }
            }
            ((TextView) helper.getView(R.id.tv_time)).setText(mTime.getHour() + ":" + mTime.getMinute());
            //动态内容
            if (StringUtil.isNotEmpty(item.getContent())) {
                helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);

                // Texts over 100 characters are cut to their first 97 and given a tail. For
                // example, a 150-character post becomes 97 + 3 ("...") + 4 ("查看全文") = 104
                // characters.
                if (item.getContent().length() > 100) {

                    SpannableString mSpannableString = new SpannableString(item.getContent().substring(0, 97) + "...查看全文");

                    // 设置部分文字颜色
                    ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#FF8000"));
                    // The span runs from 100 to the end, which is exactly the four-character
                    // "查看全文" after the dots. Cutting at 97 keeps these offsets the same for any
                    // long text.
                    mSpannableString.setSpan(blackSpan, 100, mSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) helper.getView(R.id.tv_content)).setText(mSpannableString);
                    /*温馨提醒：如果部分文字需要点击事件，需要设置下面方法*/
                    ((TextView) helper.getView(R.id.tv_content)).setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    ((TextView) helper.getView(R.id.tv_content)).setText(item.getContent());
                }
            } else {
                helper.getView(R.id.tv_content).setVisibility(View.GONE);
            }

            // On one's own profile each post shows the delete icon; on anyone else's it shows the
            // report icon.
            if (mUid.equals(mDataBean.getId())) {
                ((ImageView) helper.getView(R.id.ig_delete)).setImageResource(R.drawable.icon_mine_publish_delete);
            } else {
                ((ImageView) helper.getView(R.id.ig_delete)).setImageResource(R.drawable.icon_mine_publish_report);
            }

            //多类型布局
            switch (item.getItemType()) {
                case 0:
                    //图片
                    ImageView image = helper.getView(R.id.ig_show);
                    // A zero picture count hides the image. Otherwise the size JSON must parse to
                    // a non-empty list, or the image is hidden as well.
                    if (item.getPicNum() == 0) {
                        image.setVisibility(View.GONE);
                    } else {
                        image.setVisibility(View.VISIBLE);
                        List<FeedPageListBean.DataDTO.ImageSize> imageSizes = gson.fromJson(
                                item.getPicInfoJsonStringArr(), new TypeToken<List<FeedPageListBean.DataDTO.ImageSize>>() {
                                }.getType());
                        if (imageSizes != null && !imageSizes.isEmpty()) {
                            // Only the first size entry sizes the view, and the size is applied
                            // before Glide starts loading into it.
                            getImageWidthAndHeight(imageSizes.get(0), image);
                            Glide.with(getContext())
                                    .load(item.getPhotos())
                                    .into(image);
                        } else {
                            image.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 1:
                    // Multi-image posts split the comma-separated photos string. Each bind creates
                    // a new PublishAdapter, sets the username on it, attaches it to the grid and
                    // then hands it the list.
                    List<String> photoList = StringTwoUtil.str2List(item.getPhotos(), ",");
                    PublishAdapter adapter = new PublishAdapter();
                    adapter.setUsername(item.getUsername());
                    ((RecyclerView) helper.getView(R.id.ry_image)).setAdapter(adapter);
                    adapter.setNewData(photoList);
                    break;
            }
        }
    }

    /**
     * 根据图片宽高设置展示控件的宽高
     *
     * @param imageSize 网络图片实际宽高
     * @param image     用于展示图片的控件
     */
    private void getImageWidthAndHeight(FeedPageListBean.DataDTO.ImageSize imageSize, ImageView image) {
        // Sizes the view from the image's aspect ratio, clamped between a minimum (a third of the
        // screen width minus 83dp) and a maximum of half the screen width. Example at 1080x2160
        // with 83dp = 249px: min 277, max 540. An 800x400 image (ratio 2) gets width 540 and
        // height max(277, 540 / 2 = 270) = 277.
        int width;
        int height;
        //获取手机屏幕宽高
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;

        //最小边长（三张图占满屏幕一行）
        int imageMinWidth = (widthPixels - DisplayUtil.dp2px(getContext(), 83)) / 3;
        //最大边长(一张图不超过屏幕一半)
        int imageMaxWidth = widthPixels / 2;
        //屏幕宽高比
        float scaleWidth = widthPixels * 1.0f / heightPixels;
        //图片实际宽高比
        float scaleImage = imageSize.getImgWidth() * 1.0f / imageSize.getImgHeight();
        // A 300x600 image (ratio 0.5) takes the portrait branch. The screen ratio 1080/2160 = 0.5
        // sets the lower height bound at 277 / 0.5 = 554, so height = min(max(554, 600), 540) =
        // 540 and width = max(277, 270) = 277.
        int imageWidth = imageSize.getImgWidth();
        int imageHeight = imageSize.getImgHeight();

        if (scaleImage > 1) {
            //宽大于高,按图片宽度来模式（最大不超过屏幕一半）,高度等比例化
            //图片最终宽度
            width = Math.min(Math.max(imageMinWidth, imageWidth), imageMaxWidth);
            //图片最终高度
            height = Math.max(imageMinWidth, (int) (width / scaleImage));
        } else if (scaleImage < 1) {
            //高大于宽, 按图片高度来模式【最大不超过屏幕一半】,宽度等比例化
            //图片最终高度
            height = Math.min(Math.max((int) (imageMinWidth / scaleWidth), imageHeight), imageMaxWidth);
            //图片最终宽度
            width = Math.max(imageMinWidth, (int) (height * scaleImage));
        } else {
            //等宽高，按图片宽度来模式（最大不超过屏幕一半）,高度等比例化
            width = Math.min(Math.max(imageMinWidth, imageWidth), imageMaxWidth);
            // Square images use the same clamped width for both sides; for example, 100x100
            // becomes 277x277 and 1000x1000 becomes 540x540.
            height = width;
        }
        // The result is written into the view's existing LayoutParams object rather than a new
        // one.
        ViewGroup.LayoutParams layout = image.getLayoutParams();
        layout.width = width;
        layout.height = height;
    }
}
