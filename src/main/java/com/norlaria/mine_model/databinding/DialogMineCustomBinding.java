/*
 * Holds typed references to five child views of the dialog_mine_custom layout, one of them an
 * EditText, under a LinearLayout root. inflate builds the tree and delegates to bind, which looks
 * the children up in declaration order and constructs the binding only when none is missing; a
 * missing child ends in an exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class DialogMineCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an EditText in the layout, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText evContent;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTitle;

  private DialogMineCustomBinding(@NonNull LinearLayout rootView, @NonNull EditText evContent,
      @NonNull LinearLayout lyContent, @NonNull TextView tvNextStep, @NonNull TextView tvPreview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.evContent = evContent;
    this.lyContent = lyContent;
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
  public static DialogMineCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mine_custom, parent, false);
    // A true flag with a null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // For example, if evContent and lyContent resolve but tvNextStep does not, the break leaves id
    // at R.id.tvNextStep, skipping tvPreview and tvTitle.
    missingId: {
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

      // rootView must itself be a LinearLayout; the cast fails otherwise.
      return new DialogMineCustomBinding((LinearLayout) rootView, evContent, lyContent, tvNextStep,
          tvPreview, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with its resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
