/*
 * Lets the user either set the minors-mode password or enter it to switch the mode off, using a
 * code input view whose onComplete callback does all the work. With type 0 the first complete
 * entry is held in firstNumber and the second must match it before it is saved; with any other
 * type the entry is compared with the saved value, which is then cleared. In both cases a success
 * closes the minors and settings screens together with this one. init runs initData before
 * initView, and both read binding, so bindingXml must have inflated it first.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.widget.VerificationCodeInputView;
import com.norlaria.mine_model.base.BaseActivity;
import com.norlaria.mine_model.databinding.ActivityMineMinorsPasswordBinding;

public class MineMinorsPasswordActivity extends BaseActivity {

    /**
     * Set by bindingXml and null until that call.
     */
    private ActivityMineMinorsPasswordBinding binding=null;
    /**
     * Holds the first entry in set mode. While it is empty the next complete entry is stored here
     * rather than checked, so the second entry becomes the confirmation.
     */
    private String firstNumber;
    /**
     * 0 means set a new password. Any other value means check the saved one and clear it.
     */
    private int type;
    @Override
    protected void init() {
        initData();
        initView();
    }

    private void initView() {
        binding.civCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String content) {
                // Set-mode trace: the user enters a code, firstNumber takes it and the view is
                // cleared; a matching second entry then saves it and closes the screens.
                if (type == 0){
                    if (StringUtil.isNotEmpty(firstNumber)){
                        if (content.equals(firstNumber)){
                            closeSoftInput();
                            // The password is saved before the screens close, so the minors screen
                            // reads the new state the next time it opens.
                            SharedPreferenceHelper.saveMinors(MineMinorsPasswordActivity. this, content);
                            ActivityCollector.finishActivity(MineMinorsActivity.class);
                            ActivityCollector.finishActivity(MineSettingActivity.class);
                            MineMinorsPasswordActivity.this.finish();
                        }else {
                            // firstNumber is kept, so the next complete entry is compared with the
                            // same first entry again.
                            BaseActivity.showToast(0, "密码不一致，请重试");
                        }
                    }else {
                        firstNumber = content;
                        binding.tvContent.setText("确认密码");
                        binding.tvContentTip.setVisibility(View.INVISIBLE);
                        binding.civCode.clearCode();
                    }
                }else {
                    // An empty stored value means no password was saved, so every entry gets the
                    // same error toast as a wrong one.
                    String minors = SharedPreferenceHelper.getMinors(MineMinorsPasswordActivity.this);
                    if (StringUtil.isNotEmpty(minors)){
                        if (content.equals(minors)){
                            closeSoftInput();
                            // Saving an empty string is what turns the mode off, since later reads
                            // see it as empty.
                            SharedPreferenceHelper.saveMinors(MineMinorsPasswordActivity.this, "");
                            // The three screens close 500 ms after the password is cleared rather
                            // than at once.
                            binding.tvContent.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ActivityCollector.finishActivity(MineMinorsActivity.class);
                                    ActivityCollector.finishActivity(MineSettingActivity.class);
                                    MineMinorsPasswordActivity.this.finish();
                                }
                            }, 500);
                        }else{
                            BaseActivity.showToast(0, "密码错误，请重试");
                        }
                    }else {
                        BaseActivity.showToast(0, "密码错误，请重试");
                    }
                }
            }

            @Override
            public void onInput() {

            }
        });
    }

    private void initData() {
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "青少年模式", binding.Head.tvTitle);
        // The extra defaults to 0, so a start without a type opens set mode.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0){
            binding.tvContent.setText("设置密码");
        }else{
            binding.tvContent.setText("输入密码");
            binding.tvContentTip.setVisibility(View.INVISIBLE);
        }

    }

    public static void start(Context context,int type) {
        Intent starter =new Intent();
        starter.setClass(context, MineMinorsPasswordActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected View bindingXml() {
        binding=ActivityMineMinorsPasswordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    /**
     * Hides the keyboard through the window token of whichever view has focus at that moment.
     */
    public void closeSoftInput() {
        InputMethodManager inputManger = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        inputManger.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);

    }



}
