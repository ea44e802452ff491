/*
 * Declares the views and bindable variables of the show-video layout, plus the static entry points
 * that inflate or bind it. Each public final field holds one view passed in by the
 * implementation's constructor. mViewModel and mFragment are read through getters, and their
 * setters are left to the subclass. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which work on
 * R.layout.fragment_show_video through ViewDataBinding.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.showvideo.ShowVideoFragment;
import com.cylenex.norlaria.ui.activity.showvideo.ShowVideoViewModel;

/**
 * Abstract base that names every view of the layout; inflateInternal and bind return the concrete
 * subclass registered for this layout id.
 */
public abstract class FragmentShowVideoBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout activityRoot;

  @NonNull
  public final ImageButton enterExitVr;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPattern;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageButton playToggle;

  @NonNull
  public final QMUIProgressBar qmuiPb;

  @NonNull
  public final QMUIRoundButton qmuirbAttention;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final ImageButton volumeToggle;

  /**
   * Assigned by the subclass's setViewModel and returned by getViewModel; it stays null until set.
   */
  @Bindable
  protected ShowVideoViewModel mViewModel;

  /**
   * Assigned by the subclass's setFragment and returned by getFragment; it stays null until set.
   */
  @Bindable
  protected ShowVideoFragment mFragment;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive in field order and are stored as given, without null checks.
   */
  protected FragmentShowVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityRoot, ImageButton enterExitVr, ImageView ivAdd, ImageView ivCollect,
      ImageView ivControl, ImageView ivDownload, ImageView ivLike, ImageView ivMessage,
      ImageView ivMore, ImageView ivPattern, ImageView ivShare, ImageView ivUser,
      ImageButton playToggle, QMUIProgressBar qmuiPb, QMUIRoundButton qmuirbAttention,
      RoundedImageView rivHead, SeekBar seekBar, TextView tvCollect, TextView tvLabel,
      TextView tvLabel2, TextView tvLike, TextView tvMessage, TextView tvTime, TextView tvTime1,
      TextView tvTime2, ImageButton volumeToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRoot = activityRoot;
    this.enterExitVr = enterExitVr;
    this.ivAdd = ivAdd;
    this.ivCollect = ivCollect;
    this.ivControl = ivControl;
    this.ivDownload = ivDownload;
    this.ivLike = ivLike;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.ivPattern = ivPattern;
    this.ivShare = ivShare;
    this.ivUser = ivUser;
    this.playToggle = playToggle;
    this.qmuiPb = qmuiPb;
    this.qmuirbAttention = qmuirbAttention;
    this.rivHead = rivHead;
    this.seekBar = seekBar;
    this.tvCollect = tvCollect;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
    this.tvLike = tvLike;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.volumeToggle = volumeToggle;
  }

  /**
   * Implemented by the generated subclass, which decides whether setting the variable triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ShowVideoViewModel ViewModel);

  @Nullable
  public ShowVideoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable ShowVideoFragment Fragment);

  @Nullable
  public ShowVideoFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; with a null root, the layout parameters of
    // the layout's root element are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the inflated views.
    return ViewDataBinding.<FragmentShowVideoBinding>inflateInternal(inflater, R.layout.fragment_show_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that add the root view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowVideoBinding>inflateInternal(inflater, R.layout.fragment_show_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_show_video instead of inflating a new one.
   */
  public static FragmentShowVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class, and the result is cast to this type.
    return (FragmentShowVideoBinding)bind(component, view, R.layout.fragment_show_video);
  }
}
