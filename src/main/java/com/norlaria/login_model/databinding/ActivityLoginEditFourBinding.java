/*
 * View binding for the fourth profile-edit layout: a header include, a RecyclerView, a text view
 * and a next-step button under a LinearLayout root. inflate creates the views detached, adds them
 * to the parent only when the flag is set, and then calls bind. bind checks each child by id in
 * order and throws a NullPointerException naming the first missing one.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class ActivityLoginEditFourBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ItemLoginHeadTwoBinding Head;

  public final RecyclerView rvRelease;

  public final TextView text;

  public final TextView tvNextStep;

  private ActivityLoginEditFourBinding(LinearLayout rootView, ItemLoginHeadTwoBinding Head,
      RecyclerView rvRelease, TextView text, TextView tvNextStep) {
    this.rootView = rootView;
    this.Head = Head;
    this.rvRelease = rvRelease;
    this.text = text;
    this.tvNextStep = tvNextStep;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginEditFourBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginEditFourBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached; the caller's flag only controls the addView below, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_edit_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginEditFourBinding bind(View rootView) {
    // Tracks the id being looked up so the error after the block names the view that was absent.
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The header binding is built before the remaining lookups, so its own work runs first.
      ItemLoginHeadTwoBinding HeadBinding = ItemLoginHeadTwoBinding.bind(Head);

      id = R.id.rvRelease;
      RecyclerView rvRelease = ViewBindings.findChildViewById(rootView, id);
      if (rvRelease == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // Returned only when all four lookups succeed; otherwise control drops to the throw,
      // carrying the last id tried.
      return new ActivityLoginEditFourBinding((LinearLayout) rootView, HeadBinding, rvRelease, text,
          tvNextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
