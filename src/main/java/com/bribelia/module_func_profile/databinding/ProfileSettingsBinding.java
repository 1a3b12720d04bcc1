/*
 * Binds the profile_settings layout, whose root ConstraintLayout holds a RecyclerView that bind
 * looks up by id. Both inflate overloads route through bind, and a missing RecyclerView ends in a
 * NullPointerException that names its id.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;

public final class ProfileSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView profileSettingSrv;

  /**
   * Stores both references without checks; bind ensures the RecyclerView exists.
   */
  public ProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView profileSettingSrv) {
    this.rootView = rootView;
    this.profileSettingSrv = profileSettingSrv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, so bind always receives
    // the settings root.
    View root = inflater.inflate(R.layout.profile_settings, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSettingsBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so the break can only mean the RecyclerView is absent, and id then
    // holds R.id.profile_setting_srv.
    missingId: {
      id = R.id.profile_setting_srv;
      RecyclerView profileSettingSrv = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingSrv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ProfileSettingsBinding((ConstraintLayout) rootView, profileSettingSrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
