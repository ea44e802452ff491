/*
 * Lets the user pick and crop an avatar from the gallery, shows it as a circle and uploads it
 * through LoginAddPictureController along with the sex passed in at start. The controller's
 * appVersionLatest result drives a second path. When it reports false on a device whose brand
 * matches one of two listed strings, a default avatar for the sex is shown. On such a device, next
 * step can then skip the upload and open FillInformationActivity with the default-picture flag
 * set. The path field links onActivityResult, which sets it after a valid pick, to the next-step
 * handler, which uploads only when path is non-empty.
 */
package com.norlaria.login_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.login_model.R;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.controller.LoginAddPictureController;
import com.norlaria.login_model.databinding.ActivityLoginAddPictureBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class LoginAddPictureActivity extends BaseActivity {

    private ActivityLoginAddPictureBinding binding = null;
    /**
     * Cut path of the cropped image. It stays null until a pick passes the extension check, and a
     * non-empty value switches next step to uploading.
     */
    private String path;
    private String sex;
    private LoginAddPictureController controller;

    public static void start(Context context, String sex) {
        Intent intent = new Intent();
        intent.putExtra("sex", sex);
        intent.setClass(context, LoginAddPictureActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initView();
        initData();
    }

    public void initData() {
        controller = new LoginAddPictureController();
        // sex is read after initView has attached its listeners, but they read it only on click,
        // so it is set in time.
        sex = getIntent().getStringExtra("sex");
        controller.viewModelController(this, binding);
        controller.appVersionLatest(new ResultListener() {
            @Override
            public void Result(boolean result, Object value) {
                if (!result) {
                    // View and Glide work is posted with runOnUiThread, which runs at once when
                    // already on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The brand is upper-cased first, so mixed-case brand strings still
                            // match.
                            if (Build.BRAND.toUpperCase().equals("HUAWEI") || Build.BRAND.toUpperCase().equals("HONOR")) {
                                binding.lvPicture.setBackgroundColor(getResources().getColor(R.color.base_transparent));
                                // A sex other than the two cases loads nothing. The default image
                                // never sets path, so next step still takes the no-path branch.
                                switch (sex) {
                                    case "男":
                                        // The image is scaled to 50 dp converted to pixels and
                                        // cropped to a circle, the same way a picked avatar is
                                        // drawn.
                                        Glide.with(LoginAddPictureActivity.this)
                                                .load(Constants.APP_IMAGE_MALE_URL)
                                                .override(DensityUtil.dip2px(LoginAddPictureActivity.this, 50))
                                                .transform(new GlideCircleTransform(LoginAddPictureActivity.this))
                                                .into(binding.ivPicture);
                                        break;
                                    case "女":
                                        Glide.with(LoginAddPictureActivity.this)
                                                .load(Constants.APP_IMAGE_FEMALE_URL)
                                                .override(DensityUtil.dip2px(LoginAddPictureActivity.this, 50))
                                                .transform(new GlideCircleTransform(LoginAddPictureActivity.this))
                                                .into(binding.ivPicture);
                                        break;
                                }
                            }
                        }
                    });

                }
            }
        });
    }

    public void initView() {
        binding.lvPhoto.setOnClickListener(v -> {
            // Single image, no camera, square crop, compressed, returned directly; request code
            // CHOOSE_REQUEST must match what onActivityResult expects.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCamera(false)
                    .selectionMode(PictureConfig.SINGLE)
                    .enableCrop(true)
                    .withAspectRatio(1, 1)
                    .showCropGrid(true)
                    .scaleEnabled(true)
                    .compress(true)
                    .cutOutQuality(60)
                    .isSingleDirectReturn(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });

        binding.tvNextStep.setOnClickListener(v -> {
            if (StringUtil.isNotEmpty(path)) {
                showLoading();
                controller.setUserAvatar(path, sex);
            } else {
                // With no avatar, the result is requested again. True gives the toast asking for
                // an avatar; false allows skipping on matching brands.
                controller.appVersionLatest(new ResultListener() {
                    @Override
                    public void Result(boolean result, Object value) {
                        if (result) {
                            KToast.showToast(0, "请选择头像");
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (Build.BRAND.toUpperCase().equals("HUAWEI") || Build.BRAND.toUpperCase().equals("HONOR")) {
                                        // Skipping also needs a non-empty sex. This screen is
                                        // finished, so back does not return here.
                                        if (StringUtil.isNotEmpty(sex)) {
                                            FillInformationActivity.start(LoginAddPictureActivity.this, sex, true);
                                            finish();
                                        } else {
                                            KToast.showToast(0, "请选择头像");
                                        }
                                    } else {
                                        KToast.showToast(0, "请选择头像");
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, leaving path and the preview as they were.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    String avatar = selectList.get(0).getCutPath();
                    // The substrings are matched anywhere in the path. "/a/b.png" passes, while
                    // "/a/b.webp" gets the unsupported-format toast and leaves path unchanged.
                    if (avatar.contains("jpg") || avatar.contains("png") || avatar.contains("jpeg")) {
                        binding.lvPicture.setBackgroundColor(getResources().getColor(R.color.base_transparent));
                        path = selectList.get(0).getCutPath();
                        Glide.with(this).load(selectList.get(0).getCutPath())
                                .override(DensityUtil.dip2px(this, 50))
                                .transform(new GlideCircleTransform(this))
                                .into(binding.ivPicture);
                        // Only here does the button turn pink, marking that an uploadable avatar
                        // exists.
                        binding.tvNextStep.setBackground(getResources().getDrawable(R.drawable.login_pinkgradient_selecter));
                    } else {
                        KToast.showToast(0, "该格式不支持");
                    }
                    break;
            }
        }
    }

    @Override
    protected View bindingXml() {
        binding = ActivityLoginAddPictureBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
