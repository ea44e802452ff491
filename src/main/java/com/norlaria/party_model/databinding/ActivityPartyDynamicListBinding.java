/*
 * Binds the party dynamic-list layout, whose root is a RelativeLayout, to six typed fields: a
 * bottom bar, a refresh container, a return area, a list, a title and a next-step label. inflate
 * creates the layout and delegates to bind. bind checks each id in order, throws naming the first
 * one it cannot find, and otherwise builds the binding through the private constructor.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPartyDynamicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lvBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rvReturn;

  @NonNull
  public final RecyclerView ryMyPublish;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNextStep;

  private ActivityPartyDynamicListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lvBottom, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rvReturn, @NonNull RecyclerView ryMyPublish, @NonNull TextView title,
      @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.lvBottom = lvBottom;
    this.refreshLayout = refreshLayout;
    this.rvReturn = rvReturn;
    this.ryMyPublish = ryMyPublish;
    this.title = title;
    this.tvNextStep = tvNextStep;
  }

  /**
   * The root here is a RelativeLayout, unlike the LinearLayout roots of the other bindings, so
   * callers that need the concrete type get it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflation always passes false, and the
   * explicit addView afterwards keeps the inflated layout root as the view handed to bind.
   */
  @NonNull
  public static ActivityPartyDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_party_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyDynamicListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each failed lookup breaks to the throw with id still set to the view that was looked for. If
    // refreshLayout is missing, for example, the message names R.id.refreshLayout, and the lookups
    // after it never run.
    missingId: {
      id = R.id.lvBottom;
      LinearLayout lvBottom = ViewBindings.findChildViewById(rootView, id);
      if (lvBottom == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvReturn;
      RelativeLayout rvReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvReturn == null) {
        break missingId;
      }

      // The id ry_my_publish maps to the field ryMyPublish. A RecyclerView is required, and it
      // needs an adapter and a layout manager set elsewhere before it shows anything.
      id = R.id.ry_my_publish;
      RecyclerView ryMyPublish = ViewBindings.findChildViewById(rootView, id);
      if (ryMyPublish == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. It is reached only after
      // all six lookups have succeeded.
      return new ActivityPartyDynamicListBinding((RelativeLayout) rootView, lvBottom, refreshLayout,
          rvReturn, ryMyPublish, title, tvNextStep);
    }
    // The numeric id is converted to its resource name so the exception names the view as it
    // appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
