/*
 * Binds the gsy_include_custom_audio_anim layout to typed final fields. inflate builds the layout
 * and passes its root to bind, which finds one Group and three image views by ID and hands them to
 * the constructor. bind can also be called on its own for a view tree inflated elsewhere, as long
 * as the root is a ConstraintLayout.
 */
package com.bribelia.module_gsy_player_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_gsy_player_kit.R;

public final class GsyIncludeCustomAudioAnimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references,
   * so one call shows or hides those views together.
   */
  @NonNull
  public final Group groupAudio;

  @NonNull
  public final AppCompatImageView ivAudioAnim;

  @NonNull
  public final AppCompatImageView ivAudioCover;

  @NonNull
  public final AppCompatImageView startAudio;

  public GsyIncludeCustomAudioAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAudio, @NonNull AppCompatImageView ivAudioAnim,
      @NonNull AppCompatImageView ivAudioCover, @NonNull AppCompatImageView startAudio) {
    this.rootView = rootView;
    this.groupAudio = groupAudio;
    this.ivAudioAnim = ivAudioAnim;
    this.ivAudioCover = ivAudioCover;
    this.startAudio = startAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GsyIncludeCustomAudioAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GsyIncludeCustomAudioAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the view
    // stays detached, so the manual addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.gsy_include_custom_audio_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GsyIncludeCustomAudioAnimBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search, so the first null breaks out with id naming
    // the missing view and skips the later lookups.
    missingId: {
      id = R.id.group_audio;
      Group groupAudio = ViewBindings.findChildViewById(rootView, id);
      if (groupAudio == null) {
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

      id = R.id.start_audio;
      AppCompatImageView startAudio = ViewBindings.findChildViewById(rootView, id);
      if (startAudio == null) {
        break missingId;
      }

      return new GsyIncludeCustomAudioAnimBinding((ConstraintLayout) rootView, groupAudio,
          ivAudioAnim, ivAudioCover, startAudio);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
