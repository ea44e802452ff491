/*
 * Wraps one inflated activity_minelogoff_finish view tree and exposes its root plus five required
 * children as final fields, one of them a nested ItemMineHeadBinding. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks each child up by ID in a fixed order
 * and builds the instance only when all of them are found; otherwise it throws, naming the first
 * missing ID. Instances are created only through bind, so every field is non-null once a binding
 * exists.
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

public final class ActivityMinelogoffFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMineHeadBinding Head;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvNotYet;

  private ActivityMinelogoffFinishBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMineHeadBinding Head, @NonNull TextView tvContent,
      @NonNull TextView tvContent1, @NonNull TextView tvContinue, @NonNull TextView tvNotYet) {
    this.rootView = rootView;
    this.Head = Head;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvContinue = tvContinue;
    this.tvNotYet = tvNotYet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinelogoffFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinelogoffFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_minelogoff_finish, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinelogoffFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before looking it up, so breaking out of this block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The header child is wrapped in its own binding before the remaining lookups run, so any
      // exception from that nested bind surfaces before tv_content is checked.
      ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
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

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityMinelogoffFinishBinding((LinearLayout) rootView, binding_Head, tvContent,
          tvContent1, tvContinue, tvNotYet);
    }
    // Turns the int ID into a readable name of the form package:id/entry, for example one ending
    // in id/tvNotYet when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
