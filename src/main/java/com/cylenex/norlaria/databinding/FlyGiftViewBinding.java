/*
 * Gives typed access to the views of the fly_gift_view layout so callers reach them without their
 * own id lookups. Either inflate method builds the view tree and passes its root to bind, and bind
 * can also be called on a root that already exists. bind resolves the seven children in a fixed
 * order and either returns an instance holding all of them or throws naming the first id it could
 * not find. Every field is final and set once in the constructor, so a binding keeps pointing at
 * the tree it was made from.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseImageView;
import com.cylenex.norlaria.R;

public final class FlyGiftViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView avatar;

  @NonNull
  public final ConstraintLayout giftView;

  @NonNull
  public final ImageView igGift;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvGift;

  private FlyGiftViewBinding(@NonNull ConstraintLayout rootView, @NonNull EaseImageView avatar,
      @NonNull ConstraintLayout giftView, @NonNull ImageView igGift, @NonNull TextView name,
      @NonNull TextView num, @NonNull TextView text, @NonNull TextView tvGift) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.giftView = giftView;
    this.igGift = igGift;
    this.name = name;
    this.num = num;
    this.text = text;
    this.tvGift = tvGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters, and false leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it would return the
    // parent and bind would search the wrong tree; attaching is done by hand instead, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fly_gift_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyGiftViewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    // Each step sets id before searching, so a break leaves id at the first failing view and the
    // later ones go unchecked.
    missingId: {
      id = R.id.avatar;
      EaseImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gift_view;
      ConstraintLayout giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.ig_gift;
      ImageView igGift = ViewBindings.findChildViewById(rootView, id);
      if (igGift == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // every child was found.
      return new FlyGiftViewBinding((ConstraintLayout) rootView, avatar, giftView, igGift, name,
          num, text, tvGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
