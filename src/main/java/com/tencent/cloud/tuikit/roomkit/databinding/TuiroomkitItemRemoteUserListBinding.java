/*
 * Binds the remote-user list item layout, whose ConstraintLayout root holds six custom child views
 * for screen, user info, seat invite, call, camera and mic state. inflate loads the layout and
 * passes its root to bind, which looks up each child by id in a fixed order and keeps them in
 * final fields. A binding is created only when every child is found; otherwise bind throws with
 * the resource name of the first missing id.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;
import com.tencent.cloud.tuikit.roomkit.view.main.usercontrolpanel.userlistitem.CallUserView;
import com.tencent.cloud.tuikit.roomkit.view.main.usercontrolpanel.userlistitem.CameraIconView;
import com.tencent.cloud.tuikit.roomkit.view.main.usercontrolpanel.userlistitem.InviteSeatButton;
import com.tencent.cloud.tuikit.roomkit.view.main.usercontrolpanel.userlistitem.ListUserInfoView;
import com.tencent.cloud.tuikit.roomkit.view.main.usercontrolpanel.userlistitem.MicIconView;
import com.tencent.cloud.tuikit.roomkit.view.main.usercontrolpanel.userlistitem.ScreenIconView;

public final class TuiroomkitItemRemoteUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout clUserItemRoot;

  @NonNull
  public final ScreenIconView roomViewScreenState;

  @NonNull
  public final ListUserInfoView roomViewUserInfo;

  @NonNull
  public final InviteSeatButton tuiroomkitBtnInviteSeat;

  @NonNull
  public final CallUserView tuiroomkitCallUserView;

  @NonNull
  public final CameraIconView tuiroomkitImgCameraState;

  @NonNull
  public final MicIconView tuiroomkitImgMicState;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TuiroomkitItemRemoteUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserItemRoot,
      @NonNull ScreenIconView roomViewScreenState, @NonNull ListUserInfoView roomViewUserInfo,
      @NonNull InviteSeatButton tuiroomkitBtnInviteSeat,
      @NonNull CallUserView tuiroomkitCallUserView,
      @NonNull CameraIconView tuiroomkitImgCameraState, @NonNull MicIconView tuiroomkitImgMicState) {
    this.rootView = rootView;
    this.clUserItemRoot = clUserItemRoot;
    this.roomViewScreenState = roomViewScreenState;
    this.roomViewUserInfo = roomViewUserInfo;
    this.tuiroomkitBtnInviteSeat = tuiroomkitBtnInviteSeat;
    this.tuiroomkitCallUserView = tuiroomkitCallUserView;
    this.tuiroomkitImgCameraState = tuiroomkitImgCameraState;
    this.tuiroomkitImgMicState = tuiroomkitImgMicState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitItemRemoteUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitItemRemoteUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching; addView then attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tuiroomkit_item_remote_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitItemRemoteUserListBinding bind(@NonNull View rootView) {
    // A missing child view ends the lookup and its id is reported.
    int id;
    // Labeled block: any failed lookup breaks out with id still holding the id that failed, and
    // only the code after the block reads it.
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any lookup runs.
      ConstraintLayout clUserItemRoot = (ConstraintLayout) rootView;

      id = R.id.room_view_screen_state;
      // The result is assigned to the custom type, so a view found with this id but of another
      // class fails the cast.
      ScreenIconView roomViewScreenState = ViewBindings.findChildViewById(rootView, id);
      if (roomViewScreenState == null) {
        break missingId;
      }

      id = R.id.room_view_user_info;
      ListUserInfoView roomViewUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (roomViewUserInfo == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_btn_invite_seat;
      InviteSeatButton tuiroomkitBtnInviteSeat = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitBtnInviteSeat == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_call_user_view;
      CallUserView tuiroomkitCallUserView = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitCallUserView == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_img_camera_state;
      CameraIconView tuiroomkitImgCameraState = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitImgCameraState == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_img_mic_state;
      MicIconView tuiroomkitImgMicState = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitImgMicState == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new TuiroomkitItemRemoteUserListBinding((ConstraintLayout) rootView, clUserItemRoot,
          roomViewScreenState, roomViewUserInfo, tuiroomkitBtnInviteSeat, tuiroomkitCallUserView,
          tuiroomkitImgCameraState, tuiroomkitImgMicState);
    }
    // Example: if the mic state view is missing, id is R.id.tuiroomkit_img_mic_state and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
