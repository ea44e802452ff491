/*
 * Binds the activity_mine_privacy layout. inflate creates the view tree, and bind finds the
 * included header, five Switch views, two LinearLayouts and a TextView. The private constructor
 * then stores them as final fields. The header include is wrapped in ItemMineHeadBinding, so its
 * inner views are reached through Head. bind stops at the first absent id and throws a
 * NullPointerException carrying that id's resource name, so a returned instance has every field
 * set.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ActivityMinePrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMineHeadBinding Head;

  /**
   * The five Switch fields are only found by id; this binding sets no checked state or listeners
   * on them.
   */
  @NonNull
  public final Switch ivDailyMatch;

  @NonNull
  public final Switch ivMessageTone;

  @NonNull
  public final Switch ivOverOfData;

  @NonNull
  public final Switch ivRecommend;

  @NonNull
  public final Switch ivVibrate;

  @NonNull
  public final LinearLayout lvAuthority;

  @NonNull
  public final LinearLayout lvDailyMatch;

  @NonNull
  public final TextView tvName;

  private ActivityMinePrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMineHeadBinding Head, @NonNull Switch ivDailyMatch,
      @NonNull Switch ivMessageTone, @NonNull Switch ivOverOfData, @NonNull Switch ivRecommend,
      @NonNull Switch ivVibrate, @NonNull LinearLayout lvAuthority,
      @NonNull LinearLayout lvDailyMatch, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.Head = Head;
    this.ivDailyMatch = ivDailyMatch;
    this.ivMessageTone = ivMessageTone;
    this.ivOverOfData = ivOverOfData;
    this.ivRecommend = ivRecommend;
    this.ivVibrate = ivVibrate;
    this.lvAuthority = lvAuthority;
    this.lvDailyMatch = lvDailyMatch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A true attachToParent adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePrivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Head is checked first, so a layout missing Head and any later id reports Head.
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The header's own lookups run inside ItemMineHeadBinding.bind, before the Switch lookups
      // below.
      ItemMineHeadBinding HeadBinding = ItemMineHeadBinding.bind(Head);

      id = R.id.iv_daily_match;
      // The generic lookup casts on assignment, so a non-Switch view under this id throws
      // ClassCastException instead of reaching the missing-id path.
      Switch ivDailyMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyMatch == null) {
        break missingId;
      }

      id = R.id.ivMessageTone;
      Switch ivMessageTone = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageTone == null) {
        break missingId;
      }

      id = R.id.ivOverOfData;
      Switch ivOverOfData = ViewBindings.findChildViewById(rootView, id);
      if (ivOverOfData == null) {
        break missingId;
      }

      id = R.id.ivRecommend;
      Switch ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.ivVibrate;
      Switch ivVibrate = ViewBindings.findChildViewById(rootView, id);
      if (ivVibrate == null) {
        break missingId;
      }

      id = R.id.lvAuthority;
      LinearLayout lvAuthority = ViewBindings.findChildViewById(rootView, id);
      if (lvAuthority == null) {
        break missingId;
      }

      id = R.id.lv_daily_match;
      LinearLayout lvDailyMatch = ViewBindings.findChildViewById(rootView, id);
      if (lvDailyMatch == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityMinePrivacyBinding((LinearLayout) rootView, HeadBinding, ivDailyMatch,
          ivMessageTone, ivOverOfData, ivRecommend, ivVibrate, lvAuthority, lvDailyMatch, tvName);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
