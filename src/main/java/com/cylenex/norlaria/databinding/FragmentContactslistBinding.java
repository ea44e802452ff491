/*
 * Abstract binding for the fragment_contactslist layout, which has no views with ids and no
 * variables, so it exposes only the root. The static inflate and bind methods create or attach an
 * instance. The forms without a component argument call the deprecated forms with the default
 * binding component.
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

@SuppressWarnings("unchecked")
public abstract class FragmentContactslistBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the count of observed fields, because the layout
   * provides no views for fields.
   */
  protected FragmentContactslistBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentContactslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return FragmentContactslistBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_contactslist under root and returns the binding registered for that layout
    // id.
    return ViewDataBinding.<FragmentContactslistBinding>inflateInternal(inflater, R.layout.fragment_contactslist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactslistBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentContactslistBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentContactslistBinding>inflateInternal(inflater, R.layout.fragment_contactslist, null, false, component);
  }

  public static FragmentContactslistBinding bind(@NonNull View view) {
    return FragmentContactslistBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactslistBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the fragment_contactslist binding on an existing view and casts it to this type.
    return (FragmentContactslistBinding)bind(component, view, R.layout.fragment_contactslist);
  }
}
