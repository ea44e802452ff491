/*
 * Holds typed references to the views of the item_my_publish layout. inflate builds the view tree
 * and hands its root to bind, which looks up each required child by id and passes them all to the
 * private constructor; getRoot returns the top LinearLayout. Every public field is final, so a
 * holder stays tied to the one view tree it was bound from. Lookups run in a fixed order, and the
 * first absent view stops binding with an exception that names its id.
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

import com.norlaria.party_model.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMyPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igDelete;

  @NonNull
  public final RoundedImageView igShow;

  @NonNull
  public final LinearLayout lyMonth;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ItemMyPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView igDelete,
      @NonNull RoundedImageView igShow, @NonNull LinearLayout lyMonth,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvMonth,
      @NonNull TextView tvTime, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.igDelete = igDelete;
    this.igShow = igShow;
    this.lyMonth = lyMonth;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout_
    // attributes on the root element are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent, which is the view bind needs. A non-null parent still supplies layout params for the
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_my_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPublishBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, so a break leaves id at the absent view. For example, if
    // ig_delete through tv_content are found but tv_date is not, id stays R.id.tv_date and the
    // error names it.
    missingId: {
      id = R.id.ig_delete;
      ImageView igDelete = ViewBindings.findChildViewById(rootView, id);
      if (igDelete == null) {
        break missingId;
      }

      id = R.id.ig_show;
      RoundedImageView igShow = ViewBindings.findChildViewById(rootView, id);
      if (igShow == null) {
        break missingId;
      }

      id = R.id.ly_month;
      LinearLayout lyMonth = ViewBindings.findChildViewById(rootView, id);
      if (lyMonth == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new ItemMyPublishBinding((LinearLayout) rootView, igDelete, igShow, lyMonth, tvContent,
          tvDate, tvMonth, tvTime, tvYear);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so the
    // message ends in id/ followed by the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
