/*
 * Backs the publish-post screen: it picks up to nine images, styles the publish button by whether
 * there is anything to post, uploads the chosen images one at a time, then posts the text, the
 * comma-joined image URLs and a JSON array of image sizes. viewModelController must run first,
 * because it creates urlList and the request object. A publish runs as publishUpload(0), then one
 * upload per photo in order, then publishDynamic, which on success dismisses the loading
 * indicator, sets MineFragment.isInDynamic and finishes the activity.
 */
package com.norlaria.mine_model.controller;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.AuditTextBean;
import com.norlaria.http_model.bean.user.FeedUploadImgBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.system.ChatUploadImgModel;
import com.norlaria.http_model.model.user.FeedPublishModel;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.ActivityMinePublishDynamicBinding;
import com.norlaria.mine_model.ui.activity.MinePublishDynamicActivity;
import com.norlaria.mine_model.ui.fragment.MineFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MinePublishController {

    private ActivityMinePublishDynamicBinding binding = null;

    private BaseActivity minePublishActivity = null;

    private UserRequest userRequest;

    public MinePublishController() {

    }

    public void viewModelController(ActivityMinePublishDynamicBinding binding, MinePublishDynamicActivity activity) {
        this.binding = binding;
        this.minePublishActivity = activity;
        // urlList is recreated here but is not cleared by publishUpload or publishDynamic, so URLs
        // collect across publish attempts within one controller setup.
        urlList = new ArrayList<>();
        userRequest = new UserRequest();
    }

    /**
     * Request code handed to forResult, so the activity's result handler can recognise the
     * picker's reply.
     */
    public static final int REQUEST_PHOTO_REQUEST = 1;//图片
    public List<String> urlList;
    /**
     * Picker media whose width and height feed the picture info array; entries are matched to
     * uploaded URLs only by position.
     */
    public List<LocalMedia> result = new ArrayList<>();


    public void choicePhotoWrapper() {
        // The remaining slots are computed from the photos already added; e.g. 3 added photos
        // allow 6 more, and 9 allow none.
        PictureSelector.create(minePublishActivity)
                //全部 PictureMimeType.ofAll() 图片 PictureMimeType.ofImage() 视频 PictureMimeType.ofVideo() 音频 PictureMimeType.ofAudio()
                .openGallery(PictureMimeType.ofImage())
                //最多9张，减去已添加的图片数
                .maxSelectNum(9 - binding.snplMomentAddPhotos.getData().size())
                //图片选择引擎
                .imageEngine(GlideEngine.createGlideEngine())
                .withAspectRatio(1, 1)
                //是否显示裁剪网格
                .showCropGrid(true)
                //显示拍照按钮
                .isCamera(true)
                //允许伸缩
                .scaleEnabled(true)
                //图片是否允许压缩
                .compress(true)
                //裁剪输出质量
                .cutOutQuality(60)
                //结果
                .forResult(REQUEST_PHOTO_REQUEST);
    }

    /**
     * 判断发布是否可点击
     *
     * @param operate 不可发布时是否弹出提示
     */
    public void reportOperate(boolean operate, ResultListener resultListener) {
        // Publishing is allowed when the trimmed text passes isNotEmpty or at least one photo is
        // added; any one of the two is enough.
        if (StringUtil.isNotEmpty(binding.editContent.getText().toString().trim()) || binding.snplMomentAddPhotos.getData().size() >= 1) {
            // Active styling for the publish button; the listener gets true so the caller may
            // proceed.
            binding.tvOk.setBackground(minePublishActivity.getDrawable(R.drawable.draw_publish_bt_back));
            binding.tvOk.setTextColor(minePublishActivity.getResources().getColor(R.color.base_white));
            resultListener.Result(true,true);
        } else {
            if (operate) {
                KToast.showToast(0, "不允许发布空白的动态");
            }
            // Only the background returns to gray here; the text colour set by the active branch
            // is not reset.
            binding.tvOk.setBackground(minePublishActivity.getDrawable(R.drawable.draw_publish_bt_back_gray));
            resultListener.Result(false,false);
            return;
        }
    }

    /**
     * 循环上传多张图片
     * @param index 当前上传的图片下标
     */
    public void publishUpload(int index){
        // With no photos the upload chain is skipped and a text-only post is made.
        if (binding.snplMomentAddPhotos.getData().size() == 0){
            publishDynamic();
            return;
        }
        ChatUploadImgModel chatUploadImgModel = new ChatUploadImgModel();
        // index must be a valid position in the photo path list; each entry is treated as a local
        // file path.
        File file = new File(binding.snplMomentAddPhotos.getData().get(index));
        chatUploadImgModel.setFile(file);
        userRequest.feedUploadImg(chatUploadImgModel, new RequestResultListener<FeedUploadImgBean>() {
            @Override
            public void onRequestResult(boolean success, int request, FeedUploadImgBean obj) {
                if (success){
                    // A successful upload with null data adds nothing, so urlList can end up
                    // shorter than the photo list.
                    if (obj.getData() != null) {
                        urlList.add(obj.getData());
                    }
                    // Uploads run strictly one after another; e.g. with 3 photos indexes 0, 1 and
                    // 2 upload in turn, and the callback for index 2 triggers the post.
                    if (index + 1 == binding.snplMomentAddPhotos.getData().size()){
                        publishDynamic();
                    }else {
                        publishUpload(index + 1);
                    }
                }else {
                    // A failed upload stops the chain; URLs from earlier uploads stay in urlList.
                    minePublishActivity.dismissLoading();
                }
            }
        });
    }

    /**
     * 发布动态
     */
    private void publishDynamic() {
        FeedPublishModel feedPublishModel = new FeedPublishModel();
        JSONArray jsonArray = new JSONArray();
        // One object with imgWidth and imgHeight is added per picked media; an entry whose put
        // throws is logged and left out of the array.
        for (int i = 0; i < result.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("imgWidth", result.get(i).getWidth());
                object.put("imgHeight", result.get(i).getHeight());
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Content is set only when isNotEmpty accepts the trimmed text; the untrimmed text is what
        // gets sent.
        if (StringUtil.isNotEmpty(binding.editContent.getText().toString().trim())) {
            feedPublishModel.setContent(binding.editContent.getText().toString());
        }

        // Stays empty when nothing was uploaded, so a text-only post sends "" as picUrls.
        String urls = "";
        if (urlList != null && urlList.size() != 0){
            for (int j = 0; j < urlList.size(); j++) {
                // Any URL failing isNotEmpty returns without publishing and without dismissing the
                // loading indicator.
                if (!StringUtil.isNotEmpty(urlList.get(j))) {
                    return;
                }
                // Builds a comma-separated list; e.g. ["a","b","c"] becomes "a,b,c".
                if (j == 0) {
                    urls = urlList.get(j);
                } else {
                    urls = urls + "," + urlList.get(j);
                }
            }
        }
        feedPublishModel.setPicUrls(urls);
        feedPublishModel.setPicInfoJsonStringArr(jsonArray.toString());

        userRequest.feedPublish(feedPublishModel, new RequestResultListener<AuditTextBean>() {
            @Override
            public void onRequestResult(boolean success, int request, AuditTextBean obj) {
                if (success) {
                    minePublishActivity.dismissLoading();
                    // Static flag on MineFragment, set only after a successful publish.
                    MineFragment.isInDynamic = true;
                    KToast.showToast(1, "发布成功");
                    minePublishActivity.finish();
                } else {
                    // On failure only the indicator is dismissed; the screen stays open with its
                    // content so the user can publish again.
                    minePublishActivity.dismissLoading();
                }
            }
        });
    }
}
