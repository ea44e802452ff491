/*
 * Binds the views of the dialog_invitation_web layout to typed fields, so callers can reach them
 * without doing their own lookups. The inflate methods build the view tree and hand its root to
 * bind. bind finds a container, a WebView and two text views by id, and it throws a
 * NullPointerException naming the first id it cannot find. Every field is final and set once in
 * the private constructor, so a binding exists only when all four views were found.
 */
package com.norlaria.base_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.R;

public final class DialogInvitationWebBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to LinearLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvParentLayout;

  @NonNull
  public final WebView textWebView;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvComplaint;

  private DialogInvitationWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvParentLayout, @NonNull WebView textWebView,
      @NonNull TextView tvCancellation, @NonNull TextView tvComplaint) {
    this.rootView = rootView;
    this.lvParentLayout = lvParentLayout;
    this.textWebView = textWebView;
    this.tvCancellation = tvCancellation;
    this.tvComplaint = tvComplaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done below
    // and only on request, so the root is never added twice.
    View root = inflater.inflate(R.layout.dialog_invitation_web, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationWebBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so the exception can name the missing view.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it looked for. Only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.lvParentLayout;
      LinearLayout lvParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvParentLayout == null) {
        break missingId;
      }

      id = R.id.text_web_view;
      WebView textWebView = ViewBindings.findChildViewById(rootView, id);
      if (textWebView == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvComplaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      return new DialogInvitationWebBinding((LinearLayout) rootView, lvParentLayout, textWebView,
          tvCancellation, tvComplaint);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the message
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
