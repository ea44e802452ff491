/*
 * Binds the item_login_release_unselected layout. It has a LinearLayout root with four children:
 * imIcon, an ImageView; lvBackground, a LinearLayout; and two TextViews, tvTitle and tvTitleTwo.
 * inflate builds the tree and always ends in bind. bind searches the four ids in that order below
 * the root and stops at the first miss, throwing NullPointerException with its resource name. On
 * success, the holder keeps the root and all four children in final fields.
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

import com.norlaria.login_model.R;

public final class ItemLoginReleaseUnselectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final LinearLayout lvBackground;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * Private; the only caller is bind, after all four views have been found non-null.
   */
  private ItemLoginReleaseUnselectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imIcon, @NonNull LinearLayout lvBackground, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.lvBackground = lvBackground;
    this.tvTitle = tvTitle;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginReleaseUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginReleaseUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent, if given, only shapes the layout params, and the
    // addView below attaches on request. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_login_release_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginReleaseUnselectedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Control leaves this block either by returning a finished holder or by breaking with id set
    // to the missing view.
    missingId: {
      id = R.id.imIcon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.lvBackground;
      LinearLayout lvBackground = ViewBindings.findChildViewById(rootView, id);
      if (lvBackground == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so if tvTitleTwo alone is absent, three lookups succeed before the break,
      // and the message names tvTitleTwo.
      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root class throws ClassCastException.
      return new ItemLoginReleaseUnselectedBinding((LinearLayout) rootView, imIcon, lvBackground,
          tvTitle, tvTitleTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
