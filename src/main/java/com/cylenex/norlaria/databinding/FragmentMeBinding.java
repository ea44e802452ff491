/*
 * Holds typed references to the fifteen views with ids in the fragment_me layout. The static id
 * table maps each view id to a slot number. The public constructor has mapBindings walk the
 * inflated view tree and fill a 16-slot array from that table. The private constructor then casts
 * each slot into its final field and tags the root view. The static inflate and bind methods are
 * the entry points and go through DataBindingUtil; because the layout has no variables or
 * expressions, the rebind hooks do no work.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.cylenex.norlaria.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_me, the views with ids.
 */
public class FragmentMeBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slot indexes into the array that mapBindings returns. No id
    // maps to slot 0, so the indexes run from 1 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dl_me, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.rv_me, 3);
    sViewsWithIds.put(R.id.view_alpha, 4);
    sViewsWithIds.put(R.id.author_icon, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.btn_twocode, 7);
    sViewsWithIds.put(R.id.btn_manger, 8);
    sViewsWithIds.put(R.id.rl_right, 9);
    sViewsWithIds.put(R.id.ly_update_userinfo, 10);
    sViewsWithIds.put(R.id.ly_my_twocode, 11);
    sViewsWithIds.put(R.id.ly_my_fottprint, 12);
    sViewsWithIds.put(R.id.ly_dianzan, 13);
    sViewsWithIds.put(R.id.ly_shouchang, 14);
    sViewsWithIds.put(R.id.ly_my_setting, 15);
  }

  @NonNull
  public final DrawerLayout dlMe;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMe;

  @NonNull
  public final View viewAlpha;

  @NonNull
  public final QMUIRadiusImageView authorIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView btnTwocode;

  @NonNull
  public final ImageView btnManger;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final LinearLayout lyUpdateUserinfo;

  @NonNull
  public final LinearLayout lyMyTwocode;

  @NonNull
  public final LinearLayout lyMyFottprint;

  @NonNull
  public final LinearLayout lyDianzan;

  @NonNull
  public final LinearLayout lyShouchang;

  @NonNull
  public final LinearLayout lyMySetting;

  public FragmentMeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 16 is the array size: the highest slot, 15, plus one. No include layouts are described
    // (null). Each view under root whose id appears in sViewsWithIds is stored at its mapped slot;
    // for example, R.id.rv_me lands in slot 3 and becomes rvMe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private FragmentMeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable fields this binding watches. There are none, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0);
    // Each cast assumes the view carrying that id in the layout has the declared type; if it does
    // not, construction fails with ClassCastException.
    this.dlMe = (DrawerLayout) bindings[1];
    this.refreshLayout = (SmartRefreshLayout) bindings[2];
    this.rvMe = (RecyclerView) bindings[3];
    this.viewAlpha = (View) bindings[4];
    this.authorIcon = (QMUIRadiusImageView) bindings[5];
    this.tvName = (TextView) bindings[6];
    this.btnTwocode = (ImageView) bindings[7];
    this.btnManger = (ImageView) bindings[8];
    this.rlRight = (RelativeLayout) bindings[9];
    this.lyUpdateUserinfo = (LinearLayout) bindings[10];
    this.lyMyTwocode = (LinearLayout) bindings[11];
    this.lyMyFottprint = (LinearLayout) bindings[12];
    this.lyDianzan = (LinearLayout) bindings[13];
    this.lyShouchang = (LinearLayout) bindings[14];
    this.lyMySetting = (LinearLayout) bindings[15];
    // Stores this binding as a tag on the root, so that a later DataBindingUtil.bind or getBinding
    // on the same view returns this instance instead of building a new one.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is refused; false tells the caller the
    // variable was not set.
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
    // Schedules a rebind pass; because executeBindings is empty, the pass changes no view.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. When attachToRoot is true, the inflated tree is also added
    // to root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_me, root, attachToRoot);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself, for example by returning it from onCreateView.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_me, null, false);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View view) {
    // view must be the root of a fragment_me layout. A binding already tagged on it is returned
    // instead of a new one.
    return DataBindingUtil.bind(view);
  }
}
