/*
 * Gives typed access to a LinearLayout-rooted row that holds a RoundImageView, an ImageView and a
 * TextView. Both inflate overloads end in bind. bind resolves each child by id and is the only
 * caller of the private constructor, so a returned binding never holds a null view. bind can also
 * wrap a view that was inflated elsewhere.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.party_model.R;

public final class ItemPartyReleaseSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView IvCover;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvReplace;

  private ItemPartyReleaseSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView IvCover, @NonNull ImageView ivClear, @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.IvCover = IvCover;
    this.ivClear = ivClear;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyReleaseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyReleaseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build the root's layout params from it. Attaching
    // is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_party_release_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyReleaseSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break reaches the throw with id naming the
    // view that failed. For example, if ivClear is missing, the message names ivClear even though
    // IvCover was found.
    missingId: {
      id = R.id.IvCover;
      RoundImageView IvCover = ViewBindings.findChildViewById(rootView, id);
      if (IvCover == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tvReplace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemPartyReleaseSelectBinding((LinearLayout) rootView, IvCover, ivClear,
          tvReplace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
