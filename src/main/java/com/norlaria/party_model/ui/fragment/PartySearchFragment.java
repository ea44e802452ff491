/*
 * Swaps two child fragments, a record view and a content-search view, inside the single container
 * R.id.rvSearch. Each child is created on first use and kept afterwards; every switch hides both
 * and then shows the requested one, within one transaction.
 */
package com.norlaria.party_model.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.databinding.FragmentPartySearchBinding;

public class PartySearchFragment extends BaseFragment {
    private FragmentPartySearchBinding binding = null;
    private FragmentManager fm;
    private PartySearchRecordFragment recordFragment;
    private PartyContentSearchFragment searchFragment;

    @Override
    protected void init() {
        initData();
    }

    public void initData() {
        fm = getChildFragmentManager();
        setTabSelection(0, null);
    }

    /**
     * Only index 0 or 1 commits anything. Any other value builds the hide steps but never commits
     * them, so the screen stays as it is.
     */
    public void setTabSelection(int index, String searchContent) {
        FragmentTransaction transaction = fm.beginTransaction();
        //隐藏之前选中的Fragment
        hideFragment(transaction);

        switch (index) {
            case 0:
                if (recordFragment == null) {
                    recordFragment = new PartySearchRecordFragment(getActivity());
                    transaction.add(R.id.rvSearch, recordFragment);
                }

                // commitAllowingStateLoss lets the switch proceed even after the host's state has
                // been saved, and that switch may be lost if the state is restored.
                transaction.show(recordFragment).commitAllowingStateLoss();

                break;
            case 1:
                if (searchFragment == null) {
                    // searchContent reaches the search fragment only when that fragment is first
                    // created. Later calls with index 1 just show the existing instance and ignore
                    // the new text.
                    searchFragment = new PartyContentSearchFragment(getActivity(), searchContent);
                    transaction.add(R.id.rvSearch, searchFragment);
                }

                transaction.show(searchFragment).commitAllowingStateLoss();
                break;
        }
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (recordFragment != null) {
            transaction.hide(recordFragment);
        }

        if (searchFragment != null) {
            transaction.hide(searchFragment);
        }
    }

    @Override
    protected View getContentResourseId() {
        binding = FragmentPartySearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
