// Stand-in for the ShanYan one-key login SDK's auth screen config (com.chuanglan.shanyan_sdk): holds the settings given.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {

    private final Map<String, Object> settings;
    private final List<View> customViews;

    private ShanYanUIConfig(Builder builder) {
        settings = Collections.unmodifiableMap(new LinkedHashMap<>(builder.settings));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder put(String key, Object... values) {
            settings.put(key, values.length == 1 ? values[0] : values);
            return this;
        }

        public Builder setLogoWidth(int width) { return put("logoWidth", width); }
        public Builder setLogoHeight(int height) { return put("logoHeight", height); }
        public Builder addCustomPrivacyAlertView(View view) { return put("privacyAlertView", view); }
        public Builder setNavText(String text) { return put("navText", text); }
        public Builder setNavTextColor(int color) { return put("navTextColor", color); }
        public Builder setAuthNavHidden(boolean hidden) { return put("authNavHidden", hidden); }
        public Builder setAuthBGImgPath(Drawable drawable) { return put("authBg", drawable); }
        public Builder setSloganTextSize(int size) { return put("sloganTextSize", size); }
        public Builder setSloganOffsetY(int y) { return put("sloganOffsetY", y); }
        public Builder setNumFieldOffsetY(int y) { return put("numFieldOffsetY", y); }
        public Builder setNumberSize(int size) { return put("numberSize", size); }
        public Builder setLogBtnOffsetY(int y) { return put("logBtnOffsetY", y); }
        public Builder setLogBtnImgPath(Drawable drawable) { return put("logBtnImg", drawable); }
        public Builder setLogBtnHeight(int height) { return put("logBtnHeight", height); }
        public Builder setLogBtnWidth(int width) { return put("logBtnWidth", width); }
        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }
        public Builder setPrivacyOffsetBottomY(int y) { return put("privacyOffsetBottomY", y); }
        public Builder setPrivacyOffsetY(int y) { return put("privacyOffsetY", y); }
        public Builder setPrivacyOffsetGravityLeft(boolean left) { return put("privacyGravityLeft", left); }
        public Builder setPrivacyTextSize(int size) { return put("privacyTextSize", size); }
        public Builder setPrivacyWidth(int width) { return put("privacyWidth", width); }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return put("privacyColor", baseColor, linkColor); }
        public Builder setAppPrivacyOne(String name, String url) { return put("privacyOne", name, url); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("privacyTwo", name, url); }
        public Builder setPrivacyText(String s1, String s2, String s3, String s4, String s5) { return put("privacyText", s1, s2, s3, s4, s5); }
        public Builder setCheckedImgPath(Drawable drawable) { return put("checkedImg", drawable); }
        public Builder setUncheckedImgPath(Drawable drawable) { return put("uncheckedImg", drawable); }
        public Builder setCheckBoxWH(int width, int height) { return put("checkBoxWH", width, height); }
        public Builder setcheckBoxOffsetXY(int x, int y) { return put("checkBoxOffsetXY", x, y); }
        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) { return put("checkBoxMargin", left, top, right, bottom); }

        /**
         * Only the view is kept: finishOnClick, inNavBar and the click listener are ignored,
         * whereas the ShanYan SDK wires the listener to the view and applies both flags on its
         * auth screen.
         */
        public Builder addCustomView(View view, boolean finishOnClick, boolean inNavBar, ShanYanCustomInterface listener) {
            customViews.add(view);
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
