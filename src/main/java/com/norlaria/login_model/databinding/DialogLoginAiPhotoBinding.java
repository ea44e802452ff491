/*
 * Connects the layout dialog_login_ai_photo to typed references for its root ConstraintLayout and
 * six children: two ImageViews, a RoundImageView, a nested ConstraintLayout and two TextViews. The
 * inflate overloads create the tree and call bind. bind resolves each id in order and stops at the
 * first absent one, so a returned binding always has every field set.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.RoundImageView;
import com.norlaria.login_model.R;

public final class DialogLoginAiPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed as RoundImageView, so the view under ig_head must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView igHead;

  @NonNull
  public final ImageView igTitle;

  @NonNull
  public final ConstraintLayout lvParentClass;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvReturn;

  private DialogLoginAiPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RoundImageView igHead, @NonNull ImageView igTitle,
      @NonNull ConstraintLayout lvParentClass, @NonNull TextView tvNextStep,
      @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.close = close;
    this.igHead = igHead;
    this.igTitle = igTitle;
    this.lvParentClass = lvParentClass;
    this.tvNextStep = tvNextStep;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAiPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAiPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. parent only supplies layout parameters, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_login_ai_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAiPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The resource ids ig_head and ig_title use underscores while the fields use camel case. The
      // lookup depends only on the id constant, so renaming a field does not change what is found.
      id = R.id.ig_head;
      RoundImageView igHead = ViewBindings.findChildViewById(rootView, id);
      if (igHead == null) {
        break missingId;
      }

      id = R.id.ig_title;
      ImageView igTitle = ViewBindings.findChildViewById(rootView, id);
      if (igTitle == null) {
        break missingId;
      }

      id = R.id.lvParentClass;
      ConstraintLayout lvParentClass = ViewBindings.findChildViewById(rootView, id);
      if (lvParentClass == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This is separate from lvParentClass, which is a child
      // found by id.
      return new DialogLoginAiPhotoBinding((ConstraintLayout) rootView, close, igHead, igTitle,
          lvParentClass, tvNextStep, tvReturn);
    }
    // id names the failed lookup. A tree without tvReturn gets a message naming tvReturn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
