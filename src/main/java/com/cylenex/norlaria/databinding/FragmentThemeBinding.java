/*
 * Declares the binding for the fragment_theme layout, exposing its theme container and three text
 * views as public fields. It has no bindable variables. Static inflate and bind methods create or
 * attach an instance through ViewDataBinding with that layout id and the default or given
 * component.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;

public abstract class FragmentThemeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTheme;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvThemeContent;

  @NonNull
  public final TextView tvThemeName;

  /**
   * Stores the views found by the subclass; _localFieldCount goes to ViewDataBinding.
   */
  protected FragmentThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTheme, TextView tvMore, TextView tvThemeContent, TextView tvThemeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTheme = clTheme;
    this.tvMore = tvMore;
    this.tvThemeContent = tvThemeContent;
    this.tvThemeName = tvThemeName;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_theme into parent; attachToParent decides whether the root is added to it.
    return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached anywhere.
    return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, null, false, component);
  }

  public static FragmentThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_theme and casts the result.
    return (FragmentThemeBinding)bind(component, view, R.layout.fragment_theme);
  }
}
