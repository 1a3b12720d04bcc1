/*
 * Wraps the service_item_course_card_child_teacher_avatar layout, which has a ConstraintLayout
 * root and exactly one required child, a ShapeableImageView. The inflate overloads build the view
 * and pass it to bind. bind fails with NullPointerException if that child cannot be found.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_func_service.R;

public final class ServiceItemCourseCardChildTeacherAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView serviceSivAvatar;

  public ServiceItemCourseCardChildTeacherAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView serviceSivAvatar) {
    this.rootView = rootView;
    this.serviceSivAvatar = serviceSivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemCourseCardChildTeacherAvatarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemCourseCardChildTeacherAvatarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; attaching is done
    // below, and a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.service_item_course_card_child_teacher_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemCourseCardChildTeacherAvatarBinding bind(@NonNull View rootView) {
    // With only one view to find, the lookup and its failure are handled inline instead of through
    // a labeled block.
    int id = R.id.service_siv_avatar;
    ShapeableImageView serviceSivAvatar = ViewBindings.findChildViewById(rootView, id);
    if (serviceSivAvatar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ServiceItemCourseCardChildTeacherAvatarBinding((ConstraintLayout) rootView,
        serviceSivAvatar);
  }
}
