/*
 * Shows a bottom-anchored, screen-wide dialog where the user reports a missing school by typing
 * its name and city. The layout binding and the request object are created in onCreate, which runs
 * during show(), so showOnClick calls configurationShow first and only then wires the two buttons.
 * The next-step button checks both fields, sends the report and, on success, shows a toast and
 * calls the listener with true. The return button calls the same listener with true straight away.
 * Neither button dismisses the dialog itself.
 */
package com.norlaria.login_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.StaticDataSchoolBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.system.StaticDataSchoolModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.login_model.databinding.DialogSchoolNotFoundBinding;

/**
 * 学校申报dialog
 */
public class SchoolNotFoundDialog extends AlertDialog {
    //上下文对象
    private Context mContext;
    private DialogSchoolNotFoundBinding binding;
    private SystemRequest systemRequest;

    protected SchoolNotFoundDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * 学校申报弹窗显示配置（底部全屏宽）
     */
    public void configurationShow() {
        Window window = getWindow();
        // An empty BitmapDrawable replaces the default dialog background, so only the inflated
        // layout's own background shows.
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        // The window attributes are changed after show(), once the dialog window is set up, so the
        // bottom gravity and full width apply to it; on a display 1080 pixels wide the dialog
        // becomes 1080 pixels wide.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth(); //获取屏幕宽度
        attributes.width = width;
        window.setAttributes(attributes);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the school and city fields work with the soft
        // keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * 显示弹窗并设置点击事件
     *
     * @param listener
     */
    public void showOnClick(ResultListener listener) {
        configurationShow();
        binding.tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isNotEmpty returns true when text is present, hence the negation; an empty
                // school name stops here with a hint.
                if (!StringUtil.isNotEmpty(binding.editSchool.getText().toString())) {
                    KToast.showToast(0, "请填写学校");
                    return;
                }
                // The city is checked only after the school name, so when both are empty only the
                // school hint is shown.
                if (!StringUtil.isNotEmpty(binding.editCity.getText().toString())) {
                    KToast.showToast(0, "请输入学校所在城市");
                    return;
                }
                StaticDataSchoolModel schoolModel = new StaticDataSchoolModel();
                schoolModel.setName(binding.editSchool.getText().toString());
                schoolModel.setCity(binding.editCity.getText().toString());
                // The province is always sent as the fixed string "0"; only the name and city come
                // from the user.
                schoolModel.setProvince("0");
                systemRequest.staticDataSchoolRequest(schoolModel, new RequestResultListener<StaticDataSchoolBean>() {
                    @Override
                    public void onRequestResult(boolean success, int errorCode, StaticDataSchoolBean staticDataSchoolBean) {
                        // A failed request shows nothing and leaves the dialog open for another
                        // try; the listener is called only on success.
                        if (success) {
                            KToast.showToast(1, "申报成功");
                            listener.Result(true, null);

                        }
                    }
                });
            }
        });
        binding.rvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back reports the same (true, null) result as a successful report, so the
                // listener alone cannot tell the two apart.
                listener.Result(true, null);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSchoolNotFoundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Creating the request object here means it exists once show() has run, which showOnClick
        // relies on before any click can send a report.
        intData();
    }

    private void intData() {
        systemRequest = new SystemRequest();
    }
}
