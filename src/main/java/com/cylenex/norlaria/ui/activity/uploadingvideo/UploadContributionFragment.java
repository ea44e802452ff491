/*
 * Deprecated fragment that binds its layout to the UploadViewModel of its host activity.
 */
package com.cylenex.norlaria.ui.activity.uploadingvideo;

import androidx.lifecycle.ViewModelProvider;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.databinding.FragmentUploadContributionBinding;

@Deprecated
public class UploadContributionFragment extends BaseFragment<FragmentUploadContributionBinding, UploadViewModel> {


    @Override
    protected void initViewModel() {
        // Scoping to the activity gives the same instance UploadActivity creates, so values bound
        // here are shared with the other steps.
        mViewModel = new ViewModelProvider(getActivity()).get(UploadViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setVModel(mViewModel);
    }

    @Override
    protected void init() {
        mDataBinding.submit.setOnClickListener(v -> {
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_upload_contribution;
    }

}
