/*
 * Binds the fragment_party_area layout to a root RelativeLayout and eleven required children.
 * These include two RecyclerViews, an AppBarLayout and a CollapsingToolbarLayout from the Material
 * library, and a LetterIndexView. The inflate overloads create the view tree and route it to bind,
 * which is the only code that looks up views. bind checks the children in the same order the
 * fields are declared and returns a binding only when all eleven are found.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norlaria.party_model.R;
import com.xm.letterindex.LetterIndexView;

public final class FragmentPartyAreaBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imPosition;

  @NonNull
  public final ImageView lvEmpty;

  @NonNull
  public final LinearLayout lvOther;

  @NonNull
  public final LinearLayout lvPositioning;

  @NonNull
  public final LinearLayout lvSearch;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final CollapsingToolbarLayout tabs;

  @NonNull
  public final TextView tvPositioning;

  @NonNull
  public final LetterIndexView vLetterIndex;

  /**
   * Private; bind is the only caller and passes only non-null views, so every public field can be
   * used without a null check.
   */
  private FragmentPartyAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imPosition, @NonNull ImageView lvEmpty, @NonNull LinearLayout lvOther,
      @NonNull LinearLayout lvPositioning, @NonNull LinearLayout lvSearch,
      @NonNull AppBarLayout mAppBarLayout, @NonNull RecyclerView recycler,
      @NonNull RecyclerView rvHistory, @NonNull CollapsingToolbarLayout tabs,
      @NonNull TextView tvPositioning, @NonNull LetterIndexView vLetterIndex) {
    this.rootView = rootView;
    this.imPosition = imPosition;
    this.lvEmpty = lvEmpty;
    this.lvOther = lvOther;
    this.lvPositioning = lvPositioning;
    this.lvSearch = lvSearch;
    this.mAppBarLayout = mAppBarLayout;
    this.recycler = recycler;
    this.rvHistory = rvHistory;
    this.tabs = tabs;
    this.tvPositioning = tvPositioning;
    this.vLetterIndex = vLetterIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the parent supplies layout params only; the addView below
    // attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_party_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyAreaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Eleven lookups run in order, and the first null breaks out of the block; for example, if
    // only vLetterIndex is absent, ten lookups succeed before the eleventh breaks. Later views are
    // not checked, so one message reports one gap at a time.
    missingId: {
      id = R.id.imPosition;
      ImageView imPosition = ViewBindings.findChildViewById(rootView, id);
      if (imPosition == null) {
        break missingId;
      }

      id = R.id.lvEmpty;
      // Typed as ImageView, so the layout element with this id must be an ImageView or the
      // assignment's cast throws ClassCastException.
      ImageView lvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lvEmpty == null) {
        break missingId;
      }

      id = R.id.lvOther;
      LinearLayout lvOther = ViewBindings.findChildViewById(rootView, id);
      if (lvOther == null) {
        break missingId;
      }

      id = R.id.lvPositioning;
      LinearLayout lvPositioning = ViewBindings.findChildViewById(rootView, id);
      if (lvPositioning == null) {
        break missingId;
      }

      id = R.id.lvSearch;
      LinearLayout lvSearch = ViewBindings.findChildViewById(rootView, id);
      if (lvSearch == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The lookup result is cast to CollapsingToolbarLayout, so the layout element with this id
      // must be that type.
      CollapsingToolbarLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvPositioning;
      TextView tvPositioning = ViewBindings.findChildViewById(rootView, id);
      if (tvPositioning == null) {
        break missingId;
      }

      id = R.id.vLetterIndex;
      LetterIndexView vLetterIndex = ViewBindings.findChildViewById(rootView, id);
      if (vLetterIndex == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // RelativeLayout.
      return new FragmentPartyAreaBinding((RelativeLayout) rootView, imPosition, lvEmpty, lvOther,
          lvPositioning, lvSearch, mAppBarLayout, recycler, rvHistory, tabs, tvPositioning,
          vLetterIndex);
    }
    // getResourceName renders the id as package:id/name, for example ending in id/vLetterIndex in
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
