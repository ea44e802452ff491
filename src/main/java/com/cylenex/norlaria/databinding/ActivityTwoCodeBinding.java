/*
 * Binds activity_two_code, exposing a back icon, a name text and an image for the code. The public
 * constructor builds a four-slot array from the view tree, and the private one casts slots 1 to 3
 * into final fields and tags the root. There are no variables, so setVariable rejects all ids and
 * no rebind alters the views.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.R;

/**
 * Binding for activity_two_code, the views with ids.
 */
public class ActivityTwoCodeBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps btn_left, tv_name and iv_code to slots 1, 2 and 3, which must match the indexes read
    // below.
    sViewsWithIds.put(R.id.btn_left, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.iv_code, 3);
  }

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivCode;

  public ActivityTwoCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: three ids plus slot 0, which no field reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityTwoCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // btn_left is cast to ImageView, so the layout must declare it as an ImageView or a subclass
    // of one.
    this.btnLeft = (ImageView) bindings[1];
    this.tvName = (TextView) bindings[2];
    this.ivCode = (ImageView) bindings[3];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, because the layout declares no variables.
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
    // Always false, since executeBindings has nothing to apply.
    return false;
  }

  @NonNull
  public static ActivityTwoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_two_code, root, attachToRoot);
  }

  @NonNull
  public static ActivityTwoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_two_code, null, false);
  }

  @NonNull
  public static ActivityTwoCodeBinding bind(@NonNull View view) {
    // Returns the instance already tagged on the view if one exists, rather than building a new
    // one.
    return DataBindingUtil.bind(view);
  }
}
