/*
 * Binds the schedule-conference layout to typed fields: the inflate overloads inflate the layout
 * resource, optionally attach it to a parent, and pass the root to bind. bind fetches eight
 * children by id, takes the root itself as tuiroomkitRootScheduleConference, and throws a
 * NullPointerException naming the first id it cannot find, so every field of a returned binding is
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewScheduleConferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScheduledRoomTitle;

  @NonNull
  public final FrameLayout flSetConferenceDevice;

  @NonNull
  public final FrameLayout flSetConferencePassword;

  @NonNull
  public final FrameLayout flSetScheduledConferenceInfo;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout tuiroomkitLlConferenceEditConfirm;

  /**
   * Holds the root view itself rather than a looked-up child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tuiroomkitRootScheduleConference;

  @NonNull
  public final TextView tvConferenceInfo;

  @NonNull
  public final TextView tvSaveConferenceText;

  /**
   * Private; only bind calls it, after every view has been found, so no field here can be null.
   */
  private TuiroomkitViewScheduleConferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScheduledRoomTitle, @NonNull FrameLayout flSetConferenceDevice,
      @NonNull FrameLayout flSetConferencePassword,
      @NonNull FrameLayout flSetScheduledConferenceInfo, @NonNull LinearLayout llReturn,
      @NonNull LinearLayout tuiroomkitLlConferenceEditConfirm,
      @NonNull ConstraintLayout tuiroomkitRootScheduleConference, @NonNull TextView tvConferenceInfo,
      @NonNull TextView tvSaveConferenceText) {
    this.rootView = rootView;
    this.clScheduledRoomTitle = clScheduledRoomTitle;
    this.flSetConferenceDevice = flSetConferenceDevice;
    this.flSetConferencePassword = flSetConferencePassword;
    this.flSetScheduledConferenceInfo = flSetScheduledConferenceInfo;
    this.llReturn = llReturn;
    this.tuiroomkitLlConferenceEditConfirm = tuiroomkitLlConferenceEditConfirm;
    this.tuiroomkitRootScheduleConference = tuiroomkitRootScheduleConference;
    this.tvConferenceInfo = tvConferenceInfo;
    this.tvSaveConferenceText = tvSaveConferenceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitViewScheduleConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewScheduleConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // without being added; the add happens only below, and a null parent with attachToParent true
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.tuiroomkit_view_schedule_conference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; it must be a ConstraintLayout, otherwise the cast
   * of the root fails with ClassCastException.
   */
  @NonNull
  public static TuiroomkitViewScheduleConferenceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing child breaks out with that id for the error below.
    int id;
    missingId: {
      id = R.id.cl_scheduled_room_title;
      ConstraintLayout clScheduledRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (clScheduledRoomTitle == null) {
        break missingId;
      }

      id = R.id.fl_set_conference_device;
      FrameLayout flSetConferenceDevice = ViewBindings.findChildViewById(rootView, id);
      if (flSetConferenceDevice == null) {
        break missingId;
      }

      id = R.id.fl_set_conference_password;
      FrameLayout flSetConferencePassword = ViewBindings.findChildViewById(rootView, id);
      if (flSetConferencePassword == null) {
        break missingId;
      }

      id = R.id.fl_set_scheduled_conference_info;
      FrameLayout flSetScheduledConferenceInfo = ViewBindings.findChildViewById(rootView, id);
      if (flSetScheduledConferenceInfo == null) {
        break missingId;
      }

      id = R.id.ll_return;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_ll_conference_edit_confirm;
      LinearLayout tuiroomkitLlConferenceEditConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitLlConferenceEditConfirm == null) {
        break missingId;
      }

      // The root is used directly instead of searched for, so id still holds the previous lookup's
      // value and a failed cast shows as ClassCastException.
      ConstraintLayout tuiroomkitRootScheduleConference = (ConstraintLayout) rootView;

      id = R.id.tv_conference_info;
      TextView tvConferenceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceInfo == null) {
        break missingId;
      }

      id = R.id.tv_save_conference_text;
      TextView tvSaveConferenceText = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveConferenceText == null) {
        break missingId;
      }

      return new TuiroomkitViewScheduleConferenceBinding((ConstraintLayout) rootView,
          clScheduledRoomTitle, flSetConferenceDevice, flSetConferencePassword,
          flSetScheduledConferenceInfo, llReturn, tuiroomkitLlConferenceEditConfirm,
          tuiroomkitRootScheduleConference, tvConferenceInfo, tvSaveConferenceText);
    }
    // Reached only through a break, with id naming the first child that was missing, for instance
    // ll_return if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
