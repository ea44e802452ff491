/*
 * Declares the typed handle for the fragment_recommend layout, which exposes author, description,
 * counters for likes, comments and collections, media controls, a hot-challenge strip, a scale
 * panel and a CylindricalView. It also carries one bindable ContributionBean. The protected
 * constructor receives every view already resolved and stores each in a final field. The static
 * inflate and bind factories load R.layout.fragment_recommend through the ViewDataBinding helpers.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * implements setViewModel and decides which views are driven by the bean.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.view.panorama.CylindricalView;

public abstract class FragmentRecommendBinding extends ViewDataBinding {

  public final ConstraintLayout activityRoot;

  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final RoundedImageView authorHeadButton;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView authorNamePrefix;

  /**
   * Typed as a plain View, so only the base View API is available on this mask.
   */
  @NonNull
  public final View backgroundMask;

  public final ImageView btnMusicControl;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final TextView collectNumberText;

  @NonNull
  public final ImageView commentButton;

  @NonNull
  public final TextView commentNumberText;

  @NonNull
  public final CylindricalView cylindricalView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final Button focusButton;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final TextView likeNumberText;

  @NonNull
  public final ImageView mediaPlayIcon;

  @NonNull
  public final ImageView moveDown;

  @NonNull
  public final ImageView moveUp;

  @NonNull
  public final ImageView quitScaleButton;

  @NonNull
  public final TextView quitScaleTips;

  @NonNull
  public final RelativeLayout rlHotChallenge;

  @NonNull
  public final ConstraintLayout scaleControlPanel;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvTvChallengeContent;

  @NonNull
  public final SeekBar videoProcess;

  @NonNull
  public final ImageView viewingBack;

  /**
   * The bean read by the layout's expressions: the author's avatar and name, and the content text.
   * It may be null, and then those views receive null values.
   */
  @Bindable
  protected ContributionBean mViewModel;

  /**
   * Parameters follow field-name order rather than layout order, so a subclass must match each
   * argument to its field by position.
   */
  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityRoot, ImageView audioIcon, TextView audioTitle,
      RoundedImageView authorHeadButton, TextView authorName, TextView authorNamePrefix,
      View backgroundMask, ImageView btnMusicControl, ImageView collectButton,
      TextView collectNumberText, ImageView commentButton, TextView commentNumberText,
      CylindricalView cylindricalView, TextView description, ImageView editIcon,
      Button focusButton, ImageView ivChallenge, ImageView ivHot, ImageView likeButton,
      TextView likeNumberText, ImageView mediaPlayIcon, ImageView moveDown, ImageView moveUp,
      ImageView quitScaleButton, TextView quitScaleTips, RelativeLayout rlHotChallenge,
      ConstraintLayout scaleControlPanel, ImageView shareIcon, TextView tvAddress,
      TextView tvPublishDate, TextView tvTvChallengeContent, SeekBar videoProcess,
      ImageView viewingBack) {
    // The superclass records the component, root and count of observed fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRoot = activityRoot;
    this.audioIcon = audioIcon;
    this.audioTitle = audioTitle;
    this.authorHeadButton = authorHeadButton;
    this.authorName = authorName;
    this.authorNamePrefix = authorNamePrefix;
    this.backgroundMask = backgroundMask;
    this.btnMusicControl = btnMusicControl;
    this.collectButton = collectButton;
    this.collectNumberText = collectNumberText;
    this.commentButton = commentButton;
    this.commentNumberText = commentNumberText;
    this.cylindricalView = cylindricalView;
    this.description = description;
    this.editIcon = editIcon;
    this.focusButton = focusButton;
    this.ivChallenge = ivChallenge;
    this.ivHot = ivHot;
    this.likeButton = likeButton;
    this.likeNumberText = likeNumberText;
    this.mediaPlayIcon = mediaPlayIcon;
    this.moveDown = moveDown;
    this.moveUp = moveUp;
    this.quitScaleButton = quitScaleButton;
    this.quitScaleTips = quitScaleTips;
    this.rlHotChallenge = rlHotChallenge;
    this.scaleControlPanel = scaleControlPanel;
    this.shareIcon = shareIcon;
    this.tvAddress = tvAddress;
    this.tvPublishDate = tvPublishDate;
    this.tvTvChallengeContent = tvTvChallengeContent;
    this.videoProcess = videoProcess;
    this.viewingBack = viewingBack;
  }

  /**
   * The implementation stores the bean, flags it dirty and schedules a rebind, so views update on
   * the next pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable ContributionBean viewModel);

  @Nullable
  public ContributionBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so adapters registered there, such as the avatar
    // loader, apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout params only, and the caller adds the returned
    // root view to a parent.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached tree with no parent-derived layout params.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_recommend; a view from any other layout fails
    // this cast.
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
