/*
 * Binds the dialog_new_version_notice layout to a ConstraintLayout root and two image views, ig_bg
 * and ig_close. inflate builds the tree and passes its root to bind. bind looks up both views in
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.norlaria.base_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.R;

public final class DialogNewVersionNoticeBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that type. A root of a different type
   * fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView igBg;

  @NonNull
  public final ImageView igClose;

  private DialogNewVersionNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView igBg, @NonNull ImageView igClose) {
    this.rootView = rootView;
    this.igBg = igBg;
    this.igClose = igClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewVersionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewVersionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked, so the inflater returns the layout's
    // own root rather than the parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.dialog_new_version_notice, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewVersionNoticeBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so the exception can name the missing view.
    int id;
    // ig_bg is checked before ig_close, so if both are missing the message names ig_bg.
    missingId: {
      id = R.id.ig_bg;
      ImageView igBg = ViewBindings.findChildViewById(rootView, id);
      if (igBg == null) {
        break missingId;
      }

      id = R.id.ig_close;
      ImageView igClose = ViewBindings.findChildViewById(rootView, id);
      if (igClose == null) {
        break missingId;
      }

      return new DialogNewVersionNoticeBinding((ConstraintLayout) rootView, igBg, igClose);
    }
    // Only a break reaches this line. id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
