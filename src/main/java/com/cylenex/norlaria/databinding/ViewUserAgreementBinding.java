/*
 * Declares the typed data-binding class for the view_user_agreement layout. It exposes that
 * layout's root ConstraintLayout and its two TextViews as final fields, and offers static
 * factories that either inflate the layout or bind a view that was already inflated. Each factory
 * without a component argument forwards to its deprecated twin, passing DataBindingUtil's default
 * component. Those twins hand the layout id to ViewDataBinding and cast its result back to this
 * type.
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

public abstract class ViewUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootUserAgreement;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  /**
   * Receives views that a subclass has already found; the count of observed fields is passed
   * straight on to ViewDataBinding.
   */
  protected ViewUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootUserAgreement, TextView title, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootUserAgreement = rootUserAgreement;
    this.title = title;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ViewUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer using {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ViewUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ViewUserAgreementBinding)inflateInternal(inflater, R.layout.view_user_agreement, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer using {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ViewUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ViewUserAgreementBinding)inflateInternal(inflater, R.layout.view_user_agreement, null, false, _bindingComponent);
  }

  public static ViewUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer using {@link #bind(View)}.
   */
  @Deprecated
  public static ViewUserAgreementBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Looks the binding up by layout id instead of inflating, so the view has to come from
    // view_user_agreement already.
    return (ViewUserAgreementBinding)bind(_bindingComponent, view, R.layout.view_user_agreement);
  }
}
