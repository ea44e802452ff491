package cn.welvarex;

import android.content.Context;

/**
 * 活体SDK全局信息
 */
public class LFLivenessSDK {

    /**
     * 宿主Context，未初始化时为null
     */
    public static Context mContext;

    /**
     * 与 com.chuanglan.cllc 的 LivenessConstants.SDK_VERSION 相同
     */
    public static final String SDK_VERSION = "3.0.0";
}
