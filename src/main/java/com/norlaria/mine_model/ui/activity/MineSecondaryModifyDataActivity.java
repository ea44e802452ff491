/*
 * Edits one profile text field, chosen by the type extra: "0" is the nickname (up to 8
 * characters), "1" a multi-line introduction (up to 80) and "2" the hobby (up to 16). initData
 * reads the type and current value from the intent, prefills the box, and sets the limit, hint and
 * title. initView adds a watcher that trims input past the limit and toggles the clear icon and
 * the colour of the complete button. On complete, the text is validated. A UserProfileModel
 * holding just that field and a ModifyDataBean with the value and its kind then go to
 * controller.setProfile.
 */
package com.norlaria.mine_model.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.kutils.SizeUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.model.user.UserProfileModel;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.bean.ModifyDataBean;
import com.norlaria.mine_model.controller.MineSecondaryModifyDataController;
import com.norlaria.mine_model.databinding.ActivityMineSecondaryModifyDataBinding;

/**
 * 修改资料
 */
public class MineSecondaryModifyDataActivity extends BaseActivity {

    private MineSecondaryModifyDataController controller;
    private ActivityMineSecondaryModifyDataBinding binding = null;


    /**
     * Replaced by getStringExtra in initData; callers must pass a non-null type, since both
     * switches on it throw NullPointerException for null.
     */
    private String type = "";
    private String name = "";

    /**
     * Maximum number of code points the watcher allows. It stays 0 for a type other than "0", "1"
     * or "2", and then every typed character is removed again.
     */
    private int contentLength = 0;

    public static void start(Activity context, String type, String name) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        intent.setClass(context, MineSecondaryModifyDataActivity.class);
        context.startActivityForResult(intent, 1002);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        controller = new MineSecondaryModifyDataController();
        controller.viewModelController(binding, this);

        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");

        binding.Head.tvComplete.setVisibility(View.VISIBLE);//完成

        String titleStr = "";

        // The prefill runs before initView attaches the watcher, so the watcher does not fire for
        // it; the clear icon and pink complete colour are set here directly instead.
        if (StringUtil.isNotEmpty(name)) {
            binding.evContent.setText(name);
            binding.ivEmpty.setVisibility(View.VISIBLE);
            binding.Head.tvComplete.setTextColor(getResources().getColor(R.color.base_pink_FFFF3D57));
        }

        switch (type) {
            case "0":
                contentLength = 8;
                if (!StringUtil.isNotEmpty(name)) binding.evContent.setHint("输入昵称");
                titleStr = "修改昵称";
                break;
            case "1":
                contentLength = 80;
                WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);//获取窗口参数
                int width = wm.getDefaultDisplay().getWidth();
                // For the introduction, the box is made 112dp tall and switched to multi-line,
                // non-scrolling text so long input wraps.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.lvParentClass.getLayoutParams();
                params.height = SizeUtils.dip2px(this, 112f);
                binding.lvParentClass.setLayoutParams(params);
                if (!StringUtil.isNotEmpty(name)) binding.evContent.setHint("输入简介");
                binding.evContent.setPadding(16, 16, 16, 16);
                binding.evContent.setGravity(4);
                binding.evContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                binding.evContent.setSingleLine(false);
                binding.evContent.setHorizontallyScrolling(false);
                titleStr = "修改简介";
                break;
            case "2":
                contentLength = 16;
                if (!StringUtil.isNotEmpty(name)) binding.evContent.setHint("输入喜好");
                titleStr = "修改喜好";
                break;

        }

        // Set after the switch so the title matches the type; an unknown type leaves it empty.
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, titleStr, binding.Head.tvTitle);

    }

    public void initView() {

        binding.ivEmpty.setOnClickListener(v -> {
            // Clearing the text also fires the watcher, which greys the complete button and hides
            // the icon as well.
            binding.evContent.setText("");
            binding.ivEmpty.setVisibility(View.GONE);
        });

        binding.evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Past the limit, the last char is dropped and the cursor is moved to the end.
                // With limit 8, typing "abcdefghi" becomes "abcdefgh"; that setText re-enters this
                // watcher, which now counts 8 and stops.
                if (s.toString().codePointCount(0, s.length()) > contentLength) {
                    binding.evContent.setText(s.toString().substring(0, s.length() - 1));
                    binding.evContent.setSelection(binding.evContent.getText().length());
                }
                // The colour only signals whether there is text; the click handler below runs its
                // own emptiness checks regardless.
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
            // The bean carries the raw text and, per type, which field changed; it travels
            // alongside a model with only that field set.
            ModifyDataBean bean = new ModifyDataBean();
            bean.setValue(binding.evContent.getText().toString());
            switch (type) {
                case "0":
                    if (!StringUtil.isNotEmpty(binding.evContent.getText().toString())) {
                        KToast.showToast(Toast.LENGTH_SHORT, "输入昵称");
                        return;
                    }

                    // Nicknames alone also go through isBlankSpace, after the emptiness check.
                    if (StringUtil.isBlankSpace(binding.evContent.getText().toString())) {
                        KToast.showToast(Toast.LENGTH_SHORT, "不能设置空白昵称");
                        return;
                    }

                    UserProfileModel model = new UserProfileModel();
                    model.setName(binding.evContent.getText().toString());
                    bean.setModifyData(ModifyDataBean.ModifyData.NICKNAME);
                    controller.setProfile(model, bean);

                    break;
                case "1":
                    if (!StringUtil.isNotEmpty(binding.evContent.getText().toString())) {
                        KToast.showToast(Toast.LENGTH_SHORT, "输入简介");
                        return;
                    }
                    model = new UserProfileModel();
                    model.setSign(binding.evContent.getText().toString());
                    bean.setModifyData(ModifyDataBean.ModifyData.SIGN);
                    controller.setProfile(model, bean);
                    break;
                case "2":
                    if (!StringUtil.isNotEmpty(binding.evContent.getText().toString())) {
                        KToast.showToast(Toast.LENGTH_SHORT, "输入喜好");
                        return;
                    }
                    model = new UserProfileModel();
                    model.setHobby(binding.evContent.getText().toString());
                    bean.setModifyData(ModifyDataBean.ModifyData.LIKE);
                    controller.setProfile(model, bean);
                    break;
            }
        });
    }

    @Override
    protected View bindingXml() {
        // Inflates the binding that initData and initView dereference, so it must exist before
        // init runs.
        binding = ActivityMineSecondaryModifyDataBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

}
