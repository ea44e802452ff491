/*
 * Binds the dialog_login_identity layout, a LinearLayout root with four required children that use
 * the same ids and types as DialogLoginHopeBinding but come from a different layout resource.
 * inflate builds the tree and delegates to bind, which checks each id in turn and throws on the
 * first missing one.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

/**
 * Holds the same field set as DialogLoginHopeBinding, yet the two are separate types, so a tree
 * inflated from one layout can be bound by either class as long as it has the four ids and a
 * LinearLayout root.
 */
public final class DialogLoginIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWhy;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTitle;

  private DialogLoginIdentityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWhy,
      @NonNull TextView tvNextStep, @NonNull TextView tvPreview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvWhy = rvWhy;
    this.tvNextStep = tvNextStep;
    this.tvPreview = tvPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies the root's LayoutParams; it must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static DialogLoginIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means LayoutInflater returns the layout root itself, which bind needs;
    // attaching happens afterwards only on request.
    View root = inflater.inflate(R.layout.dialog_login_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree holding rvWhy, tvNextStep, tvPreview and tvTitle under a LinearLayout
   * root.
   */
  @NonNull
  public static DialogLoginIdentityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Ids are checked in this order, and the search stops at the first null, so only that id
      // appears in the error.
      id = R.id.rvWhy;
      RecyclerView rvWhy = ViewBindings.findChildViewById(rootView, id);
      if (rvWhy == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException even though all four children were found.
      return new DialogLoginIdentityBinding((LinearLayout) rootView, rvWhy, tvNextStep, tvPreview,
          tvTitle);
    }
    // For example, if tvTitle is absent, id equals R.id.tvTitle, and the message ends with a
    // resource name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
