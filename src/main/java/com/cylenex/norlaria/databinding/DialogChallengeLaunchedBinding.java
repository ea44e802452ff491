/*
 * Keeps typed references to the close image, the SmartRefreshLayout and the RecyclerView of the
 * dialog_challenge_launched layout, looked up once when the binding is built. The static inflate
 * and bind methods go through DataBindingUtil, which reaches the public constructor; that
 * constructor has mapBindings walk the view tree, and the private one casts each array slot into
 * its field and tags the root. The layout declares no variables or expressions, so the variable,
 * field-change and rebind hooks have nothing to act on.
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
import androidx.recyclerview.widget.RecyclerView;
import com.cylenex.norlaria.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for dialog_challenge_launched, the views with ids.
 */
public class DialogChallengeLaunchedBinding extends ViewDataBinding {
  /**
   * Id-to-slot table that mapBindings reads while walking the tree; no field here is filled from
   * slot 0, so the mapped slots start at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.sw_refresh_layout, 2);
    sViewsWithIds.put(R.id.rv_challenge_launched, 3);
  }

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final SmartRefreshLayout swRefreshLayout;

  @NonNull
  public final RecyclerView rvChallengeLaunched;

  public DialogChallengeLaunchedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the length of the array mapBindings returns: the highest slot, 3, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogChallengeLaunchedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot numbers here must match sViewsWithIds; a view of another type under that id would throw
    // ClassCastException.
    this.btnClose = (ImageView) bindings[1];
    this.swRefreshLayout = (SmartRefreshLayout) bindings[2];
    this.rvChallengeLaunched = (RecyclerView) bindings[3];
    // Tagging the root lets DataBindingUtil.bind on the same view return this binding rather than
    // build a second one.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id is declined and the caller gets false back.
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
  public static DialogChallengeLaunchedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_challenge_launched, root, attachToRoot);
  }

  @NonNull
  public static DialogChallengeLaunchedBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_challenge_launched, null, false);
  }

  @NonNull
  public static DialogChallengeLaunchedBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
