/*
 * Binds the fragment_party_release layout. One of its six bound members is itself a binding for an
 * included layout, so its own child lookups run inside this class's bind. The other five are found
 * directly below the root: a LinearLayout, two RecyclerViews and two TextViews. Everything is
 * resolved before construction, so an instance either has all six members or is never created. The
 * root is cast to LinearLayout.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class FragmentPartyReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemPartyHeadBinding Head;

  @NonNull
  public final LinearLayout lvRecently;

  @NonNull
  public final RecyclerView rvRecently;

  @NonNull
  public final RecyclerView rvRelease;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreview;

  private FragmentPartyReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPartyHeadBinding Head, @NonNull LinearLayout lvRecently,
      @NonNull RecyclerView rvRecently, @NonNull RecyclerView rvRelease,
      @NonNull TextView tvNextStep, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.Head = Head;
    this.lvRecently = lvRecently;
    this.rvRecently = rvRecently;
    this.rvRelease = rvRelease;
    this.tvNextStep = tvNextStep;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated LinearLayout gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_party_release, parent, false);
    // attachToParent true with a null parent fails at addView, so attachment requires a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyReleaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.Head;
      // The include is first found as a plain View, so that only its presence is checked here.
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The found view is handed to ItemPartyHeadBinding.bind, which does its own checks before
      // any of the lookups below run. As a result, a problem inside the included layout surfaces
      // before a missing lvRecently or later view.
      ItemPartyHeadBinding binding_Head = ItemPartyHeadBinding.bind(Head);

      id = R.id.lvRecently;
      LinearLayout lvRecently = ViewBindings.findChildViewById(rootView, id);
      if (lvRecently == null) {
        break missingId;
      }

      id = R.id.rvRecently;
      RecyclerView rvRecently = ViewBindings.findChildViewById(rootView, id);
      if (rvRecently == null) {
        break missingId;
      }

      id = R.id.rvRelease;
      RecyclerView rvRelease = ViewBindings.findChildViewById(rootView, id);
      if (rvRelease == null) {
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

      // The nested binding object, not the raw Head view, is stored in the Head field.
      return new FragmentPartyReleaseBinding((LinearLayout) rootView, binding_Head, lvRecently,
          rvRecently, rvRelease, tvNextStep, tvPreview);
    }
    // id still holds the id of the last lookup that failed, so the message names that view, e.g.
    // one ending in ":id/tvPreview" when only tvPreview is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
