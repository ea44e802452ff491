/*
 * Binds the dialog_login_why_custom layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up four child views by id, in a fixed order. It either wraps
 * them in an immutable holder or throws, naming the first id it could not find. Callers read the
 * public fields once construction has succeeded, and getRoot gives the LinearLayout to show.
 */
package com.norlaria.login_model.databinding;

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

import com.norlaria.login_model.R;

public final class DialogLoginWhyCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final RelativeLayout rvReturn;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreview;

  /**
   * Private, so every instance comes out of bind, which has already confirmed that all four views
   * are non-null.
   */
  private DialogLoginWhyCustomBinding(@NonNull LinearLayout rootView, @NonNull EditText evContent,
      @NonNull RelativeLayout rvReturn, @NonNull TextView tvNextStep,
      @NonNull TextView tvPreview) {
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
  public static DialogLoginWhyCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not fitted to any container, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginWhyCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout params. The addView
    // below does the attaching, so passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_login_why_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginWhyCustomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before its search, so a break leaves id pointing at the first missing
    // view, and later views are not checked.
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

      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogLoginWhyCustomBinding((LinearLayout) rootView, evContent, rvReturn,
          tvNextStep, tvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tvPreview is absent, three lookups pass, id is R.id.tvPreview, and the
    // message ends with its package:id/tvPreview resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
