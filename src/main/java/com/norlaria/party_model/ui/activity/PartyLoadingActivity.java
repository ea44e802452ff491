/*
 * Shows a shimmering skeleton placeholder over the page and closes itself half a second later.
 * init draws the skeleton on the view that bindingXml inflated, so bindingXml must already have
 * run. It then posts a delayed task to a main-thread handler, and that task hides the skeleton and
 * finishes the activity.
 */
package com.norlaria.party_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.databinding.ActivityPartyLoadingBinding;

/**
 * @Description:当前加载页面
 */
public class PartyLoadingActivity extends BaseActivity {

    ActivityPartyLoadingBinding binding = null;
    private SkeletonScreen skeletonScreen;

    public static void start(Context activity, String ids) {
        Intent intent = new Intent();
        intent.putExtra("id", ids);
        intent.setClass(activity, PartyLoadingActivity.class);
        activity.startActivity(intent);
    }

    public void skeletonScreen() {
        // The returned screen is kept in the field so the delayed task in init can hide it. The
        // shimmer cycle is 1000 ms, twice the 500 ms the page stays open.
        skeletonScreen = Skeleton.bind(binding.lvWhole)
                .load(R.layout.skeleton_party_top_bottom_whole)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
    }

    @Override
    protected void init() {
        skeletonScreen();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                skeletonScreen.hide();
                finish();
            }
        }, 500);
    }

    @Override
    protected View bindingXml() {
        binding = ActivityPartyLoadingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
