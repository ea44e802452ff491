/*
 * Drives the real-name verification screen, with a name field and an ID card field.
 * MineCertificationController receives the binding and this activity and does the checks and
 * requests. Each edit or clear reruns idCardCheck(false). Tapping tvCode runs idCardCheck(true);
 * if that passes, it checks camera and storage permissions and then calls authIdCard. A result
 * with request code 666666 and RESULT_OK shows loading and calls passportClAuthMatch. With type
 * "1" the fields are locked and a masked copy of the already verified name is loaded from the
 * server.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.mine_model.controller.MineCertificationController;
import com.norlaria.mine_model.databinding.ActivityMineCertificationBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;
import com.norlaria.mine_model.ui.fragment.MineFragment;

public class MineCertificationActivity extends BaseActivity {

    private ActivityMineCertificationBinding binding = null;
    private MineCertificationController controller;
    /**
     * Read from the "type" extra; null when the screen is opened through the one-argument start.
     */
    private String type;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineCertificationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Unlike the other start, this one sets the static MineFragment.isInformation flag to true
     * before launching.
     */
    public static void start(Context context, String type) {
        MineFragment.isInformation = true;
        Intent intent = new Intent();
        intent.setClass(context, MineCertificationActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {

        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "实名认证", binding.Head.tvTitle);
        controller = new MineCertificationController();
        // The controller needs the binding and activity before initView runs, because every
        // listener there calls into it.
        controller.viewModelController(binding, this);

        type = getIntent().getStringExtra("type");
        if (type != null) {
            // Only "1" locks the fields and loads stored data; any other non-null value behaves
            // the same as null.
            if (type.equals("1")) {
                binding.evName.setFocusable(false);
                binding.evName.setEnabled(false);
                binding.evIDCard.setFocusable(false);
                binding.evIDCard.setEnabled(false);
                controller.userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
                    @Override
                    public void onRequestResult(boolean isMatched, int resultCode, UserUpBean userUpBean) {
                        if (isMatched) {
                            // The name is masked through replaceNameX, and the ID card field shows
                            // a fixed row of asterisks instead of any server value.
                            binding.evName.setText(StringUtil.replaceNameX(userUpBean.getData().getRealName()));
                            binding.evIDCard.setText("******************");

                            // Hides both clear icons and marks tvCode non-clickable so the locked
                            // data cannot be cleared.
                            binding.ivEmpty.setVisibility(View.GONE);
                            binding.ivEmptyTwo.setVisibility(View.GONE);
                            binding.tvCode.setClickable(false);
                        }
                    }
                });
            }
        }

        // getInstance(1) is called before startService is read; the timer is paused every time
        // this screen opens.
        MineRouterSingleton.getInstance(1);
        MineRouterSingleton.startService.pauseTimer();
    }

    public void initView() {

        binding.evName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs after every change to the name, whether typed or cleared.
            @Override
            public void afterTextChanged(Editable editable) {
                // isNotEmpty is used here as "has text": the clear icon is hidden when the check
                // is false.
                if (!StringUtil.isNotEmpty(binding.evName.getText().toString())) {
                    binding.ivEmpty.setVisibility(View.GONE);
                } else {
                    binding.ivEmpty.setVisibility(View.VISIBLE);
                }

                // The false flag is used for checks made while typing; the listener is empty, so
                // only the controller's own effects apply.
                controller.idCardCheck(false, new ResultListener() {
                    @Override
                    public void Result(boolean b, Object o) {

                    }
                });
            }
        });

        binding.evIDCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the name field: the clear icon shows only while the ID card field
                // has text.
                if (!StringUtil.isNotEmpty(binding.evIDCard.getText().toString())) {
                    binding.ivEmptyTwo.setVisibility(View.GONE);
                } else {
                    binding.ivEmptyTwo.setVisibility(View.VISIBLE);
                }

                controller.idCardCheck(false, new ResultListener() {
                    @Override
                    public void Result(boolean b, Object o) {

                    }
                });
            }
        });

        // setText("") also fires the name TextWatcher, so idCardCheck(false) runs once there and
        // once more here.
        binding.ivEmpty.setOnClickListener(v -> {
            binding.ivEmpty.setVisibility(View.GONE);
            binding.evName.setText("");
            controller.idCardCheck(false, new ResultListener() {
                @Override
                public void Result(boolean b, Object o) {

                }
            });
        });

        // Same clear flow as the name icon, applied to the ID card field.
        binding.ivEmptyTwo.setOnClickListener(v -> {
            binding.ivEmptyTwo.setVisibility(View.GONE);
            binding.evIDCard.setText("");
            controller.idCardCheck(false, new ResultListener() {
                @Override
                public void Result(boolean b, Object o) {

                }
            });
        });


        binding.tvCode.setOnClickListener(v -> {

            // The true flag is the submit-time check; only a passing result goes on to the
            // permission steps.
            controller.idCardCheck(true, new ResultListener() {
                @Override
                public void Result(boolean isCheck, Object o) {
                    if (isCheck) {
                        // Both permission helpers use request code 1001. The storage check runs
                        // only if the camera check returns true, and authIdCard runs only when
                        // both return true.
                        if (PermissionsUtils.cameraPermissions2(MineCertificationActivity.this,
                                android.Manifest.permission.CAMERA, 1001)) {

                            if (PermissionsUtils.albumPermissions2(MineCertificationActivity.this,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE, 1001)) {

                                controller.authIdCard();
                            }
                        }
                    } else {
                        // A failed check clears the loading indicator from BaseActivity.
                        MineCertificationActivity.this.dismissLoading();
                    }
                }
            });
        });
    }


    @Override
    protected View bindingXml() {
        binding = ActivityMineCertificationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a cancelled result, is ignored; loading is shown before the
        // match request starts.
        if (requestCode == 666666 && resultCode == RESULT_OK) {
            showLoading();
            controller.passportClAuthMatch();
        }


    }
}
