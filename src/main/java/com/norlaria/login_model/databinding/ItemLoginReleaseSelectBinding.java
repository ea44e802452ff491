/*
 * Binds the item_login_release_select layout. It has a LinearLayout root and three children:
 * IvCover, a RoundImageView, plus ivClear and tvReplace. inflate loads the layout and passes the
 * root to bind. bind resolves the three ids in order and stops at the first absent one, reporting
 * it by resource name. Otherwise it stores all three in final fields reached through the holder.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.login_model.R;

public final class ItemLoginReleaseSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the capitalised id IvCover exactly, since bind looks it up as
   * R.id.IvCover.
   */
  @NonNull
  public final RoundImageView IvCover;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvReplace;

  /**
   * Private constructor; bind supplies the arguments only after every lookup has returned a view.
   */
  private ItemLoginReleaseSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView IvCover, @NonNull ImageView ivClear, @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.IvCover = IvCover;
    this.ivClear = ivClear;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginReleaseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and its layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginReleaseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView does it, and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_login_release_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginReleaseSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Because the lookup is generic, a view with this id that is not a RoundImageView throws
      // ClassCastException here instead of taking the missing-view path.
      id = R.id.IvCover;
      RoundImageView IvCover = ViewBindings.findChildViewById(rootView, id);
      if (IvCover == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tvReplace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemLoginReleaseSelectBinding((LinearLayout) rootView, IvCover, ivClear,
          tvReplace);
    }
    // For example, if ivClear is absent, IvCover passes, id holds R.id.ivClear, and the thrown
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
