/*
 * View binding for the photo step of profile editing: a header include, a photo row, a round cover
 * image, a cover label and a next-step button under a LinearLayout root. inflate creates the
 * layout detached, attaches it only on request, and passes the root to bind. bind finds each child
 * by id in order and throws a NullPointerException naming the first id with no matching view.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.login_model.R;

public final class ActivityLoginEditThreeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ItemLoginHeadTwoBinding Head;

  public final LinearLayout lvPhoto;

  public final RoundImageView rvCover;

  public final TextView tvCover;

  public final TextView tvNextStep;

  private ActivityLoginEditThreeBinding(LinearLayout rootView, ItemLoginHeadTwoBinding Head,
      LinearLayout lvPhoto, RoundImageView rvCover, TextView tvCover, TextView tvNextStep) {
    this.rootView = rootView;
    this.Head = Head;
    this.lvPhoto = lvPhoto;
    this.rvCover = rvCover;
    this.tvCover = tvCover;
    this.tvNextStep = tvNextStep;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginEditThreeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginEditThreeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind works on the layout root rather than on the parent that
    // attaching would return.
    View root = inflater.inflate(R.layout.activity_login_edit_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginEditThreeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The header binding is created right after its view is found, so its work runs before the
      // photo and cover lookups.
      ItemLoginHeadTwoBinding HeadBinding = ItemLoginHeadTwoBinding.bind(Head);

      id = R.id.lvPhoto;
      LinearLayout lvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lvPhoto == null) {
        break missingId;
      }

      // The lookup is typed as RoundImageView, so the view with this id must be of that type for
      // the assignment to succeed.
      id = R.id.rvCover;
      RoundImageView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.tvCover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // Built only when every lookup returned a view; any null breaks out first, so no partial
      // binding is ever returned.
      return new ActivityLoginEditThreeBinding((LinearLayout) rootView, HeadBinding, lvPhoto,
          rvCover, tvCover, tvNextStep);
    }
    // id still holds the lookup that failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
