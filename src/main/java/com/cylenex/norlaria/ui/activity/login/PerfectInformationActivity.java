/*
 * Hosts the profile-setup flow as six pages in a ViewPager: introduction, name, avatar, gender,
 * birthday and meeting place. Each page fragment calls back into the goTo methods, which jump to
 * fixed page indices, and all pages share this activity's MeViewModel. Transition animations are
 * turned off on open and on finish, and Back sends the task to the background instead of closing
 * the flow.
 */
package com.cylenex.norlaria.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.databinding.ActivityPerfecInformationBinding;
import com.cylenex.norlaria.ui.activity.main.model.MeViewModel;
import com.cylenex.norlaria.ui.adapter.FmPagerAdapter;
import com.cylenex.norlaria.util.EventUtil;

import java.util.ArrayList;
import java.util.List;

public class PerfectInformationActivity extends BaseActivity<ActivityPerfecInformationBinding, MeViewModel> {
    /**
     * The order here fixes the indices used by goToName (1) through goToMeet (5), so reordering
     * the list requires changing those methods as well.
     */
    List<Fragment> fragments = new ArrayList<>();

    public static void toPerfectinActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, PerfectInformationActivity.class));
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(MeViewModel.class);
    }

    @Override
    protected void bindViewModel() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_perfec_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing zero for both resources turns off the enter animation, and finish does the same
        // for the exit.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void init() {
        fragments.add(new IntroduceFragment());
        fragments.add(new PerfectNameFragment());
        fragments.add(new PerfectHeadSculptureFragment());
        fragments.add(new PerfectSexFragment());
        fragments.add(new PerfectBrithDayFragment());
        fragments.add(new PerfectMeetFrament());
        FmPagerAdapter adapter=new FmPagerAdapter(getSupportFragmentManager(),fragments);
        mDataBinding.viewPager.setAdapter(adapter);
        mDataBinding.viewPager.setDisableTouch(false);
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    public void goToName(){
        mDataBinding.viewPager.setCurrentItem(1);
    }

    public void goToHead(){
        mDataBinding.viewPager.setCurrentItem(2);
    }

    public void goToSex(){
        mDataBinding.viewPager.setCurrentItem(3);
    }

    public void goToBrithday(){
        mDataBinding.viewPager.setCurrentItem(4);
    }

    public void goToMeet(){
        mDataBinding.viewPager.setCurrentItem(5);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back moves the whole task to the background and returns true, so Back never finishes
            // this activity. Other keys get the default handling.
            moveTaskToBack(true);
        } else
            return super.onKeyDown(keyCode, event);
        return true;
    }

    @Override
    protected void onDestroy() {
        EventUtil.unregister(this);
        super.onDestroy();
    }
}
