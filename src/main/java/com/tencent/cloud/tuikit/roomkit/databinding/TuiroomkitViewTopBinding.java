/*
 * Binds the top bar layout: a RelativeLayout root with eight child views, several of them custom
 * view classes. inflate creates the root and passes it to bind. bind looks up all eight children
 * by ID in a fixed order and builds the binding only when every lookup succeeds. A missing child
 * raises a NullPointerException carrying that child's resource name, and a root that is not a
 * RelativeLayout fails the final cast.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;
import com.tencent.cloud.tuikit.roomkit.view.main.topnavigationbar.AudioRouteSwitchView;
import com.tencent.cloud.tuikit.roomkit.view.main.topnavigationbar.CameraSwitchView;
import com.tencent.cloud.tuikit.roomkit.view.main.topnavigationbar.ConferenceDurationView;
import com.tencent.cloud.tuikit.roomkit.view.main.topnavigationbar.ConferenceNameView;
import com.tencent.cloud.tuikit.roomkit.view.main.topnavigationbar.ReportView;

public final class TuiroomkitViewTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnExitRoom;

  @NonNull
  public final ReportView btnReport;

  /**
   * bind only locates the custom top-bar views and does not configure any of them.
   */
  @NonNull
  public final ConferenceDurationView conferenceTvRoomDuration;

  @NonNull
  public final ConferenceNameView conferenceTvRoomName;

  @NonNull
  public final AudioRouteSwitchView conferenceViewAudioRoute;

  @NonNull
  public final CameraSwitchView conferenceViewCameraSwitch;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final RelativeLayout rlMeetingInfo;

  /**
   * Private; only bind calls it, and only with views that have all been checked non-null.
   */
  private TuiroomkitViewTopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnExitRoom, @NonNull ReportView btnReport,
      @NonNull ConferenceDurationView conferenceTvRoomDuration,
      @NonNull ConferenceNameView conferenceTvRoomName,
      @NonNull AudioRouteSwitchView conferenceViewAudioRoute,
      @NonNull CameraSwitchView conferenceViewCameraSwitch, @NonNull ImageView imgArrowDown,
      @NonNull RelativeLayout rlMeetingInfo) {
    this.rootView = rootView;
    this.btnExitRoom = btnExitRoom;
    this.btnReport = btnReport;
    this.conferenceTvRoomDuration = conferenceTvRoomDuration;
    this.conferenceTvRoomName = conferenceTvRoomName;
    this.conferenceViewAudioRoute = conferenceViewAudioRoute;
    this.conferenceViewCameraSwitch = conferenceViewCameraSwitch;
    this.imgArrowDown = imgArrowDown;
    this.rlMeetingInfo = rlMeetingInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tuiroomkit_view_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitViewTopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the code after it with id naming the missing view,
    // so the lookup order decides which ID is reported when several views are absent.
    missingId: {
      id = R.id.btn_exit_room;
      LinearLayout btnExitRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnExitRoom == null) {
        break missingId;
      }

      id = R.id.btn_report;
      ReportView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.conference_tv_room_duration;
      // The generic lookup is cast to the declared type; a view with this ID but of another class
      // throws ClassCastException rather than breaking out.
      ConferenceDurationView conferenceTvRoomDuration = ViewBindings.findChildViewById(rootView, id);
      if (conferenceTvRoomDuration == null) {
        break missingId;
      }

      id = R.id.conference_tv_room_name;
      ConferenceNameView conferenceTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (conferenceTvRoomName == null) {
        break missingId;
      }

      id = R.id.conference_view_audio_route;
      AudioRouteSwitchView conferenceViewAudioRoute = ViewBindings.findChildViewById(rootView, id);
      if (conferenceViewAudioRoute == null) {
        break missingId;
      }

      id = R.id.conference_view_camera_switch;
      CameraSwitchView conferenceViewCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (conferenceViewCameraSwitch == null) {
        break missingId;
      }

      id = R.id.img_arrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.rl_meeting_info;
      RelativeLayout rlMeetingInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMeetingInfo == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a RelativeLayout.
      return new TuiroomkitViewTopBinding((RelativeLayout) rootView, btnExitRoom, btnReport,
          conferenceTvRoomDuration, conferenceTvRoomName, conferenceViewAudioRoute,
          conferenceViewCameraSwitch, imgArrowDown, rlMeetingInfo);
    }
    // Example: if only img_arrow_down is missing, the first six lookups pass, id stays at that ID,
    // the message ends in id/img_arrow_down, and rl_meeting_info is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
