/*
 * Reads SIM-related values from the Android telephony service: the operator category, the SIM
 * serial, the subscriber id and whether a card is present. getOperatorType first has SdkHelper
 * refresh and report the operator of its default subscription. It then falls back to
 * TelephonyManager and, below Android 10, to the first five digits of the subscriber id, before
 * mapping the operator code to a category string. Methods that read protected values check
 * READ_PHONE_STATE first and fall back to placeholder strings.
 */
package com.chuanglan.sdk.utils;

import android.Manifest;
import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.chuanglan.sdk.tools.LogTool;

import java.lang.reflect.Method;

public class SimInfoUtils {

    private static int getSubscriptionId(Context context) {
        // Starts from the slot index; SubscriptionManager.getSubId(int) is called reflectively as
        // a static method, and when it returns an array its first element replaces the slot index,
        // otherwise the slot index itself is returned.
        int subId = com.chuanglan.sdk.core.SdkHelper.getInstance().getSlotIndex(context);
        try {
            Class<?> sm = Class.forName("android.telephony.SubscriptionManager");
            Method method = sm.getDeclaredMethod("getSubId", int.class);
            Object result = method.invoke(null, subId);
            if (result != null) {
                subId = ((int[]) result)[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subId;
    }

    private static String getOperatorCategory(String sim) {
        // Keys are five-character operator codes as returned by getSimOperator; any other string,
        // including a six-character code, yields "0".
        switch (sim) {
            //中国移动
            case "46000":
            case "46002":
            case "46004":
            case "46007":
                return "1";
            //中国联通
            case "46001":
            case "46006":
            case "46009":
                return "2";
            //中国电信
            case "46003":
            case "46005":
            case "46011":
                return "3";
        }
        return "0";
    }


    /**
     * 返回手机的运营商类型
     * 0->未知，
     * 1->中国移动 2->中国联通 3->中国电信
     */
    public static String getOperatorType(Context context) {
        boolean hasReadPhonePermission = PermissionUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE);
        // refreshSimInfo runs before getOperatorInfo so that the operator data reflects the
        // current permission state and SIM.
        com.chuanglan.sdk.core.SdkHelper.getInstance().refreshSimInfo(context, hasReadPhonePermission);
        com.chuanglan.sdk.core.SdkHelper.OperatorInfo operatorInfo = com.chuanglan.sdk.core.SdkHelper.getInstance().getOperatorInfo();

        String simOperator = operatorInfo.getSimOperator(operatorInfo.getDefaultSubId());

        // The local fallback runs only when the SdkHelper value is empty and the card is not
        // reported absent.
        if (StringUtils.isEmpty(simOperator) && hasSIMCard(context)) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    simOperator = tm.getSimOperator();
                    if (StringUtils.isEmpty(simOperator)) {
                        boolean admitted = PermissionUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE);
                        if (admitted && DeviceInfo.isLegacyAndroid()) {
                            String IMSI = tm.getSubscriberId();
                            // The length check guards substring; for example, a subscriber id of
                            // 460011234567890 yields 46001.
                            if (!StringUtils.isEmpty(IMSI) && IMSI.length() >= 5) {
                                simOperator = IMSI.substring(0, 5);//获取前五位
                            }
                        }
                    }
                }
            } catch (Exception e) {
                LogTool.w("OPERATORTYPE_LOGTAG", "getOperatorType Exception-----", e);
            }
        }
        LogTool.d("OPERATORTYPE_LOGTAG", "simOperator==", simOperator);
        if (StringUtils.isEmpty(simOperator)) {
            return "0";
        }
        return getOperatorCategory(simOperator);
    }


    public static String getSIMSerial(Context context) {
        // "1" is returned when permission is missing, the service is absent, the serial is null or
        // an exception occurs.
        String iccId = "1";

        try {
            if (PermissionUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String serial = null;
                if (tm != null) {
                    serial = tm.getSimSerialNumber();
                }

                if (serial != null) {
                    serial = tm.getSimSerialNumber();
                } else {
                    serial = "1";
                }
                if (!StringUtils.isEmpty(serial)) {
                    iccId = serial;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return iccId;
    }


    public static String getImis(Context context) {
        try {
            int subId = SubscriptionManager.getDefaultDataSubscriptionId();


            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // The subscriber id is requested through the int overload, found by reflection, for
            // the default data subscription.
            Method method = telephonyManager.getClass().getMethod("getSubscriberId", int.class);
            // The permission is checked only after the method lookup, so a missing overload and a
            // denied permission both end in the empty string.
            if (PermissionUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                Object imsi = method.invoke(telephonyManager, subId);
                if (imsi != null) {
                    return imsi.toString();
                }
            }
        } catch (Exception e) {
            LogTool.w("getmi Exception", e);
        }
        return "";
    }


    public static boolean hasSIMCard(Context context) {
        // Defaults to true: a null context, a missing service or any state other than
        // SIM_STATE_ABSENT counts as having a card, so unknown states do not block the fallbacks
        // in getOperatorType.
        boolean bRet = true;
        if (null != context) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (null != tm) {
                if (TelephonyManager.SIM_STATE_ABSENT == tm.getSimState()) {
                    bRet = false;
                }
            }
        }
        return bRet;
    }

}
