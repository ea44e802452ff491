/*
 * Lets the user fill a grid of registration photos, then hands them to LoginEditFourController for
 * upload. The controller's releaseAdapter holds LoginReleaseBean items: type 0 is an empty add
 * slot and type 1 is a chosen image. Tapping an add slot or a replace button records
 * controller.photoPosition and opens a cropping gallery picker, and onActivityResult writes the
 * picked image into that slot. Images for slots below controller.mustUploadNum first go to
 * DetectPedestrian on a worker thread, which answers through mHandler; other slots are filled at
 * once. After each change, releaseCheck(false) runs again, and the next-step button gathers every
 * non-empty URL for upload.
 */
package com.norlaria.login_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.model.user.RegisterSingleModel;
import com.norlaria.http_model.model.user.UserRegisterStepModel;
import com.norlaria.login_model.R;
import com.norlaria.login_model.ali.DetectPedestrian;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.bean.LoginReleaseBean;
import com.norlaria.login_model.controller.LoginEditFourController;
import com.norlaria.login_model.databinding.ActivityLoginEditFourBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * APP注册页面
 */

public class LoginEditActivityFour extends BaseActivity {

    private ActivityLoginEditFourBinding binding;

    private LoginEditFourController controller;

    /**
     * Created without an explicit Looper while the activity is being built, so messages sent from
     * the detection thread are handled on that thread. Every handled code clears the loading shown
     * before detection. Code 1 accepts the image at photoPosition using path, 2 says the photo
     * must show a person, 3 asks the user to correct the phone clock, and 4 reports a server
     * problem.
     */
    public Handler mHandler = new Handler() {

        @Override

        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            if (msg.what == 1) {
                dismissLoading();
                LoginReleaseBean loginReleaseBean = new LoginReleaseBean(1, path);
                //覆盖
                controller.releaseAdapter.setData(controller.photoPosition, loginReleaseBean);
                // Grows the grid only when the filled slot was the last item and fewer than nine
                // items exist. For example, with four items and photoPosition 3 a fifth
                // placeholder is appended, while at nine items no add slot is added.
                if (controller.photoPosition == controller.releaseAdapter.getData().size() - 1 && controller.releaseAdapter.getData().size() < 9) {
                    controller.releaseAdapter.addData(new LoginReleaseBean(0, null));
                }
                // The check runs after every grid change; its result is ignored here.
                controller.releaseCheck(false, new ResultListener() {
                    @Override
                    public void Result(boolean success, Object data) {
                    }
                });
            } else if (msg.what == 2) {
                dismissLoading();
                KToast.showToast(0, "近照需要展示人物");
            } else if (msg.what == 3) {
                dismissLoading();
                KToast.showToast(0, "请校准手机时间");
            } else if (msg.what == 4) {
                dismissLoading();
                KToast.showToast(0, "服务器开小差");
            }
        }

    };


    /**
     * Compressed path of the image under detection, written on the worker thread before
     * DetectPedestrian runs and read when message 1 arrives.
     */
    private String path;

    /**
     * These extra keys must match the ones initData reads back.
     */
    public static void start(Context context, RegisterSingleModel registerSingleModel, String actionString) {
        Intent intent = new Intent();
        intent.setClass(context, LoginEditActivityFour.class);
        intent.putExtra("registerModel", registerSingleModel);
        intent.putExtra("actionString", actionString);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    private void initData() {

        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "完善资料", binding.Head.tvTitle);
        binding.Head.rvReturn.setVisibility(View.VISIBLE);
        controller = new LoginEditFourController();
        controller.viewModelController(this, binding);
        controller.model = (RegisterSingleModel) getIntent().getSerializableExtra("registerModel");
        //记录一下行为
        String actionString = getIntent().getStringExtra("actionString");
        // Logs arrival on this screen as action A60 with the current time. When an actionString
        // was passed, it is joined to the fixed tag with a dash: ",点击了性别" gives "xhz女生-,点击了性别".
        UserRegisterStepModel stepModel = new UserRegisterStepModel();
        stepModel.setActionType("A60");
        stepModel.setTimestamp(System.currentTimeMillis() + "");
        if (StringUtil.isNotEmpty(actionString)) {
            stepModel.setElementValue("xhz女生" + "-" + actionString);
        } else {
            stepModel.setElementValue("xhz");
        }
        controller.userActionRegisterStep(stepModel);
    }

    private void initView() {

        controller.releaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // photoPosition is stored before the picker opens because onActivityResult relies
                // on it to know which slot gets the image. Tapping a filled item (type 1) sets it
                // but opens nothing.
                controller.photoPosition = i;
                if (controller.releaseAdapter.getData().get(i).getItemType() == 0) {
                    // Request code CHOOSE_REQUEST must match the check in onActivityResult; the crop is fixed
                    // at 66:100 and the camera is off, so only gallery images come back.
                    PictureSelector.create(LoginEditActivityFour.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .enableCrop(true)
                            .withAspectRatio(66, 100)
                            .showCropGrid(true)
                            .scaleEnabled(true)
                            .isCamera(false)
                            .compress(true)
                            .cutOutQuality(60)
                            .isSingleDirectReturn(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }

            }
        });

        controller.releaseAdapter.addChildClickViewIds(R.id.ivClear, R.id.tvReplace);
        controller.releaseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

                // Clearing one of indices 0–2 turns that slot back into an add placeholder in
                // place, so the three required positions keep their order. Any later slot is
                // removed outright.
                if (view.getId() == R.id.ivClear) {
                    //必传三张的时候,点击删除按钮,回到添加按钮,必传部分不互斥位置分配。
                    if (i == 0 || i == 1 || i == 2) {
                        controller.releaseAdapter.setData(i, new LoginReleaseBean(0, null));
                    } else {
                        // Only indices 3 and up reach here, so at least three items remain and
                        // lastNum is never negative. If the grid held nine images with no
                        // placeholder, removing one leaves eight whose last has a URL, so an add
                        // slot is appended again.
                        controller.releaseAdapter.remove(controller.releaseAdapter.getData().get(i));
                        int lastNum = controller.releaseAdapter.getData().size() - 1;
                        if (StringUtil.isNotEmpty(controller.releaseAdapter.getData().get(lastNum).getUrl())) {
                            controller.releaseAdapter.addData(new LoginReleaseBean(0, null));
                        }
                    }
                    controller.releaseCheck(false, new ResultListener() {
                        @Override
                        public void Result(boolean success, Object data) {
                        }
                    });
                } else if (view.getId() == R.id.tvReplace) {
                    // Replacing reuses the add flow: the slot index is recorded and the picked
                    // image later overwrites it in onActivityResult.
                    controller.photoPosition = i;
                    PictureSelector.create(LoginEditActivityFour.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .enableCrop(true)
                            .withAspectRatio(66, 100)
                            .showCropGrid(true)
                            .scaleEnabled(true)
                            .isCamera(false)
                            .compress(true)
                            .cutOutQuality(60)
                            .isSingleDirectReturn(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }
        });

        // releaseCheck(true) gates the upload. On success both URL lists are rebuilt from scratch,
        // so pressing again does not pile up entries, and placeholders are skipped because their
        // URL is empty. The upload then starts with currentIndex at 0. If no URL is found, nothing
        // is shown or sent.
        binding.tvNextStep.setOnClickListener(v -> {
            controller.releaseCheck(true, new ResultListener() {
                @Override
                public void Result(boolean success, Object data) {
                    if (success) {
                        controller.uploadedUrlList.clear();
                        controller.urlList.clear();
                        for (int i = 0; i < controller.releaseAdapter.getData().size(); i++) {
                            if (StringUtil.isNotEmpty(controller.releaseAdapter.getData().get(i).getUrl())) {
                                controller.urlList.add(controller.releaseAdapter.getData().get(i).getUrl());
                            }
                        }
                        if (controller.urlList.size() != 0) {
                            showLoading();
                            controller.currentIndex = 0;
                            controller.publishUploadWithLock();
                        }
                    }
                }
            });
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results of the gallery request opened above are handled; a pick without RESULT_OK
        // is ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // The compressed path is used because the picker is opened with compress(true). The
            // format test is a substring check on that path, so a path ending in ".webp" is
            // rejected.
            String url = result.get(0).getCompressPath();
            if (!url.contains("jpg") && !url.contains("png") && !url.contains("jpeg")) {
                KToast.showToast(0, "该格式不支持");
                return;
            }
            // Both sides must exceed 256 pixels: a 300×256 image fails because its height is not
            // above 256.
            if (result.get(0).getHeight() <= 256 || result.get(0).getWidth() <= 256) {
                KToast.showToast(0, "请选择宽高大于256像素的图片");
                return;
            }
            // Images for mandatory slots are checked off the main thread and only written into the
            // grid when message 1 arrives. An exception during detection is turned into message 4.
            if (controller.photoPosition < controller.mustUploadNum) {
                showLoading();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            path = result.get(0).getCompressPath();
                            String s = result.get(0).getCompressPath();//图片路径
                            DetectPedestrian.main(s, LoginEditActivityFour.this, mHandler);
                        } catch (Exception e) {
                            // The failure is posted to the main thread, which dismisses the loading and tells the user.
                            mHandler.sendEmptyMessage(4);
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {

                //图片为空显示添加按钮，并且后面添加一个添加按钮，最多9个。
                if (controller.photoPosition == controller.releaseAdapter.getData().size() - 1 && controller.releaseAdapter.getData().size() < 9) {
                    LoginReleaseBean loginReleaseBean = new LoginReleaseBean(1, result.get(0).getCompressPath());
                    //覆盖
                    controller.releaseAdapter.setData(controller.photoPosition, loginReleaseBean);
                    controller.releaseAdapter.addData(new LoginReleaseBean(0, null));
                } else {
                    LoginReleaseBean loginReleaseBean = new LoginReleaseBean(1, result.get(0).getCompressPath());
                    //覆盖
                    controller.releaseAdapter.setData(controller.photoPosition, loginReleaseBean);
                }
                controller.releaseCheck(false, new ResultListener() {
                    @Override
                    public void Result(boolean success, Object data) {
                    }
                });

            }
        }
    }

    /**
     * binding is only assigned here, and both init methods dereference it, so this must have run
     * before init.
     */
    @Override
    protected View bindingXml() {
        binding = ActivityLoginEditFourBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
