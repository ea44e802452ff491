/*
 * Wraps the item_activity_message layout in an object whose fields point at its seven named
 * children: an author icon drawn by a rounded image view, two image views, three text views and a
 * plain view. Creation goes through inflate, which builds the tree and forwards its root, or
 * straight through bind for an existing root. bind walks the ids in a fixed sequence and either
 * constructs the binding or throws naming the first id that is absent. The root is kept privately
 * and returned by getRoot as a ConstraintLayout.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cylenex.norlaria.R;

public final class ItemActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a RoundedImageView in the layout; a plain ImageView under author_icon makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RoundedImageView authorIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvActivityContent;

  @NonNull
  public final TextView tvTimeDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView authorIcon, @NonNull ImageView ivIcon, @NonNull ImageView ivLabel,
      @NonNull TextView tvActivityContent, @NonNull TextView tvTimeDate, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.authorIcon = authorIcon;
    this.ivIcon = ivIcon;
    this.ivLabel = ivLabel;
    this.tvActivityContent = tvActivityContent;
    this.tvTimeDate = tvTimeDate;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; if attachToParent is true the view is added afterward, and
    // a null parent would then fail in addView.
    View root = inflater.inflate(R.layout.item_activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityMessageBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    // Searching stops at the first null, so a layout lacking several of these ids reports only the
    // earliest in this order, author_icon first.
    missingId: {
      id = R.id.author_icon;
      RoundedImageView authorIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_activity_content;
      TextView tvActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityContent == null) {
        break missingId;
      }

      id = R.id.tv_time_date;
      TextView tvTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as View, so any widget with view_line passes; the same id is also looked up by
      // ItemAccuationMessageBinding.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All seven references are final once passed here, so the binding cannot be re-pointed at
      // another tree; a new bind call is needed for a different root.
      return new ItemActivityMessageBinding((ConstraintLayout) rootView, authorIcon, ivIcon, ivLabel,
          tvActivityContent, tvTimeDate, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
