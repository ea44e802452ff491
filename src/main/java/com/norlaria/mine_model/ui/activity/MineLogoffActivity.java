/*
 * Account deletion screen that lists three conditions, each with a checkbox, plus an agreement
 * checkbox. The user must tick all of them before continuing to MineLogoffReasonActivity. The
 * first condition's checkbox cannot be ticked directly: touches on it open a confirmation dialog,
 * and the dialog's answer sets its state. A separate button shows a WebDialog, and another button
 * closes the screen.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.base_model.ui.dialog.WebDialog;
import com.norlaria.mine_model.databinding.ActivityMineLogoffBinding;

public class MineLogoffActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineLogoffActivity.class);
        context.startActivity(intent);
    }

    /**
     * Created once in initData and reused on every tap of the log-off button.
     */
    private WebDialog webDialog;
    private ActivityMineLogoffBinding binding = null;

    @Override
    protected View bindingXml() {
        binding = ActivityMineLogoffBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init() {

        initData();

        initView();

    }

    public void initData() {
        webDialog = new WebDialog(this);
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "注销账号", binding.Head.tvTitle);
    }

    public void initView() {

        // Shows the web dialog with type 3; its callback ignores the result.
        binding.tvlogOff.setOnClickListener(v -> webDialog.showOnClick(this, 3, new ResultListener() {
            @Override
            public void Result(boolean isSuccess, Object object) {

            }
        }));

        binding.tvNotYet.setOnClickListener(v -> {
            finish();
        });

        binding.item1.tvTitle.setText("账号内钱包结清");
        binding.item1.tvContent.setText("通过使用接接服务获得的资产或虚拟权益等财产性利益(包括不限于接接钱包余额、虚拟礼物收益等)，您可以选择提现后进行注销或同意放弃后再进行注销，如直接注销则视为您同意放弃，将无法继续使用。");

        binding.item2.tvTitle.setText("相关信息");
        // Picks the second condition's text by Constants.sex, so that field must be non-null here.
        // The two texts differ only in the Constants button name inserted into them.
        if (Constants.sex.equals("女")) {
            binding.item2.tvContent.setText("注销账号后，您将永远失去该账户的所有聊天记录、相约信息、" + Constants.btn_name_women + "记录、个人资料、获赠礼物、账单记录等，且无法恢复，请谨慎操作。");
        } else {
            binding.item2.tvContent.setText("注销账号后，您将永远失去该账户的所有聊天记录、相约信息、" + Constants.btn_name_man + "记录、个人资料、获赠礼物、账单记录等，且无法恢复，请谨慎操作。");
        }
        binding.item3.tvTitle.setText("安全风险审核");
        binding.item3.tvContent.setText("账号处于正常使用状态，30天内无异常登录操作，账号无未处理完的投诉/举报。");

        // An already checked box handles touches normally; checking it goes through a confirmation dialog
        binding.item1.checkbox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // While the box is unchecked, the listener returns true for every event, so the
                // box never toggles itself. The dialog is built only on ACTION_UP, so one tap
                // opens one dialog.
                if (binding.item1.checkbox.isChecked()) {
                    return false;
                } else {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(MineLogoffActivity.this);
                        currencyDialog.showOnClick("账号内钱包结清", "通过使用接接服务获得的资产或虚拟权益等财产性利益，您可以选择提现或消费。若直接注销则视为您主动放弃，是否确认舍弃?", new ResultListener() {
                            @Override
                            public void Result(boolean isSuccess, Object object) {
                                // A true result leaves the box unchecked and a false result checks
                                // it. Which button gives which result is decided inside
                                // BaseCurrencyDialog.
                                if (isSuccess) {
                                    binding.item1.checkbox.setChecked(false);
                                    currencyDialog.dismiss();
                                } else {
                                    binding.item1.checkbox.setChecked(true);
                                    currencyDialog.dismiss();

                                }
                            }
                        });

                        // The button labels are replaced after showOnClick, on the dialog's own
                        // binding.
                        currencyDialog.binding.tvCancellation.setText("确认舍弃");
                        currencyDialog.binding.tvComplaint.setText("我再想想");
                    }

                }

                return true;
            }
        });


        binding.tvContinue.setOnClickListener(v -> {

            Log.e("zhuxiao", "initView: " + binding.ivUserAgreement.isChecked());
            // The checks run in order: the agreement first, then items 1, 2 and 3. Only the first
            // failure shows its toast before returning. For example, with the agreement and item 1
            // ticked but item 2 not, the second toast appears and item 3 is never checked.
            if (!binding.ivUserAgreement.isChecked()) {
                KToast.showToast(0, "请阅读并同意接接《注销协议》");
                return;
            }

            if (!binding.item1.checkbox.isChecked()) {
                KToast.showToast(0, "请确认您的账号注销条件");
                return;
            }

            if (!binding.item2.checkbox.isChecked()) {
                KToast.showToast(0, "请确认您的账号注销条件");
                return;
            }

            if (!binding.item3.checkbox.isChecked()) {
                KToast.showToast(0, "请确认您的账号注销条件");
                return;
            }

            // Reached only when all four checkboxes are ticked.
            MineLogoffReasonActivity.start(this);

        });
    }

}
