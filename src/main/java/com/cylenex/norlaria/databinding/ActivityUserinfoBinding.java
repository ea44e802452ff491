/*
 * Gives typed access to eight views of activity_userinfo: a SmartRefreshLayout around a list, a
 * plain overlay view, a back icon, a QMUIRadiusImageView for the author, a name text and two
 * buttons. One mapBindings pass over the inflated tree fills a nine-slot array, and the private
 * constructor casts slots 1 to 8 into final fields and then tags the root. The layout has no
 * variables or expressions, so the binding hooks do nothing and callers use only the fields.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylenex.norlaria.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_userinfo, the views with ids.
 */
public class ActivityUserinfoBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 follow the order of the casts in the private constructor. Renumbering one
    // without the other puts the wrong view in a field.
    sViewsWithIds.put(R.id.sw_refreshlayout, 1);
    sViewsWithIds.put(R.id.rv_info, 2);
    sViewsWithIds.put(R.id.view_alpha, 3);
    sViewsWithIds.put(R.id.btn_back, 4);
    sViewsWithIds.put(R.id.author_icon, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.btn_inprigress, 7);
    sViewsWithIds.put(R.id.btn_tobereceived, 8);
  }

  @NonNull
  public final SmartRefreshLayout swRefreshlayout;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final View viewAlpha;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final QMUIRadiusImageView authorIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final Button btnInprigress;

  @NonNull
  public final Button btnTobereceived;

  public ActivityUserinfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 9 is eight id slots plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityUserinfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.swRefreshlayout = (SmartRefreshLayout) bindings[1];
    this.rvInfo = (RecyclerView) bindings[2];
    // view_alpha is held as a plain View, so any view class in the XML is accepted for it.
    this.viewAlpha = (View) bindings[3];
    this.btnBack = (ImageView) bindings[4];
    // The author icon must be a QMUIRadiusImageView in the layout, or this cast throws when the
    // binding is built.
    this.authorIcon = (QMUIRadiusImageView) bindings[5];
    this.tvName = (TextView) bindings[6];
    this.btnInprigress = (Button) bindings[7];
    this.btnTobereceived = (Button) bindings[8];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is rejected.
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
    // Triggers a rebind, and the empty executeBindings leaves the views untouched.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added under root, and the binding still refers
    // to activity_userinfo's own views.
    return DataBindingUtil.inflate(inflater, R.layout.activity_userinfo, root, attachToRoot);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_userinfo, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View view) {
    // A view already tagged by setRootTag yields its existing binding instead of a new one.
    return DataBindingUtil.bind(view);
  }
}
