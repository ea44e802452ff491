/*
 * Drives a screen for publishing a new appointment activity or editing an existing one.
 * viewModelController binds the screen and starts the dictionary fetch; when an edit model arrives
 * in the intent, it also fills the form fields and a picture grid of slots: person, meeting place,
 * life, then extra pictures. releaseCheck validates the form text and restyles the two action
 * buttons. publishUpload walks the slots and uploads local files through nativePublishUpload,
 * whose callback restarts the walk once every slot holds a link; the final walk calls
 * activityPublish, which builds one ActivityPublishModel and sends a create or an edit request.
 * State is shared through this class's fields, the static releaseAdapter and static fields of
 * PartyReleaseController.
 */
package com.norlaria.party_model.controller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.repackaged.com.google.common.base.Joiner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.ListUtils;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.CPThingsListBean;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.http_model.bean.user.ActivityNormalListBean;
import com.norlaria.http_model.bean.user.ActivityPublishBean;
import com.norlaria.http_model.bean.user.CoupleActivityEditCpBean;
import com.norlaria.http_model.bean.user.PublishUploadBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.ActivityPublishModel;
import com.norlaria.http_model.model.user.PublishUploadModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.bean.PartyReleaseBean;
import com.norlaria.party_model.databinding.ActivityPartyReleaseAppointmentBinding;
import com.norlaria.party_model.model.PartyReleaseAppointmentModel;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.adapter.PartyTwoReleaseAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//赴约发布
public class PartyReleaseAppointmentController {

    /**
     * The binding and activity are set only by viewModelController, and every other method
     * dereferences them, so it must run first.
     */
    private ActivityPartyReleaseAppointmentBinding partyReleaseBinding;
    private BaseActivity partyReleaseActivity;
    public SystemRequest systemRequest;
    private UserRequest userRequest;
    // 私有上传
    private ActivityPublishModel publishModel;

    //模版选择
    public CoupleActivityBean mCoupleActivityBean;
    public ActivityNormalListBean mActivityNormalListBean;
    public ActivityNormalListBean.DataDTO mActivityNormalBean;
    public CPThingsListBean.DataDTO.ChildrenDTO childrenDTO;
    /**
     * activityPublish reads the num and value of this DTO and of the two below it without null
     * checks, so all three must be set before publishing; the edit path of viewModelController
     * rebuilds them from the edit model.
     */
    public CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO cpThingsDTO;
    public CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO appearancesDTO;
    public CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO expirationDateDTO;
    /**
     * Keyed by the requirement's index in the dictionary list, so putting the same index again
     * replaces the entry rather than adding a duplicate; activityPublish turns the entries into
     * parallel code and detail lists, and HashMap iteration order is not insertion order.
     */
    public Map<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> requirementMap;
    /**
     * Filled only in the edit path of the dictionary callback, with the dictionary's own
     * requirement objects, so setValue on an element also changes the object held by
     * mCoupleActivityBean.
     */
    List<CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> requirementsDTOList;

    /**
     * Non-null means an existing activity is being edited; it comes from the intent extra
     * "releaseModel", and most branches in this class depend on whether it is null.
     */
    public PartyReleaseAppointmentModel releaseAppointmentModel;

    //具体活动详情图片展示处理
    public static PartyTwoReleaseAdapter releaseAdapter;
    /**
     * Item type 0 marks an empty slot that opens the picker when tapped; type 1 holds a picture
     * URL or a local path.
     */
    public List<PartyReleaseBean> releaseBeanList;
    public String ActivityId; //上传用到
    /**
     * A non-empty value makes activityPublish send the edit request instead of the create request.
     */
    public String isEdit;

    /**
     * Rebuilt by activityPublish for a new activity from extra picture positions, joined with
     * commas.
     */
    private String OtherUrl = "";
    /**
     * Links of the extra slots (index 3 and up) in slot order, joined by commas into picArr in the
     * edit path.
     */
    public List<String> intactOtherList; //相关照片
    public List<String> intactUrlList; //完整url
    public List<String> intactImageList; //完整本地照片
    /**
     * Records the slot tapped before the picker opens, so the chosen image can be matched back to
     * that slot.
     */
    public int photoPosition = 0;

    public boolean isRelease = false;
    /**
     * Must be called before the other methods; it resets per-screen state, reads the intent and,
     * only in edit mode, builds the picture grid and its click handling.
     */
    public void viewModelController(BaseActivity partyReleaseActivity, ActivityPartyReleaseAppointmentBinding partyReleaseBinding) {

        // Fields outlive a single screen setup, so selections and collections are reset here
        // rather than carried over from an earlier call.
        childrenDTO = null;
        requirementMap = new HashMap<>();
        requirementsDTOList = new ArrayList<>();

        // The adapter is static; clearing it keeps a grid from an earlier screen from being reused
        // when no edit model is supplied.
        releaseAdapter = null;
        isRelease = false;

        this.partyReleaseBinding = partyReleaseBinding;
        this.partyReleaseActivity = partyReleaseActivity;
        userRequest = new UserRequest();
        systemRequest = new SystemRequest();

        publishModel = new ActivityPublishModel();
        intactOtherList = new ArrayList<>();
        intactUrlList = new ArrayList<>();
        intactImageList = new ArrayList<>();

        // The extra key is spelled exactly as the sender must use it; any non-empty value selects
        // editing.
        isEdit = partyReleaseActivity.getIntent().getStringExtra("iseDit");

        //获取系统字典表
        releaseAppointmentModel = (PartyReleaseAppointmentModel) partyReleaseActivity.getIntent().getSerializableExtra("releaseModel");
        // releaseAppointmentModel is read on the line above because the dictionary callback
        // branches on it, so it is already set whenever that callback runs.
        coupleActivityDict();

        if (releaseAppointmentModel != null) {

            // The picture list is shown only when an edit model exists.
            partyReleaseBinding.lvContent.setVisibility(View.VISIBLE);
            releaseAdapter = new PartyTwoReleaseAdapter();
            releaseBeanList = new ArrayList<>();
            // Collects the extra picture URLs parsed from picArr.
            List<String> data = new ArrayList<>(); //处理多张图片的
            // Four empty slots: 0 person, 1 meeting place, 2 life and 3 the first extra picture.
            releaseBeanList.add(new PartyReleaseBean(0,null));
            releaseBeanList.add(new PartyReleaseBean(0,null));
            releaseBeanList.add(new PartyReleaseBean(0,null));
            releaseBeanList.add(new PartyReleaseBean(0,null));
            partyReleaseBinding.rvRelease.setAdapter(releaseAdapter);
            releaseAdapter.setNewData(releaseBeanList);

            // The selected options are rebuilt from the edit model so activityPublish can send
            // them without the user choosing again.
            cpThingsDTO = new CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO();
            cpThingsDTO.setValue(releaseAppointmentModel.getThingDetail());
            cpThingsDTO.setNum(releaseAppointmentModel.getThingCode());
            partyReleaseBinding.tvContent.setText(releaseAppointmentModel.getThingDetail());

            appearancesDTO = new CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO();
            appearancesDTO.setNum(releaseAppointmentModel.getAppearancesNum());
            appearancesDTO.setValue(releaseAppointmentModel.getAppearancesValue());
            partyReleaseBinding.tvMode.setText(releaseAppointmentModel.getAppearancesValue());

            expirationDateDTO = new CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO();
            expirationDateDTO.setNum(releaseAppointmentModel.getExpirationDateNum());
            expirationDateDTO.setValue(releaseAppointmentModel.getExpirationDateValue());
            partyReleaseBinding.tvWhen.setText(releaseAppointmentModel.getExpirationDateValue());

            if (StringUtil.isNotEmpty(releaseAppointmentModel.getExplanation())) {
                partyReleaseBinding.evContent.setText(releaseAppointmentModel.getExplanation());
            }

            // The three fixed slots are replaced in place, so each keeps its meaning by index.
            if (StringUtil.isNotEmpty(releaseAppointmentModel.getPicPerson())) {
                releaseAdapter.setData(0, new PartyReleaseBean(1, releaseAppointmentModel.getPicPerson()));
            }

            if (StringUtil.isNotEmpty(releaseAppointmentModel.getPicMeetAddress())) {
                releaseAdapter.setData(1, new PartyReleaseBean(1, releaseAppointmentModel.getPicMeetAddress()));
            }

            if (StringUtil.isNotEmpty(releaseAppointmentModel.getPicLife())) {
                releaseAdapter.setData(2, new PartyReleaseBean(1, releaseAppointmentModel.getPicLife()));
            }

            // Maps the stored code to the label that activityPublish maps back; for example "2"
            // shows 女生 and is sent again as "2", "3" shows an empty label and is sent as "3", and
            // any other code leaves the label unchanged.
            if (StringUtil.isNotEmpty(releaseAppointmentModel.getMeetSex())) {
                String meetSex = releaseAppointmentModel.getMeetSex();
                switch (meetSex){
                    case "0" :
                        partyReleaseBinding.tvGender.setText("不限");
                        break;
                    case "1" :
                        partyReleaseBinding.tvGender.setText("男生");
                        break;
                    case "2" :
                        partyReleaseBinding.tvGender.setText("女生");
                        break;
                    case "3" :
                        partyReleaseBinding.tvGender.setText("");
                        break;
                }
            }

            // A comma-separated list is split; for example "a,b" puts a into slot 3 and appends b
            // as slot 4, while a single URL just fills slot 3.
            if (StringUtil.isNotEmpty(releaseAppointmentModel.getPicArr())) {
                if (releaseAppointmentModel.getPicArr().contains(",")) {
                    data.addAll(StringTwoUtil.str2List(releaseAppointmentModel.getPicArr(), ","));
                } else {
                    data.add(releaseAppointmentModel.getPicArr());
                }

                for (int i = 0; i < data.size(); i++) {
                    int position = i;
                    if (position == 0) {
                        releaseAdapter.setData(3, new PartyReleaseBean(1, data.get(i)));
                    } else {

                        releaseAdapter.addData(new PartyReleaseBean(1, data.get(i)));
                    }
                }
            }

            // adapterSize is the last index; an empty slot is appended only when the grid has
            // fewer than six slots and its last one already holds a picture. For example, with two
            // extras the grid has five slots, the last index is 4, and a sixth empty slot is
            // added; with three extras the last index is 5 and no slot is added.
            int adapterSize = releaseAdapter.getData().size() - 1;
            if (adapterSize < 5 && StringUtil.isNotEmpty(releaseAdapter.getData().get(adapterSize).getUrl())) {
                releaseAdapter.addData(new PartyReleaseBean(0, null));
            }

            releaseAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    // Only empty slots open the picker on tap; filled slots change through the
                    // replace button instead.
                    photoPosition = i;
                    if(releaseAdapter.getData().get(i).getItemType() == 0){
                        // Opens a single-image gallery with a square crop and compression, and the
                        // result comes back to the activity under PictureConfig.CHOOSE_REQUEST.
                        PictureSelector.create(partyReleaseActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(1)
                                .enableCrop(true)// 开启剪切
                                .withAspectRatio(1,1) //1:1
                                .showCropGrid(true) //显示裁剪格子效果
                                .scaleEnabled (true) //图片裁剪是否可放大
                                .compress(true)
                                .cutOutQuality(50)
                                .isSingleDirectReturn(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                }
            });

            // Child clicks reach the listener below only for the view ids registered here.
            releaseAdapter.addChildClickViewIds(R.id.ivClear, R.id.tvReplace);
            releaseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    if (view.getId() == R.id.ivClear) {
                        // The fixed slots 0 to 2 turn back into empty placeholders so later slots
                        // keep their positions, while an extra slot is removed and the slots after
                        // it shift down.
                        if (i == 0 || i == 1 || i == 2) {
                            releaseAdapter.setData(i, new PartyReleaseBean(0, null));
                        } else {
                            releaseAdapter.remove(releaseAdapter.getData().get(i));
                            // After a removal, an empty slot is added if none is left at the end.
                            // For example, six slots all filled lose slot 4, leaving five with a
                            // picture last, so a sixth empty slot is appended.
                            int adapterSize = releaseAdapter.getData().size() - 1;
                            if (StringUtil.isNotEmpty(releaseAdapter.getData().get(adapterSize).getUrl())) {
                                releaseAdapter.addData(new PartyReleaseBean(0, null));
                            }
                        }
                    }else if(view.getId() == R.id.tvReplace){
                        // The slot being replaced is recorded before the picker opens, exactly as
                        // for a tap on an empty slot.
                        photoPosition = i;
                        PictureSelector.create(partyReleaseActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.SINGLE)
                                .enableCrop(true)// 开启剪切
                                .withAspectRatio(1,1) //1:1
                                .showCropGrid(true) //显示裁剪格子效果
                                .scaleEnabled (true) //图片裁剪是否可放大
                                .compress(true)
                                .cutOutQuality(50)
                                .isSingleDirectReturn(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                }
            });
            // Validates the prefilled fields silently, only to set the button styles; the result
            // is ignored.
            releaseCheck(false, new ResultListener() {
                @Override
                public void Result(boolean result, Object obj) {

                }
            });
        }
    }

    // 获取字典表
    public void coupleActivityDict() {
        // The dictionary holds one entry per category. For each category, the callback finds the
        // first entry that carries it, keeping index 0 when none does, then records the index of
        // the option whose isDefault is "1". In edit mode it then rebuilds the requirement
        // selection from the model.
        systemRequest.coupleActivityDictRequest(new RequestResultListener<CoupleActivityBean>() {
            @Override
            public void onRequestResult(boolean result, int code, CoupleActivityBean responseBean) {
                if (result) {
                    mCoupleActivityBean = responseBean;
                    int appearancesPosition =0;
                    //获取见面方式
                    for(int i=0;i<responseBean.getData().getDictValue().size();i++){
                        if(responseBean.getData().getDictValue().get(i).getAppearances() != null){
                            appearancesPosition = i;
                            break;
                        }
                    }
                    for (int m = 0; m < mCoupleActivityBean.getData().getDictValue().get(appearancesPosition).getAppearances().size(); m++) {
                        // The first option flagged "1" wins; if none is flagged, meetPosition
                        // keeps its earlier value.
                        if (responseBean.getData().getDictValue().get(appearancesPosition).getAppearances().get(m).getIsDefault().equals("1")) {
                            meetPosition = m;
                            break;
                        }
                    }
                    int requirementsPosition =0;
                    //获取对象要求
                    for(int j=0;j<responseBean.getData().getDictValue().size();j++){
                        if(responseBean.getData().getDictValue().get(j).getRequirements() != null){
                            requirementsPosition = j;
                            break;
                        }
                    }


                    for (int n = 0; n < responseBean.getData().getDictValue().get(requirementsPosition).getRequirements().size(); n++) {
                        // For a new activity, only the first default requirement is preselected,
                        // keyed by its index; in edit mode nothing is preselected here.
                        if (releaseAppointmentModel == null && responseBean.getData().getDictValue().get(requirementsPosition).getRequirements().get(n).getIsDefault().equals("1")) {
                            requirementMap.put(n,responseBean.getData().getDictValue().get(requirementsPosition).getRequirements().get(n));
                            break;
                        }
                    }
                    int expirationPosition =0;
                    //获取有效期
                    for(int k=0;k<responseBean.getData().getDictValue().size();k++){
                        if(responseBean.getData().getDictValue().get(k).getExpirationDate() != null){
                            expirationPosition = k;
                            break;
                        }
                    }


                    for (int o = 0; o < responseBean.getData().getDictValue().get(expirationPosition).getExpirationDate().size(); o++) {
                        if (responseBean.getData().getDictValue().get(expirationPosition).getExpirationDate().get(o).getIsDefault().equals("1")) {
                            // If no expiration option is flagged default, effectivePosition keeps
                            // its initial value of 1.
                            effectivePosition = o;
                            break;
                        }
                    }

                    // This search looks for the same condition as the requirements search above,
                    // so it finds the same index.
                    int requirementPosition =0;
                    //获取对象要求
                    for(int p=0;p<responseBean.getData().getDictValue().size();p++){
                        if(responseBean.getData().getDictValue().get(p).getRequirements() != null){
                            requirementPosition = p;
                            break;
                        }
                    }

                    //赋值有效期和对象要求编辑
                    if (releaseAppointmentModel == null) {
                        return;
                    }
                    // The requirement list of the dictionary is copied by reference, so the
                    // model's codes can be matched against it.
                    requirementsDTOList.addAll(responseBean.getData().getDictValue().get(requirementPosition).getRequirements());

                    // With no detail list, the model holds a single requirement code; the first
                    // dictionary entry with that num is selected.
                    if (releaseAppointmentModel.getRequirementDetails() == null) {
                        //单选
                        for (int i = 0; i < requirementsDTOList.size(); i++) {
                            if (releaseAppointmentModel.getRequirementCode().equals(requirementsDTOList.get(i).getNum())) {
                                requirementMap.put(i,requirementsDTOList.get(i));
                                break;
                            }
                        }
                        partyReleaseBinding.tvAsk.setText(releaseAppointmentModel.getRequirementDetail());
                        releaseCheck(false, new ResultListener() {
                            @Override
                            public void Result(boolean result, Object obj) {

                            }
                        });
                    } else {
                        //多选
                        if (releaseAppointmentModel.getRequirementDetails().size() < 1) {
                            for (int i = 0; i < requirementsDTOList.size(); i++) {
                                if (releaseAppointmentModel.getRequirementCode().equals(requirementsDTOList.get(i).getNum())) {
                                    requirementMap.put(i,requirementsDTOList.get(i));
                                    break;
                                }
                            }
                            partyReleaseBinding.tvAsk.setText(releaseAppointmentModel.getRequirementDetail());
                            releaseCheck(false, new ResultListener() {
                                @Override
                                public void Result(boolean result, Object obj) {

                                }
                            });
                        } else {
                            // Joins the details with "/", for example ["A","B"] gives "A/B", for
                            // display in tvAsk.
                            String content = "";
                            for (int i = 0; i < releaseAppointmentModel.getRequirementDetails().size(); i++) {
                                if (!StringUtil.isNotEmpty(content)) {
                                    content = releaseAppointmentModel.getRequirementDetails().get(i);
                                } else {
                                    content = content + "/" + releaseAppointmentModel.getRequirementDetails().get(i);
                                }
                            }

                            // requirementCodes and requirementDetails are read as parallel lists:
                            // each dictionary entry whose num equals codes[j] takes details[j] as
                            // its value and is selected under its dictionary index.
                            for(int i = 0; i < requirementsDTOList.size(); i++){
                                for(int j = 0; j < releaseAppointmentModel.getRequirementCodes().size();j++){
                                    if(requirementsDTOList.get(i).getNum().equals(releaseAppointmentModel.getRequirementCodes().get(j))){
                                        requirementsDTOList.get(i).setValue(releaseAppointmentModel.getRequirementDetails().get(j));
                                        requirementMap.put(i,requirementsDTOList.get(i));
                                    }
                                }
                            }

                            partyReleaseBinding.tvAsk.setText(content);
                            releaseCheck(false, new ResultListener() {
                                @Override
                                public void Result(boolean result, Object obj) {
                                }
                            });
                        }
                    }
                }
            }
        });
    }
    /**
     * The dictionary callback sets meetPosition and effectivePosition to the indexes of the
     * default options.
     */
    public int meetPosition = 0;
    public int whyPosition = 0;
    public int objectWhyPosition = 0;
    public int effectivePosition = 1; //有效期

    /**
     * Reads the meeting mode from tvMode, the activity from tvContent, the validity from tvWhen
     * and the requirement from tvAsk, then checks them in that order. The listener is called
     * exactly once: with (false, false) at the first failure, showing a toast only when isToast is
     * set, or with (true, true) when every check passes.
     */
    public void releaseCheck(boolean isToast, ResultListener resultListener) {
        String tvMode = partyReleaseBinding.tvMode.getText().toString();
        String tvAsk = partyReleaseBinding.tvContent.getText().toString();
        String tvWhen = partyReleaseBinding.tvWhen.getText().toString();
        String tvWhyAsk = partyReleaseBinding.tvAsk.getText().toString();
        //处理已编辑的情况
        partyReleaseBinding.tvNextStep.setBackground(partyReleaseActivity.getDrawable(R.drawable.base_shape_fillet_24dp_grey_two_whole));
        partyReleaseBinding.tvNextStep.setTextColor(partyReleaseActivity.getResources().getColor(R.color.base_gray_611A0C0A));
        partyReleaseBinding.tvPreview.setBackground(partyReleaseActivity.getDrawable(R.drawable.base_shape_fillet_24dp_grey_two_whole));
        partyReleaseBinding.tvPreview.setTextColor(partyReleaseActivity.getResources().getColor(R.color.base_gray_611A0C0A));

        if (StringUtil.isNotEmpty(tvMode) && !StringUtil.isBlankSpace(tvMode)) {
            if (StringUtil.isNotEmpty(tvAsk) && !StringUtil.isBlankSpace(tvAsk)) {
                // The validity text is checked only for emptiness, not for blank spaces as the
                // other fields are.
                if (!StringUtil.isNotEmpty(tvWhen)) {
                    if (isToast) {
                        KToast.showToast(0, "请选择有效期");
                    }
                    resultListener.Result(false, false);
                    return;
                }
                if (StringUtil.isNotEmpty(tvWhyAsk) && !StringUtil.isBlankSpace(tvWhyAsk)) {
                    // Only both fields set to the literal 无 are rejected; either one alone passes.
                    if (tvMode.equals("无") && tvAsk.equals("无")) {
                        if (isToast) {
                            KToast.showToast(0, "见面方式和你期望不能都是无");
                        }
                        resultListener.Result(false, false);
                        return;
                    }
                } else {
                    if (isToast) {
                        KToast.showToast(0, "请选择对象要求");
                    }
                    resultListener.Result(false, false);
                    return;
                }
            } else {
                if (isToast) {
                    KToast.showToast(0, "请选择去干什么");
                }
                resultListener.Result(false, false);
                return;
            }
        } else {
            if (isToast) {
                KToast.showToast(0, "请选择见面方式");
            }
            resultListener.Result(false, false);
            return;
        }

        // Only a form that passes every check reaches this point and turns the buttons pink.
        partyReleaseBinding.tvNextStep.setBackground(partyReleaseActivity.getDrawable(R.drawable.base_pinkgradient_selecter));
        partyReleaseBinding.tvNextStep.setTextColor(partyReleaseActivity.getResources().getColor(R.color.base_white));
        partyReleaseBinding.tvPreview.setBackground(partyReleaseActivity.getDrawable(R.drawable.party_pinkgradient_selecter));
        partyReleaseBinding.tvPreview.setTextColor(partyReleaseActivity.getResources().getColor(R.color.base_pink_FFFF3D57));
        resultListener.Result(true, true);
    }

    //处理照片的初始数据上传
    public void publishUpload(int poi) {
        // The walk has passed the last slot; it publishes only if no slot still holds a local
        // path.
        if(poi > releaseAdapter.getData().size() - 1){
            for(int i=0;i<releaseAdapter.getData().size(); i++){
                // A non-null URL without "http" is a local file still uploading, so this walk
                // ends, and the upload callback starts a new walk later.
                if(releaseAdapter.getData().get(i).getUrl() != null){
                    if(!releaseAdapter.getData().get(i).getUrl().contains("http")){
                        return;
                    }
                }
            }
            activityPublish(new ResultListener() {
                @Override
                public void Result(boolean result, Object obj) {
                    if(result){
                        // After a successful publish, the upload flag shared with
                        // PartyReleaseController is cleared and RESULT_OK is returned to the
                        // previous screen before this one closes.
                        PartyReleaseController.isUploadComplete = false;
                        // 返回上个页面刷新
                        Intent intent = new Intent();
                        partyReleaseActivity.setResult(Activity.RESULT_OK, intent);
                        partyReleaseActivity.finish();
                    }
                }
            });
            return;
        }
        // 上传照片
       if (releaseAdapter.getData().get(poi).getUrl() == null){
            if(poi == 0){
                releaseAppointmentModel.setPicPerson("");
                releaseAppointmentModel.setPicPersonThumb("");
            }else if(poi == 1){
                releaseAppointmentModel.setPicMeetAddress("");
            }else if(poi == 2){
                releaseAppointmentModel.setPicLife("");
            }
            publishUpload(poi + 1);
            return;
       }

       // A URL containing "http" is already uploaded and is stored as it stands.
       if(releaseAdapter.getData().get(poi).getUrl().contains("http")){ //判断是否为完整链接
            if(poi ==0){
                releaseAppointmentModel.setPicPerson(releaseAdapter.getData().get(poi).getUrl());
            }else if(poi==1){
                releaseAppointmentModel.setPicMeetAddress(releaseAdapter.getData().get(poi).getUrl());
                releaseAppointmentModel.setPicLife(releaseAdapter.getData().get(poi).getUrl());
            }else if(poi==2){
                releaseAppointmentModel.setPicLife(releaseAdapter.getData().get(poi).getUrl());
            }else{
                // Extra links are kept in slot order for picArr.
                intactOtherList.add(releaseAdapter.getData().get(poi).getUrl());
            }

           publishUpload(poi + 1);
           return;
        }

        // 本地照片
        if (poi != releaseAdapter.getData().size()) {
            if(poi >2){
                // Reserves the extra slot's place in intactOtherList; the upload callback replaces
                // the whole list before the final walk, so this placeholder is not what gets
                // published.
                intactOtherList.add("");
            }
            nativePublishUpload(poi);
            intactImageList.add(releaseAdapter.getData().get(poi).getUrl());
            publishUpload(poi + 1);
        }
    }

    /***
     * 本地上传
     */
    public void nativePublishUpload(int poi){
        // Builds an upload for one slot's local file, tied to the shared
        // PartyReleaseController.publishId; slot 0 is sent as the cover.
        PublishUploadModel uploadModel = new PublishUploadModel();
        uploadModel.setSourceFile(new File(releaseAdapter.getData().get(poi).getUrl()));
        uploadModel.setPublishId(PartyReleaseController.publishId);
        if (poi == 0) {
            uploadModel.setCover("1");
        }
        userRequest.publishUploadRequest(uploadModel, new RequestResultListener<PublishUploadBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, PublishUploadBean bean) {
                // Callbacks run on the UI thread one at a time, and each stores its own URL before
                // checking, so only the callback that finishes last sees no local path and
                // restarts the walk.
                partyReleaseActivity.runOnUiThread(() -> {
                    // A failed upload only hides the loading indicator; no new walk starts, so
                    // nothing is published.
                    if (!isSuccess) {
                        partyReleaseActivity.dismissLoading();
                        return;
                    }
                    // The slot now holds the uploaded picture. When no slot is left local, the walk
                    // runs again over full links and publishes.
                    releaseAdapter.getData().get(poi).setUrl(bean.getData().getUrl());
                    if (poi == 0) {
                        // Only slot 0 keeps the thumbnail returned by the server.
                        releaseAppointmentModel.setPicPersonThumb(bean.getData().getThumbUrl());
                    }
                    for (PartyReleaseBean item : releaseAdapter.getData()) {
                        if (item.getUrl() != null && !item.getUrl().contains("http")) return;
                    }
                    // A fresh list keeps the restarted walk from appending onto links and
                    // placeholders gathered in the earlier walk.
                    intactOtherList = new ArrayList<>();
                    publishUpload(0);
                });
            }
        });
    }

    /**
     * Gathers the selected options, requirements, explanation, current user, gender and pictures
     * into the reused publishModel field, so any value not overwritten here keeps what an earlier
     * call set. An empty isEdit sends a create request; otherwise an edit request carries the
     * model's id. The listener receives the result.
     */
    public void activityPublish(ResultListener resultListener){
        publishModel.setAppearancesNum(appearancesDTO.getNum());
        publishModel.setAppearancesValue(appearancesDTO.getValue());

        publishModel.setThingCode(cpThingsDTO.getNum());
        publishModel.setThingDetail(cpThingsDTO.getValue());

        List<String> requirementCodes = new ArrayList<>();
        List<String> requirementDetails = new ArrayList<>();

        // Each entry adds its detail and its code at the same list index, so the two lists stay
        // parallel.
        for(Map.Entry<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> item : requirementMap.entrySet()) {
            requirementDetails.add(item.getValue().getValue());
            requirementCodes.add(item.getValue().getNum());
        }
        publishModel.setRequirementCodes(requirementCodes);
        publishModel.setRequirementDetails(requirementDetails);

        publishModel.setExpirationDateNum(expirationDateDTO.getNum());
        publishModel.setExpirationDateValue(expirationDateDTO.getValue());

        // The explanation is set only when the text is non-empty.
        if(StringUtil.isNotEmpty(partyReleaseBinding.evContent.getText().toString()) ){
            publishModel.setExplanation(partyReleaseBinding.evContent.getText().toString());
        }

        // getInstance is called before dbService is read, and the first user record supplies both
        // name and id, so at least one record must exist.
        PartyRouterSingleton.getInstance(0);
        publishModel.setUserName(PartyRouterSingleton.dbService.userModelList().get(0).getUserName());
        PartyRouterSingleton.getInstance(0);
        publishModel.setUserId(PartyRouterSingleton.dbService.userModelList().get(0).getUserId());

        //按所选性别设置见面对象
        switch (partyReleaseBinding.tvGender.getText().toString()){
            case "" :
                publishModel.setMeetSex("3");
                break;
            case "不限" :
                publishModel.setMeetSex("0");
                break;
            case "男生" :
                publishModel.setMeetSex("1");
                break;
            case "女生" :
                publishModel.setMeetSex("2");
                break;
        }
        // A new activity takes its pictures from PartyReleaseController.uploadedUrlList by their slot
        // position. Positions 3 to 5 are concatenated into OtherUrl, and any other extra positions
        // are ignored.
        if(releaseAppointmentModel == null){
            OtherUrl = "";
            for (int i=0;i<PartyReleaseController.uploadedUrlList.size();i++){
                if(PartyReleaseController.uploadedUrlList.get(i) != null) {
                    if (PartyReleaseController.uploadedUrlList.get(i).getUrl() != null) {
                        if (StringUtil.isNotEmpty(PartyReleaseController.uploadedUrlList.get(i).getUrl())) {
                            int position = PartyReleaseController.uploadedUrlList.get(i).getPosition();
                            switch (position) {
                                case 0:
                                    publishModel.setPicPerson(PartyReleaseController.uploadedUrlList.get(i).getUrl());
                                    publishModel.setPicPersonThumb(PartyReleaseController.uploadedUrlList.get(i).getThumbnailUrl());
                                    break;
                                case 1:
                                    publishModel.setPicMeetAddress(PartyReleaseController.uploadedUrlList.get(i).getUrl());
                                    break;
                                case 2:
                                    publishModel.setPicLife(PartyReleaseController.uploadedUrlList.get(i).getUrl());
                                    break;
                                default:
                                    if (position == 3 || position == 4 || position == 5) {
                                        // The first extra at position 3 starts OtherUrl with no
                                        // comma and the rest are prefixed with one; for example,
                                        // positions 3 and 4 holding a and b give "a,b".
                                        if (position == 3 && !StringUtil.isNotEmpty(OtherUrl)) {
                                            OtherUrl = OtherUrl + PartyReleaseController.uploadedUrlList.get(i).getUrl();
                                        } else {
                                            OtherUrl = OtherUrl + "," + PartyReleaseController.uploadedUrlList.get(i).getUrl();
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                }
            }

            // Missing fixed pictures are sent as "" instead of being left unset.
            if(!StringUtil.isNotEmpty(publishModel.getPicPerson())){
                publishModel.setPicPerson("");
                publishModel.setPicPersonThumb("");
            }

            if(!StringUtil.isNotEmpty(publishModel.getPicMeetAddress())){
                publishModel.setPicMeetAddress("");
            }

            if(!StringUtil.isNotEmpty(publishModel.getPicLife())){
                publishModel.setPicLife("");
            }

            publishModel.setPicArr(OtherUrl);
        }else{
            // Editing takes the picture fields the slot walk wrote into releaseAppointmentModel.
            publishModel.setPicPerson(releaseAppointmentModel.getPicPerson());
            publishModel.setPicPersonThumb(releaseAppointmentModel.getPicPersonThumb());
            publishModel.setPicMeetAddress(releaseAppointmentModel.getPicMeetAddress());
            publishModel.setPicLife(releaseAppointmentModel.getPicLife());

            // When there are no extra links, picArr keeps whatever publishModel already held.
            if(!ListUtils.isBlank(intactOtherList)){
                publishModel.setPicArr(Joiner.on(',').join(intactOtherList));
            }
        }

        // Inserts commas after "jpeg" when picArr has no "jpeg," and drops a trailing comma; for
        // example "x.jpegy.jpeg" becomes "x.jpeg,y.jpeg," and then "x.jpeg,y.jpeg".
        if(StringUtil.isNotEmpty(publishModel.getPicArr()) && !publishModel.getPicArr().contains("jpeg,")){
            //处理图片url没有,的问题
            String temp = publishModel.getPicArr().replaceAll("jpeg","jpeg,");
            if(temp.lastIndexOf(",") == temp.length()-1){
                temp = temp.substring(0,temp.length()-1);
            }
            publishModel.setPicArr(temp);
        }

        // Both the create and the edit requests are sent with the audit flag set.
        publishModel.setAuditFlag(true); //审核

        //判断是否编辑进来的逻辑。
        if(!StringUtil.isNotEmpty(isEdit)){
            userRequest.ActivityPublishRequest(publishModel, new RequestResultListener<ActivityPublishBean>() {
                @Override
                public void onRequestResult(boolean result, int code, ActivityPublishBean responseBean) {
                            if (result) {
                                partyReleaseActivity.dismissLoading();
                                // A success with no data shows a toast and returns without calling
                                // the listener, so the caller does not finish the screen.
                                if (responseBean.getData() == null) {
                                    KToast.showToast(0, "服务器开小差");
                                    return;
                                }
                                // The new activity's id goes to the listener, and event 100 is
                                // posted with the full response.
                                resultListener.Result(true, responseBean.getData().getId());
                                EventUtil.postInfoEvent(100, responseBean);
                            } else {
                                partyReleaseActivity.dismissLoading();
                                // On failure, the listener is called only when the response
                                // carries data with an id.
                                if (responseBean == null) {
                                    return;
                                }
                                if (responseBean.getData() == null) {
                                    return;
                                }
                                resultListener.Result(false, responseBean.getData().getId());
                            }
                }
            });
        }else{

            // Editing sends the existing activity's id so the server updates it rather than
            // creating a new one.
            publishModel.setId(releaseAppointmentModel.getId());

            userRequest.coupleActivityPublishRequest(publishModel, new RequestResultListener<CoupleActivityEditCpBean>() {
                @Override
                public void onRequestResult(boolean result, int code, CoupleActivityEditCpBean responseBean) {
                    if (result) {
                        //提示编辑成功
                        KToast.showToast(1, "编辑成功");
                        partyReleaseActivity.dismissLoading();
                        resultListener.Result(true, "");
                        EventUtil.postInfoEvent(100, null);
                    } else {
                        partyReleaseActivity.dismissLoading();
                        resultListener.Result(false, "");
                    }
                }
            });
        }
    }
}
