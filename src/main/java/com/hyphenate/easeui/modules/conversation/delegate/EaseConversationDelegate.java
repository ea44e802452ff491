package com.hyphenate.easeui.modules.conversation.delegate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMConversation;

/**
 * Rows of the main conversation list. The multi-select mode (check boxes, select all, clear all)
 * is one state for all its rows, held here.
 */
public class EaseConversationDelegate extends EaseBaseConversationDelegate {

    private static boolean defSelect;
    private static boolean selectAll;
    private static boolean revokeSelectAll;
    private static RecyclerView.Adapter<?> selectAdapter;

    /** Shows the check boxes. */
    public static void setDefSelect(boolean select) {
        defSelect = select;
    }

    /** Ticks every row on its next drawing. */
    public static void setSelectAll(boolean select) {
        selectAll = select;
    }

    /** Clears every row on its next drawing. */
    public static void setRevokeSelectAll(boolean revoke) {
        revokeSelectAll = revoke;
    }

    /** The list whose rows the multi-select mode counts. */
    public static void adapter(RecyclerView.Adapter<?> adapter) {
        selectAdapter = adapter;
    }

    @Override
    protected boolean isDefSelect() {
        return defSelect;
    }

    @Override
    protected boolean isSelectAll() {
        return selectAll;
    }

    @Override
    protected boolean isRevokeSelectAll() {
        return revokeSelectAll;
    }

    @Override
    protected RecyclerView.Adapter<?> getSelectAdapter() {
        return selectAdapter;
    }

    @Override
    protected void onBindRow(ViewHolder holder, EMConversation conversation) {
        holder.btAgree.setVisibility(View.GONE);
    }
}
