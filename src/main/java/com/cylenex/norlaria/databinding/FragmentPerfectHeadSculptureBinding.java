/*
 * Binds fragment_perfect_head_sculpture, exposing a TextView, a QMUIRadiusImageView and a Button
 * found by id. mapBindings fills a four-slot array from the three-entry id table, and the private
 * constructor casts slots 1 to 3 into fields and tags the root. A PerfectInformationActivity
 * variable can be stored through setActivity or setVariable, which fires a BR.activity change.
 * Because executeBindings is empty, that variable never reaches a view.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding for fragment_perfect_head_sculpture, the views with ids and its variables.
 */
public class FragmentPerfectHeadSculptureBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 to 3, with slot 0 unused.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.riv_head, 2);
    sViewsWithIds.put(R.id.btn_ok, 3);
  }

  @NonNull
  public final TextView tvName;

  @NonNull
  public final QMUIRadiusImageView rivHead;

  @NonNull
  public final Button btnOk;

  /**
   * Stays null until an activity is supplied through setActivity or setVariable.
   */
  @Bindable
  protected com.cylenex.norlaria.ui.activity.login.PerfectInformationActivity mActivity;

  public FragmentPerfectHeadSculptureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 4 is the highest slot, 3, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentPerfectHeadSculptureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvName = (TextView) bindings[1];
    // rivHead requires that the view with R.id.riv_head be a QMUIRadiusImageView; otherwise the
    // cast throws.
    this.rivHead = (QMUIRadiusImageView) bindings[2];
    this.btnOk = (Button) bindings[3];
    // Tags the root so that bind on this view returns this instance.
    setRootTag(root);
  }

  public void setActivity(@Nullable com.cylenex.norlaria.ui.activity.login.PerfectInformationActivity activity) {
    // Assignment happens before notification, so callbacks observe the new value.
    this.mActivity = activity;
    notifyPropertyChanged(BR.activity);
  }

  @Nullable
  public com.cylenex.norlaria.ui.activity.login.PerfectInformationActivity getActivity() {
    return mActivity;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts only BR.activity. Other ids return false, and a value of the wrong type throws at
    // the cast.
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
    // The rebind runs the empty executeBindings, so nothing on screen changes.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentPerfectHeadSculptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and is the parent only if attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_perfect_head_sculpture, root, attachToRoot);
  }

  @NonNull
  public static FragmentPerfectHeadSculptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller must attach.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_perfect_head_sculpture, null, false);
  }

  @NonNull
  public static FragmentPerfectHeadSculptureBinding bind(@NonNull View view) {
    // Works on a fragment_perfect_head_sculpture root and reuses an existing tagged binding.
    return DataBindingUtil.bind(view);
  }
}
