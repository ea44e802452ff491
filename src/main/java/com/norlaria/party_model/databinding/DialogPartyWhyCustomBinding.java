/*
 * Binds the dialog_party_why_custom layout to typed view references. Inflation produces the view
 * tree, and bind resolves each required child by id before the private constructor stores them
 * beside the LinearLayout root. The lookups run in the order evContent, rvReturn, tvNextStep,
 * tvPreview. The first one that finds nothing ends binding with a NullPointerException naming that
 * id, so a partial binding is never returned.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class DialogPartyWhyCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText; if the view carrying the evContent id is some other class, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final EditText evContent;

  /**
   * A RelativeLayout, not a list view, in spite of the rv prefix; the field type follows the
   * layout element's class.
   */
  @NonNull
  public final RelativeLayout rvReturn;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreview;

  private DialogPartyWhyCustomBinding(@NonNull LinearLayout rootView, @NonNull EditText evContent,
      @NonNull RelativeLayout rvReturn, @NonNull TextView tvNextStep, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.evContent = evContent;
    this.rvReturn = rvReturn;
    this.tvNextStep = tvNextStep;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyWhyCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the returned root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyWhyCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params here. Attaching is done
    // separately below, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_party_why_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyWhyCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.evContent;
      EditText evContent = ViewBindings.findChildViewById(rootView, id);
      if (evContent == null) {
        break missingId;
      }

      id = R.id.rvReturn;
      RelativeLayout rvReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvReturn == null) {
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

      // Reached only after all four lookups succeed. The cast assumes the layout root is a
      // LinearLayout.
      return new DialogPartyWhyCustomBinding((LinearLayout) rootView, evContent, rvReturn,
          tvNextStep, tvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
