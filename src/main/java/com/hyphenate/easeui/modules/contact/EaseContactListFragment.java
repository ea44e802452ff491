/*
 * Base contacts tab, meant to be subclassed: it inflates the layout, wires the refresh, tap and
 * long-press listeners, and leaves every handler empty for overrides. onViewCreated calls
 * initView, initListener and initData in that order, and that order matters: initListener uses the
 * views initView finds. A long press first reports onItemMoreClick, then builds and shows a new
 * popup menu that subclasses fill and handle by position.
 */
package com.hyphenate.easeui.modules.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.modules.menu.EasePopupMenuHelper;
import com.hyphenate.easeui.modules.menu.OnPopupMenuItemClickListener;
import com.hyphenate.easeui.modules.menu.OnPopupMenuPreShowListener;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;

/**
 * The contacts tab: the contact list, which a pull reloads; a tap on a user goes to
 * onItemClick, a long press to onItemMoreClick and the user's menu.
 */
public class EaseContactListFragment extends EaseBaseFragment implements OnItemClickListener,
        OnPopupMenuItemClickListener, OnPopupMenuPreShowListener, SwipeRefreshLayout.OnRefreshListener {

    protected EaseContactLayout contactLayout;
    protected SwipeRefreshLayout srlRefresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_contact_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initListener();
        initData();
    }

    public void initView(Bundle savedInstanceState) {
        srlRefresh = findViewById(R.id.srl_refresh);
        contactLayout = findViewById(R.id.contact_layout);
    }

    public void initListener() {
        // Needs initView to have run first; both views are null before it.
        srlRefresh.setOnRefreshListener(this);
        contactLayout.getContactList().setOnItemClickListener(this);
        contactLayout.getContactList().setOnItemLongClickListener((view, position) -> {
            onItemMoreClick(view, position);
            // Built anew on each long press, so menu items from one user's menu never carry over
            // to the next.
            EasePopupMenuHelper helper = new EasePopupMenuHelper(requireContext());
            onMenuPreShow(helper, position);
            // The pressed position is captured here, so the item click is reported for the row
            // that was long-pressed.
            helper.setOnPopupMenuItemClickListener(item -> onMenuItemClick(item, position));
            helper.show(view);
        });
    }

    public void initData() {
    }

    @Override
    public void onRefresh() {
        // The base version reloads nothing; it only stops the spinner so a pull never leaves it
        // running.
        srlRefresh.setRefreshing(false);
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    /** A long press on a user. */
    public void onItemMoreClick(View view, int position) {
    }

    @Override
    public void onMenuPreShow(EasePopupMenuHelper menuHelper, int position) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item, int position) {
        // False means the item was not handled here.
        return false;
    }
}
