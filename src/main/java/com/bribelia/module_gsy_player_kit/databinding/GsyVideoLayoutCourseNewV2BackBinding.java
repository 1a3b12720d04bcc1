/*
 * Binds a player layout whose root is a ConstraintLayout to final references for fourteen required
 * children, two of them included sub-layouts held as their own bindings. Both inflate overloads
 * build the view tree and pass it to bind, which looks up each child by id in a fixed order and
 * constructs the object only when every lookup succeeds. The first absent child aborts with an
 * exception naming its resource, so the layout file and this class must keep the same ids and view
 * types.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_gsy_player_kit.R;

import moe.codeest.enviews.ENDownloadView;

public final class GsyVideoLayoutCourseNewV2BackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupCustom;

  /**
   * Holds the binding built from the included layout's root, not that View itself.
   */
  @NonNull
  public final GsyIncludeCustomMenuCoursePortraitBinding includePLayout;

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

  @NonNull
  public final View viewCoverMenu;

  public GsyVideoLayoutCourseNewV2BackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull Group groupCustom,
      @NonNull GsyIncludeCustomMenuCoursePortraitBinding includePLayout,
      @NonNull GsyIncludeCustomAudioAnimBinding includePLayoutAudio,
      @NonNull ENDownloadView loading, @NonNull AppCompatImageView lockScreen,
      @NonNull RecyclerView rlvSpeed, @NonNull AppCompatImageView smallClose,
      @NonNull AppCompatImageView start, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull AppCompatTextView tvWatermark,
      @NonNull View viewCoverMenu) {
    this.rootView = rootView;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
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
    return rootView;
  }

  @NonNull
  public static GsyVideoLayoutCourseNewV2BackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to build params for, and
    // the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GsyVideoLayoutCourseNewV2BackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root comes back; passing parent still lets
    // its layout params match that parent type.
    View root = inflater.inflate(R.layout.gsy_video_layout_course_new_v2_back, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GsyVideoLayoutCourseNewV2BackBinding bind(@NonNull View rootView) {
    int id;
    // The id variable records each lookup in progress; any failed lookup breaks out of this
    // labeled block with it still set, and only a full pass reaches the return inside.
    missingId: {
      // findChildViewById searches the root's descendants, so each id must sit below the root, not
      // on the root itself.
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
      // The included layout's own bind runs here and may throw for its own missing views before
      // the remaining ids of this layout are checked.
      GsyIncludeCustomMenuCoursePortraitBinding binding_includePLayout = GsyIncludeCustomMenuCoursePortraitBinding.bind(includePLayout);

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

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here even when every child was found.
      return new GsyVideoLayoutCourseNewV2BackBinding((ConstraintLayout) rootView, backTiny,
          bottomProgressbar, groupCustom, binding_includePLayout, binding_includePLayoutAudio,
          loading, lockScreen, rlvSpeed, smallClose, start, surfaceContainer, thumb, tvWatermark,
          viewCoverMenu);
    }
    // Example: if only thumb is absent, id still holds the thumb id and getResourceName yields a
    // name ending in id/thumb.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a dropped or renamed view at bind time rather than later when a field
    // is dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
