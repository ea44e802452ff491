/*
 * Backs the feedback screen: it picks photos, uploads them one at a time and then submits the text
 * with the collected image URLs. `viewModelController` must be called first to store the binding
 * and activity and to create the URL list and request object. `operate` is the entry point: when
 * called without `genotype` it only restyles the submit button, and when called with it it
 * validates input and starts `publishUpload(0)`. Each upload callback starts the next index, and
 * the last one calls `feedbackSubmit`. The loading indicator shown in `operate` is dismissed when
 * any step fails or when submission ends.
 */
package com.norlaria.mine_model.controller;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.FeedbackFileUploadBean;
import com.norlaria.http_model.bean.system.FeedbackSubmitBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.login.FeedbackFileUploadModel;
import com.norlaria.http_model.model.system.FeedbackSubmitModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.ActivityMineFeedbackBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MineFeedbackController {
    public static final int RC_CHOOSE_PHOTO = 1;//加载图片回调
    /**
     * Filled in upload order, because each upload starts only after the previous one succeeds, so
     * the URL order matches the photo grid order.
     */
    public List<String> urlList;//上传服务器返回url
    private ActivityMineFeedbackBinding mineFeedbackBinding = null;
    SystemRequest systemRequest;
    private BaseActivity FeedbackActivity = null;

    public static final int PRC_PHOTO_PICKER = 1;//获取上传图片权限
    public static final int RC_PHOTO_PREVIEW = 2;//预览图片回调
    /**
     * 页面初始化
     */
    public void viewModelController(ActivityMineFeedbackBinding mineFeedbackBinding, BaseActivity feedbackActivity) {
        this.mineFeedbackBinding = mineFeedbackBinding;
        this.FeedbackActivity = feedbackActivity;
        this.urlList = new ArrayList<>();
        systemRequest = new SystemRequest();
    }

    /**
     * 从相册多选照片
     */
    public void choicePhotoWrapper() {
        // The selection limit is whatever room is left of 9 photos in the grid, e.g. 3 already
        // added allows 6 more. The result comes back to the activity under `RC_CHOOSE_PHOTO`.
        PictureSelector.create(FeedbackActivity)
                .openGallery(PictureMimeType.ofImage()) // 相册 PictureMimeType.ofAll()全部 .ofImage()图片 .ofVideo()视频 .ofAudio()音频
                .maxSelectNum(9 - mineFeedbackBinding.snplMomentAddPhotos.getData().size())// 最大图片选择数量
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .withAspectRatio(1, 1) // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .showCropGrid(true)//  是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .scaleEnabled(true)//  裁剪是否可放大缩小图片
                .compress(true)//是否压缩
                .cutOutQuality(60)// 裁剪输出质量 默认100
                .forResult(RC_CHOOSE_PHOTO);
    }

    /**
     * 反馈图片逐张上传，全部上传完后提交反馈
     */
    public void publishUpload(final int index) {

        FeedbackFileUploadModel feedbackFileModel = new FeedbackFileUploadModel();
        // The index must be a valid position in the grid's path list; `operate` only starts at 0
        // after checking that at least one photo exists.
        feedbackFileModel.setPhoto(new File(mineFeedbackBinding.snplMomentAddPhotos.getData().get(index)));
        systemRequest.feedbackFileUploadRequest(feedbackFileModel, new RequestResultListener<FeedbackFileUploadBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, FeedbackFileUploadBean o) {
                if (isOk) {
                    //上传成功
                    urlList.add(o.getData());

                    // When the photo just uploaded is the last one (e.g. index 2 of 3), the
                    // feedback is submitted; otherwise the next index is uploaded from inside this
                    // callback.
                    if (index + 1 == mineFeedbackBinding.snplMomentAddPhotos.getData().size()) {
                        feedbackSubmit();
                    } else {
                        publishUpload(index + 1);
                    }

                } else {
                    // A failed upload stops the chain and leaves the URLs collected so far in
                    // `urlList` until the next attempt clears them.
                    FeedbackActivity.dismissLoading();
                }
            }
        });

    }


    /**
     * 意见反馈
     */
    public void feedbackSubmit() {
        FeedbackSubmitModel feedbackSubmitModel = new FeedbackSubmitModel();
        feedbackSubmitModel.setPhotos(urlList);
        // The text is read at submit time, after all uploads finish, so edits made during
        // uploading are included.
        feedbackSubmitModel.setContent(mineFeedbackBinding.evContent.getText().toString());

        systemRequest.feedbackSubmitRequest(feedbackSubmitModel, new RequestResultListener<FeedbackSubmitBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, FeedbackSubmitBean o) {
                if (isOk) {
                    FeedbackActivity.dismissLoading();
                    KToast.showToast(1, "反馈成功");
                    FeedbackActivity.finish();
                } else {
                    FeedbackActivity.dismissLoading();
                }
            }
        });

    }

    /**
     * 输入内容监听
     * 有输入内容且至少一张照片时按钮可点击，点击后开始上传
     */
    public void operate(boolean genotype, ResultListener resultListener) {
        // Checks run in order, content first and then photos, so with both missing only the
        // content prompt is shown.
        if (StringUtil.isNotEmpty(mineFeedbackBinding.evContent.getText().toString())) {
            if (mineFeedbackBinding.snplMomentAddPhotos.getData().size() >= 1) {
                if (genotype) {
                    FeedbackActivity.showLoading();
                    //重新上传前清空上次已上传的地址
                    urlList.clear();
                    publishUpload(0);
                }
                //按钮可点击
                mineFeedbackBinding.tvOk.setBackground(FeedbackActivity.getResources().getDrawable(R.drawable.base_pinkgradient_selecter));
            } else {
                //按钮不可点击
                mineFeedbackBinding.tvOk.setBackground(FeedbackActivity.getResources().getDrawable(R.drawable.base_shape_fillet_24dp_grey_whole));
                if (genotype) {
                    KToast.showToast(0, "请选择反馈的图片");
                }

            }
        } else {
            //按钮不可点击
            mineFeedbackBinding.tvOk.setBackground(FeedbackActivity.getResources().getDrawable(R.drawable.base_shape_fillet_24dp_grey_whole));
            if (genotype) {
                KToast.showToast(0, "请输入反馈的内容");
            }

        }
    }
}
