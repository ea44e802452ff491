/*
 * Wraps the item_party_others layout: a LinearLayout root with ten required children, among them
 * the RoundImageView rvCover, two LinearLayout containers, a RelativeLayout and several TextViews.
 * Both inflate overloads build the tree from the layout resource and end in bind. bind resolves
 * each child by ID in declaration order, creates the binding through the private constructor when
 * all of them resolve, and otherwise throws a NullPointerException naming the first ID it could
 * not find. The view fields are final, so each binding stays tied to the one tree it was built
 * from.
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

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.party_model.R;

public final class ItemPartyOthersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps the capitalised spelling of its layout ID, ActivityTime; it is a TextView and is
   * separate from the lvActivityTime container.
   */
  @NonNull
  public final TextView ActivityTime;

  @NonNull
  public final LinearLayout lvActivityTime;

  @NonNull
  public final LinearLayout lvVenue;

  @NonNull
  public final RoundImageView rvCover;

  @NonNull
  public final RelativeLayout rvDate;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Arguments are passed positionally from the end of bind, and several neighbours share the
   * TextView type, so reordering parameters would still compile but wire the wrong views to
   * fields.
   */
  private ItemPartyOthersBinding(@NonNull LinearLayout rootView, @NonNull TextView ActivityTime,
      @NonNull LinearLayout lvActivityTime, @NonNull LinearLayout lvVenue,
      @NonNull RoundImageView rvCover, @NonNull RelativeLayout rvDate, @NonNull TextView tvActivity,
      @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull TextView tvDeadline,
      @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.ActivityTime = ActivityTime;
    this.lvActivityTime = lvActivityTime;
    this.lvVenue = lvVenue;
    this.rvCover = rvCover;
    this.rvDate = rvDate;
    this.tvActivity = tvActivity;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDeadline = tvDeadline;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; false keeps the returned View as
    // the item root, and the optional addView below attaches it without changing what bind
    // receives.
    View root = inflater.inflate(R.layout.item_party_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyOthersBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Any break skips the return at the end of this block and drops to the throw below, with id
    // still holding the ID whose lookup returned null.
    missingId: {
      id = R.id.ActivityTime;
      TextView ActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (ActivityTime == null) {
        break missingId;
      }

      id = R.id.lvActivityTime;
      LinearLayout lvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (lvActivityTime == null) {
        break missingId;
      }

      id = R.id.lvVenue;
      LinearLayout lvVenue = ViewBindings.findChildViewById(rootView, id);
      if (lvVenue == null) {
        break missingId;
      }

      id = R.id.rvCover;
      RoundImageView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RelativeLayout rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the inflated root element to
      // be a LinearLayout.
      return new ItemPartyOthersBinding((LinearLayout) rootView, ActivityTime, lvActivityTime,
          lvVenue, rvCover, rvDate, tvActivity, tvAddress, tvContent, tvDeadline, tvNextStep);
    }
    // For example, if the layout has no tvDeadline, id equals R.id.tvDeadline at the break and the
    // message ends in id/tvDeadline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
