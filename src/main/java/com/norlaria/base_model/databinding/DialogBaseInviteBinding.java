/*
 * Binds the dialog_base_invite layout: a rounded photo and its surrounding RelativeLayout, a
 * background image, a close icon and three text labels under a LinearLayout root. inflate builds
 * the layout and passes its root to bind. bind looks up the seven children in a fixed order and
 * constructs the binding only when all of them exist. Otherwise it throws an exception naming the
 * first missing view.
 */
package com.norlaria.base_model.databinding;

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

import com.norlaria.base_model.R;
import com.norlaria.base_model.widget.RoundImageView;

public final class DialogBaseInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The project's own RoundImageView widget; bind only locates it and loads no image into it.
   */
  @NonNull
  public final RoundImageView imPhoto;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  /**
   * The RelativeLayout with id rvHeadSculpture, whose prefix resembles a RecyclerView name but
   * whose type here is RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rvHeadSculpture;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvRemind;

  private DialogBaseInviteBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imPhoto, @NonNull ImageView ivBackground,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rvHeadSculpture,
      @NonNull TextView tvInformation, @NonNull TextView tvInvite, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.imPhoto = imPhoto;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.rvHeadSculpture = rvHeadSculpture;
    this.tvInformation = tvInformation;
    this.tvInvite = tvInvite;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the dialog's own root and uses parent only for layout
    // params.
    View root = inflater.inflate(R.layout.dialog_base_invite, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break reports the right view. For example, if
      // imPhoto, ivBackground and ivClose are found but rvHeadSculpture is not, id ends as
      // R.id.rvHeadSculpture, the three found views are dropped, and the three text labels are
      // never looked up.
      id = R.id.imPhoto;
      RoundImageView imPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imPhoto == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvHeadSculpture;
      RelativeLayout rvHeadSculpture = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadSculpture == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires a LinearLayout
      // root.
      return new DialogBaseInviteBinding((LinearLayout) rootView, imPhoto, ivBackground, ivClose,
          rvHeadSculpture, tvInformation, tvInvite, tvRemind);
    }
    // Turns the failing numeric id into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
