/*
 * Binds fragment_perfect_brithday, whose views with ids are a TextView, three LoopView fields
 * (loopYear, loopMonth, loopDay) and a Button. mapBindings collects the five views into a six-slot
 * array, the private constructor casts them into fields, and the root is tagged so later bind
 * calls reuse this object. Its single variable, a PerfectInformationActivity, is set through
 * setActivity or setVariable and announced with a BR.activity property change. No expression uses
 * the variable, so the views are never rebound from it.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;
import fule.com.mydatapicker.LoopView;

/**
 * Binding for fragment_perfect_brithday, the views with ids and its variables.
 */
public class FragmentPerfectBrithdayBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots run from 1 to 5 in the order the fields are assigned below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.loop_year, 2);
    sViewsWithIds.put(R.id.loop_month, 3);
    sViewsWithIds.put(R.id.loop_day, 4);
    sViewsWithIds.put(R.id.btn_next, 5);
  }

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LoopView loopYear;

  @NonNull
  public final LoopView loopMonth;

  @NonNull
  public final LoopView loopDay;

  @NonNull
  public final Button btnNext;

  /**
   * Null until setActivity or setVariable(BR.activity, ...) assigns it.
   */
  @Bindable
  protected com.cylenex.norlaria.ui.activity.login.PerfectInformationActivity mActivity;

  public FragmentPerfectBrithdayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the five view slots plus slot 0, which is unused.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentPerfectBrithdayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvName = (TextView) bindings[1];
    // The three LoopView casts require that loop_year, loop_month and loop_day all have that class
    // in the layout; otherwise ClassCastException is thrown.
    this.loopYear = (LoopView) bindings[2];
    this.loopMonth = (LoopView) bindings[3];
    this.loopDay = (LoopView) bindings[4];
    this.btnNext = (Button) bindings[5];
    // Tagging root lets DataBindingUtil.bind on it return this binding.
    setRootTag(root);
  }

  public void setActivity(@Nullable com.cylenex.norlaria.ui.activity.login.PerfectInformationActivity activity) {
    // Stores the value first, then notifies, so listeners read the new activity through
    // getActivity.
    this.mActivity = activity;
    notifyPropertyChanged(BR.activity);
  }

  @Nullable
  public com.cylenex.norlaria.ui.activity.login.PerfectInformationActivity getActivity() {
    return mActivity;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.activity is accepted; any other id returns false. A non-PerfectInformationActivity
    // value fails the cast.
    if (BR.activity == variableId) {
      setActivity((com.cylenex.norlaria.ui.activity.login.PerfectInformationActivity) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    // The scheduled pass runs the empty executeBindings and changes no view.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentPerfectBrithdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root supplies layout params only.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_perfect_brithday, root, attachToRoot);
  }

  @NonNull
  public static FragmentPerfectBrithdayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached: the caller places getRoot() in the hierarchy.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_perfect_brithday, null, false);
  }

  @NonNull
  public static FragmentPerfectBrithdayBinding bind(@NonNull View view) {
    // Requires the root of a fragment_perfect_brithday layout and reuses any binding tagged on it.
    return DataBindingUtil.bind(view);
  }
}
