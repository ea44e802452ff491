/*
 * Holds direct references to the views of the activity_party_others_new layout, so callers can
 * reach each view without repeated id lookups. Both inflate overloads inflate that layout and pass
 * its root to bind. bind looks up 35 child views by id in a fixed order and throws if any is
 * absent, so every public field of a returned instance is non-null. The root must be a
 * LinearLayout, which getRoot returns; the class keeps no other state and adds no behaviour.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;
import com.youth.banner.Banner;

public final class ActivityPartyOthersNewBinding implements ViewBinding {
  /**
   * Top-level view of the layout, filled by bind's cast of the view it was given; callers reach it
   * only through getRoot.
   */
  private final LinearLayout rootView;

  public final RecyclerView banberIndicator;

  public final Banner banner;

  public final ImageView igPlay;

  public final ImageView ivOffline;

  public final ImageView ivOffline2;

  /**
   * Filled from R.id.layout, not from an id that matches the field name, so search for that id
   * when changing this view in the XML.
   */
  public final NestedScrollView layout2;

  public final TextView lvAuthentication;

  public final LinearLayout lvBottom;

  public final LinearLayout lvStealth;

  public final LinearLayout lvStealth2;

  public final LinearLayout lyAboutMe;

  public final LinearLayout lyBgm;

  public final LinearLayout lyHope;

  public final LinearLayout lyIntroduction;

  public final LinearLayout lyMyDynamic;

  public final RelativeLayout lyReport;

  public final LinearLayout lySuspendMessage;

  public final RelativeLayout rvReturn;

  public final RecyclerView ryAbout;

  public final RecyclerView ryMyDynamic;

  public final TextView title;

  public final TextView tvAge;

  public final TextView tvBlockedUser;

  public final TextView tvHope;

  public final TextView tvIntroduction;

  public final TextView tvMusic;

  public final TextView tvMyDynamic;

  public final TextView tvMyDynamicTitle;

  public final TextView tvNextStep;

  public final TextView tvNick;

  public final TextView tvOnLine;

  public final TextView tvOnLine2;

  public final TextView tvReduceAddress;

  public final TextView tvReport;

  public final TextView tvShare;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the references and adds no checks of its own.
   */
  private ActivityPartyOthersNewBinding(LinearLayout rootView, RecyclerView banberIndicator,
      Banner banner, ImageView igPlay, ImageView ivOffline, ImageView ivOffline2,
      NestedScrollView layout2, TextView lvAuthentication, LinearLayout lvBottom,
      LinearLayout lvStealth, LinearLayout lvStealth2, LinearLayout lyAboutMe, LinearLayout lyBgm,
      LinearLayout lyHope, LinearLayout lyIntroduction, LinearLayout lyMyDynamic,
      RelativeLayout lyReport, LinearLayout lySuspendMessage, RelativeLayout rvReturn,
      RecyclerView ryAbout, RecyclerView ryMyDynamic, TextView title, TextView tvAge,
      TextView tvBlockedUser, TextView tvHope, TextView tvIntroduction, TextView tvMusic,
      TextView tvMyDynamic, TextView tvMyDynamicTitle, TextView tvNextStep, TextView tvNick,
      TextView tvOnLine, TextView tvOnLine2, TextView tvReduceAddress, TextView tvReport,
      TextView tvShare) {
    this.rootView = rootView;
    this.banberIndicator = banberIndicator;
    this.banner = banner;
    this.igPlay = igPlay;
    this.ivOffline = ivOffline;
    this.ivOffline2 = ivOffline2;
    this.layout2 = layout2;
    this.lvAuthentication = lvAuthentication;
    this.lvBottom = lvBottom;
    this.lvStealth = lvStealth;
    this.lvStealth2 = lvStealth2;
    this.lyAboutMe = lyAboutMe;
    this.lyBgm = lyBgm;
    this.lyHope = lyHope;
    this.lyIntroduction = lyIntroduction;
    this.lyMyDynamic = lyMyDynamic;
    this.lyReport = lyReport;
    this.lySuspendMessage = lySuspendMessage;
    this.rvReturn = rvReturn;
    this.ryAbout = ryAbout;
    this.ryMyDynamic = ryMyDynamic;
    this.title = title;
    this.tvAge = tvAge;
    this.tvBlockedUser = tvBlockedUser;
    this.tvHope = tvHope;
    this.tvIntroduction = tvIntroduction;
    this.tvMusic = tvMusic;
    this.tvMyDynamic = tvMyDynamic;
    this.tvMyDynamicTitle = tvMyDynamicTitle;
    this.tvNextStep = tvNextStep;
    this.tvNick = tvNick;
    this.tvOnLine = tvOnLine;
    this.tvOnLine2 = tvOnLine2;
    this.tvReduceAddress = tvReduceAddress;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPartyOthersNewBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no parent layout params and is
    // never attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityPartyOthersNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent rather than the
    // new view when it attaches, and bind needs the inflated root itself; passing parent still
    // lets the root's layout params be resolved against it.
    View root = inflater.inflate(R.layout.activity_party_others_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the root is added as the parent's
      // last child before bind runs, so the view is attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPartyOthersNewBinding bind(View rootView) {
    // Stops at the first missing view; its id goes into the exception below.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so control reaches the
    // code after the block only on failure. id is set before each lookup so that it still holds
    // the id that failed when the break happens. Example: with both banner and tv_share missing,
    // the message names banner, because banner is checked second and the search stops there.
    missingId: {
      id = R.id.banber_indicator;
      RecyclerView banberIndicator = ViewBindings.findChildViewById(rootView, id);
      if (banberIndicator == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ig_play;
      ImageView igPlay = ViewBindings.findChildViewById(rootView, id);
      if (igPlay == null) {
        break missingId;
      }

      id = R.id.ivOffline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.ivOffline2;
      ImageView ivOffline2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline2 == null) {
        break missingId;
      }

      // The local is called layout2 even though the id is R.id.layout; the constructor takes it in
      // sixth place, matching the order of the fields.
      id = R.id.layout;
      NestedScrollView layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.lvAuthentication;
      TextView lvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (lvAuthentication == null) {
        break missingId;
      }

      id = R.id.lvBottom;
      LinearLayout lvBottom = ViewBindings.findChildViewById(rootView, id);
      if (lvBottom == null) {
        break missingId;
      }

      id = R.id.lvStealth;
      LinearLayout lvStealth = ViewBindings.findChildViewById(rootView, id);
      if (lvStealth == null) {
        break missingId;
      }

      id = R.id.lvStealth2;
      LinearLayout lvStealth2 = ViewBindings.findChildViewById(rootView, id);
      if (lvStealth2 == null) {
        break missingId;
      }

      id = R.id.ly_about_me;
      LinearLayout lyAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (lyAboutMe == null) {
        break missingId;
      }

      id = R.id.ly_bgm;
      LinearLayout lyBgm = ViewBindings.findChildViewById(rootView, id);
      if (lyBgm == null) {
        break missingId;
      }

      id = R.id.ly_hope;
      LinearLayout lyHope = ViewBindings.findChildViewById(rootView, id);
      if (lyHope == null) {
        break missingId;
      }

      id = R.id.ly_introduction;
      LinearLayout lyIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (lyIntroduction == null) {
        break missingId;
      }

      id = R.id.ly_my_dynamic;
      LinearLayout lyMyDynamic = ViewBindings.findChildViewById(rootView, id);
      if (lyMyDynamic == null) {
        break missingId;
      }

      id = R.id.ly_report;
      RelativeLayout lyReport = ViewBindings.findChildViewById(rootView, id);
      if (lyReport == null) {
        break missingId;
      }

      id = R.id.lySuspendMessage;
      LinearLayout lySuspendMessage = ViewBindings.findChildViewById(rootView, id);
      if (lySuspendMessage == null) {
        break missingId;
      }

      id = R.id.rvReturn;
      RelativeLayout rvReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvReturn == null) {
        break missingId;
      }

      id = R.id.ry_about;
      RecyclerView ryAbout = ViewBindings.findChildViewById(rootView, id);
      if (ryAbout == null) {
        break missingId;
      }

      id = R.id.ry_my_dynamic;
      RecyclerView ryMyDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ryMyDynamic == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBlockedUser;
      TextView tvBlockedUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedUser == null) {
        break missingId;
      }

      id = R.id.tv_hope;
      TextView tvHope = ViewBindings.findChildViewById(rootView, id);
      if (tvHope == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_my_dynamic;
      TextView tvMyDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDynamic == null) {
        break missingId;
      }

      id = R.id.tv_my_dynamic_title;
      TextView tvMyDynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDynamicTitle == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvOnLine;
      TextView tvOnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLine == null) {
        break missingId;
      }

      id = R.id.tvOnLine2;
      TextView tvOnLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLine2 == null) {
        break missingId;
      }

      id = R.id.tvReduceAddress;
      TextView tvReduceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceAddress == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Runs only after all 35 lookups succeed. The cast requires the bound view to be a
      // LinearLayout; any other root type throws ClassCastException here rather than the
      // missing-view exception.
      return new ActivityPartyOthersNewBinding((LinearLayout) rootView, banberIndicator, banner,
          igPlay, ivOffline, ivOffline2, layout2, lvAuthentication, lvBottom, lvStealth,
          lvStealth2, lyAboutMe, lyBgm, lyHope, lyIntroduction, lyMyDynamic, lyReport,
          lySuspendMessage, rvReturn, ryAbout, ryMyDynamic, title, tvAge, tvBlockedUser, tvHope,
          tvIntroduction, tvMusic, tvMyDynamic, tvMyDynamicTitle, tvNextStep, tvNick, tvOnLine,
          tvOnLine2, tvReduceAddress, tvReport, tvShare);
    }
    // Reached only through a break; getResourceName turns the raw int id into its readable
    // resource name, so the message names the view, for example the entry tv_share, instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
