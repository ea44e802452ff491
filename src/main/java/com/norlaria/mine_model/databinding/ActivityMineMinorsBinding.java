/*
 * Binds the activity_mine_minors layout to a header from the base module, bound as
 * ItemBaseHeadTwoBinding, plus a LinearLayout and a TextView. inflate creates the view tree and
 * passes it to bind. bind resolves the three children by id in order and returns an instance only
 * when all of them are present.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.databinding.ItemBaseHeadTwoBinding;
import com.norlaria.mine_model.R;

public final class ActivityMineMinorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the logoff screens, this header's binding type comes from com.norlaria.base_model, so
   * its members are defined by that module's binding.
   */
  @NonNull
  public final ItemBaseHeadTwoBinding Head;

  @NonNull
  public final LinearLayout lvParticipation;

  @NonNull
  public final TextView tvAgree;

  private ActivityMineMinorsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBaseHeadTwoBinding Head, @NonNull LinearLayout lvParticipation,
      @NonNull TextView tvAgree) {
    this.rootView = rootView;
    this.Head = Head;
    this.lvParticipation = lvParticipation;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMinorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMinorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation returns the layout root itself. If attaching is asked
    // for, it is done by a separate addView.
    View root = inflater.inflate(R.layout.activity_mine_minors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMinorsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The header is bound before lvParticipation and tvAgree are checked, so its own bind runs
      // even if a later lookup then fails.
      ItemBaseHeadTwoBinding binding_Head = ItemBaseHeadTwoBinding.bind(Head);

      id = R.id.lvParticipation;
      LinearLayout lvParticipation = ViewBindings.findChildViewById(rootView, id);
      if (lvParticipation == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      return new ActivityMineMinorsBinding((LinearLayout) rootView, binding_Head, lvParticipation,
          tvAgree);
    }
    // With Head and lvParticipation found but tvAgree missing, id holds R.id.tvAgree, and that
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
