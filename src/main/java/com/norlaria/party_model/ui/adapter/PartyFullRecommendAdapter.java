/*
 * Turns each recommended user's content record into a full-screen card with name, age, a location
 * line and online badge laid out by the global Constants distance and city flags, a styled
 * wish-or-signature line with an inline icon, and a swipeable photo banner. The banner pages are
 * the avatar followed by the album photos, and a RecyclerView grid fed by EmptyIndicatorAdapter
 * acts as a tappable page indicator. Page changes toggle the banner's touch interception, and
 * tapping any page opens the user's detail screen.
 */
package com.norlaria.party_model.ui.adapter;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.utils.DisplayUtil;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.BubbleUtils;
import com.norlaria.base_model.kutils.UIKit;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.others.HomeSearchBean;
import com.norlaria.party_model.R;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class PartyFullRecommendAdapter extends BaseQuickAdapter<HomeSearchBean.DataDTO.ContentDTO, BaseViewHolder> {


    private BaseUserModel mBaseUserModel;

    public PartyFullRecommendAdapter(BaseUserModel mBaseUserModel) {
        super(R.layout.item_new_party_data_full);

        if (mBaseUserModel != null) {
            this.mBaseUserModel = mBaseUserModel;
        }
    }

    @Override
    protected void convert(BaseViewHolder holde, HomeSearchBean.DataDTO.ContentDTO item) {
        /**
         * 姓名
         */
        ((TextView) holde.getView(R.id.tv_name)).setText(item.getUserName());

        /**
         * 年龄
         */
        ((TextView) holde.getView(R.id.tv_age)).setText(item.getAge() + "");


        // The two flags give four cases. Both off hides the whole row, both on shows "city ·
        // distance", and one on shows just that part. With both on, an empty city turns the whole
        // line into the placeholder, so the distance is dropped too.
        if (!Constants.isOpenDistance && !Constants.isOpenCity) {
            holde.getView(R.id.ly_city).setVisibility(View.GONE);
        } else {
            holde.getView(R.id.ly_city).setVisibility(View.VISIBLE);
            if (Constants.isOpenDistance && Constants.isOpenCity) {

                ((TextView) holde.getView(R.id.tv_city)).setText(StringUtil.isNotEmpty(item.getCity()) ? item.getCity() + " · " + StringUtil.kilometers(item.getDistance()) : "未知");

            } else {
                if (Constants.isOpenDistance) {
                    ((TextView) holde.getView(R.id.tv_city)).setText(StringUtil.kilometers(item.getDistance()));

                } else {
                    if (Constants.isOpenCity) {
                        /**
                         * 城市
                         */
                        ((TextView) holde.getView(R.id.tv_city)).setText(StringUtil.isNotEmpty(item.getCity()) ? item.getCity() : "未知");


                    }
                }
            }
        }

        // Only the exact status "online" shows a badge, and any other or empty status hides both
        // views. When the location row is hidden, the badge moves to tv_online2 instead of
        // tv_online.
        if (StringUtil.isNotEmpty(item.getOnlineStatus())) {
            if (item.getOnlineStatus().equals("online")) {
                if (!Constants.isOpenDistance && !Constants.isOpenCity) {
                    holde.getView(R.id.tv_online).setVisibility(View.GONE);
                    holde.getView(R.id.tv_online2).setVisibility(View.VISIBLE);
                } else {
                    holde.getView(R.id.tv_online).setVisibility(View.VISIBLE);
                    holde.getView(R.id.tv_online2).setVisibility(View.GONE);
                }
            } else {
                holde.getView(R.id.tv_online).setVisibility(View.GONE);
                holde.getView(R.id.tv_online2).setVisibility(View.GONE);
            }
        } else {
            holde.getView(R.id.tv_online).setVisibility(View.GONE);
            holde.getView(R.id.tv_online2).setVisibility(View.GONE);

        }

        // ImageSpan sizes and places the drawable from its bounds, so they must be set before the
        // span draws; here they take the drawable's intrinsic size.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_dun_logo);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // An offset of -2 dp lowers the icon 2 dp below where TopAlignImageSpan would otherwise
        // put it.
        TopAlignImageSpan imageSpan = new TopAlignImageSpan(drawable, -2);
        SpannableString spannableString = null;
        // A non-empty wish wins, then the signature, then a fixed placeholder. Each variant starts
        // with three spaces: the image span replaces indices 0 and 1 with the icon, and index 2
        // stays as a gap.
        if (StringUtil.isNotEmpty(item.getHopeful())) {
            spannableString = new SpannableString("   蹲 " + item.getHopeful());
            spannableString.setSpan(imageSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // Index 3 is the one marker character after the prefix, drawn at 15sp, white and bold,
            // and index 4 is a space. The false flag tells AbsoluteSizeSpan the size is in pixels,
            // which is what sp2px returns.
            spannableString.setSpan(new AbsoluteSizeSpan(BubbleUtils.sp2px(15), false), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Everything from index 4 to the end is 14sp light grey normal text. For example, a
            // wish of "coffee" gives an 11-character string, so this span covers 4 to 11.
            spannableString.setSpan(new AbsoluteSizeSpan(BubbleUtils.sp2px(14), false), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#B1B1B1")), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {

            if (StringUtil.isNotEmpty(item.getSign())) {
                spannableString = new SpannableString("   " + item.getSign());
                spannableString.setSpan(imageSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(BubbleUtils.sp2px(14), false), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#B1B1B1")), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString = new SpannableString("   什么都没有哦~");
                spannableString.setSpan(imageSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(BubbleUtils.sp2px(14), false), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#B1B1B1")), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The action button label follows the global Constants.sex: its female value picks
        // btn_name_women, and any other value picks btn_name_man.
        if (Constants.sex.equals("女")) {
            ((TextView) holde.getView(R.id.tvNextStep)).setText(Constants.btn_name_women);
        } else {
            ((TextView) holde.getView(R.id.tvNextStep)).setText(Constants.btn_name_man);
        }

        /**
         * 签名
         */
        ((TextView) holde.getView(R.id.tv_sign)).setText(spannableString);
        /**
         * 封面
         */
        List<String> bannerList = new ArrayList();
        // Removing "_thumb" from the avatar and album URLs points the banner at full images. The
        // avatar goes first, so an avatar plus two album photos gives three pages in that order.
        if (StringUtil.isNotEmpty(item.getAvatar())) {
            bannerList.add(item.getAvatar().replaceAll("_thumb", ""));
        }
        if (item.getPhotoAlbum() != null && item.getPhotoAlbum().size() != 0) {
            for (int i = 0; i < item.getPhotoAlbum().size(); i++) {
                bannerList.add(item.getPhotoAlbum().get(i).replaceAll("_thumb", ""));
            }
        }

        ((Banner) holde.getView(R.id.banner)).setAdapter(new ImageAdapter2(bannerList), false);

        ((Banner) holde.getView(R.id.banner)).setIndicator(new RectangleIndicator(getContext()));
        holde.getView(R.id.banner).getLayoutParams();

        // The window size drives the indicator layout. The cast means binding needs an Activity
        // context, otherwise it throws ClassCastException.
        DisplayMetrics displayMetrics = new DisplayMetrics();

        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The indicator's bottom margin is the screen height minus 140 dp. For example, at density
        // 3 on a 2400 px tall screen this is 2400 - 420 = 1980 px.
        int paddingDp = DisplayUtil.dp2px(getContext(), 140);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        ((Banner) holde.getView(R.id.banner)).setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, screenHeight - paddingDp));

        // With no images this block is skipped, which also avoids dividing by zero and a
        // GridLayoutManager with zero columns. The else branch clears the click listener and the
        // indicator adapter, so a recycled view keeps neither from the previous card.
        if (bannerList.size() > 0) {

            // Each indicator gets an equal share of the screen width left after 43 dp plus 3 dp
            // per image. For example, 3 images at density 3 on a 1080 px screen give 1080 - 156 =
            // 924, so each indicator is 308 px, selected or not.
            int indicatorWidth = screenWidth - DisplayUtil.dp2px(getContext(), 43 + bannerList.size() * 3);

            ((Banner) holde.getView(R.id.banner)).setIndicatorWidth(indicatorWidth / bannerList.size(), indicatorWidth / bannerList.size());
            ((Banner) holde.getView(R.id.banner)).isAutoLoop(false);

            ((Banner) holde.getView(R.id.banner)).addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // Interception is switched off only on the last page, so a further swipe there can
                // reach the banner's parent; on other pages the banner keeps the swipe.
                @Override
                public void onPageSelected(int position) {
                    //判断是否滑动到最后一页
                    if (position == bannerList.size() - 1) {
                        ((Banner) holde.getView(R.id.banner)).setIntercept(false);
                    } else ((Banner) holde.getView(R.id.banner)).setIntercept(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // A single image never fires a page change, so the interception state is set here
            // directly. With more images it starts on, matching page 0.
            if (bannerList.size() == 1) {
                ((Banner) holde.getView(R.id.banner)).setIntercept(false);
            } else {
                ((Banner) holde.getView(R.id.banner)).setIntercept(true);
            }

            /**
             * 跳转详情
             */
            ((Banner) holde.getView(R.id.banner)).setOnBannerListener(new OnBannerListener() {
                // Every page opens the same user's detail screen, ignoring the page and its data.
                @Override
                public void OnBannerClick(Object data, int position) {
                    PartyOthersActivity.start(getContext(), item.getUserId());
                }
            });
            ((RecyclerView) holde.getView(R.id.banber_indicator)).setLayoutManager(new GridLayoutManager(getContext(), bannerList.size()));
            /**
             * 指示器
             */
            EmptyIndicatorAdapter emptyIndicator = new EmptyIndicatorAdapter();

            ((RecyclerView) holde.getView(R.id.banber_indicator)).setAdapter(emptyIndicator);

            // The indicator gets the same URL list, so it has one cell per page. The grid above
            // has as many columns as there are pages, which puts all cells in one row.
            emptyIndicator.setNewData(bannerList);

            emptyIndicator.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Tapping the cell of the page already shown does nothing; any other cell
                    // moves the banner to that page.
                    if (((Banner) holde.getView(R.id.banner)).getCurrentItem() != position) {
                        ((Banner) holde.getView(R.id.banner)).setCurrentItem(position);

                    }
                }
            });

        } else {
            ((Banner) holde.getView(R.id.banner)).setOnBannerListener(null);
            ((RecyclerView) holde.getView(R.id.banber_indicator)).setAdapter(null);
        }


    }

    /**
     * Draws its drawable with the bottom edge on the text baseline, shifted up by offsetDp
     * converted to pixels, so a negative offset moves it down.
     */
    public class TopAlignImageSpan extends ImageSpan {
        private final int offsetDp;

        public TopAlignImageSpan(Drawable drawable, int offsetDp) {
            super(drawable);
            this.offsetDp = offsetDp;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            canvas.save();
            int offsetPx = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    offsetDp,
                    UIKit.getResources().getDisplayMetrics()
            );
            // For example, at density 3 with offsetDp -2, offsetPx is -6, so the icon's bottom
            // sits 6 px below the baseline. The save and restore around this keep the translation
            // from reaching later text drawing.
            canvas.translate(x, y - drawable.getBounds().bottom - offsetPx);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
