/*
 * Holds typed references to the views of the start-time selection layout, so callers do not repeat
 * ID lookups. Both inflate overloads create the layout and pass the new root to bind. bind looks
 * up nine child views by ID and builds the binding through the private constructor only if every
 * one is found. The first view not found stops the lookups and raises a NullPointerException
 * naming its ID, so a returned binding never holds a null view. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;
import com.tencent.cloud.tuikit.roomkit.view.schedule.wheelpicker.WheelPicker;

public final class TuiroomkitViewStartTimeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStartTimeSelect;

  @NonNull
  public final ImageView imgCancelSetTime;

  @NonNull
  public final LinearLayout llStartTimeClose;

  @NonNull
  public final LinearLayout llStartTimeConfirm;

  @NonNull
  public final LinearLayout llTimeSelect;

  @NonNull
  public final WheelPicker npStartTimeDate;

  @NonNull
  public final WheelPicker npStartTimeHour;

  @NonNull
  public final WheelPicker npStartTimeMinute;

  @NonNull
  public final TextView tvStartTimeTitle;

  /**
   * Private, so instances come only from bind, which passes each view only after checking that it
   * is non-null.
   */
  private TuiroomkitViewStartTimeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStartTimeSelect, @NonNull ImageView imgCancelSetTime,
      @NonNull LinearLayout llStartTimeClose, @NonNull LinearLayout llStartTimeConfirm,
      @NonNull LinearLayout llTimeSelect, @NonNull WheelPicker npStartTimeDate,
      @NonNull WheelPicker npStartTimeHour, @NonNull WheelPicker npStartTimeMinute,
      @NonNull TextView tvStartTimeTitle) {
    this.rootView = rootView;
    this.clStartTimeSelect = clStartTimeSelect;
    this.imgCancelSetTime = imgCancelSetTime;
    this.llStartTimeClose = llStartTimeClose;
    this.llStartTimeConfirm = llStartTimeConfirm;
    this.llTimeSelect = llTimeSelect;
    this.npStartTimeDate = npStartTimeDate;
    this.npStartTimeHour = npStartTimeHour;
    this.npStartTimeMinute = npStartTimeMinute;
    this.tvStartTimeTitle = tvStartTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitViewStartTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewStartTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it; attaching
    // happens separately below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tuiroomkit_view_start_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitViewStartTimeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks to the code after the block with id still holding
    // the ID that failed, and the return inside is reached only when all nine views exist.
    missingId: {
      id = R.id.cl_start_time_select;
      // The lookup returns null when no matching view exists; a view with this ID but of another
      // class fails the implicit cast with ClassCastException instead of breaking out.
      ConstraintLayout clStartTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (clStartTimeSelect == null) {
        break missingId;
      }

      id = R.id.img_cancel_set_time;
      ImageView imgCancelSetTime = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelSetTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time_close;
      LinearLayout llStartTimeClose = ViewBindings.findChildViewById(rootView, id);
      if (llStartTimeClose == null) {
        break missingId;
      }

      id = R.id.ll_start_time_confirm;
      LinearLayout llStartTimeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llStartTimeConfirm == null) {
        break missingId;
      }

      id = R.id.ll_time_select;
      LinearLayout llTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSelect == null) {
        break missingId;
      }

      id = R.id.np_start_time_date;
      WheelPicker npStartTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (npStartTimeDate == null) {
        break missingId;
      }

      id = R.id.np_start_time_hour;
      WheelPicker npStartTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (npStartTimeHour == null) {
        break missingId;
      }

      id = R.id.np_start_time_minute;
      WheelPicker npStartTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (npStartTimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_start_time_title;
      TextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new TuiroomkitViewStartTimeSelectBinding((ConstraintLayout) rootView, clStartTimeSelect,
          imgCancelSetTime, llStartTimeClose, llStartTimeConfirm, llTimeSelect, npStartTimeDate,
          npStartTimeHour, npStartTimeMinute, tvStartTimeTitle);
    }
    // Turns the numeric ID into its package-qualified resource name; if only the hour picker is
    // absent, the first six lookups pass and the message ends in id/np_start_time_hour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
