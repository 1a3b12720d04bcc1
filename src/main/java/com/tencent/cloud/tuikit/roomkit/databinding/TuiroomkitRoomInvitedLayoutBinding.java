/*
 * Binds the invitation layout: a ConstraintLayout root holding a face image, a name text, and
 * accept and reject image buttons. inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, and passes it to bind. bind resolves the four children by id in
 * a fixed order. The first child not found stops the lookup and makes the method throw with that
 * child's resource name. Otherwise all four go into the private constructor, so callers reach them
 * as non-null final fields.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitRoomInvitedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView tuiroomkitInviteUserFaceIv;

  @NonNull
  public final TextView tuiroomkitInviteUserNameTv;

  @NonNull
  public final ImageFilterButton tuiroomkitRoomAcceptInviteBtn;

  @NonNull
  public final ImageFilterButton tuiroomkitRoomRejectInviteBtn;

  @NonNull
  public static TuiroomkitRoomInvitedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitRoomInvitedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root rather than the parent. Attaching
    // happens just below through addView, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.tuiroomkit_room_invited_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private TuiroomkitRoomInvitedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView tuiroomkitInviteUserFaceIv,
      @NonNull TextView tuiroomkitInviteUserNameTv,
      @NonNull ImageFilterButton tuiroomkitRoomAcceptInviteBtn,
      @NonNull ImageFilterButton tuiroomkitRoomRejectInviteBtn) {
    this.rootView = rootView;
    this.tuiroomkitInviteUserFaceIv = tuiroomkitInviteUserFaceIv;
    this.tuiroomkitInviteUserNameTv = tuiroomkitInviteUserNameTv;
    this.tuiroomkitRoomAcceptInviteBtn = tuiroomkitRoomAcceptInviteBtn;
    this.tuiroomkitRoomRejectInviteBtn = tuiroomkitRoomRejectInviteBtn;
  }

  @NonNull
  public static TuiroomkitRoomInvitedLayoutBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tuiroomkit_invite_user_face_iv;
      // Lookup order decides the error: if both the face image and the accept button are absent,
      // the message names the face image id, because the first null breaks out.
      ImageFilterView tuiroomkitInviteUserFaceIv = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitInviteUserFaceIv == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_invite_user_name_tv;
      TextView tuiroomkitInviteUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitInviteUserNameTv == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_room_accept_invite_btn;
      // The generic lookup is checked against ImageFilterButton only at this assignment, so a view
      // of another class under this id throws ClassCastException.
      ImageFilterButton tuiroomkitRoomAcceptInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomAcceptInviteBtn == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_room_reject_invite_btn;
      ImageFilterButton tuiroomkitRoomRejectInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomRejectInviteBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only this layout's root, not one of
      // its children or a different container.
      return new TuiroomkitRoomInvitedLayoutBinding((ConstraintLayout) rootView,
          tuiroomkitInviteUserFaceIv, tuiroomkitInviteUserNameTv, tuiroomkitRoomAcceptInviteBtn,
          tuiroomkitRoomRejectInviteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
