/*
 * Declares the data binding type for the friends contact detail layout; it has no view fields or
 * variables, only static factories. Each inflate overload ends in inflateInternal with that
 * layout's id. Both bind overloads cast what ViewDataBinding's bind returns for the same id. The
 * overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent.
 * DemoActivityFriendsContactDetailBindingImpl extends this class.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;

public abstract class DemoActivityFriendsContactDetailBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes zero.
   */
  protected DemoActivityFriendsContactDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DemoActivityFriendsContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoActivityFriendsContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; when root
    // is null, nothing is attached.
    return ViewDataBinding.<DemoActivityFriendsContactDetailBinding>inflateInternal(inflater, R.layout.demo_activity_friends_contact_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DemoActivityFriendsContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoActivityFriendsContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the result is detached.
    return ViewDataBinding.<DemoActivityFriendsContactDetailBinding>inflateInternal(inflater, R.layout.demo_activity_friends_contact_detail, null, false, component);
  }

  public static DemoActivityFriendsContactDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoActivityFriendsContactDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from demo_activity_friends_contact_detail.
    return (DemoActivityFriendsContactDetailBinding)bind(component, view, R.layout.demo_activity_friends_contact_detail);
  }
}
