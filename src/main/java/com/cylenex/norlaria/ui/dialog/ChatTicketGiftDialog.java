/*
 * Shows a bottom dialog where the user picks a gift ticket to send to another user before
 * chatting. The constructor only stores the flags and request objects. onCreate runs inside
 * show(); it builds the binding and calls initData, which starts async loads of the ticket list,
 * the wallet balance and the refund rule. So showOnClick calls show() before it wires any
 * listener, then loads the other user's status. The selected adapter position, the cached balance
 * mMoney and the isRequest flag are shared by these callbacks, and together they decide whether
 * commit sends a gift or opens a top-up dialog.
 */
package com.cylenex.norlaria.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.utils.DisplayUtil;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.callback.ResultTwoListener;
import com.norlaria.base_model.ui.dialog.WebDialog;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.others.GiftTicketRefundRuleBean;
import com.norlaria.http_model.bean.others.UserOtherBean;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftGiveBean;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftListBean;
import com.norlaria.http_model.bean.wallet.UserMyWalletBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.wallet.AppRechargeItemsModel;
import com.norlaria.http_model.request.others.OthersRequest;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.ui.dialog.MineCoinSelectDialog;
import com.luck.picture.lib.tools.DoubleUtils;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.databinding.DialogChatTicketGiftBinding;
import com.cylenex.norlaria.ui.adapter.ChatTicketGiftAdapter;
import com.cylenex.norlaria.ui.view.HorizontalMarginItemDecoration;

public class ChatTicketGiftDialog extends AlertDialog {

    private DialogChatTicketGiftBinding binding = null;

    private Context mConText;

    private WalletRequest walletRequest;
    private OthersRequest othersRequest;

    /**
     * When true, the commit button becomes invisible and the pulsing free-text image is hidden
     * even if the refund rule asks to show it.
     */
    private boolean isTeach = false;
    private String userId;

    /**
     * Set while a send request is in flight. It is cleared on failure or on the top-up path, but
     * stays set after a successful send, so later commit taps do nothing.
     */
    private boolean isRequest = false;
    /**
     * Balance filled by myWallet. It stays 0 until the first wallet response arrives, so before
     * that any ticket with a nonzero price takes the top-up path.
     */
    private double mMoney;

    private ChatTicketGiftAdapter chatTicketGiftAdapter;

    public ChatTicketGiftDialog(@NonNull Context context, boolean isTeach, String userId) {
        super(context);
        mConText = context;
        walletRequest = new WalletRequest();
        othersRequest = new OthersRequest();
        this.isTeach = isTeach;
        this.userId = userId;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogChatTicketGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        // Back presses and outside taps cannot close the dialog; closing goes through the cancel
        // callback, which does not dismiss the dialog itself.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void initData() {

        // The context must be an Activity for the cast below. Four items share the screen width
        // minus four 12 dp gaps; for example, 1080 px with a 36 px gap gives (1080 - 144) / 4 =
        // 234 px per item.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mConText).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int padding = DisplayUtil.dp2px(mConText, 12);
        int itemWidth = (width - (padding * 4)) / 4;

        chatTicketGiftAdapter = new ChatTicketGiftAdapter(itemWidth);

        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvData.setAdapter(chatTicketGiftAdapter);
        binding.rvData.addItemDecoration(new HorizontalMarginItemDecoration(mConText, 12));
        // With no item animator, selection changes redraw rows without change animations.
        binding.rvData.setItemAnimator(null);

        AppRechargeItemsModel model = new AppRechargeItemsModel();
        model.setSex("男");
        model.setOtherUserId(userId);
        walletRequest.allGiftTicket(model, new RequestResultListener<AccountInfoGiftListBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestState, AccountInfoGiftListBean data) {
                if (isSuccess) {
                    chatTicketGiftAdapter.setNewData(data.getData());
                    for (int i = 0; i < data.getData().size(); i++) {
                        // Only tickets whose ticket field is "1" can be selected. The first such
                        // item is preselected and the loop stops there; if none match, nothing is
                        // selected and the price views keep their layout state.
                        if (StringUtil.isNotEmpty(data.getData().get(i).getTicket()) && data.getData().get(i).getTicket().equals("1")) {
                            chatTicketGiftAdapter.setSelectedPosition(i);
                            // The price shows the formatted coin prize, but a non-empty
                            // ticketShowPrice replaces it.
                            binding.tvPrice.setText(StringUtil.formatDouble(data.getData().get(i).getCoinsPrize()));
                            if (StringUtil.isNotEmpty(data.getData().get(i).getTicketShowPrice()))
                                binding.tvPrice.setText(data.getData().get(i).getTicketShowPrice());

                            // A prize of exactly 0 hides the price text and coin icon and switches
                            // the send button to the free wording.
                            if (data.getData().get(i).getCoinsPrize() == 0) {
                                binding.tvPrice.setVisibility(View.GONE);
                                binding.igPrice.setVisibility(View.GONE);
                                binding.tvSend.setText("免费送礼开聊");
                            } else {
                                binding.tvPrice.setVisibility(View.VISIBLE);
                                binding.igPrice.setVisibility(View.VISIBLE);
                                binding.tvSend.setText("送礼开聊");
                            }
                            break;
                        }
                    }

                }
            }
        });

        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        if (isTeach)
            binding.btnCommit.setVisibility(View.INVISIBLE);

        HttpRouterSingleton.getInstance(2);
        // The image loads only when every link of the config chain is non-null; whether it is
        // visible is decided later by the refund rule response.
        if (HttpRouterSingleton.singletonModel.getHomeGlobalConfigModel() != null
                && HttpRouterSingleton.singletonModel.getHomeGlobalConfigModel().getData() != null
                && HttpRouterSingleton.singletonModel.getHomeGlobalConfigModel().getData().getC100002() != null)
            Glide.with(getContext()).load(HttpRouterSingleton.singletonModel.getHomeGlobalConfigModel().getData().getC100002()).into(binding.igFreeText);
        myWallet();

        othersRequest.giftTicketRefundRule(new RequestResultListener<GiftTicketRefundRuleBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestState, GiftTicketRefundRuleBean data) {
                if (isSuccess && data.getData() != null) {
                    binding.tvRefund.setText(data.getData().getTitle());
                    // Tapping the refund text opens the rule URL in a WebDialog; that dialog's
                    // result is ignored.
                    binding.tvRefund.setOnClickListener(view -> {
                        WebDialog webDialog = new WebDialog((Activity) mConText);
                        webDialog.setUrl(data.getData().getUrl());
                        webDialog.showOnClick((Activity) mConText, 6, new ResultListener() {
                            @Override
                            public void Result(boolean isTrue, Object object) {

                            }
                        });
                    });
                    // A showWindow value of "1" shows the free-text image and starts the pulse; in
                    // teach mode it is hidden again instead. Any other value hides it.
                    if (StringUtil.isNotEmpty(data.getData().getShowWindow()) && data.getData().getShowWindow().equals("1")) {
                        binding.igFreeText.setVisibility(View.VISIBLE);
                        if (isTeach) {
                            binding.igFreeText.setVisibility(View.GONE);
                        } else
                            startAnimtion(binding.igFreeText);
                    } else {
                        binding.igFreeText.setVisibility(View.GONE);
                    }

                }
            }
        });


    }

    /**
     * Kept in a field so onDetachedFromWindow can stop it.
     */
    private ObjectAnimator pulseAnimator;

    /**
     * Both axes scale 1 → 0.8 → 0.6 → 0.7 → 0.9 → 1 at 0, 400, 800, 1200, 1600 and 2000 ms. Each
     * restart from onAnimationEnd applies the 500 ms start delay again, so one full cycle takes
     * 2.5 s.
     */
    private void startAnimtion(View icon) {
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
                icon,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                        Keyframe.ofFloat(0.0f, 1.0f),
                        Keyframe.ofFloat(0.2f, 0.8f),
                        Keyframe.ofFloat(0.4f, 0.6f),
                        Keyframe.ofFloat(0.6f, 0.7f),
                        Keyframe.ofFloat(0.8f, 0.9f),
                        Keyframe.ofFloat(1.0f, 1.0f)
                ),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(0.0f, 1.0f),
                        Keyframe.ofFloat(0.2f, 0.8f),
                        Keyframe.ofFloat(0.4f, 0.6f),
                        Keyframe.ofFloat(0.6f, 0.7f),
                        Keyframe.ofFloat(0.8f, 0.9f),
                        Keyframe.ofFloat(1.0f, 1.0f)
                )
        );
        pulseAnimator.setDuration(2000); // 调整动画的时间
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
        // Listeners are removed before cancel because cancel ends the animation, which would call
        // onAnimationEnd and start it again.
        if (pulseAnimator != null) {
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
        }
    }
    /**
     * Refreshes mMoney asynchronously. It runs once during init and again whenever the top-up
     * dialog is dismissed; a failed request leaves the old value.
     */
    private void myWallet() {
        walletRequest.userMyWalletRequest(new RequestResultListener<UserMyWalletBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestState, UserMyWalletBean data) {
                if (isSuccess) {
                    mMoney = data.getData().getJjAccountInfoBo().getBalance();
                }
            }
        });
    }

    /**
     * The userId parameter shadows the field, so the status lookup and the send request both use
     * the value passed here, not the one given to the constructor.
     */
    public void showOnClick(View view, String userId, ResultTwoListener clickListener) {
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        // show() has to come first: it runs onCreate, which creates the binding and the adapter
        // used below.
        show();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager m = (WindowManager) mConText.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        params.width = d.getWidth();
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.BaseDialog);

        othersRequest.otherUserInfo(userId, new RequestResultListener<UserOtherBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestState, UserOtherBean data) {
                if (isSuccess) {
                    // Exactly one badge ends up visible. "online" shows the online badge;
                    // otherwise a matching IP region shows the location badge; in any other case
                    // the match badge shows.
                    if (StringUtil.isNotEmpty(data.getData().getOnlineStatus()) && data.getData().getOnlineStatus().equals("online")) {
                        binding.vOnline.setVisibility(View.VISIBLE);
                        binding.vLocation.setVisibility(View.GONE);
                        binding.vMatch.setVisibility(View.GONE);
                    } else {


                        HttpRouterSingleton.getInstance(2);
                        // The signed-in user's IP region, read from the cached profile, is
                        // compared with the other user's; the text shown is the other user's
                        // region.
                        if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null
                                && HttpRouterSingleton.singletonModel.getUserProfileModel().getData() != null
                                && HttpRouterSingleton.singletonModel.getUserProfileModel().getData().getIpRegion() != null
                                && HttpRouterSingleton.singletonModel.getUserProfileModel().getData().getIpRegion().equals(data.getData().getIpRegion())) {
                            binding.vOnline.setVisibility(View.GONE);
                            binding.vLocation.setVisibility(View.VISIBLE);
                            binding.vMatch.setVisibility(View.GONE);
                            binding.tvLocation.setText(data.getData().getIpRegion());
                        } else {
                            binding.vOnline.setVisibility(View.GONE);
                            binding.vLocation.setVisibility(View.GONE);
                            binding.vMatch.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        binding.tvCancel.setOnClickListener(view1 -> {
            // Reports a cancel with null data and leaves dismissing to the caller.
            clickListener.Result(false, null, null);
        });


        chatTicketGiftAdapter.setListener(new ChatTicketGiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps on items whose ticket is not "1" are ignored. Other taps move the selection
                // and update the price and label the same way the initial preselection does.
                if (StringUtil.isNotEmpty(chatTicketGiftAdapter.getData().get(position).getTicket()) && chatTicketGiftAdapter.getData().get(position).getTicket().equals("1")) {
                    chatTicketGiftAdapter.setSelectedPosition(position);

                    binding.tvPrice.setText(StringUtil.formatDouble(chatTicketGiftAdapter.getData().get(position).getCoinsPrize()));

                    if (StringUtil.isNotEmpty(chatTicketGiftAdapter.getData().get(position).getTicketShowPrice()))
                        binding.tvPrice.setText(chatTicketGiftAdapter.getData().get(position).getTicketShowPrice());

                    if (chatTicketGiftAdapter.getData().get(position).getCoinsPrize() == 0) {
                        binding.tvPrice.setVisibility(View.GONE);
                        binding.igPrice.setVisibility(View.GONE);
                        binding.tvSend.setText("免费送礼开聊");
                    } else {
                        binding.tvPrice.setVisibility(View.VISIBLE);
                        binding.igPrice.setVisibility(View.VISIBLE);
                        binding.tvSend.setText("送礼开聊");
                    }
                }
            }
        });

        binding.btnCommit.setOnClickListener(view1 -> {
            // The guards run in this order: fast double tap, empty list, null selected item,
            // request already in flight. isRequest is set only after all of them pass.
            if (DoubleUtils.isFastDoubleClick())
                return;
            if (chatTicketGiftAdapter.getData().size() == 0)
                return;

            if (chatTicketGiftAdapter.getData().get(chatTicketGiftAdapter.getSelectedPosition()) == null)
                return;

            if (isRequest)
                return;

            isRequest = true;

            // Example: with a balance of 50 and a prize of 100, the top-up dialog opens and no
            // send is made, so isRequest is cleared right away. Dismissing the top-up dialog
            // refetches the balance for the next tap.
            if (mMoney < chatTicketGiftAdapter.getData().get(chatTicketGiftAdapter.getSelectedPosition()).getCoinsPrize()) {
                MineCoinSelectDialog mineCoinSelectDialog = new MineCoinSelectDialog(mConText);
                mineCoinSelectDialog.showOnClick(binding.btnCommit, String.valueOf(chatTicketGiftAdapter.getData().get(chatTicketGiftAdapter.getSelectedPosition()).getCoinsPrize()), new com.hyphenate.easeui.callback.ResultListener() {
                    @Override
                    public void Result(boolean isTrue, Object object) {
                        if (isTrue)
                            mineCoinSelectDialog.dismiss();
                    }
                });
                mineCoinSelectDialog.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        myWallet();
                    }
                });
                isRequest = false;
            } else {
                // Sends one unit of the selected gift. On success the caller gets the selected
                // item and the string form of the response data; on failure the commit button
                // works again.
                accountInfoGiftGive(userId, chatTicketGiftAdapter.getData().get(chatTicketGiftAdapter.getSelectedPosition()).getId(), "1", new ResultListener() {
                    @Override
                    public void Result(boolean isTrue, Object object) {
                        if (isTrue) {
                            clickListener.Result(true, chatTicketGiftAdapter.getData().get(chatTicketGiftAdapter.getSelectedPosition()), object.toString());
                        } else {
                            isRequest = false;
                        }
                    }
                });
            }
        });
    }

    /**
     * Wraps the gift-ticket give request, passing arguments in the order giftId, giftNumber,
     * toUserId. It forwards the response data on success and null otherwise.
     */
    public void accountInfoGiftGive(String toUserId, String giftId, String giftNumber, ResultListener resultListener) {
        walletRequest.accountInfoGiftGiveGiftTicket(giftId, giftNumber, toUserId, new RequestResultListener<AccountInfoGiftGiveBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestState, AccountInfoGiftGiveBean data) {
                if (isSuccess) {
                    resultListener.Result(true, data.getData());
                } else {
                    resultListener.Result(false, null);
                }
            }
        });
    }


}
