/*
 * Connects the layout activity_login_edit_two to typed references for its root LinearLayout, a
 * nested ItemLoginHeadTwoBinding and six child views. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each required id in turn and hands the results to the private
 * constructor. bind can also wrap a tree inflated elsewhere. The references are final and are set
 * once, so the binding does not track views removed from the tree afterward.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class ActivityLoginEditTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view found under id Head, not that raw view, so
   * callers reach the header's children through it.
   */
  @NonNull
  public final ItemLoginHeadTwoBinding Head;

  @NonNull
  public final LinearLayout lvRegion;

  @NonNull
  public final LinearLayout lvTarget;

  @NonNull
  public final TextView tvIpRegion;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRegion;

  private ActivityLoginEditTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLoginHeadTwoBinding Head, @NonNull LinearLayout lvRegion,
      @NonNull LinearLayout lvTarget, @NonNull TextView tvIpRegion, @NonNull TextView tvNextStep,
      @NonNull TextView tvNickname, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.Head = Head;
    this.lvRegion = lvRegion;
    this.lvTarget = lvTarget;
    this.tvIpRegion = tvIpRegion;
    this.tvNextStep = tvNextStep;
    this.tvNickname = tvNickname;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginEditTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEditTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters here. The add
    // happens in the next step, which means a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_login_edit_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEditTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The header view is wrapped before the remaining lookups run, so a failure inside the
      // nested bind surfaces before lvRegion or any later id is checked.
      ItemLoginHeadTwoBinding binding_Head = ItemLoginHeadTwoBinding.bind(Head);

      id = R.id.lvRegion;
      LinearLayout lvRegion = ViewBindings.findChildViewById(rootView, id);
      if (lvRegion == null) {
        break missingId;
      }

      id = R.id.lvTarget;
      LinearLayout lvTarget = ViewBindings.findChildViewById(rootView, id);
      if (lvTarget == null) {
        break missingId;
      }

      id = R.id.tvIpRegion;
      TextView tvIpRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvIpRegion == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityLoginEditTwoBinding((LinearLayout) rootView, binding_Head, lvRegion,
          lvTarget, tvIpRegion, tvNextStep, tvNickname, tvRegion);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // tree without lvTarget gives a message ending in that id's full resource name, in the form
    // package:id/lvTarget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
