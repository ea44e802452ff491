/*
 * Binds the activity_mine_raffle layout, whose root is a RelativeLayout rather than the
 * LinearLayout used by the other bindings in this package. bind finds an included header, which it
 * wraps in ItemMineHeadTwoBinding, then a RecyclerView and three TextViews. It hands all of them
 * to the private constructor. The first id that cannot be found stops the lookup and raises a
 * NullPointerException with that id's resource name.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ActivityMineRaffleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This header uses ItemMineHeadTwoBinding, a different binding from the ItemMineHeadBinding used
   * by the privacy and prize layouts.
   */
  @NonNull
  public final ItemMineHeadTwoBinding Head;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvRaffle;

  private ActivityMineRaffleBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemMineHeadTwoBinding Head, @NonNull RecyclerView rvTask,
      @NonNull TextView tvFrequency, @NonNull TextView tvPrize, @NonNull TextView tvRaffle) {
    this.rootView = rootView;
    this.Head = Head;
    this.rvTask = rvTask;
    this.tvFrequency = tvFrequency;
    this.tvPrize = tvPrize;
    this.tvRaffle = tvRaffle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineRaffleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineRaffleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. Attaching is left to
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_raffle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineRaffleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The header binding's inner lookups run here, before rvTask is looked up.
      ItemMineHeadTwoBinding HeadBinding = ItemMineHeadTwoBinding.bind(Head);

      id = R.id.rvTask;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tvRaffle;
      TextView tvRaffle = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffle == null) {
        break missingId;
      }

      // Cast to RelativeLayout to match the rootView field and the return type of getRoot.
      return new ActivityMineRaffleBinding((RelativeLayout) rootView, HeadBinding, rvTask,
          tvFrequency, tvPrize, tvRaffle);
    }
    // Runs only after a break, with id left at the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
