/*
 * Hosts the party search screen, switching one container between a search-history fragment and a
 * search-results fragment. bindingXml inflates the layout, and init then gets the support fragment
 * manager and shows the history view. setTabSelection builds one transaction that hides every
 * fragment created so far. It then creates and adds the requested fragment into the rvSearch
 * container only on first use, and shows it. Both fragments therefore stay attached and keep their
 * state while the user switches between them.
 */
package com.norlaria.party_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.databinding.FragmentPartySearchBinding;
import com.norlaria.party_model.ui.fragment.PartyContentSearchFragment;
import com.norlaria.party_model.ui.fragment.PartySearchRecordFragment;

public class PartySearchActivity extends BaseActivity {


    private FragmentPartySearchBinding binding = null;
    /**
     * Set in initData; setTabSelection and hideFragment dereference it, so neither may run before
     * init.
     */
    private FragmentManager fm;
    /**
     * Created on demand by setTabSelection; a null value means the fragment was never added, which
     * is why hideFragment checks for null.
     */
    private PartySearchRecordFragment recordFragment; //搜索记录
    private PartyContentSearchFragment searchFragment; //搜索内容

    public static void start(Context activity) {
        Intent intent = new Intent();
        intent.setClass(activity, PartySearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
    }

    @Override
    protected View bindingXml() {
        binding = FragmentPartySearchBinding .inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public void initData() {
        //获取fragment控制器
        fm = getSupportFragmentManager();
        // Index 0 shows the record fragment, which takes no keyword, so null is passed.
        setTabSelection(0, null);

    }

    /**
     * 更改tab切换
     * 0 record
     * 1 search
     */
    public void setTabSelection(int index,String keyword) {
        //开启一个fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        //先隐藏所有的fragment
        hideFragment(transaction);

        // Only 0 and 1 do anything; any other index leaves the transaction uncommitted, so the
        // hides added above are not applied either.
        switch (index) {
            case 0:
                //搜索记录
                if (recordFragment == null) {
                    recordFragment = new PartySearchRecordFragment(this);
                    transaction.add(R.id.rvSearch, recordFragment);
                }
                // commitAllowingStateLoss lets the switch go through even after the activity state
                // is saved, at the cost that the change may not survive a restore.
                transaction.show(recordFragment).commitAllowingStateLoss();
                break;
            case 1:
                //搜索内容
                if (searchFragment == null) {
                    // The keyword reaches the fragment only here, when it is created; later calls
                    // with index 1 reuse the existing instance and do not hand it the new keyword.
                    searchFragment = new PartyContentSearchFragment(this,keyword);
                    transaction.add(R.id.rvSearch, searchFragment);
                }
                transaction.show(searchFragment).commitAllowingStateLoss();
                break;

            default:
                break;

        }
    }

    /**
     * 隐藏fragment
     * 
     * @param transaction
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (recordFragment != null) {
            transaction.hide(recordFragment);
        }
        if(searchFragment != null){
            transaction.hide(searchFragment);
        }
    }

}
