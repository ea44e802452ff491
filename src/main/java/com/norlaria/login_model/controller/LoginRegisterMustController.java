/*
 * Drives a must-fill registration form: it loads a dictionary of choices from the server, prefills
 * the defaults, lets the user change each field through a dialog, enables the next-step button
 * only when the form is complete, and then publishes the result. viewModelController must run
 * first, because it sets the activity, the binding, the request objects and requirementMap that
 * every other method uses. The dictionary is cached in mCoupleActivityBean, and each set* method
 * either reuses it or fetches it on first use. Each selection stores the chosen item and its list
 * position. The position later preselects the dialog, and the item feeds the published model.
 * Publishing is two chained requests: a photo upload, then an appointment submission built from
 * the stored selections.
 */
package com.norlaria.login_model.controller;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.http_model.bean.system.StartUpBean;
import com.norlaria.http_model.bean.user.AppointmentRegisterBean;
import com.norlaria.http_model.bean.user.PublishUploadBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.AppointmentModel;
import com.norlaria.http_model.model.user.PublishUploadModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.login_model.R;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.databinding.ActivityLoginRegisterMustBinding;
import com.norlaria.login_model.ui.activity.LoginEditActivity;
import com.norlaria.login_model.ui.dialog.LoginMeetModeDialog;
import com.norlaria.login_model.ui.dialog.LoginValidityPeriodDialog;
import com.norlaria.login_model.ui.dialog.LoginWhyDialog;
import com.norlaria.login_model.ui.dialog.ObjectWhyDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginRegisterMustController {
    private BaseActivity mActivity;
    private ActivityLoginRegisterMustBinding mustBinding = null;
    private CoupleActivityBean mCoupleActivityBean;
    /**
     * Index of the chosen item in the cpThings list, passed to LoginWhyDialog as its preselected
     * row; 0 until the user picks one.
     */
    private int whatPosition = 0;
    /**
     * Index in the appearances list, set from the dictionary default or the meet dialog and passed
     * back to that dialog as the preselection.
     */
    private int meetPosition = 0;
    private int hopePosition = 0;
    /**
     * Index in the expirationDate list, seeded from the dictionary default and passed to the
     * validity dialog as the preselection.
     */
    private int effectivePosition = 0;
    private UserRequest userRequest;
    private SystemRequest systemRequest;
    public String path;
    /**
     * Local path of the photo that nativePublishUpload sends; it must be set before publishing.
     */
    public String checkedPath;
    /**
     * Set from outside once a photo is chosen; releaseCheck refuses the form while it is false.
     */
    public boolean isOk = false;
    /**
     * Chosen requirements keyed by their index in the requirements list; several may be held at
     * once, unlike the single-DTO fields below.
     */
    Map<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> requirementMap ;
    /**
     * Currently selected item for each single-choice field, read by nativePublishUpload to fill
     * the appointment model.
     */
    CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO appearancesDTO;
    CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO cpThingsDTO;
    private CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO expirationDateDTO;
    CoupleActivityBean.DataDTO.DictValueDTO.MeetHopesDTO meetHopesDTO;

    /**
     * Stores the activity and binding, creates requirementMap and the request objects, then fires
     * both startup requests. The requests are asynchronous, so the form can appear before its
     * defaults arrive.
     */
    public void viewModelController(BaseActivity context, ActivityLoginRegisterMustBinding binding) {
        mActivity = context;
        mustBinding = binding;
        requirementMap = new HashMap<>();
        userRequest = new UserRequest();
        systemRequest = new SystemRequest();
        startUp();
        coupleActivityDict();
    }

    /** 启动页配置
     * */
    public void startUp() {
        // Sends the start-up configuration request; the callback ignores both the outcome and the
        // result.
        systemRequest.startUpRequest(new RequestResultListener<StartUpBean>() {
            @Override
            public void onRequestResult(boolean success, int code, StartUpBean result) {
            }
        });
    }

    /** 查看按钮是否可点击（新增发布）
     * */
    public void releaseCheck(boolean isPrompt, ResultListener listener) {
        // Validity is judged only from the text on screen, so values prefilled by
        // coupleActivityDict count as filled.
        String hope = mustBinding.tvHope.getText().toString();
        String mode = mustBinding.tvMode.getText().toString();
        String content = mustBinding.tvContent.getText().toString();
        String when = mustBinding.tvWhen.getText().toString();
        String ask = mustBinding.tvAsk.getText().toString();
        // The button is first reset to the grey look and turned pink only on full success, so
        // every failing path leaves it grey without restyling it.
        mustBinding.tvNextStep.setBackground(mActivity.getDrawable(R.drawable.base_shape_fillet_24dp_grey_two_whole));
        mustBinding.tvNextStep.setTextColor(mActivity.getResources().getColor(R.color.base_gray_611A0C0A));
        // Checks run in a fixed order: hope, mode, content, requirements, validity period, then
        // photo. Only the first missing item is reported, e.g. an empty mode together with an
        // empty content shows only the meet-mode toast. With isPrompt false, as used after dialog
        // picks, no toast is shown. Each path calls listener.Result exactly once, with the same
        // boolean twice.
        if (StringUtil.isNotEmpty(hope)&&!StringUtil.isBlankSpace(hope)) {
            if (StringUtil.isNotEmpty(mode)&&!StringUtil.isBlankSpace(mode)) {
                if (StringUtil.isNotEmpty(content)&&!StringUtil.isBlankSpace(content)) {
                    if (StringUtil.isNotEmpty(ask)&&!StringUtil.isBlankSpace(ask)) {
                        // Unlike the fields above, the period is only tested for emptiness, not
                        // for being blank spaces.
                        if (StringUtil.isNotEmpty(when)) {
                            if (isOk) {
                                // Mode and content may each be 无 alone, but not both at once.
                                if (mode.equals("无") && content.equals("无")) {
                                    if (isPrompt) {
                                        KToast.showToast(0, "见面方式和去干什么不能都是无");
                                    }
                                    listener.Result(false, false);
                                } else {
                                    mustBinding.tvNextStep.setBackground(mActivity.getDrawable(R.drawable.base_pinkgradient_selecter));
                                    mustBinding.tvNextStep.setTextColor(mActivity.getResources().getColor(R.color.base_white));
                                    listener.Result(true, true);
                                }
                            } else {
                                if (isPrompt) {
                                    KToast.showToast(0, "请选择近照");
                                }
                                listener.Result(false, false);
                            }

                        } else {
                            if (isPrompt) {
                                KToast.showToast(0, "请选择有效期");
                            }
                            listener.Result(false, false);
                        }
                    } else {
                        if (isPrompt) {
                            KToast.showToast(0, "请选择对象要求");
                        }
                        listener.Result(false, false);
                    }
                } else {
                    if (isPrompt) {
                        KToast.showToast(0, "请选择想干什么");
                    }
                    listener.Result(false, false);
                }
            } else {
                if (isPrompt) {
                    KToast.showToast(0, "请选择见面方式");
                }
                listener.Result(false, false);
            }
        } else {
            if (isPrompt) {
                KToast.showToast(0, "请选择你期望");
            }
            listener.Result(false, false);
        }
    }

    /** 广告-想认识的对象信息字典
     * */
    public void coupleActivityDict() {
        systemRequest.coupleActivityDictRequest(new RequestResultListener<CoupleActivityBean>() {
            @Override
            public void onRequestResult(boolean success, int code, CoupleActivityBean result) {
                // On failure nothing is cached or prefilled, and the set* methods will fetch the
                // dictionary again when opened.
                if (success) {
                    mCoupleActivityBean = result;

                    // Index of the first dictValue entry whose appearances list is non-null; it
                    // stays 0 if none is found. The same search is repeated below for requirements
                    // and expiration dates.
                    int dictIndex = 0;
                    for (int k = 0; k < result.getData().getDictValue().size(); k++) {
                        if (result.getData().getDictValue().get(k).getAppearances() != null) {
                            dictIndex = k;
                            break;
                        }
                    }
                    // The first item flagged isDefault "1" becomes the initial meeting mode, and
                    // its index is stored so the meet dialog opens on it. With no default, tvMode
                    // keeps its text and appearancesDTO stays unset.
                    for (int a = 0; a < result.getData().getDictValue().get(dictIndex).getAppearances().size(); a++) {
                        if (result.getData().getDictValue().get(dictIndex).getAppearances().get(a).getIsDefault().equals("1")) {
                            mustBinding.tvMode.setText(result.getData().getDictValue().get(dictIndex).getAppearances().get(a).getValue());
                            meetPosition = a;
                            appearancesDTO = result.getData().getDictValue().get(dictIndex).getAppearances().get(a);
                            break;
                        }
                    }
                    int dictIndextwo = 0;
                    for (int k = 0; k < result.getData().getDictValue().size(); k++) {
                        if (result.getData().getDictValue().get(k).getRequirements() != null) {
                            dictIndextwo = k;
                            break;
                        }
                    }
                    // Unlike the single-choice fields, every default requirement is selected. For
                    // defaults at indexes 1 and 3 with values A and C, ask becomes "A/C" and
                    // requirementMap gets keys 1 and 3.
                    String ask = "";
                    for (int b = 0; b < result.getData().getDictValue().get(dictIndextwo).getRequirements().size(); b++) {
                        if (result.getData().getDictValue().get(dictIndextwo).getRequirements().get(b).getIsDefault().equals("1")) {
                            if (StringUtil.isNotEmpty(ask)) {
                                ask = ask + "/" + result.getData().getDictValue().get(dictIndextwo).getRequirements().get(b).getValue();
                            } else {
                                ask = ask + result.getData().getDictValue().get(dictIndextwo).getRequirements().get(b).getValue();
                            }
                            requirementMap.put(b, result.getData().getDictValue().get(dictIndextwo).getRequirements().get(b));
                        }
                        // Set on each pass, so after the loop tvAsk holds the full joined text.
                        mustBinding.tvAsk.setText(ask);
                    }

                    int dictIndexthree = 0;
                    for (int m = 0; m < result.getData().getDictValue().size(); m++) {
                        if (result.getData().getDictValue().get(m).getExpirationDate() != null) {
                            dictIndexthree = m;
                            break;
                        }
                    }
                    // The first default expiration item fills tvWhen and seeds effectivePosition
                    // and expirationDateDTO, as the meeting mode did above.
                    for (int e = 0; e < result.getData().getDictValue().get(dictIndexthree).getExpirationDate().size(); e++) {
                        if (result.getData().getDictValue().get(dictIndexthree).getExpirationDate().get(e).getIsDefault().equals("1")) {
                            mustBinding.tvWhen.setText(result.getData().getDictValue().get(dictIndexthree).getExpirationDate().get(e).getValue());
                            effectivePosition = e;
                            expirationDateDTO=result.getData().getDictValue().get(dictIndexthree).getExpirationDate().get(e);
                            break;
                        }
                    }

                }
            }
        });
    }

    /** 去干什么弹框
     * */
    public void setWhy() {
        // Uses the cached dictionary if it is loaded; otherwise fetches it, caches it and opens
        // the dialog from the callback. A failed fetch opens no dialog.
        if (mCoupleActivityBean == null) {
            systemRequest.coupleActivityDictRequest(new RequestResultListener<CoupleActivityBean>() {
                @Override
                public void onRequestResult(boolean success, int code, CoupleActivityBean result) {
                    if (success) {
                        mCoupleActivityBean = result;
                        setWhy(result);
                    }
                }
            });
        } else {
            setWhy(mCoupleActivityBean);
        }
    }

    /**
     * Finds the first dictValue entry carrying cpThings (index 0 if none) and opens the dialog
     * with whatPosition preselected.
     */
    public void setWhy(CoupleActivityBean mCoupleActivityBean) {
        int dictIndex = 0;
        for (int k = 0; k < mCoupleActivityBean.getData().getDictValue().size(); k++) {
            if (mCoupleActivityBean.getData().getDictValue().get(k).getCpThings() != null) {
                dictIndex = k;
                break;
            }
        }
        LoginWhyDialog dialog = new LoginWhyDialog(mActivity, mCoupleActivityBean.getData().getDictValue().get(dictIndex).getCpThings(), whatPosition);
        dialog.showOnClick(new ResultThreeListener<CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO, String>() {
            @Override
            public void Result(boolean isResult, CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO data, String position) {
                // Only a confirmed pick is applied, and this callback dismisses the dialog itself.
                if (isResult) {
                    dialog.dismiss();
                    // The dialog reports the position as a String; Integer.parseInt throws
                    // NumberFormatException if it is not numeric.
                    whatPosition = Integer.parseInt(position);
                    cpThingsDTO=data;
                    mustBinding.tvContent.setText(data.getValue());
                    // Re-run without prompts only to restyle the next-step button; the result is
                    // ignored.
                    releaseCheck(false, new ResultListener() {
                        @Override
                        public void Result(boolean isSuccess, Object data) {

                        }

                    });
                }
            }
        });

    }

    /** 见面方式弹框
     * */
    public void setMeet() {
        // Same lazy dictionary load as setWhy, ending in the meet dialog.
        if (mCoupleActivityBean == null) {
            systemRequest.coupleActivityDictRequest(new RequestResultListener<CoupleActivityBean>() {
                @Override
                public void onRequestResult(boolean success, int code, CoupleActivityBean result) {
                    if (success) {
                        mCoupleActivityBean = result;
                        setMeet(result);
                    }
                }
            });
        } else {
            setMeet(mCoupleActivityBean);
        }
    }

    /**
     * Same entry search as setWhy, applied to the appearances list, with meetPosition preselected.
     */
    public void setMeet(CoupleActivityBean mCoupleActivityBean) {
        int dictIndex = 0;
        for (int k = 0; k < mCoupleActivityBean.getData().getDictValue().size(); k++) {
            if (mCoupleActivityBean.getData().getDictValue().get(k).getAppearances() != null) {
                dictIndex = k;
                break;
            }
        }
        List<CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO> mList = mCoupleActivityBean.getData().getDictValue().get(dictIndex).getAppearances();
        LoginMeetModeDialog dialog = new LoginMeetModeDialog(mActivity, mList, meetPosition);
        dialog.showOnClick(new ResultThreeListener<CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO, String>() {
            @Override
            public void Result(boolean isResult, CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO data, String position) {
                // The pick is applied without checking isResult; the position is parsed from its
                // String as in setWhy.
                mustBinding.tvMode.setText(data.getValue());
                meetPosition = Integer.parseInt(position);
                appearancesDTO=data;
                releaseCheck(false, new ResultListener() {
                    @Override
                    public void Result(boolean isSuccess, Object data) {

                    }

                });
            }
        });
    }

    /** 对象要求弹框
     * */
    public void setRequirement() {
        // Same lazy dictionary load as setWhy, ending in the requirements dialog.
        if (mCoupleActivityBean == null) {
            systemRequest.coupleActivityDictRequest(new RequestResultListener<CoupleActivityBean>() {
                @Override
                public void onRequestResult(boolean success, int code, CoupleActivityBean result) {
                    if (success) {
                        mCoupleActivityBean = result;
                        setRequirement(result);
                    }
                }
            });
        } else {
            setRequirement(mCoupleActivityBean);
        }
    }

    public void setRequirement(CoupleActivityBean mCoupleActivityBean) {
        int dictIndex = 0;
        for (int k = 0; k < mCoupleActivityBean.getData().getDictValue().size(); k++) {
            if (mCoupleActivityBean.getData().getDictValue().get(k).getRequirements() != null) {
                dictIndex = k;
                break;
            }
        }
        // A new list is passed so the dialog holds its own list, though the item objects inside
        // are shared with the cached dictionary.
        List<CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> mList = new ArrayList<>();
        mList.addAll(mCoupleActivityBean.getData().getDictValue().get(dictIndex).getRequirements());
        // The current requirementMap is handed over so the dialog receives the existing
        // selections.
        ObjectWhyDialog whyDialog = new ObjectWhyDialog(mActivity, mList, requirementMap);
        whyDialog.showOnClick(new ResultThreeListener<Map<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO>, String>() {
            @Override
            public void Result(boolean isResult, Map<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> map, String data) {
                if (isResult) {
                    // The returned map replaces the old one entirely, so deselected items drop
                    // out.
                    requirementMap = map;
                    String ask = "";
                    // Joins the values with "/" in the returned map's iteration order. An empty
                    // map leaves tvAsk empty, which releaseCheck then rejects as missing
                    // requirements.
                    for (Map.Entry<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> entry : map.entrySet()) {
                        if (StringUtil.isNotEmpty(ask)) {
                            ask = ask + "/" + entry.getValue().getValue();
                        } else {
                            ask = ask + entry.getValue().getValue();
                        }
                    }
                    mustBinding.tvAsk.setText(ask);
                    releaseCheck(false, new ResultListener() {
                        @Override
                        public void Result(boolean isSuccess, Object data) {

                        }

                    });
                }
            }
        });
    }

    /** 有效期弹框
     * */
    public void setValidityPeriod() {
        // Same lazy dictionary load as setWhy, ending in the validity period dialog.
        if (mCoupleActivityBean == null) {
            systemRequest.coupleActivityDictRequest(new RequestResultListener<CoupleActivityBean>() {
                @Override
                public void onRequestResult(boolean success, int code, CoupleActivityBean result) {
                    if (success) {
                        mCoupleActivityBean = result;
                        setValidityPeriod(result);
                    }
                }
            });
        } else {
            setValidityPeriod(mCoupleActivityBean);
        }
    }

    /**
     * Finds the first entry carrying expirationDate (index 0 if none) and opens the dialog with
     * effectivePosition preselected.
     */
    public void setValidityPeriod(CoupleActivityBean mCoupleActivityBean) {
        int dictIndex = 0;
        for (int k = 0; k < mCoupleActivityBean.getData().getDictValue().size(); k++) {
            if (mCoupleActivityBean.getData().getDictValue().get(k).getExpirationDate() != null) {
                dictIndex=k;
                break;
            }
        }
        LoginValidityPeriodDialog dialog = new LoginValidityPeriodDialog(mActivity, mCoupleActivityBean.getData().getDictValue().get(dictIndex).getExpirationDate(), effectivePosition);
        dialog.showOnClick(new ResultThreeListener<CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO, String>() {
            @Override
            public void Result(boolean isResult, CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO data, String position) {
                // A confirmed pick replaces expirationDateDTO, the shown text and the stored
                // position, then restyles the button.
                if (isResult) {
                    expirationDateDTO=data;
                    mustBinding.tvWhen.setText(data.getValue());
                    effectivePosition = Integer.parseInt(position);
                    releaseCheck(false, new ResultListener() {
                        @Override
                        public void Result(boolean isSuccess, Object data) {

                        }

                    });
                }
            }
        });
    }

    /** 发布接口上传图片(新增发布接口)
     * */
    public void nativePublishUpload() {
        // The loading indicator stays up across both requests. It is dismissed here only if the
        // upload fails; otherwise appointment dismisses it.
        mActivity.showLoading();
        PublishUploadModel model = new PublishUploadModel();
        // new File throws NullPointerException when checkedPath is null, so a photo path must be
        // set first.
        model.setSourceFile(new File(checkedPath));
        model.setPublishId("");
        model.setCover("1");
        userRequest.publishUploadRequest(model, new RequestResultListener<PublishUploadBean>() {
            @Override
            public void onRequestResult(boolean success, int code, PublishUploadBean result) {
                if (success) {
                    // A fresh AppointmentModel, separate from the upload model above, built from
                    // the stored selections. Each DTO field is dereferenced without a null check,
                    // so all must hold a selection before this runs.
                    AppointmentModel model = new AppointmentModel();
                    model.setMeetHopeCode(meetHopesDTO.getNum());
                    model.setMeetHopeDetail(meetHopesDTO.getValue());
                    model.setAppearancesNum(appearancesDTO.getNum());
                    model.setAppearancesValue(appearancesDTO.getValue());
                    model.setThingCode(cpThingsDTO.getNum());
                    model.setThingDetail(cpThingsDTO.getValue());
                    // Codes and values are filled in the same pass, so index i of each list
                    // describes the same requirement.
                    List<String> StringList = new ArrayList<>();
                    List<String> StringListTwo = new ArrayList<>();
                    for (Map.Entry<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> entry : requirementMap.entrySet()) {
                        StringListTwo.add(entry.getValue().getValue());
                        StringList.add(entry.getValue().getNum());
                    }
                    model.setRequirementCodes(StringList);
                    model.setRequirementDetails(StringListTwo);
                    model.setExpirationDateNum(expirationDateDTO.getNum());
                    model.setExpirationDateValue(expirationDateDTO.getValue());
                    // The URL and thumbnail returned by the upload tie the stored photo to the
                    // appointment.
                    model.setPicPerson(result.getData().getUrl());
                    model.setPicPersonThumb(result.getData().getThumbUrl());
                    // The explanation is set only when evContent has text; otherwise the model
                    // keeps its default.
                    if (StringUtil.isNotEmpty(mustBinding.evContent.getText().toString())){
                        model.setExplanation(mustBinding.evContent.getText().toString());
                    }
                    model.setAuditFlag(true);
                    appointment(model);
                } else {
                    mActivity.dismissLoading();
                }
            }
        });
    }

    /** 新增发布接口（提交）
     * */
    public void appointment(AppointmentModel model) {
        // Submits the built model; both outcomes clear the loading indicator shown by
        // nativePublishUpload.
        userRequest.appointmentRequest(model, new RequestResultListener<AppointmentRegisterBean>() {
            @Override
            public void onRequestResult(boolean success, int code, AppointmentRegisterBean result) {
                // On success the edit screen is opened, publish status "yes" is saved to shared
                // preferences, and this activity finishes. On failure the user stays on the form.
                if (success) {
                    LoginEditActivity.start(mActivity);
                    SharedPreferenceHelper.savePublishStatus(mActivity, "yes");
                    mActivity.finish();
                    mActivity.dismissLoading();
                } else {
                    mActivity.dismissLoading();
                }
            }
        });
    }
}
