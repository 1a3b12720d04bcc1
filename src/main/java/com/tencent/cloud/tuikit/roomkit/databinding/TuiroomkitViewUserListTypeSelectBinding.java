/*
 * Binds a LinearLayout root that contains a RadioGroup and four RadioButtons. The inflate
 * overloads create the root and call bind, which finds the four buttons and then the group by ID.
 * It stops with a NullPointerException that names the first ID not found. Only a complete set of
 * views reaches the private constructor, so every public field is non-null on a returned binding.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewUserListTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton tuiroomkitBtnUserEntered;

  @NonNull
  public final RadioButton tuiroomkitBtnUserNotEntered;

  @NonNull
  public final RadioButton tuiroomkitBtnUserOffSeat;

  @NonNull
  public final RadioButton tuiroomkitBtnUserOnSeat;

  /**
   * Found by its own ID like the buttons; bind does not check that the buttons are children of
   * this group.
   */
  @NonNull
  public final RadioGroup tuiroomkitUserListTypeTab;

  private TuiroomkitViewUserListTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton tuiroomkitBtnUserEntered,
      @NonNull RadioButton tuiroomkitBtnUserNotEntered,
      @NonNull RadioButton tuiroomkitBtnUserOffSeat, @NonNull RadioButton tuiroomkitBtnUserOnSeat,
      @NonNull RadioGroup tuiroomkitUserListTypeTab) {
    this.rootView = rootView;
    this.tuiroomkitBtnUserEntered = tuiroomkitBtnUserEntered;
    this.tuiroomkitBtnUserNotEntered = tuiroomkitBtnUserNotEntered;
    this.tuiroomkitBtnUserOffSeat = tuiroomkitBtnUserOffSeat;
    this.tuiroomkitBtnUserOnSeat = tuiroomkitBtnUserOnSeat;
    this.tuiroomkitUserListTypeTab = tuiroomkitUserListTypeTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitViewUserListTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewUserListTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the binding is built from the inflated root
    // rather than from the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.tuiroomkit_view_user_list_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitViewUserListTypeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // id is updated before each lookup; a break leaves it on the failing ID for the message below.
    missingId: {
      id = R.id.tuiroomkit_btn_user_entered;
      RadioButton tuiroomkitBtnUserEntered = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitBtnUserEntered == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_btn_user_not_entered;
      RadioButton tuiroomkitBtnUserNotEntered = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitBtnUserNotEntered == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_btn_user_off_seat;
      RadioButton tuiroomkitBtnUserOffSeat = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitBtnUserOffSeat == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_btn_user_on_seat;
      RadioButton tuiroomkitBtnUserOnSeat = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitBtnUserOnSeat == null) {
        break missingId;
      }

      // The group is looked up last, so if both a button and the group are missing, the error
      // names the button.
      id = R.id.tuiroomkit_user_list_type_tab;
      RadioGroup tuiroomkitUserListTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitUserListTypeTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new TuiroomkitViewUserListTypeSelectBinding((LinearLayout) rootView,
          tuiroomkitBtnUserEntered, tuiroomkitBtnUserNotEntered, tuiroomkitBtnUserOffSeat,
          tuiroomkitBtnUserOnSeat, tuiroomkitUserListTypeTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
