/*
 * Declares one callback taking the clicked view and its item position.
 */
package com.cylenex.norlaria.base;

import android.view.View;

/**
 * 列表点击事件
 */
public interface RecycleItemClickListener {
    void onItemClick(View view, int position);
}
