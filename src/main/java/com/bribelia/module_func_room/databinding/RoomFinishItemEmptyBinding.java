/*
 * Binds room_finish_item_empty, whose RConstraintLayout root is the only field, so bind has no
 * child views to look up. inflate creates the view and passes it straight to bind.
 */
package com.bribelia.module_func_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_room.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class RoomFinishItemEmptyBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  public RoomFinishItemEmptyBinding(@NonNull RConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFinishItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFinishItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is the item root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.room_finish_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFinishItemEmptyBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding with a null root; a
    // non-null root that is not an RConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RoomFinishItemEmptyBinding((RConstraintLayout) rootView);
  }
}
