/*
 * The final, optional registration step, where the user may add a meeting location and a gender
 * target before publishing. start carries the MustReleaseModel as a Serializable extra. initData
 * sets the title and gives the binding to LoginRegisterNotRequiredController, which holds
 * releaseLocation and performs activityPublish. Both bottom buttons wait for the static
 * isUploadComplete flag on LoginRegisterPictureController, then publish with "1" or "0", save the
 * publish status, open the main screen and finish the earlier must and picture screens. The
 * location row opens a map under request code 101, and onActivityResult copies the chosen
 * LocationBean into the controller.
 */
package com.norlaria.login_model.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hyphenate.easeui.bean.LocationBean;
import com.hyphenate.easeui.ui.EaseGaoDeMapActivity;
import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.controller.LoginRegisterNotRequiredController;
import com.norlaria.login_model.controller.LoginRegisterPictureController;
import com.norlaria.login_model.databinding.ActivityLoginRegisterNotRequiredBinding;
import com.norlaria.login_model.model.MustReleaseModel;
import com.norlaria.login_model.singleton.LoginRouterSingleton;
import com.norlaria.login_model.ui.dialog.LoginTargetDialog;

public class LoginRegisterNotRequiredActivity extends BaseActivity {
    private ActivityLoginRegisterNotRequiredBinding binding = null;
    private LoginRegisterNotRequiredController controller;

    /**
     * The model travels under the key "releaseMustModel" and must be Serializable to fit in the
     * Bundle.
     */
    public static void start(Context mContext, MustReleaseModel releaseMustModel) {
        Intent mIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("releaseMustModel", releaseMustModel);
        mIntent.putExtras(bundle);
        mIntent.setClass(mContext, LoginRegisterNotRequiredActivity.class);
        mContext.startActivity(mIntent);
    }


    @Override
    protected void init() {
        initData();

        initView();
    }

    @Override
    protected View bindingXml() {
        binding = ActivityLoginRegisterNotRequiredBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }


    public void initData() {
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "发布相约", binding.Head.tvTitle);

        controller = new LoginRegisterNotRequiredController();
        controller.viewModelController(this, binding);
    }

    public void initView() {

        //发布
        binding.tvPreview.setOnClickListener(view -> {
            // The flag is static on the picture step's controller and is read here at click time.
            // While it is false, the click only shows a toast and nothing is published.
            if (!LoginRegisterPictureController.isUploadComplete) {
                KToast.showToast(0,"正在加速上传中");
                return;
            }

            showLoading();
            // The argument "1" here, versus "0" on the next-step button, is the only difference
            // between the two publish handlers.
            controller.activityPublish("1", new ResultListener() {
                @Override
                public void Result(boolean isWhether, Object object) {
                    if (isWhether) {
                        // The status is saved and navigation happens only on a true result; a
                        // false result leaves the user on this screen.
                        SharedPreferenceHelper.savePublishStatus(LoginRegisterNotRequiredActivity.this, "yes");
                        LoginRouterSingleton.getInstance(0);
                        LoginRouterSingleton.startService.startMainActivity(LoginRegisterNotRequiredActivity.this);
                        // Finishes the earlier must and picture screens through ActivityCollector
                        // once the main screen has been started.
                        ActivityCollector.finishActivity(LoginRegisterMustActivity.class);
                        ActivityCollector.finishActivity(LoginRegisterPictureActivity.class);
                    }
                }
            });
        });

        //下一步
        binding.tvNextStep.setOnClickListener(view -> {
            if (!LoginRegisterPictureController.isUploadComplete) {
                KToast.showToast(0,"正在加速上传中");
                return;
            }

            showLoading();
            controller.activityPublish("0", new ResultListener() {
                @Override
                public void Result(boolean isWhether, Object object) {
                    if (isWhether) {
                        SharedPreferenceHelper.savePublishStatus(LoginRegisterNotRequiredActivity.this, "yes");
                        LoginRouterSingleton.getInstance(0);
                        LoginRouterSingleton.startService.startMainActivity(LoginRegisterNotRequiredActivity.this);
                        ActivityCollector.finishActivity(LoginRegisterMustActivity.class);
                        ActivityCollector.finishActivity(LoginRegisterPictureActivity.class);
                    }
                }
            });
        });

        //选择相约地址
        binding.lvReleaseLocation.setOnClickListener(v -> {
            // The map opens only when checkIfHasPermissions returns true; otherwise this tap does
            // not open it.
            if (PermissionsUtils.checkIfHasPermissions(LoginRegisterNotRequiredActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, 100)) {
                // Request code 101 ties the map's result to the branch in onActivityResult below.
                EaseGaoDeMapActivity.toMapActivityResult(LoginRegisterNotRequiredActivity.this, 101, 1);
            }
        });


        //选择限制性别
        binding.lvTarget.setOnClickListener(v -> {
            LoginTargetDialog targetDialog = new LoginTargetDialog(this);
            targetDialog.showOnClick(binding.lvTarget, new ResultListener() {
                @Override
                public void Result(boolean isWhether, Object object) {
                    if (isWhether) {
                        // Codes "0" to "2" set a label and "3" clears it. Any other value leaves
                        // the text as it was, and the dialog closes only on a true result.
                        switch (object.toString()) {
                            case "0"://男生
                                binding.tvGender.setText("男生");
                                break;
                            case "1"://女生
                                binding.tvGender.setText("女生");
                                break;
                            case "2"://不限
                                binding.tvGender.setText("不限");
                                break;
                            case "3":
                                binding.tvGender.setText("");
                                break;
                        }

                        targetDialog.dismiss();
                    }
                }
            });
        });

    }


    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 101) {
            // Assigned before the null check; the early return skips only the label update.
            controller.releaseLocation = (LocationBean) data.getSerializableExtra("locationBean");
            if (controller.releaseLocation == null) {
                return;
            }

            // Only the city is shown, while the whole bean stays in the controller's
            // releaseLocation.
            binding.tvReleaseLocation.setText(controller.releaseLocation.getCity());
        }

    }
}
