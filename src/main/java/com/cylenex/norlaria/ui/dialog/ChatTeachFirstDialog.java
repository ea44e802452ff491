/*
 * Shows a bottom-anchored, full-screen, non-cancelable dialog that offers one gift ticket and
 * hands the chosen entry back through a listener. Creating the dialog sends a wallet request for
 * the gift list. The callback picks the first entry whose ticket flag is "1", fills in the price
 * and send text, and stores that entry in dataDTO. The commit button pulses in a loop until the
 * dialog leaves the window. A tap on it forwards dataDTO only once dataDTO has been set.
 */
package com.cylenex.norlaria.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norlaria.base_model.callback.ResultTwoListener;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftListBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.wallet.AppRechargeItemsModel;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.cylenex.norlaria.databinding.DiaChatTeachFirstBinding;

public class ChatTeachFirstDialog extends AlertDialog{
    private WalletRequest walletRequest;
    private DiaChatTeachFirstBinding binding;
    private Context mConText;
    /**
     * Null until the gift list request returns a matching entry; commit taps are ignored while it
     * is null.
     */
    private AccountInfoGiftListBean.DataDTO dataDTO;
    /**
     * Created once and reused; its own end listener restarts it, and onDetachedFromWindow stops
     * it.
     */
    private ObjectAnimator pulseAnimator;
    public ChatTeachFirstDialog(Context context) {
        super(context);
        this.mConText=context;
        walletRequest=new WalletRequest();
    }

    /**
     * The dialog must be opened through here: show() runs onCreate on the first show, which
     * inflates binding before the click listener is attached below.
     */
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
        // Width and height both take the display size, so the window spans the whole display.
        wl.height = wm.getDefaultDisplay().getHeight();
        window.setAttributes(wl);
        binding.btnCommit.setOnClickListener(view->{
            if(dataDTO!=null){
                clickListener.Result(true,dataDTO,null);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DiaChatTeachFirstBinding.inflate(getLayoutInflater());
        View rootView=binding.getRoot();
        super.setContentView(rootView);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        binding.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
        // initData runs before initView, so the request is already in flight while the animation
        // starts; the callback may arrive after the dialog is visible.
        initData();
        initView();
    }

    /**
     * 默认或者初始化
     */
    private void initView(){
        startGiftAnimation();
    }
    /**
     * 数据请求
     */
    private void initData(){
        // The only field set on the request is a sex value of the fixed string shown.
        AppRechargeItemsModel model = new AppRechargeItemsModel();
        model.setSex("男");
        walletRequest.allGiftTicket(model, new RequestResultListener<AccountInfoGiftListBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestState, AccountInfoGiftListBean accountInfoGiftListBean) {
                if(isSuccess){
                    // Scans in list order and stops at the first entry with ticket "1". If none
                    // matches, or the request fails, price and text keep their layout defaults and
                    // dataDTO stays null.
                    for(int y = 0;y<accountInfoGiftListBean.getData().size();y++){
                        if(StringUtil.isNotEmpty(accountInfoGiftListBean.getData().get(y).getTicket())&&accountInfoGiftListBean.getData().get(y).getTicket().equals("1")){
                            // The formatted coin price is shown first and replaced by
                            // ticketShowPrice when that is non-empty, so the displayed text can
                            // differ from the numeric price tested below.
                            binding.tvPrice.setText(StringUtil.formatDouble(accountInfoGiftListBean.getData().get(y).getCoinsPrize()));
                            if(StringUtil.isNotEmpty(accountInfoGiftListBean.getData().get(y).getTicketShowPrice())){
                                binding.tvPrice.setText(accountInfoGiftListBean.getData().get(y).getTicketShowPrice());
                            }
                            // A zero coin price hides the price and its icon and switches to the
                            // free-gift text; any other value shows both.
                            if(accountInfoGiftListBean.getData().get(y).getCoinsPrize()==0){
                                binding.tvPrice.setVisibility(View.GONE);
                                binding.igPrice.setVisibility(View.GONE);
                                binding.tvSend.setText("免费送礼开聊");
                            }else {
                                binding.tvPrice.setVisibility(View.VISIBLE);
                                binding.igPrice.setVisibility(View.VISIBLE);
                                binding.tvSend.setText("送礼开聊");
                            }

                            dataDTO=accountInfoGiftListBean.getData().get(y);
                            break;
                        }
                    }

                }

            }
        });
    }

    private void startGiftAnimation() {
        if(pulseAnimator==null){
            // Keyframes over 2000 ms on both axes: scale 1 at 0 ms, 1.05 at 600 ms, 0.95 at 1200
            // ms, 1.05 at 1600 ms and 1 again at 2000 ms, so the button pulses without stretching.
            PropertyValuesHolder holder0 = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                    Keyframe.ofFloat(0f, 1f),
                    Keyframe.ofFloat(0.3f, 1.05f),
                    Keyframe.ofFloat(0.6f, 0.95f),
                    Keyframe.ofFloat(0.8f, 1.05f),
                    Keyframe.ofFloat(1f, 1f));
            PropertyValuesHolder holder1 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                    Keyframe.ofFloat(0f, 1f),
                    Keyframe.ofFloat(0.3f, 1.05f),
                    Keyframe.ofFloat(0.6f, 0.95f),
                    Keyframe.ofFloat(0.8f, 1.05f),
                    Keyframe.ofFloat(1f, 1f));
            pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.btnCommit, holder0, holder1);
            pulseAnimator.setDuration(2000L);
        }

        // The start delay applies to every start, including restarts from the end listener, so one
        // cycle takes 2.5 s: 0.5 s still, then 2 s of pulse.
        pulseAnimator.setStartDelay(500);
        pulseAnimator.start();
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
            // Listeners are removed before cancel because cancel also reports an end, which would
            // otherwise start the animator again.
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
        }
    }
}
