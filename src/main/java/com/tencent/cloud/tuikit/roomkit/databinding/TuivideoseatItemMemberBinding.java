/*
 * Binds the per-member video seat item layout to typed references for its ten child views, such as
 * the name label, avatar, mic volume view and talk indicator container. inflate loads the layout
 * and hands the root to bind. bind looks up each required child by id and fills an instance whose
 * fields are all final and non-null. The root RoundRelativeLayout is also exposed as rlContent. If
 * any lookup fails, bind throws a NullPointerException that names the first missing id.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;
import com.tencent.cloud.tuikit.roomkit.view.main.videoseat.ui.view.RoundRelativeLayout;
import com.tencent.cloud.tuikit.roomkit.view.main.videoseat.ui.view.UserVolumePromptView;

public final class TuivideoseatItemMemberBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final View bottomLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageFilterView imgUserHead;

  /**
   * Same object as rootView. bind assigns it from the root instead of searching children for it.
   */
  @NonNull
  public final RoundRelativeLayout rlContent;

  @NonNull
  public final FrameLayout talkView;

  @NonNull
  public final ImageFilterView tuiroomkitIvRoomManage;

  @NonNull
  public final UserVolumePromptView tuivideoseatUserMic;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout userInfoGroup;

  @NonNull
  public final View viewBackground;

  private TuivideoseatItemMemberBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull View bottomLayout, @NonNull FrameLayout flContainer,
      @NonNull ImageFilterView imgUserHead, @NonNull RoundRelativeLayout rlContent,
      @NonNull FrameLayout talkView, @NonNull ImageFilterView tuiroomkitIvRoomManage,
      @NonNull UserVolumePromptView tuivideoseatUserMic, @NonNull TextView tvUserName,
      @NonNull LinearLayout userInfoGroup, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.flContainer = flContainer;
    this.imgUserHead = imgUserHead;
    this.rlContent = rlContent;
    this.talkView = talkView;
    this.tuiroomkitIvRoomManage = tuiroomkitIvRoomManage;
    this.tuivideoseatUserMic = tuivideoseatUserMic;
    this.tvUserName = tvUserName;
    this.userInfoGroup = userInfoGroup;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuivideoseatItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches, because it passes a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuivideoseatItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the return value. Adding it by
    // hand afterwards gives the same result as attaching. attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.tuivideoseat_item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuivideoseatItemMemberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first one that returns null breaks out with id still
    // holding that view's id. So when several views are missing, only the earliest in this
    // sequence is reported.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the descendants of rootView for the id and returns null if it
      // is absent, so a layout variant without this view ends in the exception below.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      ImageFilterView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      // rlContent takes no lookup and cannot be missing, but rootView must be a
      // RoundRelativeLayout or this cast throws ClassCastException before the remaining lookups
      // run.
      RoundRelativeLayout rlContent = (RoundRelativeLayout) rootView;

      id = R.id.talk_view;
      FrameLayout talkView = ViewBindings.findChildViewById(rootView, id);
      if (talkView == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_iv_room_manage;
      ImageFilterView tuiroomkitIvRoomManage = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitIvRoomManage == null) {
        break missingId;
      }

      id = R.id.tuivideoseat_user_mic;
      UserVolumePromptView tuivideoseatUserMic = ViewBindings.findChildViewById(rootView, id);
      if (tuivideoseatUserMic == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_info_group;
      LinearLayout userInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGroup == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The constructor is reached only after all nine child lookups succeed, which is what keeps
      // every @NonNull field non-null.
      return new TuivideoseatItemMemberBinding((RoundRelativeLayout) rootView, bottomLayout,
          flContainer, imgUserHead, rlContent, talkView, tuiroomkitIvRoomManage, tuivideoseatUserMic,
          tvUserName, userInfoGroup, viewBackground);
    }
    // getResourceName turns the int id into its package:type/name form. For example, a missing
    // tv_user_name is reported under that resource name and not as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
