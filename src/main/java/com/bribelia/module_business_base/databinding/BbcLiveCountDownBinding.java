/*
 * Inflates R.layout.bbc_live_count_down and binds its ConstraintLayout root and a single
 * RecyclerView to final fields. bind requires that RecyclerView to be found by id under the root
 * and throws otherwise, so both inflate overloads either return a complete binding or fail.
 */
package com.bribelia.module_business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_business_base.R;

public final class BbcLiveCountDownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvLiveCountDown;

  public BbcLiveCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvLiveCountDown) {
    this.rootView = rootView;
    this.rlvLiveCountDown = rlvLiveCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcLiveCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcLiveCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the flag is applied by the addView call below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bbc_live_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcLiveCountDownBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rlv_live_count_down;
      RecyclerView rlvLiveCountDown = ViewBindings.findChildViewById(rootView, id);
      if (rlvLiveCountDown == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new BbcLiveCountDownBinding((ConstraintLayout) rootView, rlvLiveCountDown);
    }
    // With only one lookup, id here is always R.id.rlv_live_count_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
