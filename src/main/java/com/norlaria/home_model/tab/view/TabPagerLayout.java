package com.norlaria.home_model.tab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.norlaria.home_model.tab.adapter.TabFragmentAdapter;
import com.norlaria.home_model.tab.param.FragmentParam;

/**
 * The main tab bar: one equal-width tab per page of the pager's {@link TabFragmentAdapter}; a
 * tap shows that page, and the tab of the shown page is selected.
 */
public class TabPagerLayout extends LinearLayout {
    private TabViewHolder[] viewHolders = new TabViewHolder[0];

    public TabPagerLayout(Context context) {
        this(context, null);
    }

    public TabPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 按ViewPager的页面生成tab，需在adapter.init之后调用
     */
    public void init(ViewPager viewPager) {
        removeAllViews();
        FragmentParam[] params = ((TabFragmentAdapter) viewPager.getAdapter()).getFragmentParams();
        viewHolders = new TabViewHolder[params.length];
        for (int i = 0; i < params.length; i++) {
            final int position = i;
            TabViewHolder holder = params[i].viewHolder;
            viewHolders[i] = holder;
            holder.setTitle(params[i].name);
            holder.itemView.setOnClickListener(v -> viewPager.setCurrentItem(position, false));
            addView(holder.itemView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < viewHolders.length; i++) {
            viewHolders[i].setSelected(i == position);
        }
    }
}
