/*
 * Wraps an inflated scheduled-conference detail layout in an object whose public final fields
 * point straight at its views, so callers do not repeat findViewById lookups. Both inflate
 * overloads end in bind: they inflate the layout resource, optionally add it to a parent, then
 * hand the root to bind. bind looks up thirty-two children by resource id in a fixed order and
 * uses the root itself, cast to ConstraintLayout, for both rootView and
 * clScheduledConferenceDetail. The first child that cannot be found stops the lookups and becomes
 * a NullPointerException naming that id, so a returned binding never holds a null field.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewSchduledConferenceDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the view it was given, cast to ConstraintLayout, so it
   * is the same object as clScheduledConferenceDetail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCancelRoom;

  @NonNull
  public final ConstraintLayout clEnterScheduledRoom;

  @NonNull
  public final ConstraintLayout clInviteMembers;

  /**
   * Not looked up among the children: bind assigns the root view here, so this field and getRoot()
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout clScheduledConferenceDetail;

  @NonNull
  public final ConstraintLayout clScheduledRoomInfo;

  @NonNull
  public final ConstraintLayout clScheduledRoomInfoTitle;

  @NonNull
  public final ImageView imgArrowsReturn;

  @NonNull
  public final ImageView imgArrowsRight;

  @NonNull
  public final ImageView imgCopyRoomIdIcon;

  /**
   * The three ImageFilterView fields are typed as ImageFilterView rather than ImageView, so the
   * layout must declare views of that class under these ids or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ImageFilterView imgFirstAttendeeAvatar;

  @NonNull
  public final ImageFilterView imgSecondAttendeeAvatar;

  @NonNull
  public final ImageFilterView imgThirdAttendeeAvatar;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final ConstraintLayout llMembersOfConference;

  @NonNull
  public final TextView tvConferenceInfo;

  @NonNull
  public final TextView tvEnterScheduledRoom;

  @NonNull
  public final TextView tvMembersCount;

  @NonNull
  public final TextView tvMembersOfConferenceTitle;

  @NonNull
  public final TextView tvModifyRoomInfo;

  @NonNull
  public final TextView tvRoomInitiator;

  @NonNull
  public final TextView tvRoomInitiatorTitle;

  @NonNull
  public final TextView tvScheduledRoomDuration;

  @NonNull
  public final TextView tvScheduledRoomDurationTitle;

  @NonNull
  public final TextView tvScheduledRoomId;

  @NonNull
  public final TextView tvScheduledRoomIdTitle;

  @NonNull
  public final TextView tvScheduledRoomName;

  @NonNull
  public final TextView tvScheduledRoomNameTitle;

  @NonNull
  public final TextView tvScheduledRoomPassword;

  @NonNull
  public final TextView tvScheduledRoomPasswordTitle;

  @NonNull
  public final TextView tvScheduledRoomType;

  @NonNull
  public final TextView tvScheduledRoomTypeTitle;

  @NonNull
  public final TextView tvScheduledStartTime;

  @NonNull
  public final TextView tvScheduledStartTimeTitle;

  /**
   * Private, so bind is the only way to build an instance; every argument has already passed
   * bind's null check, which is what makes the NonNull annotations on the fields hold.
   */
  private TuiroomkitViewSchduledConferenceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCancelRoom, @NonNull ConstraintLayout clEnterScheduledRoom,
      @NonNull ConstraintLayout clInviteMembers,
      @NonNull ConstraintLayout clScheduledConferenceDetail,
      @NonNull ConstraintLayout clScheduledRoomInfo,
      @NonNull ConstraintLayout clScheduledRoomInfoTitle, @NonNull ImageView imgArrowsReturn,
      @NonNull ImageView imgArrowsRight, @NonNull ImageView imgCopyRoomIdIcon,
      @NonNull ImageFilterView imgFirstAttendeeAvatar,
      @NonNull ImageFilterView imgSecondAttendeeAvatar,
      @NonNull ImageFilterView imgThirdAttendeeAvatar, @NonNull ImageView imgUserAvatar,
      @NonNull ConstraintLayout llMembersOfConference, @NonNull TextView tvConferenceInfo,
      @NonNull TextView tvEnterScheduledRoom, @NonNull TextView tvMembersCount,
      @NonNull TextView tvMembersOfConferenceTitle, @NonNull TextView tvModifyRoomInfo,
      @NonNull TextView tvRoomInitiator, @NonNull TextView tvRoomInitiatorTitle,
      @NonNull TextView tvScheduledRoomDuration, @NonNull TextView tvScheduledRoomDurationTitle,
      @NonNull TextView tvScheduledRoomId, @NonNull TextView tvScheduledRoomIdTitle,
      @NonNull TextView tvScheduledRoomName, @NonNull TextView tvScheduledRoomNameTitle,
      @NonNull TextView tvScheduledRoomPassword, @NonNull TextView tvScheduledRoomPasswordTitle,
      @NonNull TextView tvScheduledRoomType, @NonNull TextView tvScheduledRoomTypeTitle,
      @NonNull TextView tvScheduledStartTime, @NonNull TextView tvScheduledStartTimeTitle) {
    // Plain assignments in declaration order with no checks or copies; the fields keep the exact
    // view objects found in the inflated hierarchy for the binding's whole life.
    this.rootView = rootView;
    this.clCancelRoom = clCancelRoom;
    this.clEnterScheduledRoom = clEnterScheduledRoom;
    this.clInviteMembers = clInviteMembers;
    this.clScheduledConferenceDetail = clScheduledConferenceDetail;
    this.clScheduledRoomInfo = clScheduledRoomInfo;
    this.clScheduledRoomInfoTitle = clScheduledRoomInfoTitle;
    this.imgArrowsReturn = imgArrowsReturn;
    this.imgArrowsRight = imgArrowsRight;
    this.imgCopyRoomIdIcon = imgCopyRoomIdIcon;
    this.imgFirstAttendeeAvatar = imgFirstAttendeeAvatar;
    this.imgSecondAttendeeAvatar = imgSecondAttendeeAvatar;
    this.imgThirdAttendeeAvatar = imgThirdAttendeeAvatar;
    this.imgUserAvatar = imgUserAvatar;
    this.llMembersOfConference = llMembersOfConference;
    this.tvConferenceInfo = tvConferenceInfo;
    this.tvEnterScheduledRoom = tvEnterScheduledRoom;
    this.tvMembersCount = tvMembersCount;
    this.tvMembersOfConferenceTitle = tvMembersOfConferenceTitle;
    this.tvModifyRoomInfo = tvModifyRoomInfo;
    this.tvRoomInitiator = tvRoomInitiator;
    this.tvRoomInitiatorTitle = tvRoomInitiatorTitle;
    this.tvScheduledRoomDuration = tvScheduledRoomDuration;
    this.tvScheduledRoomDurationTitle = tvScheduledRoomDurationTitle;
    this.tvScheduledRoomId = tvScheduledRoomId;
    this.tvScheduledRoomIdTitle = tvScheduledRoomIdTitle;
    this.tvScheduledRoomName = tvScheduledRoomName;
    this.tvScheduledRoomNameTitle = tvScheduledRoomNameTitle;
    this.tvScheduledRoomPassword = tvScheduledRoomPassword;
    this.tvScheduledRoomPasswordTitle = tvScheduledRoomPasswordTitle;
    this.tvScheduledRoomType = tvScheduledRoomType;
    this.tvScheduledRoomTypeTitle = tvScheduledRoomTypeTitle;
    this.tvScheduledStartTime = tvScheduledStartTime;
    this.tvScheduledStartTimeTitle = tvScheduledStartTimeTitle;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers can use the root as
   * a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container; callers that
   * later add it somewhere must rely on that container's defaults.
   */
  @NonNull
  public static TuiroomkitViewSchduledConferenceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while keeping attachToParent false still lets LayoutInflater build layout
   * params for the root from the parent's type, without adding it yet.
   */
  @NonNull
  public static TuiroomkitViewSchduledConferenceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not the
    // parent; bind needs that root to cast and search.
    View root = inflater.inflate(R.layout.tuiroomkit_view_schduled_conference_detail, parent, false);
    // With attachToParent true and a null parent this call throws a NullPointerException, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a layout missing a required id is already in the parent
    // when bind throws.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only ones created by inflate; the view must
   * be a ConstraintLayout, or the casts below throw ClassCastException before or after the child
   * lookups.
   */
  @NonNull
  public static TuiroomkitViewSchduledConferenceDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing child breaks out with that id for the error below.
    int id;
    // Leaving this labeled block by break is the only path to the error code after it; a normal
    // finish always returns from inside.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the error names only the
      // first one, here cl_cancel_room.
      id = R.id.cl_cancel_room;
      ConstraintLayout clCancelRoom = ViewBindings.findChildViewById(rootView, id);
      if (clCancelRoom == null) {
        break missingId;
      }

      id = R.id.cl_enter_scheduled_room;
      ConstraintLayout clEnterScheduledRoom = ViewBindings.findChildViewById(rootView, id);
      if (clEnterScheduledRoom == null) {
        break missingId;
      }

      id = R.id.cl_invite_members;
      ConstraintLayout clInviteMembers = ViewBindings.findChildViewById(rootView, id);
      if (clInviteMembers == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is taken directly, so if the root is not a
      // ConstraintLayout this cast fails with ClassCastException, not the missing-id error.
      ConstraintLayout clScheduledConferenceDetail = (ConstraintLayout) rootView;

      id = R.id.cl_scheduled_room_info;
      ConstraintLayout clScheduledRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (clScheduledRoomInfo == null) {
        break missingId;
      }

      id = R.id.cl_scheduled_room_info_title;
      ConstraintLayout clScheduledRoomInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (clScheduledRoomInfoTitle == null) {
        break missingId;
      }

      id = R.id.img_arrows_return;
      ImageView imgArrowsReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowsReturn == null) {
        break missingId;
      }

      id = R.id.img_arrows_right;
      ImageView imgArrowsRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowsRight == null) {
        break missingId;
      }

      id = R.id.img_copy_room_id_icon;
      ImageView imgCopyRoomIdIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyRoomIdIcon == null) {
        break missingId;
      }

      id = R.id.img_first_attendee_avatar;
      ImageFilterView imgFirstAttendeeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstAttendeeAvatar == null) {
        break missingId;
      }

      id = R.id.img_second_attendee_avatar;
      ImageFilterView imgSecondAttendeeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondAttendeeAvatar == null) {
        break missingId;
      }

      id = R.id.img_third_attendee_avatar;
      ImageFilterView imgThirdAttendeeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdAttendeeAvatar == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      // Declared as ConstraintLayout, so the view under this id in the layout must be a
      // ConstraintLayout or the assignment throws a ClassCastException.
      id = R.id.ll_members_of_conference;
      ConstraintLayout llMembersOfConference = ViewBindings.findChildViewById(rootView, id);
      if (llMembersOfConference == null) {
        break missingId;
      }

      id = R.id.tv_conference_info;
      TextView tvConferenceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceInfo == null) {
        break missingId;
      }

      id = R.id.tv_enter_scheduled_room;
      TextView tvEnterScheduledRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterScheduledRoom == null) {
        break missingId;
      }

      id = R.id.tv_members_count;
      TextView tvMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersCount == null) {
        break missingId;
      }

      id = R.id.tv_members_of_conference_title;
      TextView tvMembersOfConferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersOfConferenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_modify_room_info;
      TextView tvModifyRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyRoomInfo == null) {
        break missingId;
      }

      id = R.id.tv_room_initiator;
      TextView tvRoomInitiator = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomInitiator == null) {
        break missingId;
      }

      id = R.id.tv_room_initiator_title;
      TextView tvRoomInitiatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomInitiatorTitle == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_room_duration;
      TextView tvScheduledRoomDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledRoomDuration == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_room_duration_title;
      TextView tvScheduledRoomDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledRoomDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_room_id;
      TextView tvScheduledRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledRoomId == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_room_id_title;
      TextView tvScheduledRoomIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledRoomIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_room_name;
      TextView tvScheduledRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledRoomName == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_room_name_title;
      TextView tvScheduledRoomNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledRoomNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_room_password;
      TextView tvScheduledRoomPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledRoomPassword == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_room_password_title;
      TextView tvScheduledRoomPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledRoomPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_room_type;
      TextView tvScheduledRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledRoomType == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_room_type_title;
      TextView tvScheduledRoomTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledRoomTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_start_time;
      TextView tvScheduledStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledStartTime == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_start_time_title;
      TextView tvScheduledStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledStartTimeTitle == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups returned non-null; the root is cast again here
      // for the rootView argument, matching the earlier cast.
      return new TuiroomkitViewSchduledConferenceDetailBinding((ConstraintLayout) rootView,
          clCancelRoom, clEnterScheduledRoom, clInviteMembers, clScheduledConferenceDetail,
          clScheduledRoomInfo, clScheduledRoomInfoTitle, imgArrowsReturn, imgArrowsRight,
          imgCopyRoomIdIcon, imgFirstAttendeeAvatar, imgSecondAttendeeAvatar,
          imgThirdAttendeeAvatar, imgUserAvatar, llMembersOfConference, tvConferenceInfo,
          tvEnterScheduledRoom, tvMembersCount, tvMembersOfConferenceTitle, tvModifyRoomInfo,
          tvRoomInitiator, tvRoomInitiatorTitle, tvScheduledRoomDuration,
          tvScheduledRoomDurationTitle, tvScheduledRoomId, tvScheduledRoomIdTitle,
          tvScheduledRoomName, tvScheduledRoomNameTitle, tvScheduledRoomPassword,
          tvScheduledRoomPasswordTitle, tvScheduledRoomType, tvScheduledRoomTypeTitle,
          tvScheduledStartTime, tvScheduledStartTimeTitle);
    }
    // Converts the numeric id left by the failing lookup into its full resource name, for example
    // a missing tv_members_count produces its package-qualified name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose so an incomplete layout fails at bind time
    // instead of later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
