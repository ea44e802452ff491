/*
 * Fetches AI-generated pictures for the given sex and shows them one at a time in a centered,
 * non-cancelable dialog. The user can cycle through them and preview them, then the dialog returns
 * the chosen one. Calling showOnclick shows the dialog. Its first show() runs onCreate, which
 * inflates the binding, starts the request in initData and wires the image and cycle buttons in
 * initView. showOnclick then wires the next-step and close buttons. dataDTOS and position are
 * shared state: the request fills the list, the cycle button moves position, and next-step returns
 * the entry at position. A successful but empty result logs an action step, shows a toast and
 * closes the dialog.
 */
package com.norlaria.login_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.callback.ResultListener;
import com.hyphenate.easeui.kutils.GlideCircleTransform;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.http_model.bean.user.PrePayCDLetterBean;
import com.norlaria.http_model.bean.user.UserAiPicBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserRegisterStepModel;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.login_model.R;
import com.norlaria.login_model.databinding.DialogLoginAiPhotoBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class LoginAiPhotoDialog extends AlertDialog {
    private Context mContext;
    private DialogLoginAiPhotoBinding binding;
    private UserRequest userRequest;
    /**
     * Passed unchanged to the picture request.
     */
    private String sex = "";
    /**
     * Index into dataDTOS of the picture on screen; wraps back to 0 after the last one.
     */
    private int position = 0;
    /**
     * Used only as the timestamp of the action step logged when no pictures come back.
     */
    private long clickTime;
    /**
     * Starts empty, so every size check in the click handlers fails until the request fills the
     * list.
     */
    private List<UserAiPicBean.DataDTO> dataDTOS = new ArrayList<>();

    public LoginAiPhotoDialog(@NonNull Context context, String sex, long clickTime) {
        super(context);
        this.mContext = context;
        this.sex = sex;
        this.clickTime = clickTime;
        userRequest = new UserRequest();
    }


    public void showOnclick(ResultListener<UserAiPicBean.DataDTO> result) {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // Must run before binding is used below; it also triggers onCreate, so the request has
        // already started when the listeners are attached.
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;//显示在中间
        int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        params.width = width;
        window.setAttributes(params);
        binding.tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With pictures loaded, this returns the one now on screen; otherwise it returns
                // false with null. The dialog is not dismissed here, so closing is left to the
                // listener.
                if (dataDTOS != null && dataDTOS.size() > 0) {
                    result.Result(true, dataDTOS.get(position));
                } else {
                    result.Result(false, null);
                }
            }
        });
        // Only reports false with null and does not dismiss, so the listener must close the
        // dialog.
        binding.close.setOnClickListener(view -> {
            result.Result(false, null);
        });
    }

    public void initData() {
        // On success with data, the list replaces dataDTOS and the first thumbnail is shown. On
        // success with null or empty data, a step is logged and the dialog closes. On failure
        // nothing happens, and the list stays empty.
        userRequest.userAiPic(30, sex, new RequestResultListener<UserAiPicBean>() {
            @Override
            public void onRequestResult(boolean success, int code, UserAiPicBean message) {
                if (success) {
                    if (message.getData() != null && message.getData().size() > 0) {
                        dataDTOS = message.getData();
                        // The first thumbnail is loaded without the circle transform that the
                        // cycle button applies to later ones.
                        Glide.with(mContext).load(message.getData().get(0).getThumbPicUrl()).into(binding.igHead);
                    } else {
                        UserRegisterStepModel userRegisterStepModel = new UserRegisterStepModel();
                        // The click time in milliseconds becomes its decimal string, so 1500
                        // becomes "1500".
                        userRegisterStepModel.setTimestamp(clickTime + "");
                        userRegisterStepModel.setActionType("A7");
                        userRegisterStepModel.setElementValue("代码自动关闭AI近照View");
                        // The step is sent before dismissing; its result is only logged.
                        userActionRegisterStep(userRegisterStepModel);
                        KToast.showToast(0, "AI生成失败，请稍后再试！");
                        dismiss();
                    }
                }
            }
        });
    }

    public void userActionRegisterStep(UserRegisterStepModel userRegisterStepModel) {
        // The user id comes from the first entry of the stored user list, so that list must hold
        // at least one entry or get(0) throws.
        userRequest.userActionRegisterStep2(HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserId(), userRegisterStepModel, new RequestResultListener<PrePayCDLetterBean>() {
            @Override
            public void onRequestResult(boolean success, int code, PrePayCDLetterBean message) {
                Log.e("TAG", "onRequestResult: " + success);
            }
        });
    }

    public void initView() {
        // Opens a full-screen preview of the full picture URL, not the thumbnail, as the only item
        // of a one-element list. mContext must be an Activity because of the cast.
        binding.igHead.setOnClickListener(view -> {
            if (dataDTOS != null && dataDTOS.size() > 0) {
                List<LocalMedia> selectList = new ArrayList<>();
                LocalMedia localMedia1 = new LocalMedia();
                localMedia1.setPath(dataDTOS.get(position).getPicUrl());
                selectList.add(localMedia1);
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)
                        .isWeChatStyle(true)
                        .compress(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        //预览不显示下载
                        .isNotPreviewDownload(true)
                        // the served PictureSelector (2.7.3) has no preview with a title argument
                        .openExternalPreview(0, selectList);
            }

        });
        binding.tvReturn.setOnClickListener(view -> {
            if (dataDTOS != null && dataDTOS.size() > 0) {
                // Pre-increment then bound check. With 3 pictures and position 2, position becomes
                // 3, which is not less than 3, so it resets to 0 and the first picture shows
                // again.
                if (++position < dataDTOS.size()) {
                    Glide.with(mContext).load(dataDTOS.get(position).getThumbPicUrl()).transform(new GlideCircleTransform(mContext)).into(binding.igHead);
                } else {
                    position = 0;
                    Glide.with(mContext).load(dataDTOS.get(position).getThumbPicUrl()).transform(new GlideCircleTransform(mContext)).into(binding.igHead);
                }
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoginAiPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //外部点击不消失
        setCancelable(false);
        // Both calls need binding, so they must follow setContentView.
        initData();
        initView();
    }
}
