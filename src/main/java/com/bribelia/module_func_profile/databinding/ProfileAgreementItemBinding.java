/*
 * Binds one agreement list row, whose root is an RConstraintLayout holding three
 * AppCompatTextViews. inflate produces the row and calls bind, which finds the name, time and type
 * views in that order. The first missing view ends the search and its resource name goes into a
 * NullPointerException, so no partly filled binding can exist. getRoot returns the
 * RConstraintLayout type rather than a plain View, so callers get the concrete root without
 * casting.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class ProfileAgreementItemBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView profileTvAgreementName;

  @NonNull
  public final AppCompatTextView profileTvAgreementTime;

  @NonNull
  public final AppCompatTextView profileTvAgreementType;

  public ProfileAgreementItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull AppCompatTextView profileTvAgreementName,
      @NonNull AppCompatTextView profileTvAgreementTime,
      @NonNull AppCompatTextView profileTvAgreementType) {
    this.rootView = rootView;
    this.profileTvAgreementName = profileTvAgreementName;
    this.profileTvAgreementTime = profileTvAgreementTime;
    this.profileTvAgreementType = profileTvAgreementType;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAgreementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAgreementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the row's root take the parent's layout parameters;
    // attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.profile_agreement_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAgreementItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup first stores its id, so on a break id holds the view that failed; the order
      // name, time, type decides which is reported when several are missing.
      id = R.id.profile_tv_agreement_name;
      AppCompatTextView profileTvAgreementName = ViewBindings.findChildViewById(rootView, id);
      if (profileTvAgreementName == null) {
        break missingId;
      }

      id = R.id.profile_tv_agreement_time;
      AppCompatTextView profileTvAgreementTime = ViewBindings.findChildViewById(rootView, id);
      if (profileTvAgreementTime == null) {
        break missingId;
      }

      id = R.id.profile_tv_agreement_type;
      AppCompatTextView profileTvAgreementType = ViewBindings.findChildViewById(rootView, id);
      if (profileTvAgreementType == null) {
        break missingId;
      }

      // Unlike most screen bindings here, the root is cast to RConstraintLayout; a layout with any
      // other root type throws ClassCastException.
      return new ProfileAgreementItemBinding((RConstraintLayout) rootView, profileTvAgreementName,
          profileTvAgreementTime, profileTvAgreementType);
    }
    // Example: name found, time missing, so the loop breaks with id equal to
    // R.id.profile_tv_agreement_time and the type view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
