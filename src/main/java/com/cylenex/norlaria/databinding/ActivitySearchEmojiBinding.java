/*
 * Wraps the search layout's root LinearLayout and eight of its child views in one object, so
 * callers reach each view through a typed final field instead of repeated lookups. Both inflate
 * overloads build the layout and hand its root to bind. bind finds each child by id in a fixed
 * order and constructs the object only when all eight are present; otherwise it throws, naming the
 * first id it could not find. getRoot returns the view a caller displays.
 */
package com.cylenex.norlaria.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cylenex.norlaria.R;

public final class ActivitySearchEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evProvince;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final LinearLayout lvSwitch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView tvHead;

  /**
   * Only bind calls this, after every view has passed a null check, so each public field is set
   * once and is never null.
   */
  private ActivitySearchEmojiBinding(@NonNull LinearLayout rootView, @NonNull EditText evProvince,
      @NonNull TextView ivClose, @NonNull ImageView ivEmpty, @NonNull LinearLayout lvNoData,
      @NonNull LinearLayout lvSwitch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDate, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.evProvince = evProvince;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.lvNoData = lvNoData;
    this.lvSwitch = lvSwitch;
    this.refreshLayout = refreshLayout;
    this.rvDate = rvDate;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no parent LayoutParams and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build LayoutParams for the root. Attaching is done by
    // hand below, so bind always receives the layout's own root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_search_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchEmojiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.evProvince;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id, which sends control to the throw below.
      EditText evProvince = ViewBindings.findChildViewById(rootView, id);
      if (evProvince == null) {
        break missingId;
      }

      id = R.id.ivClose;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.lvNoData;
      LinearLayout lvNoData = ViewBindings.findChildViewById(rootView, id);
      if (lvNoData == null) {
        break missingId;
      }

      id = R.id.lvSwitch;
      LinearLayout lvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lvSwitch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivitySearchEmojiBinding((LinearLayout) rootView, evProvince, ivClose, ivEmpty,
          lvNoData, lvSwitch, refreshLayout, rvDate, tvHead);
    }
    // id still holds the last id tried, so if lvNoData is the first one absent the message reads
    // "Missing required view with ID: <package>:id/lvNoData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
