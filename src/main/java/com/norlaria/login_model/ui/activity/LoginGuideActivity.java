/*
 * Lets a new user pick one of two entry modes and opens the main screen with that choice, first
 * asking about fine location when it is missing. Each button stores its mode in type. It then goes
 * straight to the main screen if the permission is held or the prompt is declined; if the prompt
 * is accepted, it calls appVersionLatest. That request compares the server's review version with
 * the app's version code to choose between opening the main screen and requesting location with
 * code 100. Permission results pass through EasyPermissions to the callbacks here, and any return
 * to onActivityResult also opens the main screen with the stored type.
 */
package com.norlaria.login_model.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.http_model.bean.user.AppVersionLatestBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.databinding.ActivityLoginGuideBinding;
import com.norlaria.login_model.singleton.LoginRouterSingleton;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LoginGuideActivity extends BaseActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    private ActivityLoginGuideBinding binding = null;

    //0  约上异地    1 约上同城
    private String type = "";

    //系统接口请求
    private SystemRequest systemRequest;


    public static void start(Context mContext) {
        Intent mIntent = new Intent();
        mIntent.setClass(mContext, LoginGuideActivity.class);
        mContext.startActivity(mIntent);
    }


    @Override
    protected void init() {
        initData();

        initView();
    }

    @Override
    protected View bindingXml() {
        binding = ActivityLoginGuideBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }


    public void initData() {
        // Created here because init calls initData before initView, so the request object exists
        // before any click can reach appVersionLatest.
        systemRequest = new SystemRequest();
    }

    public void initView() {

        binding.lvDate.setOnClickListener(v -> {
            type = "1";
            //判断是否包含权限
            if (!EasyPermissions.hasPermissions(LoginGuideActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // The dialog appears only when fine location is missing. A true result starts the
                // version check, which dismisses the dialog itself; a false result dismisses it
                // here and opens the main screen without asking for the permission.
                BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(this);
                currencyDialog.showOnClick("相约提醒", "您可以在我们的服务中使用地理位置信息，获得更好的体验和更准确的服务。", new ResultListener() {
                    @Override
                    public void Result(boolean isWhether, Object object) {
                        if (isWhether) {
                            appVersionLatest(currencyDialog);
                        } else {
                            currencyDialog.dismiss();
                            // getInstance(0) is called before each read of the static
                            // startService, the same pair used at every navigation point in this
                            // screen.
                            LoginRouterSingleton.getInstance(0);
                            LoginRouterSingleton.startService.startMainActivity(LoginGuideActivity.this,type);
                        }
                    }
                });
            } else {
                // With the permission already granted, neither the dialog nor the version request
                // runs.
                LoginRouterSingleton.getInstance(0);
                LoginRouterSingleton.startService.startMainActivity(LoginGuideActivity.this,type);
            }
        });

        // Same flow as lvDate but with mode "0" and a longer prompt noting the service still works
        // without location.
        binding.lvMoveAbout.setOnClickListener(v -> {
            type = "0";
            //判断是否包含权限
            if (!EasyPermissions.hasPermissions(LoginGuideActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(this);
                currencyDialog.showOnClick("赴约提醒", "您可以在我们的服务中使用地理位置信息，获得更好的体验和更准确的服务。如果您不想提供地理位置信息，您仍然可以使用我们的服务，但可能会受到一些限制。", new ResultListener() {
                    @Override
                    public void Result(boolean isWhether, Object object) {
                        if (isWhether) {
                            appVersionLatest(currencyDialog);
                        } else {
                            currencyDialog.dismiss();
                            LoginRouterSingleton.getInstance(0);
                            LoginRouterSingleton.startService.startMainActivity(LoginGuideActivity.this,type);
                        }
                    }
                });
            } else {
                LoginRouterSingleton.getInstance(0);
                LoginRouterSingleton.startService.startMainActivity(LoginGuideActivity.this,type);
            }
        });
    }


    /**
     * 在线获取版本号
     */
    public void appVersionLatest(BaseCurrencyDialog currencyDialog) {
        // The device brand is sent upper-cased as the request parameter; for example, "abc" is
        // sent as "ABC". Every branch below dismisses the dialog passed in.
        systemRequest.appVersionLatestRequest(Build.BRAND.toUpperCase(), new RequestResultListener<AppVersionLatestBean>() {
            @Override
            public void onRequestResult(boolean isSuccessful, int statusCode, AppVersionLatestBean result) {

                // A failed request goes to the same permission prompt as a version mismatch.
                if (isSuccessful) {
                    HttpRouterSingleton.getInstance(0);
                    // When the returned review version equals appVersionCode, the permission
                    // request is skipped and the main screen opens directly.
                    if (result.getData().getReviewVersion() == HttpRouterSingleton.singletonService.appVersionCode()) {
                        LoginRouterSingleton.getInstance(0);
                        LoginRouterSingleton.startService.startMainActivity(LoginGuideActivity.this,type);
                        currencyDialog.dismiss();
                    } else {
                        //权限申请弹窗
                        PermissionsUtils.checkIfHasPermissions(LoginGuideActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, 100);
                        currencyDialog.dismiss();
                    }
                } else {
                    //权限申请弹窗
                    PermissionsUtils.checkIfHasPermissions(LoginGuideActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, 100);
                    currencyDialog.dismiss();
                }
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions route the grant or denial for request code 100 to
        // onPermissionsGranted or onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 永久拒绝了权限，手动开启
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Shown only when the system prompt can no longer ask for a denied permission. Its
            // positive button opens the app's settings page, and returning from there arrives in
            // onActivityResult.
            new AppSettingsDialog.Builder(this)
                    .setTitle("需要手动设置权限")
                    .setRationale("存在永久拒绝的权限 , 需要手动前往设置界面为应用进行授权")
                    .setPositiveButton("前往设置界面")
                    .setNegativeButton("不使用该功能")
                    .build()
                    .show();
        }
    }


    //系统设置 application 赋权返回
    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        // Neither requestCode nor resultCode is checked, so returning from any screen started for
        // a result opens the main screen with the last chosen type, whether or not location was
        // granted.
        super.onActivityResult(requestCode, resultCode, data);

        LoginRouterSingleton.getInstance(0);
        LoginRouterSingleton.startService.startMainActivity(this,type);
    }


}
