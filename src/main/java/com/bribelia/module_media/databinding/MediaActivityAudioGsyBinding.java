/*
 * Binds the audio player activity layout to typed final fields. Two ConstraintLayout roots, a
 * normal one and a picture-in-picture one, sit alongside a player view, cover and vinyl-style
 * images, a seek bar and time, title and speed labels. inflate builds the tree from the layout
 * resource and may add it to a parent. It then hands the tree to bind, which looks up each of
 * twenty children by id in a fixed order. bind returns an instance only when every child exists;
 * otherwise it throws a NullPointerException naming the first missing id. No sub-layout bindings
 * are nested here, so every field is a direct view reference.
 */
package com.bribelia.module_media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_gsy_player_kit.custom_player.CustomEmptyControlPlayer;
import com.bribelia.module_media.R;
import com.ruffian.library.widget.RImageView;

public final class MediaActivityAudioGsyBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout, so the layout's root element must be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Container for the normal, full-size screen content.
   */
  @NonNull
  public final ConstraintLayout clNormalRoot;

  /**
   * Container for the picture-in-picture content, held separately from the normal root.
   */
  @NonNull
  public final ConstraintLayout clPipRoot;

  /**
   * The player view itself; the other fields are the screen's surrounding views.
   */
  @NonNull
  public final CustomEmptyControlPlayer gsyMediaPlayer;

  @NonNull
  public final AppCompatImageView ivAudioBg;

  /**
   * Typed as a plain View despite its name, so image methods need a cast.
   */
  @NonNull
  public final View ivAudioColorCover;

  @NonNull
  public final AppCompatImageView ivAudioPlay;

  /**
   * Typed as an RImageView from an external widget library, unlike the AppCompat image fields.
   */
  @NonNull
  public final RImageView ivAudioSmallCover;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivDisc;

  @NonNull
  public final AppCompatImageView ivDownBack;

  @NonNull
  public final AppCompatImageView ivHeadset;

  /**
   * ivPic and ivPicColor are ShapeableImageView, so their shape comes from Material shape styling.
   */
  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ShapeableImageView ivPicColor;

  @NonNull
  public final AppCompatImageView ivPole;

  /**
   * A platform SeekBar; progress values and their range are set by whoever uses this field.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final AppCompatTextView tvAudioTitle;

  @NonNull
  public final AppCompatTextView tvCurrentPlayTime;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTotalPlayTime;

  /**
   * Assigns the fields without checking them, so bind is the path that guarantees every argument
   * is non-null.
   */
  public MediaActivityAudioGsyBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clNormalRoot, @NonNull ConstraintLayout clPipRoot,
      @NonNull CustomEmptyControlPlayer gsyMediaPlayer, @NonNull AppCompatImageView ivAudioBg,
      @NonNull View ivAudioColorCover, @NonNull AppCompatImageView ivAudioPlay,
      @NonNull RImageView ivAudioSmallCover, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivDisc, @NonNull AppCompatImageView ivDownBack,
      @NonNull AppCompatImageView ivHeadset, @NonNull ShapeableImageView ivPic,
      @NonNull ShapeableImageView ivPicColor, @NonNull AppCompatImageView ivPole,
      @NonNull SeekBar progress, @NonNull AppCompatTextView tvAudioTitle,
      @NonNull AppCompatTextView tvCurrentPlayTime, @NonNull AppCompatTextView tvSpeed,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTotalPlayTime) {
    this.rootView = rootView;
    this.clNormalRoot = clNormalRoot;
    this.clPipRoot = clPipRoot;
    this.gsyMediaPlayer = gsyMediaPlayer;
    this.ivAudioBg = ivAudioBg;
    this.ivAudioColorCover = ivAudioColorCover;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioSmallCover = ivAudioSmallCover;
    this.ivCover = ivCover;
    this.ivDisc = ivDisc;
    this.ivDownBack = ivDownBack;
    this.ivHeadset = ivHeadset;
    this.ivPic = ivPic;
    this.ivPicColor = ivPicColor;
    this.ivPole = ivPole;
    this.progress = progress;
    this.tvAudioTitle = tvAudioTitle;
    this.tvCurrentPlayTime = tvCurrentPlayTime;
    this.tvSpeed = tvSpeed;
    this.tvSubTitle = tvSubTitle;
    this.tvTotalPlayTime = tvTotalPlayTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root each time, so every field refers to views inside this tree.
    return rootView;
  }

  @NonNull
  public static MediaActivityAudioGsyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the root's XML layout params are not resolved
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityAudioGsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root; any attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.media_activity_audio_gsy, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen after the add, so a failed bind leaves root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static MediaActivityAudioGsyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_normal_root;
      // findChildViewById returns null when no view below rootView has this id, and that null
      // causes the break.
      ConstraintLayout clNormalRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNormalRoot == null) {
        break missingId;
      }

      id = R.id.cl_pip_root;
      ConstraintLayout clPipRoot = ViewBindings.findChildViewById(rootView, id);
      if (clPipRoot == null) {
        break missingId;
      }

      id = R.id.gsy_media_player;
      // Typed as CustomEmptyControlPlayer, so a view with this id but a different class would fail
      // the assignment's cast rather than return null.
      CustomEmptyControlPlayer gsyMediaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (gsyMediaPlayer == null) {
        break missingId;
      }

      id = R.id.iv_audio_bg;
      AppCompatImageView ivAudioBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioBg == null) {
        break missingId;
      }

      id = R.id.iv_audio_color_cover;
      View ivAudioColorCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioColorCover == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      AppCompatImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_audio_small_cover;
      RImageView ivAudioSmallCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioSmallCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_disc;
      AppCompatImageView ivDisc = ViewBindings.findChildViewById(rootView, id);
      if (ivDisc == null) {
        break missingId;
      }

      id = R.id.iv_down_back;
      AppCompatImageView ivDownBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDownBack == null) {
        break missingId;
      }

      id = R.id.iv_headset;
      AppCompatImageView ivHeadset = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadset == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_color;
      ShapeableImageView ivPicColor = ViewBindings.findChildViewById(rootView, id);
      if (ivPicColor == null) {
        break missingId;
      }

      id = R.id.iv_pole;
      AppCompatImageView ivPole = ViewBindings.findChildViewById(rootView, id);
      if (ivPole == null) {
        break missingId;
      }

      id = R.id.progress;
      // Held as a SeekBar; the XML element with this id must be a SeekBar or a subclass of it.
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      AppCompatTextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_play_time;
      AppCompatTextView tvCurrentPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_play_time;
      AppCompatTextView tvTotalPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPlayTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The FrameLayout cast fails with a
      // ClassCastException, not the missing-view error, if the root has another type.
      return new MediaActivityAudioGsyBinding((FrameLayout) rootView, clNormalRoot, clPipRoot,
          gsyMediaPlayer, ivAudioBg, ivAudioColorCover, ivAudioPlay, ivAudioSmallCover, ivCover,
          ivDisc, ivDownBack, ivHeadset, ivPic, ivPicColor, ivPole, progress, tvAudioTitle,
          tvCurrentPlayTime, tvSpeed, tvSubTitle, tvTotalPlayTime);
    }
    // Only a break reaches this point; id holds the lookup that failed, and getResourceName gives
    // its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_speed is missing, the lookups through tv_current_play_time succeed
    // and the message names tv_speed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
