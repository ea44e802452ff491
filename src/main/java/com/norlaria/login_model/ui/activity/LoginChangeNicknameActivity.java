/*
 * Lets the user edit a nickname of at most eight code points and returns it to the calling screen
 * as an activity result. start passes the current name under "name" and launches with request code
 * 1002. init runs initData before initView: initData prefills the field and sets up the header,
 * then initView adds the length limiter, the Complete handler and the clear button. Both methods
 * read binding, which bindingXml inflates. On Complete, a non-empty, non-blank name is put under
 * "result" with RESULT_OK and the screen finishes.
 */
package com.norlaria.login_model.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.login_model.R;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.databinding.ActivityLoginChangeNicknameBinding;

public class LoginChangeNicknameActivity extends BaseActivity {
    private ActivityLoginChangeNicknameBinding binding = null;

    //限制输入长度(emoij 表示一个字处理)
    private int contentLength = 8;


    /**
     * The caller receives the edited name in its onActivityResult under request code 1002, in the
     * "result" extra.
     */
    public static void start(Activity mContext, String name) {
        Intent mIntent = new Intent();
        mIntent.putExtra("name",name);
        mIntent.setClass(mContext, LoginChangeNicknameActivity.class);
        mContext.startActivityForResult(mIntent, 1002);
    }

    @Override
    protected void init() {
        initData();

        initView();
    }

    @Override
    protected View bindingXml() {
        binding = ActivityLoginChangeNicknameBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }



    public void initView() {
        //超出长度时截掉末尾字符，光标放在最后
        binding.evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // Example: typing a ninth character gives 9 code points, which is more than 8, so
                // one trailing char is cut. setText fires this listener again, and that second
                // pass finds the length in range and only refreshes the colours.
                if (s.toString().codePointCount(0, s.length()) > contentLength) {

                    binding.evContent.setText(s.toString().substring(0, s.length() - 1));
                    // setText resets the cursor, so it is moved back to the end of the shortened
                    // text.
                    binding.evContent.setSelection(binding.evContent.getText().length());
                }


                // Same isNotEmpty test as the Complete handler, so the pink colour shows exactly
                // when a click would be accepted.
                if (StringUtil.isNotEmpty(binding.evContent.getText().toString())) {
                    binding.ivEmpty.setVisibility(View.VISIBLE);
                    binding.Head.tvComplete.setTextColor(getResources().getColor(R.color.base_pink_FFFF3D57));
                } else {
                    binding.Head.tvComplete.setTextColor(getResources().getColor(R.color.base_gray_3D1A0C0A));
                    binding.ivEmpty.setVisibility(View.GONE);
                }
            }
        });

        binding.Head.tvComplete.setOnClickListener(v -> {
            // Empty input only shows a toast. Input that passes this test is then checked by
            // isBlankSpace, which stops the return with its own toast.
            if (!StringUtil.isNotEmpty(binding.evContent.getText().toString())){
                KToast.showToast(0,"输入昵称");
            } else {

                if (StringUtil.isBlankSpace(binding.evContent.getText().toString())){
                    KToast.showToast(0,"不能设置空白昵称");
                    return;
                }

                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard of the clicked view's window before the result is set and the
                // screen closes.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                Intent from = new Intent();
                setResult(RESULT_OK, from);
                from.putExtra("result", binding.evContent.getText().toString().toString()); //把数据给上个页面
                finish(); //结束这个页面，相当于返回上个页面
            }
        });


        // Clearing the text fires afterTextChanged, which hides this button and greys the Complete
        // text.
        binding.ivEmpty.setOnClickListener(v->{
            binding.evContent.setText("");
        });
    }

    public void initData() {
        //获得用户填写的信息
        String getNickname = getIntent().getStringExtra("name");

        // initData runs before initView adds the watcher, so this prefill is not trimmed to eight
        // code points. The clear button and pink colour are therefore set here by hand rather than
        // by the watcher.
        if (StringUtil.isNotEmpty(getNickname)){
            binding.evContent.setText(getNickname);

            binding.ivEmpty.setVisibility(View.VISIBLE);
            binding.Head.tvComplete.setTextColor(getResources().getColor(R.color.base_pink_FFFF3D57));
        }


        binding.Head.tvComplete.setVisibility(View.VISIBLE);

        ReturnTitleUtils.MineReturnTitle(this,binding.Head.rvReturn,true,"修改昵称",binding.Head.tvTitle);
    }

}
