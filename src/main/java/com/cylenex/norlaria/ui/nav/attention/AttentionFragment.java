/*
 * Shows a page titled either as the follow list or the fans list, chosen by an int argument under
 * "param_1" that defaults to follow. The base class calls the view model, binding and init hooks,
 * and init reads the type before it sets the title. The refresh and list setup methods have empty
 * bodies, so only the title depends on the type. finish leaves the page through the navigation
 * back stack.
 */
package com.cylenex.norlaria.ui.nav.attention;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.databinding.FragmentAttentionBinding;

public class AttentionFragment extends BaseFragment<FragmentAttentionBinding, AttentionViewModel> {

    /**
     * 关注
     */
    public static final int FRAGMENT_TYPE_OF_FOLLOW = 1;

    /**
     * 粉丝
     */
    public static final int FRAGMENT_TYPE_OF_FANS = 2;

    /**
     * 页面传过来的类型
     */
    public int type;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(AttentionViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setFragment(this);
    }

    @Override
    protected void init() {
        // With no arguments bundle the page falls back to the follow type, as it does when the key
        // is absent.
        if (getArguments() == null) {
            type = FRAGMENT_TYPE_OF_FOLLOW;
        } else {
            type = getArguments().getInt("param_1", FRAGMENT_TYPE_OF_FOLLOW);
        }

        initRefreshLayout();
        initRecyclerView();

        // A type other than 1 or 2 leaves the title text as the layout defines it.
        if (type == FRAGMENT_TYPE_OF_FOLLOW) {
            mDataBinding.tvTitle.setText("我的关注");
        } else if (type == FRAGMENT_TYPE_OF_FANS) {
            mDataBinding.tvTitle.setText("我的粉丝");
        }
    }


    private void initRecyclerView() {

    }

    private void initRefreshLayout() {

    }

    public void finish() {
        // The nav controller is looked up from this fragment's view, so this needs the view to
        // exist and to sit inside a navigation host.
        Navigation.findNavController(getView()).popBackStack();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_attention;
    }
}
