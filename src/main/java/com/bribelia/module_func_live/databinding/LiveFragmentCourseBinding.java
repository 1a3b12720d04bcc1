/*
 * Binds the live_fragment_course layout: a ConstraintLayout root, an AppCompatButton and a
 * LiveLikeView declared in module_business_base. inflate builds the tree and passes the root to
 * bind. bind finds btn_like and then live_view under the root before calling the constructor. The
 * first id not found is turned into a NullPointerException carrying its resource name.
 */
package com.bribelia.module_func_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_business_base.widget.like_view.LiveLikeView;
import com.bribelia.module_func_live.R;

public final class LiveFragmentCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLike;

  @NonNull
  public final LiveLikeView liveView;

  public LiveFragmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLike, @NonNull LiveLikeView liveView) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.liveView = liveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation; the explicit addView below needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentCourseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // btn_like is checked first, so if both views are absent the error names btn_like.
      id = R.id.btn_like;
      AppCompatButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.live_view;
      LiveLikeView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      // Both children are non-null here, and the root cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LiveFragmentCourseBinding((ConstraintLayout) rootView, btnLike, liveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
