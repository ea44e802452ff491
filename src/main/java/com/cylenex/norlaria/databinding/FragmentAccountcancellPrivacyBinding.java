/*
 * Binds the account-cancellation privacy layout: a checkbox, a link text and two buttons, plus one
 * variable holding the cancellation activity. The views are found by id through mapBindings and
 * cast into final fields once, during construction. The activity reaches the binding through
 * setActivity or through the generic setVariable keyed by BR.activity. Both paths store the value
 * and send a property-change notice. executeBindings is empty, so the stored activity never
 * changes a view; it is only returned by getActivity and announced to listeners.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Binding for fragment_accountcancell_privacy, the views with ids and its variables.
 */
public class FragmentAccountcancellPrivacyBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Four ids fill slots 1 to 4, which is why the array size passed to mapBindings is 5.
    sViewsWithIds.put(R.id.agreement_check, 1);
    sViewsWithIds.put(R.id.agreement_link, 2);
    sViewsWithIds.put(R.id.cancel, 3);
    sViewsWithIds.put(R.id.confirm, 4);
  }

  @NonNull
  public final CheckBox agreementCheck;

  @NonNull
  public final TextView agreementLink;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  /**
   * Holds the activity set through setActivity or setVariable. It may be null, and no view reads
   * it during a rebind.
   */
  @Bindable
  protected com.cylenex.norlaria.ui.activity.user.AccountcancellationActivity mActivity;

  public FragmentAccountcancellPrivacyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentAccountcancellPrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.agreementCheck = (CheckBox) bindings[1];
    this.agreementLink = (TextView) bindings[2];
    this.cancel = (Button) bindings[3];
    this.confirm = (Button) bindings[4];
    setRootTag(root);
  }

  public void setActivity(@Nullable com.cylenex.norlaria.ui.activity.user.AccountcancellationActivity activity) {
    // The field is assigned before the notice is sent, so a listener that calls getActivity inside
    // its callback already sees the new activity.
    this.mActivity = activity;
    notifyPropertyChanged(BR.activity);
  }

  @Nullable
  public com.cylenex.norlaria.ui.activity.user.AccountcancellationActivity getActivity() {
    return mActivity;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.activity is accepted. A null variable passes the cast and clears the field, while an
    // object of another type throws ClassCastException before anything is stored.
    if (BR.activity == variableId) {
      setActivity((com.cylenex.norlaria.ui.activity.user.AccountcancellationActivity) variable);
      return true;
    }
    // Any other id is refused with false so the caller can tell the variable does not belong to
    // this layout.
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
    // The rebind it schedules runs the empty executeBindings, so no view changes.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentAccountcancellPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_accountcancell_privacy, root, attachToRoot);
  }

  @NonNull
  public static FragmentAccountcancellPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent and no attaching.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_accountcancell_privacy, null, false);
  }

  @NonNull
  public static FragmentAccountcancellPrivacyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
