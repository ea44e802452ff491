/*
 * Binds the introduction layout of the profile-completion flow: one next button and one variable
 * holding the PerfectInformationActivity. The constructor maps the button id to slot 1 through
 * mapBindings and casts it into btnNextNorlaria. The activity enters through setActivity or
 * through setVariable with BR.activity. It is stored and announced to property-change listeners.
 * Because executeBindings is empty, the activity never changes the button; it is only available
 * through getActivity.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;

/**
 * Binding for fragment_introduce, the views with ids and its variables.
 */
public class FragmentIntroduceBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // A single id at slot 1; mapBindings receives size 2.
    sViewsWithIds.put(R.id.btn_next_norlaria, 1);
  }

  @NonNull
  public final Button btnNextNorlaria;

  /**
   * Null until a setter runs. Nothing in the rebind path reads it.
   */
  @Bindable
  protected com.cylenex.norlaria.ui.activity.login.PerfectInformationActivity mActivity;

  public FragmentIntroduceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentIntroduceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnNextNorlaria = (Button) bindings[1];
    setRootTag(root);
  }

  public void setActivity(@Nullable com.cylenex.norlaria.ui.activity.login.PerfectInformationActivity activity) {
    // Store then notify, so a BR.activity callback reads the current value from getActivity.
    this.mActivity = activity;
    notifyPropertyChanged(BR.activity);
  }

  @Nullable
  public com.cylenex.norlaria.ui.activity.login.PerfectInformationActivity getActivity() {
    return mActivity;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Null passes the cast and clears the field; a non-matching type throws ClassCastException
    // before assignment.
    if (BR.activity == variableId) {
      setActivity((com.cylenex.norlaria.ui.activity.login.PerfectInformationActivity) variable);
      return true;
    }
    // Every other variable id is refused with false.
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
    // The rebind reaches the empty executeBindings and updates nothing.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true attaches the view to root; false only uses root for layout params.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_introduce, root, attachToRoot);
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_introduce, null, false);
  }

  @NonNull
  public static FragmentIntroduceBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
