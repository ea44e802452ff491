/*
 * Asks for runtime permissions with an explanatory message, and checks that device location is on.
 * Each check method returns true at once when the permission is already held. Otherwise it builds
 * a BaseTagDialog, may show a reason text in it, and hands it to permissionsUtils, which starts
 * the EasyPermission request and returns false. The request callbacks close that dialog whether
 * the permission is granted or denied. When onDismissAsk is reached, a BaseCurrencyDialog offers
 * jumpSettings. isLocationEnabled works apart from the permission flow: it checks the location
 * providers and reports the user's choice through a ResultListener, offering jumpLocationSetting.
 */
package com.norlaria.base_model.kutils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.base_model.ui.dialog.BaseTagDialog;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;

import java.util.List;

/**
 * 权限判断
 */
public class PermissionsUtils {

    /**
     * A false return only means a request has started; the caller learns the outcome through the
     * request callbacks, not from this value.
     */
    public static boolean checkIfHasPermissions(Activity activity, String perms, int mRequestCode) {
        if (!EasyPermission.build().hasPermission(perms)) {
            BaseTagDialog tagDialog = new BaseTagDialog(activity);
            if (!EasyPermission.build().hasBeanDismissAsk(perms)) {
                // The reason text is shown only while hasBeanDismissAsk is false for perms, but
                // the dialog is passed on in both cases so the callbacks can dismiss it.
                tagDialog.showOnClick("\"接接\"需要通过您的地理位置信息，用于赴约活动参与资格校验，或支持展示、分享您的位置");
            }
            // The title is put into the "permission not enabled" prompt that onDismissAsk builds.
            permissionsUtils("GPS定位",activity, mRequestCode, perms, tagDialog);
            return false;
        } else {
            return true;
        }
    }

    public static boolean microphonePermissions(Activity activity, String perms, int mRequestCode) {
        if (!EasyPermission.build().hasPermission(perms)) {
            BaseTagDialog tagDialog = new BaseTagDialog(activity);
            if (!EasyPermission.build().hasBeanDismissAsk(perms)) {
                tagDialog.showOnClick("\"接接\"需要您的同意,来麦克风进行语音录入");
            }
            permissionsUtils("麦克风",activity, mRequestCode, perms, tagDialog);
            return false;
        } else {
            return true;
        }
    }

    public static boolean cameraPermissions(Activity activity, String perms, int mRequestCode) {
        if (!EasyPermission.build().hasPermission(perms)) {
            BaseTagDialog tagDialog = new BaseTagDialog(activity);
            if (!EasyPermission.build().hasBeanDismissAsk(perms)) {
                tagDialog.showOnClick("\"接接\"需要您的同意,来访问相机进行上传头像等图片.若不允许,您将无法使用拍照功能.");
            }
            permissionsUtils("相机",activity, mRequestCode, perms, tagDialog);
            return false;
        } else {
            return true;
        }
    }

    public static boolean cameraPermissions2(Activity activity, String perms, int mRequestCode) {
        if (!EasyPermission.build().hasPermission(perms)) {
            BaseTagDialog tagDialog = new BaseTagDialog(activity);

            // Unlike cameraPermissions, this shows the reason text without consulting
            // hasBeanDismissAsk; albumPermissions2 does the same.
            tagDialog.showOnClick("\"接接\"需要您的同意,来访问相机进行实名认证.若不允许,您将无法使用部分功能.");
            permissionsUtils("相机",activity, mRequestCode, perms, tagDialog);
            return false;
        } else {
            return true;
        }
    }
    public static boolean albumPermissions2(Activity activity, String perms, int mRequestCode) {
        if (!EasyPermission.build().hasPermission(perms)) {
            BaseTagDialog tagDialog = new BaseTagDialog(activity);

            tagDialog.showOnClick("\"接接\"需要您的同意,来访问SD卡进行实名认证.若不允许,您将无法使用部分功能.");
            permissionsUtils("相册",activity, mRequestCode, perms, tagDialog);
            return false;
        } else {
            return true;
        }
    }

    public static boolean albumPermissions(Activity activity, String perms, int mRequestCode) {
        if (!EasyPermission.build().hasPermission(perms)) {
            BaseTagDialog tagDialog = new BaseTagDialog(activity);
            // Here the request is started before the reason text is shown, the reverse of the
            // location, microphone and camera methods.
            permissionsUtils("相册",activity, mRequestCode, perms, tagDialog);
            if (!EasyPermission.build().hasBeanDismissAsk(perms)) {
                tagDialog.showOnClick("\"接接\"需要您的同意,来访问相册进行上传头像等图片.若不允许,您将无法上传本地相册图片.");
            }
            return false;
        } else {
            return true;
        }
    }
    public static boolean albumPermissions3(Activity activity, String perms, int mRequestCode) {
        if (!EasyPermission.build().hasPermission(perms)) {
            BaseTagDialog tagDialog = new BaseTagDialog(activity);
            permissionsUtils("内存",activity, mRequestCode, perms, tagDialog);
            if (!EasyPermission.build().hasBeanDismissAsk(perms)) {
                tagDialog.showOnClick("\"接接\"需要您的同意,来访问内存进行上传主页背景音乐.若不允许,您将无法上传本地背景音乐.");
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Configures EasyPermission.build() with the request code and permission, then starts the
     * request. The callbacks ignore the requestCode they receive and act only on the dialogs and
     * activity captured here.
     */
    public static void permissionsUtils(String title,Activity activity, int mRequestCode, String perms, BaseTagDialog baseTagDialog){
        EasyPermission.build().mRequestCode(mRequestCode)
                .mPerms(perms)
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        // Grant and denial both just close the reason dialog; no result is passed
                        // back to the caller of the check method.
                        baseTagDialog.dismiss();//取消弹框
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> perms) {
                        super.onPermissionsDismiss(requestCode, perms);
                        // 权限被拒绝
                        baseTagDialog.dismiss();//取消弹框
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> perms) {

                        // The prompt names the permission through title, e.g. "相机" gives
                        // "相机权限未开启".
                        BaseCurrencyDialog baseCurrencyDialog = new BaseCurrencyDialog(activity);
                        baseCurrencyDialog.showOnClick("温馨提示", title + "权限未开启\n请检查设置中开关是否打开", new ResultListener() {
                            @Override
                            public void Result(boolean isOk, Object entity) {
                                if (isOk) {
                                    // Confirming opens this app's details page in system settings;
                                    // either choice closes the prompt.
                                    jumpSettings(activity);//跳转APP设置权限弹窗
                                    baseCurrencyDialog.dismiss();//取消弹框
                                }else {
                                    baseCurrencyDialog.dismiss();//取消弹框
                                }
                            }
                        });
                        // 权限被拒绝并不再询问
                        // return false，表示框架不处理，需要自己处理吧
                        // return true，表示框架处理了，自行设置
                        return false;
                    }
                }).requestPermission();
    }

    /*
     * 判断ＧＰＳ是否开启,未开启，跳转至开启界面
     */
    public static boolean isLocationEnabled(Activity context, ResultListener resultListener) {
        // Location counts as on when either the GPS or the network provider is enabled.
        LocationManager lm = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (ok) {
            return true;
        } else {
            // With both providers off, the dialog is shown and the method returns false at once.
            // The user's choice arrives later: true is sent before the location settings open,
            // false on cancel.
            BaseCurrencyDialog baseCurrencyDialog = new BaseCurrencyDialog(context);
            baseCurrencyDialog.showOnClick("温馨提示", "定位服务未开启\n请检查设置中开关是否打开", new ResultListener() {
                @Override
                public void Result(boolean isOk, Object entity) {
                    if (isOk) {
                        resultListener.Result(true, null);
                        jumpLocationSetting(context);//跳转GPS设置弹窗
                        baseCurrencyDialog.dismiss();//取消弹框
                    }else {
                        resultListener.Result(false, null);
                        baseCurrencyDialog.dismiss();//取消弹框
                    }
                }
            });
        }
        // Also reached after the dialog is shown, so false means "not enabled yet" and the real
        // answer comes through resultListener.
        return false;
    }

    //跳转App系统权限设置界面
    public static void jumpSettings(Activity activity) {
        Intent localIntent = new Intent();
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI points the app-details screen at this application's own entry.
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        localIntent.setData(uri);
        activity.startActivity(localIntent);
    }

    //跳转GPS系统权限设置界面
    public static void jumpLocationSetting(Activity activity) {
        // If no activity handles the location-source screen, the general settings screen is opened
        // instead.
        try {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
