/*
 * Binds the dialog_party_invite layout: an ImageView, a RelativeLayout and three TextViews under a
 * LinearLayout root. inflate creates the view tree and calls bind, which looks up each child by
 * ID, stops at the first one missing, and otherwise returns a holder keeping every view for the
 * caller. Field types come from the casts in bind, so each ID in the layout must be on a view of
 * the matching class.
 */
package com.norlaria.party_model.databinding;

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

import com.norlaria.party_model.R;

public final class DialogPartyInviteBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout. It is the object getRoot hands back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imPhoto;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout rvHeadSculpture;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvInvite;

  private DialogPartyInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imPhoto,
      @NonNull TextView message, @NonNull RelativeLayout rvHeadSculpture,
      @NonNull TextView tvCancellation, @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.imPhoto = imPhoto;
    this.message = message;
    this.rvHeadSculpture = rvHeadSculpture;
    this.tvCancellation = tvCancellation;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size layout params for parent without attaching.
    // Attaching happens on the next line only when asked for, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_party_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyInviteBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw. id still holds the ID that failed, which
    // names the view in the message.
    missingId: {
      id = R.id.imPhoto;
      ImageView imPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imPhoto == null) {
        break missingId;
      }

      // This ID comes from the platform's android.R, not the app's R. The layout must therefore
      // give this TextView the framework message ID for the lookup to succeed.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rvHeadSculpture;
      RelativeLayout rvHeadSculpture = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadSculpture == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      // All five lookups succeeded, so every field of the new holder is non-null.
      return new DialogPartyInviteBinding((LinearLayout) rootView, imPhoto, message,
          rvHeadSculpture, tvCancellation, tvInvite);
    }
    // For example, if only tvInvite is missing, id is R.id.tvInvite here and the message ends with
    // "<package>:id/tvInvite".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
