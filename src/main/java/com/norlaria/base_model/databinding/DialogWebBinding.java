/*
 * Binds the dialog_web layout: a LinearLayout root holding a title, a close icon, agree and reject
 * text views, two nested LinearLayouts and a WebView. The inflate overloads create the tree and
 * pass its root to bind. bind resolves the seven children by id in field order and builds the
 * binding only when every one is present. A missing child ends bind with a NullPointerException
 * that names the first absent id, so callers get either a full set of non-null views or no binding
 * at all.
 */
package com.norlaria.base_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.R;

public final class DialogWebBinding implements ViewBinding {
  /**
   * The inflated root itself. getRoot returns it as the single view to attach or show.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreePrivacy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lvParentLayout;

  @NonNull
  public final LinearLayout lvWebView;

  @NonNull
  public final TextView rejectPrivacy;

  @NonNull
  public final WebView textWebView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogWebBinding(@NonNull LinearLayout rootView, @NonNull TextView agreePrivacy,
      @NonNull ImageView ivClose, @NonNull LinearLayout lvParentLayout,
      @NonNull LinearLayout lvWebView, @NonNull TextView rejectPrivacy,
      @NonNull WebView textWebView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agreePrivacy = agreePrivacy;
    this.ivClose = ivClose;
    this.lvParentLayout = lvParentLayout;
    this.lvWebView = lvWebView;
    this.rejectPrivacy = rejectPrivacy;
    this.textWebView = textWebView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater. A null parent with attachToParent true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so the exception can name the missing view.
    int id;
    // Lookups run in the order agree_privacy, iv_close, lvParentLayout, lvWebView, reject_privacy,
    // text_web_view, tv_title. For example, if only iv_close and tv_title are missing, the
    // exception names iv_close.
    missingId: {
      id = R.id.agree_privacy;
      TextView agreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (agreePrivacy == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lvParentLayout;
      LinearLayout lvParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvParentLayout == null) {
        break missingId;
      }

      id = R.id.lvWebView;
      LinearLayout lvWebView = ViewBindings.findChildViewById(rootView, id);
      if (lvWebView == null) {
        break missingId;
      }

      id = R.id.reject_privacy;
      TextView rejectPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rejectPrivacy == null) {
        break missingId;
      }

      id = R.id.text_web_view;
      WebView textWebView = ViewBindings.findChildViewById(rootView, id);
      if (textWebView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWebBinding((LinearLayout) rootView, agreePrivacy, ivClose, lvParentLayout,
          lvWebView, rejectPrivacy, textWebView, tvTitle);
    }
    // id still holds the id of the failed lookup, which is turned into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
