/*
 * Wraps the calling-screen layout room_activity_room_calling and exposes its root ConstraintLayout
 * plus eighteen child views as final fields, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind. bind looks each child up by id in a fixed order and either builds
 * the binding through the constructor or throws, naming the first id it could not find. Nothing is
 * cached between instances: each inflate or bind call yields a new object tied to the view tree it
 * was given.
 */
package com.bribelia.module_func_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_room.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class RoomActivityRoomCallingBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it, and every other field
   * is a view found beneath it, so all fields belong to this one view tree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RImageView callAvatar;

  @NonNull
  public final AppCompatTextView callBtnTips;

  @NonNull
  public final RTextView callBtnVideo;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references, so the countdown views can be shown or hidden together through
   * this one field.
   */
  @NonNull
  public final Group callCountdownGroup;

  @NonNull
  public final AppCompatImageView callIvArrow;

  @NonNull
  public final AppCompatImageView callIvBack;

  @NonNull
  public final RView callTimeCard;

  @NonNull
  public final AppCompatTextView callTvCountdown;

  @NonNull
  public final AppCompatTextView callTvCountdownTips;

  @NonNull
  public final AppCompatTextView callTvDuration;

  @NonNull
  public final AppCompatTextView callTvEndDate;

  @NonNull
  public final AppCompatTextView callTvEndTime;

  @NonNull
  public final AppCompatTextView callTvStartDate;

  @NonNull
  public final AppCompatTextView callTvStartTime;

  @NonNull
  public final AppCompatTextView callTvStatus;

  @NonNull
  public final AppCompatTextView callUserName;

  @NonNull
  public final AppCompatImageView callingBgImg;

  @NonNull
  public final LinearLayoutCompat startBtnContainer;

  /**
   * Stores the views exactly as given, with no lookups or checks; bind is the path that ensures
   * each argument was actually found in the layout, so a direct caller must supply non-null views
   * itself.
   */
  public RoomActivityRoomCallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView callAvatar, @NonNull AppCompatTextView callBtnTips,
      @NonNull RTextView callBtnVideo, @NonNull Group callCountdownGroup,
      @NonNull AppCompatImageView callIvArrow, @NonNull AppCompatImageView callIvBack,
      @NonNull RView callTimeCard, @NonNull AppCompatTextView callTvCountdown,
      @NonNull AppCompatTextView callTvCountdownTips, @NonNull AppCompatTextView callTvDuration,
      @NonNull AppCompatTextView callTvEndDate, @NonNull AppCompatTextView callTvEndTime,
      @NonNull AppCompatTextView callTvStartDate, @NonNull AppCompatTextView callTvStartTime,
      @NonNull AppCompatTextView callTvStatus, @NonNull AppCompatTextView callUserName,
      @NonNull AppCompatImageView callingBgImg, @NonNull LinearLayoutCompat startBtnContainer) {
    this.rootView = rootView;
    this.callAvatar = callAvatar;
    this.callBtnTips = callBtnTips;
    this.callBtnVideo = callBtnVideo;
    this.callCountdownGroup = callCountdownGroup;
    this.callIvArrow = callIvArrow;
    this.callIvBack = callIvBack;
    this.callTimeCard = callTimeCard;
    this.callTvCountdown = callTvCountdown;
    this.callTvCountdownTips = callTvCountdownTips;
    this.callTvDuration = callTvDuration;
    this.callTvEndDate = callTvEndDate;
    this.callTvEndTime = callTvEndTime;
    this.callTvStartDate = callTvStartDate;
    this.callTvStartTime = callTvStartTime;
    this.callTvStatus = callTvStatus;
    this.callUserName = callUserName;
    this.callingBgImg = callingBgImg;
    this.startBtnContainer = startBtnContainer;
  }

  /**
   * Returns the same root the binding was built with, which is the view to pass to setContentView
   * or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when the eventual parent is known.
   */
  @NonNull
  public static RoomActivityRoomCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomActivityRoomCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // parent's type but still returns the layout's own root; with attach true, inflate would
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.room_activity_room_calling, parent, false);
    // Attaching is done by hand after inflation; attachToParent true requires a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child under rootView, from call_avatar to start_btn_container, and
   * returns a binding only when all eighteen are present; rootView itself must be a
   * ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static RoomActivityRoomCallingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup so that, when a break leaves this block, it still holds the id
    // that failed; for example, if call_tv_status is absent, all earlier lookups succeeded and id
    // equals R.id.call_tv_status when the error is built.
    missingId: {
      id = R.id.call_avatar;
      // findChildViewById returns null when nothing under rootView has this id; a match of a
      // different class is not treated as missing, it fails the assignment with ClassCastException
      // instead.
      RImageView callAvatar = ViewBindings.findChildViewById(rootView, id);
      if (callAvatar == null) {
        break missingId;
      }

      id = R.id.call_btn_tips;
      AppCompatTextView callBtnTips = ViewBindings.findChildViewById(rootView, id);
      if (callBtnTips == null) {
        break missingId;
      }

      id = R.id.call_btn_video;
      RTextView callBtnVideo = ViewBindings.findChildViewById(rootView, id);
      if (callBtnVideo == null) {
        break missingId;
      }

      id = R.id.call_countdown_group;
      Group callCountdownGroup = ViewBindings.findChildViewById(rootView, id);
      if (callCountdownGroup == null) {
        break missingId;
      }

      id = R.id.call_iv_arrow;
      AppCompatImageView callIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (callIvArrow == null) {
        break missingId;
      }

      id = R.id.call_iv_back;
      AppCompatImageView callIvBack = ViewBindings.findChildViewById(rootView, id);
      if (callIvBack == null) {
        break missingId;
      }

      id = R.id.call_time_card;
      RView callTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (callTimeCard == null) {
        break missingId;
      }

      id = R.id.call_tv_countdown;
      AppCompatTextView callTvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (callTvCountdown == null) {
        break missingId;
      }

      id = R.id.call_tv_countdown_tips;
      AppCompatTextView callTvCountdownTips = ViewBindings.findChildViewById(rootView, id);
      if (callTvCountdownTips == null) {
        break missingId;
      }

      id = R.id.call_tv_duration;
      AppCompatTextView callTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (callTvDuration == null) {
        break missingId;
      }

      id = R.id.call_tv_end_date;
      AppCompatTextView callTvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (callTvEndDate == null) {
        break missingId;
      }

      id = R.id.call_tv_end_time;
      AppCompatTextView callTvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (callTvEndTime == null) {
        break missingId;
      }

      id = R.id.call_tv_start_date;
      AppCompatTextView callTvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (callTvStartDate == null) {
        break missingId;
      }

      id = R.id.call_tv_start_time;
      AppCompatTextView callTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (callTvStartTime == null) {
        break missingId;
      }

      id = R.id.call_tv_status;
      AppCompatTextView callTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (callTvStatus == null) {
        break missingId;
      }

      id = R.id.call_user_name;
      AppCompatTextView callUserName = ViewBindings.findChildViewById(rootView, id);
      if (callUserName == null) {
        break missingId;
      }

      id = R.id.calling_bg_img;
      AppCompatImageView callingBgImg = ViewBindings.findChildViewById(rootView, id);
      if (callingBgImg == null) {
        break missingId;
      }

      id = R.id.start_btn_container;
      LinearLayoutCompat startBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (startBtnContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; arguments follow the constructor's
      // parameter order, which is sorted by id name.
      return new RoomActivityRoomCallingBinding((ConstraintLayout) rootView, callAvatar,
          callBtnTips, callBtnVideo, callCountdownGroup, callIvArrow, callIvBack, callTimeCard,
          callTvCountdown, callTvCountdownTips, callTvDuration, callTvEndDate, callTvEndTime,
          callTvStartDate, callTvStartTime, callTvStatus, callUserName, callingBgImg,
          startBtnContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view readably, for example ending in id/call_tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking a required view is caught at bind time instead of
    // leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
