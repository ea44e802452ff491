/*
 * Binds the dia_chat_teach_first layout to typed fields: a RelativeLayout root holding a
 * RelativeLayout, an ImageView and two TextViews. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves every child by id before it constructs the object. So each
 * field of a returned instance is non-null, and a layout lacking one of those views fails at bind
 * time rather than at first use.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylenex.norlaria.R;

public final class DiaChatTeachFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCommit;

  @NonNull
  public final ImageView igPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  private DiaChatTeachFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCommit, @NonNull ImageView igPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.igPrice = igPrice;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaChatTeachFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaChatTeachFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params suited
    // to it without adding the view; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.dia_chat_teach_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaChatTeachFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.btn_commit;
      RelativeLayout btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ig_price;
      ImageView igPrice = ViewBindings.findChildViewById(rootView, id);
      if (igPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new DiaChatTeachFirstBinding((RelativeLayout) rootView, btnCommit, igPrice, tvPrice,
          tvSend);
    }
    // Only reached by a break: if tv_price were absent, id would be R.id.tv_price and the message
    // would end with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
