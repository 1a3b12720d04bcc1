/*
 * Binds the room_activity_trans layout, whose root ConstraintLayout is the only view exposed, so
 * there are no child lookups that could fail. Both inflate overloads end in bind, which only
 * checks for null and casts.
 */
package com.bribelia.module_func_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_room.R;

public final class RoomActivityTransBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RoomActivityTransBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomActivityTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomActivityTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is the layout root rather than the parent;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.room_activity_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomActivityTransBinding bind(@NonNull View rootView) {
    // The explicit check matters because casting null succeeds in Java; without it a binding
    // holding a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RoomActivityTransBinding((ConstraintLayout) rootView);
  }
}
