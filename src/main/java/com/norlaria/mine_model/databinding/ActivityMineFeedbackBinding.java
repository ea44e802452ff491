/*
 * Collects the views of the activity_mine_feedback layout: a header include, an EditText, a
 * BGASortableNinePhotoLayout photo grid and two TextViews. inflate builds the tree, rooted in a
 * LinearLayout, and passes it to bind. bind resolves the five children by id and returns an
 * instance only when all are present; otherwise it throws with the resource name of the missing
 * id.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.norlaria.mine_model.R;

public final class ActivityMineFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMineHeadBinding Head;

  @NonNull
  public final EditText evContent;

  /**
   * The photo grid from the photo picker library. It is held with its concrete type so its own
   * methods can be called without a cast.
   */
  @NonNull
  public final BGASortableNinePhotoLayout snplMomentAddPhotos;

  @NonNull
  public final TextView tvImgTip;

  @NonNull
  public final TextView tvOk;

  /**
   * Stores the references only. All null checks happen in bind before this is called.
   */
  private ActivityMineFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMineHeadBinding Head, @NonNull EditText evContent,
      @NonNull BGASortableNinePhotoLayout snplMomentAddPhotos, @NonNull TextView tvImgTip,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.Head = Head;
    this.evContent = evContent;
    this.snplMomentAddPhotos = snplMomentAddPhotos;
    this.tvImgTip = tvImgTip;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree. The root is not given a container's layout params because no
    // parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachment flag given to the inflater is always false here. When attachToParent is set,
    // the root is added to parent after inflation, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_mine_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id below.
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

      id = R.id.evContent;
      EditText evContent = ViewBindings.findChildViewById(rootView, id);
      if (evContent == null) {
        break missingId;
      }

      id = R.id.snpl_moment_add_photos;
      // The declared type drives the cast in the generic lookup. The layout must therefore use
      // this class, or a subclass, for snpl_moment_add_photos, or a ClassCastException is thrown.
      BGASortableNinePhotoLayout snplMomentAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (snplMomentAddPhotos == null) {
        break missingId;
      }

      id = R.id.tv_img_tip;
      TextView tvImgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTip == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivityMineFeedbackBinding((LinearLayout) rootView, binding_Head, evContent,
          snplMomentAddPhotos, tvImgTip, tvOk);
    }
    // For a missing tvOk, the message reads "Missing required view with ID: " followed by the
    // package, ":id/tvOk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
