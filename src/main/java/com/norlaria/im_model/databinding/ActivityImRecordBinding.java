/*
 * Holds typed references to the views of the activity_im_record layout: a search EditText, an
 * ImageView, a RecyclerView and two TextViews under a LinearLayout root. Callers either inflate
 * the layout through one of the two inflate methods, which end in bind, or pass an already
 * inflated view straight to bind. bind resolves every view before the constructor runs, so a built
 * instance always has all six references set. A layout lacking any of them fails at bind with an
 * exception rather than later at first use.
 */
package com.norlaria.im_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.im_model.R;

public final class ActivityImRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind makes it a LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvChatRecords;

  @NonNull
  public final TextView rvContent;

  @NonNull
  public final TextView tvClose;

  private ActivityImRecordBinding(@NonNull LinearLayout rootView, @NonNull EditText evSearch,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView rvChatRecords,
      @NonNull TextView rvContent, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.evSearch = evSearch;
    this.ivEmpty = ivEmpty;
    this.rvChatRecords = rvChatRecords;
    this.rvContent = rvContent;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, with parent only supplying layout params; attaching is
    // done below by addView, so a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_im_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.evSearch;
      EditText evSearch = ViewBindings.findChildViewById(rootView, id);
      if (evSearch == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rvChatRecords;
      RecyclerView rvChatRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvChatRecords == null) {
        break missingId;
      }

      id = R.id.rvContent;
      TextView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new ActivityImRecordBinding((LinearLayout) rootView, evSearch, ivEmpty,
          rvChatRecords, rvContent, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
