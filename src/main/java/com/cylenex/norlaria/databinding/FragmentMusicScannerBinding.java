/*
 * Ties the fragment_music_scanner layout to typed references for the artist and title text, cover
 * image, play toggle and selection button, plus one MusicScannerFileItem variable. The inflate
 * overloads that take no component use DataBindingUtil's default component and pass it on to the
 * overloads that take one. Those overloads call inflateInternal with this layout id. The bind
 * methods wrap a view that is already inflated. The item is stored in mAudio, which the concrete
 * subclass writes through setAudio.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.file.MusicScannerFileItem;

public abstract class FragmentMusicScannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView musicCover;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageView playToggle;

  @NonNull
  public final Button selection;

  /**
   * Holds the bound item, or null until setAudio is called; getAudio returns it without any
   * checks.
   */
  @Bindable
  protected MusicScannerFileItem mAudio;

  protected FragmentMusicScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView artist, ImageView musicCover, TextView musicName,
      ImageView playToggle, Button selection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.musicCover = musicCover;
    this.musicName = musicName;
    this.playToggle = playToggle;
    this.selection = selection;
  }

  /**
   * Left abstract so the concrete binding can both store the item and schedule a rebind of the two
   * text fields.
   */
  public abstract void setAudio(@Nullable MusicScannerFileItem audio);

  @Nullable
  public MusicScannerFileItem getAudio() {
    return mAudio;
  }

  @NonNull
  public static FragmentMusicScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; either way root can supply
    // layout parameters for it.
    return ViewDataBinding.<FragmentMusicScannerBinding>inflateInternal(inflater, R.layout.fragment_music_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentMusicScannerBinding>inflateInternal(inflater, R.layout.fragment_music_scanner, null, false, component);
  }

  public static FragmentMusicScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_music_scanner.
    return (FragmentMusicScannerBinding)bind(component, view, R.layout.fragment_music_scanner);
  }
}
