/*
 * Holds typed references to the views of the activity_chat layout so callers can reach them
 * without their own id lookups. An instance comes either from inflate, which builds the layout and
 * passes its root to bind, or from bind on a root that is already inflated. bind resolves each
 * required child by id in a fixed order and throws on the first one absent, so the constructor
 * only runs once every field has a view. Fields are final and all point into the single tree under
 * getRoot.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.im_model.databinding.ItemImHeadBinding;
import com.cylenex.norlaria.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included header, not a View; bind builds it from the view found under
   * R.id.Head, and the header's children are reached through it.
   */
  @NonNull
  public final ItemImHeadBinding Head;

  @NonNull
  public final View bgview1;

  @NonNull
  public final LinearLayout lvBottom;

  @NonNull
  public final LinearLayout notClick;

  @NonNull
  public final FrameLayout resultViewFragment;

  /**
   * Not found by id: bind stores the root itself here, so this is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rvDateZero;

  @NonNull
  public final RelativeLayout rvDisgraceful;

  @NonNull
  public final View teach;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewBottom;

  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ItemImHeadBinding Head,
      @NonNull View bgview1, @NonNull LinearLayout lvBottom, @NonNull LinearLayout notClick,
      @NonNull FrameLayout resultViewFragment, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rvDateZero, @NonNull RelativeLayout rvDisgraceful, @NonNull View teach,
      @NonNull TextView tvContent, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.Head = Head;
    this.bgview1 = bgview1;
    this.lvBottom = lvBottom;
    this.notClick = notClick;
    this.resultViewFragment = resultViewFragment;
    this.rlParent = rlParent;
    this.rvDateZero = rvDateZero;
    this.rvDisgraceful = rvDisgraceful;
    this.teach = teach;
    this.tvContent = tvContent;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters; the add happens
    // below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup can report which view is missing.
    int id;
    // break leaves this labeled block at the first missing view, skipping the constructor and
    // falling through to the error path with id still set to the failed lookup.
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      ItemImHeadBinding HeadBinding = ItemImHeadBinding.bind(Head);

      id = R.id.bgview1;
      View bgview1 = ViewBindings.findChildViewById(rootView, id);
      if (bgview1 == null) {
        break missingId;
      }

      id = R.id.lvBottom;
      LinearLayout lvBottom = ViewBindings.findChildViewById(rootView, id);
      if (lvBottom == null) {
        break missingId;
      }

      id = R.id.notClick;
      LinearLayout notClick = ViewBindings.findChildViewById(rootView, id);
      if (notClick == null) {
        break missingId;
      }

      id = R.id.result_view_fragment;
      FrameLayout resultViewFragment = ViewBindings.findChildViewById(rootView, id);
      if (resultViewFragment == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rvDateZero;
      RelativeLayout rvDateZero = ViewBindings.findChildViewById(rootView, id);
      if (rvDateZero == null) {
        break missingId;
      }

      id = R.id.rvDisgraceful;
      RelativeLayout rvDisgraceful = ViewBindings.findChildViewById(rootView, id);
      if (rvDisgraceful == null) {
        break missingId;
      }

      id = R.id.teach;
      View teach = ViewBindings.findChildViewById(rootView, id);
      if (teach == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ActivityChatBinding((RelativeLayout) rootView, HeadBinding, bgview1, lvBottom,
          notClick, resultViewFragment, rlParent, rvDateZero, rvDisgraceful, teach, tvContent,
          viewBottom);
    }
    // Example: if teach is absent, every earlier lookup succeeded and id still equals R.id.teach,
    // so the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
