/*
 * Inflates and binds the conference-detail form layout, exposing each required child view as a
 * public final field typed to its widget class. Both inflate overloads end in bind, which looks up
 * every child by resource id beneath the root. If any id is absent, bind throws a
 * NullPointerException naming the first such id; otherwise it hands all views to the private
 * constructor. The root must be a ConstraintLayout; it is kept as rootView, returned by getRoot,
 * and also published as tuiroomkitSetConferenceDetail.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;
import com.tencent.cloud.tuikit.roomkit.view.schedule.selectscheduleparticipant.SelectScheduleParticipantView;

public final class TuiroomkitViewSetConferenceDetailBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the same object is also exposed as
   * tuiroomkitSetConferenceDetail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageConferenceTypeIcon;

  @NonNull
  public final ImageView imgArrowsDown;

  @NonNull
  public final ImageView imgDurationArrowsDown;

  @NonNull
  public final ImageView imgStartTimeArrowsDown;

  @NonNull
  public final ConstraintLayout llConferenceDuration;

  @NonNull
  public final ConstraintLayout llConferenceStartTime;

  @NonNull
  public final LinearLayout llConferenceType;

  @NonNull
  public final ConstraintLayout llTimeZone;

  /**
   * The lookup result is assigned to this type, so a view of another class under that id fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SelectScheduleParticipantView tuiroomkitSelectScheduleParticipant;

  /**
   * Same reference as rootView, taken by casting the root itself rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout tuiroomkitSetConferenceDetail;

  @NonNull
  public final TextView tvConferenceDuration;

  @NonNull
  public final TextView tvConferenceDurationTitle;

  /**
   * Typed as EditText, so callers can read and change the entered text through it.
   */
  @NonNull
  public final EditText tvConferenceName;

  @NonNull
  public final TextView tvConferenceNameTitle;

  @NonNull
  public final TextView tvConferenceStartTime;

  @NonNull
  public final TextView tvConferenceType;

  @NonNull
  public final TextView tvConferenceTypeTitle;

  @NonNull
  public final TextView tvStartTimeTitle;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvTimeZoneTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private TuiroomkitViewSetConferenceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageConferenceTypeIcon, @NonNull ImageView imgArrowsDown,
      @NonNull ImageView imgDurationArrowsDown, @NonNull ImageView imgStartTimeArrowsDown,
      @NonNull ConstraintLayout llConferenceDuration,
      @NonNull ConstraintLayout llConferenceStartTime, @NonNull LinearLayout llConferenceType,
      @NonNull ConstraintLayout llTimeZone,
      @NonNull SelectScheduleParticipantView tuiroomkitSelectScheduleParticipant,
      @NonNull ConstraintLayout tuiroomkitSetConferenceDetail, @NonNull TextView tvConferenceDuration,
      @NonNull TextView tvConferenceDurationTitle, @NonNull EditText tvConferenceName,
      @NonNull TextView tvConferenceNameTitle, @NonNull TextView tvConferenceStartTime,
      @NonNull TextView tvConferenceType, @NonNull TextView tvConferenceTypeTitle,
      @NonNull TextView tvStartTimeTitle, @NonNull TextView tvTimeZone,
      @NonNull TextView tvTimeZoneTitle) {
    this.rootView = rootView;
    this.imageConferenceTypeIcon = imageConferenceTypeIcon;
    this.imgArrowsDown = imgArrowsDown;
    this.imgDurationArrowsDown = imgDurationArrowsDown;
    this.imgStartTimeArrowsDown = imgStartTimeArrowsDown;
    this.llConferenceDuration = llConferenceDuration;
    this.llConferenceStartTime = llConferenceStartTime;
    this.llConferenceType = llConferenceType;
    this.llTimeZone = llTimeZone;
    this.tuiroomkitSelectScheduleParticipant = tuiroomkitSelectScheduleParticipant;
    this.tuiroomkitSetConferenceDetail = tuiroomkitSetConferenceDetail;
    this.tvConferenceDuration = tvConferenceDuration;
    this.tvConferenceDurationTitle = tvConferenceDurationTitle;
    this.tvConferenceName = tvConferenceName;
    this.tvConferenceNameTitle = tvConferenceNameTitle;
    this.tvConferenceStartTime = tvConferenceStartTime;
    this.tvConferenceType = tvConferenceType;
    this.tvConferenceTypeTitle = tvConferenceTypeTitle;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvTimeZone = tvTimeZone;
    this.tvTimeZoneTitle = tvTimeZoneTitle;
  }

  /**
   * Returns the root with its static type narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater does not turn the root's layout_ attributes into layout params,
   * so the caller must supply params when adding the returned root.
   */
  @NonNull
  public static TuiroomkitViewSetConferenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewSetConferenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root rather than
    // the parent, while a non-null parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.tuiroomkit_view_set_conference_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookup runs after the optional attach, so on a missing id the root is already inside
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Builds the binding over an existing view tree; rootView must be a ConstraintLayout and contain
   * all nineteen required ids beneath it.
   */
  @NonNull
  public static TuiroomkitViewSetConferenceDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    // A break out of this labelled block skips the return and falls to the error path with id
    // still holding the failing id. For example, if only tv_time_zone is absent, the seventeen
    // earlier lookups succeed and the message names tv_time_zone.
    missingId: {
      id = R.id.image_conference_type_icon;
      // findChildViewById searches below the root and yields null for an absent id; id is set
      // before each lookup so the error path can name it.
      ImageView imageConferenceTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageConferenceTypeIcon == null) {
        break missingId;
      }

      id = R.id.img_arrows_down;
      ImageView imgArrowsDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowsDown == null) {
        break missingId;
      }

      id = R.id.img_duration_arrows_down;
      ImageView imgDurationArrowsDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDurationArrowsDown == null) {
        break missingId;
      }

      id = R.id.img_start_time_arrows_down;
      ImageView imgStartTimeArrowsDown = ViewBindings.findChildViewById(rootView, id);
      if (imgStartTimeArrowsDown == null) {
        break missingId;
      }

      id = R.id.ll_conference_duration;
      ConstraintLayout llConferenceDuration = ViewBindings.findChildViewById(rootView, id);
      if (llConferenceDuration == null) {
        break missingId;
      }

      id = R.id.ll_conference_start_time;
      ConstraintLayout llConferenceStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llConferenceStartTime == null) {
        break missingId;
      }

      id = R.id.ll_conference_type;
      LinearLayout llConferenceType = ViewBindings.findChildViewById(rootView, id);
      if (llConferenceType == null) {
        break missingId;
      }

      id = R.id.ll_time_zone;
      ConstraintLayout llTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (llTimeZone == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_select_schedule_participant;
      SelectScheduleParticipantView tuiroomkitSelectScheduleParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitSelectScheduleParticipant == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up, so it needs no null check; a root that is not a
      // ConstraintLayout fails here with ClassCastException after the nine lookups above.
      ConstraintLayout tuiroomkitSetConferenceDetail = (ConstraintLayout) rootView;

      id = R.id.tv_conference_duration;
      TextView tvConferenceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceDuration == null) {
        break missingId;
      }

      id = R.id.tv_conference_duration_title;
      TextView tvConferenceDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_conference_name;
      EditText tvConferenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceName == null) {
        break missingId;
      }

      id = R.id.tv_conference_name_title;
      TextView tvConferenceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_conference_start_time;
      TextView tvConferenceStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceStartTime == null) {
        break missingId;
      }

      id = R.id.tv_conference_type;
      TextView tvConferenceType = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceType == null) {
        break missingId;
      }

      id = R.id.tv_conference_type_title;
      TextView tvConferenceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time_title;
      TextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tv_time_zone_title;
      TextView tvTimeZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view, so every @NonNull field receives a
      // real reference.
      return new TuiroomkitViewSetConferenceDetailBinding((ConstraintLayout) rootView,
          imageConferenceTypeIcon, imgArrowsDown, imgDurationArrowsDown, imgStartTimeArrowsDown,
          llConferenceDuration, llConferenceStartTime, llConferenceType, llTimeZone,
          tuiroomkitSelectScheduleParticipant, tuiroomkitSetConferenceDetail, tvConferenceDuration,
          tvConferenceDurationTitle, tvConferenceName, tvConferenceNameTitle,
          tvConferenceStartTime, tvConferenceType, tvConferenceTypeTitle, tvStartTimeTitle,
          tvTimeZone, tvTimeZoneTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partially bound instance; any missing view ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
