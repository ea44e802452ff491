/*
 * Gives typed access to the views of the multi-party video call layout. inflate builds
 * R.layout.activity_multi_video_call and passes the root to bind, which finds each required child
 * by id. Three of those children are included layouts; bind hands each one to that layout's own
 * binding class, so their inner views are reached through nested bindings rather than through this
 * class. Any missing view ends binding with an exception naming the first id not found. The root
 * also serves as the rootLayout field.
 */
package com.hyphenate.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.callkit.R;
import com.hyphenate.callkit.widget.MultiVideoCallGridLayout;

public final class ActivityMultiVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built by CallkitTitlebarViewBinding.bind from the view with id
   * callkit_titlebar_view.
   */
  @NonNull
  public final CallkitTitlebarViewBinding callkitTitlebarView;

  @NonNull
  public final ViewConnectedMultipleBinding controlPanelConnectedAndOutgoing;

  /**
   * Nested binding for the included layout with id control_panel_incomming; its child views are
   * reached through this object.
   */
  @NonNull
  public final ViewIncomingMultipleBinding controlPanelIncomming;

  @NonNull
  public final FrameLayout flBig;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MultiVideoCallGridLayout videoGridLayout;

  private ActivityMultiVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallkitTitlebarViewBinding callkitTitlebarView,
      @NonNull ViewConnectedMultipleBinding controlPanelConnectedAndOutgoing,
      @NonNull ViewIncomingMultipleBinding controlPanelIncomming, @NonNull FrameLayout flBig,
      @NonNull ConstraintLayout rootLayout, @NonNull MultiVideoCallGridLayout videoGridLayout) {
    this.rootView = rootView;
    this.callkitTitlebarView = callkitTitlebarView;
    this.controlPanelConnectedAndOutgoing = controlPanelConnectedAndOutgoing;
    this.controlPanelIncomming = controlPanelIncomming;
    this.flBig = flBig;
    this.rootLayout = rootLayout;
    this.videoGridLayout = videoGridLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind receives the layout's root rather than the
    // parent. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_multi_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiVideoCallBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break id names the first missing view. Views
    // are checked in the order callkit_titlebar_view, control_panel_connected_and_outgoing,
    // control_panel_incomming, fl_big, video_grid_layout.
    missingId: {
      id = R.id.callkit_titlebar_view;
      View callkitTitlebarView = ViewBindings.findChildViewById(rootView, id);
      if (callkitTitlebarView == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found and throws on its own missing
      // children. A fault inside the title bar therefore surfaces before later ids here are
      // checked.
      CallkitTitlebarViewBinding binding_callkitTitlebarView = CallkitTitlebarViewBinding.bind(callkitTitlebarView);

      id = R.id.control_panel_connected_and_outgoing;
      View controlPanelConnectedAndOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (controlPanelConnectedAndOutgoing == null) {
        break missingId;
      }
      ViewConnectedMultipleBinding binding_controlPanelConnectedAndOutgoing = ViewConnectedMultipleBinding.bind(controlPanelConnectedAndOutgoing);

      id = R.id.control_panel_incomming;
      View controlPanelIncomming = ViewBindings.findChildViewById(rootView, id);
      if (controlPanelIncomming == null) {
        break missingId;
      }
      ViewIncomingMultipleBinding binding_controlPanelIncomming = ViewIncomingMultipleBinding.bind(controlPanelIncomming);

      id = R.id.fl_big;
      FrameLayout flBig = ViewBindings.findChildViewById(rootView, id);
      if (flBig == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is cast; a root that is not
      // a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.video_grid_layout;
      MultiVideoCallGridLayout videoGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoGridLayout == null) {
        break missingId;
      }

      return new ActivityMultiVideoCallBinding((ConstraintLayout) rootView,
          binding_callkitTitlebarView, binding_controlPanelConnectedAndOutgoing,
          binding_controlPanelIncomming, flBig, rootLayout, videoGridLayout);
    }
    // getResourceName gives the package:id/entry form of whichever id was last assigned, which is
    // the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
