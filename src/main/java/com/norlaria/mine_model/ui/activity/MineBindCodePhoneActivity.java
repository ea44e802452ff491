/*
 * Second step of phone binding: shows the masked number it was started with, collects the SMS code
 * and submits it through the controller together with the stored user's id. It is started for a
 * result with request code 1001. Leaving by the header return button or the hardware back key
 * returns RESULT_OK with the current text of the code button under "result", which the calling
 * screen reads to resume its countdown. init runs initData before initView because the listeners
 * read the phone, state and model that initData sets.
 */
package com.norlaria.mine_model.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.widget.VerificationCodeInputView;
import com.norlaria.http_model.model.user.UserBindPhoneModel;
import com.norlaria.mine_model.controller.MineBindCodePhoneController;
import com.norlaria.mine_model.databinding.ActivityMineBindCodeBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;

public class MineBindCodePhoneActivity extends BaseActivity {
    ActivityMineBindCodeBinding binding = null;
    MineBindCodePhoneController controller;
    UserBindPhoneModel bindPhoneModel;
    private String phone;
    private String state;

    /**
     * The request code 1001 is the one MineBindPhoneActivity.onActivityResult checks before it
     * reads the returned button text.
     */
    public static void start(Activity activity,String phone,String state) {
        Intent intent = new Intent();
        intent.putExtra("phone",phone);
        intent.putExtra("state",state);
        intent.setClass(activity, MineBindCodePhoneActivity.class);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        controller = new MineBindCodePhoneController();
        bindPhoneModel = new UserBindPhoneModel();
        // The controller receives the binding, so bindingXml must have inflated it before init
        // runs.
        controller.viewModelController(binding, this);
        binding.Head.tvTitle.setText("绑定手机");
        Intent intent = getIntent();
        //获取传入的手机号
        phone = intent.getStringExtra("phone");
        // state is not read here; it is only handed on unchanged to controller.bindPhone.
        state = intent.getStringExtra("state");
    }

    public void initView() {
        binding.tvTitles.setText("验证码已发送至 +86 " + StringUtil.hidePhoneByRegular(phone));
        binding.civCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {
            }

            @Override
            public void onComplete(String str) {
                //拿到验证码发起确认绑定的请求
                bindPhoneModel.setCaptcha(str);
                bindPhoneModel.setPhone(phone);
                bindPhoneModel.setChannel("APP");
                // The return value is discarded; the call is made before the static dbService is
                // read on the next line.
                MineRouterSingleton.getInstance(0);
                // The first stored user record supplies the id, so the list must hold at least one
                // user here.
                bindPhoneModel.setUserId(MineRouterSingleton.dbService.userModelList().get(0).getUserId());
                controller.bindPhone(bindPhoneModel,state);
            }
        });
        binding.Head.rvReturn.setOnClickListener(view -> {
            Intent intent = new Intent();
            //返回时带回验证码按钮的当前文本
            setResult(RESULT_OK, intent);
            intent.putExtra("result", binding.tvCode.getText().toString());
            finish();
        });
    }

    @Override
    protected View bindingXml() {
        binding = ActivityMineBindCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the header return button so both exits hand back the same result; other keys go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            //返回时带回验证码按钮的当前文本
            setResult(RESULT_OK, intent);
            intent.putExtra("result", binding.tvCode.getText().toString());
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
