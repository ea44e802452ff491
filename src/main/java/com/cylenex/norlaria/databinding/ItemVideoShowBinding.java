/*
 * Gives typed access to the five views of the item_video_show layout (a card with an image, like
 * and delete icons and a like count) plus one bindable contribution. inflate builds the views from
 * R.layout.item_video_show, and bind wraps an existing tree. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The contribution is read through getContribution
 * and written only through the abstract setContribution, whose implementation decides how the
 * views are refreshed.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.media.ContributionInfo;

public abstract class ItemVideoShowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeNum;

  /**
   * Kept in the base type so that getContribution works without knowing the subclass.
   */
  @Bindable
  protected ContributionInfo mContribution;

  /**
   * The subclass locates the views and passes them in this order: card, delete icon, image, like
   * icon, like count.
   */
  protected ItemVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ImageView deleteIcon, ImageView image, ImageView likeIcon, TextView likeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.deleteIcon = deleteIcon;
    this.image = image;
    this.likeIcon = likeIcon;
    this.likeNum = likeNum;
  }

  /**
   * The annotation allows null, so a binding may hold no contribution.
   */
  public abstract void setContribution(@Nullable ContributionInfo contribution);

  @Nullable
  public ContributionInfo getContribution() {
    return mContribution;
  }

  @NonNull
  public static ItemVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemVideoShowBinding>inflateInternal(inflater, R.layout.item_video_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root.
    return ViewDataBinding.<ItemVideoShowBinding>inflateInternal(inflater, R.layout.item_video_show, null, false, component);
  }

  public static ItemVideoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, so the view should be the root of item_video_show.
    return (ItemVideoShowBinding)bind(component, view, R.layout.item_video_show);
  }
}
