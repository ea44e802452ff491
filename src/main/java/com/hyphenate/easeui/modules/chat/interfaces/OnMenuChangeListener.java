package com.hyphenate.easeui.modules.chat.interfaces;

import android.view.MenuItem;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.menu.EasePopupMenuHelper;

/**
 * The long-press menu of a message: before it shows, and the chosen item (true when handled).
 */
public interface OnMenuChangeListener {

    void onPreMenu(EasePopupMenuHelper helper, EMMessage message);

    boolean onMenuItemClick(MenuItem item, EMMessage message);
}
