/*
 * Wraps one published-post row whose LinearLayout root holds a delete icon, a RoundedImageView
 * preview, a LinearLayout month group and five text views. Either inflate overload inflates the
 * row and passes its root to bind, which resolves all eight children in a fixed order before the
 * private constructor runs. Every field of an instance is therefore non-null, and the first child
 * not found ends binding with a NullPointerException carrying its resource name. The same IDs,
 * except ig_show, are looked up by the more-image row binding in this package.
 */
package com.norlaria.mine_model.databinding;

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

import com.norlaria.mine_model.R;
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

  private ItemMyPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView igDelete,
      @NonNull RoundedImageView igShow, @NonNull LinearLayout lyMonth, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvMonth, @NonNull TextView tvTime,
      @NonNull TextView tvYear) {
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
    // A null parent means the root's XML layout parameters are not applied when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams because attachToRoot is false; when attachToParent is true
    // the view is added next, so parent must not be null.
    View root = inflater.inflate(R.layout.item_my_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPublishBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its ID is reported below.
    int id;
    missingId: {
      id = R.id.ig_delete;
      ImageView igDelete = ViewBindings.findChildViewById(rootView, id);
      if (igDelete == null) {
        break missingId;
      }

      id = R.id.ig_show;
      // The lookup result is cast to RoundedImageView on assignment, so a layout element with
      // ig_show of another class fails with ClassCastException rather than the missing-ID error.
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

      // tv_time is also the ID the invite-user row uses; each binding only searches its own root,
      // so sharing an ID across layouts does not clash.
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

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ItemMyPublishBinding((LinearLayout) rootView, igDelete, igShow, lyMonth, tvContent,
          tvDate, tvMonth, tvTime, tvYear);
    }
    // Example: with ig_delete, ig_show and ly_month found but tv_content missing, id holds
    // R.id.tv_content and the message ends with its package:id/tv_content name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
