/*
 * Binds the views of the gsy_video_custom_mute layout to typed, final fields, so callers do not
 * need findViewById calls or casts. Either inflate overload turns the layout resource into a view
 * tree and passes its root to bind. bind looks up twenty-two child views by id, casts the root to
 * ConstraintLayout and hands everything to the constructor. A caller that already holds an
 * inflated tree can call bind directly. Nothing is looked up again after construction, so each
 * field keeps pointing at the view found at that moment.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_gsy_player_kit.R;

import moe.codeest.enviews.ENDownloadView;

public final class GsyVideoCustomMuteBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type before storing
   * it here; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
   * not a container, so none of the other fields are its children.
   */
  @NonNull
  public final Group coverGroup;

  @NonNull
  public final AppCompatTextView current;

  @NonNull
  public final AppCompatImageView fullscreen;

  @NonNull
  public final AppCompatImageView ivMute;

  /**
   * Like every other child field, this is non-null only because bind refuses to construct the
   * object when the lookup for its id fails.
   */
  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * The library view is found and cast the same way as the platform views; no special handling is
   * applied to it.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final AppCompatImageView lockScreen;

  /**
   * SeekBar extends ProgressBar, so this field and bottomProgressbar share the progress API, but
   * only this one takes touch input for dragging.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final AppCompatImageView smallClose;

  @NonNull
  public final AppCompatImageView start;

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
   * Declared as plain View, so only View methods are available on it and on viewRightBg without a
   * further cast.
   */
  @NonNull
  public final View viewLeftBg;

  @NonNull
  public final View viewRightBg;

  public GsyVideoCustomMuteBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull Group coverGroup, @NonNull AppCompatTextView current,
      @NonNull AppCompatImageView fullscreen, @NonNull AppCompatImageView ivMute,
      @NonNull AppCompatImageView ivVideoPlay, @NonNull LinearLayoutCompat layoutBottom,
      @NonNull ConstraintLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull AppCompatImageView lockScreen, @NonNull SeekBar progress,
      @NonNull AppCompatImageView smallClose, @NonNull AppCompatImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView total,
      @NonNull AppCompatTextView tvWatermark, @NonNull View viewLeftBg,
      @NonNull View viewRightBg) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.coverGroup = coverGroup;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivMute = ivMute;
    this.ivVideoPlay = ivVideoPlay;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.tvWatermark = tvWatermark;
    this.viewLeftBg = viewLeftBg;
    this.viewRightBg = viewRightBg;
  }

  /**
   * Returns the ConstraintLayout stored at construction, which is the view to add to a hierarchy
   * or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no LayoutParams from a parent and the
   * root is left unattached for the caller to add.
   */
  @NonNull
  public static GsyVideoCustomMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to LayoutInflater only so the root's layout_ attributes become LayoutParams
   * for it. Attaching is done here, not by the inflater, and only when attachToParent is true. In
   * that case parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static GsyVideoCustomMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.gsy_video_custom_mute, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing the exception is
      // thrown while the root already sits inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every required id beneath it. A missing id ends in
   * a NullPointerException, while a wrong root class ends in a ClassCastException, and the cast
   * only runs after all lookups pass.
   */
  @NonNull
  public static GsyVideoCustomMuteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id holding the lookup that just failed, and only the return inside the block
    // skips the throw below. For example, if back and back_tiny are found but bottom_progressbar
    // is not, the break happens with id equal to R.id.bottom_progressbar, and that is the id the
    // message names.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when the id is not under rootView. Its generic return type
      // makes the cast to AppCompatImageView an unchecked one at this assignment, so a view of
      // another class with this id raises ClassCastException, not the missing-view exception.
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

      id = R.id.iv_mute;
      AppCompatImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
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
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      // The root is cast here, after all twenty-two child lookups have succeeded.
      return new GsyVideoCustomMuteBinding((ConstraintLayout) rootView, back, backTiny,
          bottomProgressbar, coverGroup, current, fullscreen, ivMute, ivVideoPlay, layoutBottom,
          layoutTop, loading, lockScreen, progress, smallClose, start, surfaceContainer, thumb,
          title, total, tvWatermark, viewLeftBg, viewRightBg);
    }
    // getResourceName yields the full package:type/entry form of the id that failed, so the
    // message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
