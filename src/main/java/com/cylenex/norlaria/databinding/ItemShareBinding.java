/*
 * Gives typed access to the five views of the item_share layout plus one bindable share item, and
 * the static ways to obtain such a binding. inflate builds the views from R.layout.item_share, and
 * bind wraps an existing view tree. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The share item is read through
 * getShare, but writing it is left to the subclass's setShare, which is where view updates are
 * triggered.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.responsebean.ShareBeanList;

public abstract class ItemShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Held here so that getShare works on the base type; it changes only through the subclass's
   * setShare.
   */
  @Bindable
  protected ShareBeanList.ShareBean mShare;

  protected ItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivImg, TextView tvLikeNumber, TextView tvVideoName,
      TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivImg = ivImg;
    this.tvLikeNumber = tvLikeNumber;
    this.tvVideoName = tvVideoName;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * The annotation allows null. The implementation stores the item and schedules a rebind.
   */
  public abstract void setShare(@Nullable ShareBeanList.ShareBean share);

  @Nullable
  public ShareBeanList.ShareBean getShare() {
    return mShare;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_share and returns its binding. When attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root, for callers that attach it themselves, such
    // as list adapters.
    return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, null, false, component);
  }

  public static ItemShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is created for the given root view.
    return (ItemShareBinding)bind(component, view, R.layout.item_share);
  }
}
