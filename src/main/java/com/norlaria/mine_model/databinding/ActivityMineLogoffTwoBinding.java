/*
 * Binds the activity_mine_logoff_two layout, whose root is a RelativeLayout, to a header bound as
 * ItemMineHeadBinding, an EditText and a TextView. inflate creates the tree and forwards it to
 * bind. bind checks the three child ids in order and throws on the first one that is absent.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ActivityMineLogoffTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemMineHeadBinding Head;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final TextView tvNotYet;

  private ActivityMineLogoffTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemMineHeadBinding Head, @NonNull EditText evContent, @NonNull TextView tvNotYet) {
    this.rootView = rootView;
    this.Head = Head;
    this.evContent = evContent;
    this.tvNotYet = tvNotYet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineLogoffTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLogoffTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false, since attaching calls addView on
    // it.
    View root = inflater.inflate(R.layout.activity_mine_logoff_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLogoffTwoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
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

      id = R.id.tvNotYet;
      TextView tvNotYet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotYet == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a RelativeLayout throws a
      // ClassCastException here.
      return new ActivityMineLogoffTwoBinding((RelativeLayout) rootView, binding_Head, evContent,
          tvNotYet);
    }
    // For example, a root that holds Head but no evContent leaves id at R.id.evContent, and
    // getResourceName turns that into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
