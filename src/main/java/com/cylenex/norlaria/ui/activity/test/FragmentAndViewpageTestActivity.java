package com.cylenex.norlaria.ui.activity.test;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.cylenex.norlaria.R;

/**
 * Only sets the layout; the pager fields are never assigned here.
 */
public class FragmentAndViewpageTestActivity extends FragmentActivity {
    protected ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int size;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_and_viewpage_test);
    }


}
