/*
 * Binds the layout gsy_video_layout_custom_tutor_young, exposing its root and twenty-one child
 * views as final, typed fields. This set includes seek and progress bars, a loading view, a lock
 * control and time text views. Both inflate overloads finish in bind, which looks each child up
 * once, in the same order the fields are declared. bind either returns an instance with every
 * field non-null or throws NullPointerException naming the first id it did not find. The fields
 * never change after construction, so each instance serves exactly one inflated tree.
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

public final class GsyVideoLayoutCustomTutorYoungBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to ConstraintLayout only after all twenty-one
   * children are found, so a root of another type fails at that final step.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView backTiny;

  /**
   * A plain ProgressBar that only displays a value. progress, below, is the SeekBar the user can
   * drag.
   */
  @NonNull
  public final ProgressBar bottomProgressbar;

  /**
   * A ConstraintLayout Group. Its visibility is pushed onto every view it references, so it is a
   * way to show or hide several views together.
   */
  @NonNull
  public final Group coverGroup;

  @NonNull
  public final AppCompatTextView current;

  @NonNull
  public final AppCompatImageView fullscreen;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  /**
   * Typed as LinearLayoutCompat in this layout, unlike the ConstraintLayout layoutTop in the live
   * bindings. Code that casts or reuses it across those bindings must respect this difference.
   */
  @NonNull
  public final LinearLayoutCompat layoutTop;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final AppCompatImageView lockScreen;

  /**
   * The SeekBar the user can drag, separate from bottomProgressbar.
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

  @NonNull
  public final View viewLeftBg;

  @NonNull
  public final View viewRightBg;

  /**
   * Stores the twenty-two references as given, without lookups or null checks. Callers that skip
   * bind are responsible for passing views that belong to the same tree.
   */
  public GsyVideoLayoutCustomTutorYoungBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView backTiny,
      @NonNull ProgressBar bottomProgressbar, @NonNull Group coverGroup,
      @NonNull AppCompatTextView current, @NonNull AppCompatImageView fullscreen,
      @NonNull AppCompatImageView ivVideoPlay, @NonNull LinearLayoutCompat layoutBottom,
      @NonNull LinearLayoutCompat layoutTop, @NonNull ENDownloadView loading,
      @NonNull AppCompatImageView lockScreen, @NonNull SeekBar progress,
      @NonNull AppCompatImageView smallClose, @NonNull AppCompatImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView total,
      @NonNull AppCompatTextView tvWatermark, @NonNull View viewLeftBg, @NonNull View viewRightBg) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.coverGroup = coverGroup;
    this.current = current;
    this.fullscreen = fullscreen;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GsyVideoLayoutCustomTutorYoungBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GsyVideoLayoutCustomTutorYoungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent only influences the root's layout params.
    // The add then happens below under the caller's flag. attachToParent set to true with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.gsy_video_layout_custom_tutor_young, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child with ViewBindings.findChildViewById, which searches the descendants of
   * rootView. All twenty-one ids must be present for this method to return.
   */
  @NonNull
  public static GsyVideoLayoutCustomTutorYoungBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Acts as a single failure exit. Each break skips the rest of the lookups and the constructor,
    // and id keeps the value of the lookup that failed.
    missingId: {
      // id is assigned before every lookup. If a lookup is moved without its assignment, the error
      // message will name the wrong view.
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

      // Example: if thumb is missing, the nineteen lookups before it succeed, id is set to
      // R.id.thumb, and the lookup returns null. The error then names <package>:id/thumb, and no
      // later ids are checked.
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

      // Reached only when all twenty-one lookups have returned non-null views.
      return new GsyVideoLayoutCustomTutorYoungBinding((ConstraintLayout) rootView, back, backTiny,
          bottomProgressbar, coverGroup, current, fullscreen, ivVideoPlay, layoutBottom, layoutTop,
          loading, lockScreen, progress, smallClose, start, surfaceContainer, thumb, title, total,
          tvWatermark, viewLeftBg, viewRightBg);
    }
    // getResourceName converts the failed numeric id into a readable package:type/entry name for
    // the exception message. It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
