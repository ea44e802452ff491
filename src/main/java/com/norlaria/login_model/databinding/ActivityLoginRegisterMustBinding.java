/*
 * Binds the views of the activity_login_register_must layout to typed final fields, so callers can
 * reach them without looking them up. inflate builds the tree from that layout and hands its root
 * to bind. bind looks up each required child by id, wraps the Head child in an
 * ItemLoginHeadTwoBinding and passes everything to the private constructor. Since only bind calls
 * that constructor, every field of a returned instance holds a view that was found. A missing
 * child instead ends in a NullPointerException that names its resource.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.login_model.R;

public final class ActivityLoginRegisterMustBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to LinearLayout, so a layout
   * whose top element has another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding for the Head child rather than the raw view, so that child's own views are
   * reached through this object.
   */
  @NonNull
  public final ItemLoginHeadTwoBinding Head;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final LinearLayout lvAsk;

  @NonNull
  public final LinearLayout lvContent;

  @NonNull
  public final LinearLayout lvHope;

  @NonNull
  public final LinearLayout lvMode;

  @NonNull
  public final LinearLayout lvPhoto;

  @NonNull
  public final LinearLayout lvWhen;

  @NonNull
  public final LinearLayout lvWhy;

  @NonNull
  public final RoundImageView rvCover;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHope;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvWhen;

  private ActivityLoginRegisterMustBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLoginHeadTwoBinding Head, @NonNull EditText evContent,
      @NonNull LinearLayout lvAsk, @NonNull LinearLayout lvContent,
      @NonNull LinearLayout lvHope, @NonNull LinearLayout lvMode, @NonNull LinearLayout lvPhoto,
      @NonNull LinearLayout lvWhen, @NonNull LinearLayout lvWhy, @NonNull RoundImageView rvCover,
      @NonNull TextView tvAsk, @NonNull TextView tvContent, @NonNull TextView tvHope,
      @NonNull TextView tvMode, @NonNull TextView tvNextStep, @NonNull TextView tvWhen) {
    this.rootView = rootView;
    this.Head = Head;
    this.evContent = evContent;
    this.lvAsk = lvAsk;
    this.lvContent = lvContent;
    this.lvHope = lvHope;
    this.lvMode = lvMode;
    this.lvPhoto = lvPhoto;
    this.lvWhen = lvWhen;
    this.lvWhy = lvWhy;
    this.rvCover = rvCover;
    this.tvAsk = tvAsk;
    this.tvContent = tvContent;
    this.tvHope = tvHope;
    this.tvMode = tvMode;
    this.tvNextStep = tvNextStep;
    this.tvWhen = tvWhen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no container
   * to resolve against.
   */
  @NonNull
  public static ActivityLoginRegisterMustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterMustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand lets parent still supply
    // layout params while attachment follows attachToParent alone; when attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_login_register_must, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterMustBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The block is left either by the return with a complete binding or by a break, after which id
    // still holds the id that failed; if lvAsk and tvWhen are both absent, checking stops at lvAsk
    // and only that name is reported.
    missingId: {
      id = R.id.Head;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // view carries the id.
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // Head is found as a plain View and only then bound as an ItemLoginHeadTwoBinding, and that
      // happens before any later id is checked.
      ItemLoginHeadTwoBinding binding_Head = ItemLoginHeadTwoBinding.bind(Head);

      id = R.id.evContent;
      // The result takes the local variable's type, so a view with this id but another class fails
      // with a ClassCastException rather than the missing-view error.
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

      id = R.id.lvHope;
      LinearLayout lvHope = ViewBindings.findChildViewById(rootView, id);
      if (lvHope == null) {
        break missingId;
      }

      id = R.id.lvMode;
      LinearLayout lvMode = ViewBindings.findChildViewById(rootView, id);
      if (lvMode == null) {
        break missingId;
      }

      id = R.id.lvPhoto;
      LinearLayout lvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lvPhoto == null) {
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

      id = R.id.rvCover;
      RoundImageView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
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

      id = R.id.tvHope;
      TextView tvHope = ViewBindings.findChildViewById(rootView, id);
      if (tvHope == null) {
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

      id = R.id.tvWhen;
      TextView tvWhen = ViewBindings.findChildViewById(rootView, id);
      if (tvWhen == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, leaving the root cast as the last
      // check.
      return new ActivityLoginRegisterMustBinding((LinearLayout) rootView, binding_Head, evContent,
          lvAsk, lvContent, lvHope, lvMode, lvPhoto, lvWhen, lvWhy, rvCover, tvAsk, tvContent,
          tvHope, tvMode, tvNextStep, tvWhen);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
