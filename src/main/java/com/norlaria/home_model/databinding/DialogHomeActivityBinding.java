/*
 * Binds the dialog_home_activity layout to typed fields for a banner, a close image and two
 * containers. `inflate` builds the tree and passes it to `bind`, which checks the four ids in
 * order and throws, naming the first one absent. The root itself must be a LinearLayout and is
 * what `getRoot` returns.
 */
package com.norlaria.home_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.home_model.R;
import com.youth.banner.Banner;

public final class DialogHomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lvParentClass;

  @NonNull
  public final ConstraintLayout lvParentLayout;

  private DialogHomeActivityBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivClose, @NonNull LinearLayout lvParentClass,
      @NonNull ConstraintLayout lvParentLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivClose = ivClose;
    this.lvParentClass = lvParentClass;
    this.lvParentLayout = lvParentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root even when a parent is
    // given; attaching happens afterwards only on request.
    View root = inflater.inflate(R.layout.dialog_home_activity, parent, false);
    // A true flag with a null parent fails inside `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run banner, ivClose, lvParentClass, lvParentLayout; if only ivClose is absent, id
    // stays at R.id.ivClose and the two later lookups are skipped.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lvParentClass;
      LinearLayout lvParentClass = ViewBindings.findChildViewById(rootView, id);
      if (lvParentClass == null) {
        break missingId;
      }

      id = R.id.lvParentLayout;
      ConstraintLayout lvParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvParentLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new DialogHomeActivityBinding((LinearLayout) rootView, banner, ivClose, lvParentClass,
          lvParentLayout);
    }
    // Only reached by a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
