/*
 * Gives typed access to the views of the activity_party_act layout under its LinearLayout root: a
 * nested header binding, an image, a CommonTabLayout and a ViewPager. Both inflate overloads end
 * in bind. bind looks up each required view by ID and either builds the binding or throws with the
 * name of the first missing ID.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.norlaria.party_model.R;

public final class ActivityPartyActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included header layout, created from the Head view by
   * ItemPartyHeadBinding.bind.
   */
  @NonNull
  public final ItemPartyHeadBinding Head;

  @NonNull
  public final ImageView ig;

  @NonNull
  public final CommonTabLayout tlDate;

  @NonNull
  public final ViewPager vpDate;

  private ActivityPartyActBinding(@NonNull LinearLayout rootView, @NonNull ItemPartyHeadBinding Head,
      @NonNull ImageView ig, @NonNull CommonTabLayout tlDate, @NonNull ViewPager vpDate) {
    this.rootView = rootView;
    this.Head = Head;
    this.ig = ig;
    this.tlDate = tlDate;
    this.vpDate = vpDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, so inflate returns the layout's own root
    // rather than the parent. It is added by hand only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_party_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, and the first null result breaks out of
    // the block with id still naming the missing view.
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The header is first found as a plain View and then wrapped by its own binding, which
      // checks the header's children the same way.
      ItemPartyHeadBinding binding_Head = ItemPartyHeadBinding.bind(Head);

      id = R.id.ig;
      ImageView ig = ViewBindings.findChildViewById(rootView, id);
      if (ig == null) {
        break missingId;
      }

      id = R.id.tlDate;
      CommonTabLayout tlDate = ViewBindings.findChildViewById(rootView, id);
      if (tlDate == null) {
        break missingId;
      }

      id = R.id.vpDate;
      ViewPager vpDate = ViewBindings.findChildViewById(rootView, id);
      if (vpDate == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so it must be the root view of this layout.
      return new ActivityPartyActBinding((LinearLayout) rootView, binding_Head, ig, tlDate, vpDate);
    }
    // getResourceName turns the failing int ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
