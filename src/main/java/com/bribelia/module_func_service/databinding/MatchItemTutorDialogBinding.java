/*
 * Holds typed references to the views of the match_item_tutor_dialog layout, whose root is an
 * RConstraintLayout with two RTextView children. Callers get an instance from inflate, which
 * builds the view tree and passes its root to bind, or they call bind directly on a tree they
 * already have. bind looks up each child by id and throws, naming the first absent id, if any
 * child is missing.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class MatchItemTutorDialogBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RTextView matchItemTvTime;

  @NonNull
  public final RTextView matchItemTvTitle;

  /**
   * Not a child view: bind casts the root view itself into this field, so roomView and rootView
   * refer to the same object.
   */
  @NonNull
  public final RConstraintLayout roomView;

  public MatchItemTutorDialogBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView matchItemTvTime, @NonNull RTextView matchItemTvTitle,
      @NonNull RConstraintLayout roomView) {
    this.rootView = rootView;
    this.matchItemTvTime = matchItemTvTime;
    this.matchItemTvTitle = matchItemTvTitle;
    this.roomView = roomView;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemTutorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemTutorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and the parent is used only for
    // sizing, so the inflater returns the inflated root and never the parent.
    View root = inflater.inflate(R.layout.match_item_tutor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemTutorDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id holding the id whose lookup failed, and the code after
    // the block turns that id into the error message.
    missingId: {
      id = R.id.match_item_tv_time;
      RTextView matchItemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (matchItemTvTime == null) {
        break missingId;
      }

      id = R.id.match_item_tv_title;
      RTextView matchItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchItemTvTitle == null) {
        break missingId;
      }

      RConstraintLayout roomView = (RConstraintLayout) rootView;

      return new MatchItemTutorDialogBinding((RConstraintLayout) rootView, matchItemTvTime,
          matchItemTvTitle, roomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
