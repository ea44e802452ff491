/*
 * Binds the dialog_party_why layout to typed view references. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up the four required children by id and passes
 * them, with the LinearLayout root, to the private constructor. Because bind is the only caller of
 * that constructor, every instance holds non-null views. When a child is absent, binding stops
 * with a NullPointerException naming the first missing id, checked in the order rvWhy, tvNextStep,
 * tvPreview, tvTitle.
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

public final class DialogPartyWhyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the rvWhy lookup; the generic lookup casts to RecyclerView at this assignment, so a
   * view of another type under that id throws ClassCastException during bind.
   */
  @NonNull
  public final RecyclerView rvWhy;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTitle;

  private DialogPartyWhyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWhy,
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

  /**
   * Inflates with no container, so the root gets no layout params from a parent and the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static DialogPartyWhyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyWhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with attach false lets the inflater build layout
    // params for the root from the parent's type. The addView below attaches only on request, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_party_why, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyWhyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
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

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new DialogPartyWhyBinding((LinearLayout) rootView, rvWhy, tvNextStep, tvPreview,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
