/*
 * Binds the attendees display layout, a ConstraintLayout root with a RecyclerView for the attendee
 * list and a TextView titling the selected count. inflate builds the root view and delegates to
 * bind, which looks up both children by id and only then calls the private constructor, so a
 * returned binding has every view set.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewAttendeesDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAttendeeList;

  @NonNull
  public final TextView tvSelectedAttendeeCountTitle;

  @NonNull
  public static TuiroomkitViewAttendeesDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attaching; the caller adds getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewAttendeesDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the root is added to parent below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tuiroomkit_view_attendees_display, parent, false);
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

  private TuiroomkitViewAttendeesDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAttendeeList, @NonNull TextView tvSelectedAttendeeCountTitle) {
    this.rootView = rootView;
    this.rvAttendeeList = rvAttendeeList;
    this.tvSelectedAttendeeCountTitle = tvSelectedAttendeeCountTitle;
  }

  @NonNull
  public static TuiroomkitViewAttendeesDisplayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // rv_attendee_list is checked first, so if both views are absent the exception names it
      // rather than the count title.
      id = R.id.rv_attendee_list;
      RecyclerView rvAttendeeList = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendeeList == null) {
        break missingId;
      }

      id = R.id.tv_selected_attendee_count_title;
      TextView tvSelectedAttendeeCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAttendeeCountTitle == null) {
        break missingId;
      }

      // The root itself is cast, throwing ClassCastException if it is not a ConstraintLayout.
      return new TuiroomkitViewAttendeesDisplayBinding((ConstraintLayout) rootView, rvAttendeeList,
          tvSelectedAttendeeCountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
