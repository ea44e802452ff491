/*
 * Bottom-anchored, screen-wide match card showing another user's age, region, distance and
 * circular avatar, with an invite and a close button. showOnClick stores the user and listener,
 * calls show() so onCreate inflates the binding, then fills the views through initData and wires
 * the buttons. Invite reports true with the user's code and then dismisses; close reports false
 * with null and then dismisses. onCreate makes the dialog non-cancelable, so back presses and
 * outside touches do not close it.
 */
package com.norlaria.base_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.norlaria.base_model.bean.OtherUserInfoData;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.databinding.DialogBaseMatchBinding;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.base_model.utils.StringUtil;

public class BaseGirlMatchDialog extends AlertDialog {

    private DialogBaseMatchBinding binding = null;
    private Context mContext;
    private int time = 3;
    private OtherUserInfoData userInfo;
    private ResultListener mResultListener;
    private Handler handler = new Handler();

    public BaseGirlMatchDialog(Context context) {
        super(context);
        mContext = context;
    }

    public void showOnClick(OtherUserInfoData userInfo, ResultListener resultListener) {
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        // show() must come before initData and the listeners below, since it runs onCreate, which
        // creates binding.
        show();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // 位置设置
        params.gravity = Gravity.BOTTOM;
        //宽度设置
        WindowManager m = (WindowManager) mContext.getSystemService(Activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();  // 获取屏幕宽、高
        params.width = d.getWidth();
        dialogWindow.setAttributes(params);

        this.userInfo = userInfo;
        mResultListener = resultListener;
        initData();

        //邀请
        binding.tvInvite.setOnClickListener(v -> {
            // Reports the stored user's code; the field was assigned from this call's own argument
            // just above.
            resultListener.Result(true, this.userInfo.getCode());
            // Drops every pending message and runnable on this dialog's handler before dismissing.
            handler.removeCallbacksAndMessages(null);
            dismiss();
        });

        //关闭
        binding.ivClose.setOnClickListener(v -> {
            resultListener.Result(false, null);
            dismiss();
        });
    }

    /**
     * Reads the userInfo field, so it needs showOnClick to have set it and the binding to exist.
     * Integer.parseInt throws NumberFormatException when getDistance is not a plain integer
     * string, for example "1.5".
     */
    public void initData() {

        //信息
        binding.tvInformation.setText(userInfo.getAge() + "岁 " + userInfo.getIpRegion() + "距离" +
                StringUtil.kilometers(Integer.parseInt(userInfo.getDistance())));

        //人物头像
        if (StringUtil.isNotEmpty(userInfo.getAvatar())) {
            // The avatar is loaded only when isNotEmpty accepts the URL. It is cropped to a circle
            // and requested at 50dp converted to pixels.
            Glide.with(getContext()).load(userInfo.getAvatar())
                    .override(DensityUtil.dip2px(getContext(), 50))
                    .transform(new GlideCircleTransform(getContext()))
                    .into(binding.imPhoto);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBaseMatchBinding.inflate(getLayoutInflater());
        LinearLayout root = binding.getRoot();
        // Sets the invite label in code and forces the close icon visible, overriding whatever the
        // layout declares.
        binding.tvInvite.setText("立即查看");
        binding.ivClose.setVisibility(View.VISIBLE);
        setContentView(root);
        //点击其他
        setCancelable(false);
    }
}
