/*
 * Binds one row of the contacts list: an avatar, a name, a select control and a delete control
 * inside a ConstraintLayout. bind looks up four children below the root and reuses the root itself
 * as the item container. inflate builds the row and delegates to bind, which throws an exception
 * naming the first missing child.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewContactsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a FrameLayout, so only the FrameLayout and View API is available through this field.
   */
  @NonNull
  public final FrameLayout cbSelectUserButton;

  /**
   * Always the same object as rootView, because bind assigns both from the same cast.
   */
  @NonNull
  public final ConstraintLayout clSelectParticipantItem;

  @NonNull
  public final FrameLayout flDeleteAttendee;

  /**
   * An ImageFilterView from the ConstraintLayout utilities, looked up with that exact type.
   */
  @NonNull
  public final ImageFilterView imgAttendeeAvatar;

  @NonNull
  public final TextView tvAttendeeName;

  private TuiroomkitViewContactsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cbSelectUserButton, @NonNull ConstraintLayout clSelectParticipantItem,
      @NonNull FrameLayout flDeleteAttendee, @NonNull ImageFilterView imgAttendeeAvatar,
      @NonNull TextView tvAttendeeName) {
    this.rootView = rootView;
    this.cbSelectUserButton = cbSelectUserButton;
    this.clSelectParticipantItem = clSelectParticipantItem;
    this.flDeleteAttendee = flDeleteAttendee;
    this.imgAttendeeAvatar = imgAttendeeAvatar;
    this.tvAttendeeName = tvAttendeeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitViewContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the caller must supply layout params when it attaches the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row's XML layout params resolve against it, while false keeps the
    // returned view as the row root that bind needs.
    View root = inflater.inflate(R.layout.tuiroomkit_view_contacts_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitViewContactsItemBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so the exception reports the first missing child in
    // this order.
    int id;
    missingId: {
      id = R.id.cb_select_user_button;
      FrameLayout cbSelectUserButton = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectUserButton == null) {
        break missingId;
      }

      // The item container is the root itself. It is cast rather than searched for, because
      // findChildViewById only looks below the root. A root of the wrong type throws a
      // ClassCastException here, before any remaining lookups run.
      ConstraintLayout clSelectParticipantItem = (ConstraintLayout) rootView;

      id = R.id.fl_delete_attendee;
      FrameLayout flDeleteAttendee = ViewBindings.findChildViewById(rootView, id);
      if (flDeleteAttendee == null) {
        break missingId;
      }

      id = R.id.img_attendee_avatar;
      ImageFilterView imgAttendeeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAttendeeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_attendee_name;
      TextView tvAttendeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeeName == null) {
        break missingId;
      }

      // This cast repeats the one above on the same view, so it cannot fail once that one has
      // passed.
      return new TuiroomkitViewContactsItemBinding((ConstraintLayout) rootView, cbSelectUserButton,
          clSelectParticipantItem, flDeleteAttendee, imgAttendeeAvatar, tvAttendeeName);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
