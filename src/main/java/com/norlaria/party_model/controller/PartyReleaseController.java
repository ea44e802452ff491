/*
 * Runs the photo step of a party release form. It fills a grid of image slots from the gallery
 * picker or from a server list of recent photos, and uploads chosen local files, one request per
 * index, under a shared publish id. It also holds the user at phone-binding and face-verification
 * screens before going on. viewModelController must run before any other method, because it
 * creates the requests, lists and adapters they use. The adapter and the upload results live in
 * static fields, so they always reflect the most recently set-up instance.
 */
package com.norlaria.party_model.controller;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.PicturePersonBean;
import com.norlaria.http_model.bean.user.PublishUploadBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.PublishUploadModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.bean.PartyReleaseBean;
import com.norlaria.party_model.databinding.FragmentPartyReleaseBinding;
import com.norlaria.party_model.model.UploadImagesModel;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.adapter.PartyReleaseAdapter;
import com.norlaria.party_model.ui.adapter.PartyReleaseRecentlyAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PartyReleaseController {

    /**
     * The four empty slot beans handed to releaseAdapter at setup; later slot changes go through
     * the adapter.
     */
    public List<PartyReleaseBean> releaseBeanList;
    /**
     * Static, so it is replaced each time viewModelController runs and is shared by all instances.
     */
    public static PartyReleaseAdapter releaseAdapter;
    private PartyReleaseRecentlyAdapter recentlyAdapter;

    private BaseFragment releaseFragment;
    private Activity partyActivity;
    private FragmentPartyReleaseBinding partyBinding = null;

    public SystemRequest systemRequest;
    /**
     * Index of the slot last tapped to pick or replace a photo; it stays 0 until the first tap.
     */
    public int photoPosition = 0;

    /**
     * Local files waiting to be sent; publishUpload reads its entries by index, and its size is
     * the count that marks the upload as finished.
     */
    public List<UploadImagesModel> urlList;
    public static List<UploadImagesModel> uploadedUrlList;
    /**
     * Upload results keyed by urlList index. Calling publishUpload twice for one index overwrites
     * the entry and does not raise the count.
     */
    public HashMap<Integer,UploadImagesModel> ImageMap;
    /**
     * Starts empty and then takes the id returned by each upload response, so later uploads are
     * sent under the same publish.
     */
    public static  String publishId = "";
    public static  boolean isUploadComplete = false;
    public UserRequest userRequest;

    /**
     * Must be called before any other method. It resets the request objects and lists, which
     * includes a new static uploadedUrlList, builds both adapters, attaches the slot grid, and
     * starts loading recent photos.
     */
    public void viewModelController(Activity activity, BaseFragment fragment, FragmentPartyReleaseBinding binding){
        releaseFragment = fragment;
        partyActivity = activity;
        partyBinding = binding;
        systemRequest = new SystemRequest();
        userRequest = new UserRequest();
        releaseBeanList = new ArrayList<>();
        urlList = new ArrayList<>();
        uploadedUrlList = new ArrayList<>();
        ImageMap = new HashMap<>();
        recentlyAdapter = new PartyReleaseRecentlyAdapter();

        recentlyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Tapping a recent photo always writes into slot 0, replacing whatever that slot
                // holds, and also appends the photo to uploadedUrlList with index 0.
                uploadedUrlList.add(new UploadImagesModel(0,recentlyAdapter.getData().get(position).getPicPerson(),recentlyAdapter.getData().get(position).getPicPersonThumb()));

                PartyReleaseBean releaseBean = new PartyReleaseBean();

                releaseBean.setUrl(recentlyAdapter.getData().get(position).getPicPerson());
                releaseBean.setUrlThumb(recentlyAdapter.getData().get(position).getPicPersonThumb());
                releaseBean.setItemType(1);
                releaseAdapter.setData(0, releaseBean);
            }
        });

        releaseAdapter = new PartyReleaseAdapter();

        // Four type-0 beans with no URL: the grid opens with four empty slots.
        releaseBeanList.add(new PartyReleaseBean( 0,null));
        releaseBeanList.add(new PartyReleaseBean( 0,null));
        releaseBeanList.add(new PartyReleaseBean( 0,null));
        releaseBeanList.add(new PartyReleaseBean( 0,null));
        releaseAdapter.setList(releaseBeanList);
        partyBinding.rvRelease.setAdapter(releaseAdapter);

        // Recent photos load without waiting, and that section stays as laid out until the
        // response arrives.
        picturePerson();

        releaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                photoPosition = position;

                // Only empty (type 0) slots open the picker on a plain tap; filled slots change
                // only through their clear and replace buttons.
                if (releaseAdapter.getData().get(position).getItemType() == 0) {
                    // Single-image gallery pick, with no camera, a 1:1 crop, compression at
                    // quality 50, and a return right after one choice. The result comes back to
                    // the activity under CHOOSE_REQUEST.
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)//单选
                            .enableCrop(true)//裁剪
                            .withAspectRatio(1, 1)
                            .showCropGrid(true)//裁剪边缘
                            .scaleEnabled(true)
                            .isCamera(false)
                            .isCompress(true)
                            .cutOutQuality(50)
                            .isSingleDirectReturn(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }
        });

        // Child clicks reach the listener below only for views whose ids are registered here.
        releaseAdapter.addChildClickViewIds(R.id.ivClear,R.id.tvReplace);

        releaseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                if (view.getId() == R.id.ivClear){

                    // The first three slots are reset in place to empty, so the grid never drops
                    // below three slots.
                    if(position == 0 || position == 1 || position == 2){

                        releaseAdapter.setData(position, new PartyReleaseBean(0,null));
                    }else {

                        // Slots from index 3 on are removed outright. Example: five filled slots,
                        // clear index 3, and four items are left.
                        releaseAdapter.remove(releaseAdapter.getData().get(position));

                        int lastPosition = releaseAdapter.getData().size() - 1;

                        // If the new last item holds a URL, an empty slot is added so the grid
                        // always ends with one. In the example, the fourth item is filled, so a
                        // fifth empty slot is added. If the last item is already empty, nothing is
                        // added.
                        if(StringUtil.isNotEmpty(releaseAdapter.getData().get(lastPosition).getUrl())){
                            releaseAdapter.addData(new PartyReleaseBean(0,null));
                        }
                    }

                }else if(view.getId() == R.id.tvReplace){

                    // Records the slot being replaced before the picker opens, the same way a tap
                    // on an empty slot does.
                    photoPosition = position;
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)//单选
                            .enableCrop(true)//裁剪
                            .withAspectRatio(1, 1)
                            .showCropGrid(true)//裁剪边缘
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

    /**
     * Calls the listener exactly once: (false, false) after opening a redirect screen, or (true,
     * true) when both checks pass or are turned off. The phone check runs first, so a user lacking
     * both sees only the bind-phone screen.
     */
    public void authentication(ResultListener resultListener){
        if(Constants.isAuthentication){
            // getInstance(0) comes before each use of dbService and getInstance(1) before each use
            // of startService; the same order is kept throughout. The checks read the first stored
            // user model.
            PartyRouterSingleton.getInstance(0);
            if(PartyRouterSingleton.dbService.userModelList().get(0).getRequirePhone()){
                PartyRouterSingleton.getInstance(1);
                PartyRouterSingleton.startService.startBindPhoneActivity(partyActivity);
                // The return stops the face check from opening a second screen and calling the
                // listener again.
                resultListener.Result(false,false);
                return;
            }
        }

        if(Constants.isAuthFaceVerified){
            PartyRouterSingleton.getInstance(0);
            if(!PartyRouterSingleton.dbService.userModelList().get(0).getVerified()){
                PartyRouterSingleton.getInstance(1);
                PartyRouterSingleton.startService.startCertificationActivity(partyActivity);
                resultListener.Result(false,false);
                return;
            }
        }

        resultListener.Result(true,true);

    }

    /**
     * On success the recent section is hidden when the list is empty, or shown and filled
     * otherwise. On failure the section is left as it is.
     */
    public void picturePerson(){
        systemRequest.picturePersonRequest(new RequestResultListener<PicturePersonBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, PicturePersonBean result) {
                if (isSuccess){
                    if(result.getData().size() < 1){
                        partyBinding.lvRecently.setVisibility(View.GONE);
                    }else {
                        partyBinding.lvRecently.setVisibility(View.VISIBLE);
                        recentlyAdapter.setList(result.getData());
                        // The adapter is attached to rvRecently only once there is data to show.
                        partyBinding.rvRecently.setAdapter(recentlyAdapter);
                    }
                }
            }
        });
    }

    /**
     * Sends the local file at urlList[position], tagged with the current publishId. Index 0 is
     * flagged as the cover.
     */
    public void publishUpload(int position){

        PublishUploadModel uploadModel = new PublishUploadModel();
        uploadModel.setSourceFile(new File(urlList.get(position).url));
        uploadModel.setPublishId(publishId);

        if(position == 0){
            uploadModel.setCover("1");
        }

        userRequest.publishUploadRequest(uploadModel, new RequestResultListener<PublishUploadBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, PublishUploadBean bean) {
                // A failed upload never reaches ImageMap, so the count never matches
                // urlList.size() and isUploadComplete is not set.
                if (!isSuccess) return;
                // Posting to the UI thread means ImageMap and uploadedUrlList are changed only on
                // that thread, even when several responses arrive together.
                partyActivity.runOnUiThread(() -> {
                    // Results are keyed by index, as uploads finish in any order; once every picture
                    // has its url, uploadedUrlList is filled in index order for the publish.
                    ImageMap.put(position, new UploadImagesModel(urlList.get(position).position, bean.getData().getUrl(), bean.getData().getThumbUrl()));
                    publishId = bean.getData().getPublishId();
                    if (ImageMap.size() == urlList.size()) {
                        // Example: uploadedUrlList already holds one recent photo and urlList has
                        // three files. Then base is 1, the list grows to four, and keys 0, 1 and 2
                        // fill indices 1, 2 and 3. The keys are valid urlList indices and their
                        // count equals its size, so they are exactly 0 to size - 1 and every null
                        // placeholder is filled.
                        int base = uploadedUrlList.size();
                        for (int i = 0; i < ImageMap.size(); i++) uploadedUrlList.add(null);
                        for (Integer key : ImageMap.keySet()) uploadedUrlList.set(base + key, ImageMap.get(key));
                        isUploadComplete = true;
                    }
                });
            }
        });
    }

}
