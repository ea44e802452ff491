/*
 * Binds the web-view screen layout: a nested header binding, a participation container, an agree
 * text and a WebView under a LinearLayout root. inflate creates the layout and gives its root to
 * bind. bind looks up the four children in order and either returns the binding or throws an
 * exception naming the first id it did not find.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.databinding.ItemBaseHeadTwoBinding;
import com.norlaria.mine_model.R;

public final class ActivityMineActivityWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding rather than a raw view, so the header's own children are reached
     * through ItemBaseHeadTwoBinding.
     */
    @NonNull
    public final ItemBaseHeadTwoBinding Head;

    @NonNull
    public final LinearLayout lvParticipation;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final WebView webView;

    private ActivityMineActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ItemBaseHeadTwoBinding Head,
            @NonNull LinearLayout lvParticipation, @NonNull TextView tvAgree, @NonNull WebView webView) {
        this.rootView = rootView;
        this.Head = Head;
        this.lvParticipation = lvParticipation;
        this.tvAgree = tvAgree;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the caller places getRoot() itself.
     */
    @NonNull
    public static ActivityMineActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. When attachToParent is true, the
     * root is added with addView and parent must be non-null.
     */
    @NonNull
    public static ActivityMineActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mine_activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order Head, lvParticipation, tvAgree, webView. If tvAgree and webView are
     * both missing, only tvAgree is reported.
     */
    @NonNull
    public static ActivityMineActivityWebviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.Head;
            View Head = ViewBindings.findChildViewById(rootView, id);
            if (Head == null) {
                break missingId;
            }
            // The header is wrapped right after it is found, so any exception from
            // ItemBaseHeadTwoBinding.bind propagates before the remaining ids are checked.
            ItemBaseHeadTwoBinding binding_Head = ItemBaseHeadTwoBinding.bind(Head);

            id = R.id.lvParticipation;
            LinearLayout lvParticipation = ViewBindings.findChildViewById(rootView, id);
            if (lvParticipation == null) {
                break missingId;
            }

            id = R.id.tvAgree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException after all
            // the lookups have passed.
            return new ActivityMineActivityWebviewBinding((LinearLayout) rootView, binding_Head, lvParticipation,
                    tvAgree, webView);
        }
        // id names the lookup that failed, turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
