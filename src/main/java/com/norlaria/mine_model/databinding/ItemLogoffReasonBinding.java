/*
 * Binds the item_logoff_reason layout, exposing its LinearLayout root twice, through getRoot() and
 * as lvView, plus one TextView found beneath it. bind casts the root first, then looks up tvName,
 * throwing with the id's resource name if it is absent.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ItemLogoffReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvView;

  @NonNull
  public final TextView tvName;

  private ItemLogoffReasonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lvView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lvView = lvView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoffReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogoffReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logoff_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogoffReasonBinding bind(@NonNull View rootView) {
    // lvView is the root itself, so it is cast rather than searched for; a root that is not a
    // LinearLayout throws ClassCastException before tvName is checked.
    LinearLayout lvView = (LinearLayout) rootView;

    int id = R.id.tvName;
    // A view of another class at this id throws ClassCastException on assignment instead of
    // reaching the null check.
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same object is passed twice, so lvView and getRoot() always return one view.
    return new ItemLogoffReasonBinding((LinearLayout) rootView, lvView, tvName);
  }
}
