/*
 * Static Android data binding adapters that turn layout attribute values into view updates: text
 * with placeholder fallbacks, Glide image loads with default resources, check and visibility
 * states, and number-to-label formatting. Each method runs when its bound value changes and writes
 * straight to the view, keeping no state between calls. Image adapters start asynchronous Glide
 * loads tied to the view's context. Some colors and drawables are resolved through the application
 * context from App rather than the view.
 */
package com.cylenex.norlaria.base;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.adapter.BasePagerAdapter;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.util.CommonUtils;
import com.cylenex.norlaria.util.DateTimeUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public
class BindingAdapterUtil {

    /**
     * Passes the list on only when the pager's adapter is a BasePagerAdapter, which then refreshes
     * its page count. A null adapter or any other adapter type silently drops the list, so the
     * adapter must be attached before binding runs.
     */
    @BindingAdapter("myDataList")
    public static <T> void setDataList(ViewPager viewPager, List<T> myDataList) {
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter instanceof BasePagerAdapter) {
            ((BasePagerAdapter) pagerAdapter).setDataList(myDataList);
        }
    }

    //textView  5种情况
    @BindingAdapter(value = {"toShow", "id"})
    public static void setText(TextView textView, String toShow, int id) {
        // The id picks which placeholder replaces a value that CommonUtils.isStringEmpty reports
        // as empty. For example, id 3 with an empty string shows the default date text. Any id
        // outside 1 to 5 leaves the current text untouched.
        switch (id) {
            case 1:
                if (CommonUtils.isStringEmpty(toShow)) {
                    textView.setText("北京");
                } else {
                    textView.setText(toShow);
                }
                break;
            case 2:
                if (CommonUtils.isStringEmpty(toShow)) {
                    textView.setText("您还没有编辑您的个性签名");
                } else {
                    textView.setText(toShow);
                }
                break;
            case 3:
                if (CommonUtils.isStringEmpty(toShow)) {
                    textView.setText("1900-1-1");
                } else {
                    textView.setText(toShow);
                }
                break;
            case 4:
                if (CommonUtils.isStringEmpty(toShow)) {
                    textView.setText("喜欢爬山唱歌");
                } else {
                    textView.setText(toShow);
                }
                break;
            case 5:
                if (CommonUtils.isStringEmpty(toShow)) {
                    textView.setText("待完善");
                } else {
                    textView.setText(toShow);
                }
                break;
        }
    }

    @BindingAdapter("int2String")
    public static void int2String(TextView textView, int toShow) {
        // Concatenating with an empty string turns the value into a String, so setText shows the
        // number itself instead of treating the int as a string resource id.
        textView.setText(toShow + "");
    }

    //时间戳
    @BindingAdapter("timeStamp2Date")
    public static void timeStamp2Date(TextView textView, String toShow) {
        // Hands the raw timestamp string and a null second argument to DateTimeUtil, and displays
        // whatever text it returns.
        textView.setText(DateTimeUtil.timeStamp2Date(toShow, null));
    }

    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView view, String url) {
        // An empty URL loads the bundled default cover resource instead of the URL.
        if (CommonUtils.isStringEmpty(url)) {
            Glide.with(view.getContext())
                    .load(R.mipmap.video_cover_default)
                    .into(view);
        } else {
            Glide.with(view.getContext())
                    .load(url)
                    .into(view);
        }
    }

    @BindingAdapter("avatarUrl")
    public static void loadAvatar(ImageView view, String url) {
        // Follows the same fallback pattern as imageUrl, but an empty URL shows the default avatar
        // resource.
        if (CommonUtils.isStringEmpty(url)) {
            Glide.with(view.getContext())
                    .load(R.mipmap.avatar)
                    .into(view);
        } else {
            Glide.with(view.getContext())
                    .load(url)
                    .into(view);
        }
    }



    @BindingAdapter("imgUrl2")
    public static void setImageUrl2(ImageView view, String url) {
        if (CommonUtils.isStringEmpty(url)) {
            Glide.with(view.getContext())
                    .load(R.mipmap.avatar)
                    .into(view);
        } else {
            Glide.with(view.getContext())
                    .load(url)
                    .into(view);
        }
    }

    @BindingAdapter("setSex")
    public static void setSex(ImageView view, String url) {
        if (CommonUtils.isStringEmpty(url)) {
            Glide.with(view.getContext())
                    .load(R.mipmap.icon_gender_boy)
                    .into(view);
        } else {
            // Only the exact string 男 selects the boy icon, and an empty value defaults to that
            // icon too. Any other non-empty value shows the other icon.
            if(url.equals("男")){
                Glide.with(view.getContext())
                        .load(R.mipmap.icon_gender_boy)
                        .into(view);
            }else {
                Glide.with(view.getContext())
                        .load(R.mipmap.icon_gender_grils)
                        .into(view);
            }

        }
    }





    //true typeImage:  checkImage
    //false uncheckImage
    @BindingAdapter("checkImage")
    public static void setCheckImage(ImageView view, boolean isCheck) {
        if(isCheck){
            Glide.with(view.getContext())
                    .load(R.mipmap.check)
                    .into(view);
        }else {
            Glide.with(view.getContext())
                    .load(R.mipmap.uncheck)
                    .into(view);
        }

    }


    @BindingAdapter("clickFocus")
    public static void clickFocus(QMUIRoundButton btn, boolean isFocus) {
        // Toggles both the label and the background color, with colors resolved through the
        // application context.
        if(isFocus){
            btn.setText("已关注");
            btn.setBackgroundColor(App.getContext().getResources().getColor(R.color.color_c6c6c6));
        }else {
            btn.setText("关注");
            btn.setBackgroundColor(App.getContext().getResources().getColor(R.color.color_red));
        }
    }


    @BindingAdapter("circleImage")
    public static void setImageUrlWithError(ImageView view, String url) {
        // The same logo serves as the placeholder while loading, the image on error and the
        // fallback when the URL is null. Every loaded result is cropped to a circle.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.logo_yiqijia)
                .error(R.mipmap.logo_yiqijia)
                .fallback(R.mipmap.logo_yiqijia)
                .transform(new CircleCrop())
        ;
        Glide.with(view.getContext())
                .load(url)
                .apply(requestOptions)
                .into(view);
    }


   @BindingAdapter("gossImage")
    public static void setImageUrlWithGoss(ImageView view, String url) {
        // Applies the blur transformation with the given arguments and has no placeholder or
        // fallback for an empty URL.
        Glide.with(view.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25,3)))
                .into(view);


    }

    @BindingAdapter("viewVisibility")
    public static void setViewVisibility(View view, Boolean isVisibility) {
        // True shows the view; false uses GONE, so the view also gives up its layout space.
        view.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }


    /**
     * Boolean variant under a separate attribute name; it sets the drawable directly, without
     * Glide.
     */
    @BindingAdapter("todoGrade1")
    public static void setTodoGrade(ImageView view, boolean status) {
        if(status){
            view.setImageResource(R.mipmap.ic_collect_yes) ;
        }else {
            view.setImageResource(R.mipmap.ic_collect_no);
        }
    }


    @BindingAdapter("todoGrade")
    public static void setTodoGrade(ImageView view, int grade) {
        // Only grade 0 shows ic_star; every other grade, negatives included, shows
        // ic_star_outline.
        if(grade == 0){
            view.setImageResource(R.mipmap.ic_star);
        }else {
            view.setImageResource(R.mipmap.ic_star_outline);
        }

    }

    @BindingAdapter("toToDoDone")
    public static void setToDoDone(CheckBox ck, int state) {
        // Zero unchecks the box; any other state, including negatives, checks it.
        if (state == 0) {
            ck.setChecked(false);
        }else {
            ck.setChecked(true) ;
        }
    }


    @BindingAdapter("todoStatus")
    public static void setTodoStatus(TextView tv, int status) {
        // Zero gives the unfinished label in the theme color; any other value gives the finished
        // label in blue.
        if (status== 0) {
            tv.setText("未完成");
            tv.setTextColor(App.getContext().getResources().getColor(R.color.app_color_theme_1));
        }else {
            tv.setText("已完成");
            tv.setTextColor(App.getContext().getResources().getColor(R.color.color_blue));
        }
    }

    @BindingAdapter("coinCount")
    public static void setCoinCount(TextView tv, int status) {
        // Appends a unit suffix, so 120 shows as 120分.
        tv.setText(status+"分");

    }

    @BindingAdapter("coinLeave")
    public static void setCoinLeave(TextView tv, int status) {
        // Prefixes the level, so 3 shows as LV3.
        tv.setText("LV"+status);

    }




    @BindingAdapter("coinRank")
    public static void setCoinRank(TextView tv, int status) {
        // Ranks 1 to 3 show a badge drawable behind empty text. Any other rank shows its number
        // and clears the background, so 4 renders as plain 4 without a badge left over from an
        // earlier value.
        if (status== 1) {
            tv.setText("");
            tv.setBackground(App.getContext().getDrawable(R.mipmap.ic_rank_first));
        }else if (status == 2){
            tv.setText("");
            tv.setBackground(App.getContext().getDrawable(R.mipmap.ic_rank_second));

        }else if (status == 3){
            tv.setText("");
            tv.setBackground(App.getContext().getDrawable(R.mipmap.ic_rank_thred));

        }else {
            tv.setText(status+"");
            tv.setBackground(null);

        }
    }

}
