/*
 * Binds the activity_mine_logoff layout, a LinearLayout with a header include, three includes of
 * the same item layout, a CheckBox and four TextViews. inflate builds the tree and calls bind.
 * bind looks up each child in a fixed order, wrapping the header and the three items in their own
 * binding classes as soon as each is found. An instance exists only when all nine lookups succeed.
 * Otherwise bind throws a NullPointerException naming the first id it could not find.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ActivityMineLogoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the header, wrapped inside bind.
   */
  @NonNull
  public final ItemMineHeadBinding Head;

  /**
   * item1, item2 and item3 share the LogoffItemLayoutBinding type and differ only in the id they
   * were found under. Each gives its own set of item views.
   */
  @NonNull
  public final LogoffItemLayoutBinding item1;

  @NonNull
  public final LogoffItemLayoutBinding item2;

  @NonNull
  public final LogoffItemLayoutBinding item3;

  /**
   * A CheckBox despite its iv prefix. The layout must use a CheckBox, or a subclass, for this id.
   */
  @NonNull
  public final CheckBox ivUserAgreement;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvNotYet;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvlogOff;

  /**
   * Private, so every instance comes from bind with all views resolved and all nested bindings
   * built.
   */
  private ActivityMineLogoffBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMineHeadBinding Head, @NonNull LogoffItemLayoutBinding item1,
      @NonNull LogoffItemLayoutBinding item2, @NonNull LogoffItemLayoutBinding item3,
      @NonNull CheckBox ivUserAgreement, @NonNull TextView tvContinue, @NonNull TextView tvNotYet,
      @NonNull TextView tvSelectTitle, @NonNull TextView tvlogOff) {
    this.rootView = rootView;
    this.Head = Head;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.ivUserAgreement = ivUserAgreement;
    this.tvContinue = tvContinue;
    this.tvNotYet = tvNotYet;
    this.tvSelectTitle = tvSelectTitle;
    this.tvlogOff = tvlogOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // A standalone tree: with a null parent and false, nothing is attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // to parent here, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_mine_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLogoffBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id below.
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

      // The three item includes are looked up in turn. If item2 is absent, item1 has already been
      // wrapped, but that binding is discarded when the block is left.
      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // The same bind method is used for all three includes. This works because each include
      // supplies its own separate copy of the item views.
      LogoffItemLayoutBinding binding_item1 = LogoffItemLayoutBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      LogoffItemLayoutBinding binding_item2 = LogoffItemLayoutBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      LogoffItemLayoutBinding binding_item3 = LogoffItemLayoutBinding.bind(item3);

      id = R.id.ivUserAgreement;
      // The declared type is enforced by the cast in the generic lookup. A non-CheckBox view with
      // this id throws ClassCastException.
      CheckBox ivUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvNotYet;
      TextView tvNotYet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotYet == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tvlogOff;
      TextView tvlogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvlogOff == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException rather than
      // the missing-view exception.
      return new ActivityMineLogoffBinding((LinearLayout) rootView, binding_Head, binding_item1,
          binding_item2, binding_item3, ivUserAgreement, tvContinue, tvNotYet, tvSelectTitle,
          tvlogOff);
    }
    // For a missing tvlogOff, id still holds that view's id, so the message ends with
    // ":id/tvlogOff".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
