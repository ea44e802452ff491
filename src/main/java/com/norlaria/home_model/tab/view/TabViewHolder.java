package com.norlaria.home_model.tab.view;

import android.view.View;

/**
 * One tab of the main tab bar: its view, its name and its selected look.
 */
public abstract class TabViewHolder {
    public final View itemView;

    protected TabViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void setTitle(String title);

    /** Selecting the item view selects its children too, so selectors in the layout follow it. */
    public void setSelected(boolean selected) {
        itemView.setSelected(selected);
    }
}
