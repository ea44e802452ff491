/*
 * Runs the photo step of registration, where the user supplies a personal photo either from the
 * gallery or as an AI-made photo. A gallery pick is cropped and checked for format and size. A
 * background thread then runs DetectPedestrian on it, which reports back through mHandler with
 * codes 1 to 4. Choices are kept on the shared controller (path, checkedPath, isAi, aiPhoto, isOk,
 * aiPicNum). nextStep reads them to either upload the gallery file or reuse the AI photo's URLs
 * before calling registerSingle. Most user actions, including permission denials, closed dialogs
 * and rejections, are recorded with userActionRegisterStep under the tags "A60", "A6" and "A7".
 */
package com.norlaria.login_model.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.ui.dialog.BaseCurrencyTwoDialog;
import com.norlaria.base_model.ui.dialog.BaseTagDialog;
import com.norlaria.base_model.utils.NetworkUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.FeedbackFileUploadBean;
import com.norlaria.http_model.bean.user.UserAiPicBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.login.FeedbackFileUploadModel;
import com.norlaria.http_model.model.user.RegisterSingleModel;
import com.norlaria.http_model.model.user.UserRegisterStepModel;
import com.norlaria.login_model.ali.DetectPedestrian;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.controller.LoginEditThreeController;
import com.norlaria.login_model.databinding.ActivityLoginEditThreeBinding;
import com.norlaria.login_model.ui.dialog.LoginAiPhotoDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;

import java.io.File;
import java.util.List;

/**
 * 完善资料
 */
public class LoginEditActivityThree extends BaseActivity {

    //数据绑定
    private ActivityLoginEditThreeBinding binding = null;
    //UI工具类
    private LoginEditThreeController controller;

    /**
     * Explanation dialog shown while the system storage prompt is open. The permission-result
     * handler and both buttons of the permission dialog dismiss it and set it back to null.
     */
    BaseTagDialog baseTagDialog;

    /**
     * Set when the photo area is tapped, and reused as the timestamp of every later "A6" record.
     * This ties the gallery, rejection and permission records to that tap.
     */
    private long photoTime;


    /**
     * The model is passed as a Serializable extra under "registerModel" and read back in initData.
     * actionString is appended to the "A60" element value there.
     */
    public static void start(Context context, RegisterSingleModel model, String actionString) {
        Intent intent = new Intent();
        intent.setClass(context, LoginEditActivityThree.class);
        intent.putExtra("registerModel", model);
        intent.putExtra("actionString", actionString);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // initData creates the controller, which the click listeners registered in initView use
        // when they fire.
        initData();
        initView();
    }

    @Override
    protected View bindingXml() {
        binding = ActivityLoginEditThreeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Passed to requestPermissions and compared in onRequestPermissionsResult to recognise the
     * storage answer.
     */
    private final int REQUEST_CODE_STORAGE_PICTURE = 111;//相册权限请求码

    public void initData() {
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "完善资料", binding.Head.tvTitle);
        controller = new LoginEditThreeController();
        binding.Head.rvReturn.setVisibility(View.VISIBLE);
        controller.viewModelController(this, binding);
        // Read from the same extra key that start writes; the AI dialog later reads the sex from
        // this model.
        controller.model = (RegisterSingleModel) getIntent().getSerializableExtra("registerModel");//获取用户信息模型

        String actionString = getIntent().getStringExtra("actionString");

        // Records the entry record under "A60". The element value is "xhz" followed by
        // actionString when it has content, so actionString "5" gives "xhz5"; otherwise it is
        // "xhz" alone.
        UserRegisterStepModel model = new UserRegisterStepModel();
        model.setActionType("A60");
        model.setTimestamp(System.currentTimeMillis() + "");
        if (StringUtil.isNotEmpty(actionString)) {
            model.setElementValue("xhz" + actionString);
        } else {
            model.setElementValue("xhz");
        }

        controller.userActionRegisterStep(model);
    }

    public void initView() {
        binding.lvPhoto.setOnClickListener(v -> {
            //打开相册
            photoTime = System.currentTimeMillis();
            // With permission already granted the gallery opens at once. Otherwise the explanation
            // dialog is shown and the system is asked, and onRequestPermissionsResult takes over.
            if (PermissionChecker.checkSelfPermission(LoginEditActivityThree.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                openPhoto();
            } else {
                baseTagDialog = new BaseTagDialog(this);
                baseTagDialog.showOnClick("\"接接\"需要您的同意,来访问相册进行上传头像等图片.若不允许,您将无法上传本地相册图片.");
                PermissionChecker.requestPermissions(LoginEditActivityThree.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_STORAGE_PICTURE);
            }
            // Logged under "A6" whichever branch ran above, stamped with the tap time.
            UserRegisterStepModel model = new UserRegisterStepModel();
            model.setTimestamp(photoTime + "");
            model.setActionType("A6");
            controller.userActionRegisterStep(model);
        });

        binding.tvNextStep.setOnClickListener(v -> {
            nextStep();
        });
    }

    //下一步
    public void nextStep() {
        // Returns without doing anything once the controller reports the step complete.
        if (controller.isComplete) return;
        // Work only continues when releaseCheck reports flag true.
        controller.releaseCheck(true, new ResultListener() {
            @Override
            public void Result(boolean flag, Object result) {
                if (flag) {
                    showLoading();
                    // An AI photo already has remote URLs, so they are copied straight into the
                    // model. A gallery photo must first be uploaded from checkedPath, the last
                    // path that passed detection.
                    if (controller.isAi) {
                        controller.model.setPicPerson(controller.aiPhoto.getPicUrl());
                        controller.model.setPicPersonThumb(controller.aiPhoto.getThumbPicUrl());
                        controller.model.setAiPicId(controller.aiPhoto.getId());
                        controller.registerSingle(controller.model);
                    } else {
                        FeedbackFileUploadModel model = new FeedbackFileUploadModel();
                        model.setPhoto(new File(controller.checkedPath));
                        controller.systemRequest.userPatchPhotoAlbumRequest(model, new RequestResultListener<FeedbackFileUploadBean>() {
                            @Override
                            public void onRequestResult(boolean flag, int requestCode, FeedbackFileUploadBean result) {
                                if (flag) {
                                    // The upload returns the thumbnail URL, and the full URL is
                                    // formed by removing every "_thumb": ".../a_thumb.jpg" becomes
                                    // ".../a.jpg". On success the loading view stays up while
                                    // registerSingle runs; only a failed upload dismisses it here.
                                    controller.model.setPicPerson(result.getData().replaceAll("_thumb", ""));
                                    controller.model.setPicPersonThumb(result.getData());
                                    controller.registerSingle(controller.model);
                                } else {
                                    dismissLoading();
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    //打开相册
    private void openPhoto() {
        // Opens a single-image gallery with no camera button. The pick is cropped to 66:100 and
        // compressed, and the result comes back in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(66, 100)// 比例
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isCamera(false)// 是否显示拍照按钮
                .compress(true)// 是否压缩
                .cutOutQuality(60)// 裁剪输出质量
                .isSingleDirectReturn(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //AI近照弹窗
    public void showAiDialog(boolean isShow) {
        //权限被禁止，
        if (isShow) {
            // isShow is true only when called from the permission dialog's AI button, so this
            // records that gallery access was refused.
            UserRegisterStepModel model = new UserRegisterStepModel();
            model.setTimestamp(photoTime + "");
            model.setActionType("A6");
            model.setElementValue("用户没有允许相册权限");
            controller.userActionRegisterStep(model);
        }

        // When the controller disallows AI, nothing below runs, though the refusal record above
        // has already been sent.
        if(!controller.isAllowAi)return;


        //非强制弹出且仍有剩余次数时不弹窗
        if (!isShow && controller.aiPicNum > 0) return;

        //ai近照弹窗
        long aiTime = System.currentTimeMillis();
        // aiTime stamps the "A7" record for opening the dialog. The choose and close records below
        // reuse it so all three share one time.
        UserRegisterStepModel model = new UserRegisterStepModel();
        model.setTimestamp(aiTime + "");
        model.setActionType("A7");
        controller.userActionRegisterStep(model);


        LoginAiPhotoDialog loginAiPhotoDialog = new LoginAiPhotoDialog(this, controller.model.getSex(), aiTime);
        loginAiPhotoDialog.showOnclick(new com.hyphenate.easeui.callback.ResultListener() {
            @Override
            public void Result(boolean flag, Object result) {
                if (flag) {
                    controller.isAi = true;
                    controller.isOk = true;
                    // The dialog's result is cast to the AI photo bean. isAi makes nextStep use
                    // its URLs instead of uploading a file.
                    controller.aiPhoto = (UserAiPicBean.DataDTO) result;
                    Glide.with(LoginEditActivityThree.this).load(controller.aiPhoto.getThumbPicUrl()).into(binding.rvCover);

                    binding.tvCover.setVisibility(View.GONE);
                    binding.rvCover.setVisibility(View.VISIBLE);
                    loginAiPhotoDialog.dismiss();


                    UserRegisterStepModel model = new UserRegisterStepModel();
                    model.setTimestamp(aiTime + "");
                    model.setActionType("A7");
                    model.setElementValue("使用AI近照");
                    controller.userActionRegisterStep(model);
                    // If the check passes, the next-step button is clicked in code, which runs
                    // nextStep through the listener set in initView.
                    controller.releaseCheck(false, new ResultListener() {
                        @Override
                        public void Result(boolean flag, Object result) {
                            if (flag) {
                                binding.tvNextStep.performClick();
                            }
                        }
                    });


                } else {
                    // Closing without a choice leaves any earlier photo and the isAi/isOk flags as
                    // they were.
                    loginAiPhotoDialog.dismiss();
                    UserRegisterStepModel model = new UserRegisterStepModel();
                    model.setTimestamp(aiTime + "");
                    model.setActionType("A7");
                    model.setElementValue("用户手动关闭AI近照View");
                    controller.userActionRegisterStep(model);
                }

            }
        });
    }

    //权限返回的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the storage request is handled. An empty grantResults, as from an interrupted
        // request, counts as a denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_STORAGE_PICTURE) { //相册
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //允许了权限
                if (baseTagDialog != null && baseTagDialog.isShowing()) {
                    baseTagDialog.dismiss();
                    baseTagDialog = null;
                }
                // After a grant the explanation dialog is closed first, then the gallery opens.
                openPhoto();
            } else {
                // On denial the user is offered the AI photo or the app settings instead of the
                // gallery.
                showPermissionsDialog(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, getString(R.string.picture_jurisdiction));
            }
        }
    }

    //禁止权限的弹窗
    public void showPermissionsDialog(final String[] permissions, String message) {
        // The dialog cannot be cancelled by back or an outside touch, so the user must press one
        // of its two buttons. The cancel button is relabelled to offer an AI photo, and the commit
        // button opens the app's settings page.
        PictureCustomDialog mDialog = new PictureCustomDialog(this,
                R.layout.picture_wind_base_dialog);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        Button btn_cancel = mDialog.findViewById(R.id.btn_cancel);
        Button btn_commit = mDialog.findViewById(R.id.btn_commit);
        btn_commit.setText(getString(R.string.picture_go_setting));
        TextView tvTitle = mDialog.findViewById(R.id.tvTitle);
        TextView tv_content = mDialog.findViewById(R.id.tv_content);
        tvTitle.setText(getString(R.string.picture_prompt));
        tv_content.setText(message);
        btn_cancel.setText("AI生成近照");
        btn_cancel.setOnClickListener(v -> {
            if (baseTagDialog != null && baseTagDialog.isShowing()) {
                baseTagDialog.dismiss();
                baseTagDialog = null;
            }
            // Dismissal is skipped when the activity is finishing.
            if (!isFinishing()) {
                mDialog.dismiss();
            }
            // Forced call: the remaining-count check is skipped, but isAllowAi still applies.
            showAiDialog(true);
        });
        btn_commit.setOnClickListener(v -> {
            if (baseTagDialog != null && baseTagDialog.isShowing()) {
                baseTagDialog.dismiss();
                baseTagDialog = null;
            }
            if (!isFinishing()) {
                mDialog.dismiss();
            }
            PermissionChecker.launchAppDetailsSettings(LoginEditActivityThree.this);
        });
        mDialog.show();
    }




    //图片选择回调，检测图片中是否有人物
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logs the request and result codes of every returned activity result.
        Log.e(TAG, "onActivityResult: " + requestCode + "-" + resultCode);
        if (resultCode == RESULT_OK) {
            // CHOOSE_REQUEST must match the forResult code passed in openPhoto; any other request code with
            // RESULT_OK is ignored here.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Selection mode is single, so only the first returned item is read.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);

                // Cropping is enabled, so the cropped file's path is the one kept.
                controller.path = result.get(0).getCutPath();
                // isNotEmpty is used as "has content" elsewhere in this class, so this returns
                // when no cropped path came back.
                if (!StringUtil.isNotEmpty(controller.path)) return;
                // The path must contain "jpg", "png" or "jpeg" somewhere in it. Otherwise the
                // failure dialog shows, which in turn records a rejection and may open the AI
                // dialog.
                if (!controller.path.contains("jpg") && !controller.path.contains("png") && !controller.path.contains("jpeg")) {
                    showFailMessage("该格式不支持");
                    return;
                }




                // Both sides must exceed 256 pixels: 300x256 is rejected, while 257x257 passes.
                if (result.get(0).getHeight() <= 256 || result.get(0).getWidth() <= 256) {
                    KToast.showToast(0, "请选择宽高大于256像素的图片");
                    return;
                }

                // Detection runs on a new thread and is given the compressed path, not the cropped
                // one. Its outcome reaches the UI only as a message to mHandler.
                showLoading();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (NetworkUtils.isConnected()) {
                                DetectPedestrian.main(result.get(0).getCompressPath(), LoginEditActivityThree.this, mHandler);
                            } else {
                                KToast.showToast(0, "请连接网络");
                                dismissLoading();
                            }
                        } catch (Exception e) {
                            // Any exception is shown the same way as a server failure, through
                            // message code 4.
                            mHandler.sendEmptyMessage(4);
                            dismissLoading();
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Closing the gallery is recorded and counts against aiPicNum. showAiDialog(false)
            // opens the AI dialog only once the count is 0 or below: starting from 2, the first
            // close leaves 1 and no dialog, the second leaves 0 and shows it.
            UserRegisterStepModel model = new UserRegisterStepModel();
            model.setTimestamp(photoTime + "");
            model.setActionType("A6");
            model.setElementValue("用户关闭相册");
            controller.userActionRegisterStep(model);
            controller.aiPicNum--;
            showAiDialog(false);
        }
    }

    /**
     * Created on the main thread during construction, so the no-argument Handler runs
     * handleMessage there. The detection thread can therefore post results that update views. Code
     * 1 accepts the photo, codes 2 to 4 each show a failure dialog with their own text, and any
     * other code does nothing.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //注册步骤埋点
            UserRegisterStepModel model = new UserRegisterStepModel();
            switch (msg.what) {
                case 1:
                    dismissLoading();
                    // checkedPath is only set here, after detection passes, so nextStep uploads the last
                    // accepted photo and never a rejected one.
                    controller.checkedPath = controller.path;
                    // Clearing isAi makes nextStep upload this gallery photo even if an AI photo
                    // was chosen before.
                    controller.isOk = true;
                    controller.isAi = false;
                    Glide.with(LoginEditActivityThree.this).load(controller.path).into(binding.rvCover);
                    binding.tvCover.setVisibility(View.GONE);
                    binding.rvCover.setVisibility(View.VISIBLE);
                    //判断用户能不能点击下一步了
                    controller.releaseCheck(false, new ResultListener() {
                        @Override
                        public void Result(boolean flag, Object result) {
                            if (flag) {
                                nextStep();
                            }
                        }
                    });
                    // The acceptance record uses the gallery tap time, not the time detection
                    // finished.
                    model.setTimestamp(photoTime + "");
                    model.setActionType("A6");
                    model.setElementValue("近照符合");
                    controller.userActionRegisterStep(model);
                    break;
                case 2:
                    showFailMessage("近照需要展示人物");
                    break;
                case 3:
                    showFailMessage("请校准手机时间");
                    break;
                case 4:
                    showFailMessage("服务器开小差");
                    break;
            }

        }
    };

    //失败
    public void showFailMessage(String message) {
        // Pressing the dialog's button, whatever flag it reports, records a rejection and
        // decrements aiPicNum. Rejections and gallery closes count down the same counter before
        // the AI dialog appears.
        BaseCurrencyTwoDialog baseCurrencyDialog = new BaseCurrencyTwoDialog(LoginEditActivityThree.this);
        baseCurrencyDialog.showOnClick("温馨提示", message, new ResultListener() {
            @Override
            public void Result(boolean flag, Object result) {
                baseCurrencyDialog.dismiss();
                UserRegisterStepModel model = new UserRegisterStepModel();
                model.setTimestamp(photoTime + "");
                model.setActionType("A6");
                model.setElementValue("近照不符合");
                controller.userActionRegisterStep(model);
                controller.aiPicNum--;
                showAiDialog(false);
            }
        });
        // The button styling is set after showOnClick, so it relies on showOnClick having already
        // set up the binding.
        baseCurrencyDialog.binding.tvComplaint.setText("好的");
        // The button is restyled with the text "好的", a grey text colour and a grey rounded
        // background drawable.
        baseCurrencyDialog.binding.tvComplaint.setTextColor(Color.parseColor("#EF333333"));
        baseCurrencyDialog.binding.tvComplaint.setBackground(getDrawable(com.norlaria.login_model.R.drawable.base_shape_fillet_20dp_grey_two_whole));


    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
