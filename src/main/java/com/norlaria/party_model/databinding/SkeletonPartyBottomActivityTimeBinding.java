/*
 * Binds the skeleton_party_bottom_activity_time layout, which has a LinearLayout root and one
 * required child, lvVenue. inflate creates the tree and passes its root to bind; bind either finds
 * lvVenue and builds the binding, or throws naming the missing id.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class SkeletonPartyBottomActivityTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvVenue;

  private SkeletonPartyBottomActivityTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvVenue) {
    this.rootView = rootView;
    this.lvVenue = lvVenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonPartyBottomActivityTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPartyBottomActivityTimeBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than parent,
    // which is what bind must receive; attaching happens just below.
    View root = inflater.inflate(R.layout.skeleton_party_bottom_activity_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonPartyBottomActivityTimeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // With a single lookup, a break can only mean lvVenue is absent, so id always names
            // lvVenue when the exception is thrown.
            id = R.id.lvVenue;
            LinearLayout lvVenue = ViewBindings.findChildViewById(rootView, id);
            if (lvVenue == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, matching getRoot's return type.
            return new SkeletonPartyBottomActivityTimeBinding((LinearLayout) rootView, lvVenue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
