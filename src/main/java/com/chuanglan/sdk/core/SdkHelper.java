package com.chuanglan.sdk.core;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SIM卡槽与运营商信息
 */
public class SdkHelper {

    private static volatile SdkHelper instance;

    private final OperatorInfo operatorInfo = new OperatorInfo();

    private SdkHelper() {
    }

    public static SdkHelper getInstance() {
        if (instance == null) {
            synchronized (SdkHelper.class) {
                if (instance == null) {
                    instance = new SdkHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 默认数据卡所在卡槽，取不到时为0
     */
    public int getSlotIndex(Context context) {
        try {
            int subId = SubscriptionManager.getDefaultDataSubscriptionId();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && subId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                int slot = SubscriptionManager.getSlotIndex(subId);
                if (slot >= 0) {
                    return slot;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 重新读取各卡的运营商编码（需要READ_PHONE_STATE）
     */
    public void refreshSimInfo(Context context, boolean hasReadPhonePermission) {
        operatorInfo.operators.clear();
        operatorInfo.defaultSubId = SubscriptionManager.getDefaultDataSubscriptionId();
        if (!hasReadPhonePermission) {
            return;
        }
        try {
            SubscriptionManager sm = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            List<SubscriptionInfo> infos = sm != null ? sm.getActiveSubscriptionInfoList() : null;
            if (infos != null) {
                for (SubscriptionInfo info : infos) {
                    String mcc = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? info.getMccString() : String.valueOf(info.getMcc());
                    String mnc = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? info.getMncString() : String.format("%02d", info.getMnc());
                    if (mcc != null && mnc != null) {
                        operatorInfo.operators.put(info.getSubscriptionId(), mcc + mnc);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public OperatorInfo getOperatorInfo() {
        return operatorInfo;
    }

    /**
     * 各订阅ID对应的运营商编码（MCC+MNC）
     */
    public static class OperatorInfo {
        private final Map<Integer, String> operators = new HashMap<>();
        private int defaultSubId = SubscriptionManager.INVALID_SUBSCRIPTION_ID;

        public String getSimOperator(int subId) {
            return operators.get(subId);
        }

        public int getDefaultSubId() {
            return defaultSubId;
        }
    }
}
