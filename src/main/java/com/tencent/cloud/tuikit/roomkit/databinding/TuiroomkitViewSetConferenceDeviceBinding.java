/*
 * Inflates and binds the conference device-settings layout, holding its two SwitchCompat toggles
 * and two labels as public fields. Both inflate overloads end in bind, which looks up four
 * children by id and casts the root to ConstraintLayout. If an id is absent, bind throws
 * NullPointerException naming the first one missing. The private constructor only stores what bind
 * found.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewSetConferenceDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchMuteAllAudio;

  @NonNull
  public final SwitchCompat switchMuteAllVideo;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout tuiroomkitSetConferenceDevice;

  @NonNull
  public final TextView tvMuteAllAudio;

  @NonNull
  public final TextView tvMuteAllVideo;

  private TuiroomkitViewSetConferenceDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchMuteAllAudio, @NonNull SwitchCompat switchMuteAllVideo,
      @NonNull ConstraintLayout tuiroomkitSetConferenceDevice, @NonNull TextView tvMuteAllAudio,
      @NonNull TextView tvMuteAllVideo) {
    this.rootView = rootView;
    this.switchMuteAllAudio = switchMuteAllAudio;
    this.switchMuteAllVideo = switchMuteAllVideo;
    this.tuiroomkitSetConferenceDevice = tuiroomkitSetConferenceDevice;
    this.tvMuteAllAudio = tvMuteAllAudio;
    this.tvMuteAllVideo = tvMuteAllVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitViewSetConferenceDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewSetConferenceDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned and bound; a given parent still
    // shapes its layout params, and the attach is done by hand when requested.
    View root = inflater.inflate(R.layout.tuiroomkit_view_set_conference_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitViewSetConferenceDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    // A break here skips the return and leaves id set to the failing lookup. For example, if
    // switch_mute_all_video is missing, the exception names it and the two text views are never
    // searched.
    missingId: {
      id = R.id.switch_mute_all_audio;
      SwitchCompat switchMuteAllAudio = ViewBindings.findChildViewById(rootView, id);
      if (switchMuteAllAudio == null) {
        break missingId;
      }

      id = R.id.switch_mute_all_video;
      SwitchCompat switchMuteAllVideo = ViewBindings.findChildViewById(rootView, id);
      if (switchMuteAllVideo == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here once both switches have been found.
      ConstraintLayout tuiroomkitSetConferenceDevice = (ConstraintLayout) rootView;

      id = R.id.tv_mute_all_audio;
      TextView tvMuteAllAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteAllAudio == null) {
        break missingId;
      }

      id = R.id.tv_mute_all_video;
      TextView tvMuteAllVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteAllVideo == null) {
        break missingId;
      }

      return new TuiroomkitViewSetConferenceDeviceBinding((ConstraintLayout) rootView,
          switchMuteAllAudio, switchMuteAllVideo, tuiroomkitSetConferenceDevice, tvMuteAllAudio,
          tvMuteAllVideo);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
