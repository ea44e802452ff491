/*
 * Wraps the dialog_create_theme layout so that its close ImageView, input EditText and commit
 * Button are reachable as fields without findViewById. mapBindings fills a 4-slot array in the
 * public constructor, and the private constructor casts slots 1 to 3. The static factories route
 * through DataBindingUtil to reach that constructor.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.R;

/**
 * Binding for dialog_create_theme, the views with ids.
 */
public class DialogCreateThemeBinding extends ViewDataBinding {
  /**
   * Slots 1 to 3 set the order the private constructor reads; a slot changed here must be changed
   * in the cast as well.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.edit_input, 2);
    sViewsWithIds.put(R.id.btn_commit, 3);
  }

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final Button btnCommit;

  public DialogCreateThemeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array length 4 covers slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogCreateThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnClose = (ImageView) bindings[1];
    // edit_input is read as an EditText; the caller reads any entered text from this field, since
    // the binding holds no variable for it.
    this.editInput = (EditText) bindings[2];
    this.btnCommit = (Button) bindings[3];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id, as the layout declares none.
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
  public static DialogCreateThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_create_theme, root, attachToRoot);
  }

  @NonNull
  public static DialogCreateThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout parameters and is not
    // attached anywhere.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_create_theme, null, false);
  }

  @NonNull
  public static DialogCreateThemeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
