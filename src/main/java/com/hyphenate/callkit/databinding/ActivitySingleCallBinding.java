/*
 * Gives typed access to the one-to-one call screen built from R.layout.activity_single_call.
 * inflate builds the layout and hands its root to bind. bind resolves the title bar and seven
 * state panels through their own binding classes, and finds the plain containers and the remote
 * mic icon directly, all by id. Panels for every call state sit in the same tree at once; this
 * class does not choose which one shows. A missing view ends binding with an exception naming the
 * first id not found.
 */
package com.hyphenate.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.callkit.R;

/**
 * Single-call layout.
 * Main structure:
 *  - Top: CallkitTitlebarView
 *  - Big and small window containers
 *  - Control panels for each call state and media type, bound from included layouts
 */
public final class ActivitySingleCallBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and cslRoot refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Title bar.
   */
  @NonNull
  public final CallkitTitlebarViewBinding callkitTitlebarView;

  /**
   * Root layout of the screen.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  /**
   * Looked up by id csl_small_container beneath the root, so unlike cslRoot it is a separate view.
   */
  @NonNull
  public final ConstraintLayout cslSmallContainer;

  /**
   * Big window container.
   */
  @NonNull
  public final FrameLayout flBig;

  /**
   * Small window container.
   */
  @NonNull
  public final FrameLayout flSmall;

  /**
   * Image view found by id iv_top_remote_mic_mute; bind requires it like every other view here.
   */
  @NonNull
  public final ImageView ivTopRemoteMicMute;

  /**
   * Connected video-chat state
   */
  @NonNull
  public final ViewConnectedVideoChatBinding viewConnectedChat;

  /**
   * Connected Video state
   */
  @NonNull
  public final ViewConnectedVideoSingleBinding viewConnectedVideo;

  /**
   * Connected voice state
   */
  @NonNull
  public final ViewConnectedVoiceSingleBinding viewConnectedVoice;

  /**
   * Incoming Video state
   */
  @NonNull
  public final ViewIncomingVideoSingleBinding viewIncomingVideo;

  /**
   * Incoming voice state
   */
  @NonNull
  public final ViewIncomingVoiceSingleBinding viewIncomingVoice;

  /**
   * Outgoing Video state
   */
  @NonNull
  public final ViewOutgoingVideoSingleBinding viewOutgoingVideo;

  /**
   * Outgoing voice state
   */
  @NonNull
  public final ViewOutgoingVoiceSingleBinding viewOutgoingVoice;

  /**
   * Only bind calls this, after every view has been checked for null. Argument order must match
   * bind's call: flBig and flSmall share a type, as do cslRoot and cslSmallContainer, so a swap
   * would still compile.
   */
  private ActivitySingleCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallkitTitlebarViewBinding callkitTitlebarView,
      @NonNull ConstraintLayout cslRoot, @NonNull ConstraintLayout cslSmallContainer,
      @NonNull FrameLayout flBig, @NonNull FrameLayout flSmall,
      @NonNull ImageView ivTopRemoteMicMute,
      @NonNull ViewConnectedVideoChatBinding viewConnectedChat,
      @NonNull ViewConnectedVideoSingleBinding viewConnectedVideo,
      @NonNull ViewConnectedVoiceSingleBinding viewConnectedVoice,
      @NonNull ViewIncomingVideoSingleBinding viewIncomingVideo,
      @NonNull ViewIncomingVoiceSingleBinding viewIncomingVoice,
      @NonNull ViewOutgoingVideoSingleBinding viewOutgoingVideo,
      @NonNull ViewOutgoingVoiceSingleBinding viewOutgoingVoice) {
    this.rootView = rootView;
    this.callkitTitlebarView = callkitTitlebarView;
    this.cslRoot = cslRoot;
    this.cslSmallContainer = cslSmallContainer;
    this.flBig = flBig;
    this.flSmall = flSmall;
    this.ivTopRemoteMicMute = ivTopRemoteMicMute;
    this.viewConnectedChat = viewConnectedChat;
    this.viewConnectedVideo = viewConnectedVideo;
    this.viewConnectedVoice = viewConnectedVoice;
    this.viewIncomingVideo = viewIncomingVideo;
    this.viewIncomingVoice = viewIncomingVoice;
    this.viewOutgoingVideo = viewOutgoingVideo;
    this.viewOutgoingVoice = viewOutgoingVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, typed as ConstraintLayout because bind cast it.
    return rootView;
  }

  @NonNull
  public static ActivitySingleCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added afterwards, because attachToRoot true would make
    // inflate return the parent and bind would cast the wrong view. An attachToParent of true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_single_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleCallBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming the first missing view.
    // For example, with fl_small and view_incoming_voice both absent, the exception names
    // fl_small, since it is checked first.
    missingId: {
      id = R.id.callkit_titlebar_view;
      View callkitTitlebarView = ViewBindings.findChildViewById(rootView, id);
      if (callkitTitlebarView == null) {
        break missingId;
      }
      // The nested bind runs right after the include is found. It can throw for the title bar's
      // own missing children before the remaining ids here are checked.
      CallkitTitlebarViewBinding binding_callkitTitlebarView = CallkitTitlebarViewBinding.bind(callkitTitlebarView);

      // findChildViewById searches only beneath the root, so the root is taken by cast instead; a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.csl_small_container;
      ConstraintLayout cslSmallContainer = ViewBindings.findChildViewById(rootView, id);
      if (cslSmallContainer == null) {
        break missingId;
      }

      // flBig and flSmall are both FrameLayout, so only the id tells them apart. Swapping
      // R.id.fl_big and R.id.fl_small here would compile and exchange the two windows.
      id = R.id.fl_big;
      FrameLayout flBig = ViewBindings.findChildViewById(rootView, id);
      if (flBig == null) {
        break missingId;
      }

      id = R.id.fl_small;
      FrameLayout flSmall = ViewBindings.findChildViewById(rootView, id);
      if (flSmall == null) {
        break missingId;
      }

      id = R.id.iv_top_remote_mic_mute;
      ImageView ivTopRemoteMicMute = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRemoteMicMute == null) {
        break missingId;
      }

      id = R.id.view_connected_chat;
      View viewConnectedChat = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectedChat == null) {
        break missingId;
      }
      // The field is named viewConnectedChat and bound with ViewConnectedVideoChatBinding from id
      // view_connected_chat. The id decides which view is used.
      ViewConnectedVideoChatBinding binding_viewConnectedChat = ViewConnectedVideoChatBinding.bind(viewConnectedChat);

      id = R.id.view_connected_video;
      View viewConnectedVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectedVideo == null) {
        break missingId;
      }
      ViewConnectedVideoSingleBinding binding_viewConnectedVideo = ViewConnectedVideoSingleBinding.bind(viewConnectedVideo);

      id = R.id.view_connected_voice;
      View viewConnectedVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectedVoice == null) {
        break missingId;
      }
      ViewConnectedVoiceSingleBinding binding_viewConnectedVoice = ViewConnectedVoiceSingleBinding.bind(viewConnectedVoice);

      id = R.id.view_incoming_video;
      View viewIncomingVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewIncomingVideo == null) {
        break missingId;
      }
      ViewIncomingVideoSingleBinding binding_viewIncomingVideo = ViewIncomingVideoSingleBinding.bind(viewIncomingVideo);

      id = R.id.view_incoming_voice;
      View viewIncomingVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewIncomingVoice == null) {
        break missingId;
      }
      ViewIncomingVoiceSingleBinding binding_viewIncomingVoice = ViewIncomingVoiceSingleBinding.bind(viewIncomingVoice);

      id = R.id.view_outgoing_video;
      View viewOutgoingVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewOutgoingVideo == null) {
        break missingId;
      }
      ViewOutgoingVideoSingleBinding binding_viewOutgoingVideo = ViewOutgoingVideoSingleBinding.bind(viewOutgoingVideo);

      id = R.id.view_outgoing_voice;
      View viewOutgoingVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewOutgoingVoice == null) {
        break missingId;
      }
      // Last lookup; each of the seven panels is wrapped in its own binding before the constructor
      // call.
      ViewOutgoingVoiceSingleBinding binding_viewOutgoingVoice = ViewOutgoingVoiceSingleBinding.bind(viewOutgoingVoice);

      // Reached only when all lookups succeed; rootView is passed twice, once as the root and once
      // as cslRoot.
      return new ActivitySingleCallBinding((ConstraintLayout) rootView,
          binding_callkitTitlebarView, cslRoot, cslSmallContainer, flBig, flSmall,
          ivTopRemoteMicMute, binding_viewConnectedChat, binding_viewConnectedVideo,
          binding_viewConnectedVoice, binding_viewIncomingVideo, binding_viewIncomingVoice,
          binding_viewOutgoingVideo, binding_viewOutgoingVoice);
    }
    // getResourceName turns the missing int id into its package:id/entry name, for example ending
    // in id/fl_small.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
