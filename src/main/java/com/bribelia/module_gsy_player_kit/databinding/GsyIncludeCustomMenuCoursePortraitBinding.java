/*
 * Binds the portrait course-menu layout (gsy_include_custom_menu_course_portrait) to typed fields
 * for its controls: back, play, fullscreen, seek bar, time texts, speed, loop, fast-forward,
 * rewind and background-play views. The path runs from inflate, which builds the layout, to bind,
 * which resolves the 13 child views in a fixed order, then to the constructor, which stores them.
 * Nothing is shared between instances, and each binding keeps its own references until it is
 * dropped. bind throws on the first missing view, so the layout must contain every ID for any
 * binding to be produced.
 */
package com.bribelia.module_gsy_player_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_gsy_player_kit.R;

public final class GsyIncludeCustomMenuCoursePortraitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView current;

  @NonNull
  public final AppCompatImageView fullscreen;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final AppCompatImageView tvBackgroundPlay;

  @NonNull
  public final AppCompatImageView tvBarLoop;

  @NonNull
  public final AppCompatImageView tvFast;

  @NonNull
  public final AppCompatImageView tvFastReverse;

  @NonNull
  public final AppCompatTextView tvSpeedPlay;

  public GsyIncludeCustomMenuCoursePortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView current,
      @NonNull AppCompatImageView fullscreen, @NonNull AppCompatImageView ivVideoPlay,
      @NonNull LinearLayoutCompat layoutBottom, @NonNull SeekBar progress,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView total,
      @NonNull AppCompatImageView tvBackgroundPlay, @NonNull AppCompatImageView tvBarLoop,
      @NonNull AppCompatImageView tvFast, @NonNull AppCompatImageView tvFastReverse,
      @NonNull AppCompatTextView tvSpeedPlay) {
    this.rootView = rootView;
    this.back = back;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivVideoPlay = ivVideoPlay;
    this.layoutBottom = layoutBottom;
    this.progress = progress;
    this.title = title;
    this.total = total;
    this.tvBackgroundPlay = tvBackgroundPlay;
    this.tvBarLoop = tvBarLoop;
    this.tvFast = tvFast;
    this.tvFastReverse = tvFastReverse;
    this.tvSpeedPlay = tvSpeedPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GsyIncludeCustomMenuCoursePortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is built without a parent's layout params and is not attached;
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GsyIncludeCustomMenuCoursePortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false so that attaching happens in one
    // place, the addView call, after the parent has supplied the layout params.
    View root = inflater.inflate(R.layout.gsy_include_custom_menu_course_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GsyIncludeCustomMenuCoursePortraitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of the
    // labeled block. The thrown message therefore names only the first missing view in this order.
    // Example: if title is absent, the six lookups from back to progress succeed, id is left as
    // R.id.title, and the message ends with a name like package:id/title.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // title is the seventh of the 13 lookups; a missing view later in the list is only reported
      // once every earlier one is found.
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

      id = R.id.tv_background_play;
      AppCompatImageView tvBackgroundPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundPlay == null) {
        break missingId;
      }

      id = R.id.tv_bar_loop;
      AppCompatImageView tvBarLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvBarLoop == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      AppCompatImageView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_fast_reverse;
      AppCompatImageView tvFastReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvFastReverse == null) {
        break missingId;
      }

      id = R.id.tv_speed_play;
      AppCompatTextView tvSpeedPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedPlay == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException even when all 13 children were found.
      return new GsyIncludeCustomMenuCoursePortraitBinding((ConstraintLayout) rootView, back,
          current, fullscreen, ivVideoPlay, layoutBottom, progress, title, total, tvBackgroundPlay,
          tvBarLoop, tvFast, tvFastReverse, tvSpeedPlay);
    }
    // Reached only through a break. id still holds the ID that returned null, and getResourceName
    // turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
