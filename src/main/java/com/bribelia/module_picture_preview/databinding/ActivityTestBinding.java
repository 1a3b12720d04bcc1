/*
 * Binds the activity_test layout, which holds a PreviewPictureView and a plain View under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind looks up both
 * children in that order and throws a NullPointerException naming the first missing one.
 */
package com.bribelia.module_picture_preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_picture_preview.PreviewPictureView;
import com.bribelia.module_picture_preview.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PreviewPictureView mPreviewPictureView;

  @NonNull
  public final View view;

  public ActivityTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewPictureView mPreviewPictureView, @NonNull View view) {
    this.rootView = rootView;
    this.mPreviewPictureView = mPreviewPictureView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent afterwards, so parent must not be null
    // in that case. Otherwise parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so when a lookup fails and breaks out, id identifies
    // that view. A missing mPreviewPictureView stops the search before view is tried.
    missingId: {
      id = R.id.mPreviewPictureView;
      PreviewPictureView mPreviewPictureView = ViewBindings.findChildViewById(rootView, id);
      if (mPreviewPictureView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new ActivityTestBinding((ConstraintLayout) rootView, mPreviewPictureView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
