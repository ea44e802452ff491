/*
 * Binds dialog_mine_coin_detail, which has five TextViews below a LinearLayout root. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up the five IDs in
 * order and either returns a binding holding them all or throws NullPointerException naming the
 * first missing one.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class DialogMineCoinDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvBuyingGifts;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvWhole;

  private DialogMineCoinDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActivity, @NonNull TextView tvBuyingGifts,
      @NonNull TextView tvCancellation, @NonNull TextView tvRecharge, @NonNull TextView tvWhole) {
    this.rootView = rootView;
    this.tvActivity = tvActivity;
    this.tvBuyingGifts = tvBuyingGifts;
    this.tvCancellation = tvCancellation;
    this.tvRecharge = tvRecharge;
    this.tvWhole = tvWhole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned View is always the layout root; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_mine_coin_detail, parent, false);
    if (attachToParent) {
      // Attaches the root manually after inflation, which requires parent to be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineCoinDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for any absent view: each check breaks out with id
    // still holding the ID just looked up.
    missingId: {
      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvBuyingGifts;
      TextView tvBuyingGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyingGifts == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvWhole;
      TextView tvWhole = ViewBindings.findChildViewById(rootView, id);
      if (tvWhole == null) {
        break missingId;
      }

      // Reached only after all five lookups have found a view.
      return new DialogMineCoinDetailBinding((LinearLayout) rootView, tvActivity, tvBuyingGifts,
          tvCancellation, tvRecharge, tvWhole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name, for example one ending in id/tvWhole when only that view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
