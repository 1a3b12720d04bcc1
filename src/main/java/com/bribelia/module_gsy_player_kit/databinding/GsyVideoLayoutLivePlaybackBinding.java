/*
 * Binds the live-playback player layout to typed final fields, so callers can reach each child
 * view without looking it up again. inflate builds the view tree from the layout resource and may
 * add it to a parent. It then passes the tree to bind, which looks up each child by id in a fixed
 * order. For the two included sub-layouts, bind calls their own bind methods and stores the
 * resulting bindings. An instance exists only if every listed child is found; the first missing
 * one stops the process with a NullPointerException that names its resource. getRoot returns the
 * ConstraintLayout root so it can be shown or added to a container.
 */
package com.bribelia.module_gsy_player_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_gsy_player_kit.R;

import moe.codeest.enviews.ENDownloadView;

public final class GsyVideoLayoutLivePlaybackBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout, so the layout's root element must be of
   * that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final ComposeView composeLandView;

  /**
   * A ConstraintLayout Group, which applies visibility to the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group groupCustom;

  /**
   * A nested binding rather than a raw view; its children were already resolved when bind called
   * that binding's own bind.
   */
  @NonNull
  public final GsyIncludeCustomMenuLivePlaybackBinding includePLayout;

  /**
   * Same as above for the included audio-animation sub-layout.
   */
  @NonNull
  public final GsyIncludeCustomAudioAnimBinding includePLayoutAudio;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final AppCompatImageView lockScreen;

  @NonNull
  public final RecyclerView rlvSpeed;

  @NonNull
  public final AppCompatImageView smallClose;

  @NonNull
  public final AppCompatImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final AppCompatTextView tvWatermark;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewCoverMenu;

  public GsyVideoLayoutLivePlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull ComposeView composeLandView, @NonNull Group groupCustom,
      @NonNull GsyIncludeCustomMenuLivePlaybackBinding includePLayout,
      @NonNull GsyIncludeCustomAudioAnimBinding includePLayoutAudio,
      @NonNull ENDownloadView loading, @NonNull AppCompatImageView lockScreen,
      @NonNull RecyclerView rlvSpeed, @NonNull AppCompatImageView smallClose,
      @NonNull AppCompatImageView start, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull AppCompatTextView tvWatermark,
      @NonNull View viewCoverMenu) {
    // Only assigns the fields and checks nothing, so a caller other than bind must supply every
    // view itself.
    this.rootView = rootView;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.composeLandView = composeLandView;
    this.groupCustom = groupCustom;
    this.includePLayout = includePLayout;
    this.includePLayoutAudio = includePLayoutAudio;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.rlvSpeed = rlvSpeed;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.tvWatermark = tvWatermark;
    this.viewCoverMenu = viewCoverMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same root, so the fields below stay tied to this one view tree.
    return rootView;
  }

  @NonNull
  public static GsyVideoLayoutLivePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root's XML layout params are not resolved against
    // any parent; the caller attaches the returned view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GsyVideoLayoutLivePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root and not the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.gsy_video_layout_live_playback, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a child is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static GsyVideoLayoutLivePlaybackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.back_tiny;
      // findChildViewById returns null when no view below rootView has this id; that null is what
      // leaves the block.
      AppCompatImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.compose_land_view;
      ComposeView composeLandView = ViewBindings.findChildViewById(rootView, id);
      if (composeLandView == null) {
        break missingId;
      }

      id = R.id.group_custom;
      Group groupCustom = ViewBindings.findChildViewById(rootView, id);
      if (groupCustom == null) {
        break missingId;
      }

      id = R.id.include_p_layout;
      View includePLayout = ViewBindings.findChildViewById(rootView, id);
      if (includePLayout == null) {
        break missingId;
      }
      // The included layout's bind checks that layout's own children; if one is missing, that call
      // throws and names an id from the included layout.
      GsyIncludeCustomMenuLivePlaybackBinding binding_includePLayout = GsyIncludeCustomMenuLivePlaybackBinding.bind(includePLayout);

      id = R.id.include_p_layout_audio;
      View includePLayoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (includePLayoutAudio == null) {
        break missingId;
      }
      GsyIncludeCustomAudioAnimBinding binding_includePLayoutAudio = GsyIncludeCustomAudioAnimBinding.bind(includePLayoutAudio);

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

      id = R.id.tv_watermark;
      AppCompatTextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      id = R.id.view_cover_menu;
      View viewCoverMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewCoverMenu == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups succeed. If the root is not a
      // ConstraintLayout, this cast throws a ClassCastException instead of the missing-view error.
      return new GsyVideoLayoutLivePlaybackBinding((ConstraintLayout) rootView, backTiny,
          bottomProgressbar, composeLandView, groupCustom, binding_includePLayout,
          binding_includePLayoutAudio, loading, lockScreen, rlvSpeed, smallClose, start,
          surfaceContainer, thumb, tvWatermark, viewCoverMenu);
    }
    // Reached only through a break. id still holds the lookup that failed, and getResourceName
    // turns that int into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_watermark is absent, every lookup through thumb succeeds and the
    // message names tv_watermark.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
