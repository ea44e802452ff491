/*
 * Declares the binding for the fragment_text layout: public handles to its buttons, close icon,
 * web view and title, plus a bindable TextFragment variable that a subclass must set. The static
 * inflate and bind methods build or attach an instance through ViewDataBinding using that layout
 * and the default or given binding component.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.nav.text.TextFragment;

public abstract class FragmentTextBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton agreePrivacy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUIRoundButton rejectPrivacy;

  @NonNull
  public final WebView textWebView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass at click time, so it may stay null until setFragment is called.
   */
  @Bindable
  protected TextFragment mFragment;

  /**
   * _localFieldCount is the number of observed fields, passed on to ViewDataBinding unchanged.
   */
  protected FragmentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton agreePrivacy, ImageView ivClose, QMUIRoundButton rejectPrivacy,
      WebView textWebView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreePrivacy = agreePrivacy;
    this.ivClose = ivClose;
    this.rejectPrivacy = rejectPrivacy;
    this.textWebView = textWebView;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setFragment(@Nullable TextFragment fragment);

  @Nullable
  public TextFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent. A null parent gives the
    // root no layout params from a parent.
    return ViewDataBinding.<FragmentTextBinding>inflateInternal(inflater, R.layout.fragment_text, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentTextBinding>inflateInternal(inflater, R.layout.fragment_text, null, false, component);
  }

  public static FragmentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_text.
    return (FragmentTextBinding)bind(component, view, R.layout.fragment_text);
  }
}
