/*
 * Lets a newly registering user fill a photo grid whose adapter is held statically on
 * LoginRegisterPictureController. Pressing Next queues an upload for each filled slot and opens
 * the next registration step. Picture selector results arrive in onActivityResult: a pick for slot
 * 0 goes through a worker thread and mHandler, while picks for other slots update the adapter
 * directly. binding comes from bindingXml and must be set before init runs, because both initView
 * and initData use it.
 */
package com.norlaria.login_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.ListUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.bean.LoginReleaseBean;
import com.norlaria.login_model.controller.LoginRegisterPictureController;
import com.norlaria.login_model.databinding.ActivityLoginRegisterPictureBinding;
import com.norlaria.login_model.model.UploadImagesModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginRegisterPictureActivity extends BaseActivity {
    private LoginRegisterPictureController controller;
    private ActivityLoginRegisterPictureBinding binding = null;

    /**
     * 跳转
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginRegisterPictureActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initView();
        initData();
    }

    public void initData() {
        // The click handler and the result callback read photoPosition and other state from this
        // controller, so it has to exist before the user can interact.
        controller = new LoginRegisterPictureController();
        controller.viewModelController(this, binding);

    }

    public void initView() {
        binding.tvNextStep.setOnClickListener(v -> {
            // Expects at least one entry. Slot 0 is the required recent photo; if its URL is
            // empty, a toast asks for one and nothing else happens.
            List<LoginReleaseBean> stringList = LoginRegisterPictureController.releaseAdapter.getData();
            if (StringUtil.isNotEmpty(stringList.get(0).getUrl())) {
                // Per-attempt state, including the static uploadedUrlList and publishId, is reset
                // here, so pressing Next again starts a fresh set of uploads instead of adding to
                // a previous one.
                controller.ImageMap = new HashMap();
                controller.urlList = new ArrayList<>();
                LoginRegisterPictureController.uploadedUrlList = new ArrayList<>();
                LoginRegisterPictureController.publishId = "";
                for (int j = 0; j < LoginRegisterPictureController.releaseAdapter.getData().size(); j++) {
                    if (StringUtil.isNotEmpty(LoginRegisterPictureController.releaseAdapter.getData().get(j).getUrl())) {
                        // Each model keeps its adapter index j. For example, slots 0 and 1 filled
                        // with an empty slot 2 give the models (0, url0) and (1, url1).
                        UploadImagesModel t = new UploadImagesModel(j, LoginRegisterPictureController.releaseAdapter.getData().get(j).getUrl());
                        controller.urlList.add(t);
                    }
                }
                if (!ListUtils.isBlank(controller.urlList)) {
                    // The next screen is started before the uploads; publishUpload receives a
                    // position in urlList, not an adapter index.
                    LoginRegisterMustActivity.start(this);
                    for (int i = 0; i < controller.urlList.size(); i++) {
                        controller.publishUpload(i);
                    }
                } else {
                    LoginRegisterPictureController.isUploadComplete = true;
                    LoginRegisterMustActivity.start(this);
                }
            } else {
                KToast.showToast(0, "请选择近照");
            }

        });
    }

    private String path;
    /**
     * Created while the activity is being constructed, so messages are handled on the main thread
     * and the adapter changes they make happen on the UI thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                dismissLoading();
                // Reads the path field the worker thread wrote before sending message 1.
                LoginReleaseBean loginReleaseBean = new LoginReleaseBean(1, path);
                controller.releaseAdapter.setData(controller.photoPosition, loginReleaseBean);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // CHOOSE_REQUEST is the request code used when the picture selector is opened.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // Only the first chosen item's cropped path is used. This local shadows the
                    // field of the same name, which is why the worker writes
                    // LoginRegisterPictureActivity.this.path.
                    String path = result.get(0).getCutPath();
                    // This is a substring test, not an extension check: any path containing jpg,
                    // png or jpeg anywhere is accepted, and other paths get an unsupported-format
                    // toast.
                    if (path.contains("jpg") || path.contains("png") || path.contains("jpeg")) {
                        // The photo at slot 0 is handled on a worker thread that stores the path
                        // and sends message 1; the loading indicator is cleared by the handler on message 1 or by
                        // the catch.
                        if (controller.photoPosition == 0) {
                            showLoading();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        LoginRegisterPictureActivity.this.path = result.get(0).getCutPath();
                                        mHandler.sendEmptyMessage(1);
                                    } catch (Exception e) {
                                        dismissLoading();
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        } else {
                            // Picking into the last entry while fewer than six exist fills it and
                            // appends an entry (0, null) as the next empty slot. For example, with
                            // 3 entries and position 2, slot 2 is filled and the list grows to 4.
                            // At 6 entries nothing is appended, which caps the grid at six.
                            if (controller.photoPosition == LoginRegisterPictureController.releaseAdapter.getData().size() - 1 && LoginRegisterPictureController.releaseAdapter.getData().size() < 6) {
                                LoginReleaseBean loginReleaseBean = new LoginReleaseBean(1, result.get(0).getCutPath());
                                LoginReleaseBean loginReleaseBeans = new LoginReleaseBean(0, null);
                                LoginRegisterPictureController.releaseAdapter.setData(controller.photoPosition, loginReleaseBean);
                                LoginRegisterPictureController.releaseAdapter.addData(loginReleaseBeans);
                            } else {
                                // Any other position is replaced in place, leaving the entry count
                                // unchanged.
                                LoginReleaseBean loginReleaseBean = new LoginReleaseBean(1, result.get(0).getCutPath());
                                LoginRegisterPictureController.releaseAdapter.setData(controller.photoPosition, loginReleaseBean);
                            }
                        }
                    } else {
                        KToast.showToast(0, "该格式不支持");
                    }

                    break;
            }
        }
    }

    @Override
    protected View bindingXml() {
        // Sets the binding that initView, initData and the click handlers rely on.
        binding = ActivityLoginRegisterPictureBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
