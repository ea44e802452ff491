/*
 * Binds the activity_base_webview layout, whose header comes from an included layout wrapped in
 * its own ItemBaseHeadTwoBinding. bind finds the include's root view, wraps it in that nested
 * binding, and then finds the remaining three views. inflate builds the layout first and hands its
 * root to bind. The result exposes the nested header binding as the field Head, next to the
 * WebView and the views around it.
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

public final class ActivityBaseWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a View; the header's views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final ItemBaseHeadTwoBinding Head;

  @NonNull
  public final LinearLayout lvParticipation;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final WebView webView;

  private ActivityBaseWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBaseHeadTwoBinding Head, @NonNull LinearLayout lvParticipation,
      @NonNull TextView tvAgree, @NonNull WebView webView) {
    this.rootView = rootView;
    this.Head = Head;
    this.lvParticipation = lvParticipation;
    this.tvAgree = tvAgree;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own root; attaching, when requested,
    // is done separately just below.
    View root = inflater.inflate(R.layout.activity_base_webview, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.Head;
      // The include root is fetched as a plain View because it is passed on to
      // ItemBaseHeadTwoBinding.bind rather than stored.
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The nested bind runs before lvParticipation, tvAgree and webView are looked up, so a
      // failure inside it stops this method before those lookups.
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when the header and all three remaining views were found; the cast requires a
      // LinearLayout root.
      return new ActivityBaseWebviewBinding((LinearLayout) rootView, binding_Head, lvParticipation,
          tvAgree, webView);
    }
    // id still holds the last id tried, which is the missing one, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
