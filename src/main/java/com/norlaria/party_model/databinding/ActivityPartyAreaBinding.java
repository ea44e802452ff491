/*
 * Gives typed access to the three views of the activity_party_area layout under its LinearLayout
 * root: the rvReturn RelativeLayout, the tvHead text and the vpArea MyViewPager. Unlike the other
 * screen bindings, there is no nested header binding. inflate creates the tree and calls bind.
 * bind finds each view by ID in order and throws NullPointerException naming the first one
 * missing.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.MyViewPager;
import com.norlaria.party_model.R;

public final class ActivityPartyAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rvReturn is a RelativeLayout, not a RecyclerView, so it is looked up and cast as
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rvReturn;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final MyViewPager vpArea;

  private ActivityPartyAreaBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rvReturn, @NonNull TextView tvHead, @NonNull MyViewPager vpArea) {
    this.rootView = rootView;
    this.rvReturn = rvReturn;
    this.tvHead = tvHead;
    this.vpArea = vpArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root for bind. A requested
    // attach is then done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_party_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break carries the ID of the view that was not found
    // to the error path.
    missingId: {
      id = R.id.rvReturn;
      RelativeLayout rvReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvReturn == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.vpArea;
      MyViewPager vpArea = ViewBindings.findChildViewById(rootView, id);
      if (vpArea == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout, or the cast throws
      // ClassCastException.
      return new ActivityPartyAreaBinding((LinearLayout) rootView, rvReturn, tvHead, vpArea);
    }
    // The missing numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
