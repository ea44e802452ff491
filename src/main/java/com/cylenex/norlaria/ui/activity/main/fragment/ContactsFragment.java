/*
 * Shows a contacts list and a conversation list as two pages of a ViewPager linked to a TabLayout,
 * opening on the conversation page.
 */
package com.cylenex.norlaria.ui.activity.main.fragment;

import androidx.fragment.app.Fragment;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.databinding.FragmentContactsBinding;
import com.cylenex.norlaria.ui.adapter.FmPagerAdapter;
import com.cylenex.norlaria.ui.fragment.chat.ContactsListFragment;
import com.cylenex.norlaria.ui.fragment.chat.ConversationListFragment;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends BaseFragment<FragmentContactsBinding, BaseViewModel> {
    private FmPagerAdapter searchFragmentAdapter;

    @Override
    protected void initViewModel() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_contacts;
    }

    /**
     * setupWithViewPager rebuilds the tabs from the adapter's page titles, so the fragments and
     * titles lists must stay in the same order. An offscreen limit of 2 keeps both pages alive,
     * and setCurrentItem(1) selects the conversation list.
     */
    @Override
    protected void init() {
        setisBaseBg(true);
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments_search = new ArrayList<>();
        mDataBinding.contactsTab.addTab(mDataBinding.contactsTab.newTab().setText("通讯录"));
        titles.add("通讯录");
        fragments_search.add(new ContactsListFragment());
        mDataBinding.contactsTab.addTab(mDataBinding.contactsTab.newTab().setText("消息"));
        titles.add("消息");
        fragments_search.add(new ConversationListFragment());

        searchFragmentAdapter = new FmPagerAdapter(getChildFragmentManager(), fragments_search, titles);
        mDataBinding.pageViewer.setOffscreenPageLimit(2);
        mDataBinding.pageViewer.setAdapter(searchFragmentAdapter);
        mDataBinding.contactsTab.setupWithViewPager(mDataBinding.pageViewer);

        mDataBinding.pageViewer.setCurrentItem(1);
    }




    @Override
    protected void bindViewModel() {

    }
}
