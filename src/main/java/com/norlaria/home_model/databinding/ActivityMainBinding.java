/*
 * Binds the activity_main layout to typed fields so callers can reach its children without
 * repeated lookups. `inflate` builds the view tree from the layout resource and hands it to
 * `bind`. `bind` looks up each required child by id, stops at the first one it cannot find, and
 * otherwise builds an immutable holder. The root must be a RelativeLayout, and `rv` and the
 * private root refer to that same object. Callers use `getRoot` as the content view and the public
 * fields for the children.
 */
package com.norlaria.home_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.kutils.MyViewPager;
import com.norlaria.home_model.R;
import com.norlaria.home_model.tab.view.TabPagerLayout;

/**
 * All view fields are final and set once in the constructor, so a binding always reflects the tree
 * it was built from.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final MyViewPager contentVp;

  @NonNull
  public final DrawerLayout dlMe;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final LinearLayout lvAuthentication;

  @NonNull
  public final LinearLayout lvScan;

  @NonNull
  public final LinearLayout lvSetUp;

  @NonNull
  public final LinearLayout lvWaiter;

  @NonNull
  public final LinearLayout lyMyAttend;

  @NonNull
  public final LinearLayout lyMyFottprint;

  @NonNull
  public final LinearLayout lyUpdateUserinfo;

  @NonNull
  public final LinearLayout rlRight;

  /**
   * Same object as the root returned by `getRoot`, taken from the cast in `bind` rather than from
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout rv;

  @NonNull
  public final TabPagerLayout tabpager;

  /**
   * Private so every instance comes from `bind`, which has already checked that each looked-up
   * view is non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull MyViewPager contentVp, @NonNull DrawerLayout dlMe, @NonNull ImageView ivLove,
      @NonNull LinearLayout lvAuthentication, @NonNull LinearLayout lvScan,
      @NonNull LinearLayout lvSetUp, @NonNull LinearLayout lvWaiter,
      @NonNull LinearLayout lyMyAttend, @NonNull LinearLayout lyMyFottprint,
      @NonNull LinearLayout lyUpdateUserinfo, @NonNull LinearLayout rlRight,
      @NonNull RelativeLayout rv, @NonNull TabPagerLayout tabpager) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentVp = contentVp;
    this.dlMe = dlMe;
    this.ivLove = ivLove;
    this.lvAuthentication = lvAuthentication;
    this.lvScan = lvScan;
    this.lvSetUp = lvSetUp;
    this.lvWaiter = lvWaiter;
    this.lyMyAttend = lyMyAttend;
    this.lyMyFottprint = lyMyFottprint;
    this.lyUpdateUserinfo = lyUpdateUserinfo;
    this.rlRight = rlRight;
    this.rv = rv;
    this.tabpager = tabpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root, but attaching
    // is done separately below so the returned root is the layout root either way.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag requires a non-null parent, or `addView` throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a break fires id still names the view that was
    // not found; e.g. if bottom_line is present but content_vp is not, the message reports
    // content_vp and no later ids are looked up.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content_vp;
      MyViewPager contentVp = ViewBindings.findChildViewById(rootView, id);
      if (contentVp == null) {
        break missingId;
      }

      id = R.id.dl_me;
      DrawerLayout dlMe = ViewBindings.findChildViewById(rootView, id);
      if (dlMe == null) {
        break missingId;
      }

      id = R.id.ivLove;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.lvAuthentication;
      LinearLayout lvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (lvAuthentication == null) {
        break missingId;
      }

      id = R.id.lvScan;
      LinearLayout lvScan = ViewBindings.findChildViewById(rootView, id);
      if (lvScan == null) {
        break missingId;
      }

      id = R.id.lvSetUp;
      LinearLayout lvSetUp = ViewBindings.findChildViewById(rootView, id);
      if (lvSetUp == null) {
        break missingId;
      }

      id = R.id.lvWaiter;
      LinearLayout lvWaiter = ViewBindings.findChildViewById(rootView, id);
      if (lvWaiter == null) {
        break missingId;
      }

      id = R.id.ly_my_attend;
      LinearLayout lyMyAttend = ViewBindings.findChildViewById(rootView, id);
      if (lyMyAttend == null) {
        break missingId;
      }

      id = R.id.ly_my_fottprint;
      LinearLayout lyMyFottprint = ViewBindings.findChildViewById(rootView, id);
      if (lyMyFottprint == null) {
        break missingId;
      }

      id = R.id.ly_update_userinfo;
      LinearLayout lyUpdateUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (lyUpdateUserinfo == null) {
        break missingId;
      }

      id = R.id.rl_right;
      LinearLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      // The root itself is exposed as `rv`; the cast throws ClassCastException if the inflated
      // root is not a RelativeLayout.
      RelativeLayout rv = (RelativeLayout) rootView;

      id = R.id.tabpager;
      TabPagerLayout tabpager = ViewBindings.findChildViewById(rootView, id);
      if (tabpager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomLine, contentVp, dlMe, ivLove,
          lvAuthentication, lvScan, lvSetUp, lvWaiter, lyMyAttend, lyMyFottprint, lyUpdateUserinfo,
          rlRight, rv, tabpager);
    }
    // Reached only through a break; `getResourceName` turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
