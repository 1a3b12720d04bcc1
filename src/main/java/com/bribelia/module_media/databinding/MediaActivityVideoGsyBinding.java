/*
 * Inflates the media_activity_video_gsy layout and gathers its root ConstraintLayout and five
 * child views into final fields: a full-screen Group, a back image, the custom video player, a
 * cover image and a title text. Both inflate overloads end in bind. bind looks up each child by id
 * under the root and either builds the holder or throws, naming the first id it could not find.
 * Callers show getRoot and use the fields to reach the child views directly.
 */
package com.bribelia.module_media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_gsy_player_kit.custom_player.CustomNormalAnimVideoPlayer;
import com.bribelia.module_media.R;

public final class MediaActivityVideoGsyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupFullScreen;

  @NonNull
  public final AppCompatImageView homeIvBack;

  @NonNull
  public final CustomNormalAnimVideoPlayer mediaPlayView;

  @NonNull
  public final AppCompatImageView mediaTvCoverPic;

  @NonNull
  public final AppCompatTextView mediaTvPageTitle;

  public MediaActivityVideoGsyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupFullScreen, @NonNull AppCompatImageView homeIvBack,
      @NonNull CustomNormalAnimVideoPlayer mediaPlayView, @NonNull AppCompatImageView mediaTvCoverPic,
      @NonNull AppCompatTextView mediaTvPageTitle) {
    this.rootView = rootView;
    this.groupFullScreen = groupFullScreen;
    this.homeIvBack = homeIvBack;
    this.mediaPlayView = mediaPlayView;
    this.mediaTvCoverPic = mediaTvCoverPic;
    this.mediaTvPageTitle = mediaTvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityVideoGsyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityVideoGsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because an attaching inflate returns the parent
    // rather than the new view, and bind needs the layout's own root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.media_activity_video_gsy, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityVideoGsyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this labelled block, so only
    // the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.group_full_screen;
      Group groupFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (groupFullScreen == null) {
        break missingId;
      }

      id = R.id.home_iv_back;
      AppCompatImageView homeIvBack = ViewBindings.findChildViewById(rootView, id);
      if (homeIvBack == null) {
        break missingId;
      }

      id = R.id.media_play_view;
      CustomNormalAnimVideoPlayer mediaPlayView = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayView == null) {
        break missingId;
      }

      id = R.id.media_tv_cover_pic;
      AppCompatImageView mediaTvCoverPic = ViewBindings.findChildViewById(rootView, id);
      if (mediaTvCoverPic == null) {
        break missingId;
      }

      id = R.id.media_tv_page_title;
      AppCompatTextView mediaTvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaTvPageTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must itself be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new MediaActivityVideoGsyBinding((ConstraintLayout) rootView, groupFullScreen,
          homeIvBack, mediaPlayView, mediaTvCoverPic, mediaTvPageTitle);
    }
    // Converts the numeric id to its full resource name, in the form package:id/entry, for example
    // ending in id/home_iv_back, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
