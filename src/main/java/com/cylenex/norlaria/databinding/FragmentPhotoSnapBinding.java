/*
 * Binds fragment_photo_snap. At construction, a SurfaceView and a button are looked up by id and
 * stored as final fields. The class has no variables and evaluates no expressions, so after
 * construction it only holds these two view references. Callers get an instance through inflate or
 * bind.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.R;

/**
 * Binding for fragment_photo_snap, the views with ids.
 */
public class FragmentPhotoSnapBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are read back in the private constructor as preview and capture.
    sViewsWithIds.put(R.id.preview, 1);
    sViewsWithIds.put(R.id.capture, 2);
  }

  @NonNull
  public final SurfaceView preview;

  @NonNull
  public final Button capture;

  public FragmentPhotoSnapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 3 has to stay one above the highest slot, 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentPhotoSnapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.preview = (SurfaceView) bindings[1];
    this.capture = (Button) bindings[2];
    // Stores this binding as the root view's tag, so bind on that view finds this instance.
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
    // Requests a rebind; because executeBindings is empty, the pass has no visible effect.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // No dirty state is tracked, so this reports nothing pending in every case.
    return false;
  }

  @NonNull
  public static FragmentPhotoSnapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_photo_snap, root, attachToRoot);
  }

  @NonNull
  public static FragmentPhotoSnapBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_photo_snap, null, false);
  }

  @NonNull
  public static FragmentPhotoSnapBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
