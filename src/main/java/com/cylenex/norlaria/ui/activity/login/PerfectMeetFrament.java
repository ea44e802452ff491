/*
 * Final profile-setup page: the user picks where to meet, the choice is submitted through the
 * shared MeViewModel, and the activity closes on success. The flow is a chain of LiveData.
 * information() drives informationStatus, and a true value requests the user's details. The
 * getUserinfo result is then cached in Hawk under user_info, the saved login data is marked as no
 * longer requiring a profile, and the activity finishes.
 */
package com.cylenex.norlaria.ui.activity.login;

import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.UserTokenBean;
import com.cylenex.norlaria.bean.user.UserInfoDetailsBean;
import com.cylenex.norlaria.databinding.FragmentPerfectMeetBinding;
import com.cylenex.norlaria.ui.activity.main.model.MeViewModel;
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.util.ToastUtil;

public class PerfectMeetFrament extends BaseFragment<FragmentPerfectMeetBinding, MeViewModel> {
    public PerfectMeetFrament() {
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(getActivity()).get(MeViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setActivity((PerfectInformationActivity) getActivity());
        mViewModel.setActivity(getActivity());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_perfect_meet;
    }

    @Override
    protected void init() {
        setisBaseBg(true);
        initEvent();
        initObserve();
    }

    private void initObserve() {
        mViewModel.informationStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false status leaves the user on this page, and only true goes on to fetch the
                // details.
                if (aBoolean) {
                    // 获取个人信息
                    mViewModel.getUserInfo(SessionUtil.getUserId());
                }
            }
        });
        mViewModel.getUserinfo.observe(this, new Observer<UserInfoDetailsBean>() {
            @Override
            public void onChanged(UserInfoDetailsBean userInfoDetailsBean) {
                Hawk.put("user_info", userInfoDetailsBean);
                // 完善信息成功后更新登录数据并关闭页面
                UserTokenBean bean = SessionUtil.getUserTokenBean();
                // The stored login_data is rewritten with requireProfile set to false before the
                // activity finishes.
                bean.setRequireProfile(false);
                Hawk.put("login_data", bean);
                mDataBinding.getActivity().finish();
            }
        });
    }

    private void initEvent() {
        mDataBinding.rgSchool.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            int radioButtonId = group.getCheckedRadioButtonId();
            if (radioButtonId == R.id.rb_my) {
                // Stored as a string code, "0" for rb_my and "1" for rb_other. The OK button only
                // submits once this is non-null.
                mViewModel.perfectMeetingPlace.postValue("0");

            } else if (radioButtonId == R.id.rb_other) {
                mViewModel.perfectMeetingPlace.postValue("1");
            }
        });
        mDataBinding.btnOk.setOnClickListener(view -> {
            if (mViewModel.perfectMeetingPlace.getValue()==null){
                ToastUtil.showMessage("您还未选择在哪见面");
                return;
            }
            mViewModel.information();
        });
    }
}
