/*
 * Binding for the school declaration form: two text inputs for school and city and a commit
 * button, each held as a typed field after one pass over the view tree. No variables are declared,
 * so reading and submitting the inputs is left to the code that holds this binding.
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
 * Binding for activity_declare_school, the views with ids.
 */
public class ActivityDeclareSchoolBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 map to editSchool, editCity and btnCommit, in that order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_school, 1);
    sViewsWithIds.put(R.id.edit_city, 2);
    sViewsWithIds.put(R.id.btn_commit, 3);
  }

  @NonNull
  public final EditText editSchool;

  @NonNull
  public final EditText editCity;

  @NonNull
  public final Button btnCommit;

  public ActivityDeclareSchoolBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 covers the three id slots plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityDeclareSchoolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.editSchool = (EditText) bindings[1];
    this.editCity = (EditText) bindings[2];
    // Each cast throws ClassCastException if the layout has a view of another type under that id.
    this.btnCommit = (Button) bindings[3];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables to set.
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
    // executeBindings is empty, so the requested rebind has no effect.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static ActivityDeclareSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_declare_school, root, attachToRoot);
  }

  @NonNull
  public static ActivityDeclareSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching; the caller adds the root itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_declare_school, null, false);
  }

  @NonNull
  public static ActivityDeclareSchoolBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
