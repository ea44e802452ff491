/*
 * Shows another user's profile as a full-width match card at the bottom of the screen and reports
 * the match automatically after a countdown, unless the user taps first. showOnClick calls show(),
 * which runs onCreate to inflate the binding. It then stores the user and listener, fills age,
 * region and distance, and posts the countdown runnable one second later. Each tick lowers time
 * and relabels the invite button. When time reaches zero, it reports true with the user's code and
 * dismisses. Tapping invite reports the same result and cancels the pending ticks.
 */
package com.norlaria.base_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

public class BaseMatchDialog extends AlertDialog {

    private DialogBaseMatchBinding binding = null;
    private Context mContext;
    private OtherUserInfoData userInfo;
    private ResultListener mResultListener;
    /**
     * Seconds left in the countdown. showOnClick does not reset it, so a reused instance starts
     * from wherever the previous countdown stopped.
     */
    private int time=3;

    public BaseMatchDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public void showOnClick(OtherUserInfoData userInfo,final ResultListener mResultListener) {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        params.width = windowManager.getDefaultDisplay().getWidth();
        window.setAttributes(params);
        this.userInfo=userInfo;
        this.mResultListener=mResultListener;
        initData();
        binding.tvInvite.setOnClickListener(v -> {
            mResultListener.Result(true,this.userInfo.getCode());
            // Clearing the queued ticks stops the timer, so the listener is not called a second
            // time by the countdown.
            handler.removeCallbacksAndMessages(null);
            dismiss();
        });
        binding.ivClose.setOnClickListener(v -> dismiss());

        // With time starting at 3, the label reads 2s, 1s and 0s at one, two and three seconds,
        // and at four seconds time is 0, so the automatic result fires then.
        handler.postDelayed(runnable, 1000);

    }
    public void initData(){
        // Integer.parseInt throws NumberFormatException if the distance is null, empty or
        // non-numeric, which would stop showOnClick before the buttons and countdown are set up.
        binding.tvInformation.setText(userInfo.getAge()+"岁 "+ userInfo.getIpRegion()+"距离"+ StringUtil.kilometers(Integer.parseInt(userInfo.getDistance())));
        if (StringUtil.isNotEmpty(userInfo.getAvatar())){
            Glide.with(getContext()).load(userInfo.getAvatar()).override(DensityUtil.dip2px(getContext(),50)).transform(new GlideCircleTransform(getContext())).into(binding.imPhoto);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBaseMatchBinding.inflate(getLayoutInflater());
        LinearLayout view = binding.getRoot();
        // The close icon is hidden but still takes up its space, so the layout does not shift
        // while it is invisible.
        binding.ivClose.setVisibility(View.INVISIBLE);
        setContentView(view);
        setCancelable(false);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the dialog, and
     * this field is initialised at construction time.
     */
    private Handler handler=new Handler();
    Runnable runnable =new Runnable() {
        @Override
        public void run() {
            if (time>0){
                time--;
                // The label shows the value after decrementing, so the first tick shows one second
                // less than the starting value.
                binding.tvInvite.setText("立即查看("+time+"s)");
                handler.postDelayed(this, 1000);
            }else {
                // Posting to the main looper makes sure the listener and dismiss run on the UI
                // thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                         // The listener runs before the visibility check, so it fires even if the
                         // dialog has already been dismissed or its window detached.
                         mResultListener.Result(true,userInfo.getCode());
                        //先判断对话框是否显示，
                        if (isShowing() && getWindow() != null && getWindow().getDecorView().isAttachedToWindow()) {
                            handler.removeCallbacksAndMessages(null);
                            dismiss();
                        }
                    }
                });
            }
        }
    };


}
