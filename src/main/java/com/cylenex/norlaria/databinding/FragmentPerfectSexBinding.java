/*
 * Connects the fragment_perfect_sex layout to Java code. The constructor scans the inflated view
 * tree once, finds the name text view and the two buttons by id, and keeps them in final fields.
 * One activity variable can be set directly or through setVariable with its BR id. Because
 * executeBindings is empty, setting the activity only stores it and notifies observers; nothing in
 * this class attaches it to the views.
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

/**
 * Binding for fragment_perfect_sex, the views with ids and its variables.
 */
public class FragmentPerfectSexBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id is assigned a slot in the array that mapBindings returns. The private constructor
    // reads the same slots 1 to 3, so a number changed here must also be changed there.
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.btn_man, 2);
    sViewsWithIds.put(R.id.btn_girl, 3);
  }

  @NonNull
  public final TextView tvName;

  @NonNull
  public final Button btnMan;

  @NonNull
  public final Button btnGirl;

  @Bindable
  protected com.cylenex.norlaria.ui.activity.login.PerfectInformationActivity mActivity;

  public FragmentPerfectSexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 4 is one above the highest slot, 3, so every slot fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentPerfectSexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvName = (TextView) bindings[1];
    this.btnMan = (Button) bindings[2];
    this.btnGirl = (Button) bindings[3];
    // Tags the root view with this binding, so a later bind call on the same view returns this
    // instance instead of building a second one.
    setRootTag(root);
  }

  public void setActivity(@Nullable com.cylenex.norlaria.ui.activity.login.PerfectInformationActivity activity) {
    this.mActivity = activity;
    // Observers of the activity property hear of the change, but no view updates follow, because
    // executeBindings does nothing.
    notifyPropertyChanged(BR.activity);
  }

  @Nullable
  public com.cylenex.norlaria.ui.activity.login.PerfectInformationActivity getActivity() {
    return mActivity;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, which reports the variable as unhandled. A value of the wrong
    // type fails the cast with ClassCastException.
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
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentPerfectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_perfect_sex, root, attachToRoot);
  }

  @NonNull
  public static FragmentPerfectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_perfect_sex, null, false);
  }

  @NonNull
  public static FragmentPerfectSexBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
