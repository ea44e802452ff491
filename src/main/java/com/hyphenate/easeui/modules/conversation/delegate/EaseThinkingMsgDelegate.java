/*
 * Draws the rows of the thinking list, with the shared row drawing coming from the base delegate.
 * The multi-select state and the agree listener are static fields, so every instance reads the
 * same values. The layout creates a new delegate whenever it switches lists, and this state is not
 * lost when it does. The agree button shows on every row and passes that row's conversation to the
 * listener.
 */
package com.hyphenate.easeui.modules.conversation.delegate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.interfaces.onAgreeClickListener;

/**
 * Rows of the "thinking it over" list: conversations the user set aside, each with an agree
 * button that goes to the listener. Its multi-select mode is its own, held here.
 */
public class EaseThinkingMsgDelegate extends EaseBaseConversationDelegate {

    private static boolean defSelect;
    private static boolean selectAll;
    private static boolean revokeSelectAll;
    private static RecyclerView.Adapter<?> selectAdapter;
    /**
     * Read when the button is tapped, so a listener set after the rows are drawn is still used.
     */
    private static onAgreeClickListener mListener;

    /**
     * Every instance reads this value, and rows change only when they are bound again, so a
     * refresh is needed to show it.
     */
    public static void setDefSelect(boolean select) {
        defSelect = select;
    }

    public static void setSelectAll(boolean select) {
        selectAll = select;
    }

    public static void setRevokeSelectAll(boolean revoke) {
        revokeSelectAll = revoke;
    }

    public static void adapter(RecyclerView.Adapter<?> adapter) {
        selectAdapter = adapter;
    }

    public static void setmListener(onAgreeClickListener listener) {
        mListener = listener;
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
        // Set on each bind, so every row shows the button.
        holder.btAgree.setVisibility(View.VISIBLE);
        // The conversation is the one captured when the row was bound.
        holder.btAgree.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(conversation);
            }
        });
    }
}
