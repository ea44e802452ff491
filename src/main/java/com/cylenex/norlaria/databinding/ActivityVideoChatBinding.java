/*
 * Collects typed references to the video chat screen's twenty-four child views and one nested
 * header binding, all under a RelativeLayout root. The inflate overloads build the layout and pass
 * its root to bind. bind looks up each id in a fixed order, stops at the first one that is absent
 * and throws with that id's resource name; otherwise it hands every view to the private
 * constructor. The fields are public and final, so callers read the views directly, and the object
 * holds no state beyond these references.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.BlurredBackgroundRelativeLayout;
import com.norlaria.im_model.databinding.ItemImHeadBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.view.AudioWaveView;

public final class ActivityVideoChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included header layout, built by ItemImHeadBinding.bind from the view found
   * under R.id.Head.
   */
  @NonNull
  public final ItemImHeadBinding Head;

  /**
   * audio and audio2 are two separate AudioWaveView instances, each found under its own id.
   */
  @NonNull
  public final AudioWaveView audio;

  @NonNull
  public final AudioWaveView audio2;

  /**
   * Typed as BlurredBackgroundRelativeLayout, so the layout must declare that class under
   * R.id.dialog_video.
   */
  @NonNull
  public final BlurredBackgroundRelativeLayout dialogVideo;

  @NonNull
  public final RoundedImageView igMineAvatar;

  @NonNull
  public final RoundedImageView igOtherAvatar;

  @NonNull
  public final ImageView igRefresh;

  /**
   * Holds a RelativeLayout, while igVideo1 below holds an ImageView.
   */
  @NonNull
  public final RelativeLayout igVideo;

  @NonNull
  public final ImageView igVideo1;

  @NonNull
  public final LinearLayout lvBottom;

  @NonNull
  public final LinearLayout lyRefresh;

  @NonNull
  public final LinearLayout lySuspendMessage;

  @NonNull
  public final LinearLayout lyTrueWords;

  @NonNull
  public final LinearLayout notClick;

  /**
   * A FrameLayout found under R.id.result_view_fragment; this binding only references it and adds
   * no children to it.
   */
  @NonNull
  public final FrameLayout resultViewFragment;

  /**
   * A LinearLayout, not a RecyclerView; ryTrueWords is the RecyclerView in this binding.
   */
  @NonNull
  public final LinearLayout rvAvatar;

  @NonNull
  public final RelativeLayout ryClose;

  @NonNull
  public final RecyclerView ryTrueWords;

  /**
   * teach and viewBottom are typed as plain View, so any view class the layout places under those
   * ids is accepted without a cast failure.
   */
  @NonNull
  public final View teach;

  @NonNull
  public final TextView tvBlockedUser;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideo2;

  @NonNull
  public final ImageView videoDialogClose;

  @NonNull
  public final View viewBottom;

  /**
   * Reached only from bind, which passes each argument after a non-null check, so every public
   * field stays non-null for the object's lifetime.
   */
  private ActivityVideoChatBinding(@NonNull RelativeLayout rootView, @NonNull ItemImHeadBinding Head,
      @NonNull AudioWaveView audio, @NonNull AudioWaveView audio2,
      @NonNull BlurredBackgroundRelativeLayout dialogVideo,
      @NonNull RoundedImageView igMineAvatar, @NonNull RoundedImageView igOtherAvatar,
      @NonNull ImageView igRefresh, @NonNull RelativeLayout igVideo,
      @NonNull ImageView igVideo1, @NonNull LinearLayout lvBottom, @NonNull LinearLayout lyRefresh,
      @NonNull LinearLayout lySuspendMessage, @NonNull LinearLayout lyTrueWords,
      @NonNull LinearLayout notClick, @NonNull FrameLayout resultViewFragment,
      @NonNull LinearLayout rvAvatar, @NonNull RelativeLayout ryClose,
      @NonNull RecyclerView ryTrueWords, @NonNull View teach, @NonNull TextView tvBlockedUser,
      @NonNull TextView tvNotice, @NonNull TextView tvVideo, @NonNull TextView tvVideo2,
      @NonNull ImageView videoDialogClose, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.Head = Head;
    this.audio = audio;
    this.audio2 = audio2;
    this.dialogVideo = dialogVideo;
    this.igMineAvatar = igMineAvatar;
    this.igOtherAvatar = igOtherAvatar;
    this.igRefresh = igRefresh;
    this.igVideo = igVideo;
    this.igVideo1 = igVideo1;
    this.lvBottom = lvBottom;
    this.lyRefresh = lyRefresh;
    this.lySuspendMessage = lySuspendMessage;
    this.lyTrueWords = lyTrueWords;
    this.notClick = notClick;
    this.resultViewFragment = resultViewFragment;
    this.rvAvatar = rvAvatar;
    this.ryClose = ryClose;
    this.ryTrueWords = ryTrueWords;
    this.teach = teach;
    this.tvBlockedUser = tvBlockedUser;
    this.tvNotice = tvNotice;
    this.tvVideo = tvVideo;
    this.tvVideo2 = tvVideo2;
    this.videoDialogClose = videoDialogClose;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root the parent's LayoutParams.
    // The manual addView keeps root, not parent, as the view that bind receives. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Head;
      // The header is found as a plain View and wrapped on the next step, so the binding stores an
      // ItemImHeadBinding instead of the view.
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      ItemImHeadBinding binding_Head = ItemImHeadBinding.bind(Head);

      id = R.id.audio;
      // The generic lookup assigns straight to AudioWaveView; a view of another class under this
      // id fails with ClassCastException rather than the missing-view error.
      AudioWaveView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.audio2;
      AudioWaveView audio2 = ViewBindings.findChildViewById(rootView, id);
      if (audio2 == null) {
        break missingId;
      }

      id = R.id.dialog_video;
      BlurredBackgroundRelativeLayout dialogVideo = ViewBindings.findChildViewById(rootView, id);
      if (dialogVideo == null) {
        break missingId;
      }

      id = R.id.ig_mine_avatar;
      RoundedImageView igMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (igMineAvatar == null) {
        break missingId;
      }

      id = R.id.ig_other_avatar;
      RoundedImageView igOtherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (igOtherAvatar == null) {
        break missingId;
      }

      id = R.id.ig_refresh;
      ImageView igRefresh = ViewBindings.findChildViewById(rootView, id);
      if (igRefresh == null) {
        break missingId;
      }

      id = R.id.ig_video;
      RelativeLayout igVideo = ViewBindings.findChildViewById(rootView, id);
      if (igVideo == null) {
        break missingId;
      }

      id = R.id.ig_video1;
      ImageView igVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (igVideo1 == null) {
        break missingId;
      }

      id = R.id.lvBottom;
      LinearLayout lvBottom = ViewBindings.findChildViewById(rootView, id);
      if (lvBottom == null) {
        break missingId;
      }

      id = R.id.ly_refresh;
      LinearLayout lyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lyRefresh == null) {
        break missingId;
      }

      id = R.id.lySuspendMessage;
      LinearLayout lySuspendMessage = ViewBindings.findChildViewById(rootView, id);
      if (lySuspendMessage == null) {
        break missingId;
      }

      id = R.id.ly_true_words;
      LinearLayout lyTrueWords = ViewBindings.findChildViewById(rootView, id);
      if (lyTrueWords == null) {
        break missingId;
      }

      id = R.id.notClick;
      LinearLayout notClick = ViewBindings.findChildViewById(rootView, id);
      if (notClick == null) {
        break missingId;
      }

      id = R.id.result_view_fragment;
      FrameLayout resultViewFragment = ViewBindings.findChildViewById(rootView, id);
      if (resultViewFragment == null) {
        break missingId;
      }

      id = R.id.rv_avatar;
      LinearLayout rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.ryClose;
      RelativeLayout ryClose = ViewBindings.findChildViewById(rootView, id);
      if (ryClose == null) {
        break missingId;
      }

      id = R.id.ry_true_words;
      RecyclerView ryTrueWords = ViewBindings.findChildViewById(rootView, id);
      if (ryTrueWords == null) {
        break missingId;
      }

      id = R.id.teach;
      View teach = ViewBindings.findChildViewById(rootView, id);
      if (teach == null) {
        break missingId;
      }

      id = R.id.tvBlockedUser;
      TextView tvBlockedUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedUser == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_video2;
      TextView tvVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo2 == null) {
        break missingId;
      }

      id = R.id.video_dialog_close;
      ImageView videoDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (videoDialogClose == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; the cast needs the layout root
      // to be a RelativeLayout.
      return new ActivityVideoChatBinding((RelativeLayout) rootView, binding_Head, audio, audio2,
          dialogVideo, igMineAvatar, igOtherAvatar, igRefresh, igVideo, igVideo1, lvBottom,
          lyRefresh, lySuspendMessage, lyTrueWords, notClick, resultViewFragment, rvAvatar, ryClose,
          ryTrueWords, teach, tvBlockedUser, tvNotice, tvVideo, tvVideo2, videoDialogClose,
          viewBottom);
    }
    // The order of checks decides the message. If ly_refresh and view_bottom are both missing, id
    // still holds ly_refresh when control leaves the block, so the text reads "Missing required
    // view with ID: <package>:id/ly_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
