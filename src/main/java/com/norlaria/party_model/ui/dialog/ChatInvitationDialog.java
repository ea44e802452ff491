/*
 * Shows a card dialog, anchored to the bottom of the screen, for an invitation between two users,
 * built from one content DTO. onCreate runs initData, which fills in the avatars, deposit amounts,
 * payment ticks, hint text and the linked activity's details. showOnclick wires the buttons and
 * sets their visibility from the current user's role and the card status. Results go back through
 * the ResultListener passed to showOnclick: true with the role for accept, false with null for
 * refuse, and "COMPLAIN" or "RETURN" from the forms. Explanation pages are skipped once a per-role
 * flag is stored in SharedPreferenceHelper.
 */
package com.norlaria.party_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.callback.ResultListener;
import com.hyphenate.easeui.kutils.GlideCircleTransform;
import com.hyphenate.util.DensityUtil;
import com.norlaria.base_model.R;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.AttendeeUtils;
import com.norlaria.base_model.ui.activity.WebViewActivity;
import com.norlaria.base_model.ui.dialog.InvitationWebDialog;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.http_model.bean.others.PartyRecommendBean;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.bean.user.CoupleDateLetterPageBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.party_model.databinding.DialogChatInbitationCardBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ChatInvitationDialog extends AlertDialog {
    /**
     * Inflated in onCreate, so it stays null until show() has run; showOnclick only touches it
     * after configurationShow has called show().
     */
    private DialogChatInbitationCardBinding binding;
    /**
     * Set by showOnclick and read later by the complaint and refund forms, so those forms rely on
     * showOnclick having been called first.
     */
    private ResultListener mResultListener;
    private CoupleDateLetterPageBean.DataDTO.ContentDto mData;
    private SystemRequest systemRequest;
    /**
     * Filled in initData, either from the shared singleton or from an async request.
     * showComplaintForm falls back to empty text when it is null, while showRefundForm reads it
     * directly.
     */
    private HomeGlobalConfigBean homeGlobalConfigBean;
    /**
     * Must be set before showOnclick for the status "22" rule that hides tvMore to apply.
     * complainOther also reads it at click time to choose between the complaint form and
     * dismissing.
     */
    private boolean isChatActivity = false;
    /**
     * The constructor context, used for the window service lookup and for the Glide loads of the
     * two header avatars.
     */
    private Context mContext;

    public ChatInvitationDialog(Context context, CoupleDateLetterPageBean.DataDTO.ContentDto dto) {
        super(context);
        this.mContext = context;
        this.mData = dto;
    }

    public void setChatActivity(boolean chatActivity) {
        isChatActivity = chatActivity;
    }

    /**
     * The empty BitmapDrawable replaces the default dialog background before show(). show() has to
     * come before reading the attributes so the window is set up and onCreate has built the
     * binding. The window is then pinned to the bottom and made as wide as the default display.
     */
    private void configurationShow() {
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        params.width = wm.getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(params);
    }

    public void showOnclick(ResultListener resultListener) {
        this.mResultListener = resultListener;
        configurationShow();
        // A one-element array gives the click lambda a mutable holder. The role is worked out at
        // click time: "1" becomes "SENDER" and any other value becomes "RECEIVER".
        String[] role = new String[1];
        binding.tvOk.setOnClickListener(v -> {
            if (mData.getCurrentUserRole().equals("1")) {
                role[0] = "SENDER";
            } else {
                role[0] = "RECEIVER";
            }
            // Because && binds tighter than ||, this reads as (sender flag fails isNotEmpty and
            // role is SENDER) or (accept flag fails isNotEmpty and role is RECEIVER). Only then is
            // the explanation page shown before accepting.
            if (!StringUtil.isNotEmpty(SharedPreferenceHelper.getInvitationCardSender(getContext())) && role[0].equals("SENDER") || !StringUtil.isNotEmpty(SharedPreferenceHelper.getInvitationCardAccept(getContext())) && role[0].equals("RECEIVER")) {
                new InvitationWebDialog(getContext()).showOnClick(getContext(), mData.getExplainH5Url(), new com.norlaria.base_model.callback.ResultListener() {
                    @Override
                    public void Result(boolean b, Object object) {
                        // Both outcomes of the explanation page report acceptance with the role.
                        // Only the non-confirm outcome stores "yes" for this role, and that stored
                        // flag is what lets later taps skip the page.
                        if (b) {
                            resultListener.Result(true, role[0]);
                        } else {
                            if (role[0].equals("SENDER")) {
                                SharedPreferenceHelper.saveInvitationCardSender(getContext(), "yes");
                            } else {
                                SharedPreferenceHelper.saveInvitationCardAccept(getContext(), "yes");
                            }
                            resultListener.Result(true, role[0]);
                        }
                    }
                });

            } else {
                resultListener.Result(true, role[0]);
            }
        });
        // This overrides the VISIBLE/INVISIBLE state initData set for tvOk. For role "1", accept
        // and refuse show only at status "11"; for other roles, accept, thinking and refuse show
        // only at "21". tvMore is shown exactly when tvOk is hidden. For example, a receiver at
        // status "22" sees only tvMore.
        if (mData.getCurrentUserRole().equals("1")) {
            binding.tvOk.setVisibility(mData.getStatus().equals("11") ? View.VISIBLE : View.GONE);
            binding.tvRefuse.setVisibility(mData.getStatus().equals("11") ? View.VISIBLE : View.GONE);
            binding.tvMore.setVisibility(binding.tvOk.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            binding.tvOk.setVisibility(mData.getStatus().equals("21") ? View.VISIBLE : View.GONE);
            binding.tvThinking.setVisibility(mData.getStatus().equals("21") ? View.VISIBLE : View.GONE);
            binding.tvRefuse.setVisibility(mData.getStatus().equals("21") ? View.VISIBLE : View.GONE);
            binding.tvMore.setVisibility(binding.tvOk.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // Applied after the role branches, so inside the chat screen status "22" leaves neither
        // tvOk nor tvMore visible.
        if (mData.getStatus().equals("22") && isChatActivity) {
            binding.tvMore.setVisibility(View.GONE);
        }
        // Both explanation icons open the same detail URL, passing an empty string and "2" as the
        // last two arguments.
        binding.igMineExplain.setOnClickListener(v ->
                WebViewActivity.start(getContext(),
                        mData.getDetailExplainH5Url(),
                        "",
                        "2"));
        binding.igAdverseExplain.setOnClickListener(v ->
                WebViewActivity.start(getContext(),
                        mData.getDetailExplainH5Url(),
                        "",
                        "2"));
        // Maps status and role to a message: 0 = still negotiable, 1 = card invalid, 2 = 15-day
        // refund note. Status "22" goes to complaint when getIsOverTime is true or the defendant
        // id passes isNotEmpty. For the sender, "23"/"24" already match the first branch, so the
        // later branch repeats them without effect.
        binding.tvMore.setOnClickListener(v -> {
            Log.e("TAG", "showOnclick: " + mData.getStatus());
            if (mData.getCurrentUserRole().equals("1")) {
                if (mData.getStatus().equals("12") || mData.getStatus().equals("23") || mData.getStatus().equals("24")) {
                    showMessage(1);
                } else if (mData.getStatus().equals("22")) {
                    if (getIsOverTime(mData.getComplaintExpireDate()) || StringUtil.isNotEmpty(mData.getDefendantUserId())) {
                        complainOther();
                    } else {
                        showMessage(2);
                    }
                } else if (mData.getStatus().equals("20") || mData.getStatus().equals("21")) {
                    showMessage(0);
                } else if (mData.getStatus().equals("13") || mData.getStatus().equals("14") || mData.getStatus().equals("23") || mData.getStatus().equals("24")) {
                    showMessage(1);
                }
            } else {
                if (mData.getStatus().equals("22")) {
                    if (getIsOverTime(mData.getComplaintExpireDate()) || StringUtil.isNotEmpty(mData.getDefendantUserId())) {
                        complainOther();
                    } else {
                        showMessage(2);
                    }
                } else if (mData.getStatus().equals("23") || mData.getStatus().equals("24")) {
                    showMessage(1);
                }
            }
        });
        // Refuse reports false with null and leaves this dialog open for the listener to handle.
        // Thinking and the return row just dismiss.
        binding.tvRefuse.setOnClickListener(v -> resultListener.Result(false, null));
        binding.tvThinking.setOnClickListener(v -> dismiss());
        binding.rvReturn.setOnClickListener(v -> dismiss());
        // The tapped avatar opens a chat with the other party: the accept user's code when the
        // role is "1", otherwise the sender's code. 0 and "" are passed as they stand.
        binding.ivAdverseHead.setOnClickListener(v -> PartyRouterSingleton.getInstance(1).startService.startChatActivity(getContext(), mData.getCurrentUserRole().equals("1") ? mData.getAcceptUserCode() : mData.getSendUserCode(), 0, ""));
    }

    /**
     * Each case builds a new BaseInvitationDialog with the title "温馨提示" and a callback that
     * dismisses it whatever the outcome. The confirm label is changed to "确认" and cancel is hidden
     * after showOnClick, once the views exist.
     */
    private void showMessage(int status) {
        BaseInvitationDialog baseInvitationDialog = new BaseInvitationDialog(getContext());
        switch (status) {
            case 0:
                // The pronoun comes from the accept user's sex, guarded against null; only "男"
                // gives "他". A null or other card type gives "邀约". Example: sex "男" with card
                // "赴约卡" produces text using "他" and "赴约".
                String sex = mData.getAcceptUserSex() != null && mData.getAcceptUserSex().equals("男") ? "他" : "她";
                String acceptMsg = mData.getCardType() != null && mData.getCardType().equals("赴约卡") ? "赴约" : "邀约";
                baseInvitationDialog.showOnClick("温馨提示", "在" + sex + "接受" + acceptMsg + "前你仍然可以和" + sex + "继续聊天 \n" +
                                "如果" + sex + "在聊天开始的60日内未确定接受你的" + acceptMsg + ",此聊天将失效,且约定金将自动返还",
                        null, new com.norlaria.base_model.callback.ResultListener() {
                            @Override
                            public void Result(boolean b, Object object) {
                                baseInvitationDialog.dismiss();

                            }
                        });
                baseInvitationDialog.getConfirm().setText("确认");
                baseInvitationDialog.getCancel().setVisibility(View.GONE);
                break;
            case 2:
                baseInvitationDialog.showOnClick("温馨提示", "双方交纳约定金后，15日内无纠纷，约定金将自动原路退回双方各自的支付账户。"
                        , null, new com.norlaria.base_model.callback.ResultListener() {
                            @Override
                            public void Result(boolean b, Object object) {
                                baseInvitationDialog.dismiss();

                            }
                        });
                baseInvitationDialog.getConfirm().setText("确认");
                baseInvitationDialog.getCancel().setVisibility(View.GONE);
                break;
            case 1:
                // Status "13" and "14" get the invalid-card text without the refund sentence.
                // Every other status that reaches case 1 ("12", "23", "24") adds the sentence
                // about the deposit going back. Both texts fall back to "邀约卡" when the card type
                // fails isNotEmpty.
                if (mData.getStatus().equals("13") || mData.getStatus().equals(
                        "14")) {
                    baseInvitationDialog.showOnClick("温馨提示", "当前" +
                                    (StringUtil.isNotEmpty(mData.getCardType()) ?
                                            mData.getCardType() : "邀约卡") + "已失效，并双方聊天失效。"
                            , null, new com.norlaria.base_model.callback.ResultListener() {
                                @Override
                                public void Result(boolean b, Object object) {
                                    baseInvitationDialog.dismiss();

                                }
                            });
                    baseInvitationDialog.getConfirm().setText("确认");
                    baseInvitationDialog.getCancel().setVisibility(View.GONE);
                } else {
                    baseInvitationDialog.showOnClick("温馨提示", "当前" +
                                    (StringUtil.isNotEmpty(mData.getCardType()) ?
                                            mData.getCardType() : "邀约卡") +
                                    "已失效，并双方聊天失效，你已交纳的约定金将自动原路退回支付账户。"
                            , null, new com.norlaria.base_model.callback.ResultListener() {
                                @Override
                                public void Result(boolean b, Object object) {
                                    baseInvitationDialog.dismiss();

                                }
                            });
                    baseInvitationDialog.getConfirm().setText("确认");
                    baseInvitationDialog.getCancel().setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 申诉
     */
    private void complainOther() {
        // Opens the explanation page with its cancel control hidden; getCanCel is called after
        // showOnClick so the view exists. A confirm outside the chat screen goes on to the
        // complaint form. A decline, or any result inside the chat screen, dismisses this card
        // dialog.
        InvitationWebDialog complainDialog = new InvitationWebDialog(getContext());
        complainDialog.showOnClick(getContext(), mData.getExplainH5Url(), new com.norlaria.base_model.callback.ResultListener() {
            @Override
            public void Result(boolean b, Object object) {
                if (b && !isChatActivity) {
                    showComplaintForm();
                } else {
                    dismiss();
                }
            }
        });
        complainDialog.getCanCel().setVisibility(View.GONE);
    }

    private void showComplaintForm() {
        // The rule text comes from the global config, or is empty while the config has not
        // arrived. The click handler compares the confirm label, so pressing "处理中" does nothing.
        // Any other label sends "COMPLAIN" to the listener and closes the form.
        BaseInvitationDialog baseInvitationDialog = new BaseInvitationDialog(getContext());
        baseInvitationDialog.showOnClick("申诉", homeGlobalConfigBean != null ? homeGlobalConfigBean.getData().getRULE_SHENSU() : "", null, new com.norlaria.base_model.callback.ResultListener() {
            @Override
            public void Result(boolean b, Object object) {
                if (b) {
                    if (!baseInvitationDialog.getConfirm().getText().toString().equals("处理中")) {
                        mResultListener.Result(true, "COMPLAIN");
                        baseInvitationDialog.dismiss();
                    }
                } else {
                    baseInvitationDialog.dismiss();
                }
            }
        });
        mData.getCurrentUserRole().equals("1");
        String userId = "";
        // The current user's id is the sender id for role "1" and the accept id otherwise. It is
        // then matched against both parties of an existing complaint.
        if (mData.getCurrentUserRole().equals("1")) {
            userId = mData.getSendUserId();
        } else {
            userId = mData.getAcceptUserId();
        }
        // If the user is already the defendant or the plaintiff, the confirm button turns into the
        // greyed "处理中" state, which the callback above ignores. Otherwise it reads "确认申诉".
        if (userId.equals(mData.getDefendantUserId()) || userId.equals(mData.getPlaintiffUserId())) {
            baseInvitationDialog.getConfirm().setText("处理中");
            baseInvitationDialog.getConfirm().setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_20dp_black_two_whole));
        } else {
            baseInvitationDialog.getConfirm().setText("确认申诉");
        }

    }

    /**
     * 申请退款
     */
    private void returnMoney() {
        // Status "12" uses the sender explanation flag; all other statuses use the refund flag.
        // Every path ends in showRefundForm. Dismissing the page without confirming also stores
        // "yes".
        if (mData.getStatus().equals("12")) {
            // Checked for the sender explanation flag here; the non-confirm outcome below stores
            // it, so later calls go straight to the form.
            if (StringUtil.isNotEmpty(SharedPreferenceHelper.getInvitationCardSender(getContext()))) {
                showRefundForm();
            } else {
                new InvitationWebDialog(getContext()).showOnClick(getContext(), mData.getExplainH5Url(), new com.norlaria.base_model.callback.ResultListener() {
                    @Override
                    public void Result(boolean b, Object object) {
                        if (b) {
                            showRefundForm();
                        } else {
                            SharedPreferenceHelper.saveInvitationCardSender(getContext(), "yes");
                            showRefundForm();

                        }
                    }
                });

            }
        } else {
            // The refund flag is kept separately from the sender and accept flags, so it has its
            // own one-time explanation page.
            if (StringUtil.isNotEmpty(SharedPreferenceHelper.getInvitationCardRefund(getContext()))) {
                showRefundForm();
            } else {
                new InvitationWebDialog(getContext()).showOnClick(getContext(), mData.getExplainH5Url(), new com.norlaria.base_model.callback.ResultListener() {
                    @Override
                    public void Result(boolean b, Object object) {
                        if (b) {
                            showRefundForm();
                        } else {
                            SharedPreferenceHelper.saveInvitationCardRefund(getContext(), "yes");
                            showRefundForm();
                        }
                    }
                });
            }
        }
    }

    private void showRefundForm() {
        // The rule text is the fifteen-day refund rule for status "22" and the two-day rule for
        // every other status. As in the complaint form, a "处理中" label makes confirm a no-op; any
        // other label sends "RETURN" and closes the form.
        BaseInvitationDialog baseInvitationDialog = new BaseInvitationDialog(getContext());
        baseInvitationDialog.showOnClick("申请退我的约定金", mData.getStatus().equals("22") ? homeGlobalConfigBean.getData().getRULE_REFUND_FIFTEEN_DAY() :
                        homeGlobalConfigBean.getData().getRULE_REFUND_TWO_DAY(),
                null, new com.norlaria.base_model.callback.ResultListener() {
                    @Override
                    public void Result(boolean b, Object object) {
                        if (b) {
                            if (!baseInvitationDialog.getConfirm().getText().toString().equals("处理中")) {
                                mResultListener.Result(true, "RETURN");
                                baseInvitationDialog.dismiss();
                            }
                        } else {
                            baseInvitationDialog.dismiss();
                        }
                    }
                });
        // A refund already applied for by the current side shows "处理中". Role "1" checks the
        // sender's apply date and role "2" checks the accept user's date. Any other role value
        // always gets "确认申请".
        if ((mData.getCurrentUserRole().equals("1") && mData.getSendRefundApplyDate() != null) || (mData.getCurrentUserRole().equals("2") && mData.getAcceptRefundApplyDate() != null)
        ) {
            baseInvitationDialog.getConfirm().setText("处理中");
            baseInvitationDialog.getConfirm().setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_20dp_black_two_whole));
        } else {
            baseInvitationDialog.getConfirm().setText("确认申请");
        }

    }

    /**
     * Remaining hours are (expire − now) milliseconds, integer-divided down to whole hours, plus
     * 1. Example: 90 minutes left is 5,400,000 ms, which gives 1 hour and so "2小时". Thirty minutes
     * past expiry truncates toward zero and gives "1小时". An expire time that fails isNotEmpty
     * gives "24小时".
     */
    private String getExpireTime() {
        if (StringUtil.isNotEmpty(mData.getExpireTime())) {
            long expire = TimeUtil.gettimeStemp(mData.getExpireTime());
            long nowTime = System.currentTimeMillis();
            long dayTime = (expire - nowTime) / 1000 / 60 / 60;
            return dayTime + 1 + "小时";
        } else {
            return "24小时";
        }

    }

    /**
     * 判断是否超时
     */
    private boolean getIsOverTime(String expireTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(expireTime);
            if (System.currentTimeMillis() <= date.getTime()) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogChatInbitationCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    private void initData() {
        systemRequest = new SystemRequest();
        String type;
        // "赴约" is used only when the card type is exactly "赴约卡"; null, empty and other values all
        // give "邀约".
        if (StringUtil.isNotEmpty(mData.getCardType()) && mData.getCardType().equals("赴约卡")) {
            type = "赴约";
        } else {
            type = "邀约";
        }
        // For role "1", the "mine" side shows the sender and the "adverse" side shows the accept
        // user; other roles swap the two. Thinking is hidden for role "1" because only the
        // receiver branch can need it.
        if (mData.getCurrentUserRole().equals("1")) {
            binding.tvOk.setText(type);
            binding.tvRefuse.setText("不" + type);
            binding.tvThinking.setVisibility(View.GONE);
            Glide.with(mContext).load(mData.getSendUserAvatar()).override(DensityUtil.dip2px(mContext, 64)).transform(new GlideCircleTransform(mContext)).into(binding.ivMineHead);
            Glide.with(mContext).load(mData.getAcceptUserAvatar()).override(DensityUtil.dip2px(mContext, 64)).transform(new GlideCircleTransform(mContext)).into(binding.ivAdverseHead);
            // The after-pay label appears only when this side's own after-pay flag is "1", checked
            // for null first.
            binding.tvActivityStatus.setVisibility((mData.getSendAfterPayFlag() != null) && mData.getSendAfterPayFlag().equals("1") ? View.VISIBLE : View.GONE);
            binding.tvMinePayMoney.setText("￥" + mData.getSendUserAmount());
            binding.tvAdversePayMoney.setText("￥" + mData.getAcceptUserAmount());
            // A side counts as paid when its pay status is "SUCCESS" or its after-pay flag is "1".
            // A paid side gets a ticked checkbox and a red amount. Unpaid sides keep the layout
            // defaults.
            if ((mData.getAcceptPayStatus() != null && mData.getAcceptPayStatus().equals("SUCCESS")) || (mData.getAcceptAfterPayFlag() != null && mData.getAcceptAfterPayFlag().equals("1"))) {
                binding.adverseCheckbox.setChecked(true);
                binding.tvAdversePayMoney.setTextColor(Color.parseColor("#FF3D57"));
            }
            if ((mData.getSendPayStatus() != null && mData.getSendPayStatus().equals("SUCCESS")) || (mData.getSendAfterPayFlag() != null && mData.getSendAfterPayFlag().equals("1"))) {
                binding.mineCheckbox.setChecked(true);
                binding.tvMinePayMoney.setTextColor(Color.parseColor("#FF3D57"));
            }
        } else {
            binding.tvOk.setText(type);
            binding.tvRefuse.setText("不" + type);
            Glide.with(mContext).load(mData.getAcceptUserAvatar()).override(DensityUtil.dip2px(mContext, 64)).transform(new GlideCircleTransform(mContext)).into(binding.ivMineHead);
            Glide.with(mContext).load(mData.getSendUserAvatar()).override(DensityUtil.dip2px(mContext, 64)).transform(new GlideCircleTransform(mContext)).into(binding.ivAdverseHead);
            binding.tvActivityStatus.setVisibility((mData.getAcceptAfterPayFlag() != null) && mData.getAcceptAfterPayFlag().equals("1") ? View.VISIBLE : View.GONE);
            binding.tvMinePayMoney.setText("￥" + mData.getAcceptUserAmount());
            binding.tvAdversePayMoney.setText("￥" + mData.getSendUserAmount());
            if ((mData.getAcceptPayStatus() != null && mData.getAcceptPayStatus().equals("SUCCESS")) || (mData.getAcceptAfterPayFlag() != null && mData.getAcceptAfterPayFlag().equals("1"))) {
                binding.mineCheckbox.setChecked(true);
                binding.tvMinePayMoney.setTextColor(Color.parseColor("#FF3D57"));
            }
            if ((mData.getSendPayStatus() != null && mData.getSendPayStatus().equals("SUCCESS")) || (mData.getSendAfterPayFlag() != null && mData.getSendAfterPayFlag().equals("1"))) {
                binding.adverseCheckbox.setChecked(true);
                binding.tvAdversePayMoney.setTextColor(Color.parseColor("#FF3D57"));
            }
        }
        // When the after-pay label shows, the own amount is struck through. The strike-through
        // flag is added to the existing paint flags.
        if (binding.tvActivityStatus.getVisibility() == View.VISIBLE) {
            binding.tvMinePayMoney.getPaint().setFlags(binding.tvMinePayMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvMinePayMoney.invalidate();
        }
        // In the two actionable states (status "11" for role "1", "21" for role "2"), the own side
        // is decided again from the profile's cdlAfterPayNum. This overrides the checkbox, label
        // and strike-through set above. Example: role "2", status "21" and a count of 0 leave the
        // own box unticked, the label gone and the strike removed.
        if (mData.getStatus().equals("11") && mData.getCurrentUserRole().equals("1") || mData.getStatus().equals("21") && mData.getCurrentUserRole().equals("2")) {
            if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().getCdlAfterPayNum() > 0) {
                binding.tvActivityStatus.setVisibility(View.VISIBLE);
                binding.mineCheckbox.setChecked(true);
                binding.tvMinePayMoney.setTextColor(Color.parseColor("#FF3D57"));
                binding.tvMinePayMoney.getPaint().setFlags(binding.tvMinePayMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvMinePayMoney.invalidate();
            } else {
                binding.mineCheckbox.setChecked(false);
                binding.tvActivityStatus.setVisibility(View.GONE);
                // Only the strike-through flag is removed; other paint flags stay.
                binding.tvMinePayMoney.getPaint().setFlags(binding.tvMinePayMoney.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvMinePayMoney.invalidate();
            }
            // tvOk ends up VISIBLE or INVISIBLE here, and showOnclick later replaces this with
            // VISIBLE or GONE.
            binding.tvOk.setVisibility(View.VISIBLE);
        } else {
            binding.tvOk.setVisibility(View.INVISIBLE);
        }
        // The config is taken from the shared singleton when it is there. Otherwise it is
        // requested, and the images load only on success. Until the response arrives, the field
        // stays null for the complaint and refund forms.
        homeGlobalConfigBean = HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel();
        if (homeGlobalConfigBean == null) {
            systemRequest.homeGlobalConfigRequest(new RequestResultListener<HomeGlobalConfigBean>() {
                @Override
                public void onRequestResult(boolean b, int i, HomeGlobalConfigBean homeGlobalConfigBean) {
                    if (b) {
                        // The outer field is assigned explicitly because the callback parameter
                        // has the same name and hides it.
                        ChatInvitationDialog.this.homeGlobalConfigBean = homeGlobalConfigBean;
                        Glide.with(getContext()).load(homeGlobalConfigBean.getData().getCP_INVITE_CARD_DETAIL_BG()).into(binding.igBack);
                        Glide.with(getContext()).load(homeGlobalConfigBean.getData().getCP_INVITE_CARD_DETAIL()).into(binding.igTitleBack);
                    }
                }
            });
        } else {
            Glide.with(getContext()).load(homeGlobalConfigBean.getData().getCP_INVITE_CARD_DETAIL_BG()).into(binding.igBack);
            Glide.with(getContext()).load(homeGlobalConfigBean.getData().getCP_INVITE_CARD_DETAIL()).into(binding.igTitleBack);
        }
        // The hint text exists only for the two actionable states. The card type picks "赴约" or
        // "邀约" for both places in the sentence. In all other states the hint view is hidden.
        if (mData.getStatus().equals("11") && mData.getCurrentUserRole().equals("1")) {
            binding.tvMsgTip.setText("如果你在聊天开始的60日内最终决定不" +

                    (StringUtil.isNotEmpty(mData.getCardType()) && mData.getCardType().equals("赴约卡") ? "赴约" : "邀约") +
                    ",此聊天将失效\n约定金为" + (StringUtil.isNotEmpty(mData.getCardType())
                    && mData.getCardType().equals("赴约卡") ? "赴约" : "邀约") + "押金，" +
                    "平台将在双方约定好后全额自动返还");
        } else if (mData.getStatus().equals("21") && mData.getCurrentUserRole().equals("2")) {
            binding.tvMsgTip.setText("如果你在聊天开始的60日内最终决定不接受对方的" +
                    (StringUtil.isNotEmpty(mData.getCardType()) && mData.getCardType().equals("赴约卡") ? "赴约" : "邀约") +
                    ",此聊天将失效\n约定金为" + (StringUtil.isNotEmpty(mData.getCardType())
                    && mData.getCardType().equals("赴约卡") ? "赴约" : "邀约") + "押金，" +
                    "平台将在双方约定好后全额自动返还");
        } else {
            binding.tvMsgTip.setVisibility(View.GONE);
        }
        // The linked activity object is used without a null check. Its author info, though, is
        // checked before each use.
        PartyRecommendBean.DataDTO homeCoupleActivityInfoBo = mData.getHomeCoupleActivityInfoBo();
        // An author sex of "男" gets the blue age colour and badge; any other non-null value gets
        // the pink set. A null sex leaves the layout defaults in place.
        if (homeCoupleActivityInfoBo.getAuthorInfo() != null && homeCoupleActivityInfoBo.getAuthorInfo().getSex() != null) {
            if (homeCoupleActivityInfoBo.getAuthorInfo().getSex().equals("男")) {
                binding.tvAge.setTextColor(getContext().getResources().getColor(com.norlaria.party_model.R.color.base_blue_FF1A8CFF));
                binding.ivSex.setBackground(getContext().getResources().getDrawable(com.norlaria.party_model.R.drawable.ic_party_boy));
                binding.lvSex.setBackground(getContext().getResources().getDrawable(com.norlaria.party_model.R.drawable.party_shape_fillet_4dp_blue_whole));
            } else {
                binding.tvAge.setTextColor(getContext().getResources().getColor(com.norlaria.party_model.R.color.base_main));
                binding.ivSex.setBackground(getContext().getResources().getDrawable(com.norlaria.party_model.R.drawable.ic_party_girl));
                binding.lvSex.setBackground(getContext().getResources().getDrawable(com.norlaria.party_model.R.drawable.party_shape_fillet_4dp_pink_whole));

            }
        }
        if (homeCoupleActivityInfoBo.getAuthorInfo() != null) {
            // The age is turned into text by concatenation, so a numeric age becomes its decimal
            // string.
            binding.tvAge.setText(homeCoupleActivityInfoBo.getAuthorInfo().getAge() + "");
            // Address text is shown only when it passes isNotEmpty; otherwise the place is
            // cleared.
            if (StringUtil.isNotEmpty(homeCoupleActivityInfoBo.getAuthorInfo().getAddress())) {
                binding.tvPlace.setText(homeCoupleActivityInfoBo.getAuthorInfo().getAddress());
            } else {
                binding.tvPlace.setText("");
            }
        }
        // The distance is formatted by StringUtil.kilometers without a null or empty check here.
        binding.tvKilometers.setText(StringUtil.kilometers(homeCoupleActivityInfoBo.getDistance()));

        // A meet-sex value that passes isNotEmpty lets AttendeeUtils build the content text from
        // it. Otherwise the raw content is shown.
        if (StringUtil.isNotEmpty(homeCoupleActivityInfoBo.getMeetSex())) {
            AttendeeUtils.setAttendee(binding.tvContent, homeCoupleActivityInfoBo.getMeetSex(), homeCoupleActivityInfoBo.getContent());
        } else {
            binding.tvContent.setText(homeCoupleActivityInfoBo.getContent());
        }
        // The cover loads only when the thumbnail URL passes isNotEmpty; otherwise rvCover keeps
        // whatever the layout gives it.
        if (StringUtil.isNotEmpty(homeCoupleActivityInfoBo.getPicPersonThumb())) {
            Glide.with(getContext()).load(homeCoupleActivityInfoBo.getPicPersonThumb())
                    .into(binding.rvCover);
        }
        // The author avatar is cropped to a circle at 50 dp using the base_model DensityUtil and
        // GlideCircleTransform. The two header avatars above use the other imported helpers at 64
        // dp.
        if (homeCoupleActivityInfoBo.getAuthorInfo() != null && StringUtil.isNotEmpty(homeCoupleActivityInfoBo.getAuthorInfo().getAvatar())) {
            Glide.with(getContext()).load(homeCoupleActivityInfoBo.getAuthorInfo().getAvatar())
                    .override(com.norlaria.base_model.kutils.DensityUtil.dip2px(getContext(), 50))
                    .transform(new com.norlaria.base_model.kutils.GlideCircleTransform(getContext()))
                    .into(binding.ivPicture);
        }
    }
}
