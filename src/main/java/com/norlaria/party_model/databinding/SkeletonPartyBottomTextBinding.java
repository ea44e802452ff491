/*
 * Binds the skeleton_party_bottom_text layout, a LinearLayout root with one required TextView,
 * tvContent. inflate inflates the layout and sends its root through bind, which looks up tvContent
 * and builds the binding, or throws if it is absent.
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

public final class SkeletonPartyBottomTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by bind as a TextView; a view with this id of another type fails at the assignment
   * with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final TextView tvContent;

  private SkeletonPartyBottomTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonPartyBottomTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPartyBottomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_party_bottom_text, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null; the root is added
      // as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonPartyBottomTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new SkeletonPartyBottomTextBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
