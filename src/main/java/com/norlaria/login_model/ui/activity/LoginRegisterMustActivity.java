/*
 * Collects the required registration fields, including a cover photo that must pass a
 * person-detection check before it counts. The activity connects clicks to
 * LoginRegisterMustController, which holds the shared photo state (path, checkedPath, isOk) and
 * runs the field pickers, validation and upload. A picked image passes through onActivityResult, a
 * format check, a background network check and DetectPedestrian. The detection outcome comes back
 * as a message to mHandler: code 1 loads the cover, and codes 2 to 4 show toasts. Next step runs
 * releaseCheck with true and uploads only on a true result.
 */
package com.norlaria.login_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bumptech.glide.Glide;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.utils.NetworkUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.login_model.ali.DetectPedestrian;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.controller.LoginRegisterMustController;
import com.norlaria.login_model.databinding.ActivityLoginRegisterMustBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class LoginRegisterMustActivity extends BaseActivity {
    private ActivityLoginRegisterMustBinding binding = null;
    private LoginRegisterMustController controller;

    /**
     * Opens LoginEditActivity rather than this class, so callers of this start land on that
     * screen.
     */
    public static void start(Context mContext) {
        LoginEditActivity.start(mContext);
    }


    @Override
    protected void init() {
        initData();

        initView();
    }

    @Override
    protected View bindingXml() {
        binding = ActivityLoginRegisterMustBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }


    public void initData() {
        // The controller receives the activity and binding here, before initView attaches the
        // click handlers that call into it.
        controller = new LoginRegisterMustController();
        controller.viewModelController(this, binding);

        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "认识方式", binding.Head.tvTitle);
    }

    public void initView() {

        //本地照片选择
        binding.lvPhoto.setOnClickListener(view -> {
            //调用相册
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .enableCrop(true)
                    .withAspectRatio(1, 1)
                    .showCropGrid(true)
                    .scaleEnabled(true)
                    .isCamera(false)
                    .compress(true)
                    .cutOutQuality(50)
                    .isSingleDirectReturn(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });

        //你们想通过哪种方式认识我
        binding.lvMode.setOnClickListener(v -> controller.setMeet());

        //你为什么想寻找（约上）满足ta
        binding.lvWhy.setOnClickListener(v -> controller.setWhy());

        //我想（约上）满足一下要求的人
        binding.lvAsk.setOnClickListener(v -> controller.setRequirement());

        //我想在此时段约上
        binding.lvWhen.setOnClickListener(v -> controller.setValidityPeriod());

        //下一步
        binding.tvNextStep.setOnClickListener(v -> controller.releaseCheck(true, new ResultListener() {
            @Override
            public void Result(boolean isWhether, Object object) {
                // Upload starts only when releaseCheck reports true; a false result leaves the
                // screen unchanged.
                if (isWhether) {
                    controller.nativePublishUpload();
                }
            }
        }));


    }


    /**
     * A no-argument Handler binds to the looper of the thread that creates it, here the activity's
     * main thread. Messages from the detection thread are therefore handled where views can be
     * touched. Code 1 means the photo was accepted, and codes 2 to 4 map to the toasts below.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    // checkedPath and isOk are set only after detection succeeds, so an unchecked pick
                    // never counts as the cover.
                    controller.checkedPath = controller.path;
                    controller.isOk = true;
                    dismissLoading();
                    //加载到封面
                    Glide.with(LoginRegisterMustActivity.this)
                            .load(controller.path)
                            .into(binding.rvCover);
                    // Runs the check again with false now that the cover is set; the empty
                    // listener ignores the outcome.
                    controller.releaseCheck(false, new ResultListener() {
                        @Override
                        public void Result(boolean isWhether, Object object) {

                        }
                    });
                    break;
                // Cases 2 to 4 leave checkedPath and isOk untouched, so an earlier accepted photo
                // remains the checked cover.
                case 2:
                    KToast.showToast(0,"近照需要展示人物");
                    break;
                case 3:
                    KToast.showToast(0,"请校准手机时间");
                    break;
                case 4:
                    KToast.showToast(0,"服务器开小差");
                    break;

            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful returns for CHOOSE_REQUEST are handled. With single selection and direct
        // return, the first list item is the picked image.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            //拿到选择的图片集合
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);

            // The cropped path is validated here and later shown as the cover, while detection
            // below runs on the compressed path.
            controller.path = result.get(0).getCutPath();

            //验证本地文件
            if (!StringUtil.isNotEmpty(controller.path)) {
                return;
            } else {

                // This is a substring test on the whole path. For example, "/a/b.jpeg" passes via
                // "jpeg", while "/a/b.gif" gets the unsupported-format toast and returns before
                // loading starts.
                if (controller.path.contains("jpg") || controller.path.contains("png") || controller.path.contains("jpeg")) {
                } else {
                    KToast.showToast(0,"该格式不支持");
                    return;
                }
            }
            showLoading();
            // The network check and detection run off the main thread; their outcome reaches the
            // screen through mHandler messages.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        //验证网络
                        boolean connected = NetworkUtils.isConnected();

                        if (connected) {
                            DetectPedestrian.main(result.get(0).getCompressPath(), LoginRegisterMustActivity.this, mHandler);
                        } else {
                            KToast.showToast(0,"请连接网络");
                            dismissLoading();
                        }

                    } catch (Exception e) {
                        // Any exception thrown in this block, including from DetectPedestrian, is
                        // reported to the handler as code 4.
                        mHandler.sendEmptyMessage(4);
                        dismissLoading();
                        e.printStackTrace();
                    }
                }
            }).start();


        }
    }


}
