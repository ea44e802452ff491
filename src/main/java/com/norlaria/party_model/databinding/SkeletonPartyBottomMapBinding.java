/*
 * Binds the skeleton_party_bottom_map layout, whose LinearLayout root must contain a child with id
 * view_map. inflate creates the views and passes the root to bind, which either returns a binding
 * holding both or throws naming view_map.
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

public final class SkeletonPartyBottomMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class under id view_map satisfies bind; callers needing a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View viewMap;

  private SkeletonPartyBottomMapBinding(@NonNull LinearLayout rootView, @NonNull View viewMap) {
    this.rootView = rootView;
    this.viewMap = viewMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonPartyBottomMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPartyBottomMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent, while
    // inflate still returns the root itself.
    View root = inflater.inflate(R.layout.skeleton_party_bottom_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonPartyBottomMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.view_map;
      View viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      return new SkeletonPartyBottomMapBinding((LinearLayout) rootView, viewMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
