/*
 * Gives typed access to the four views of the item_attention layout, an avatar image, a subscribe
 * button and two text views, and holds one bindable UserInfo value. Subclasses implement
 * setUserInfo and push the user's data into the views. The static inflate and bind methods pass
 * the layout id to ViewDataBinding, which returns the matching subclass.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.user.UserInfo;

public abstract class ItemAttentionBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView qmuiRivHead;

  @NonNull
  public final QMUIRoundButton qmuirbSubscribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  /**
   * The bound user; it is null until setUserInfo runs, and getUserInfo returns it unchanged.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * The views are assigned in the order qmuiRivHead, qmuirbSubscribe, tvName, tvSign, and
   * subclasses must pass them in that order.
   */
  protected ItemAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView qmuiRivHead, QMUIRoundButton qmuirbSubscribe, TextView tvName,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qmuiRivHead = qmuiRivHead;
    this.qmuirbSubscribe = qmuirbSubscribe;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  /**
   * Implementations decide how a new or null user reaches the views.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_attention and, when attachToRoot is false, uses root only for layout
    // parameters, which suits list items created inside an adapter.
    return ViewDataBinding.<ItemAttentionBinding>inflateInternal(inflater, R.layout.item_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached row with no container layout parameters.
    return ViewDataBinding.<ItemAttentionBinding>inflateInternal(inflater, R.layout.item_attention, null, false, component);
  }

  @NonNull
  public static ItemAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.item_attention for the library to return this
    // binding.
    return (ItemAttentionBinding)bind(component, view, R.layout.item_attention);
  }
}
