/*
 * Gives typed access to the five views of the item_user_attention layout, among them a
 * RoundedImageView avatar and a button, and the static ways to obtain such a binding. It declares
 * no bindable variables, so it only spares callers from looking views up by id. inflate builds the
 * views from R.layout.item_user_attention, and bind wraps an existing tree. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cylenex.norlaria.R;

public abstract class ItemUserAttentionBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView authorAvatar;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView contributionTag;

  @NonNull
  public final Button focusButton;

  @NonNull
  public final TextView tvSign;

  /**
   * The subclass passes the located views in this fixed order: avatar, name, contribution tag,
   * button, sign.
   */
  protected ItemUserAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView authorAvatar, TextView authorName, TextView contributionTag,
      Button focusButton, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAvatar = authorAvatar;
    this.authorName = authorName;
    this.contributionTag = contributionTag;
    this.focusButton = focusButton;
    this.tvSign = tvSign;
  }

  @NonNull
  public static ItemUserAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemUserAttentionBinding>inflateInternal(inflater, R.layout.item_user_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached.
    return ViewDataBinding.<ItemUserAttentionBinding>inflateInternal(inflater, R.layout.item_user_attention, null, false, component);
  }

  public static ItemUserAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding type, so the view should be the root of
    // item_user_attention.
    return (ItemUserAttentionBinding)bind(component, view, R.layout.item_user_attention);
  }
}
