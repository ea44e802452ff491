/*
 * Gives typed access to the close image, the search EditText, two TextViews, the
 * SmartRefreshLayout and the RecyclerView of the dialog_challenge_theme layout. Construction takes
 * two steps: the public constructor has mapBindings fill a 7-slot array from the inflated tree,
 * then the private one copies slots 1 to 6 into the final fields and tags the root. No variables
 * or expressions exist, so nothing is bound or observed after construction.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylenex.norlaria.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for dialog_challenge_theme, the views with ids.
 */
public class DialogChallengeThemeBinding extends ViewDataBinding {
  /**
   * Six ids map to slots 1 through 6; adding a view means a new slot here, a matching cast below
   * and a larger array size.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.edit_seach, 2);
    sViewsWithIds.put(R.id.tv_seach, 3);
    sViewsWithIds.put(R.id.tv_crete_challenge, 4);
    sViewsWithIds.put(R.id.sw_refreshlayout, 5);
    sViewsWithIds.put(R.id.rv_challenge_list, 6);
  }

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText editSeach;

  @NonNull
  public final TextView tvSeach;

  @NonNull
  public final TextView tvCreteChallenge;

  @NonNull
  public final SmartRefreshLayout swRefreshlayout;

  @NonNull
  public final RecyclerView rvChallengeList;

  public DialogChallengeThemeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is one more than the highest slot, 6; a smaller value would leave the array too short for
    // the last cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogChallengeThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 registers no observable fields, which matches onFieldChange returning false.
    super(bindingComponent, root, 0);
    this.btnClose = (ImageView) bindings[1];
    this.editSeach = (EditText) bindings[2];
    this.tvSeach = (TextView) bindings[3];
    this.tvCreteChallenge = (TextView) bindings[4];
    this.swRefreshlayout = (SmartRefreshLayout) bindings[5];
    // The list is read last, from slot 6; the cast depends on rv_challenge_list being a
    // RecyclerView in the layout.
    this.rvChallengeList = (RecyclerView) bindings[6];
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
    // requestRebind schedules executeBindings, which is empty here, so the call leaves every view
    // as it is.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static DialogChallengeThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_challenge_theme, root, attachToRoot);
  }

  @NonNull
  public static DialogChallengeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the tree unattached, for the caller to place.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_challenge_theme, null, false);
  }

  @NonNull
  public static DialogChallengeThemeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
