/*
 * Binds the views of the activity_login_register_not_required layout to typed fields: the Head
 * include, two LinearLayout containers and four TextViews. inflate builds the tree and passes its
 * root to bind. bind checks each id in a fixed order and wraps Head in an ItemLoginHeadTwoBinding
 * before constructing the instance. A missing id stops the checks and is reported by name in a
 * NullPointerException, so a returned binding never has an empty field.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class ActivityLoginRegisterNotRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposes the nested binding for the Head child instead of the View itself.
   */
  @NonNull
  public final ItemLoginHeadTwoBinding Head;

  @NonNull
  public final LinearLayout lvReleaseLocation;

  @NonNull
  public final LinearLayout lvTarget;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvReleaseLocation;

  /**
   * Private so that bind, with its checks, is the only way to get an instance.
   */
  private ActivityLoginRegisterNotRequiredBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLoginHeadTwoBinding Head, @NonNull LinearLayout lvReleaseLocation,
      @NonNull LinearLayout lvTarget, @NonNull TextView tvGender, @NonNull TextView tvNextStep,
      @NonNull TextView tvPreview, @NonNull TextView tvReleaseLocation) {
    this.rootView = rootView;
    this.Head = Head;
    this.lvReleaseLocation = lvReleaseLocation;
    this.lvTarget = lvTarget;
    this.tvGender = tvGender;
    this.tvNextStep = tvNextStep;
    this.tvPreview = tvPreview;
    this.tvReleaseLocation = tvReleaseLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterNotRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityLoginRegisterNotRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent only lets the root's layout params be
    // created from it.
    View root = inflater.inflate(R.layout.activity_login_register_not_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterNotRequiredBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Checks run in declaration order, so the first absent id wins; if tvGender and tvPreview are
    // both missing, only tvGender is named.
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // Binding Head happens right after it is found, before lvReleaseLocation is looked up.
      ItemLoginHeadTwoBinding binding_Head = ItemLoginHeadTwoBinding.bind(Head);

      id = R.id.lvReleaseLocation;
      LinearLayout lvReleaseLocation = ViewBindings.findChildViewById(rootView, id);
      if (lvReleaseLocation == null) {
        break missingId;
      }

      id = R.id.lvTarget;
      LinearLayout lvTarget = ViewBindings.findChildViewById(rootView, id);
      if (lvTarget == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvReleaseLocation;
      TextView tvReleaseLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseLocation == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast, after all the id checks have passed.
      return new ActivityLoginRegisterNotRequiredBinding((LinearLayout) rootView, binding_Head,
          lvReleaseLocation, lvTarget, tvGender, tvNextStep, tvPreview, tvReleaseLocation);
    }
    // id still holds the failed lookup because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
