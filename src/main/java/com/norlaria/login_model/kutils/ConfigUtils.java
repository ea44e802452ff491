/*
 * Assembles the authorization-screen configuration for the ShanYan one-key login SDK and wires the
 * extra views placed on it. getAConfig inflates and positions a bottom row of third-party login
 * icons and a top-right close bar. It passes both to thirdLogin to attach click handlers, then
 * feeds them, with a text label, drawables, offsets and the two agreement links, into
 * ShanYanUIConfig.Builder. The icon handlers read the SDK's privacy checkbox at click time, so
 * they proceed only once the user has ticked it. privacyLayout is static state that
 * setPrivacyLayoutVisible reveals and that the builder receives as the privacy alert view.
 */
package com.norlaria.login_model.kutils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ConfigPrivacyBean;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.norlaria.base_model.R;
import com.norlaria.base_model.kutils.AbScreenUtils;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.login_model.ui.activity.LoginOneKeyActivity;

import java.util.ArrayList;
import java.util.List;

public class ConfigUtils {

    /**
     * Does nothing while privacyLayout is null; otherwise makes the stored layout visible.
     */
    public static void setPrivacyLayoutVisible() {
        if (privacyLayout != null) { privacyLayout.setVisibility(View.VISIBLE); }

    }

    /**
     * Returns two agreement entries, the user agreement and then the privacy policy; only the
     * first gets a title and a link colour.
     */
    private static List<ConfigPrivacyBean> getMorePrivacy() {
        List<ConfigPrivacyBean> list = new ArrayList<>();
        ConfigPrivacyBean policyBean = new ConfigPrivacyBean("用户协议",
            "https://login-app.example/policy_public.html");
        policyBean.setTitle("接接");
        policyBean.setColor(Color.parseColor("#0033aa"));
        list.add(policyBean);
        ConfigPrivacyBean privacyBean = new ConfigPrivacyBean("隐私政策",
            "https://login-app.example/privacy_public.html");
        list.add(privacyBean);
        return list;
    }

    /**
     * Static, so it is shared across calls; getAConfig passes whatever it holds at that moment,
     * possibly null, to addCustomPrivacyAlertView.
     */
    private static RelativeLayout privacyLayout;

    /**
     * Builds a fresh config on every call. The value btnWidth plus 64 is used for both the login
     * button width and the privacy text width so the two line up; for example, 300 gives 364 for
     * each. The privacy box starts unchecked, which the icon handlers rely on.
     */
    public static ShanYanUIConfig getAConfig(final Context mContext, int btnWidth){
        Drawable loginBtnBg = mContext.getResources().getDrawable(R.drawable.base_pinkgradient_selecter);//修改登陆按钮背景图
        //隐私复选框勾选状态图片
        Drawable checnPictrue = mContext.getResources().getDrawable(R.drawable.ic_base_selected);//隐私复选框勾选状态图片
        //隐私复选框未勾选状态图片
        Drawable unCheckPictrue = mContext.getResources().getDrawable(R.drawable.ic_base_unselected);//隐私复选框未勾选状态图片
        // 添加自定义文本
        TextView textView = new TextView(mContext);
        textView.setText("其他方式登录");
        textView.setTextColor(Color.parseColor("#018589"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams layoutParams_text = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT);
        // Places the "other login" label 350 dp below the top of its parent, converted to pixels
        // for the current screen density.
        layoutParams_text.setMargins(0, AbScreenUtils.dp2px(mContext, 350), 0, 0);
        layoutParams_text.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(layoutParams_text);
        //创建头部View，下面步骤用于设置其他登录方式的头部控件
        LinearLayout talbeView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.login_base_other_login_item_a, null);
        RelativeLayout.LayoutParams tableParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT);
        // The icon row sits 80 dp above the bottom edge, centred horizontally.
        tableParam.setMargins(0, 0, 0, AbScreenUtils.dp2px(mContext,80));
        tableParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tableParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        talbeView.setLayoutParams(tableParam);
        //创建隐私顶部view，下面步骤用与设置隐私栏的顶部view
        RelativeLayout protalbeView = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.login_base_other_login_item_a_two, null);
        RelativeLayout.LayoutParams proTableParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT);
        proTableParam.setMargins(0, 0, 0, 0);
        proTableParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        protalbeView.setLayoutParams(proTableParam);
        //设置其他登录方式
        thirdLogin(mContext, talbeView,protalbeView);
        //自定义协议页面
        //自定义协议页面2
        ImageView mPrivacyBalanceLayout = new ImageView(mContext);
        mPrivacyBalanceLayout.setImageResource(R.drawable.base_shape_nofillet_0dp_pinkgradient_whole);
        mPrivacyBalanceLayout.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams balanceParams = new RelativeLayout.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbScreenUtils.dp2px(mContext,100));
        balanceParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mPrivacyBalanceLayout.setLayoutParams(balanceParams);
        //3.自定义授权界框内控件
        return new ShanYanUIConfig.Builder()
            .setLogoWidth(0)
            .setLogoHeight(0)
            .addCustomPrivacyAlertView(privacyLayout)
            .setNavText("")
            .setSloganTextSize(14)//授权页手机号下方slogan文字大小
            .setNumFieldOffsetY(150)//授权页手机号码坐标设置
            .setNumberSize(20)
            .setSloganOffsetY(190)//OffsetY用于设置slogan控件的起始位置
            .setLogBtnOffsetY(230)//OffsetY用于设置登录按钮控件的起始位置
            .setLogBtnImgPath(loginBtnBg)//SDK默认的一键登录按钮，如开发者自定义则无需设置
            .setLogBtnHeight(48)//一键登录按钮/第三方登录高度设置
            .setLogBtnWidth(btnWidth + 64)
            .addCustomView(textView, true, false, new ShanYanCustomInterface() {
                @Override
                public void onClick(Context context, View view) {
                    // Clicking the "other login" label only shows a toast and starts no login
                    // flow.
                    AbScreenUtils.showToast(context,"点击其他方式登录");
                }
            })// 授权页自定义view
            .setPrivacyState(false)//设置隐私条款默认勾选状态
            .setPrivacyOffsetBottomY(120)//设置隐私条款相对于屏幕下边缘y偏移
            .setAppPrivacyColor(Color.parseColor("#611A0C0A"), Color.parseColor("#FA2D48"))//设置隐私条款文字颜色需要两个参数，基础文字颜色和条款名称颜色，前后顺序不可颠倒
            .setAppPrivacyOne("用户协议", "https://login-app.example/policy_public.html")
            .setAppPrivacyTwo("隐私政策", "https://login-app.example/privacy_public.html")
            .setNavTextColor(mContext.getResources().getColor(R.color.base_gray_611A0C0A))
            .setCheckedImgPath(checnPictrue)
            .setUncheckedImgPath(unCheckPictrue)
            .setCheckBoxWH(15, 15)
            .setcheckBoxOffsetXY(0,7)
            .setCheckBoxMargin(10, 0, 0, 0)
            .setPrivacyOffsetY(280)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyTextSize(12)
            .setAuthNavHidden(true)//顶部导航栏隐藏
            .addCustomView(protalbeView,true,false,null)
            .addCustomView(talbeView,false,false,null)
            .setPrivacyWidth(btnWidth + 64)
            .setPrivacyText("同意", "和", "", "", "并授权获取本机号码")
            .setAuthBGImgPath(mContext.getResources().getDrawable(R.drawable.base_shape_nofillet_0dp_pinkgradient_whole))
            .build();
    }

    /**
     * Attaches click handlers to views inside the inflated layouts. Both layouts must contain
     * these IDs, or findViewById returns null and setting the listener throws.
     */
    private static void thirdLogin(
        Context context,
        LinearLayout talbeView,
        RelativeLayout protalbeView
    ) {
        ImageView ivWeChat = talbeView.findViewById(R.id.ivWeChat);
        ivWeChat.setOnClickListener(
            v -> {
                // The checkbox is read on every click rather than once, so each click reflects the
                // user's current choice.
                CheckBox privacyCheckBox = OneKeyLoginManager.getInstance().getPrivacyCheckBox();
                if ( privacyCheckBox.isChecked()) {
                    // Reached only when the box is ticked, so the boolean passed is always true
                    // here; the QQ branch passes the string "qq" instead.
                    LoginOneKeyActivity.start(context, privacyCheckBox.isChecked());

                }else {
                    KToast.showToast(0,"请勾选协议");
                }

            });

        ImageView ivQQ = talbeView.findViewById(R.id.ivQQ);
        ivQQ.setOnClickListener(
            v -> {

                if (OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
                    LoginOneKeyActivity.start(context, "qq");
                }else {
                    KToast.showToast(0,"请勾选协议");
                }

            });

        RelativeLayout rvClose = protalbeView.findViewById(R.id.rvClose);
        rvClose.setOnClickListener(
            v -> OneKeyLoginManager.getInstance().finishAuthActivity());
    }
}
