/*
 * Binds the profile_prescription layout, whose ConstraintLayout root holds a SwipeRefreshLayout
 * and a RecyclerView, both required. inflate builds the tree and passes it to bind. bind finds the
 * two children by id and throws a NullPointerException naming the first one missing.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;

public final class ProfilePrescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwipeRefreshLayout profilePrescSwipe;

  @NonNull
  public final RecyclerView profileRsvPrescription;

  public ProfilePrescriptionBinding(@NonNull ConstraintLayout root,
      @NonNull SwipeRefreshLayout profilePrescSwipe,
      @NonNull RecyclerView profileRsvPrescription) {
    this.root = root;
    this.profilePrescSwipe = profilePrescSwipe;
    this.profileRsvPrescription = profileRsvPrescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfilePrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned binding is rooted at this layout. When
    // attachToParent is true the view is added to parent, which must then be non-null.
    View v = inflater.inflate(R.layout.profile_prescription, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return bind(v);
  }

  @NonNull
  public static ProfilePrescriptionBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The swipe container is checked before the list, so if both are missing the swipe id is
      // reported.
      id = R.id.profile_presc_swipe;
      SwipeRefreshLayout profilePrescSwipe = ViewBindings.findChildViewById(rootView, id);
      if (profilePrescSwipe == null) {
        break missingId;
      }

      id = R.id.profile_rsv_prescription;
      RecyclerView profileRsvPrescription = ViewBindings.findChildViewById(rootView, id);
      if (profileRsvPrescription == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout or a subclass of it.
      return new ProfilePrescriptionBinding((ConstraintLayout) rootView, profilePrescSwipe,
          profileRsvPrescription);
    }
    // id names whichever of the two lookups failed; getResourceName turns it into
    // package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
