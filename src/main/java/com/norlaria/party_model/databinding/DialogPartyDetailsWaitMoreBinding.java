/*
 * Holds the root and four TextViews of the dialog_party_details_wait_more layout. inflate builds
 * the views and delegates to bind, which resolves each ID in a fixed order and only constructs the
 * holder once all four are found. The instance shares the same view objects as the inflated tree,
 * so changes made through its fields show on screen directly.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class DialogPartyDetailsWaitMoreBinding implements ViewBinding {
  /**
   * The LinearLayout that bind receives, exposed through getRoot for use as the dialog's content
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelInvite;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvDislike;

  @NonNull
  public final TextView tvEdit;

  private DialogPartyDetailsWaitMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelInvite, @NonNull TextView tvCancellation,
      @NonNull TextView tvDislike, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.tvCancelInvite = tvCancelInvite;
    this.tvCancellation = tvCancellation;
    this.tvDislike = tvDislike;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyDetailsWaitMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching. The caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyDetailsWaitMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_party_details_wait_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyDetailsWaitMoreBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order tvCancelInvite, tvCancellation, tvDislike, tvEdit. If several
    // are missing, only the first in this order is reported, because the break leaves the block at
    // once.
    missingId: {
      id = R.id.tvCancelInvite;
      TextView tvCancelInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInvite == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvDislike;
      TextView tvDislike = ViewBindings.findChildViewById(rootView, id);
      if (tvDislike == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. Reaching it means none of the fields
      // is null.
      return new DialogPartyDetailsWaitMoreBinding((LinearLayout) rootView, tvCancelInvite,
          tvCancellation, tvDislike, tvEdit);
    }
    // getResourceName gives the full "package:type/entry" name of the ID that failed, which is
    // joined onto the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
