/*
 * Binds the item_logoff_reason_selected layout: a CheckBox, two TextViews and the LinearLayout
 * root, which is exposed both through getRoot() and as lvView. bind looks up checkbox, line and
 * tvName beneath the root, casting the root for lvView between the second and third lookups. It
 * reports the first absent id through a NullPointerException.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ItemLogoffReasonSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Declared as a TextView, so the view at this id must be a TextView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout lvView;

  @NonNull
  public final TextView tvName;

  private ItemLogoffReasonSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView line, @NonNull LinearLayout lvView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.line = line;
    this.lvView = lvView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoffReasonSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogoffReasonSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_logoff_reason_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogoffReasonSelectedBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id still in "id".
    int id;
    // If checkbox is missing, id still holds R.id.checkbox, and line and tvName are never looked
    // up.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // No lookup, since lvView names the root; because the cast comes after checkbox and line are
      // found, a missing one of those is reported before a wrong root type would be.
      LinearLayout lvView = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // lvView and getRoot() return the same LinearLayout.
      return new ItemLogoffReasonSelectedBinding((LinearLayout) rootView, checkbox, line, lvView,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
