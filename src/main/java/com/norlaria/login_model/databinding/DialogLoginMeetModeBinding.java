/*
 * Gives typed access to the views of dialog_login_meet_mode: a LinearLayout root holding a
 * RecyclerView and three TextViews. Callers obtain it from inflate, which always delegates to
 * bind, or from bind on a view they already inflated.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class DialogLoginMeetModeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWhy;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTitle;

  private DialogLoginMeetModeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWhy,
      @NonNull TextView tvNextStep, @NonNull TextView tvPreview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvWhy = rvWhy;
    this.tvNextStep = tvNextStep;
    this.tvPreview = tvPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with a null parent and no attaching, so the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static DialogLoginMeetModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginMeetModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root instead of parent; attaching
    // is then done here by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_meet_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run rvWhy, tvNextStep, tvPreview, tvTitle; if both tvPreview and tvTitle are absent,
   * only tvPreview is reported.
   */
  @NonNull
  public static DialogLoginMeetModeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.rvWhy;
      RecyclerView rvWhy = ViewBindings.findChildViewById(rootView, id);
      if (rvWhy == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLoginMeetModeBinding((LinearLayout) rootView, rvWhy, tvNextStep, tvPreview,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
