/*
 * Holds typed references to the views of the activity_base_map layout, including the map SDK's
 * MapView and a bottom ConstraintLayout panel. inflate builds the layout and forwards its root to
 * bind. bind resolves the six child views in order, then either constructs the binding or throws
 * an exception naming the first missing id. The constructor is private, so bind is the only way an
 * instance is created.
 */
package com.norlaria.base_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityBaseMapBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind requires it to be a ConstraintLayout because of the cast
   * when the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * bind finds this map view like any other child and does not set up or configure the map.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout rlDh;

  @NonNull
  public final RelativeLayout rlTocenter;

  @NonNull
  public final TextView tvAddress;

  private ActivityBaseMapBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull ConstraintLayout clBottom, @NonNull MapView map, @NonNull RelativeLayout rlDh,
      @NonNull RelativeLayout rlTocenter, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clBottom = clBottom;
    this.map = map;
    this.rlDh = rlDh;
    this.rlTocenter = rlTocenter;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so root is the inflated layout itself; attaching,
    // when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_base_map, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These ids use the layout's snake_case names, which map to camelCase fields (btn_back
      // becomes btnBack). The first null lookup breaks out with id still set to that view's id: a
      // layout that lacks rl_dh reports rl_dh, even though btn_back, cl_bottom and map were
      // already found.
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rl_dh;
      RelativeLayout rlDh = ViewBindings.findChildViewById(rootView, id);
      if (rlDh == null) {
        break missingId;
      }

      id = R.id.rl_tocenter;
      RelativeLayout rlTocenter = ViewBindings.findChildViewById(rootView, id);
      if (rlTocenter == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ActivityBaseMapBinding((ConstraintLayout) rootView, btnBack, clBottom, map, rlDh,
          rlTocenter, tvAddress);
    }
    // The numeric id is turned back into its resource name so the exception says which view the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
