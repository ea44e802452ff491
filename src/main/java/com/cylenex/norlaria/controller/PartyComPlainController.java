/*
 * Runs a complaint screen: it checks that text and at least one photo are present, uploads the
 * photos one after another, then sends a dispute with the uploaded URLs. viewModelController must
 * be called first, because every other method uses the binding, activity and request objects it
 * sets. cardId should be set and inviteCardDetail should have succeeded before submitting, since
 * feedbackSubmit needs contentDto. Control runs from operate(true) through publishUpload(0), which
 * chains through each photo, to feedbackSubmit. That step calls respDispute or dispute and, on
 * success, closes the activity. urlList and contentDto are the state shared along this path.
 */
package com.cylenex.norlaria.controller;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.FeedbackFileUploadBean;
import com.norlaria.http_model.bean.user.CoupleDateLetterPageBean;
import com.norlaria.http_model.bean.user.InviteCardDetailBean;
import com.norlaria.http_model.bean.user.PrePayCDLetterBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.login.FeedbackFileUploadModel;
import com.norlaria.http_model.model.user.RespDisPuteModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.databinding.ActivityPartyComplainBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PartyComPlainController {
    /**
     * Host activity, used for the picker, the loading indicator, resources and finish; it is null
     * until viewModelController runs.
     */
    private BaseActivity FeedbackActivity = null;
    private ActivityPartyComplainBinding partyComplainBinding;
    /**
     * Filled by publishUpload in upload order and joined into one string by feedbackSubmit.
     */
    public List<String> urlList;//图片地址


    /**
     * Request code handed to forResult, so the activity's result callback can tell the picker's
     * result apart.
     */
    public static final int RC_CHOOSE_PHOTO = 1;

    /**
     * Used as the id for inviteCardDetail and sent as cdlId in the dispute, so it must be set
     * before either runs.
     */
    public String cardId;
    private CoupleDateLetterPageBean.DataDTO.ContentDto contentDto;


    SystemRequest systemRequest;
    UserRequest userRequest;

    /**
     * Each call replaces urlList with a new empty list and creates fresh request objects.
     */
    public void viewModelController(ActivityPartyComplainBinding partyComplainBinding, BaseActivity activity) {
        this.partyComplainBinding = partyComplainBinding;
        this.FeedbackActivity = activity;
        urlList = new ArrayList<>();
        systemRequest = new SystemRequest();
        userRequest = new UserRequest();
    }
    /**
     * 情书详情
     */
    public void inviteCardDetail() {
        // contentDto is only set on success; while it is null, feedbackSubmit dismisses the
        // loading indicator and returns without submitting.
        userRequest.inviteCardDetail(cardId, new RequestResultListener<InviteCardDetailBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int type, InviteCardDetailBean inviteCardDetailBean) {
                if (isSuccess) {
                    contentDto = inviteCardDetailBean.getData();
                }
            }
        });
    }
    public void choicePhotoWrapper() {
        // The picker limit keeps the grid at nine photos at most: with 3 already shown it allows 6
        // more, and with 9 it passes 0.
        PictureSelector.create(FeedbackActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9 - partyComplainBinding.snplMomentAddPhotos.getData().size())
                .imageEngine(GlideEngine.createGlideEngine())
                .withAspectRatio(1, 1)// 裁剪比例
                .showCropGrid(true)// 是否显示裁剪网格
                .scaleEnabled(true)
                .compress(true)
                .cutOutQuality(60)// 压缩图片清晰度 直接影响图片大小
                .forResult(RC_CHOOSE_PHOTO);
    }

    /**
     * 图片上传
     */
    public void publishUpload(int index) {
        FeedbackFileUploadModel fileUploadModel = new FeedbackFileUploadModel();
        // Reads the local path at index from the photo grid's data, so index must be below the
        // grid's size.
        fileUploadModel.setPhoto(new File(partyComplainBinding.snplMomentAddPhotos.getData().get(index)));
        systemRequest.feedbackFileUploadRequest(fileUploadModel, new RequestResultListener<FeedbackFileUploadBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int type, FeedbackFileUploadBean feedbackFileUploadBean) {

                if (isSuccess) {
                    // Each upload starts only after the previous one succeeds, so urlList keeps
                    // the same order as the grid.
                    urlList.add(feedbackFileUploadBean.getData());
                    // With 3 photos, index 0 and 1 start the next upload, and index 2 (the last)
                    // triggers feedbackSubmit.
                    if (index + 1 == partyComplainBinding.snplMomentAddPhotos.getData().size()) {
                        feedbackSubmit();
                    } else {
                        publishUpload(index + 1);
                    }

                } else {
                    // On failure the chain stops and already-uploaded URLs stay in urlList until
                    // operate clears them before a retry.
                    FeedbackActivity.dismissLoading();
                }
            }
        });
    }

    /**
     *  约会申诉
     */
    public void feedbackSubmit() {
        RespDisPuteModel disPuteModel = new RespDisPuteModel();
        disPuteModel.setCdlId(cardId);
        disPuteModel.setContent(partyComplainBinding.evContent.getText().toString());
        if (contentDto == null) {
            FeedbackActivity.dismissLoading();
            return;
        }
        // Role "1" sends SENDER with the sender's id; any other role value sends RECEIVER with the
        // accepting user's id.
        if(contentDto.getCurrentUserRole().equals("1")){
            disPuteModel.setUserRole("SENDER");
            disPuteModel.setUserId(contentDto.getSendUserId());
        }else {
            disPuteModel.setUserRole("RECEIVER");
            disPuteModel.setUserId(contentDto.getAcceptUserId());
        }
        // Every URL is followed by a comma, so two URLs give "a,b," and an empty list gives an
        // empty string.
        StringBuffer sb = new StringBuffer();
        for(int i=0;i<urlList.size();i++){
            sb.append(urlList.get(i)+",");
        }
        disPuteModel.setPicArr(sb.toString());
        // Status "32" or "42" goes to respDispute; any other status, including null, goes to
        // dispute. The null checks keep equals from being called on null.
        if((contentDto.getDisputeStatus()!=null&&contentDto.getDisputeStatus().equals("32"))||
                (contentDto.getDisputeStatus()!=null&&contentDto.getDisputeStatus().equals("42"))){

            userRequest.respDispute(disPuteModel, new RequestResultListener<PrePayCDLetterBean>() {
                @Override
                public void onRequestResult(boolean isSuccess, int type, PrePayCDLetterBean appPayChannelListBean) {

                    if (isSuccess) {
                        KToast.showToast(1, "申诉成功");
                        // Both success paths post the same event 132 before closing the activity.
                        EventUtil.postInfoEvent(132,null);
                        FeedbackActivity.dismissLoading();
                        FeedbackActivity.finish();
                    } else {
                        // On failure only the loading indicator is dismissed, so the screen stays
                        // open with its input for another try.
                        FeedbackActivity.dismissLoading();
                    }
                }
            });
        }else {
            userRequest.dispute(disPuteModel, new RequestResultListener<PrePayCDLetterBean>() {
                @Override
                public void onRequestResult(boolean isSuccess, int type, PrePayCDLetterBean appPayChannelListBean) {

                    if (isSuccess) {
                        EventUtil.postInfoEvent(132,null);
                        KToast.showToast(1, "投诉成功");
                        FeedbackActivity.dismissLoading();
                        FeedbackActivity.finish();
                    } else {
                        FeedbackActivity.dismissLoading();
                    }
                }
            });
        }

    }

    /**
     * With isOk false this only refreshes the confirm button's background; with isOk true it also
     * starts the upload or shows the matching toast.
     */
    public void operate(boolean isOk, ResultListener listener) {
        // Judging by the branches, isNotEmpty returning true is treated as "content entered",
        // since the else branch asks for content.
        if (StringUtil.isNotEmpty(partyComplainBinding.evContent.getText().toString())) {
            if (partyComplainBinding.snplMomentAddPhotos.getData().size() >= 1) {
                if (isOk) {
                    FeedbackActivity.showLoading();
                    // Clearing first keeps URLs from an earlier failed chain out of this
                    // submission.
                    urlList.clear();
                    publishUpload(0);
                }
                // The button gets the pink gradient only when text is present and at least one
                // photo is chosen.
                partyComplainBinding.tvOk.setBackground(FeedbackActivity.getResources().getDrawable(R.drawable.base_pinkgradient_selecter));

            } else {
                partyComplainBinding.tvOk.setBackground(FeedbackActivity.getResources().getDrawable(R.drawable.base_shape_fillet_24dp_grey_whole));

                if (isOk) {
                    KToast.showToast(0, "请选择反馈的图片");
                }
            }
        } else {
            // No text gives the grey background whatever the photo count, and the photo check is
            // skipped.
            partyComplainBinding.tvOk.setBackground(FeedbackActivity.getResources().getDrawable(R.drawable.base_shape_fillet_24dp_grey_whole));
            if (isOk) {
                KToast.showToast(0, "请输入反馈的内容");
            }
        }
    }
}
