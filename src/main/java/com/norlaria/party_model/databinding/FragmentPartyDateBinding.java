/*
 * Binds the fragment_party_date layout to a root LinearLayout and seven required children: two
 * ImageViews, a LinearLayout, a CommonTabLayout, two TextViews and a ViewPager. The inflate
 * overloads create the view tree and hand it to bind, which checks each child in field order and
 * builds the binding only when all seven exist.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.norlaria.party_model.R;

public final class FragmentPartyDateBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrowed LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imArea;

  @NonNull
  public final ImageView imScreen;

  @NonNull
  public final LinearLayout lvAddress;

  @NonNull
  public final CommonTabLayout tlDate;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final ViewPager vpDate;

  /**
   * Private; bind constructs it only after every lookup has returned a view, so the fields are
   * never null.
   */
  private FragmentPartyDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imArea,
      @NonNull ImageView imScreen, @NonNull LinearLayout lvAddress,
      @NonNull CommonTabLayout tlDate, @NonNull TextView tvMap, @NonNull TextView tvScreen,
      @NonNull ViewPager vpDate) {
    this.rootView = rootView;
    this.imArea = imArea;
    this.imScreen = imScreen;
    this.lvAddress = lvAddress;
    this.tlDate = tlDate;
    this.tvMap = tvMap;
    this.tvScreen = tvScreen;
    this.vpDate = vpDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachment is forced off here; addView below
    // attaches when requested, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_party_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyDateBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the missing view.
    int id;
    // Seven lookups run in order and stop at the first null; for example, a layout missing tvMap
    // gets through imArea, imScreen, lvAddress and tlDate, then breaks, and tvScreen and vpDate
    // are never checked.
    missingId: {
      id = R.id.imArea;
      ImageView imArea = ViewBindings.findChildViewById(rootView, id);
      if (imArea == null) {
        break missingId;
      }

      id = R.id.imScreen;
      ImageView imScreen = ViewBindings.findChildViewById(rootView, id);
      if (imScreen == null) {
        break missingId;
      }

      id = R.id.lvAddress;
      LinearLayout lvAddress = ViewBindings.findChildViewById(rootView, id);
      if (lvAddress == null) {
        break missingId;
      }

      id = R.id.tlDate;
      // CommonTabLayout comes from an external tab library; the assignment's cast requires the
      // element with this id to be that class.
      CommonTabLayout tlDate = ViewBindings.findChildViewById(rootView, id);
      if (tlDate == null) {
        break missingId;
      }

      id = R.id.tvMap;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.vpDate;
      // ViewPager here is the androidx.viewpager one, and the element with this id must be that
      // class or a subclass.
      ViewPager vpDate = ViewBindings.findChildViewById(rootView, id);
      if (vpDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element is not a LinearLayout.
      return new FragmentPartyDateBinding((LinearLayout) rootView, imArea, imScreen, lvAddress,
          tlDate, tvMap, tvScreen, vpDate);
    }
    // getResourceName renders the id as package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
