/*
 * Binds the item_choose_location_selected layout: a LinearLayout root and six children, including
 * two RoundImageView instances, a close icon and a title text. Callers get an instance from
 * inflate, which builds the tree first, or from bind on an existing root; both end in the same
 * ordered lookup. That lookup returns a binding only when card, ig_close, ig_photo, lvBackground,
 * map_title and view_map are all found, and otherwise throws naming the first one missing.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.RoundImageView;
import com.cylenex.norlaria.R;

public final class ItemChooseLocationSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final ImageView igClose;

  /**
   * Typed as RoundImageView, so a different view class under ig_photo makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RoundImageView igPhoto;

  @NonNull
  public final RelativeLayout lvBackground;

  @NonNull
  public final TextView mapTitle;

  @NonNull
  public final RoundImageView viewMap;

  private ItemChooseLocationSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout card, @NonNull ImageView igClose, @NonNull RoundImageView igPhoto,
      @NonNull RelativeLayout lvBackground, @NonNull TextView mapTitle,
      @NonNull RoundImageView viewMap) {
    this.rootView = rootView;
    this.card = card;
    this.igClose = igClose;
    this.igPhoto = igPhoto;
    this.lvBackground = lvBackground;
    this.mapTitle = mapTitle;
    this.viewMap = viewMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseLocationSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseLocationSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; the inflated item is attached
    // separately, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_location_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseLocationSelectedBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ig_close;
      ImageView igClose = ViewBindings.findChildViewById(rootView, id);
      if (igClose == null) {
        break missingId;
      }

      id = R.id.ig_photo;
      RoundImageView igPhoto = ViewBindings.findChildViewById(rootView, id);
      if (igPhoto == null) {
        break missingId;
      }

      // This id is shared with the unselected item binding, where it is expected to be a
      // LinearLayout; here it must be a RelativeLayout.
      id = R.id.lvBackground;
      RelativeLayout lvBackground = ViewBindings.findChildViewById(rootView, id);
      if (lvBackground == null) {
        break missingId;
      }

      id = R.id.map_title;
      TextView mapTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapTitle == null) {
        break missingId;
      }

      id = R.id.view_map;
      RoundImageView viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; it runs only after all six children resolved.
      return new ItemChooseLocationSelectedBinding((LinearLayout) rootView, card, igClose, igPhoto,
          lvBackground, mapTitle, viewMap);
    }
    // Runs only when a break left the block, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
