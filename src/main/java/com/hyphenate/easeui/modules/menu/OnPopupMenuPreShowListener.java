package com.hyphenate.easeui.modules.menu;

/**
 * Called before the long-press menu of a row shows, so its items can be changed.
 */
public interface OnPopupMenuPreShowListener {

    void onMenuPreShow(EasePopupMenuHelper menuHelper, int position);
}
