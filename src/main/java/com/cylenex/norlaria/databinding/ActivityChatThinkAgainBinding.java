/*
 * Holds direct references to the views of the activity_chat_think_again layout, so callers do not
 * have to look each one up again. inflate builds the view tree and hands it to bind, which finds
 * every required child by ID. bind then either returns a binding holding all of them or throws
 * with the name of the first one that is absent. The root is a RelativeLayout, and Head is the
 * binding of an included header layout rather than a plain view.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.modules.conversation.EaseConversationListLayout;
import com.norlaria.base_model.databinding.ItemBaseHeadBinding;
import com.cylenex.norlaria.R;

public final class ActivityChatThinkAgainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemBaseHeadBinding Head;

  @NonNull
  public final ImageView ivNotdata;

  @NonNull
  public final EaseConversationListLayout listConversation;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityChatThinkAgainBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemBaseHeadBinding Head, @NonNull ImageView ivNotdata,
      @NonNull EaseConversationListLayout listConversation, @NonNull LinearLayout lvNoData,
      @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.Head = Head;
    this.ivNotdata = ivNotdata;
    this.listConversation = listConversation;
    this.lvNoData = lvNoData;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatThinkAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatThinkAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so that root is the layout's own
    // root and not the parent, which is what bind expects. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_think_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatThinkAgainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last ID looked up, so a break reports the view that was missing. Lookups
    // run in this order, so if several views are absent only the first is named, starting with
    // Head.
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The header is an included layout, so the found view is wrapped in its own binding type
      // instead of being stored directly.
      ItemBaseHeadBinding binding_Head = ItemBaseHeadBinding.bind(Head);

      id = R.id.iv_notdata;
      ImageView ivNotdata = ViewBindings.findChildViewById(rootView, id);
      if (ivNotdata == null) {
        break missingId;
      }

      id = R.id.list_conversation;
      EaseConversationListLayout listConversation = ViewBindings.findChildViewById(rootView, id);
      if (listConversation == null) {
        break missingId;
      }

      id = R.id.lvNoData;
      LinearLayout lvNoData = ViewBindings.findChildViewById(rootView, id);
      if (lvNoData == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityChatThinkAgainBinding((RelativeLayout) rootView, binding_Head, ivNotdata,
          listConversation, lvNoData, srlRefresh);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which keeps the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
