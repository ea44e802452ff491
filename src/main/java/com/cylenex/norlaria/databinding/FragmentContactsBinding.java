/*
 * Abstract binding for the fragment_contacts layout. It exposes the tab bar, the view pager and a
 * FrameLayout container as final fields, and it holds one bindable variable, the ContactsFragment.
 * The static inflate and bind methods build or attach an instance for this layout. The forms
 * without a component argument call the deprecated forms with DataBindingUtil's default component.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.main.fragment.ContactsFragment;

@SuppressWarnings("unchecked")
public abstract class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout contactsTab;

  @NonNull
  public final ViewPager pageViewer;

  @NonNull
  public final FrameLayout resultViewFragment;

  /**
   * The value held here is set only through setFragment and read through getFragment.
   */
  @Bindable
  protected ContactsFragment mFragment;

  /**
   * The concrete subclass supplies the views it found by id, in the order tab bar, view pager,
   * FrameLayout.
   */
  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout contactsTab, ViewPager pageViewer, FrameLayout resultViewFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsTab = contactsTab;
    this.pageViewer = pageViewer;
    this.resultViewFragment = resultViewFragment;
  }

  /**
   * The subclass decides what storing the fragment does; in FragmentContactsBindingImpl it only
   * assigns the field.
   */
  public abstract void setFragment(@Nullable ContactsFragment fragment);

  /**
   * Returns whatever setFragment last stored, or null before any call.
   */
  @Nullable
  public ContactsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return FragmentContactsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_contacts under root and returns the binding registered for that layout id.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentContactsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add the view.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
  }

  public static FragmentContactsBinding bind(@NonNull View view) {
    return FragmentContactsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for fragment_contacts on an existing view and casts it to this type.
    return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
  }
}
