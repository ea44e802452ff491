/*
 * Binds the activity_mine_logoff_reason_three layout: a header bound as ItemMineHeadBinding, plus
 * an image and five text views held as plain widgets. inflate creates the view tree and hands it
 * to bind, and bind can also be called on a root inflated elsewhere. Lookups run in field order,
 * and the first absent id aborts with a NullPointerException that names it. No partially filled
 * instance is ever returned.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ActivityMineLogoffReasonThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMineHeadBinding Head;

  @NonNull
  public final ImageView igTitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvNotYet;

  @NonNull
  public final TextView tvReason;

  private ActivityMineLogoffReasonThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMineHeadBinding Head, @NonNull ImageView igTitle, @NonNull TextView text1,
      @NonNull TextView tvContent, @NonNull TextView tvContinue, @NonNull TextView tvNotYet,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.Head = Head;
    this.igTitle = igTitle;
    this.text1 = text1;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvNotYet = tvNotYet;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineLogoffReasonThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLogoffReasonThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation, because
    // attachToRoot is false. Adding the view to the parent happens next.
    View root = inflater.inflate(R.layout.activity_mine_logoff_reason_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLogoffReasonThreeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, so its own bind runs before any later id in
      // this layout is checked.
      ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

      id = R.id.igTitle;
      // findChildViewById returns whatever type the variable asks for, so a view under this id
      // that is not an ImageView fails with a ClassCastException.
      ImageView igTitle = ViewBindings.findChildViewById(rootView, id);
      if (igTitle == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The layout ids tv_content and tv_reason keep their underscores while their fields are
      // camel case, so search the layout by the id, not the field name.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvNotYet;
      TextView tvNotYet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotYet == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new ActivityMineLogoffReasonThreeBinding((LinearLayout) rootView, binding_Head, igTitle,
          text1, tvContent, tvContinue, tvNotYet, tvReason);
    }
    // Example: if every view up to tvContinue exists but tvNotYet does not, id is R.id.tvNotYet at
    // the break, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
