/*
 * Shows an introduction step inside PerfectInformationActivity. Its next button picks the
 * following step from the login type stored in Hawk and the session's user info.
 */
package com.cylenex.norlaria.ui.activity.login;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.user.UserInfoDetailsBean;
import com.cylenex.norlaria.databinding.FragmentIntroduceBinding;
import com.cylenex.norlaria.ui.activity.main.model.MeViewModel;
import com.cylenex.norlaria.util.SessionUtil;

public class IntroduceFragment extends BaseFragment<FragmentIntroduceBinding, MeViewModel> {


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_introduce;
    }

    @Override
    protected void initViewModel() {
        // The view model is scoped to the host activity rather than to this fragment.
        mViewModel = ViewModelProviders.of(getActivity()).get(MeViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        // The cast requires the host to be a PerfectInformationActivity, since the next button
        // navigates through it.
        mDataBinding.setActivity((PerfectInformationActivity) getActivity());
    }

    @Override
    protected void init() {
        setisBaseBg(true);
        mDataBinding.btnNextNorlaria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoDetailsBean userInto = SessionUtil.getUserInfo();
                // Type 0 goes to the name step when the user has no avatar and to the sex step
                // otherwise. Type 1 always goes to the sex step, and any other stored value leaves
                // the tap without effect.
                int loginType = Hawk.get("login_type");
                if (loginType == 0) {
                    if (userInto.getAvatar() == null) {
                        mDataBinding.getActivity().goToName();
                    } else {
                        mDataBinding.getActivity().goToSex();
                    }
                } else if (loginType == 1) {
                    mDataBinding.getActivity().goToSex();
                }
            }
        });
    }
}
