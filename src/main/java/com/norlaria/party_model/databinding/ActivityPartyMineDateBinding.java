/*
 * Binds the "mine date" layout: an included header, a tab strip and a pager. inflate creates the
 * layout and calls bind. bind looks up each id in order, binds the header through
 * ItemPartyHeadBinding.bind, and throws naming the first missing id. Pairing the tabs with the
 * pager pages is left to the code that uses this binding.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.norlaria.party_model.R;

public final class ActivityPartyMineDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header, so its child views are reached through this object.
   */
  @NonNull
  public final ItemPartyHeadBinding Head;

  @NonNull
  public final CommonTabLayout tlDate;

  @NonNull
  public final ViewPager vpDate;

  private ActivityPartyMineDateBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPartyHeadBinding Head, @NonNull CommonTabLayout tlDate,
      @NonNull ViewPager vpDate) {
    this.rootView = rootView;
    this.Head = Head;
    this.tlDate = tlDate;
    this.vpDate = vpDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyMineDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyMineDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_party_mine_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyMineDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The nested bind runs before tlDate and vpDate are checked. If it throws, that exception
      // propagates and the tab and pager lookups are skipped.
      ItemPartyHeadBinding binding_Head = ItemPartyHeadBinding.bind(Head);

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

      // Reached only when the header, tabs and pager are all present. The root must be a
      // LinearLayout, or the cast throws a ClassCastException.
      return new ActivityPartyMineDateBinding((LinearLayout) rootView, binding_Head, tlDate, vpDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
