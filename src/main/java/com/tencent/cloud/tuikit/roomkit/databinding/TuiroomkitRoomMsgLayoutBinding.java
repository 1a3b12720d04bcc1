/*
 * Binds the message card layout: a ConstraintLayout root with seventeen required children. These
 * are one ProgressBar, two ImageFilterButtons, six TextViews, five ImageFilterViews, one ImageView
 * and two LinearLayouts. Both inflate overloads create the view tree from the layout resource and
 * hand it to bind. bind resolves every child by id in alphabetical id order and stops at the first
 * id it cannot find, throwing with that id's resource name. Only when all seventeen resolve does
 * the private constructor run, so every public field of a returned instance is non-null and fixed
 * for the instance's lifetime. getRoot gives back the root for placing the tree in a container.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitRoomMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar tuiroomkitRoomMsgCreatingPb;

  @NonNull
  public final ImageFilterButton tuiroomkitRoomMsgFullJoinBtn;

  @NonNull
  public final ImageFilterButton tuiroomkitRoomMsgInviteBtn;

  @NonNull
  public final TextView tuiroomkitRoomMsgJoinBtn;

  /**
   * Fields follow the alphabetical order of their ids, so the image fields run fifth, first,
   * fourth, second, third rather than in counting order. Code that walks them as a sequence has to
   * order them itself.
   */
  @NonNull
  public final ImageFilterView tuiroomkitRoomMsgJoinedFifthIv;

  @NonNull
  public final ImageFilterView tuiroomkitRoomMsgJoinedFirstIv;

  @NonNull
  public final ImageFilterView tuiroomkitRoomMsgJoinedFourthIv;

  @NonNull
  public final TextView tuiroomkitRoomMsgJoinedMembersTv;

  @NonNull
  public final TextView tuiroomkitRoomMsgJoinedMoreTv;

  @NonNull
  public final ImageFilterView tuiroomkitRoomMsgJoinedSecondIv;

  @NonNull
  public final ImageFilterView tuiroomkitRoomMsgJoinedThirdIv;

  @NonNull
  public final TextView tuiroomkitRoomMsgManagerTv;

  @NonNull
  public final TextView tuiroomkitRoomMsgRoomStateTv;

  @NonNull
  public final ImageView tuiroomkitRoomMsgTitleIconIv;

  @NonNull
  public final LinearLayout tuiroomkitRoomMsgTitleLl;

  @NonNull
  public final TextView tuiroomkitRoomMsgTitleTv;

  @NonNull
  public final LinearLayout tuiroomkitUserListLl;

  @NonNull
  public static TuiroomkitRoomMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params, and nothing is attached until
    // the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitRoomMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. Attaching with true would return
    // the parent, and bind would then cast and search the wrong view. A non-null parent still
    // supplies layout params here.
    View root = inflater.inflate(R.layout.tuiroomkit_room_msg_layout, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same root object that bind received and cast, so adding it to a container places
    // all seventeen bound children with it.
    return rootView;
  }

  /**
   * Parameters are positional and several share a type: five ImageFilterViews and six TextViews.
   * Swapping two arguments of the same type still compiles but wires a field to the wrong view, so
   * the order must match the call in bind.
   */
  private TuiroomkitRoomMsgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar tuiroomkitRoomMsgCreatingPb,
      @NonNull ImageFilterButton tuiroomkitRoomMsgFullJoinBtn,
      @NonNull ImageFilterButton tuiroomkitRoomMsgInviteBtn,
      @NonNull TextView tuiroomkitRoomMsgJoinBtn,
      @NonNull ImageFilterView tuiroomkitRoomMsgJoinedFifthIv,
      @NonNull ImageFilterView tuiroomkitRoomMsgJoinedFirstIv,
      @NonNull ImageFilterView tuiroomkitRoomMsgJoinedFourthIv,
      @NonNull TextView tuiroomkitRoomMsgJoinedMembersTv,
      @NonNull TextView tuiroomkitRoomMsgJoinedMoreTv,
      @NonNull ImageFilterView tuiroomkitRoomMsgJoinedSecondIv,
      @NonNull ImageFilterView tuiroomkitRoomMsgJoinedThirdIv,
      @NonNull TextView tuiroomkitRoomMsgManagerTv, @NonNull TextView tuiroomkitRoomMsgRoomStateTv,
      @NonNull ImageView tuiroomkitRoomMsgTitleIconIv,
      @NonNull LinearLayout tuiroomkitRoomMsgTitleLl, @NonNull TextView tuiroomkitRoomMsgTitleTv,
      @NonNull LinearLayout tuiroomkitUserListLl) {
    this.rootView = rootView;
    this.tuiroomkitRoomMsgCreatingPb = tuiroomkitRoomMsgCreatingPb;
    this.tuiroomkitRoomMsgFullJoinBtn = tuiroomkitRoomMsgFullJoinBtn;
    this.tuiroomkitRoomMsgInviteBtn = tuiroomkitRoomMsgInviteBtn;
    this.tuiroomkitRoomMsgJoinBtn = tuiroomkitRoomMsgJoinBtn;
    this.tuiroomkitRoomMsgJoinedFifthIv = tuiroomkitRoomMsgJoinedFifthIv;
    this.tuiroomkitRoomMsgJoinedFirstIv = tuiroomkitRoomMsgJoinedFirstIv;
    this.tuiroomkitRoomMsgJoinedFourthIv = tuiroomkitRoomMsgJoinedFourthIv;
    this.tuiroomkitRoomMsgJoinedMembersTv = tuiroomkitRoomMsgJoinedMembersTv;
    this.tuiroomkitRoomMsgJoinedMoreTv = tuiroomkitRoomMsgJoinedMoreTv;
    this.tuiroomkitRoomMsgJoinedSecondIv = tuiroomkitRoomMsgJoinedSecondIv;
    this.tuiroomkitRoomMsgJoinedThirdIv = tuiroomkitRoomMsgJoinedThirdIv;
    this.tuiroomkitRoomMsgManagerTv = tuiroomkitRoomMsgManagerTv;
    this.tuiroomkitRoomMsgRoomStateTv = tuiroomkitRoomMsgRoomStateTv;
    this.tuiroomkitRoomMsgTitleIconIv = tuiroomkitRoomMsgTitleIconIv;
    this.tuiroomkitRoomMsgTitleLl = tuiroomkitRoomMsgTitleLl;
    this.tuiroomkitRoomMsgTitleTv = tuiroomkitRoomMsgTitleTv;
    this.tuiroomkitUserListLl = tuiroomkitUserListLl;
  }

  @NonNull
  public static TuiroomkitRoomMsgLayoutBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id for the error message.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that, on a break, the id left in place is
      // exactly the one that failed.
      id = R.id.tuiroomkit_room_msg_creating_pb;
      ProgressBar tuiroomkitRoomMsgCreatingPb = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomMsgCreatingPb == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_room_msg_full_join_btn;
      ImageFilterButton tuiroomkitRoomMsgFullJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomMsgFullJoinBtn == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_room_msg_invite_btn;
      ImageFilterButton tuiroomkitRoomMsgInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomMsgInviteBtn == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_room_msg_join_btn;
      // This field is typed TextView even though its id reads as a button. The unchecked generic
      // result is checked against TextView only at this assignment, so a view that is not a
      // TextView throws ClassCastException here.
      TextView tuiroomkitRoomMsgJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomMsgJoinBtn == null) {
        break missingId;
      }

      // Fifth is looked up before first because the order is alphabetical by id. If both are
      // missing, the error names the fifth image's id, not the first.
      id = R.id.tuiroomkit_room_msg_joined_fifth_iv;
      ImageFilterView tuiroomkitRoomMsgJoinedFifthIv = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomMsgJoinedFifthIv == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_room_msg_joined_first_iv;
      ImageFilterView tuiroomkitRoomMsgJoinedFirstIv = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomMsgJoinedFirstIv == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_room_msg_joined_fourth_iv;
      ImageFilterView tuiroomkitRoomMsgJoinedFourthIv = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomMsgJoinedFourthIv == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_room_msg_joined_members_tv;
      TextView tuiroomkitRoomMsgJoinedMembersTv = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomMsgJoinedMembersTv == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_room_msg_joined_more_tv;
      TextView tuiroomkitRoomMsgJoinedMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomMsgJoinedMoreTv == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_room_msg_joined_second_iv;
      ImageFilterView tuiroomkitRoomMsgJoinedSecondIv = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomMsgJoinedSecondIv == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_room_msg_joined_third_iv;
      ImageFilterView tuiroomkitRoomMsgJoinedThirdIv = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomMsgJoinedThirdIv == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_room_msg_manager_tv;
      TextView tuiroomkitRoomMsgManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomMsgManagerTv == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_room_msg_room_state_tv;
      TextView tuiroomkitRoomMsgRoomStateTv = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomMsgRoomStateTv == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_room_msg_title_icon_iv;
      // A plain ImageView is enough here. A view of any ImageView subclass under this id also
      // passes the assignment check.
      ImageView tuiroomkitRoomMsgTitleIconIv = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomMsgTitleIconIv == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_room_msg_title_ll;
      LinearLayout tuiroomkitRoomMsgTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomMsgTitleLl == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_room_msg_title_tv;
      TextView tuiroomkitRoomMsgTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomMsgTitleTv == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_user_list_ll;
      LinearLayout tuiroomkitUserListLl = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitUserListLl == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list one for one. Any child added to
      // the layout needs a matching lookup above, a parameter and a field, in the same position.
      return new TuiroomkitRoomMsgLayoutBinding((ConstraintLayout) rootView,
          tuiroomkitRoomMsgCreatingPb, tuiroomkitRoomMsgFullJoinBtn, tuiroomkitRoomMsgInviteBtn,
          tuiroomkitRoomMsgJoinBtn, tuiroomkitRoomMsgJoinedFifthIv, tuiroomkitRoomMsgJoinedFirstIv,
          tuiroomkitRoomMsgJoinedFourthIv, tuiroomkitRoomMsgJoinedMembersTv,
          tuiroomkitRoomMsgJoinedMoreTv, tuiroomkitRoomMsgJoinedSecondIv,
          tuiroomkitRoomMsgJoinedThirdIv, tuiroomkitRoomMsgManagerTv, tuiroomkitRoomMsgRoomStateTv,
          tuiroomkitRoomMsgTitleIconIv, tuiroomkitRoomMsgTitleLl, tuiroomkitRoomMsgTitleTv,
          tuiroomkitUserListLl);
    }
    // Reached only by a break, so id always holds the id of the first child not found.
    // getResourceName converts it to its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
