/*
 * Binds the activity_mine_logoff_reason_two layout, exposing a header bound as
 * ItemMineHeadBinding, an EditText, an inner LinearLayout, a RecyclerView and a TextView. inflate
 * builds the tree and passes it to bind. bind finds each child by id in order and either returns a
 * fully populated instance or throws, naming the first id it could not find.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ActivityMineLogoffReasonTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMineHeadBinding Head;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final LinearLayout lyContent;

  /**
   * Only the view itself is held here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView reasonRy;

  @NonNull
  public final TextView tvNotYet;

  private ActivityMineLogoffReasonTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMineHeadBinding Head, @NonNull EditText evContent,
      @NonNull LinearLayout lyContent, @NonNull RecyclerView reasonRy, @NonNull TextView tvNotYet) {
    this.rootView = rootView;
    this.Head = Head;
    this.evContent = evContent;
    this.lyContent = lyContent;
    this.reasonRy = reasonRy;
    this.tvNotYet = tvNotYet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineLogoffReasonTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLogoffReasonTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_mine_logoff_reason_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLogoffReasonTwoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

      id = R.id.evContent;
      EditText evContent = ViewBindings.findChildViewById(rootView, id);
      if (evContent == null) {
        break missingId;
      }

      id = R.id.lyContent;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      // The reason_ry id keeps its underscore while its field is named reasonRy.
      id = R.id.reason_ry;
      RecyclerView reasonRy = ViewBindings.findChildViewById(rootView, id);
      if (reasonRy == null) {
        break missingId;
      }

      id = R.id.tvNotYet;
      TextView tvNotYet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotYet == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws a
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivityMineLogoffReasonTwoBinding((LinearLayout) rootView, binding_Head, evContent,
          lyContent, reasonRy, tvNotYet);
    }
    // Reached only through a break, with id set to the missing view. With Head and evContent
    // present but lyContent absent, the message reports lyContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
