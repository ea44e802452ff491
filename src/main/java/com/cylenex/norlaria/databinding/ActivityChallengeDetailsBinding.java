/*
 * Holds direct references to the nineteen views with ids in the challenge details layout, all
 * found in one pass over the view tree. The static table maps each view id to a slot in the array
 * that mapBindings fills, and the private constructor then casts slots 1 to 19 into typed final
 * fields. The layout declares no variables and no observed fields, so the binding hooks accept and
 * bind nothing. Callers get an instance through inflate or bind and then work with the fields
 * directly.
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
import com.amap.api.maps.MapView;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.view.HeadZoomScrollView;
import com.cylenex.norlaria.view.MapContainer;

/**
 * Binding for activity_challenge_details, the views with ids.
 */
public class ActivityChallengeDetailsBinding extends ViewDataBinding {
  /**
   * Id-to-slot table: each slot number must match the index the private constructor reads; for
   * example, R.id.map is slot 4, which becomes the map field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.cl_view, 2);
    sViewsWithIds.put(R.id.background_img, 3);
    sViewsWithIds.put(R.id.map, 4);
    sViewsWithIds.put(R.id.view_map, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tv_content, 7);
    sViewsWithIds.put(R.id.iv_label, 8);
    sViewsWithIds.put(R.id.iv_user, 9);
    sViewsWithIds.put(R.id.tv_user, 10);
    sViewsWithIds.put(R.id.tv_sign, 11);
    sViewsWithIds.put(R.id.tv_time_date, 12);
    sViewsWithIds.put(R.id.btn_concern, 13);
    sViewsWithIds.put(R.id.tv_collect, 14);
    sViewsWithIds.put(R.id.tv_like, 15);
    sViewsWithIds.put(R.id.tv_comment, 16);
    sViewsWithIds.put(R.id.btn_invite, 17);
    sViewsWithIds.put(R.id.btn_close, 18);
    sViewsWithIds.put(R.id.btn_share, 19);
  }

  @NonNull
  public final HeadZoomScrollView scrollView;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final MapContainer map;

  @NonNull
  public final MapView viewMap;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTimeDate;

  @NonNull
  public final Button btnConcern;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnShare;

  public ActivityChallengeDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 20 covers slots 0 to 19, so the highest slot, 19 for btn_share, fits.
    // Adding a view id means raising this count and adding a matching cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private ActivityChallengeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 passed here is the number of local observable fields, which matches onFieldChange
    // never reporting a change.
    super(bindingComponent, root, 0);
    this.scrollView = (HeadZoomScrollView) bindings[1];
    this.clView = (ConstraintLayout) bindings[2];
    this.backgroundImg = (ImageView) bindings[3];
    // map and viewMap are separate views with different types: MapContainer in slot 4 and MapView
    // in slot 5. Each cast throws ClassCastException if the layout has another view type under
    // that id.
    this.map = (MapContainer) bindings[4];
    this.viewMap = (MapView) bindings[5];
    this.tvTitle = (TextView) bindings[6];
    this.tvContent = (TextView) bindings[7];
    this.ivLabel = (ImageView) bindings[8];
    this.ivUser = (ImageView) bindings[9];
    this.tvUser = (TextView) bindings[10];
    this.tvSign = (TextView) bindings[11];
    this.tvTimeDate = (TextView) bindings[12];
    this.btnConcern = (Button) bindings[13];
    this.tvCollect = (TextView) bindings[14];
    this.tvLike = (TextView) bindings[15];
    this.tvComment = (TextView) bindings[16];
    this.btnInvite = (Button) bindings[17];
    this.btnClose = (ImageView) bindings[18];
    this.btnShare = (ImageView) bindings[19];
    // Tags the root with this binding, so DataBindingUtil can find the binding again from the
    // view.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout variables exist, so every variable id is rejected with false.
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
    // requestRebind schedules executeBindings, which is empty here, so invalidating changes
    // nothing on screen.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, because no state is ever waiting to be bound.
    return false;
  }

  @NonNull
  public static ActivityChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters and the view is not
    // added to it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_challenge_details, root, attachToRoot);
  }

  @NonNull
  public static ActivityChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for callers that attach the root themselves, for example through
    // setContentView.
    return DataBindingUtil.inflate(inflater, R.layout.activity_challenge_details, null, false);
  }

  @NonNull
  public static ActivityChallengeDetailsBinding bind(@NonNull View view) {
    // Maps a view tree that is already inflated; the casts hold only if the view came from
    // activity_challenge_details.
    return DataBindingUtil.bind(view);
  }
}
