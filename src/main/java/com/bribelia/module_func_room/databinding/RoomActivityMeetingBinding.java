/*
 * Binds the meeting layout, whose root FrameLayout doubles as the conference container, to typed
 * fields. inflate creates the tree from room_activity_meeting and passes it to bind. bind looks up
 * only the background image by id and throws with that id's resource name if it is absent.
 */
package com.bribelia.module_func_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_room.R;

public final class RoomActivityMeetingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout conferenceContainer;

  @NonNull
  public final AppCompatImageView roomIvRoomBg;

  /**
   * bind passes the same FrameLayout for rootView and conferenceContainer, so changes through
   * either field affect one view.
   */
  public RoomActivityMeetingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout conferenceContainer, @NonNull AppCompatImageView roomIvRoomBg) {
    this.rootView = rootView;
    this.conferenceContainer = conferenceContainer;
    this.roomIvRoomBg = roomIvRoomBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomActivityMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, unless attachToParent is true, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.room_activity_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomActivityMeetingBinding bind(@NonNull View rootView) {
    // The root view itself is the conference container.
    FrameLayout conferenceContainer = (FrameLayout) rootView;

    // The labeled block leaves id set to room_iv_room_bg when the lookup fails, so the exception
    // below names that view.
    int id;
    missingId: {
      id = R.id.room_iv_room_bg;
      AppCompatImageView roomIvRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (roomIvRoomBg == null) {
        break missingId;
      }

      return new RoomActivityMeetingBinding((FrameLayout) rootView, conferenceContainer,
          roomIvRoomBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
