/*
 * Binds the account profile layout, which holds two RView shapes and three text views for a phone
 * label, a phone value and a destroy action. inflate inflates the layout into an optional parent
 * and calls bind. bind resolves the five child ids in order and builds the binding only when all
 * of them exist. The first missing id ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RView;

public final class ProfileAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RView profileAccountShape;

  @NonNull
  public final AppCompatTextView profileAccountTvDestroy;

  @NonNull
  public final AppCompatTextView profileAccountTvPhoneLabel;

  @NonNull
  public final AppCompatTextView profileAccountTvPhoneValue;

  @NonNull
  public final RView profileDestroyShape;

  /**
   * Stores the views exactly as given, with no lookup or null check here. The non-null promise of
   * the fields rests on bind or on whoever else calls this.
   */
  public ProfileAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RView profileAccountShape, @NonNull AppCompatTextView profileAccountTvDestroy,
      @NonNull AppCompatTextView profileAccountTvPhoneLabel,
      @NonNull AppCompatTextView profileAccountTvPhoneValue, @NonNull RView profileDestroyShape) {
    this.rootView = rootView;
    this.profileAccountShape = profileAccountShape;
    this.profileAccountTvDestroy = profileAccountTvDestroy;
    this.profileAccountTvPhoneLabel = profileAccountTvPhoneLabel;
    this.profileAccountTvPhoneValue = profileAccountTvPhoneValue;
    this.profileDestroyShape = profileDestroyShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout parameters for the root, while attachment is left
    // to the step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    missingId: {
      // Lookups run in this order, which decides which id the error names when several are absent.
      // With both shapes missing, profile_account_shape is reported.
      id = R.id.profile_account_shape;
      RView profileAccountShape = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountShape == null) {
        break missingId;
      }

      id = R.id.profile_account_tv_destroy;
      AppCompatTextView profileAccountTvDestroy = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountTvDestroy == null) {
        break missingId;
      }

      id = R.id.profile_account_tv_phone_label;
      AppCompatTextView profileAccountTvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountTvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.profile_account_tv_phone_value;
      AppCompatTextView profileAccountTvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountTvPhoneValue == null) {
        break missingId;
      }

      id = R.id.profile_destroy_shape;
      RView profileDestroyShape = ViewBindings.findChildViewById(rootView, id);
      if (profileDestroyShape == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class throws ClassCastException
      // even after all five children were found.
      return new ProfileAccountBinding((ConstraintLayout) rootView, profileAccountShape,
          profileAccountTvDestroy, profileAccountTvPhoneLabel, profileAccountTvPhoneValue,
          profileDestroyShape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
