/*
 * Runs real-name verification: the user types a name and an ID number, the confirm button is
 * enabled only when the name is non-empty and the ID text is exactly 18 characters, and a click
 * copies both into the activity-scoped RealnameModel and asks it for a certify id. When the
 * model's certifyId LiveData changes, a face check is started through the verify SDK service. A
 * "9000" result status makes the model certify the user. The certifyUserStatus result then either
 * marks the cached user as verified and closes the activity, or shows a failure toast.
 */
package com.cylenex.norlaria.ui.fragment.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.android.verify.logger.Logger;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;
import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.user.UserInfoDetailsBean;
import com.cylenex.norlaria.databinding.FragmentRealnameBinding;
import com.cylenex.norlaria.ui.activity.main.model.RealnameModel;
import com.cylenex.norlaria.ui.activity.user.RealnameActivity;
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class RealNameFragment extends BaseFragment<FragmentRealnameBinding, RealnameModel> {
    private IService mService;

    @Override
    protected void initViewModel() {
        // The model is scoped to the host activity, so this fragment and RealnameActivity work on
        // the same RealnameModel instance.
        mViewModel = ViewModelProviders.of(getActivity()).get(RealnameModel.class);
    }

    @Override
    protected void bindViewModel() {
        mViewModel.setActivity(getActivity());
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setActivity((RealnameActivity) getActivity());
    }

    @Override
    protected void init() {
        // The factory is initialised and mService is built before initObserve registers the
        // certifyId observer, because that observer calls startFaceVerify, which needs mService.
        ServiceFactory.init(requireActivity());
        mService = ServiceFactory.create(requireActivity()).build();
        initEvent();
        initObserve();
    }



    /**
     * 开启人脸认证
     * @param certifyId
     */
    private void startFaceVerify(String certifyId) {
        // The request map holds the certify id from the model plus the fixed biz code "FACE_SDK".
        Map param = new HashMap<>();
        param.put("certifyId",certifyId);
        param.put("bizCode", "FACE_SDK");
        // Only a resultStatus of "9000" leads on to certifyUser. Every other status is only
        // logged, so the user gets no toast on that path.
        mService.startService(param,true,result -> {
            String resultStatus = result.get("resultStatus");
            if("9000".equals(resultStatus)){
                mViewModel.certifyUser();
            }
            Logger.i("认证数据：" + JSON.toJSONString(result));
        });
    }

    private void initObserve() {
        mViewModel.certifyUserStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // A null result and a false result both end in the same failure toast. Only true
                // updates the cache and closes the screen.
                if(isSuccess != null){
                    if(isSuccess){
                        //实名认证成功 更新缓存里面的认证状态
                        UserInfoDetailsBean userInfo = SessionUtil.getUserInfo();
                        userInfo.setVerified(true);
                        Hawk.put("user_info",userInfo);

                        ToastUtil.showMessage("实名认证成功");
                        // The activity is closed only after the cached user has been written back
                        // under "user_info".
                        mDataBinding.getActivity().finshActivity();
                    }else{
                        ToastUtil.showMessage("实名认证失败");
                    }
                }else{
                    ToastUtil.showMessage("实名认证失败");
                }
            }
        });
        mViewModel.certifyId.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String certifyId) {
                // A null certify id means the model got none, so face verification is skipped and
                // a toast is shown instead.
                if(certifyId != null){
                    startFaceVerify(certifyId);
                }else{
                    ToastUtil.showMessage("验证失败");
                }

            }
        });
    }

    private void initEvent() {
        mDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.getActivity().finshActivity();
            }
        });
        mDataBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field text is copied into the model with setValue, which is synchronous on
                // the main thread, so getCertifyId reads the current input.
                mViewModel.realName.setValue(mDataBinding.editName.getText().toString());
                mViewModel.identityCard.setValue(mDataBinding.editCar.getText().toString());
                mViewModel.getCertifyId();
            }
        });
        mDataBinding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers run this same check on both fields, so an edit to either field
                // re-evaluates the button. For example, name "A" with a 17-character ID leaves the
                // button disabled in the pale style, and typing the 18th character enables it in
                // the solid style.
                if (mDataBinding.editName.getText().length() > 0 && mDataBinding.editCar.getText().length() == 18) {
                    mDataBinding.btnOk.setBackgroundResource(R.drawable.shape_color_7459ff_22dp);
                    mDataBinding.btnOk.setTextColor(getResources().getColor(R.color.white));
                    mDataBinding.btnOk.setEnabled(true);
                } else {
                    mDataBinding.btnOk.setBackgroundResource(R.drawable.shape_color_ccc2ff_22dp);
                    mDataBinding.btnOk.setTextColor(getResources().getColor(R.color.color_8cffffff));
                    mDataBinding.btnOk.setEnabled(false);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mDataBinding.editCar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the name watcher, so the button state also follows edits to the ID
                // field.
                if (mDataBinding.editName.getText().length() > 0 && mDataBinding.editCar.getText().length() == 18) {
                    mDataBinding.btnOk.setBackgroundResource(R.drawable.shape_color_7459ff_22dp);
                    mDataBinding.btnOk.setTextColor(getResources().getColor(R.color.white));
                    mDataBinding.btnOk.setEnabled(true);

                } else {
                    mDataBinding.btnOk.setBackgroundResource(R.drawable.shape_color_ccc2ff_22dp);
                    mDataBinding.btnOk.setTextColor(getResources().getColor(R.color.color_8cffffff));
                    mDataBinding.btnOk.setEnabled(false);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_realname;
    }
}
