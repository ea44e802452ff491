/*
 * View binding for the first profile-edit layout, which holds a header include, date and gender
 * rows with their text views, and a next-step button. inflate builds the views without attaching
 * them, adds them to the parent only when asked, and hands the root to bind. bind resolves each
 * child by id in a fixed order and wraps the header in a nested binding. A missing view makes it
 * throw a NullPointerException with that view's resource name instead of returning a holder.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class ActivityLoginEditOneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ItemLoginHeadTwoBinding Head;

  public final LinearLayout lvDate;

  public final LinearLayout lvGender;

  public final TextView tvDate;

  public final TextView tvGender;

  public final TextView tvNextStep;

  private ActivityLoginEditOneBinding(LinearLayout rootView, ItemLoginHeadTwoBinding Head,
      LinearLayout lvDate, LinearLayout lvGender, TextView tvDate, TextView tvGender,
      TextView tvNextStep) {
    this.rootView = rootView;
    this.Head = Head;
    this.lvDate = lvDate;
    this.lvGender = lvGender;
    this.tvDate = tvDate;
    this.tvGender = tvGender;
    this.tvNextStep = tvNextStep;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginEditOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginEditOneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false so the returned root is the layout itself; attaching to
    // the parent is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_edit_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginEditOneBinding bind(View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The header is wrapped immediately, before the date, gender and button lookups run.
      ItemLoginHeadTwoBinding HeadBinding = ItemLoginHeadTwoBinding.bind(Head);

      // If both the date row and a later view are missing, only the date row is named, because the
      // first failed lookup breaks out.
      id = R.id.lvDate;
      LinearLayout lvDate = ViewBindings.findChildViewById(rootView, id);
      if (lvDate == null) {
        break missingId;
      }

      id = R.id.lvGender;
      LinearLayout lvGender = ViewBindings.findChildViewById(rootView, id);
      if (lvGender == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // Reached only with every view found; the cast requires the root to be a LinearLayout.
      return new ActivityLoginEditOneBinding((LinearLayout) rootView, HeadBinding, lvDate, lvGender,
          tvDate, tvGender, tvNextStep);
    }
    // getResourceName converts the failing numeric id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
