/*
 * Binds the nine views of the item_accuation_message layout, whose root is a ConstraintLayout, so
 * callers can set icons and texts without calling findViewById themselves. inflate creates the
 * tree, optionally adds it to a parent, and hands its root to bind. bind looks up each id in the
 * order the fields are declared and builds the instance only if all nine are present; otherwise it
 * throws a NullPointerException carrying the name of the first absent id. After construction no
 * field is reassigned.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylenex.norlaria.R;

public final class ItemAccuationMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvClState;

  @NonNull
  public final TextView tvProcessResult;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkResult;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvTimeDate;

  /**
   * Declared as plain View, so whatever widget carries view_line satisfies the lookup; only its
   * absence fails bind.
   */
  @NonNull
  public final View viewLine;

  private ItemAccuationMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvClState, @NonNull TextView tvProcessResult,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkResult, @NonNull TextView tvReport,
      @NonNull TextView tvReportName, @NonNull TextView tvTimeDate, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvClState = tvClState;
    this.tvProcessResult = tvProcessResult;
    this.tvRemark = tvRemark;
    this.tvRemarkResult = tvRemarkResult;
    this.tvReport = tvReport;
    this.tvReportName = tvReportName;
    this.tvTimeDate = tvTimeDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccuationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccuationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout parameters while keeping
    // the returned view as the inflated root, which bind requires.
    View root = inflater.inflate(R.layout.item_accuation_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccuationMessageBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    // Labeled block: every failed lookup breaks out with id already set, so code after the block
    // runs only on failure. If both tv_remark and tv_report are absent, for example, the message
    // names tv_remark because it is checked first.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_cl_state;
      // If the view under this id is not a TextView, the generic lookup's cast throws
      // ClassCastException here instead of reporting a missing id.
      TextView tvClState = ViewBindings.findChildViewById(rootView, id);
      if (tvClState == null) {
        break missingId;
      }

      id = R.id.tv_processResult;
      TextView tvProcessResult = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessResult == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_result;
      TextView tvRemarkResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkResult == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_report_name;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      id = R.id.tv_time_date;
      TextView tvTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ItemAccuationMessageBinding((ConstraintLayout) rootView, ivIcon, tvClState,
          tvProcessResult, tvRemark, tvRemarkResult, tvReport, tvReportName, tvTimeDate, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
