/*
 * Exposes the views of the activity_my layout as typed, non-null fields and holds one bindable
 * variable, a MyMainActivity. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_my. The object that comes back is the concrete
 * subclass, which fills these fields from the view tree. Overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.main.MyMainActivity;

public abstract class ActivityMyBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so a reference read
   * from it stays valid for the life of the binding.
   */
  @NonNull
  public final LinearLayout lyTab;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final View pricacy;

  @NonNull
  public final RadioButton rbContacts;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMe;

  @NonNull
  public final RadioButton rbPublish;

  @NonNull
  public final RadioButton rbReceiving;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stays null until a subclass's setActivity stores a value; getActivity returns whatever was
   * stored last.
   */
  @Bindable
  protected MyMainActivity mActivity;

  /**
   * Views arrive by position, so swapping two arguments of the same type, such as the five
   * RadioButtons, still compiles but wires the wrong view to a field.
   */
  protected ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyTab, FrameLayout mainFrameLayout, View pricacy, RadioButton rbContacts,
      RadioButton rbHome, RadioButton rbMe, RadioButton rbPublish, RadioButton rbReceiving,
      RadioGroup rgTab, TextView tvMessageNum, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyTab = lyTab;
    this.mainFrameLayout = mainFrameLayout;
    this.pricacy = pricacy;
    this.rbContacts = rbContacts;
    this.rbHome = rbHome;
    this.rbMe = rbMe;
    this.rbPublish = rbPublish;
    this.rbReceiving = rbReceiving;
    this.rgTab = rgTab;
    this.tvMessageNum = tvMessageNum;
    this.viewpager = viewpager;
  }

  public abstract void setActivity(@Nullable MyMainActivity activity);

  @Nullable
  public MyMainActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the tree is added to root, when false a
    // non-null root only supplies layout parameters, and with a null root it is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and carries no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, null, false, component);
  }

  /**
   * Expects view to be the root of an already inflated activity_my layout; it wraps that tree
   * instead of inflating a new one.
   */
  public static ActivityMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyBinding)bind(component, view, R.layout.activity_my);
  }
}
