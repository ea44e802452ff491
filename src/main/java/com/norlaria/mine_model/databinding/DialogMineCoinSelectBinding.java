/*
 * Binds the dialog_mine_coin_select layout to an object holding typed references to eight of its
 * child views under a LinearLayout root. Both inflate methods create the view tree and pass its
 * root to bind, which can also be called directly on a root inflated elsewhere. bind looks up
 * every child id before calling the private constructor, and throws on the first one it cannot
 * find, so any instance it returns has all eight references set.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class DialogMineCoinSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igFreeText;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView showMessage;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvcoin;

  /**
   * Declared as a ConstraintLayout, so the view_content element must be one; any other view type
   * under that id makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  private DialogMineCoinSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView igFreeText, @NonNull RecyclerView rvRecharge,
      @NonNull TextView showMessage, @NonNull TextView tvCancellation,
      @NonNull TextView tvNextStep, @NonNull TextView tvShort, @NonNull TextView tvcoin,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.igFreeText = igFreeText;
    this.rvRecharge = rvRecharge;
    this.showMessage = showMessage;
    this.tvCancellation = tvCancellation;
    this.tvNextStep = tvNextStep;
    this.tvShort = tvShort;
    this.tvcoin = tvcoin;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineCoinSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is attached nowhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineCoinSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is handled by the next step, so both
    // cases reach bind with the same root.
    View root = inflater.inflate(R.layout.dialog_mine_coin_select, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineCoinSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in a fixed order: if ig_free_text and rvRecharge are found but show_message is
    // not, id still holds R.id.show_message at the break and the exception names that resource.
    missingId: {
      id = R.id.ig_free_text;
      ImageView igFreeText = ViewBindings.findChildViewById(rootView, id);
      if (igFreeText == null) {
        break missingId;
      }

      id = R.id.rvRecharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.show_message;
      TextView showMessage = ViewBindings.findChildViewById(rootView, id);
      if (showMessage == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvShort;
      TextView tvShort = ViewBindings.findChildViewById(rootView, id);
      if (tvShort == null) {
        break missingId;
      }

      id = R.id.tvcoin;
      TextView tvcoin = ViewBindings.findChildViewById(rootView, id);
      if (tvcoin == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child lookup succeeded.
      return new DialogMineCoinSelectBinding((LinearLayout) rootView, igFreeText, rvRecharge,
          showMessage, tvCancellation, tvNextStep, tvShort, tvcoin, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
