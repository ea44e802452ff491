/*
 * Gives typed access to the text field and button of the account-cancel confirmation layout. The
 * public constructor collects the views by id through mapBindings into a three-slot array. The
 * private constructor casts slots 1 and 2 into editContent and confirm. No variables or observed
 * fields exist, so the rebind path does no work. Instances come from inflate, either attached to a
 * parent or standalone, or from bind on an existing view.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.R;

/**
 * Binding for fragment_account_cancell_confirm, the views with ids.
 */
public class FragmentAccountCancellConfirmBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two ids map to slots 1 and 2; the array size of 3 passed below keeps slot 0 outside this
    // map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_content, 1);
    sViewsWithIds.put(R.id.confirm, 2);
  }

  @NonNull
  public final EditText editContent;

  @NonNull
  public final Button confirm;

  public FragmentAccountCancellConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentAccountCancellConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast assumes the view under that id has this widget type; an EditText slot holding
    // another widget fails here with a ClassCastException.
    this.editContent = (EditText) bindings[1];
    this.confirm = (Button) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id returns false, because the layout declares no variables.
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
    // Schedules executeBindings, which is empty, so nothing is redrawn from data.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentAccountCancellConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_account_cancell_confirm, root, attachToRoot);
  }

  @NonNull
  public static FragmentAccountCancellConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_account_cancell_confirm, null, false);
  }

  @NonNull
  public static FragmentAccountCancellConfirmBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
