/*
 * Binds the activity_mine_prize layout, which holds an included header, a CommonTabLayout and a
 * ViewPager. Both inflate overloads end in bind. bind looks these three up in order, wraps the
 * header in ItemMineHeadBinding and passes them to the private constructor. The first missing id
 * ends the lookup with a NullPointerException naming that id.
 */
package com.norlaria.mine_model.databinding;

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
import com.norlaria.mine_model.R;

public final class ActivityMinePrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMineHeadBinding Head;

  /**
   * The tab strip and the pager are held as separate references; this binding does not link tab
   * selection to page changes.
   */
  @NonNull
  public final CommonTabLayout tlDate;

  @NonNull
  public final ViewPager vpDate;

  private ActivityMinePrizeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMineHeadBinding Head, @NonNull CommonTabLayout tlDate,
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
  public static ActivityMinePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. Attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePrizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      ItemMineHeadBinding HeadBinding = ItemMineHeadBinding.bind(Head);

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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMinePrizeBinding((LinearLayout) rootView, HeadBinding, tlDate, vpDate);
    }
    // Runs only after a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
