/*
 * Gives typed access to the title text, the arrow icon and the list of the activity_select_photo
 * layout, and holds one variable, the SelectPhotoActivity. A constructor gathers the three views
 * in a single tree walk through mapBindings, then casts them into final fields and tags the root.
 * The activity can be set directly or by id through setVariable, and either way registered
 * property callbacks hear of it. No binding expression reads the activity, so setting it updates
 * no view.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;

/**
 * Binding for activity_select_photo, the views with ids and its variables.
 */
public class ActivitySelectPhotoBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers 1 to 3 must line up with the indexes read in the private constructor.
    sViewsWithIds.put(R.id.tv_tile, 1);
    sViewsWithIds.put(R.id.img_arrows, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  @NonNull
  public final TextView tvTile;

  @NonNull
  public final ImageView imgArrows;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected com.cylenex.norlaria.ui.activity.headpic.SelectPhotoActivity mActivity;

  public ActivitySelectPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: three for the views with ids and slot 0, which no field reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivitySelectPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument is the count of observable fields watched, here zero. This is why
    // onFieldChange never has work to do.
    super(bindingComponent, root, 0);
    this.tvTile = (TextView) bindings[1];
    this.imgArrows = (ImageView) bindings[2];
    this.recyclerView = (RecyclerView) bindings[3];
    setRootTag(root);
  }

  public void setActivity(@Nullable com.cylenex.norlaria.ui.activity.headpic.SelectPhotoActivity activity) {
    this.mActivity = activity;
    // Fires BR.activity to callbacks added with addOnPropertyChangedCallback. It does not refresh
    // views, because executeBindings is empty.
    notifyPropertyChanged(BR.activity);
  }

  @Nullable
  public com.cylenex.norlaria.ui.activity.headpic.SelectPhotoActivity getActivity() {
    return mActivity;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.activity == variableId) {
      // A value that is not a SelectPhotoActivity throws ClassCastException here. A null passes
      // the cast and clears the field.
      setActivity((com.cylenex.norlaria.ui.activity.headpic.SelectPhotoActivity) variable);
      return true;
    }
    // Returning false tells the caller this binding has no variable with that id.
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
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_select_photo, root, attachToRoot);
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_select_photo, null, false);
  }

  @NonNull
  public static ActivitySelectPhotoBinding bind(@NonNull View view) {
    // If the view was already tagged by setRootTag, the existing binding is returned rather than a
    // new one.
    return DataBindingUtil.bind(view);
  }
}
