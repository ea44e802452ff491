package com.hyphenate.easeui.interfaces;

import android.view.View;

/**
 * Tap on a row of a list.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
