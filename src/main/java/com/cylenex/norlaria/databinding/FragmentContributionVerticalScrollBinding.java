/*
 * Exposes the two identified views of the fragment_contribution_vertical_scroll layout, a back
 * ImageView and a VerticalScrollViewPaper. It supplies static factories that inflate that layout
 * or bind to a view already inflated from it. The plain overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * ViewDataBinding. The runtime then constructs the concrete subclass, which locates both views and
 * stores them through the protected constructor.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.view.VerticalScrollViewPaper;

/**
 * Abstract; the root view has no field here, so callers reach it through getRoot().
 */
public abstract class FragmentContributionVerticalScrollBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final VerticalScrollViewPaper vp;

  /**
   * Both views are stored as given; the subclass must pass back first and vp second.
   */
  protected FragmentContributionVerticalScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, VerticalScrollViewPaper vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.vp = vp;
  }

  @NonNull
  public static FragmentContributionVerticalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contribution_vertical_scroll, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContributionVerticalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // view.
    return ViewDataBinding.<FragmentContributionVerticalScrollBinding>inflateInternal(inflater, R.layout.fragment_contribution_vertical_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContributionVerticalScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contribution_vertical_scroll, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContributionVerticalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentContributionVerticalScrollBinding>inflateInternal(inflater, R.layout.fragment_contribution_vertical_scroll, null, false, component);
  }

  public static FragmentContributionVerticalScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentContributionVerticalScrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fragment_contribution_vertical_scroll.
    return (FragmentContributionVerticalScrollBinding)bind(component, view, R.layout.fragment_contribution_vertical_scroll);
  }
}
