/*
 * Binds the eleven required child views of the dialog_home_selected layout, whose root is a
 * LinearLayout, to final fields. The inflate overloads create the tree and delegate to bind, which
 * resolves each id in declaration order and throws on the first one missing. Afterwards the fields
 * and the root never change.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

/**
 * Instances come only from bind, directly or through inflate; getRoot exposes the LinearLayout
 * root for placing into a dialog or parent.
 */
public final class DialogHomeSelectedBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with the LinearLayout type narrowed from View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igFilter;

  @NonNull
  public final ImageView igSearch;

  @NonNull
  public final LinearLayout lvAge;

  @NonNull
  public final LinearLayout lvCity;

  @NonNull
  public final LinearLayout lvSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelectedNum;

  @NonNull
  public final TextView tvSex;

  private DialogHomeSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView igFilter,
      @NonNull ImageView igSearch, @NonNull LinearLayout lvAge, @NonNull LinearLayout lvCity,
      @NonNull LinearLayout lvSex, @NonNull TextView tvAge, @NonNull TextView tvCity,
      @NonNull TextView tvComplete, @NonNull TextView tvReset, @NonNull TextView tvSelectedNum,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.igFilter = igFilter;
    this.igSearch = igSearch;
    this.lvAge = lvAge;
    this.lvCity = lvCity;
    this.lvSex = lvSex;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvComplete = tvComplete;
    this.tvReset = tvReset;
    this.tvSelectedNum = tvSelectedNum;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so layout_ attributes on the root get no container to
   * generate LayoutParams from.
   */
  @NonNull
  public static DialogHomeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // needs; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_home_selected, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any root view works if all eleven ids exist beneath it and the root itself is a LinearLayout.
   */
  @NonNull
  public static DialogHomeSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // A break from this block skips the constructor and leaves id at the lookup that failed, ready
    // for the error message.
    missingId: {
      id = R.id.ig_filter;
      ImageView igFilter = ViewBindings.findChildViewById(rootView, id);
      if (igFilter == null) {
        break missingId;
      }

      id = R.id.ig_search;
      ImageView igSearch = ViewBindings.findChildViewById(rootView, id);
      if (igSearch == null) {
        break missingId;
      }

      id = R.id.lvAge;
      LinearLayout lvAge = ViewBindings.findChildViewById(rootView, id);
      if (lvAge == null) {
        break missingId;
      }

      id = R.id.lvCity;
      LinearLayout lvCity = ViewBindings.findChildViewById(rootView, id);
      if (lvCity == null) {
        break missingId;
      }

      // Here lvSex is a LinearLayout; a view at this id declared as another class fails the
      // generic assignment with a ClassCastException.
      id = R.id.lvSex;
      LinearLayout lvSex = ViewBindings.findChildViewById(rootView, id);
      if (lvSex == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSelectedNum;
      TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null. The cast demands a LinearLayout root, and
      // the argument order must match the constructor's parameters.
      return new DialogHomeSelectedBinding((LinearLayout) rootView, igFilter, igSearch, lvAge,
          lvCity, lvSex, tvAge, tvCity, tvComplete, tvReset, tvSelectedNum, tvSex);
    }
    // For example, if tvReset is missing, id equals R.id.tvReset, and the thrown message ends with
    // its resource name, of the form package:id/tvReset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
