/*
 * Binds the dialog_alive_detected layout, whose root is a ScrollView, and exposes a TextView and a
 * Button found below it. inflate produces the view tree and passes its root to bind. bind checks
 * btn_cancel and then btnStartDetected, returns a binding only if both exist, and otherwise throws
 * with the resource name of the first missing ID.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class DialogAliveDetectedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnStartDetected;

  private DialogAliveDetectedBinding(@NonNull ScrollView rootView, @NonNull TextView btnCancel,
      @NonNull Button btnStartDetected) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnStartDetected = btnStartDetected;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAliveDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAliveDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the layout's root rather than parent,
    // which bind relies on.
    View root = inflater.inflate(R.layout.dialog_alive_detected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAliveDetectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still identifies the missing view.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnStartDetected;
      Button btnStartDetected = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDetected == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root element is not a ScrollView.
      return new DialogAliveDetectedBinding((ScrollView) rootView, btnCancel, btnStartDetected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
