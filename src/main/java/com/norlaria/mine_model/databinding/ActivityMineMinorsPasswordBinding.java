/*
 * Binds the activity_mine_minors_password layout to a header bound as ItemBaseHeadTwoBinding, a
 * VerificationCodeInputView from the base module, and two text views. inflate builds the tree and
 * hands it to bind. bind looks up the four children by id in order and either returns a complete
 * instance or throws a NullPointerException naming the first id it did not find.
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
import com.norlaria.base_model.widget.VerificationCodeInputView;
import com.norlaria.mine_model.R;

public final class ActivityMineMinorsPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemBaseHeadTwoBinding Head;

  /**
   * Held as the custom widget type. The lookup's generic return is cast to it, so a different kind
   * of view under civCode throws a ClassCastException in bind.
   */
  @NonNull
  public final VerificationCodeInputView civCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTip;

  private ActivityMineMinorsPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBaseHeadTwoBinding Head, @NonNull VerificationCodeInputView civCode,
      @NonNull TextView tvContent, @NonNull TextView tvContentTip) {
    this.rootView = rootView;
    this.Head = Head;
    this.civCode = civCode;
    this.tvContent = tvContent;
    this.tvContentTip = tvContentTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMinorsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMinorsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_mine_minors_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMinorsPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      ItemBaseHeadTwoBinding binding_Head = ItemBaseHeadTwoBinding.bind(Head);

      id = R.id.civCode;
      VerificationCodeInputView civCode = ViewBindings.findChildViewById(rootView, id);
      if (civCode == null) {
        break missingId;
      }

      // Both text views use underscore ids, tv_content and tv_content_tip, while their fields are
      // camel case.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_tip;
      TextView tvContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip == null) {
        break missingId;
      }

      return new ActivityMineMinorsPasswordBinding((LinearLayout) rootView, binding_Head, civCode,
          tvContent, tvContentTip);
    }
    // Example: a root with Head and civCode but no tv_content leaves id at R.id.tv_content. The
    // message reports that name even though tv_content_tip was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
