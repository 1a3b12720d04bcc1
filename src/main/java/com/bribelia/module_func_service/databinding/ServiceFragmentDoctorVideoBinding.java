/*
 * Binds service_fragment_doctor_video, exposing its root ConstraintLayout, a CustomMuteVideoPlayer
 * and a FrameLayout. Callers get an instance from inflate, which inflates and then binds, or from
 * bind on an existing tree. The fields are final and set once by the constructor, so a binding
 * always refers to the views of the tree it was built from.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.bribelia.module_gsy_player_kit.custom_player.CustomMuteVideoPlayer;

public final class ServiceFragmentDoctorVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMuteVideoPlayer servicePlayView;

  @NonNull
  public final FrameLayout videoWrapper;

  public ServiceFragmentDoctorVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMuteVideoPlayer servicePlayView, @NonNull FrameLayout videoWrapper) {
    this.rootView = rootView;
    this.servicePlayView = servicePlayView;
    this.videoWrapper = videoWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentDoctorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentDoctorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_fragment_doctor_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentDoctorVideoBinding bind(@NonNull View rootView) {
    int id;
    // The player is looked up before the wrapper, and id tracks the current lookup. If both are
    // missing, the exception names service_play_view, and video_wrapper is never searched.
    missingId: {
      id = R.id.service_play_view;
      CustomMuteVideoPlayer servicePlayView = ViewBindings.findChildViewById(rootView, id);
      if (servicePlayView == null) {
        break missingId;
      }

      id = R.id.video_wrapper;
      FrameLayout videoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoWrapper == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even with both children present.
      return new ServiceFragmentDoctorVideoBinding((ConstraintLayout) rootView, servicePlayView,
          videoWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
