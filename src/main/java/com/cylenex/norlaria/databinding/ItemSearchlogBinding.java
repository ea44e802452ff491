/*
 * Gives typed access to the three views of the item_searchlog layout and the static ways to obtain
 * such a binding. The inflate overloads build the view tree from R.layout.item_searchlog, while
 * bind wraps a view tree that already exists. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it
 * explicitly. The concrete subclass supplies the view references through the protected
 * constructor.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;

public abstract class ItemSearchlogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvSeach;

  /**
   * Receives view references the subclass has already located; _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected ItemSearchlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivDelete, TextView tvSeach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivDelete = ivDelete;
    this.tvSeach = tvSeach;
  }

  @NonNull
  public static ItemSearchlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. With attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ItemSearchlogBinding>inflateInternal(inflater, R.layout.item_searchlog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemSearchlogBinding>inflateInternal(inflater, R.layout.item_searchlog, null, false, component);
  }

  public static ItemSearchlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is built, so the view is expected to be the
    // root of an item_searchlog layout.
    return (ItemSearchlogBinding)bind(component, view, R.layout.item_searchlog);
  }
}
