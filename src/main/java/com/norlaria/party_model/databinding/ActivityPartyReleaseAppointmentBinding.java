/*
 * Binds the views of the activity_party_release_appointment layout into typed fields so callers
 * can reach them without repeated lookups. Either inflate overload inflates the layout and hands
 * its root to bind. bind resolves sixteen child views by id in a fixed order and passes them, with
 * the root, to the private constructor. The view with id Head is wrapped in its own nested binding
 * during this step. If any required view is absent, bind throws instead of returning a partial
 * object, so every field of a returned instance is non-null.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

/**
 * 发布约会页面
 *
 */
public final class ActivityPartyReleaseAppointmentBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot. bind casts the view it receives
   * to LinearLayout, so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the Head view at bind time, not the raw view.
   */
  @NonNull
  public final ItemPartyHeadBinding Head;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final LinearLayout lvAsk;

  @NonNull
  public final LinearLayout lvContent;

  @NonNull
  public final LinearLayout lvMode;

  @NonNull
  public final LinearLayout lvTarget;

  @NonNull
  public final LinearLayout lvWhen;

  @NonNull
  public final LinearLayout lvWhy;

  @NonNull
  public final RecyclerView rvRelease;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvWhen;

  private ActivityPartyReleaseAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPartyHeadBinding Head, @NonNull EditText evContent, @NonNull LinearLayout lvAsk,
      @NonNull LinearLayout lvContent, @NonNull LinearLayout lvMode, @NonNull LinearLayout lvTarget,
      @NonNull LinearLayout lvWhen, @NonNull LinearLayout lvWhy, @NonNull RecyclerView rvRelease,
      @NonNull TextView tvAsk, @NonNull TextView tvContent, @NonNull TextView tvGender,
      @NonNull TextView tvMode, @NonNull TextView tvNextStep, @NonNull TextView tvPreview,
      @NonNull TextView tvWhen) {
    this.rootView = rootView;
    this.Head = Head;
    this.evContent = evContent;
    this.lvAsk = lvAsk;
    this.lvContent = lvContent;
    this.lvMode = lvMode;
    this.lvTarget = lvTarget;
    this.lvWhen = lvWhen;
    this.lvWhy = lvWhy;
    this.rvRelease = rvRelease;
    this.tvAsk = tvAsk;
    this.tvContent = tvContent;
    this.tvGender = tvGender;
    this.tvMode = tvMode;
    this.tvNextStep = tvNextStep;
    this.tvPreview = tvPreview;
    this.tvWhen = tvWhen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyReleaseAppointmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached;
    // attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyReleaseAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root rather than the
    // parent, which is what bind needs. When a parent is given, it still supplies layout params.
    // Attaching is then done by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_party_release_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyReleaseAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this labeled block
    // therefore leaves id naming the first missing view in the listed order. Falling through to
    // the return means all sixteen were found.
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The nested binding runs its own bind here, so any exception it throws surfaces before the
      // remaining ids are checked.
      ItemPartyHeadBinding binding_Head = ItemPartyHeadBinding.bind(Head);

      id = R.id.evContent;
      EditText evContent = ViewBindings.findChildViewById(rootView, id);
      if (evContent == null) {
        break missingId;
      }

      id = R.id.lvAsk;
      LinearLayout lvAsk = ViewBindings.findChildViewById(rootView, id);
      if (lvAsk == null) {
        break missingId;
      }

      id = R.id.lvContent;
      LinearLayout lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.lvMode;
      LinearLayout lvMode = ViewBindings.findChildViewById(rootView, id);
      if (lvMode == null) {
        break missingId;
      }

      id = R.id.lvTarget;
      LinearLayout lvTarget = ViewBindings.findChildViewById(rootView, id);
      if (lvTarget == null) {
        break missingId;
      }

      id = R.id.lvWhen;
      LinearLayout lvWhen = ViewBindings.findChildViewById(rootView, id);
      if (lvWhen == null) {
        break missingId;
      }

      id = R.id.lvWhy;
      LinearLayout lvWhy = ViewBindings.findChildViewById(rootView, id);
      if (lvWhy == null) {
        break missingId;
      }

      id = R.id.rvRelease;
      RecyclerView rvRelease = ViewBindings.findChildViewById(rootView, id);
      if (rvRelease == null) {
        break missingId;
      }

      id = R.id.tvAsk;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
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

      id = R.id.tvWhen;
      TextView tvWhen = ViewBindings.findChildViewById(rootView, id);
      if (tvWhen == null) {
        break missingId;
      }

      return new ActivityPartyReleaseAppointmentBinding((LinearLayout) rootView, binding_Head,
          evContent, lvAsk, lvContent, lvMode, lvTarget, lvWhen, lvWhy, rvRelease, tvAsk, tvContent,
          tvGender, tvMode, tvNextStep, tvPreview, tvWhen);
    }
    // Reached only through a break. Example: if Head and evContent are found but lvAsk is not, id
    // still holds R.id.lvAsk, and the message ends with that resource's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
