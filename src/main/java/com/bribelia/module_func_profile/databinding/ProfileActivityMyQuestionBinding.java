/*
 * Binds profile_activity_my_question, whose ConstraintLayout root holds a RecyclerView and a
 * SwipeRefreshLayout. The inflate overloads create that tree and delegate to bind. bind finds
 * question_recycler first, then question_swipe_refresh, and returns a binding only when both
 * lookups succeed; otherwise it throws with the first missing ID's resource name.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;

public final class ProfileActivityMyQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final RecyclerView questionRecycler;
  @NonNull
  public final SwipeRefreshLayout questionSwipeRefresh;

  public ProfileActivityMyQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView questionRecycler,
      @NonNull SwipeRefreshLayout questionSwipeRefresh) {
    this.rootLayout = rootView;
    this.questionRecycler = questionRecycler;
    this.questionSwipeRefresh = questionSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProfileActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root has no parent, so its XML layout_
    // attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means inflate returns the layout root itself. The optional addView after
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_activity_my_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityMyQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.question_recycler;
      RecyclerView questionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionRecycler == null) {
        break missingId;
      }

      id = R.id.question_swipe_refresh;
      // The lookup searches all of rootView's descendants, so question_swipe_refresh may be nested
      // at any depth.
      SwipeRefreshLayout questionSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (questionSwipeRefresh == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the root must be a ConstraintLayout for the cast to
      // pass.
      return new ProfileActivityMyQuestionBinding((ConstraintLayout) rootView, questionRecycler,
          questionSwipeRefresh);
    }
    // For a layout lacking question_swipe_refresh, id was last set to R.id.question_swipe_refresh,
    // so the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
