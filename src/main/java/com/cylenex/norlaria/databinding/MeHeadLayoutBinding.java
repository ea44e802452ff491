/*
 * Holds the view references and the single bindable fragment variable of the me_head_layout
 * layout, with static factories that inflate or bind it. A subclass locates each view and passes
 * it to the constructor, which stores it in a public final field so callers can set images and
 * text on them directly. The fragment is kept in a protected field with an abstract setter, so the
 * subclass decides how a change is handled, while getFragment returns whatever was last stored.
 * Every inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.me_head_layout, using DataBindingUtil's default component when none is given.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.main.fragment.MeFragment;

public abstract class MeHeadLayoutBinding extends ViewDataBinding {
  /**
   * Typed as the makeramen RoundedImageView, so callers get that class's API rather than only that
   * of ImageView.
   */
  @NonNull
  public final RoundedImageView authorIcon;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RelativeLayout rlInprigress;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlTobereceived;

  @NonNull
  public final ConstraintLayout rlUser;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvBeAttention;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvIpRegion;

  @NonNull
  public final TextView tvLiked;

  @NonNull
  public final TextView tvLikedNum;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRenwu;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until setFragment is called on the concrete binding; getFragment returns it as stored.
   */
  @Bindable
  protected MeFragment mFragment;

  /**
   * Views must be passed in exactly this order. Fourteen TextView parameters run in a row from
   * tvAddress to tvUserName, so a swapped argument would compile yet attach the wrong view to a
   * field.
   */
  protected MeHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView authorIcon, Button btnBack, ConstraintLayout clNum, ImageView ivSex,
      RelativeLayout rlInprigress, RelativeLayout rlSex, RelativeLayout rlTobereceived,
      ConstraintLayout rlUser, TextView tvAddress, TextView tvAge, TextView tvAttention,
      TextView tvAttentionNum, TextView tvBeAttention, TextView tvDynamicNum, TextView tvFans,
      TextView tvIpRegion, TextView tvLiked, TextView tvLikedNum, TextView tvRealName,
      TextView tvRenwu, TextView tvSign, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorIcon = authorIcon;
    this.btnBack = btnBack;
    this.clNum = clNum;
    this.ivSex = ivSex;
    this.rlInprigress = rlInprigress;
    this.rlSex = rlSex;
    this.rlTobereceived = rlTobereceived;
    this.rlUser = rlUser;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvAttention = tvAttention;
    this.tvAttentionNum = tvAttentionNum;
    this.tvBeAttention = tvBeAttention;
    this.tvDynamicNum = tvDynamicNum;
    this.tvFans = tvFans;
    this.tvIpRegion = tvIpRegion;
    this.tvLiked = tvLiked;
    this.tvLikedNum = tvLikedNum;
    this.tvRealName = tvRealName;
    this.tvRenwu = tvRenwu;
    this.tvSign = tvSign;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract so the implementing subclass controls whether storing a fragment triggers any
   * rebinding.
   */
  public abstract void setFragment(@Nullable MeFragment fragment);

  @Nullable
  public MeFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static MeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and is forwarded unchanged; null is allowed.
   */
  @NonNull
  @Deprecated
  public static MeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeHeadLayoutBinding>inflateInternal(inflater, R.layout.me_head_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static MeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeHeadLayoutBinding>inflateInternal(inflater, R.layout.me_head_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from me_head_layout instead of creating a new one.
   */
  @NonNull
  public static MeHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, which throws ClassCastException if
    // it is a binding of another type.
    return (MeHeadLayoutBinding)bind(component, view, R.layout.me_head_layout);
  }
}
