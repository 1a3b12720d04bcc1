/*
 * Wraps the selected-participant avatar layout, whose root must be a FrameLayout, and exposes its
 * ImageFilterView as a field. Both inflate overloads end in bind, which looks up the avatar view
 * by id and builds the instance through the private constructor, so every returned instance holds
 * a non-null root and avatar.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitSelectedParticipantAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView imgSelectedParticipantAvatar;

  @NonNull
  public static TuiroomkitSelectedParticipantAvatarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitSelectedParticipantAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; attaching happens
    // below, and bind then runs on the same new root either way.
    View root = inflater.inflate(R.layout.tuiroomkit_selected_participant_avatar, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private TuiroomkitSelectedParticipantAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView imgSelectedParticipantAvatar) {
    this.rootView = rootView;
    this.imgSelectedParticipantAvatar = imgSelectedParticipantAvatar;
  }

  @NonNull
  public static TuiroomkitSelectedParticipantAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_selected_participant_avatar;
      ImageFilterView imgSelectedParticipantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedParticipantAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new TuiroomkitSelectedParticipantAvatarBinding((FrameLayout) rootView, imgSelectedParticipantAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
