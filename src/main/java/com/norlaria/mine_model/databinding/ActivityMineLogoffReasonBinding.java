/*
 * Binds the activity_mine_logoff_reason layout to typed fields: a header bound as
 * ItemMineHeadBinding, and four children that are each bound as their own ItemLogoffReasonBinding.
 * Callers either inflate, which builds the view tree and then defers to bind, or call bind
 * directly on a root inflated elsewhere. bind looks up each child by id in a fixed order and stops
 * at the first one that is missing. So a returned instance always holds the root and all five
 * nested bindings.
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

import com.norlaria.mine_model.R;

public final class ActivityMineLogoffReasonBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so a root of any other type
   * ends in a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMineHeadBinding Head;

  /**
   * failFlat, personalSeasons, privacy and productPerformance share one binding type, but each
   * wraps a distinct child found by its own id.
   */
  @NonNull
  public final ItemLogoffReasonBinding failFlat;

  @NonNull
  public final ItemLogoffReasonBinding personalSeasons;

  @NonNull
  public final ItemLogoffReasonBinding privacy;

  @NonNull
  public final ItemLogoffReasonBinding productPerformance;

  private ActivityMineLogoffReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMineHeadBinding Head, @NonNull ItemLogoffReasonBinding failFlat,
      @NonNull ItemLogoffReasonBinding personalSeasons, @NonNull ItemLogoffReasonBinding privacy,
      @NonNull ItemLogoffReasonBinding productPerformance) {
    this.rootView = rootView;
    this.Head = Head;
    this.failFlat = failFlat;
    this.personalSeasons = personalSeasons;
    this.privacy = privacy;
    this.productPerformance = productPerformance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineLogoffReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the view gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLogoffReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_logoff_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLogoffReasonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

      id = R.id.failFlat;
      View failFlat = ViewBindings.findChildViewById(rootView, id);
      if (failFlat == null) {
        break missingId;
      }
      ItemLogoffReasonBinding binding_failFlat = ItemLogoffReasonBinding.bind(failFlat);

      id = R.id.personalSeasons;
      View personalSeasons = ViewBindings.findChildViewById(rootView, id);
      if (personalSeasons == null) {
        break missingId;
      }
      ItemLogoffReasonBinding binding_personalSeasons = ItemLogoffReasonBinding.bind(personalSeasons);

      id = R.id.privacy;
      View privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }
      ItemLogoffReasonBinding binding_privacy = ItemLogoffReasonBinding.bind(privacy);

      id = R.id.productPerformance;
      View productPerformance = ViewBindings.findChildViewById(rootView, id);
      if (productPerformance == null) {
        break missingId;
      }
      ItemLogoffReasonBinding binding_productPerformance = ItemLogoffReasonBinding.bind(productPerformance);

      return new ActivityMineLogoffReasonBinding((LinearLayout) rootView, binding_Head,
          binding_failFlat, binding_personalSeasons, binding_privacy, binding_productPerformance);
    }
    // id still holds the last id tried. For example, if Head, failFlat and personalSeasons are
    // found but privacy is not, the message names R.id.privacy in the package:type/name form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
