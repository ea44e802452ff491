/*
 * Binds the item_login_head layout: a RelativeLayout root holding rvReturn, tvComplete and
 * tvTitle. inflate produces the tree and defers to bind. bind looks up the three children in that
 * order and builds a holder only when all exist. Otherwise it throws NullPointerException naming
 * the first missing id. The fields are final, so a holder stays tied to one view tree.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class ItemLoginHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rvReturn;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only way to obtain a holder, so no field can be null.
   */
  private ItemLoginHeadBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rvReturn,
      @NonNull TextView tvComplete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvReturn = rvReturn;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params come out of the XML
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation: the inflater gets false, and the optional addView
    // attaches afterwards. attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_login_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginHeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The break exits with id unchanged. For example, if tvComplete is missing, rvReturn passes,
    // id becomes R.id.tvComplete, and tvTitle is never looked up.
    missingId: {
      id = R.id.rvReturn;
      RelativeLayout rvReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvReturn == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException.
      return new ItemLoginHeadBinding((RelativeLayout) rootView, rvReturn, tvComplete, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
