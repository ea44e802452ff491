/*
 * Shows an area fragment and an address search fragment in a ViewPager, inside a window made
 * transparent and stretched to full screen. The pager consumes every touch, so the user cannot
 * swipe between the two pages; a page change can only be made from code. Tapping the return view
 * or the head view closes the screen.
 */
package com.norlaria.party_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.norlaria.party_model.base.BaseTwoActivity;
import com.norlaria.party_model.base.ViewAdapter;
import com.norlaria.party_model.databinding.ActivityPartyAreaBinding;
import com.norlaria.party_model.ui.fragment.PartyAddressSearchFragment;
import com.norlaria.party_model.ui.fragment.PartyAreaFragment;

import java.util.ArrayList;
import java.util.List;

public class PartyAreaActivity extends BaseTwoActivity {
    private ActivityPartyAreaBinding binding = null;
    private List<Fragment> fragments;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PartyAreaActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // The listeners and pages are set up first. The window is then given a transparent
        // background and a full-screen size, so any area outside the layout's own content shows
        // through.
        initView();
        initData();
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void initData() {
        fragments = new ArrayList<>();
        fragments.add(new PartyAreaFragment());
        fragments.add(new PartyAddressSearchFragment());
        // Passing null titles gives the adapter no page titles. There is no tab strip here to show
        // them.
        binding.vpArea.setAdapter(new ViewAdapter(getSupportFragmentManager(), fragments, null));
    }

    public void initView() {
        binding.vpArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the pager, so it never gets drag events
                // and cannot be swiped.
                return true;
            }
        });
        binding.rvReturn.setOnClickListener(view -> finish());
        // The head view also closes the screen, the same as the return view.
        binding.tvHead.setOnClickListener(view -> finish());

    }

    @Override
    protected View bindingXml() {
        binding = ActivityPartyAreaBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
