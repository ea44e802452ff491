/*
 * Binds the activity_login_change_nickname layout, whose root is a LinearLayout holding an
 * included header, a text field, an image and a container. bind finds each id in order. The header
 * view is passed on to ItemLoginHeadBinding.bind, so callers reach its children through a nested
 * binding instead of a raw View. Any missing id ends in a NullPointerException naming it.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class ActivityLoginChangeNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLoginHeadBinding Head;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout lvParentClass;

  private ActivityLoginChangeNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLoginHeadBinding Head, @NonNull EditText evContent, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout lvParentClass) {
    this.rootView = rootView;
    this.Head = Head;
    this.evContent = evContent;
    this.ivEmpty = ivEmpty;
    this.lvParentClass = lvParentClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginChangeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_login_change_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginChangeNicknameBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.Head;
      // Found as a plain View because its typed access comes from the nested binding built next.
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The header is bound before the remaining three lookups, and anything thrown here passes
      // straight out, since this method catches nothing.
      ItemLoginHeadBinding binding_Head = ItemLoginHeadBinding.bind(Head);

      id = R.id.evContent;
      EditText evContent = ViewBindings.findChildViewById(rootView, id);
      if (evContent == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.lvParentClass;
      LinearLayout lvParentClass = ViewBindings.findChildViewById(rootView, id);
      if (lvParentClass == null) {
        break missingId;
      }

      return new ActivityLoginChangeNicknameBinding((LinearLayout) rootView, binding_Head,
          evContent, ivEmpty, lvParentClass);
    }
    // For example, when Head and evContent exist but ivEmpty does not, id holds R.id.ivEmpty and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
