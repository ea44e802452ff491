/*
 * Abstract binding for the fragment_collection_theme layout, exposing its refresh layout and its
 * recycler view as final fields. The static inflate methods create the views and a binding from
 * the layout, and the bind methods attach a binding to a view that is already inflated. The forms
 * without a component argument call the deprecated forms with DataBindingUtil's default component.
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

/**
 * The layout defines no bindable variables, so this type only exposes views.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentCollectionThemeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvColletion;

  /**
   * The concrete subclass passes in views found by id, along with the count of fields it observes.
   */
  protected FragmentCollectionThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvColletion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvColletion = rvColletion;
  }

  @NonNull
  public static FragmentCollectionThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default binding component.
    return FragmentCollectionThemeBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and returns the binding registered for its
    // layout id.
    return ViewDataBinding.<FragmentCollectionThemeBinding>inflateInternal(inflater, R.layout.fragment_collection_theme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with no parent.
    return FragmentCollectionThemeBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is attached nowhere, and the caller
    // must add it.
    return ViewDataBinding.<FragmentCollectionThemeBinding>inflateInternal(inflater, R.layout.fragment_collection_theme, null, false, component);
  }

  public static FragmentCollectionThemeBinding bind(@NonNull View view) {
    return FragmentCollectionThemeBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id on a view that is already inflated, then casts it to
    // this type.
    return (FragmentCollectionThemeBinding)bind(component, view, R.layout.fragment_collection_theme);
  }
}
