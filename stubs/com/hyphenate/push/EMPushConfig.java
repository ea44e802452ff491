// Stand-in for the Hyphenate chat SDK's EMPushConfig: which vendor push services the app enables, with their ids.
package com.hyphenate.push;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class EMPushConfig {

    private String miAppId;
    private String miAppKey;
    private String oppoAppKey;
    private String oppoAppSecret;
    private String hwAppId;
    private String honorAppId;
    private final List<EMPushType> enabledPushTypes = new ArrayList<>();

    private EMPushConfig() {
    }

    /**
     * Always null in this stub, because enableHWPush adds HMS push but stores no id, while the
     * SDK's builder fills this id in.
     */
    public String getHwAppId() {
        return hwAppId;
    }

    /**
     * Always null here, since nothing in this stub sets honorAppId.
     */
    public String getHonorAppId() {
        return honorAppId;
    }

    public static class Builder {

        private final EMPushConfig config = new EMPushConfig();

        public Builder(Context context) {
        }

        public Builder enableMiPush(String appId, String appKey) {
            config.miAppId = appId;
            config.miAppKey = appKey;
            config.enabledPushTypes.add(EMPushType.MIPUSH);
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            config.oppoAppKey = appKey;
            config.oppoAppSecret = appSecret;
            config.enabledPushTypes.add(EMPushType.OPPOPUSH);
            return this;
        }

        // The Huawei app id comes from the app's manifest meta-data, which this build has none of.
        public Builder enableHWPush() {
            config.enabledPushTypes.add(EMPushType.HMSPUSH);
            return this;
        }

        public Builder enableVivoPush(boolean enable) {
            if (enable) {
                config.enabledPushTypes.add(EMPushType.VIVOPUSH);
            }
            return this;
        }

        public EMPushConfig build() {
            return config;
        }
    }
}
