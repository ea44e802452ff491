/*
 * Binds the dialog_base_currency_two layout, which has three TextViews (title, content and one
 * action label) under a LinearLayout root. The inflate overloads build the layout and delegate to
 * bind. bind finds the three labels in order and either returns a complete binding or throws an
 * exception naming the first missing id.
 */
package com.norlaria.base_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.R;

public final class DialogBaseCurrencyTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogBaseCurrencyTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvComplaint, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvComplaint = tvComplaint;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseCurrencyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseCurrencyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so root is the inflated layout rather than parent;
    // attaching, when requested, happens next.
    View root = inflater.inflate(R.layout.dialog_base_currency_two, parent, false);
    // A true attachToParent with a null parent would fail at addView, so callers must supply a
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseCurrencyTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run tvComplaint, tvContent, tvTitle. If only tvTitle is absent, both earlier
      // lookups succeed, the break leaves id = R.id.tvTitle, and the message names tvTitle.
      id = R.id.tvComplaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three labels were found.
      return new DialogBaseCurrencyTwoBinding((LinearLayout) rootView, tvComplaint, tvContent,
          tvTitle);
    }
    // The message is built from the resource name of the id that was being looked up when the
    // break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
