/*
 * Gives typed access to the image and text views of the item_bottom_share layout and holds one
 * bindable ShareBean value. Subclasses implement setSharebean, and getSharebean returns the stored
 * value, which is null until set. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns the matching subclass.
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
import com.cylenex.norlaria.bean.ShareBean;

public abstract class ItemBottomShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvShare;

  /**
   * The share entry for this item; only subclass setters write it.
   */
  @Bindable
  protected ShareBean mSharebean;

  /**
   * Stores the two views in the order ivShare, tvShare; subclasses must pass them in that order.
   */
  protected ItemBottomShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShare, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.tvShare = tvShare;
  }

  /**
   * Implementations decide how a new or null ShareBean updates ivShare and tvShare.
   */
  public abstract void setSharebean(@Nullable ShareBean sharebean);

  @Nullable
  public ShareBean getSharebean() {
    return mSharebean;
  }

  @NonNull
  public static ItemBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_bottom_share; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemBottomShareBinding>inflateInternal(inflater, R.layout.item_bottom_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields a detached item that the caller must attach itself.
    return ViewDataBinding.<ItemBottomShareBinding>inflateInternal(inflater, R.layout.item_bottom_share, null, false, component);
  }

  @NonNull
  public static ItemBottomShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_bottom_share, or the library will not return this
    // binding type.
    return (ItemBottomShareBinding)bind(component, view, R.layout.item_bottom_share);
  }
}
