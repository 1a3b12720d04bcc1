/*
 * Binds the views of the gsy_video_custom_only_mute layout to typed, final fields read by callers.
 * Both inflate overloads inflate that layout resource and pass its root to bind. bind finds
 * twenty-one child views by id, casts the root to ConstraintLayout and passes all of them to the
 * constructor. bind can also be called on an already inflated tree. The fields are set once and
 * never refreshed, so they stay tied to the views present when bind ran.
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

public final class GsyVideoCustomOnlyMuteBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to ConstraintLayout; getRoot returns it.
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
   * A ConstraintLayout Group only references other views and drives their visibility; it contains
   * no children of its own.
   */
  @NonNull
  public final Group coverGroup;

  @NonNull
  public final AppCompatTextView current;

  /**
   * Non-null only because bind throws before construction when this id, or any other required id,
   * is absent.
   */
  @NonNull
  public final AppCompatImageView ivMute;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final AppCompatImageView lockScreen;

  /**
   * SeekBar extends ProgressBar, so this field and bottomProgressbar share the progress API,
   * though only this one responds to dragging.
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
   * Typed as plain View, as is viewRightBg, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewLeftBg;

  @NonNull
  public final View viewRightBg;

  /**
   * Copies each argument into its field with no null check, relying on bind to pass only views it
   * found. Several parameters share a type, so two swapped arguments of the same type would
   * compile yet bind the wrong views. The argument order must follow the field list.
   */
  public GsyVideoCustomOnlyMuteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView backTiny,
      @NonNull ProgressBar bottomProgressbar, @NonNull Group coverGroup,
      @NonNull AppCompatTextView current, @NonNull AppCompatImageView ivMute,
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
   * Returns the root stored at construction, the view that callers place in a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes produce no parent LayoutParams and
   * the root is not attached anywhere.
   */
  @NonNull
  public static GsyVideoCustomOnlyMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only to build the root's LayoutParams, and the root is added
   * to it only when attachToParent is true. parent must not be null in that case, since addView is
   * called on it.
   */
  @NonNull
  public static GsyVideoCustomOnlyMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself rather than parent, which is
    // what bind requires.
    View root = inflater.inflate(R.layout.gsy_video_custom_only_mute, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing view causes an exception with the root already
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout whose tree contains every required id. A missing
   * id gives a NullPointerException, and a root of another class gives a ClassCastException once
   * all lookups have passed.
   */
  @NonNull
  public static GsyVideoCustomOnlyMuteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out leaves id set to the lookup that failed, and the code after the block reports
    // it; the return inside the block is the only path that avoids the throw. Example: if every
    // view through iv_mute is found but iv_video_play is not, the break happens with id equal to
    // R.id.iv_video_play.
    missingId: {
      id = R.id.back;
      // The generic return of findChildViewById makes this cast unchecked at the assignment, so a
      // view with this id but of a different class throws ClassCastException instead of returning
      // null.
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

      // The root is cast only here, after all twenty-one lookups have succeeded.
      return new GsyVideoCustomOnlyMuteBinding((ConstraintLayout) rootView, back, backTiny,
          bottomProgressbar, coverGroup, current, ivMute, ivVideoPlay, layoutBottom, layoutTop,
          loading, lockScreen, progress, smallClose, start, surfaceContainer, thumb, title, total,
          tvWatermark, viewLeftBg, viewRightBg);
    }
    // getResourceName returns the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
