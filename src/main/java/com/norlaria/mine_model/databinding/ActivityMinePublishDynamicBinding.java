/*
 * Binds the activity_mine_publish_dynamic layout, which holds a text input, a RelativeLayout, a
 * BGASortableNinePhotoLayout photo grid and two TextViews. inflate hands the inflated root to
 * bind. bind checks five ids in order and creates the instance only when all five are present;
 * otherwise it throws a NullPointerException naming the first absent id. The layout has no
 * included row, so bind builds no nested binding.
 */
package com.norlaria.mine_model.databinding;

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

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.norlaria.mine_model.R;

public final class ActivityMinePublishDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  /**
   * Typed as RelativeLayout despite the rv prefix, matching the type bind assigns it to.
   */
  @NonNull
  public final RelativeLayout rvReturn;

  /**
   * Only the widget reference is held; adding, ordering or reading photos goes through the widget
   * itself.
   */
  @NonNull
  public final BGASortableNinePhotoLayout snplMomentAddPhotos;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private ActivityMinePublishDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContent, @NonNull RelativeLayout rvReturn,
      @NonNull BGASortableNinePhotoLayout snplMomentAddPhotos, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.rvReturn = rvReturn;
    this.snplMomentAddPhotos = snplMomentAddPhotos;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params. The addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_publish_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePublishDynamicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // edit_content is checked first, so it is the id named when several views are absent.
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.rvReturn;
      RelativeLayout rvReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvReturn == null) {
        break missingId;
      }

      id = R.id.snpl_moment_add_photos;
      // The lookup casts to BGASortableNinePhotoLayout on assignment. A different view type under
      // this id throws ClassCastException rather than breaking out.
      BGASortableNinePhotoLayout snplMomentAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (snplMomentAddPhotos == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the LinearLayout cast and the argument order must match the constructor.
      return new ActivityMinePublishDynamicBinding((LinearLayout) rootView, editContent, rvReturn,
          snplMomentAddPhotos, tvOk, tvTitle);
    }
    // id holds the failed lookup, and getResourceName renders it as a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
