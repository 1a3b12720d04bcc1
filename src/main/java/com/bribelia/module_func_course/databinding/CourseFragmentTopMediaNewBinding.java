/*
 * Binds the course_fragment_top_media_new layout to a back image, a cover view, a picture view and
 * a CourseTypeVideoPlayerV2, all under a ConstraintLayout root. inflate creates and optionally
 * attaches the tree, then bind looks up the four views by id in order and fails on the first one
 * that is absent.
 */
package com.bribelia.module_func_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_course.R;
import com.bribelia.module_gsy_player_kit.custom_player.CourseTypeVideoPlayerV2;

public final class CourseFragmentTopMediaNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Declared as plain View, so any view class carrying service_iv_cover satisfies bind.
   */
  @NonNull
  public final View serviceIvCover;

  @NonNull
  public final AppCompatImageView serviceIvDoctorPic;

  /**
   * Typed as CourseTypeVideoPlayerV2, so the view with service_play_view must be that class or a
   * subclass.
   */
  @NonNull
  public final CourseTypeVideoPlayerV2 servicePlayView;

  public CourseFragmentTopMediaNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull View serviceIvCover,
      @NonNull AppCompatImageView serviceIvDoctorPic,
      @NonNull CourseTypeVideoPlayerV2 servicePlayView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.serviceIvCover = serviceIvCover;
    this.serviceIvDoctorPic = serviceIvDoctorPic;
    this.servicePlayView = servicePlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentTopMediaNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentTopMediaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and attaching waits for the check below.
    View root = inflater.inflate(R.layout.course_fragment_top_media_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentTopMediaNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The first missing id exits the block. For example, if iv_back is found but service_iv_cover
    // is not, id stays at service_iv_cover and the two later lookups are skipped.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.service_iv_cover;
      View serviceIvCover = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvCover == null) {
        break missingId;
      }

      id = R.id.service_iv_doctor_pic;
      AppCompatImageView serviceIvDoctorPic = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvDoctorPic == null) {
        break missingId;
      }

      id = R.id.service_play_view;
      CourseTypeVideoPlayerV2 servicePlayView = ViewBindings.findChildViewById(rootView, id);
      if (servicePlayView == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a ConstraintLayout for this cast to pass.
      return new CourseFragmentTopMediaNewBinding((ConstraintLayout) rootView, ivBack,
          serviceIvCover, serviceIvDoctorPic, servicePlayView);
    }
    // Resolves the kept id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
