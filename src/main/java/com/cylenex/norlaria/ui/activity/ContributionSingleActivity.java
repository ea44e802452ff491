/*
 * Shows one contribution full screen by hosting a ContributionViewingFragment.
 * toSingleContribution puts the contribution id into the intent, and init reads it back, builds
 * the fragment's argument bundle and commits the fragment at once into result_view_fragment. Enter
 * and exit animations are both turned off, and the back view only finishes the activity.
 */
package com.cylenex.norlaria.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.databinding.ActivityContributionSignleBinding;
import com.cylenex.norlaria.ui.activity.main.fragment.ContributionViewingFragment;

public class ContributionSingleActivity extends BaseActivity<ActivityContributionSignleBinding, BaseViewModel> {


    /**
     * Read from the "id" extra in init; it is null if the launcher put no id.
     */
    private String id;

    /**
     * 跳转至作品投稿详情
     *
     * @param id 作品id
     */
    public static void toSingleContribution(Context context, String id) {
        Intent intent = new Intent(context, ContributionSingleActivity.class);
        // NEW_TASK lets callers start this screen from a non-activity Context, such as an
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero resources turn off the enter animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so that the exit animation is suppressed as well.
        overridePendingTransition(0, 0);
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contribution_signle;
    }

    @Override
    protected void init() {
        id = getIntent().getStringExtra("id");
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        // Bundle keys are looked up by exact name, so these keys must match the names the fragment
        // reads. A key renamed here alone leaves the fragment with its default value.
        bundle.putInt("param_2", 0);
        bundle.putString("id", id);
        bundle.putBoolean("is_mono", true);
        bundle.putBoolean("param_play_when_ready", true);
        ContributionViewingFragment fragment = new ContributionViewingFragment();
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().replace(R.id.result_view_fragment, fragment);
        fragment.setUserVisibleHint(true);
        // The commit runs at once, so the fragment is attached before init returns. It does not
        // throw if state has already been saved.
        fragmentTransaction.commitNowAllowingStateLoss();
        mDataBinding.viewingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void bindViewModel() {

    }


}
