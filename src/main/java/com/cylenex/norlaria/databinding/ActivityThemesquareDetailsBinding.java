/*
 * Gives typed access to the twelve views of activity_themesquare_details that carry ids. These
 * include the header container and texts, three marker icons, a SmartRefreshLayout around a
 * RecyclerView, and a bottom bar with a publish button. A single mapBindings walk fills a
 * thirteen-slot array, and the private constructor casts slots 1 to 12 into final fields before
 * tagging the root. There are no variables or expressions, so the binding hooks are inert and
 * callers work with the fields directly.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylenex.norlaria.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_themesquare_details, the views with ids.
 */
public class ActivityThemesquareDetailsBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 for cl_content to 12 for btn_publish. Each slot number must match the index
    // cast in the private constructor.
    sViewsWithIds.put(R.id.cl_content, 1);
    sViewsWithIds.put(R.id.tv_theme_title, 2);
    sViewsWithIds.put(R.id.tv_number, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.tv_details, 5);
    sViewsWithIds.put(R.id.iv_official, 6);
    sViewsWithIds.put(R.id.iv_hot, 7);
    sViewsWithIds.put(R.id.iv_challenge, 8);
    sViewsWithIds.put(R.id.result_refresh_layout, 9);
    sViewsWithIds.put(R.id.rv_theme, 10);
    sViewsWithIds.put(R.id.rl_bottom, 11);
    sViewsWithIds.put(R.id.btn_publish, 12);
  }

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvThemeTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final SmartRefreshLayout resultRefreshLayout;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final Button btnPublish;

  public ActivityThemesquareDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 13 equals twelve id slots plus slot 0. Adding a thirteenth id needs this raised to 14,
    // along with a new cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ActivityThemesquareDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Casts take each slot in table order. A wrong class for any id in the XML throws
    // ClassCastException and stops construction.
    this.clContent = (ConstraintLayout) bindings[1];
    this.tvThemeTitle = (TextView) bindings[2];
    this.tvNumber = (TextView) bindings[3];
    this.tvContent = (TextView) bindings[4];
    this.tvDetails = (TextView) bindings[5];
    this.ivOfficial = (ImageView) bindings[6];
    this.ivHot = (ImageView) bindings[7];
    this.ivChallenge = (ImageView) bindings[8];
    this.resultRefreshLayout = (SmartRefreshLayout) bindings[9];
    this.rvTheme = (RecyclerView) bindings[10];
    this.rlBottom = (RelativeLayout) bindings[11];
    // The last slot read is 12, the highest index in the table.
    this.btnPublish = (Button) bindings[12];
    // Tagging the root lets bind return this instance for the same view.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so any variable id gets false.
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
    // Requests a rebind, which only runs the empty executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, because nothing is ever waiting to be written to the views.
    return false;
  }

  @NonNull
  public static ActivityThemesquareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the views are added to root, and the binding still points at the
    // inflated layout's views.
    return DataBindingUtil.inflate(inflater, R.layout.activity_themesquare_details, root, attachToRoot);
  }

  @NonNull
  public static ActivityThemesquareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_themesquare_details, null, false);
  }

  @NonNull
  public static ActivityThemesquareDetailsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
