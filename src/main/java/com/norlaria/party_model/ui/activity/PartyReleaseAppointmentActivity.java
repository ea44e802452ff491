/*
 * Lets the user compose or edit an appointment post by picking a reason, a meeting mode,
 * requirements for whoever accepts, a validity period and photos, then previewing or publishing
 * it. `init` attaches every listener first and then builds the controller, so the listeners read
 * `controller` only when they fire. All four pickers share one dictionary response, fetched by
 * `SystemRequest` on first use and cached on the controller. Each choice writes text into the
 * binding and reruns `releaseCheck(false, …)`. Choosing a photo goes through `onActivityResult`:
 * slot 0 is checked on a worker thread and reported back through `mHandler`, while later slots are
 * filled directly, up to six entries.
 */
package com.norlaria.party_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.base_model.kutils.EditTextUtil;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.kutils.SexAskUtils;
import com.norlaria.base_model.utils.NetworkUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.party_model.ali.DetectPedestrian;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.bean.PartyReleaseBean;
import com.norlaria.party_model.controller.PartyReleaseAppointmentController;
import com.norlaria.party_model.controller.PartyReleaseController;
import com.norlaria.party_model.databinding.ActivityPartyReleaseAppointmentBinding;
import com.norlaria.party_model.model.PartyReleaseAppointmentModel;
import com.norlaria.party_model.model.ReleaseModel;
import com.norlaria.party_model.ui.dialog.ObjectWhyDialog;
import com.norlaria.party_model.ui.dialog.PartyMeetModeDialog;
import com.norlaria.party_model.ui.dialog.PartyTargetDialog;
import com.norlaria.party_model.ui.dialog.PartyValidityPeriodDialog;
import com.norlaria.party_model.ui.dialog.PartyWhyDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description 发布相约
 */
public class PartyReleaseAppointmentActivity extends BaseActivity {
    /**
     * Holds the picker positions, the cached dictionary, the chosen DTOs and the edit model.
     * `releaseAdapter` is static on `PartyReleaseAppointmentController`, so
     * `controller.releaseAdapter` and the class-qualified access below reach the same adapter.
     */
    private PartyReleaseAppointmentController controller;
    /**
     * Stays null until `bindingXml` inflates the layout; every view access in this class goes
     * through it.
     */
    private ActivityPartyReleaseAppointmentBinding binding = null;
    //系统请求
    private SystemRequest systemRequest;

    /**
     * 近照的本地路径
     */
    private String path;

    /**
     * The request code tells the caller which entry point opened this screen: 104 without an edit
     * flag, 103 when isEdit is passed. The plain-context overload starts the screen with no model
     * and no result.
     */
    public static void start(Fragment fragment, Context context, PartyReleaseAppointmentModel releaseModel) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The model is stored under the key "releaseModel", and anything that reads it back must
        // use that exact key.
        bundle.putSerializable("releaseModel", releaseModel);
        intent.putExtras(bundle);
        intent.setClass(context, PartyReleaseAppointmentActivity.class);
        fragment.startActivityForResult(intent, 104);
    }

    /**
     * @param fragment
     * @param context
     * @param releaseModel
     * @param isEdit       是否是编辑
     */
    public static void start(Fragment fragment, Context context, PartyReleaseAppointmentModel releaseModel, String isEdit) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("releaseModel", releaseModel);
        intent.putExtras(bundle);
        // The edit flag is stored under the key spelled "iseDit", and a reader must use that
        // spelling.
        intent.putExtra("iseDit", isEdit);
        intent.setClass(context, PartyReleaseAppointmentActivity.class);
        fragment.startActivityForResult(intent, 103);
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PartyReleaseAppointmentActivity.class);
        // Uses `startActivity`, so no request code is sent, no result comes back to a caller, and
        // no model is put in the extras.
        context.startActivity(intent);
    }

    @Override
    protected View bindingXml() {
        // The binding must be assigned here before `initView` or the controller touch any view.
        binding = ActivityPartyReleaseAppointmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // `initView` runs while `controller` is still null. This works only because each listener
        // reads `controller` when clicked, after `initData` has set it.
        initView();
        initData();
    }

    public void initData() {
        controller = new PartyReleaseAppointmentController();
        // `controller.isEdit` is read just after this call, so the title choice depends on the
        // state this call leaves in the controller.
        controller.viewModelController(this, binding);
        //请求系统
        systemRequest = new SystemRequest();
        //标题栏
        if (!StringUtil.isNotEmpty(controller.isEdit)) {
            ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "发布相约", binding.Head.tvTitle);
        } else {
            ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "编辑相约", binding.Head.tvTitle);
        }

    }

    public void initView() {
        //原因
        binding.lvWhy.setOnClickListener(v -> {
            setWhy();
        });
        //见面方式
        binding.lvMode.setOnClickListener(v -> {
            setMeet();
        });
        //赴约者要求
        binding.lvAsk.setOnClickListener(v -> {
            setRequirement();
        });
        //有效期
        binding.lvWhen.setOnClickListener(v -> {
            setValidityPeriod();
        });

        //下一步
        binding.tvNextStep.setOnClickListener(v -> {
            EditTextUtil.softKeyboard(this, binding.evContent);
            // The `true` flag is used only on the submit and preview paths; typing and picker
            // changes pass `false`. Publishing goes ahead only when the callback reports `true`.
            controller.releaseCheck(true, new ResultListener() {
                @Override
                public void Result(boolean bool, Object o) {
                    if (bool) {
                        //没有编辑数据时直接调用发布接口
                        if (controller.releaseAppointmentModel == null) {
                            // With no edit model this is a new post. Loading is shown first, and
                            // the else branch dismisses it if the upload flag is not yet set.
                            showLoading();
                            //判断上传是否上传完毕
                            if (PartyReleaseController.isUploadComplete) {
                                //调取发布接口
                                controller.activityPublish(new ResultListener() {
                                    @Override
                                    public void Result(boolean bool, Object o) {
                                        if (bool) {
                                            // `isUploadComplete` is a static flag on
                                            // `PartyReleaseController`. Resetting it after a
                                            // successful publish means the next post has to wait
                                            // for its own uploads before publishing.
                                            PartyReleaseController.isUploadComplete = false;
                                            //完成后关闭页面
                                            finish();
                                        }
                                    }
                                });
                            } else {
                                dismissLoading();
                                KToast.showToast(0, "正在加速上传");
                            }

                        } else {
                            // Editing path. Slot 0 of the adapter is the recent photo, so the list
                            // must hold at least one entry, and that entry needs a non-empty URL
                            // before uploading starts.
                            List<PartyReleaseBean> list = PartyReleaseAppointmentController.releaseAdapter.getData();
                            //第一张图，近照判断
                            if (StringUtil.isNotEmpty(list.get(0).getUrl())) {
                                showLoading();
                                // New lists replace any left from an earlier attempt, so
                                // `publishUpload` fills them from scratch, starting at index 0.
                                controller.intactImageList = new ArrayList<>();
                                controller.intactUrlList = new ArrayList<>();
                                controller.intactOtherList = new ArrayList<>();
                                controller.publishUpload(0);
                            } else {
                                KToast.showToast(0, "请选择近照");

                            }
                        }
                    }
                }
            });

        });
        //预览
        binding.tvPreview.setOnClickListener(v -> {
            EditTextUtil.softKeyboard(this, binding.evContent);
            controller.releaseCheck(true, new ResultListener() {
                @Override
                public void Result(boolean success, Object o) {
                    if (success) {
                        // The preview model is built only from the current view text. The content
                        // field is set here from `evContent` and later overwritten with the
                        // composed text, while the supplement keeps the raw `evContent` text.
                        ReleaseModel releaseModel = new ReleaseModel();
                        releaseModel.setContent(binding.evContent.getText().toString());//活动内容
                        releaseModel.setActivityTime(binding.tvWhen.getText().toString());//活动有效期
                        releaseModel.setMeetSex(binding.tvGender.getText().toString());//活动赴约对象
                        releaseModel.setSupplement(binding.evContent.getText().toString());//活动要求
                        releaseModel.setDeadline(binding.tvWhen.getText().toString());

                        //如果见面方式为无则不需要加（先···再···）
                        String contentText = "期望:";
                        // With mode A and reason B the text becomes "期望:先A，再B". With mode "无" and
                        // reason B it becomes "期望:B". With mode A and reason "无" it becomes
                        // "期望:A". When both are "无" it stays "期望:".
                        if (!binding.tvMode.getText().toString().equals("无")) {
                            if (!binding.tvContent.getText().toString().equals("无")) {
                                contentText = contentText + "先" + binding.tvMode.getText().toString() + "，再";
                            } else {
                                contentText = contentText + binding.tvMode.getText().toString();
                            }
                        }
                        if (!binding.tvContent.getText().toString().equals("无")) {
                            contentText = contentText + binding.tvContent.getText().toString();
                        }

                        // The requirement text joined in `setRequirement` is added on a new line
                        // after the expectation text.
                        contentText = contentText + "\n赴约者类型:" + binding.tvAsk.getText().toString();
                        releaseModel.setContent(contentText);//约什么

                        PartyPreviewActivity.start(PartyReleaseAppointmentActivity.this, "1", releaseModel);
                    }
                }
            });
        });
        //内容改变时
        binding.evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit with an empty callback, so only the work inside
                // `releaseCheck` itself has any effect here.
                controller.releaseCheck(false, new ResultListener() {
                    @Override
                    public void Result(boolean success, Object o) {
                    }
                });
            }
        });
        //性别
        binding.lvTarget.setOnClickListener(v -> {
            PartyTargetDialog partySexDialog = new PartyTargetDialog(this);
            // The dialog result goes through `toString()` into `SexAskUtils.sexAsk`, which writes
            // `tvGender`. The dialog is dismissed only when success is true.
            partySexDialog.showOnClick(binding.lvTarget, new ResultListener() {
                @Override
                public void Result(boolean success, Object o) {
                    if (success) {
                        SexAskUtils.sexAsk(binding.tvGender, o.toString());
                        partySexDialog.dismiss();
                    }
                }
            });
        });

    }

    /**
     * 设置原因
     */
    public void setWhy() {
        //查看本地缓存
        if (controller.mCoupleActivityBean == null) {
            //没有数据就去请求
            systemRequest.coupleActivityDictRequest(new RequestResultListener<CoupleActivityBean>() {
                @Override
                public void onRequestResult(boolean success, int code, CoupleActivityBean mCoupleActivityBean) {
                    if (success) {
                        // Caching on the controller lets all four pickers skip the request later,
                        // since each one checks `controller.mCoupleActivityBean`. When the request
                        // fails nothing is cached and no dialog opens.
                        controller.mCoupleActivityBean = mCoupleActivityBean;
                        //调用原因弹框
                        setWhy(mCoupleActivityBean);
                    }
                }
            });
        } else {
            // A cached response opens the dialog at once, with no network call.
            setWhy(controller.mCoupleActivityBean);
        }
    }

    /**
     * 设置原因
     *
     * @param mCoupleActivityBean
     */
    public void setWhy(CoupleActivityBean mCoupleActivityBean) {
        //遍历找到长度不为空的那个
        int position = 0;
        // Picks the first dictionary entry whose `cpThings` list is non-null. For entries
        // [appearances only, cpThings] the position is 1. If none has the list, position stays 0.
        for (int j = 0; j < mCoupleActivityBean.getData().getDictValue().size(); j++) {
            if (mCoupleActivityBean.getData().getDictValue().get(j).getCpThings() != null) {
                position = j;
                break;
            }
        }
        //如果是编辑页进来的
        if (controller.releaseAppointmentModel != null) {
            //遍历list找到对应的下标
            for (int i = 0; i < mCoupleActivityBean.getData().getDictValue().get(position).getCpThings().size(); i++) {
                // When editing, the saved `thingCode` is matched by `num`. A match whose value is
                // "自定义" preselects index 0, any other match preselects its own index, and no match
                // leaves `whyPosition` as it was.
                if (mCoupleActivityBean.getData().getDictValue().get(position).getCpThings().get(i).getNum().equals(controller.releaseAppointmentModel.getThingCode())) {
                    if (mCoupleActivityBean.getData().getDictValue().get(position).getCpThings().get(i).getValue().equals("自定义")) {
                        controller.whyPosition = 0;
                    } else {
                        controller.whyPosition = i;
                    }

                    break;
                }
            }
        }
        // The dialog opens with `whyPosition` preselected, so a later reopen shows the last
        // choice.
        PartyWhyDialog loginWhyDialog = new PartyWhyDialog(this, mCoupleActivityBean.getData().getDictValue().get(position).getCpThings(), controller.whyPosition);
        loginWhyDialog.showOnClick(new ResultThreeListener<CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO, String>() {
            @Override
            public void Result(boolean success, CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO dictValueDTO, String position) {
                if (success) {
                    loginWhyDialog.dismiss();
                    // The dialog returns the index as a String. `Integer.parseInt` throws
                    // `NumberFormatException` if it is not numeric.
                    controller.whyPosition = Integer.parseInt(position);
                    controller.cpThingsDTO = dictValueDTO;
                    // `tvContent` holds the reason text that the preview compares with "无".
                    binding.tvContent.setText(dictValueDTO.getValue());
                    controller.releaseCheck(false, new ResultListener() {
                        @Override
                        public void Result(boolean success, Object o) {
                        }
                    });
                }
            }
        });
    }

    /**
     * 设置见面方式
     */
    public void setMeet() {
        //查看本地缓存
        if (controller.mCoupleActivityBean == null) {
            //没有数据就去请求
            systemRequest.coupleActivityDictRequest(new RequestResultListener<CoupleActivityBean>() {
                @Override
                public void onRequestResult(boolean success, int code, CoupleActivityBean mCoupleActivityBean) {
                    if (success) {
                        // This stores into the same cache as the reason picker, so whichever
                        // picker opens first fills it for the others.
                        controller.mCoupleActivityBean = mCoupleActivityBean;
                        //调用见面方式弹框
                        setMeet(mCoupleActivityBean);
                    }
                }
            });
        } else {
            setMeet(controller.mCoupleActivityBean);
        }
    }

    /**
     * 设置见面方式
     *
     * @param mCoupleActivityBean
     */
    public void setMeet(CoupleActivityBean mCoupleActivityBean) {
        //遍历找到长度不为空的那个
        int position = 0;
        // Uses the first dictionary entry with a non-null `appearances` list, or index 0 if there
        // is none.
        for (int j = 0; j < mCoupleActivityBean.getData().getDictValue().size(); j++) {
            if (mCoupleActivityBean.getData().getDictValue().get(j).getAppearances() != null) {
                position = j;
                break;
            }
        }
        //如果是编辑页进来的
        if (controller.releaseAppointmentModel != null) {
            //遍历list找到对应的下标
            for (int i = 0; i < mCoupleActivityBean.getData().getDictValue().get(position).getAppearances().size(); i++) {
                // Edit mode matches `getAppearancesNum()` against each `num`, using the same
                // "自定义"-to-0 rule as the reason picker.
                if (mCoupleActivityBean.getData().getDictValue().get(position).getAppearances().get(i).getNum().equals(controller.releaseAppointmentModel.getAppearancesNum())) {
                    if (mCoupleActivityBean.getData().getDictValue().get(position).getAppearances().get(i).getValue().equals("自定义")) {
                        controller.meetPosition = 0;
                    } else {
                        controller.meetPosition = i;
                    }
                    break;
                }
            }
        }
        List<CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO> mAppearancesDTO = mCoupleActivityBean.getData().getDictValue().get(position).getAppearances();

        PartyMeetModeDialog meetModeDialog = new PartyMeetModeDialog(this, mAppearancesDTO, controller.meetPosition);
        meetModeDialog.showOnClick(new ResultThreeListener<CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO, String>() {
            @Override
            public void Result(boolean success, CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO dictValueDTO, String position) {
                // `tvMode` is the text the preview checks against "无" when it decides whether to
                // write "先…，再".
                binding.tvMode.setText(dictValueDTO.getValue());
                // The parsed index is kept so the dialog preselects it the next time it opens.
                controller.meetPosition = Integer.parseInt(position);
                controller.appearancesDTO = dictValueDTO;
                controller.releaseCheck(false, new ResultListener() {
                    @Override
                    public void Result(boolean success, Object o) {
                    }
                });
            }
        });
    }

    /**
     * 设置赴约者要求
     *
     */
    public void setRequirement() {
        //查看本地缓存
        if (controller.mCoupleActivityBean == null) {
            //没有数据就去请求
            systemRequest.coupleActivityDictRequest(new RequestResultListener<CoupleActivityBean>() {
                @Override
                public void onRequestResult(boolean success, int code, CoupleActivityBean mCoupleActivityBean) {
                    if (success) {
                        // Fills the shared dictionary cache before the requirements dialog opens.
                        controller.mCoupleActivityBean = mCoupleActivityBean;
                        //调用赴约者要求弹框
                        setRequirement(mCoupleActivityBean);
                    }
                }
            });
        } else {
            setRequirement(controller.mCoupleActivityBean);
        }
    }

    /**
     * 设置赴约者要求
     *
     * @param mCoupleActivityBean
     */
    public void setRequirement(CoupleActivityBean mCoupleActivityBean) {
        //遍历找到长度不为空的那个
        int position = 0;
        // Uses the first dictionary entry with a non-null `requirements` list, or index 0 if there
        // is none.
        for (int j = 0; j < mCoupleActivityBean.getData().getDictValue().size(); j++) {
            if (mCoupleActivityBean.getData().getDictValue().get(j).getRequirements() != null) {
                position = j;
                break;
            }
        }

        // Both `objectWhyPosition` and the current `requirementMap` are passed in, so earlier
        // selections reappear. Unlike the other pickers, this one has no edit-mode preselection.
        ObjectWhyDialog whyDialog = new ObjectWhyDialog(this, controller.objectWhyPosition, mCoupleActivityBean.getData().getDictValue().get(position).getRequirements(), controller.requirementMap);
        whyDialog.showOnClick(new ResultThreeListener<Map<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO>, String>() {
            @Override
            public void Result(boolean success, Map<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> dictValueDTO, String position) {
                if (success) {
                    // The returned map replaces the stored one as a whole, not merged with it.
                    controller.requirementMap = dictValueDTO;

                    String text = "";
                    // Values are joined in the map's iteration order. With entries X then Y, and
                    // "X" judged non-empty, the text becomes "X/Y".
                    for (Map.Entry<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> entyr : dictValueDTO.entrySet()) {
                        // The "/" separator is added only while isNotEmpty(text) holds, so where
                        // the separator lands depends entirely on how that helper judges text.
                        if (StringUtil.isNotEmpty(text)) {
                            text = text + "/" + entyr.getValue().getValue();
                        } else {
                            text = text + entyr.getValue().getValue();
                        }
                    }
                    binding.tvAsk.setText(text);
                    controller.releaseCheck(false, new ResultListener() {
                        @Override
                        public void Result(boolean success, Object o) {
                        }
                    });
                }
            }
        });
    }

    /**
     * 设置有效期
     */
    public void setValidityPeriod() {
        //查看本地缓存
        if (controller.mCoupleActivityBean == null) {
            //没有数据就去请求
            systemRequest.coupleActivityDictRequest(new RequestResultListener<CoupleActivityBean>() {
                @Override
                public void onRequestResult(boolean success, int code, CoupleActivityBean mCoupleActivityBean) {
                    if (success) {
                        // Fills the shared dictionary cache before the validity dialog opens.
                        controller.mCoupleActivityBean = mCoupleActivityBean;
                        //调用有效期弹框
                        setValidityPeriod(mCoupleActivityBean);
                    }
                }
            });
        } else {
            setValidityPeriod(controller.mCoupleActivityBean);
        }
    }

    /**
     * 设置有效期
     *
     * @param mCoupleActivityBean
     */
    public void setValidityPeriod(CoupleActivityBean mCoupleActivityBean) {
        //遍历找到长度不为空的那个
        int position = 0;
        // Uses the first dictionary entry with a non-null `expirationDate` list, or index 0 if
        // there is none.
        for (int j = 0; j < mCoupleActivityBean.getData().getDictValue().size(); j++) {
            if (mCoupleActivityBean.getData().getDictValue().get(j).getExpirationDate() != null) {
                position = j;
                break;
            }
        }
        //如果是编辑页进来的
        if (controller.releaseAppointmentModel != null) {
            //遍历list找到对应的下标
            for (int i = 0; i < mCoupleActivityBean.getData().getDictValue().get(position).getExpirationDate().size(); i++) {
                // Edit mode matches `getExpirationDateNum()` against each `num`, again mapping
                // "自定义" to index 0.
                if (mCoupleActivityBean.getData().getDictValue().get(position).getExpirationDate().get(i).getNum().equals(controller.releaseAppointmentModel.getExpirationDateNum())) {
                    if (mCoupleActivityBean.getData().getDictValue().get(position).getExpirationDate().get(i).getValue().equals("自定义")) {
                        controller.effectivePosition = 0;
                    } else {
                        controller.effectivePosition = i;
                    }

                    break;
                }
            }
        }
        PartyValidityPeriodDialog validityPeriodDialog = new PartyValidityPeriodDialog(this, mCoupleActivityBean.getData().getDictValue().get(position).getExpirationDate(), controller.effectivePosition);
        validityPeriodDialog.showOnClick(new ResultThreeListener<CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO, String>() {
            @Override
            public void Result(boolean success, CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO expirationDateDTO, String position) {
                if (success) {
                    controller.expirationDateDTO = expirationDateDTO;
                    // The preview uses `tvWhen` for both the activity time and the deadline.
                    binding.tvWhen.setText(expirationDateDTO.getValue());
                    controller.effectivePosition = Integer.parseInt(position);
                    controller.releaseCheck(false, new ResultListener() {
                        @Override
                        public void Result(boolean success, Object o) {
                        }
                    });

                }
            }
        });
    }

    /**
     * A Handler built with no Looper argument binds to the thread that builds it. This instance is
     * passed to `DetectPedestrian.main`, so detection results come back on that thread.
     */
    public Handler mHandler = new Handler() {
        // 该方法运行在主线程中
        // 接收到handler发送的消息，对UI进行操作
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only `what == 1` is handled here. It fills the slot at `controller.photoPosition`
            // with the cropped path that the worker thread stored in `path`.
            if (msg.what == 1) {
                dismissLoading();
                PartyReleaseBean bean = new PartyReleaseBean(1, path);
                // `photoPosition` is read when the message arrives, not when the image was picked.
                controller.releaseAdapter.setData(controller.photoPosition, bean);

            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only `RESULT_OK` results for `PictureConfig.CHOOSE_REQUEST` are handled; anything else
        // is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 多图选择
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used. The format check is a case-sensitive
                    // substring test on the crop path: "a.png" passes and "a.webp" is rejected.
                    String cutPath = result.get(0).getCutPath();
                    if (!cutPath.contains("jpg") && !cutPath.contains("png")
                            && !cutPath.contains("jpeg")) {
                        KToast.showToast(0, "该格式不支持");
                        break;
                    }
                    // Both sides must exceed 256: 257×257 passes, 256×1000 is rejected.
                    if (result.get(0).getHeight() > 256 && result.get(0).getWidth() > 256) {
                        //判断是否是近照
                        if (controller.photoPosition == 0) {
                            showLoading();
                            new Thread(new Runnable() {
                                public void run() {
                                    try {
                                        // `path` is set before detection starts so that `mHandler`
                                        // can read it once the success message arrives.
                                        path = result.get(0).getCutPath();
                                        if (NetworkUtils.isConnected()) {
                                            //人体检测
                                            DetectPedestrian.main(result.get(0).getCompressPath(), null, PartyReleaseAppointmentActivity.this, mHandler);
                                        } else {
                                            KToast.showToast(0, "请连接网络");
                                            dismissLoading();
                                        }
                                    } catch (Exception e) {
                                        // Any exception on the worker thread dismisses the loading
                                        // indicator and prints the stack trace.
                                        dismissLoading();
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        } else {
                            // Picking into the last slot while there are fewer than six entries
                            // fills that slot and appends an empty type-0 entry. For example, with
                            // size 3 and position 2, slot 2 is filled and an empty slot 3 is
                            // added. At size 6 the slot is only replaced, so the list never goes
                            // past six.
                            if (controller.photoPosition == PartyReleaseAppointmentController.releaseAdapter.getData().size() - 1 && PartyReleaseAppointmentController.releaseAdapter.getData().size() < 6) {
                                PartyReleaseBean bean = new PartyReleaseBean(1, result.get(0).getCutPath());
                                PartyReleaseBean bean2 = new PartyReleaseBean(0, null);
                                controller.releaseAdapter.setData(controller.photoPosition, bean);
                                controller.releaseAdapter.addData(bean2);
                            } else {
                                PartyReleaseBean bean = new PartyReleaseBean(1, result.get(0).getCutPath());
                                controller.releaseAdapter.setData(controller.photoPosition, bean);
                            }
                        }
                    } else {
                        KToast.showToast(0, "请选择宽高大于256像素的图片");
                    }
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The same `softKeyboard` call made before submit and preview also runs whenever the
        // screen pauses.
        EditTextUtil.softKeyboard(this, binding.evContent);
    }
}
