/*
 * Binds service_empty_tutor_comment_list, whose root is a ConstraintLayout holding one
 * AppCompatTextView. bind checks only that text view; the root itself needs no lookup, so the only
 * missing-view failure is an absent serviceTCLIName.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;

public final class ServiceEmptyTutorCommentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both fields; changes
   * made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout serviceTCLIEmptyParent;

  @NonNull
  public final AppCompatTextView serviceTCLIName;

  public ServiceEmptyTutorCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout serviceTCLIEmptyParent,
      @NonNull AppCompatTextView serviceTCLIName) {
    this.rootView = rootView;
    this.serviceTCLIEmptyParent = serviceTCLIEmptyParent;
    this.serviceTCLIName = serviceTCLIName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceEmptyTutorCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceEmptyTutorCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the layout's own root comes back; when attachToParent is
    // true the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.service_empty_tutor_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceEmptyTutorCommentListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The root view doubles as serviceTCLIEmptyParent, so no lookup is made for it. A root that
      // is not a ConstraintLayout fails this cast with ClassCastException before the text view is
      // searched.
      ConstraintLayout serviceTCLIEmptyParent = (ConstraintLayout) rootView;

      id = R.id.serviceTCLIName;
      AppCompatTextView serviceTCLIName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTCLIName == null) {
        break missingId;
      }

      return new ServiceEmptyTutorCommentListBinding((ConstraintLayout) rootView,
          serviceTCLIEmptyParent, serviceTCLIName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
