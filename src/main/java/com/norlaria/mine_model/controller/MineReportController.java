/*
 * Drives the report screen for three kinds of target ("contribution", "user", "dynamic"), taken
 * from the launching Intent's "type" and "id" extras. viewModelController must run first: it
 * stores the binding, activity and SystemRequest that every other method uses, loads the reason
 * list into the adapter and sets the header and tip text. reportOperate decides whether the
 * confirm button is enabled. Submission then goes through publishUpload, which uploads the picked
 * images one at a time and collects publishId and urlList; after the last image it calls
 * postAccusation, which sends the report and closes the activity.
 */
package com.norlaria.mine_model.controller;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.AccusationUploadBean;
import com.norlaria.http_model.bean.system.GetPostAccusationBean;
import com.norlaria.http_model.bean.system.PostPostAccusationBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.others.AccusationModel;
import com.norlaria.http_model.model.system.AccusationUploadModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.ActivityMineReportContrbutionBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;
import com.norlaria.mine_model.ui.adapter.ReportContrbutionAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MineReportController {
    /**
     * Request code passed to PictureSelector.forResult in choicePhotoWrapper, so the activity can
     * match the picked images to this request.
     */
    public static final int RC_CHOOSE_PHOTO = 1;
    public static final int RC_PHOTO_PREVIEW = 2;

    public static final int PRC_PHOTO_PICKER = 1;
    private ActivityMineReportContrbutionBinding contrbutionBinding = null;

    private BaseActivity contrbutionActivity = null;


    public ReportContrbutionAdapter reportContrbutionAdapter;

    private SystemRequest systemRequest;

    /**
     * 类型
     */
    private String type;

    private String reportId;

    /**
     * The reason the user picked, or null if none is chosen; nothing here assigns it.
     * reportOperate treats null as not ready, and postAccusation sends its id.
     */
    public GetPostAccusationBean.DataDTO accusationBean;

    /**
     * Starts empty. The first successful upload's response supplies the id, which is sent with
     * each later upload and finally with the report, linking the images to it.
     */
    public String publishId = "";

    /**
     * Collects each uploaded image's URL in upload order; viewModelController creates a new list
     * each time it runs.
     */
    public List<String > urlList;

    /**
     * 相约，用户 动态
     * @param contrbutionBinding
     * @param contrbutionActivity
     */
    public void viewModelController(
            ActivityMineReportContrbutionBinding contrbutionBinding,
            BaseActivity contrbutionActivity) {
        // type is dereferenced by equals below, so the Intent must carry it. It picks the header
        // text and the reason category and is sent as the report type; reportId identifies the
        // reported target.
        type = contrbutionActivity.getIntent().getStringExtra("type");
        reportId = contrbutionActivity.getIntent().getStringExtra("id");
        urlList = new ArrayList<>();
        this.contrbutionBinding = contrbutionBinding;
        this.contrbutionActivity = contrbutionActivity;
        systemRequest = new SystemRequest();
        // The adapter must exist before getAccusation, because that request's callback calls
        // setNewData on it.
        initRecyclerView();
        getAccusation();
        // Any type other than these three values leaves the tip and title unchanged.
        if (type.equals("contribution")){
            contrbutionBinding.tvTip.setText("您觉得这个相约有什么问题？");
            ReturnTitleUtils.MineReturnTitle(this.contrbutionActivity, contrbutionBinding.Head.rvReturn, true, "相约投诉", contrbutionBinding.Head.tvTitle);
        }else if (type.equals("user")){
            contrbutionBinding.tvTip.setText("您觉得这个用户有什么问题？");
            ReturnTitleUtils.MineReturnTitle(this.contrbutionActivity, contrbutionBinding.Head.rvReturn, true, "用户投诉", contrbutionBinding.Head.tvTitle);
        }else if (type.equals("dynamic")){
            contrbutionBinding.tvTip.setText("您觉得这个动态有什么问题？");
            ReturnTitleUtils.MineReturnTitle(this.contrbutionActivity, contrbutionBinding.Head.rvReturn, true, "动态举报", contrbutionBinding.Head.tvTitle);
        }
    }


    private void initRecyclerView(){
        reportContrbutionAdapter = new ReportContrbutionAdapter();
        contrbutionBinding.rvList.setLayoutManager(new LinearLayoutManager(contrbutionActivity, LinearLayoutManager.VERTICAL, false));
        contrbutionBinding.rvList.setAdapter(reportContrbutionAdapter);
    }


    /**
     * 动态获取举报类型
     */
    public void getAccusation(){
        String reportType;
        // There are two reason sets: "user" fetches the user reasons, while "contribution",
        // "dynamic" and any other type share the "contribution" set.
        if (!type.equals("user")){
            reportType = "contribution";
        }else {
            reportType = "user";
        }
        systemRequest.getAccusationRequest(reportType, new RequestResultListener<GetPostAccusationBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, GetPostAccusationBean getPostAccusationBean) {
                // On failure the reason list simply stays empty.
                if (isSuccess){
                    reportContrbutionAdapter.setNewData(getPostAccusationBean.getData());
                }
            }
        });
    }

    /**
     * 选择投诉图片
     */
    public void choicePhotoWrapper() {
        // Caps the total at 9 images: with 3 already in snplMomentAddPhotos, at most 6 more can be
        // picked. Images are cropped to 1:1 and compressed before they are returned under
        // RC_CHOOSE_PHOTO.
        PictureSelector.create(contrbutionActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9 - contrbutionBinding.snplMomentAddPhotos.getData().size())
                .imageEngine(GlideEngine.createGlideEngine())
                .withAspectRatio(1,1)
                .showCropGrid(true)
                .scaleEnabled(true)
                .compress(true)
                .cutOutQuality(60)
                .forResult(RC_CHOOSE_PHOTO);
    }


    /**
     * 图片上传
     * @param index
     */
    public void publishUpload(int index){
        // Uploads the image at position index of snplMomentAddPhotos, and each success uploads
        // index+1. With 3 images the uploads run 0, 1, 2 and then postAccusation. The uploads are
        // strictly sequential so that each one carries the publishId from the previous response.
        // Callers start at index 0 with at least one image, which reportOperate requires.
        AccusationUploadModel accusationUploadModel = new AccusationUploadModel();
        accusationUploadModel.setSourceFile(new File(contrbutionBinding.snplMomentAddPhotos.getData().get(index)));
        accusationUploadModel.setPublishId(publishId);
        // The sequence is the zero-based position of the image in the photo list.
        accusationUploadModel.setSequence(String.valueOf(index));
        MineRouterSingleton.getInstance(0);
        // The user id comes from the first entry of the locally stored user list; the
        // getInstance(0) call comes before this read of the static dbService field.
        accusationUploadModel.setUserId(MineRouterSingleton.dbService.userModelList().get(0).getUserId());
        systemRequest.publishUploadRequest(accusationUploadModel, new RequestResultListener<AccusationUploadBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, AccusationUploadBean accusationUploadBean) {
                if (isSuccess){
                    // Replace publishId with the returned value so that the next upload and the
                    // report use it.
                    publishId = accusationUploadBean.getData().getPublishId();
                    urlList.add(accusationUploadBean.getData().getUrl());
                    // Stops when index is the last position, for example index 2 of 3 images, and
                    // then sends the report.
                    if (index +1 == contrbutionBinding.snplMomentAddPhotos.getData().size()){
                        postAccusation();
                    }else {
                        publishUpload(index+1);
                    }
                }else {
                    // A failed upload ends the chain without posting the report; only the loading
                    // indicator is dismissed.
                    contrbutionActivity.dismissLoading();
                }
            }
        });
    }


    /**
     * 单个请求发布投诉举报接口
     */
    public void postAccusation(){
        // Requires accusationBean to be non-null, which reportOperate checks. urlList is not sent;
        // the images are linked to the report only through publishId.
        AccusationModel accusationModel = new AccusationModel();
        accusationModel.setId(accusationBean.getId());
        accusationModel.setDescription(contrbutionBinding.editContent.getText().toString());
        accusationModel.setReportId(reportId);
        accusationModel.setPublishId(publishId);
        accusationModel.setType(type);
        systemRequest.postAccusationRequest(accusationModel, new RequestResultListener<PostPostAccusationBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, PostPostAccusationBean postPostAccusationBean) {
                if (isSuccess){
                    // The activity finishes only on success. On failure it stays open with the
                    // input intact and only the loading indicator is hidden.
                    contrbutionActivity.dismissLoading();
                    KToast.showToast(1, "举报成功");
                    contrbutionActivity.finish();
                }else {
                    contrbutionActivity.dismissLoading();
                }
            }
        });
    }


    /**
     *
     * @param isTip 提示
     * @param resultListener 确定按钮状态
     */
    public void reportOperate(boolean isTip, ResultListener resultListener){
        // The checks run in order: reason, description, then image. The first one that fails greys
        // the button, shows a toast if asked, passes false to the listener and returns, so the
        // later checks don't run. With isTip false the check only updates the button.
        if (accusationBean == null) {
            if (isTip){
                KToast.showToast(0, "请选择举报原因");
            }
            contrbutionBinding.tvOk.setBackground(contrbutionActivity.getDrawable(R.drawable.base_shape_fillet_24dp_grey_two_whole));
            contrbutionBinding.tvOk.setTextColor(contrbutionActivity.getResources().getColor(R.color.base_gray_611A0C0A));
            resultListener.Result(false, false);
            return;
        }
        // The condition is negated, so isNotEmpty evidently returns true when the text has
        // content; an empty description ends up here.
        if (!StringUtil.isNotEmpty(contrbutionBinding.editContent.getText().toString())) {
            if (isTip) {
                KToast.showToast(0, "请输入内容");
            }
            contrbutionBinding.tvOk.setBackground(contrbutionActivity.getDrawable(R.drawable.base_shape_fillet_24dp_grey_two_whole));
            contrbutionBinding.tvOk.setTextColor(contrbutionActivity.getResources().getColor(R.color.base_gray_611A0C0A));
            resultListener.Result(false, false);
            return;
        }
        // At least one photo is required, which publishUpload relies on because it starts at index
        // 0.
        if (contrbutionBinding.snplMomentAddPhotos.getData().size() < 1) {
            if (isTip) {
                KToast.showToast(0, "请选择投诉的图片");
            }
            contrbutionBinding.tvOk.setBackground(contrbutionActivity.getDrawable(R.drawable.base_shape_fillet_24dp_grey_two_whole));
            contrbutionBinding.tvOk.setTextColor(contrbutionActivity.getResources().getColor(R.color.base_gray_611A0C0A));
            resultListener.Result(false, false);
            return;
        }
        // All three checks passed, so the button switches to the pink style with white text and
        // the listener receives true.
        contrbutionBinding.tvOk.setBackground(contrbutionActivity.getDrawable(R.drawable.base_pinkgradient_selecter));
        contrbutionBinding.tvOk.setTextColor(contrbutionActivity.getResources().getColor(R.color.base_white));
        resultListener.Result(true, true);
    }
}
