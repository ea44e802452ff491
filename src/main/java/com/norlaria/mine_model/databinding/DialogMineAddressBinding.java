/*
 * Binds dialog_mine_address: three EditTexts, a nested LinearLayout and three TextViews under a
 * LinearLayout root. inflate creates the tree and calls bind, which resolves the seven IDs in
 * declaration order. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first ID it could not find. Field values never change after
 * construction, so a binding refers to one view tree for its whole life.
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

public final class DialogMineAddressBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the layout; lvAddress is a separate view found below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evDetailAddress;

  @NonNull
  public final EditText evMobilePhone;

  @NonNull
  public final EditText evName;

  @NonNull
  public final LinearLayout lvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvDetermine;

  private DialogMineAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText evDetailAddress, @NonNull EditText evMobilePhone, @NonNull EditText evName,
      @NonNull LinearLayout lvAddress, @NonNull TextView tvArea, @NonNull TextView tvCancellation,
      @NonNull TextView tvDetermine) {
    this.rootView = rootView;
    this.evDetailAddress = evDetailAddress;
    this.evMobilePhone = evMobilePhone;
    this.evName = evName;
    this.lvAddress = lvAddress;
    this.tvArea = tvArea;
    this.tvCancellation = tvCancellation;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params here; attaching is left to the check below, so
    // the layout root is what bind receives.
    View root = inflater.inflate(R.layout.dialog_mine_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup jumps past the return to the error path, with id left at that
    // lookup's ID.
    missingId: {
      id = R.id.evDetailAddress;
      // Each lookup searches the views below rootView. The assignment to the declared type fails
      // with ClassCastException if the found view has another type.
      EditText evDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (evDetailAddress == null) {
        break missingId;
      }

      id = R.id.evMobilePhone;
      EditText evMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (evMobilePhone == null) {
        break missingId;
      }

      id = R.id.evName;
      EditText evName = ViewBindings.findChildViewById(rootView, id);
      if (evName == null) {
        break missingId;
      }

      id = R.id.lvAddress;
      LinearLayout lvAddress = ViewBindings.findChildViewById(rootView, id);
      if (lvAddress == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      // Reached only when all seven views exist; throws ClassCastException if the root element is
      // not a LinearLayout.
      return new DialogMineAddressBinding((LinearLayout) rootView, evDetailAddress, evMobilePhone,
          evName, lvAddress, tvArea, tvCancellation, tvDetermine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with evName absent, evDetailAddress and evMobilePhone are found first and the
    // message then ends in id/evName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
