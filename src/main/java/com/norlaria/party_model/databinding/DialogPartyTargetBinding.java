/*
 * Holds the four TextViews and the LinearLayout root of the dialog_party_target layout. inflate
 * creates the view tree and calls bind, which finds each TextView by ID and returns an immutable
 * holder, or throws as soon as one ID is not found.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class DialogPartyTargetBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout before storing it, so a layout with another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvUnlimited;

  private DialogPartyTargetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFemale,
      @NonNull TextView tvMale, @NonNull TextView tvSkip, @NonNull TextView tvUnlimited) {
    this.rootView = rootView;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvSkip = tvSkip;
    this.tvUnlimited = tvUnlimited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that layout params can be built for it, but attaching is done by hand
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_party_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyTargetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tvFemale, tvMale, tvSkip, tvUnlimited. The first null breaks out to the throw
    // with id still set to that ID.
    missingId: {
      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvUnlimited;
      TextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new DialogPartyTargetBinding((LinearLayout) rootView, tvFemale, tvMale, tvSkip,
          tvUnlimited);
    }
    // For example, if tvSkip is missing, the message ends with "<package>:id/tvSkip" and
    // tvUnlimited is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
