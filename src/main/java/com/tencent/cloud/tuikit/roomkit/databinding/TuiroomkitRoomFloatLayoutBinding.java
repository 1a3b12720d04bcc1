/*
 * Inflates the float layout and returns a typed holder for its ConstraintLayout root and its
 * single Button. Both inflate overloads end in bind. bind looks the button up by id under the
 * root, then either builds the holder or throws with the id's name, so any instance it returns
 * holds non-null views.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitRoomFloatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button tuiroomkitRoomFloatBtn;

  @NonNull
  public static TuiroomkitRoomFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitRoomFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root rather than the parent, so bind
    // receives the right view. A non-null parent here only supplies layout params.
    View root = inflater.inflate(R.layout.tuiroomkit_room_float_layout, parent, false);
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

  private TuiroomkitRoomFloatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button tuiroomkitRoomFloatBtn) {
    this.rootView = rootView;
    this.tuiroomkitRoomFloatBtn = tuiroomkitRoomFloatBtn;
  }

  @NonNull
  public static TuiroomkitRoomFloatLayoutBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tuiroomkit_room_float_btn;
      Button tuiroomkitRoomFloatBtn = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRoomFloatBtn == null) {
        break missingId;
      }

      // The cast expects the layout's own ConstraintLayout root, so a root of any other type fails
      // here with ClassCastException.
      return new TuiroomkitRoomFloatLayoutBinding((ConstraintLayout) rootView, tuiroomkitRoomFloatBtn);
    }
    // getResourceName turns the int id into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
