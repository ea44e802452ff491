/*
 * Shows a searchable, paged list of schools and saves the one the user taps as the profile school.
 * initData sets up the title bar and creates the MineSchoolListController bound to the layout. The
 * title bar's "没有找到？" action opens MineDeclareSchoolActivity. initView wires pull-to-refresh,
 * load-more and the search box to controller.staticDataSchool, always passing the text currently
 * in the box. Refresh and every text change reset controller.page to 0 first, while load-more
 * leaves page as the controller holds it.
 */
package com.norlaria.mine_model.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.http_model.model.user.UserProfileModel;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.controller.MineSchoolListController;
import com.norlaria.mine_model.databinding.ActivityMineSchoolListBinding;

/**
 * 学校列表
 */

public class MineSchoolListActivity extends BaseActivity {
    MineSchoolListController controller;

    ActivityMineSchoolListBinding binding = null;

    /**
     * Starts for a result with request code 1002, so the caller must be an Activity and gets this
     * screen's result in its onActivityResult.
     */
    public static void start(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, MineSchoolListActivity.class);
        context.startActivityForResult(intent, 1002);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "选择学校", binding.Head.tvTitle);
        binding.Head.tvComplete.setVisibility(View.VISIBLE);
        binding.Head.tvComplete.setText("没有找到？");
        binding.Head.tvComplete.setTextColor(getResources().getColor(R.color.base_gray_9E1A0C0A));
        controller = new MineSchoolListController();
        controller.viewModelController(binding, this);
    }

    private void initView() {

        binding.refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            //刷新
            controller.page = 0;
            controller.staticDataSchool(binding.editSchool.getText().toString());
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            //加载更多
            controller.staticDataSchool(binding.editSchool.getText().toString());
        });

        binding.editSchool.setOnEditorActionListener((v, actionId, event) -> {
            // Hides the keyboard only for the unspecified or search action and only when a key
            // event came with it; other cases are just logged. Returning false leaves the
            // EditText's default handling of the action in place.
            if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) && event != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    //当前页面, 隐藏软键盘
                    imm.hideSoftInputFromWindow(binding.editSchool.getApplicationWindowToken(), 0);
                }
            } else {
                Log.e(TAG, "initView: " + event);
            }
            return false;
        });
        binding.editSchool.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each finished edit restarts from page 0, so typing "ab" sends two queries: one
                // for "a" and one for "ab".
                controller.page = 0;
                controller.staticDataSchool(binding.editSchool.getText().toString());
            }
        });

        controller.schoolListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A fresh model with only the school name set is what setProfile receives.
                UserProfileModel model = new UserProfileModel();
                model.setSchool(controller.schoolListAdapter.getData().get(position).getName());
                controller.setProfile(model);
            }
        });

        binding.Head.tvComplete.setOnClickListener(v -> MineDeclareSchoolActivity.start(MineSchoolListActivity.this));
    }

    @Override
    protected View bindingXml() {
        binding = ActivityMineSchoolListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

}
