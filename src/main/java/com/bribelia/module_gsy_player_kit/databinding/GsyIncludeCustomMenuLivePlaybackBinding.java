/*
 * Binds the live-playback menu layout (gsy_include_custom_menu_live_playback) to typed fields.
 * inflate builds the layout from its resource and passes the root to bind, which resolves 15 child
 * views in a fixed order and gives them to the constructor. Compared with the course-portrait menu
 * binding, this layout adds an order icon, a top bar (layoutTop) and a background view (viewBg),
 * and has no loop button. Every lookup must succeed, or bind throws and no binding exists.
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
import com.ruffian.library.widget.RView;

public final class GsyIncludeCustomMenuLivePlaybackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView current;

  @NonNull
  public final AppCompatImageView fullscreen;

  @NonNull
  public final AppCompatImageView ivOrderIcon;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  /**
   * A nested ConstraintLayout inside the root, separate from rootView, so changes to it affect
   * only the views it contains.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final AppCompatImageView tvBackgroundPlay;

  @NonNull
  public final AppCompatImageView tvFast;

  @NonNull
  public final AppCompatImageView tvFastReverse;

  @NonNull
  public final AppCompatTextView tvSpeedPlay;

  /**
   * RView comes from the com.ruffian widget library; it is found by ID and stored here like any
   * other view.
   */
  @NonNull
  public final RView viewBg;

  public GsyIncludeCustomMenuLivePlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView current,
      @NonNull AppCompatImageView fullscreen, @NonNull AppCompatImageView ivOrderIcon,
      @NonNull AppCompatImageView ivVideoPlay, @NonNull LinearLayoutCompat layoutBottom,
      @NonNull ConstraintLayout layoutTop, @NonNull SeekBar progress,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView total,
      @NonNull AppCompatImageView tvBackgroundPlay, @NonNull AppCompatImageView tvFast,
      @NonNull AppCompatImageView tvFastReverse, @NonNull AppCompatTextView tvSpeedPlay,
      @NonNull RView viewBg) {
    this.rootView = rootView;
    this.back = back;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivOrderIcon = ivOrderIcon;
    this.ivVideoPlay = ivVideoPlay;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.progress = progress;
    this.title = title;
    this.total = total;
    this.tvBackgroundPlay = tvBackgroundPlay;
    this.tvFast = tvFast;
    this.tvFastReverse = tvFastReverse;
    this.tvSpeedPlay = tvSpeedPlay;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GsyIncludeCustomMenuLivePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent's layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GsyIncludeCustomMenuLivePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens only through the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.gsy_include_custom_menu_live_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GsyIncludeCustomMenuLivePlaybackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id is updated
    // before every search, so after the break it names the first view that returned null.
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

      id = R.id.iv_order_icon;
      AppCompatImageView ivOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderIcon == null) {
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

      // Found by ID like the other children; a missing layout_top stops binding even if every view
      // it would contain is present.
      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.tv_background_play;
      AppCompatImageView tvBackgroundPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundPlay == null) {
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

      // view_bg is the last of the 15 lookups. For example, if only it is missing, the 14 earlier
      // lookups succeed, id ends as R.id.view_bg, and the message names view_bg.
      id = R.id.view_bg;
      RView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when bind is given a root
      // of another type, even after all 15 lookups succeed.
      return new GsyIncludeCustomMenuLivePlaybackBinding((ConstraintLayout) rootView, back, current,
          fullscreen, ivOrderIcon, ivVideoPlay, layoutBottom, layoutTop, progress, title, total,
          tvBackgroundPlay, tvFast, tvFastReverse, tvSpeedPlay, viewBg);
    }
    // Runs only after a break. It converts the ID left in id to its resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
