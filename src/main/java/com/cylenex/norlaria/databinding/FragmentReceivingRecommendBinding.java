/*
 * Binds the fragment_receiving_recommend layout to typed fields for its RecyclerView and
 * SmartRefreshLayout and declares no bindable variables. Every static inflate and bind overload
 * resolves to that layout through ViewDataBinding, and the short forms supply DataBindingUtil's
 * default component. The views arrive through the protected constructor and are kept as final
 * fields.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cylenex.norlaria.R;

public abstract class FragmentReceivingRecommendBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRecommend;
    @NonNull
    public final SmartRefreshLayout searchResultRefreshLayout;

    /**
     * A subclass passes in the views it located in the inflated tree; with no variables, no other
     * state is held at this level.
     */
    protected FragmentReceivingRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvRecommend, SmartRefreshLayout searchResultRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRecommend = rvRecommend;
        this.searchResultRefreshLayout = searchResultRefreshLayout;
    }

    @NonNull
    public static FragmentReceivingRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies the
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReceivingRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReceivingRecommendBinding>inflateInternal(inflater, R.layout.fragment_receiving_recommend, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReceivingRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReceivingRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReceivingRecommendBinding>inflateInternal(inflater, R.layout.fragment_receiving_recommend, null, false, component);
    }
    @NonNull
    public static FragmentReceivingRecommendBinding bind(@NonNull View view) {
        // Wraps an already inflated fragment_receiving_recommend view and casts the binding found
        // for it to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReceivingRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReceivingRecommendBinding)bind(component, view, R.layout.fragment_receiving_recommend);
    }
}
