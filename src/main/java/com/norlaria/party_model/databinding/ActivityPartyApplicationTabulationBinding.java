/*
 * Gives typed access to the views of the activity_party_application_tabulation layout under its
 * RelativeLayout root. These are a header binding, a no-data image and its container, a
 * SmartRefreshLayout and the rvUser RecyclerView. inflate builds the view tree and passes it to
 * bind. bind resolves the views in field order and throws NullPointerException naming the first ID
 * it cannot find.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPartyApplicationTabulationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included header, so its child views are reached through Head rather
   * than through this class.
   */
  @NonNull
  public final ItemPartyHeadBinding Head;

  @NonNull
  public final ImageView ivNotdata;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUser;

  private ActivityPartyApplicationTabulationBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemPartyHeadBinding Head, @NonNull ImageView ivNotdata,
      @NonNull LinearLayout lvNoData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvUser) {
    this.rootView = rootView;
    this.Head = Head;
    this.ivNotdata = ivNotdata;
    this.lvNoData = lvNoData;
    this.refreshLayout = refreshLayout;
    this.rvUser = rvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyApplicationTabulationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyApplicationTabulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root, which bind
    // expects. A requested attach is done afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_party_application_tabulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyApplicationTabulationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the view being looked up, so breaking out of this block leaves it
    // pointing at the view that is missing.
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // Binding the header here also checks the header's own required children, which can throw
      // from inside ItemPartyHeadBinding.bind.
      ItemPartyHeadBinding binding_Head = ItemPartyHeadBinding.bind(Head);

      // The field ivNotdata comes from the resource ID iv_notdata, so the Java name and the XML ID
      // differ.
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvUser;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ActivityPartyApplicationTabulationBinding((RelativeLayout) rootView, binding_Head,
          ivNotdata, lvNoData, refreshLayout, rvUser);
    }
    // Converts the numeric ID left in id to its resource name so the exception tells which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
