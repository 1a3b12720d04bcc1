/*
 * Wraps the inflated main conference layout so callers get its root as a FrameLayout. The inflate
 * overloads load the layout and hand the root to bind, which builds the binding without looking up
 * any child views.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitFragmentMainConferenceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout tuiroomkitFlMainConference;

  private TuiroomkitFragmentMainConferenceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tuiroomkitFlMainConference) {
    this.rootView = rootView;
    this.tuiroomkitFlMainConference = tuiroomkitFlMainConference;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitFragmentMainConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitFragmentMainConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so when attachToParent is true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.tuiroomkit_fragment_main_conference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitFragmentMainConferenceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is passed for both fields, so tuiroomkitFlMainConference and getRoot() return the
    // same view; a root that is not a FrameLayout throws ClassCastException here.
    return new TuiroomkitFragmentMainConferenceBinding((FrameLayout) rootView,
        (FrameLayout) rootView);
  }
}
