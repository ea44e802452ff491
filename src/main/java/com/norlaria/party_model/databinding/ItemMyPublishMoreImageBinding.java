/*
 * Holds typed references to the views of the item_my_publish_more_image layout under a
 * LinearLayout root. Its fields match ItemMyPublishBinding except that a RecyclerView, ryImage,
 * stands where the rounded image was. inflate builds the tree and passes its root to bind, which
 * checks eight children in a fixed order before calling the private constructor. The first child
 * that is absent ends binding with an exception naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class ItemMyPublishMoreImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igDelete;

  @NonNull
  public final LinearLayout lyMonth;

  /**
   * Only the view reference is held. Nothing in this class sets an adapter or layout manager, so
   * the code that uses the binding has to attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView ryImage;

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
   * Private, so a holder exists only once bind has found all eight children.
   */
  private ItemMyPublishMoreImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView igDelete, @NonNull LinearLayout lyMonth, @NonNull RecyclerView ryImage,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvMonth,
      @NonNull TextView tvTime, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.igDelete = igDelete;
    this.lyMonth = lyMonth;
    this.ryImage = ryImage;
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
  public static ItemMyPublishMoreImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_ attributes are not turned into layout params
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPublishMoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound. When a
    // parent is given it still supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_my_publish_more_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPublishMoreImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, if only ry_image is absent, the first two lookups succeed, id is then set to
    // R.id.ry_image, and the break leaves it there for the message.
    missingId: {
      id = R.id.ig_delete;
      ImageView igDelete = ViewBindings.findChildViewById(rootView, id);
      if (igDelete == null) {
        break missingId;
      }

      id = R.id.ly_month;
      LinearLayout lyMonth = ViewBindings.findChildViewById(rootView, id);
      if (lyMonth == null) {
        break missingId;
      }

      id = R.id.ry_image;
      RecyclerView ryImage = ViewBindings.findChildViewById(rootView, id);
      if (ryImage == null) {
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

      // A root of any type other than LinearLayout throws ClassCastException here, after all eight
      // lookups have passed.
      return new ItemMyPublishMoreImageBinding((LinearLayout) rootView, igDelete, lyMonth, ryImage,
          tvContent, tvDate, tvMonth, tvTime, tvYear);
    }
    // Reached only through a break, so id names the first child that was absent, in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
