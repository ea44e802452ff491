/*
 * Name page of profile setup: the user types a name, the layout is bound to the shared
 * MeViewModel, and the OK button submits it with upUserProfile unless the field is empty. When
 * getUserProfile emits, the name is posted again so that pages observing it refresh their
 * greeting, and the pager moves on to the avatar page.
 */
package com.cylenex.norlaria.ui.activity.login;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.databinding.FragmentPerfectNameBinding;
import com.cylenex.norlaria.ui.activity.main.model.MeViewModel;
import com.cylenex.norlaria.util.SpaceFilter;
import com.cylenex.norlaria.util.ToastUtil;

public class PerfectNameFragment extends BaseFragment<FragmentPerfectNameBinding, MeViewModel> {


    public PerfectNameFragment() {
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(getActivity()).get(MeViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setActivity((PerfectInformationActivity) getActivity());
        mViewModel.setActivity(getActivity());
        // Binds the layout to the same ViewModel instance that the other pages share.
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_perfect_name;
    }

    @Override
    protected void init() {
        SpaceFilter.setEditTextInhibitInputSpace(mDataBinding.editName,16);
        initEvent();
        initobserve();
    }

    private void initobserve() {
        mViewModel.getUserProfile.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Posting the current value again notifies every name observer, such as the
                // greetings on the avatar and birthday pages, even though the value hasn't
                // changed.
                mViewModel.name.postValue(mViewModel.name.getValue());
                mDataBinding.getActivity().goToHead();
            }
        });
    }

    private void initEvent() {
        mDataBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is rejected, based on the length of the raw text.
                if (mDataBinding.editName.getText().length() > 0)

                    mViewModel.upUserProfile();
                else
                    ToastUtil.showMessage("请输入您的名称");
            }
        });
    }
}
