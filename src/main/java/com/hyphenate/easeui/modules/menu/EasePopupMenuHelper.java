package com.hyphenate.easeui.modules.menu;

import android.content.Context;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/**
 * The long-press menu of a list row: items are added by id and title, shown or hidden, then the
 * menu is shown at the row.
 */
public class EasePopupMenuHelper {

    private final Context context;
    private final Menu items;
    private PopupMenu.OnMenuItemClickListener itemClickListener;

    public EasePopupMenuHelper(Context context) {
        this.context = context;
        // a detached menu holds the items until the popup is built
        this.items = new PopupMenu(context, new View(context)).getMenu();
    }

    public void addItemMenu(int groupId, int itemId, int order, String title) {
        if (items.findItem(itemId) == null) {
            items.add(groupId, itemId, order, title);
        }
    }

    public void findItemVisible(int itemId, boolean visible) {
        MenuItem item = items.findItem(itemId);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    public void setOnPopupMenuItemClickListener(PopupMenu.OnMenuItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void show(View anchor) {
        PopupMenu popupMenu = new PopupMenu(context, anchor, Gravity.CENTER);
        Menu menu = popupMenu.getMenu();
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.getItem(i);
            if (item.isVisible()) {
                menu.add(item.getGroupId(), item.getItemId(), item.getOrder(), item.getTitle());
            }
        }
        popupMenu.setOnMenuItemClickListener(itemClickListener);
        popupMenu.show();
    }
}
