/*
 * Second step of a profile-completion flow: the user taps one of two buttons, the matching sex
 * label is posted to a MeViewModel shared with the host activity, and the host is told to move to
 * its birthday step. The name shown comes from the shared view model's name LiveData, or from the
 * cached user info when the fragment starts. init registers the observer, then the click
 * listeners, then reads the initial data. The fragment assumes its activity is a
 * PerfectInformationActivity and casts it without checking.
 */
package com.cylenex.norlaria.ui.activity.login;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.user.UserInfoDetailsBean;
import com.cylenex.norlaria.databinding.FragmentPerfectSexBinding;
import com.cylenex.norlaria.ui.activity.main.model.MeViewModel;

public class PerfectSexFragment extends BaseFragment<FragmentPerfectSexBinding, MeViewModel>{


    @Override
    protected void initViewModel() {
        // The provider is scoped to the activity, not the fragment, so name and sex live as long
        // as the activity and can be shared with anything using the same activity's provider.
        mViewModel = ViewModelProviders.of(getActivity()).get(MeViewModel.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_perfect_sex;
    }

    @Override
    protected void bindViewModel() {
        // The binding keeps the host so the click handlers can reach goToBrithday through
        // mDataBinding.getActivity().
        mDataBinding.setActivity((PerfectInformationActivity)getActivity());
        mViewModel.setActivity(getActivity());
    }

    @Override
    protected void init() {
        setisBaseBg(true);
        initObserve();
        initEvent();
        initData();
    }

    private void initData() {
        UserInfoDetailsBean userInfoDetailsBean = (UserInfoDetailsBean) Hawk.get("user_info");
        Integer login_type = (Integer) Hawk.get("login_type");
        // The name is prefilled only when login type 1 is stored and user info is cached;
        // otherwise the text waits for the name observer.
        if (login_type == 1 && userInfoDetailsBean!=null){
            mDataBinding.tvName.setText(userInfoDetailsBean.getUserName());
        }
    }

    private void initObserve() {
        mViewModel.name.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mDataBinding.tvName.setText(mViewModel.name.getValue());
            }
        });

    }

    private void initEvent(){
        mDataBinding.btnMan.setOnClickListener(view -> {
            // postValue applies the value later on the main thread, so sex may still hold its old
            // value while goToBrithday runs.
            mViewModel.sex.postValue("男");
            mDataBinding.getActivity().goToBrithday();
        });
        mDataBinding.btnGirl.setOnClickListener(view -> {
            mViewModel.sex.postValue("女");
            mDataBinding.getActivity().goToBrithday();
        });
    }
}
