/*
 * Centered dialog that shows a new app version's name and upgrade notes, and hands the update
 * button to AppVersionUtils.appUpdate. The version bean must be set before init runs; without it,
 * initData leaves the texts as laid out. When the installed version code is below the bean's
 * allowed minimum, the close button is hidden. Because the dialog is also non-cancelable and
 * consumes the back key, it then offers no close control at all.
 */
package com.cylenex.norlaria.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseDialogFragment;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.AppVersionBean;
import com.cylenex.norlaria.databinding.DialogUpdateAppVersionBinding;
import com.cylenex.norlaria.util.AppVersionUtils;
import com.cylenex.norlaria.util.WindowManagerUtil;

public class UpdateAppVersionDialog extends BaseDialogFragment<DialogUpdateAppVersionBinding, BaseViewModel> {

    private AppVersionBean versionBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_update_app_version;
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void bindViewModel() {
    }

    public void setAppVersionBean(AppVersionBean versionBean) {
        this.versionBean = versionBean;
    }

    @Override
    protected void init() {
        WindowManager.LayoutParams mLayoutParams = getDialog().getWindow().getAttributes();
        getDialog().getWindow().setAttributes(mLayoutParams);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initData();
        initEvent();
    }

    private void initEvent() {
        mDataBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mDataBinding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppVersionUtils.appUpdate(getContext());
            }
        });
    }

    private void initData() {
        if (versionBean == null) {
            return;
        }
        // Example: with allowMinVersion 30, an installed code of 28 hides close, while an
        // installed code of 30 or higher shows it.
        if (versionBean.getAllowMinVersion() > AppVersionUtils.getVersionCode(getContext())) {
            mDataBinding.btnClose.setVisibility(View.GONE);
        } else {
            mDataBinding.btnClose.setVisibility(View.VISIBLE);
        }
        mDataBinding.tvVersion.setText(versionBean.getVersionName());
        mDataBinding.tvUpgradeInfo.setText(versionBean.getUpgradeInfo());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is 80% of the activity's screen width, so 1080 px becomes 864 px; the height wraps
        // the content.
        int w = (int) (WindowManagerUtil.getActivityScreenWidthPixels(requireActivity()) * 0.8);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setDimAmount(0.5f);
            // Touches outside the dialog and cancel requests are both ignored, so only the close
            // button or code can dismiss it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        setOnKeyListener();
    }

    /**
     * Set back button listener.
     */
    private void setOnKeyListener() {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key in both directions, so back never closes
                // the dialog; all other keys are passed on.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }
}
