/*
 * Runs the photo step of a party-release form: a list of up to six image slots that the user
 * fills, previews and then sends on to the appointment step. Slot data, the publish id and the
 * upload results live in static fields of PartyReleaseController, so the click handlers, the
 * picture-picker result, the detection callback and the reset event all read and change one shared
 * state. A photo picked for slot 0 is checked by DetectPedestrian on a worker thread, which
 * reports back through mHandler. Next step sorts the filled slots into already-remote and local
 * images before uploads start.
 */
package com.norlaria.party_model.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.NetworkUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.party_model.ali.DetectPedestrian;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.bean.PartyReleaseBean;
import com.norlaria.party_model.controller.PartyReleaseController;
import com.norlaria.party_model.databinding.FragmentPartyReleaseBinding;
import com.norlaria.party_model.model.UploadImagesModel;
import com.norlaria.party_model.ui.activity.PartyPreviewActivity;
import com.norlaria.party_model.ui.activity.PartyReleaseAppointmentActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartyReleaseFragment extends BaseFragment {
    /**
     * Assigned in getContentResourseId; init dereferences it, so the view must be inflated before
     * init runs.
     */
    private FragmentPartyReleaseBinding binding = null;
    private PartyReleaseController controller;

    /**
     * initData must run before initView, because both click handlers use the controller it
     * creates.
     */
    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        controller = new PartyReleaseController();
        controller.viewModelController(getActivity(), PartyReleaseFragment.this, binding);
        // Registers for the EventBus events handled by empty.
        EventUtil.register(PartyReleaseFragment.this);
    }

    public void initView() {
        binding.tvPreview.setOnClickListener(v -> {
            // Slot 0 must hold a photo before anything else is allowed; the other slots may stay
            // empty.
            if (StringUtil.isNotEmpty(PartyReleaseController.releaseAdapter.getData().get(0).getUrl())) {
                controller.authentication(new ResultListener() {
                    @Override
                    public void Result(boolean whether, Object result) {
                        if (whether) {
                            PartyPreviewActivity.start(getActivity(), "0", null);
                        }
                    }
                });
            } else {
                KToast.showToast(0, "请选择近照");
            }
        });

        binding.tvNextStep.setOnClickListener(v -> {
            // The location permission check only applies while the stored auditing value is empty;
            // when the check returns false the click is dropped.
            if (!StringUtil.isNotEmpty(SharedPreferenceHelper.getAuditing(getActivity()))) {
                if (!PermissionsUtils.checkIfHasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, 100)) {
                    return;
                }
            }

            if (StringUtil.isNotEmpty(PartyReleaseController.releaseAdapter.getData().get(0).getUrl())) {
                controller.authentication(new ResultListener() {
                    @Override
                    public void Result(boolean whether, Object result) {
                        if (whether) {
                            // Resets the per-attempt state so that pressing next step again does
                            // not add entries to the previous attempt's list or map.
                            controller.ImageMap = new HashMap<>();
                            controller.urlList = new ArrayList<>();
                            PartyReleaseController.publishId = "";

                            // Walks every adapter slot and keeps only the filled ones, recording
                            // each one's slot index. For example, slots [photo, empty, photo] give
                            // two entries with positions 0 and 2.
                            for (int i = 0; i < PartyReleaseController.releaseAdapter.getData().size(); i++) {
                                if (StringUtil.isNotEmpty(PartyReleaseController.releaseAdapter.getData().get(i).getUrl())) {
                                    // The thumbnail is copied only when the slot has one;
                                    // otherwise the entry carries just the url.
                                    if (PartyReleaseController.releaseAdapter.getData().get(i).getUrlThumb() != null) {
                                        UploadImagesModel uploadImagesModel = new UploadImagesModel();
                                        uploadImagesModel.setUrl(PartyReleaseController.releaseAdapter.getData().get(i).getUrl());
                                        uploadImagesModel.setPosition(i);

                                        uploadImagesModel.setThumbnailUrl(PartyReleaseController.releaseAdapter.getData().get(i).getUrlThumb());

                                        controller.urlList.add(uploadImagesModel);
                                    } else {
                                        UploadImagesModel uploadImagesModel = new UploadImagesModel();
                                        uploadImagesModel.setUrl(PartyReleaseController.releaseAdapter.getData().get(i).getUrl());
                                        uploadImagesModel.setPosition(i);

                                        controller.urlList.add(uploadImagesModel);
                                    }
                                }
                            }

                            PartyReleaseAppointmentActivity.start(getActivity());
                            UploadImagesModel uploadImagesModel = new UploadImagesModel();
                            // uploadImagesModel is filled anew from each entry, so every map
                            // entry holds its own slot's data.
                            for (int i = 0; i < controller.urlList.size(); i++) {
                                uploadImagesModel = new UploadImagesModel();
                                uploadImagesModel.setUrl(controller.urlList.get(i).getUrl());
                                uploadImagesModel.setPosition(controller.urlList.get(i).position);
                                uploadImagesModel.setThumbnailUrl(controller.urlList.get(i).getThumbnailUrl());

                                // A single image whose url already contains "http" needs no
                                // upload, so it goes straight into slot 0 of uploadedUrlList and
                                // is marked complete.
                                if (controller.urlList.size() == 1 && controller.urlList.get(i).getUrl().contains("http")) {
                                    PartyReleaseController.uploadedUrlList.set(0, uploadImagesModel);
                                    PartyReleaseController.isUploadComplete = true;
                                } else {
                                    if (controller.urlList.get(i).getUrl().contains("http")) {
                                        // ImageMap and publishUpload use i, the index in urlList,
                                        // not the adapter slot index; that slot index travels
                                        // inside the model as position.
                                        controller.ImageMap.put(i, uploadImagesModel);
                                    } else {
                                        controller.publishUpload(i);
                                    }
                                }
                            }

                        }
                    }
                });
            } else {
                KToast.showToast(0, "请选择近照");
            }
        });
    }

    @Override
    protected View getContentResourseId() {
        binding = FragmentPartyReleaseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private String path;
    /**
     * A Handler created with no arguments is bound to the thread that builds the fragment.
     * DetectPedestrian can therefore post from the worker thread, while the adapter update here
     * still runs on that creating thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // When what is 1, the photo stored in path is accepted into the slot currently being
            // edited, without a thumbnail. Any other message only reaches super, and the loading
            // indicator stays up.
            if (msg.what == 1) {
                dismissLoading();
                PartyReleaseBean partyReleaseBean = new PartyReleaseBean(1, path);
                partyReleaseBean.setUrlThumb(null);

                PartyReleaseController.releaseAdapter.setData(controller.photoPosition, partyReleaseBean);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // The format test is a substring match on the cropped file path, so a path such as
                // "/x/a.jpeg" passes through the "jpeg" case. Only the first picked item is
                // examined.
                if (result.get(0).getCutPath().contains("jpg")
                        || result.get(0).getCutPath().contains("png")
                        || result.get(0).getCutPath().contains("jpeg")) {
                    // Only slot 0 goes through pedestrian detection; other slots take the picked
                    // photo straight away.
                    if (controller.photoPosition == 0) {
                        showLoading();

                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    // path is written before detection starts because the handler
                                    // reads it once detection posts what 1.
                                    path = result.get(0).getCutPath();

                                    if (NetworkUtils.isConnected()) {
                                        DetectPedestrian.main(result.get(0).getCutPath(), PartyReleaseFragment.this, null, mHandler);
                                    } else {
                                        KToast.showToast(0, "请连接网络");
                                        dismissLoading();
                                    }
                                } catch (Exception e) {
                                    dismissLoading();
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } else {
                        // Filling the last slot while there are fewer than six adds a fresh empty
                        // slot after it. For example, with 3 slots and photoPosition 2, slot 2
                        // gets the photo and the list grows to 4. At 6 slots the last one is only
                        // replaced, so the list never grows past six.
                        if (controller.photoPosition == PartyReleaseController.releaseAdapter.getData().size() - 1
                                && PartyReleaseController.releaseAdapter.getData().size() < 6) {
                            // Type 1 with a path marks a filled slot; type 0 with null marks an
                            // empty one.
                            PartyReleaseBean partyReleaseBean = new PartyReleaseBean(1, result.get(0).getCutPath());
                            PartyReleaseBean emptyReleaseBean = new PartyReleaseBean(0, null);

                            PartyReleaseController.releaseAdapter.setData(controller.photoPosition, partyReleaseBean);
                            PartyReleaseController.releaseAdapter.addData(emptyReleaseBean);
                        } else {
                            PartyReleaseBean partyReleaseBean = new PartyReleaseBean(1, result.get(0).getCutPath());

                            PartyReleaseController.releaseAdapter.setData(controller.photoPosition, partyReleaseBean);
                        }
                    }
                } else {
                    KToast.showToast(0, "该格式不支持");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void empty(InfoEvent info) {
        if (info.id == 100) {
            controller.urlList.clear();
            PartyReleaseController.uploadedUrlList.clear();

            PartyReleaseController.publishId = "";
            PartyReleaseController.releaseAdapter.setList(controller.releaseBeanList);

            KToast.showToast(1, "发布成功");

            controller.picturePerson();
        }
    }
}
