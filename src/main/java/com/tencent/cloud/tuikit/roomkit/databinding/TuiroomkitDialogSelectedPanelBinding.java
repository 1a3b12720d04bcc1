/*
 * Turns the selected-panel layout into a typed holder for its root and three child views. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up each child by id
 * and returns a binding holding all of them, or throws as soon as one is absent. The private
 * constructor is reached only through bind, so every field is set and non-null once a binding
 * exists.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitDialogSelectedPanelBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns, and bind casts the view it is given to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final RecyclerView rvAttendeeList;

  @NonNull
  public final TextView tvSelectedParticipantCountTitle;

  @NonNull
  public static TuiroomkitDialogSelectedPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitDialogSelectedPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind receives the layout's own root rather than
    // the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.tuiroomkit_dialog_selected_panel, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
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

  private TuiroomkitDialogSelectedPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrowDown, @NonNull RecyclerView rvAttendeeList,
      @NonNull TextView tvSelectedParticipantCountTitle) {
    this.rootView = rootView;
    this.imgArrowDown = imgArrowDown;
    this.rvAttendeeList = rvAttendeeList;
    this.tvSelectedParticipantCountTitle = tvSelectedParticipantCountTitle;
  }

  @NonNull
  public static TuiroomkitDialogSelectedPanelBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_arrow_down;
      // The lookups run in a fixed order, so when several views are absent the first one checked,
      // img_arrow_down, is the one reported.
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.rv_attendee_list;
      RecyclerView rvAttendeeList = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendeeList == null) {
        break missingId;
      }

      id = R.id.tv_selected_participant_count_title;
      TextView tvSelectedParticipantCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedParticipantCountTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException instead of
      // the missing-view error below.
      return new TuiroomkitDialogSelectedPanelBinding((ConstraintLayout) rootView, imgArrowDown,
          rvAttendeeList, tvSelectedParticipantCountTitle);
    }
    // This turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
