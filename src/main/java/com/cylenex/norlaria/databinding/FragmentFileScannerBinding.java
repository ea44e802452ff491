/*
 * Declares the typed handle for the file scanner layout: a RecyclerView and a SmartRefreshLayout
 * exposed as final fields. Static helpers either inflate R.layout.fragment_file_scanner or bind a
 * view that is already inflated. Each non-deprecated overload passes the library's default
 * component to a deprecated counterpart, which does the work.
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

public abstract class FragmentFileScannerBinding extends ViewDataBinding {
  public final @NonNull RecyclerView fileScannerRecycleView;

  public final @NonNull SmartRefreshLayout fileScannerRefreshLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass needs.
   */
  protected FragmentFileScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fileScannerRecycleView, SmartRefreshLayout fileScannerRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileScannerRecycleView = fileScannerRecycleView;
    this.fileScannerRefreshLayout = fileScannerRefreshLayout;
  }

  @NonNull
  public static FragmentFileScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the usual LayoutInflater rule: when true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileScannerBinding>inflateInternal(inflater, R.layout.fragment_file_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentFileScannerBinding>inflateInternal(inflater, R.layout.fragment_file_scanner, null, false, component);
  }

  public static FragmentFileScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_file_scanner.
    return (FragmentFileScannerBinding)bind(component, view, R.layout.fragment_file_scanner);
  }
}
