/*
 * Binds the fragment_party_search_record layout: an EditText, three image views, two
 * LinearLayouts, a RecyclerView and a TextView, all found below a LinearLayout root. Callers
 * inflate through either inflate method, both of which finish in bind, or bind a tree they
 * inflated themselves. bind checks the eight ids in constructor order and leaves at the first
 * miss, so the exception always names one view, never a list. Once built, the instance holds every
 * view in a final field that is never null.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class FragmentPartySearchRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evProvince;

  @NonNull
  public final ImageView igReturn;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivNotdata;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final LinearLayout lvSwitch;

  @NonNull
  public final RecyclerView rvDateRecord;

  @NonNull
  public final TextView tvSearchName;

  private FragmentPartySearchRecordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText evProvince, @NonNull ImageView igReturn, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivNotdata, @NonNull LinearLayout lvNoData, @NonNull LinearLayout lvSwitch,
      @NonNull RecyclerView rvDateRecord, @NonNull TextView tvSearchName) {
    this.rootView = rootView;
    this.evProvince = evProvince;
    this.igReturn = igReturn;
    this.ivEmpty = ivEmpty;
    this.ivNotdata = ivNotdata;
    this.lvNoData = lvNoData;
    this.lvSwitch = lvSwitch;
    this.rvDateRecord = rvDateRecord;
    this.tvSearchName = tvSearchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartySearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and without attaching, so the result has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartySearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params; attachToRoot stays false so the root is
    // returned as inflated.
    View root = inflater.inflate(R.layout.fragment_party_search_record, parent, false);
    if (attachToParent) {
      // Adding happens here when requested, and it requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartySearchRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.evProvince;
      // Each lookup searches the children of rootView and everything below them. If the layout
      // were missing both igReturn and tvSearchName, only igReturn would be reported, since it is
      // checked earlier.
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

      // The id here is iv_notdata, with an underscore, while the field is ivNotdata, so an error
      // message for this view shows the underscored name.
      id = R.id.iv_notdata;
      ImageView ivNotdata = ViewBindings.findChildViewById(rootView, id);
      if (ivNotdata == null) {
        break missingId;
      }

      id = R.id.lvNoData;
      LinearLayout lvNoData = ViewBindings.findChildViewById(rootView, id);
      if (lvNoData == null) {
        break missingId;
      }

      id = R.id.lvSwitch;
      LinearLayout lvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lvSwitch == null) {
        break missingId;
      }

      id = R.id.rvDateRecord;
      RecyclerView rvDateRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvDateRecord == null) {
        break missingId;
      }

      id = R.id.tvSearchName;
      TextView tvSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast to LinearLayout throws
      // ClassCastException if the layout's top element is of another type.
      return new FragmentPartySearchRecordBinding((LinearLayout) rootView, evProvince, igReturn,
          ivEmpty, ivNotdata, lvNoData, lvSwitch, rvDateRecord, tvSearchName);
    }
    // The failed id is resolved to its "package:id/name" form for the message. For example, a
    // missing rvDateRecord yields a message ending in ":id/rvDateRecord".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
