/*
 * Binds the agreement layout, a ConstraintLayout root holding one ByRecyclerView. inflate builds
 * the tree and delegates to bind. bind looks up that single child and fails fast with its resource
 * name if it is missing.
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

public final class ProfileAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ByRecyclerView profileSrvAgreement;

  public ProfileAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ByRecyclerView profileSrvAgreement) {
    this.rootView = rootView;
    this.profileSrvAgreement = profileSrvAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done explicitly below, and that step
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.profile_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAgreementBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: a failed lookup throws straight away.
    int id = R.id.profile_srv_agreement;
    ByRecyclerView profileSrvAgreement = ViewBindings.findChildViewById(rootView, id);
    if (profileSrvAgreement == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
    return new ProfileAgreementBinding((ConstraintLayout) rootView, profileSrvAgreement);
  }
}
