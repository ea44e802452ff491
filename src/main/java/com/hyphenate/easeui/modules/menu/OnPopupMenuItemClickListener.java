package com.hyphenate.easeui.modules.menu;

import android.view.MenuItem;

/**
 * A long-press menu item was chosen for the row at position; true when handled.
 */
public interface OnPopupMenuItemClickListener {

    boolean onMenuItemClick(MenuItem item, int position);
}
