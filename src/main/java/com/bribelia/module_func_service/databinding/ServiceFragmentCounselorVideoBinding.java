/*
 * Binds service_fragment_counselor_video, giving typed access to its root ConstraintLayout, a
 * CustomMuteVideoPlayer and a FrameLayout. The one-argument inflate delegates with no parent and
 * no attaching, the three-argument inflate inflates and then binds, and bind resolves both child
 * views before building the immutable holder.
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

public final class ServiceFragmentCounselorVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMuteVideoPlayer servicePlayView;

  @NonNull
  public final FrameLayout videoWrapper;

  public ServiceFragmentCounselorVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static ServiceFragmentCounselorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from, so
    // whoever adds the root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentCounselorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_fragment_counselor_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentCounselorVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.service_play_view;
      CustomMuteVideoPlayer servicePlayView = ViewBindings.findChildViewById(rootView, id);
      if (servicePlayView == null) {
        break missingId;
      }

      id = R.id.video_wrapper;
      // Reached only after the player was found, so a layout missing both views is reported by
      // service_play_view's name, and video_wrapper's name appears only when the player exists.
      FrameLayout videoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoWrapper == null) {
        break missingId;
      }

      return new ServiceFragmentCounselorVideoBinding((ConstraintLayout) rootView, servicePlayView,
          videoWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, so a missing wrapper yields a
    // message ending in id/video_wrapper.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
