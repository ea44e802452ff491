/*
 * Binds fragment_user. At construction, a ConstraintLayout, a QMUIRadiusImageView, two text views,
 * an image view and two buttons are found by id and kept as final fields. There are no variables
 * or expressions, so the instance only hands these references to its holder. Requests to rebind
 * find nothing to do.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding for fragment_user, the views with ids.
 */
public class FragmentUserBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 line up with the casts in the private constructor. A mismatch would put the
    // wrong view in a field or throw ClassCastException.
    sViewsWithIds.put(R.id.cl_user, 1);
    sViewsWithIds.put(R.id.author_icon, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.iv_sex, 4);
    sViewsWithIds.put(R.id.tv_disgust, 5);
    sViewsWithIds.put(R.id.btn_interested, 6);
    sViewsWithIds.put(R.id.btn_notinterested, 7);
  }

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final QMUIRadiusImageView authorIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvDisgust;

  @NonNull
  public final Button btnInterested;

  @NonNull
  public final Button btnNotinterested;

  public FragmentUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 8 fits slots up to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.clUser = (ConstraintLayout) bindings[1];
    this.authorIcon = (QMUIRadiusImageView) bindings[2];
    this.tvName = (TextView) bindings[3];
    this.ivSex = (ImageView) bindings[4];
    this.tvDisgust = (TextView) bindings[5];
    this.btnInterested = (Button) bindings[6];
    this.btnNotinterested = (Button) bindings[7];
    // Stores this binding as the root view's tag for later lookups through bind.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every id, since the layout declares no variables.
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
    // Schedules a rebind pass; with executeBindings empty, nothing changes.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // No dirty flags are tracked, so nothing is reported as pending.
    return false;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view joins root only when attachToRoot is true; otherwise root just informs its
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_user, root, attachToRoot);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_user, null, false);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View view) {
    // Reuses a binding already tagged on the view, or creates one if none is found.
    return DataBindingUtil.bind(view);
  }
}
