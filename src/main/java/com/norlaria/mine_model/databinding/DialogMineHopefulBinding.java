/*
 * Binds the dialog_mine_hopeful layout, a LinearLayout root holding an EditText, a RecyclerView, a
 * nested LinearLayout and three TextViews, to typed fields. inflate creates the tree and defers to
 * bind, which looks up the six child ids in a fixed order and builds the instance through the
 * private constructor only when all are present; the first missing id is reported in a thrown
 * exception.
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

public final class DialogMineHopefulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final LinearLayout lyContent;

  /**
   * Looked up by the ry_data id; the element must be a RecyclerView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView ryData;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTitle;

  private DialogMineHopefulBinding(@NonNull LinearLayout rootView, @NonNull EditText evContent,
      @NonNull LinearLayout lyContent, @NonNull RecyclerView ryData, @NonNull TextView tvNextStep,
      @NonNull TextView tvPreview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.evContent = evContent;
    this.lyContent = lyContent;
    this.ryData = ryData;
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
  public static DialogMineHopefulBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineHopefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to inflate; attaching happens next, and a true flag with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.dialog_mine_hopeful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineHopefulBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With evContent and lyContent present but ry_data absent, the break leaves id at R.id.ry_data
    // and tvNextStep, tvPreview and tvTitle are not looked up.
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

      id = R.id.ry_data;
      RecyclerView ryData = ViewBindings.findChildViewById(rootView, id);
      if (ryData == null) {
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

      // The root passed in must be a LinearLayout for this cast to succeed.
      return new DialogMineHopefulBinding((LinearLayout) rootView, evContent, lyContent, ryData,
          tvNextStep, tvPreview, tvTitle);
    }
    // getResourceName gives the full package:type/entry name; the exception is a
    // NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
