/*
 * Gives typed access to four views of the fragment_video_show layout: a RecyclerView, a
 * SmartRefreshLayout, a TextView and a FrameLayout. The layout declares no bindable variables. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which returns the
 * subclass bound to that layout.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cylenex.norlaria.R;

public abstract class FragmentVideoShowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final FrameLayout videoPreviewInUserCenter;

  /**
   * The arguments are assigned in declaration order, so a subclass must pass views in the order
   * recycle, refreshLayout, tv, videoPreviewInUserCenter.
   */
  protected FragmentVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycle, SmartRefreshLayout refreshLayout, TextView tv,
      FrameLayout videoPreviewInUserCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
    this.tv = tv;
    this.videoPreviewInUserCenter = videoPreviewInUserCenter;
  }

  @NonNull
  public static FragmentVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view to it.
    return ViewDataBinding.<FragmentVideoShowBinding>inflateInternal(inflater, R.layout.fragment_video_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent produces a detached tree, so layout parameters from a container are not
    // applied.
    return ViewDataBinding.<FragmentVideoShowBinding>inflateInternal(inflater, R.layout.fragment_video_show, null, false, component);
  }

  @NonNull
  public static FragmentVideoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_video_show, otherwise the library will not produce
    // this binding type.
    return (FragmentVideoShowBinding)bind(component, view, R.layout.fragment_video_show);
  }
}
