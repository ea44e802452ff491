/*
 * Binds the item_login_school_pink_custom layout, a LinearLayout root with one TextView,
 * tvCustomTitle. inflate creates the view tree and passes it to bind. bind either wraps the root
 * and that text view or throws NullPointerException naming the missing id. Callers use
 * tvCustomTitle for the text and getRoot to place the item.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class ItemLoginSchoolPinkCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomTitle;

  /**
   * Only bind constructs this, so tvCustomTitle is never null in a live instance.
   */
  private ItemLoginSchoolPinkCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomTitle) {
    this.rootView = rootView;
    this.tvCustomTitle = tvCustomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginSchoolPinkCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginSchoolPinkCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens in the inflater; attachToParent controls the addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_login_school_pink_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginSchoolPinkCustomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Only the root's descendants are searched; a root that carries this id itself does not
      // count.
      id = R.id.tvCustomTitle;
      TextView tvCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemLoginSchoolPinkCustomBinding((LinearLayout) rootView, tvCustomTitle);
    }
    // With one lookup, a failure always reports tvCustomTitle, as package:id/tvCustomTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
