/*
 * Exposes the close ImageView and the contact Button of dialog_contact_service_reward as final
 * fields, set once during construction from the array mapBindings builds. Callers get an instance
 * through inflate or bind, both handled by DataBindingUtil. Because the binding carries no
 * variables, callers attach listeners and content to the fields themselves.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.R;

/**
 * Binding for dialog_contact_service_reward, the views with ids.
 */
public class DialogContactServiceRewardBinding extends ViewDataBinding {
  /**
   * Only two ids are mapped, to slots 1 and 2, so the array needs length 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.contact_service, 2);
  }

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button contactService;

  public DialogContactServiceRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 must stay above every slot number in sViewsWithIds, here 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogContactServiceRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivClose = (ImageView) bindings[1];
    // contact_service must be a Button in the layout, or this cast throws ClassCastException.
    this.contactService = (Button) bindings[2];
    // Storing the binding on the root as a tag is what lets a later bind call on the same view
    // hand back this instance.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
    // False because executeBindings has no work, so nothing is ever waiting to be applied.
    return false;
  }

  @NonNull
  public static DialogContactServiceRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_contact_service_reward, root, attachToRoot);
  }

  @NonNull
  public static DialogContactServiceRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_contact_service_reward, null, false);
  }

  @NonNull
  public static DialogContactServiceRewardBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
