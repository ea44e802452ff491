/*
 * Holds the settings for one detection run: timeout, auth token, action count and duration,
 * security level, an optional camera config and a weakly held Activity. Instances come only from
 * Builder.build(), which makes a new object and copies every Builder field into it through
 * applyConfig; setAuthToken2 is the only way to change one afterwards. Builder setters silently
 * keep the previous value when input is out of range, null or empty, so bad values raise no error.
 */
package com.chuanglan.alivedetected.entity;

import android.app.Activity;
import android.text.TextUtils;

import com.chuanglan.alivedetected.interfaces.ICameraConfig;

import java.lang.ref.WeakReference;

public class SdkConfiguration {

    /**
     * 超时时长
     */
    private int timeout = 30;

    /**
     * 授权token
     */
    private String authToken;

    /**
     * 设置本次校验动作的数量
     */
    private int actionSize = 1;

    /**
     * 安全校验强度
     */
    private int securityLevel = 0;

    /**
     * 单次动作时长
     */
    private int actionSecond = 2500;

    /**
     * activity 的弱引用
     */
    private WeakReference<Activity> activityReference;

    private ICameraConfig cameraConfig;


    private SdkConfiguration() {
    }

    /**
     * For any built instance applyConfig has overwritten the field's 2500 with the Builder's
     * actionSecond, which defaults to 3.
     */
    public int getActionSecond() {
        return actionSecond;
    }

    /**
     * Replaces the token after build; unlike Builder.setAuthToken it does not reject null or empty
     * values.
     */
    public void setAuthToken2(String authToken) {
        this.authToken = authToken;
    }

    public int getActionSize() {
        return actionSize;
    }

    /**
     * Null when setActivity never got a non-null Activity; otherwise get() can still return null
     * once the Activity is collected, so callers must check both.
     */
    public WeakReference<Activity> getActivityReference() {
        return activityReference;
    }

    public String getAuthToken() {
        return authToken;
    }

    public ICameraConfig getCameraConfig() {
        return cameraConfig;
    }

    public int getSecurityLevel() {
        return securityLevel;
    }

    public int getTimeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return "SdkConfiguration{" +
                "timeout=" + timeout +
                ", authToken='" + authToken + '\'' +
                ", actionSize=" + actionSize +
                ", securityLevel=" + securityLevel +
                ", actionSecond=" + actionSecond +
                ", activityWeakReference=" + activityReference +
                '}';
    }

    public static class Builder {
        private int timeout = 30;
        private String authToken;
        private int actionSize = 1;
        private int securityLevel = 0;
        private int actionSecond = 3;
        private ICameraConfig iCameraConfig;
        private WeakReference<Activity> activityWeakReference;

        /**
         * 配制设置
         */
        void applyConfig(SdkConfiguration configuration) {
            // Every field is copied, including unset ones, so a Builder with no token, camera
            // config or Activity yields null for those.
            configuration.timeout = timeout;
            configuration.authToken = authToken;
            configuration.actionSize = actionSize;
            configuration.securityLevel = securityLevel;
            configuration.actionSecond = actionSecond;

            configuration.cameraConfig = iCameraConfig;
            configuration.activityReference = activityWeakReference;
        }

        /**
         * 构建配制
         *
         * @return SdkConfiguration SDK配制
         */
        public SdkConfiguration build() {
            // Each call makes a fresh object, so a Builder can be reused and later setter calls
            // don't change configurations already built.
            SdkConfiguration configuration = new SdkConfiguration();
            applyConfig(configuration);
            return configuration;
        }

        /**
         * 设置校验单个动作执行时长
         *
         * @param actionSecond 动作执行时长 1<= actionSecond <=5
         * @return 配制
         */
        public Builder setActionSecond(int actionSecond) {
            // Accepted range is 1 to 5 inclusive; e.g. 0 or 6 leaves the previous value, initially
            // 3.
            if (actionSecond < 1 || actionSecond > 5) {
                return this;
            }
            this.actionSecond = actionSecond;
            return this;
        }

        /**
         * 设置本次校验动作的数量
         *
         * @param actionSize 动作个数 1<= actionSize <= 4
         * @return 配制
         */
        public Builder setActionSize(int actionSize) {
            // Accepted range is 1 to 4 inclusive; e.g. 5 keeps the previous count, initially 1.
            if (actionSize < 1 || actionSize > 4) {
                return this;
            }
            this.actionSize = actionSize;
            return this;
        }

        /**
         * 设置Activity
         *
         * @param activity activity
         */
        public Builder setActivity(Activity activity) {
            // A null Activity is ignored rather than clearing an earlier one.
            if (activity != null) {
                activityWeakReference = new WeakReference<>(activity);
            }
            return this;
        }

        /**
         * 设置token
         *
         * @param authToken token
         * @return Builder
         */
        public Builder setAuthToken(String authToken) {
            // Null or empty tokens are ignored, keeping any earlier token.
            if (!TextUtils.isEmpty(authToken)) {
                this.authToken = authToken;
            }
            return this;
        }

        /**
         * 设置自定义相机
         *
         * @param iCameraConfig icc
         */
        public Builder setICameraConfig(ICameraConfig iCameraConfig) {
            if (iCameraConfig != null) {
                this.iCameraConfig = iCameraConfig;
            }
            return this;
        }

        /**
         * 安全强度
         *
         * @param securityLevel 安全强度，仅1生效
         * @return 配制
         */
        public Builder setSecurityLevel(int securityLevel) {
            // Only 1 is stored; any other value, 0 included, is ignored, so once set to 1 this
            // Builder cannot return to 0.
            if (securityLevel != 1) {
                return this;
            }
            this.securityLevel = securityLevel;
            return this;
        }

        /**
         * @param timeout 超时时间 10<timeout<120
         * @return 配制
         */
        public Builder setTimeout(int timeout) {
            // Bounds are exclusive: 11 to 119 are accepted, while 10 or 120 keep the previous
            // value, initially 30.
            if (timeout >= 120 || timeout <= 10) {
                return this;
            }
            this.timeout = timeout;
            return this;
        }
    }
}
