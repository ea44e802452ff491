/*
 * Wraps the inflated activity_mine_modify_data layout in an object holding a typed reference to
 * each view the screen uses, so callers reach views as fields instead of looking up ids. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up every required id
 * in a fixed order and wraps the nine included rows in ItemMineModifyDataBinding. It then builds
 * the instance through the private constructor. Since bind is the only path to the constructor,
 * every field is set once and is non-null. A layout that lacks any of the ids yields a
 * NullPointerException naming that id, never a partly filled object.
 */
package com.norlaria.mine_model.databinding;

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

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.mine_model.R;

public final class ActivityMineModifyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMineModifyDataBinding Birthday;

  @NonNull
  public final ItemMineModifyDataBinding Content;

  @NonNull
  public final ItemMineModifyDataBinding Height;

  @NonNull
  public final ItemMineModifyDataBinding Like;

  @NonNull
  public final ItemMineModifyDataBinding Location;

  @NonNull
  public final ItemMineModifyDataBinding Weight;

  @NonNull
  public final ItemMineModifyDataBinding bgm;

  @NonNull
  public final ItemMineModifyDataBinding identity;

  @NonNull
  public final RoundImageView igAddHope;

  @NonNull
  public final RoundImageView igAddSign;

  @NonNull
  public final ImageView igHope;

  @NonNull
  public final ImageView igSign;

  @NonNull
  public final LinearLayout lyHope;

  @NonNull
  public final LinearLayout lySign;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRelease;

  /**
   * Despite its prefix this is a RelativeLayout, not a RecyclerView; bind casts the found view to
   * that type.
   */
  @NonNull
  public final RelativeLayout rvReturn;

  @NonNull
  public final ItemMineModifyDataBinding starSign;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHope;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMineModifyDataBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMineModifyDataBinding Birthday, @NonNull ItemMineModifyDataBinding Content,
      @NonNull ItemMineModifyDataBinding Height, @NonNull ItemMineModifyDataBinding Like,
      @NonNull ItemMineModifyDataBinding Location, @NonNull ItemMineModifyDataBinding Weight,
      @NonNull ItemMineModifyDataBinding bgm, @NonNull ItemMineModifyDataBinding identity,
      @NonNull RoundImageView igAddHope, @NonNull RoundImageView igAddSign,
      @NonNull ImageView igHope, @NonNull ImageView igSign, @NonNull LinearLayout lyHope,
      @NonNull LinearLayout lySign, @NonNull RecyclerView rvRelease,
      @NonNull RelativeLayout rvReturn, @NonNull ItemMineModifyDataBinding starSign,
      @NonNull TextView tvGender, @NonNull TextView tvHope, @NonNull TextView tvName,
      @NonNull TextView tvOk, @NonNull TextView tvSign, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Birthday = Birthday;
    this.Content = Content;
    this.Height = Height;
    this.Like = Like;
    this.Location = Location;
    this.Weight = Weight;
    this.bgm = bgm;
    this.identity = identity;
    this.igAddHope = igAddHope;
    this.igAddSign = igAddSign;
    this.igHope = igHope;
    this.igSign = igSign;
    this.lyHope = lyHope;
    this.lySign = lySign;
    this.rvRelease = rvRelease;
    this.rvReturn = rvReturn;
    this.starSign = starSign;
    this.tvGender = tvGender;
    this.tvHope = tvHope;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout given to bind, which is the view to pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityMineModifyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineModifyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params. The
    // explicit addView below does the attaching, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_mine_modify_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a missing id throws even after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineModifyDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each failed lookup leaves this labeled block with break. Reaching the return inside the
    // block means every view was found, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing id. For example, a layout
      // lacking both Height and tvName reports Height, because Height is checked first.
      id = R.id.Birthday;
      View Birthday = ViewBindings.findChildViewById(rootView, id);
      if (Birthday == null) {
        break missingId;
      }
      // Include rows are found as plain Views and then wrapped; ItemMineModifyDataBinding.bind
      // performs its own lookups inside that row.
      ItemMineModifyDataBinding BirthdayBinding = ItemMineModifyDataBinding.bind(Birthday);

      id = R.id.Content;
      View Content = ViewBindings.findChildViewById(rootView, id);
      if (Content == null) {
        break missingId;
      }
      ItemMineModifyDataBinding ContentBinding = ItemMineModifyDataBinding.bind(Content);

      id = R.id.Height;
      View Height = ViewBindings.findChildViewById(rootView, id);
      if (Height == null) {
        break missingId;
      }
      ItemMineModifyDataBinding HeightBinding = ItemMineModifyDataBinding.bind(Height);

      id = R.id.Like;
      View Like = ViewBindings.findChildViewById(rootView, id);
      if (Like == null) {
        break missingId;
      }
      ItemMineModifyDataBinding LikeBinding = ItemMineModifyDataBinding.bind(Like);

      id = R.id.Location;
      View Location = ViewBindings.findChildViewById(rootView, id);
      if (Location == null) {
        break missingId;
      }
      ItemMineModifyDataBinding LocationBinding = ItemMineModifyDataBinding.bind(Location);

      id = R.id.Weight;
      View Weight = ViewBindings.findChildViewById(rootView, id);
      if (Weight == null) {
        break missingId;
      }
      ItemMineModifyDataBinding WeightBinding = ItemMineModifyDataBinding.bind(Weight);

      id = R.id.bgm;
      View bgm = ViewBindings.findChildViewById(rootView, id);
      if (bgm == null) {
        break missingId;
      }
      ItemMineModifyDataBinding bgmBinding = ItemMineModifyDataBinding.bind(bgm);

      id = R.id.identity;
      View identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }
      ItemMineModifyDataBinding identityBinding = ItemMineModifyDataBinding.bind(identity);

      id = R.id.ig_add_hope;
      // findChildViewById is generic, so the assignment casts the found view to RoundImageView. A
      // view of another type under this id throws ClassCastException instead of taking the
      // missing-id break.
      RoundImageView igAddHope = ViewBindings.findChildViewById(rootView, id);
      if (igAddHope == null) {
        break missingId;
      }

      id = R.id.ig_add_sign;
      RoundImageView igAddSign = ViewBindings.findChildViewById(rootView, id);
      if (igAddSign == null) {
        break missingId;
      }

      id = R.id.ig_hope;
      ImageView igHope = ViewBindings.findChildViewById(rootView, id);
      if (igHope == null) {
        break missingId;
      }

      id = R.id.ig_sign;
      ImageView igSign = ViewBindings.findChildViewById(rootView, id);
      if (igSign == null) {
        break missingId;
      }

      id = R.id.ly_hope;
      LinearLayout lyHope = ViewBindings.findChildViewById(rootView, id);
      if (lyHope == null) {
        break missingId;
      }

      id = R.id.ly_sign;
      LinearLayout lySign = ViewBindings.findChildViewById(rootView, id);
      if (lySign == null) {
        break missingId;
      }

      id = R.id.rvRelease;
      RecyclerView rvRelease = ViewBindings.findChildViewById(rootView, id);
      if (rvRelease == null) {
        break missingId;
      }

      id = R.id.rvReturn;
      RelativeLayout rvReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvReturn == null) {
        break missingId;
      }

      // starSign is checked after rvReturn rather than with the other rows, so its place in the
      // failure order follows this position.
      id = R.id.starSign;
      View starSign = ViewBindings.findChildViewById(rootView, id);
      if (starSign == null) {
        break missingId;
      }
      ItemMineModifyDataBinding starSignBinding = ItemMineModifyDataBinding.bind(starSign);

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_hope;
      TextView tvHope = ViewBindings.findChildViewById(rootView, id);
      if (tvHope == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. The constructor receives the row binding
      // objects, not the raw include Views.
      return new ActivityMineModifyDataBinding((LinearLayout) rootView, BirthdayBinding,
          ContentBinding, HeightBinding, LikeBinding, LocationBinding, WeightBinding, bgmBinding,
          identityBinding, igAddHope, igAddSign, igHope, igSign, lyHope, lySign, rvRelease, rvReturn,
          starSignBinding, tvGender, tvHope, tvName, tvOk, tvSign, tvTitle);
    }
    // id still holds the value from the lookup that failed, so getResourceName turns that id into
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null field, so callers never
    // receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
