/*
 * Lets the user submit a school that is not yet known, giving its name and city. initView checks
 * that both fields are filled, in that order, and shows a toast for the first empty one. It then
 * builds a StaticDataSchoolModel with province fixed to "0" and sends it through SystemRequest. On
 * success it shows a toast and closes the screen; on failure the screen stays open with the input
 * kept.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.StaticDataSchoolBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.system.StaticDataSchoolModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.mine_model.databinding.ActivityMineDeclareSchoolBinding;

public class MineDeclareSchoolActivity extends BaseActivity {

    private ActivityMineDeclareSchoolBinding binding = null;
    /**
     * Created in initData; initView's submit handler needs it, so initData must run first.
     */
    private SystemRequest systemRequest;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineDeclareSchoolActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "申报学校信息", binding.Head.tvTitle);

        systemRequest = new SystemRequest();

    }

    public void initView() {

        // The school is checked before the city, so with both empty only the school toast appears.
        binding.btnCommit.setOnClickListener(v -> {

            // isNotEmpty returns true when there is text, so each check stops on an empty field
            // and shows a toast.
            if (!StringUtil.isNotEmpty(binding.editSchool.getText().toString())) {
                KToast.showToast(0, "请填写学校");
                return;
            }
            if (!StringUtil.isNotEmpty(binding.editCity.getText().toString())) {
                KToast.showToast(0, "请输入学校所在城市");
                return;
            }

            StaticDataSchoolModel dataSchoolModel = new StaticDataSchoolModel();

            dataSchoolModel.setName(binding.editSchool.getText().toString());
            dataSchoolModel.setCity(binding.editCity.getText().toString());
            // Province is always sent as "0"; the form has no province field.
            dataSchoolModel.setProvince("0");

            systemRequest.staticDataSchoolRequest(dataSchoolModel, new RequestResultListener<StaticDataSchoolBean>() {
                @Override
                public void onRequestResult(boolean isMatched, int resultCode, StaticDataSchoolBean staticDataSchoolBean) {

                    // A failed request shows nothing here and keeps the screen open, so the user
                    // can resubmit.
                    if (isMatched) {
                        KToast.showToast(1, "申报成功");
                        finish();
                    }
                }
            });
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from EventUtil when it is destroyed.
        EventUtil.unregister(this);
    }

    @Override
    protected View bindingXml() {
        binding = ActivityMineDeclareSchoolBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
