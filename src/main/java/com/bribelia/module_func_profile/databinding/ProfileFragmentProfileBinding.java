/*
 * Binds the profile fragment layout, whose single required child is a ByRecyclerView from the
 * me.jingbin library. Inflating and binding an existing view both end in bind. bind fails with the
 * resource name if that child is absent or the root is not a ConstraintLayout.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;

import me.jingbin.library.ByRecyclerView;

public final class ProfileFragmentProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The layout must declare this view as a ByRecyclerView. Lookup by ID alone does not check the
   * type, so a mismatch surfaces as ClassCastException when bind assigns the found view.
   */
  @NonNull
  public final ByRecyclerView profileRlvUserCenter;

  public ProfileFragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ByRecyclerView profileRlvUserCenter) {
    this.rootView = rootView;
    this.profileRlvUserCenter = profileRlvUserCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout params. Attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.profile_fragment_profile, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.profile_rlv_user_center;
      ByRecyclerView profileRlvUserCenter = ViewBindings.findChildViewById(rootView, id);
      if (profileRlvUserCenter == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
      return new ProfileFragmentProfileBinding((ConstraintLayout) rootView, profileRlvUserCenter);
    }
    // id holds the profile_rlv_user_center ID here, since it is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
