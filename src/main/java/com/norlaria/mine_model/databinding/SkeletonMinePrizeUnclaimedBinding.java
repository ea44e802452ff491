/*
 * Binds the skeleton_mine_prize_unclaimed layout to a holder whose only child field is the text
 * view with the ivChat id. The inflate overloads build the tree and hand its root to bind, which
 * requires that view and wraps it together with the root LinearLayout.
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

import com.norlaria.mine_model.R;

public final class SkeletonMinePrizeUnclaimedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view with id ivChat in the layout must be a TextView; any other
   * type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView ivChat;

  private SkeletonMinePrizeUnclaimedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivChat) {
    this.rootView = rootView;
    this.ivChat = ivChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonMinePrizeUnclaimedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonMinePrizeUnclaimedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_mine_prize_unclaimed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonMinePrizeUnclaimedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivChat;
      TextView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      return new SkeletonMinePrizeUnclaimedBinding((LinearLayout) rootView, ivChat);
    }
    // With a single lookup, reaching this line always means the ivChat view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
