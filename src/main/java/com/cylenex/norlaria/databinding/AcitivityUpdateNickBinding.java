/*
 * Declares the binding type for the acitivity_update_nick layout and exposes its EditText as the
 * final field etName. Every static factory ends in ViewDataBinding.inflateInternal or the
 * protected bind with R.layout.acitivity_update_nick. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the view to the
 * constructor, so etName is set once and never reassigned.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;

public abstract class AcitivityUpdateNickBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  protected AcitivityUpdateNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
  }

  @NonNull
  public static AcitivityUpdateNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcitivityUpdateNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcitivityUpdateNickBinding>inflateInternal(inflater, R.layout.acitivity_update_nick, root, attachToRoot, component);
  }

  @NonNull
  public static AcitivityUpdateNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root is detached and the caller
   * must add it to a view hierarchy.
   */
  @Deprecated
  @NonNull
  public static AcitivityUpdateNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcitivityUpdateNickBinding>inflateInternal(inflater, R.layout.acitivity_update_nick, null, false, component);
  }

  @NonNull
  public static AcitivityUpdateNickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells bind which binding to build for the given view, and the result is cast to
   * this type.
   */
  @Deprecated
  @NonNull
  public static AcitivityUpdateNickBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcitivityUpdateNickBinding)bind(component, view, R.layout.acitivity_update_nick);
  }
}
