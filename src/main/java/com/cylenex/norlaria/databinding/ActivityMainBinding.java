/*
 * Holds typed references to four views of the activity_main layout, each looked up once by id when
 * the binding is built. The public constructor runs mapBindings over the root with the id table.
 * The private constructor casts each array slot into its field, then tags the root so a later bind
 * on the same view finds this object. The layout has no variables or observed fields, so every
 * binding hook reports nothing to do.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.R;

/**
 * Binding for activity_main, the views with ids.
 */
public class ActivityMainBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id is given its slot in the bindings array, starting at 1, and the private constructor
    // casts those same slots. Adding a view therefore needs a new id entry here, a matching cast,
    // and an array size one larger.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pricacy, 1);
    sViewsWithIds.put(R.id.user_center_icon, 2);
    sViewsWithIds.put(R.id.search, 3);
    sViewsWithIds.put(R.id.upload_entrance, 4);
  }

  @NonNull
  public final View pricacy;

  @NonNull
  public final ImageView userCenterIcon;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView uploadEntrance;

  public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 covers slots 0 to 4; slot 0 is never read by this class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.pricacy = (View) bindings[1];
    this.userCenterIcon = (ImageView) bindings[2];
    this.search = (ImageView) bindings[3];
    this.uploadEntrance = (ImageView) bindings[4];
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
    return false;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
