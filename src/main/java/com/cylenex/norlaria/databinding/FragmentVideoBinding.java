/*
 * Gives typed access to the views of the fragment_video layout and holds four bindable values: a
 * VR item, a video view model, the fragment and the main activity. Subclasses write those values
 * through the abstract setters, and the getters return them unchanged, so each reads null until
 * its setter has run. The static inflate and bind methods pass the fragment_video layout id to
 * ViewDataBinding, which builds the view tree and returns the binding subclass registered for that
 * layout. Callers then reach views through the public final fields instead of looking them up by
 * id.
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
import com.cylenex.norlaria.bean.VRList;
import com.cylenex.norlaria.ui.activity.main.MainActivity;
import com.cylenex.norlaria.ui.activity.main.VideoFragment;
import com.cylenex.norlaria.ui.activity.main.VideoViewModel;

public abstract class FragmentVideoBinding extends ViewDataBinding {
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
   * Bindable values that only subclass setters write; the getters below read them, so they stay
   * null until a subclass setter stores something.
   */
  @Bindable
  protected VRList.VR mVr;

  @Bindable
  protected VideoViewModel mViewModel;

  @Bindable
  protected VideoFragment mFragment;

  @Bindable
  protected MainActivity mActivity;

  /**
   * Each view argument is stored in the public field of the same name, so the argument order must
   * match the field list exactly. _localFieldCount tells the base class how many observable local
   * fields this binding tracks.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Subclasses decide whether storing a new VR item also schedules the views to be refreshed; this
   * class only declares the contract.
   */
  public abstract void setVr(@Nullable VRList.VR vr);

  @Nullable
  public VRList.VR getVr() {
    return mVr;
  }

  /**
   * Accepts null, which clears the stored view model that getViewModel returns.
   */
  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable VideoFragment fragment);

  @Nullable
  public VideoFragment getFragment() {
    return mFragment;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the app-wide default binding component, so callers that have no custom component use this
   * overload.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_video into root when attachToRoot is true, and
    // otherwise only uses root for layout parameters. It returns the binding for the new tree.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so the caller must add binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot set to false yield a detached tree with no parent layout
    // parameters applied.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View view) {
    // Binds an already inflated view, for example one inflated by a fragment without data binding,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against R.layout.fragment_video before returning a binding. The
    // cast holds because the binding registered for that layout extends this class.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
