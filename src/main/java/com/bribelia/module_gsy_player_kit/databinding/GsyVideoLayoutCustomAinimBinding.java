/*
 * Binds a player layout whose root is a ConstraintLayout to final references for twenty-nine
 * required children, including four Groups, a SeekBar, a ProgressBar, a RecyclerView and plain
 * View backgrounds. The inflate overloads create the view tree and hand it to bind, which looks
 * each child up by id in a fixed order and constructs the object only after all lookups succeed.
 * None of the children is wrapped in a nested binding, so each field refers directly to a view in
 * this tree. The first absent id aborts binding with an exception naming that resource.
 */
package com.bribelia.module_gsy_player_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_gsy_player_kit.R;

import moe.codeest.enviews.ENDownloadView;

/**
 * All references are final and assigned once, so a changed view tree needs a fresh bind call to
 * get matching references.
 */
public final class GsyVideoLayoutCustomAinimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, and
   * groupAudio, groupCustom and groupVertical work the same way.
   */
  @NonNull
  public final Group coverGroup;

  @NonNull
  public final AppCompatTextView current;

  @NonNull
  public final AppCompatImageView fullscreen;

  @NonNull
  public final Group groupAudio;

  @NonNull
  public final Group groupCustom;

  @NonNull
  public final Group groupVertical;

  @NonNull
  public final AppCompatImageView ivAudioAnim;

  @NonNull
  public final AppCompatImageView ivAudioCover;

  @NonNull
  public final AppCompatImageView ivPip;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final LinearLayoutCompat layoutTop;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final AppCompatImageView lockScreen;

  /**
   * A SeekBar, so unlike bottomProgressbar it accepts touch drags; both are separate required
   * views.
   */
  @NonNull
  public final SeekBar progress;

  /**
   * Only located here: no adapter or layout manager is set, so the caller must attach both before
   * any items appear.
   */
  @NonNull
  public final RecyclerView rlvSpeed;

  @NonNull
  public final AppCompatImageView smallClose;

  @NonNull
  public final AppCompatImageView start;

  @NonNull
  public final AppCompatImageView startAudio;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final AppCompatTextView tvWatermark;

  /**
   * Typed as plain View, so any view class in the layout with this id satisfies the lookup without
   * a cast failure.
   */
  @NonNull
  public final View viewLeftBg;

  @NonNull
  public final View viewRightBg;

  /**
   * Many parameters share a type, such as the AppCompatImageView ones, so swapping two in a call
   * still compiles but binds the wrong views; bind passes them in exactly this order.
   */
  public GsyVideoLayoutCustomAinimBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView backTiny,
      @NonNull ProgressBar bottomProgressbar, @NonNull Group coverGroup,
      @NonNull AppCompatTextView current, @NonNull AppCompatImageView fullscreen,
      @NonNull Group groupAudio, @NonNull Group groupCustom, @NonNull Group groupVertical,
      @NonNull AppCompatImageView ivAudioAnim, @NonNull AppCompatImageView ivAudioCover,
      @NonNull AppCompatImageView ivPip, @NonNull AppCompatImageView ivVideoPlay,
      @NonNull LinearLayoutCompat layoutBottom, @NonNull LinearLayoutCompat layoutTop,
      @NonNull ENDownloadView loading, @NonNull AppCompatImageView lockScreen,
      @NonNull SeekBar progress, @NonNull RecyclerView rlvSpeed,
      @NonNull AppCompatImageView smallClose, @NonNull AppCompatImageView start,
      @NonNull AppCompatImageView startAudio, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView total, @NonNull AppCompatTextView tvWatermark,
      @NonNull View viewLeftBg, @NonNull View viewRightBg) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.coverGroup = coverGroup;
    this.current = current;
    this.fullscreen = fullscreen;
    this.groupAudio = groupAudio;
    this.groupCustom = groupCustom;
    this.groupVertical = groupVertical;
    this.ivAudioAnim = ivAudioAnim;
    this.ivAudioCover = ivAudioCover;
    this.ivPip = ivPip;
    this.ivVideoPlay = ivVideoPlay;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.rlvSpeed = rlvSpeed;
    this.smallClose = smallClose;
    this.start = start;
    this.startAudio = startAudio;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.tvWatermark = tvWatermark;
    this.viewLeftBg = viewLeftBg;
    this.viewRightBg = viewRightBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, the object to add to a window or parent.
    return rootView;
  }

  @NonNull
  public static GsyVideoLayoutCustomAinimBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached and its layout_
    // attributes have no parent type to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GsyVideoLayoutCustomAinimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; parent is still passed so its
    // layout params fit that parent.
    View root = inflater.inflate(R.layout.gsy_video_layout_custom_ainim, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GsyVideoLayoutCustomAinimBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a complete pass
    // reaches the return inside it.
    missingId: {
      // findChildViewById searches the root's descendants, so this id must belong to a view below
      // the root, not the root itself.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      AppCompatImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.cover_group;
      Group coverGroup = ViewBindings.findChildViewById(rootView, id);
      if (coverGroup == null) {
        break missingId;
      }

      id = R.id.current;
      AppCompatTextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      AppCompatImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.group_audio;
      Group groupAudio = ViewBindings.findChildViewById(rootView, id);
      if (groupAudio == null) {
        break missingId;
      }

      id = R.id.group_custom;
      Group groupCustom = ViewBindings.findChildViewById(rootView, id);
      if (groupCustom == null) {
        break missingId;
      }

      id = R.id.group_vertical;
      Group groupVertical = ViewBindings.findChildViewById(rootView, id);
      if (groupVertical == null) {
        break missingId;
      }

      id = R.id.iv_audio_anim;
      AppCompatImageView ivAudioAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioAnim == null) {
        break missingId;
      }

      id = R.id.iv_audio_cover;
      AppCompatImageView ivAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCover == null) {
        break missingId;
      }

      id = R.id.iv_pip;
      AppCompatImageView ivPip = ViewBindings.findChildViewById(rootView, id);
      if (ivPip == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // The result is cast to LinearLayoutCompat by type inference, so if the layout declares a
      // different class for this id the line throws ClassCastException rather than breaking out.
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayoutCompat layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      AppCompatImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      // Same rule for the SeekBar type: a non-SeekBar view with this id fails with a cast error,
      // not the missing-view message.
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlv_speed;
      RecyclerView rlvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlvSpeed == null) {
        break missingId;
      }

      id = R.id.small_close;
      AppCompatImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      AppCompatImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_audio;
      AppCompatImageView startAudio = ViewBindings.findChildViewById(rootView, id);
      if (startAudio == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      AppCompatTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      AppCompatTextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      id = R.id.view_left_bg;
      View viewLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftBg == null) {
        break missingId;
      }

      id = R.id.view_right_bg;
      View viewRightBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRightBg == null) {
        break missingId;
      }

      // Besides matching the constructor's parameter order, this cast requires the root to be a
      // ConstraintLayout; otherwise ClassCastException is thrown after all twenty-nine lookups
      // succeeded.
      return new GsyVideoLayoutCustomAinimBinding((ConstraintLayout) rootView, back, backTiny,
          bottomProgressbar, coverGroup, current, fullscreen, groupAudio, groupCustom,
          groupVertical, ivAudioAnim, ivAudioCover, ivPip, ivVideoPlay, layoutBottom, layoutTop,
          loading, lockScreen, progress, rlvSpeed, smallClose, start, startAudio, surfaceContainer,
          thumb, title, total, tvWatermark, viewLeftBg, viewRightBg);
    }
    // Example: if only view_right_bg is absent, all twenty-eight earlier lookups pass, id holds
    // the view_right_bg id, and the resource name ends in id/view_right_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time exposes a dropped or renamed view at once rather than when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
