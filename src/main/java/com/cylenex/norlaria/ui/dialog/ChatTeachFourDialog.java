/*
 * Shows a bottom-anchored, full-screen, non-cancelable dialog whose rvRefund view pulses in a loop
 * and reports true to a listener when tapped. showOnClick opens it. The first show() runs
 * onCreate, which inflates the binding and starts the animation, so the click listener goes onto
 * an existing view. The animator restarts itself until the dialog is detached from the window.
 */
package com.cylenex.norlaria.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norlaria.base_model.callback.ResultTwoListener;
import com.cylenex.norlaria.databinding.DialogChatTeachFourBinding;

public class ChatTeachFourDialog extends AlertDialog {
    private DialogChatTeachFourBinding binding;
    private Context mConText;
    /**
     * Held so that onDetachedFromWindow can stop the loop.
     */
    private ObjectAnimator pulseAnimator;
    public ChatTeachFourDialog(Context context) {
        super(context);
        this.mConText=context;
    }

    public void showOnClick(ResultTwoListener clickListener){

        Window window = getWindow();
        //防止没有边框
        window.setBackgroundDrawable(new BitmapDrawable());
        //防止拉伸
        this.show();
        //在 show() 之后调用
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) mConText.getSystemService(Context.WINDOW_SERVICE);
        wl.width = wm.getDefaultDisplay().getWidth();
        wl.height = wm.getDefaultDisplay().getHeight();
        window.setAttributes(wl);
        // A tap sends true with two null payloads and leaves the dialog open.
        binding.rvRefund.setOnClickListener(view->{
            clickListener.Result(true,null,null);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DialogChatTeachFourBinding.inflate(getLayoutInflater());
        View rootView=binding.getRoot();
        super.setContentView(rootView);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        initData();
        initView();
    }

    private void initView(){
        startAnimtion(binding.rvRefund);
    }
    /**
     * Keyframes over 2000 ms on both scale axes: 1 at 0 ms, 0.95 at 400 ms, then a slow return to
     * 1 by 2000 ms, so the view dips quickly and recovers gradually.
     */
    private void startAnimtion(View icon) {
        PropertyValuesHolder y = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.2f, 0.95f),
                Keyframe.ofFloat(1f, 1f));

        PropertyValuesHolder x = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.2f, 0.95f),
                Keyframe.ofFloat(1f, 1f));

        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(icon, y, x);
        pulseAnimator.setDuration(2000L);
        // The 500 ms delay also applies to each restart, making one cycle 2.5 s.
        pulseAnimator.setStartDelay(500);
        pulseAnimator.start();
        // Restarting from onAnimationEnd makes the pulse loop until the listener is removed.
        pulseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                pulseAnimator.start();
            }
        });
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pulseAnimator != null) {
            // Removing listeners first matters: cancel also fires onAnimationEnd, which would
            // restart the animator.
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
        }
    }
    private void initData(){

    }
}
