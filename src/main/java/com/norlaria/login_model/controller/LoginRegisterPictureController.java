/*
 * Runs the picture grid of the registration flow: four adapter slots, gallery picking with a
 * square crop, clearing slots, and uploading the chosen files one index at a time. A tap stores
 * the slot in photoPosition and opens the picker, which returns its choice to the activity under
 * PictureConfig.CHOOSE_REQUEST. publishUpload gathers the responses in ImageMap. Once every entry
 * of urlList has a successful response, it writes them in index order to the static
 * uploadedUrlList and sets isUploadComplete; LoginRegisterNotRequiredController reads that list
 * when it publishes. A failed upload finishes both form activities.
 */
package com.norlaria.login_model.controller;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.PublishUploadBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.PublishUploadModel;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.login_model.R;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.bean.LoginReleaseBean;
import com.norlaria.login_model.databinding.ActivityLoginRegisterPictureBinding;
import com.norlaria.login_model.model.UploadImagesModel;
import com.norlaria.login_model.ui.activity.LoginRegisterMustActivity;
import com.norlaria.login_model.ui.activity.LoginRegisterNotRequiredActivity;
import com.norlaria.login_model.ui.adapter.LoginReleaseAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginRegisterPictureController {
    private ActivityLoginRegisterPictureBinding registerPictureBinding = null;
    private BaseActivity mActivity;

    /**
     * Index of the grid slot last tapped for picking or replacing, kept for whoever handles the
     * picker result.
     */
    public int photoPosition = 0;
    public List<LoginReleaseBean> releaseBeanList;
    /**
     * Static, so it can be reached through the class while the screen is alive.
     */
    public static LoginReleaseAdapter releaseAdapter;
    public UserRequest userRequest;
    /**
     * Upload results keyed by their index in urlList, so responses that arrive out of order still
     * end up in the right slot.
     */
    public HashMap<Integer, UploadImagesModel> ImageMap;
    /**
     * publishUpload reads each file path and grid position from here by index, so the list must
     * hold an entry at every index that is uploaded.
     */
    public List<UploadImagesModel> urlList;
    /**
     * This and the other static fields outlive the screen; viewModelController resets
     * uploadedUrlList, isUploadComplete and publishId at the start of each run.
     */
    public static List<UploadImagesModel> uploadedUrlList;
    public static boolean isUploadComplete = false;
    public static String publishId = "";

    public void viewModelController(BaseActivity activity, ActivityLoginRegisterPictureBinding binding) {
        mActivity = activity;
        registerPictureBinding = binding;
        userRequest = new UserRequest();
        releaseBeanList = new ArrayList<>();
        urlList = new ArrayList<>();
        uploadedUrlList = new ArrayList<>();
        isUploadComplete = false;
        publishId = "";
        ImageMap = new HashMap<>();


        releaseAdapter = new LoginReleaseAdapter();
        // Starts with four empty slots of item type 0.
        releaseBeanList.add(new LoginReleaseBean(0, null));
        releaseBeanList.add(new LoginReleaseBean(0, null));
        releaseBeanList.add(new LoginReleaseBean(0, null));
        releaseBeanList.add(new LoginReleaseBean(0, null));
        releaseAdapter.setList(releaseBeanList);
        binding.rvRelease.setAdapter(releaseAdapter);


        releaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                photoPosition = position;

                // Only empty slots (type 0) open the picker on a plain tap; a filled slot is
                // changed through its tvReplace child view.
                if (releaseAdapter.getData().get(position).getItemType() == 0) {
                    // Single image, 1:1 crop, no camera, compressed; isSingleDirectReturn returns
                    // as soon as the one picture is chosen and cropped.
                    PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            /*实现裁剪*/
                            .enableCrop(true)
                            .withAspectRatio(1, 1)
                            .showCropGrid(true)
                            .scaleEnabled(true)
                            .isCamera(false)
                            .compress(true)
                            .cutOutQuality(50)
                            .isSingleDirectReturn(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }


            }
        });

        releaseAdapter.addChildClickViewIds(R.id.ivClear, R.id.tvReplace);
        releaseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                if (view.getId() == R.id.ivClear) {
                    // The first three slots are reset in place, so the grid never shrinks below
                    // them; a later slot is removed outright.
                    if (position == 0 || position == 1 || position == 2) {
                        releaseAdapter.setData(position, new LoginReleaseBean(0, null));

                    } else {
                        releaseAdapter.remove(releaseAdapter.getData().get(position));
                        // After the removal, index points at the new last item. For example,
                        // removing slot 3 of five leaves four items, and index 3 is checked.
                        int index = releaseAdapter.getData().size() - 1;
                        // isNotEmpty is true when the URL has text, so an empty tail slot is
                        // appended only when the grid ends with a filled picture.
                        if (StringUtil.isNotEmpty(releaseAdapter.getData().get(index).getUrl())) {
                            releaseAdapter.addData(new LoginReleaseBean(0, null));
                        }
                    }

                } else if (view.getId() == R.id.tvReplace) {
                    photoPosition = position;

                    // Same picker settings as a tap on an empty slot; the chosen position is
                    // recorded first so the result replaces this slot.
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            /*实现裁剪*/
                            .enableCrop(true)
                            .withAspectRatio(1, 1)
                            .showCropGrid(true)
                            .scaleEnabled(true)
                            .isCamera(false)
                            .compress(true)
                            .cutOutQuality(50)
                            .isSingleDirectReturn(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }

            }
        });


    }


    // 发布上传图片
    public void publishUpload(int index) {
        PublishUploadModel uploadModel = new PublishUploadModel();
        // Uploads the local file at the path stored for this index.
        uploadModel.setSourceFile(new File(urlList.get(index).url));
        uploadModel.setPublishId(publishId);
        // Every upload is sent with cover "1".
        uploadModel.setCover("1");


        userRequest.publishUploadRequest(uploadModel, new RequestResultListener<PublishUploadBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, PublishUploadBean publishUploadBean) {
                if (isSuccess) {
                    // Stores the server URL and thumbnail URL with the grid position taken from
                    // urlList, not the upload index.
                    ImageMap.put(index, new UploadImagesModel(urlList.get(index).position, publishUploadBean.getData().getUrl(), publishUploadBean.getData().getThumbUrl()));
                    // Each successful response replaces publishId, so later uploads carry the id
                    // returned by earlier ones.
                    publishId = publishUploadBean.getData().getPublishId();
                    // Only when every upload has returned is uploadedUrlList filled in index order, by
                    // padding with nulls and then setting each key. Keys must be 0 to size-1, or
                    // set() throws.
                    if (ImageMap.size() == urlList.size()) {
                        uploadedUrlList.clear();
                        for (int i = 0; i < ImageMap.size(); i++) {
                            uploadedUrlList.add(null);
                        }
                        for (Integer key : ImageMap.keySet()) {
                            UploadImagesModel value = ImageMap.get(key);
                            uploadedUrlList.set(key, value);
                        }
                        isUploadComplete = true;

                    }


                } else {
                    /*结束掉两个填写页*/
                    ActivityCollector.finishActivity(LoginRegisterMustActivity.class);
                    ActivityCollector.finishActivity(LoginRegisterNotRequiredActivity.class);
                    if (publishUploadBean != null) {
                        KToast.showToast(0, publishUploadBean.getReturnMessage());
                    }

                }
            }

        });
    }
}
