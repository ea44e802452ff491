/*
 * Holds typed references to the fifteen required child views of the
 * item_new_party_date_class_accept layout under a LinearLayout root. inflate builds the tree
 * without attaching it, attaches it by hand when asked, and always hands the root to bind. bind
 * looks up every child in declared order and calls the private constructor only when all fifteen
 * are found. Otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class ItemNewPartyDateClassAcceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivNotdata;

  /**
   * Typed as TextView, so the layout element with id line must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout lvAll;

  /**
   * An ImageView, unlike lvAll, lvNoData and lvPackUp, which are LinearLayouts, so the shared
   * prefix does not tell the view type.
   */
  @NonNull
  public final ImageView lvMore;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final LinearLayout lvPackUp;

  @NonNull
  public final LinearLayout lyEnrollment;

  @NonNull
  public final LinearLayout lyPage;

  /**
   * Only the view is bound. Any adapter or layout manager for this list is set outside this class.
   */
  @NonNull
  public final RecyclerView rvEnrollment;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeadline;

  /**
   * Private, so a holder exists only once bind has found all fifteen children.
   */
  private ItemNewPartyDateClassAcceptBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAll, @NonNull ImageView ivNotdata, @NonNull TextView line,
      @NonNull LinearLayout lvAll, @NonNull ImageView lvMore, @NonNull LinearLayout lvNoData,
      @NonNull LinearLayout lvPackUp, @NonNull LinearLayout lyEnrollment,
      @NonNull LinearLayout lyPage, @NonNull RecyclerView rvEnrollment, @NonNull TextView status,
      @NonNull TextView tvAll, @NonNull TextView tvContent, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDeadline) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivNotdata = ivNotdata;
    this.line = line;
    this.lvAll = lvAll;
    this.lvMore = lvMore;
    this.lvNoData = lvNoData;
    this.lvPackUp = lvPackUp;
    this.lyEnrollment = lyEnrollment;
    this.lyPage = lyPage;
    this.rvEnrollment = rvEnrollment;
    this.status = status;
    this.tvAll = tvAll;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvDeadline = tvDeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPartyDateClassAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_ attributes are not turned into layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPartyDateClassAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned and bound; with a parent, it
    // still gets layout params, and the addView below attaches it.
    View root = inflater.inflate(R.layout.item_new_party_date_class_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPartyDateClassAcceptBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Ids here mix styles: iv_notdata is snake case, while the others are camel case or single
    // words. A rename in the layout must keep each exact spelling, or that lookup breaks out. For
    // example, if lvNoData is absent, the six lookups before it pass, id is set to R.id.lvNoData,
    // and the error names it.
    missingId: {
      id = R.id.ivAll;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_notdata;
      ImageView ivNotdata = ViewBindings.findChildViewById(rootView, id);
      if (ivNotdata == null) {
        break missingId;
      }

      id = R.id.line;
      // The result is cast on assignment, so an element with this id that is not a TextView throws
      // ClassCastException here rather than falling through to the missing-view error.
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lvAll;
      LinearLayout lvAll = ViewBindings.findChildViewById(rootView, id);
      if (lvAll == null) {
        break missingId;
      }

      id = R.id.lvMore;
      ImageView lvMore = ViewBindings.findChildViewById(rootView, id);
      if (lvMore == null) {
        break missingId;
      }

      id = R.id.lvNoData;
      LinearLayout lvNoData = ViewBindings.findChildViewById(rootView, id);
      if (lvNoData == null) {
        break missingId;
      }

      id = R.id.lvPackUp;
      LinearLayout lvPackUp = ViewBindings.findChildViewById(rootView, id);
      if (lvPackUp == null) {
        break missingId;
      }

      id = R.id.lyEnrollment;
      LinearLayout lyEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (lyEnrollment == null) {
        break missingId;
      }

      id = R.id.lyPage;
      LinearLayout lyPage = ViewBindings.findChildViewById(rootView, id);
      if (lyPage == null) {
        break missingId;
      }

      id = R.id.rvEnrollment;
      RecyclerView rvEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (rvEnrollment == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all fifteen
      // lookups have succeeded.
      return new ItemNewPartyDateClassAcceptBinding((LinearLayout) rootView, ivAll, ivNotdata, line,
          lvAll, lvMore, lvNoData, lvPackUp, lyEnrollment, lyPage, rvEnrollment, status, tvAll,
          tvContent, tvCreateTime, tvDeadline);
    }
    // Reached only through a break, so id holds the first child found absent, named in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
