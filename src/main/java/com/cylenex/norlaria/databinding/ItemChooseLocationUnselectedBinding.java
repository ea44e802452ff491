/*
 * Binds the item_choose_location_unselected layout, which needs only two children below its
 * LinearLayout root: the ig_unselected image and the lvBackground container. inflate builds the
 * tree and forwards the root to bind, which returns the binding when both ids resolve and
 * otherwise throws naming the first absent one.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylenex.norlaria.R;

public final class ItemChooseLocationUnselectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igUnselected;

  @NonNull
  public final LinearLayout lvBackground;

  private ItemChooseLocationUnselectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView igUnselected, @NonNull LinearLayout lvBackground) {
    this.rootView = rootView;
    this.igUnselected = igUnselected;
    this.lvBackground = lvBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseLocationUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseLocationUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the item root; attachment follows
    // only on request.
    View root = inflater.inflate(R.layout.item_choose_location_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseLocationUnselectedBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ig_unselected;
      ImageView igUnselected = ViewBindings.findChildViewById(rootView, id);
      if (igUnselected == null) {
        break missingId;
      }

      // Here lvBackground must be a LinearLayout, while the selected item binding expects a
      // RelativeLayout under the same id.
      id = R.id.lvBackground;
      LinearLayout lvBackground = ViewBindings.findChildViewById(rootView, id);
      if (lvBackground == null) {
        break missingId;
      }

      return new ItemChooseLocationUnselectedBinding((LinearLayout) rootView, igUnselected,
          lvBackground);
    }
    // getResourceName gives the readable name of the failed id for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
