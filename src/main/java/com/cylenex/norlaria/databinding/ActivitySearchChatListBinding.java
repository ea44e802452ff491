/*
 * Holds typed references to the views of the activity_search_chat_list layout: a RecyclerView, an
 * EditText, two ImageViews and a LinearLayout under a LinearLayout root. inflate builds the layout
 * and delegates to bind, and bind can also wrap a root inflated elsewhere. bind checks the five
 * children by id in a fixed order and throws on the first one absent, so no field of a built
 * instance is null.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylenex.norlaria.R;

public final class ActivitySearchChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.chat_list; snake_case ids become camelCase fields, while ids already in
   * camelCase keep their names.
   */
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final EditText evProvince;

  @NonNull
  public final ImageView igReturn;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout lvSwitch;

  private ActivitySearchChatListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatList, @NonNull EditText evProvince, @NonNull ImageView igReturn,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout lvSwitch) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.evProvince = evProvince;
    this.igReturn = igReturn;
    this.ivEmpty = ivEmpty;
    this.lvSwitch = lvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if any, only shapes layout parameters, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchChatListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup can report which view is missing.
    int id;
    // Any failed check leaves this block by break, so the return is skipped and id names the view
    // that was missing.
    missingId: {
      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.evProvince;
      EditText evProvince = ViewBindings.findChildViewById(rootView, id);
      if (evProvince == null) {
        break missingId;
      }

      id = R.id.igReturn;
      ImageView igReturn = ViewBindings.findChildViewById(rootView, id);
      if (igReturn == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.lvSwitch;
      LinearLayout lvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lvSwitch == null) {
        break missingId;
      }

      // Only reached once all five children were found; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivitySearchChatListBinding((LinearLayout) rootView, chatList, evProvince,
          igReturn, ivEmpty, lvSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
