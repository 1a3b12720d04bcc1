/*
 * Binds the profile_user_helper layout, exposing its root ConstraintLayout and six children as
 * final fields: a ConstraintLayout Group, an image view, two text views and two RView instances.
 * Callers use an inflate overload or pass an inflated view to bind, and every route builds the
 * object in bind after each child is found by id. The instance holds only these references, so it
 * applies to the single view tree it was built from. If any id is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RView;

public final class ProfileUserHelperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to the views that the layout
   * lists as members of that group.
   */
  @NonNull
  public final Group groupSwitchApiTest;

  @NonNull
  public final AppCompatImageView profileAccountIvSwitchApiTest;

  @NonNull
  public final AppCompatTextView profileAccountTvNetCheck;

  @NonNull
  public final AppCompatTextView profileAccountTvSwitchApiTest;

  @NonNull
  public final RView profileNetCheckShape;

  @NonNull
  public final RView profileSwitchApiTestShape;

  /**
   * Keeps the references as passed; only bind checks that each one exists.
   */
  public ProfileUserHelperBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupSwitchApiTest, @NonNull AppCompatImageView profileAccountIvSwitchApiTest,
      @NonNull AppCompatTextView profileAccountTvNetCheck,
      @NonNull AppCompatTextView profileAccountTvSwitchApiTest, @NonNull RView profileNetCheckShape,
      @NonNull RView profileSwitchApiTestShape) {
    this.rootView = rootView;
    this.groupSwitchApiTest = groupSwitchApiTest;
    this.profileAccountIvSwitchApiTest = profileAccountIvSwitchApiTest;
    this.profileAccountTvNetCheck = profileAccountTvNetCheck;
    this.profileAccountTvSwitchApiTest = profileAccountTvSwitchApiTest;
    this.profileNetCheckShape = profileNetCheckShape;
    this.profileSwitchApiTestShape = profileSwitchApiTestShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileUserHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUserHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the separate addView below keeps the bound
    // root as this layout's own root.
    View root = inflater.inflate(R.layout.profile_user_helper, parent, false);
    // When attaching, a non-null parent is required because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileUserHelperBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    // Lookups run in the order of the fields, and a break skips the return and leaves id at the
    // child that failed. For example, if the group, the image view and the net-check text resolve
    // but profile_account_tv_switch_api_test does not, that id reaches the throw.
    missingId: {
      id = R.id.group_switch_api_test;
      // The Group is looked up like any other child, so the layout must give it this id or binding
      // fails.
      Group groupSwitchApiTest = ViewBindings.findChildViewById(rootView, id);
      if (groupSwitchApiTest == null) {
        break missingId;
      }

      id = R.id.profile_account_iv_switch_api_test;
      AppCompatImageView profileAccountIvSwitchApiTest = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountIvSwitchApiTest == null) {
        break missingId;
      }

      id = R.id.profile_account_tv_net_check;
      AppCompatTextView profileAccountTvNetCheck = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountTvNetCheck == null) {
        break missingId;
      }

      id = R.id.profile_account_tv_switch_api_test;
      AppCompatTextView profileAccountTvSwitchApiTest = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountTvSwitchApiTest == null) {
        break missingId;
      }

      id = R.id.profile_net_check_shape;
      RView profileNetCheckShape = ViewBindings.findChildViewById(rootView, id);
      if (profileNetCheckShape == null) {
        break missingId;
      }

      id = R.id.profile_switch_api_test_shape;
      RView profileSwitchApiTestShape = ViewBindings.findChildViewById(rootView, id);
      if (profileSwitchApiTestShape == null) {
        break missingId;
      }

      // Reached only when all six children were found; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new ProfileUserHelperBinding((ConstraintLayout) rootView, groupSwitchApiTest,
          profileAccountIvSwitchApiTest, profileAccountTvNetCheck, profileAccountTvSwitchApiTest,
          profileNetCheckShape, profileSwitchApiTestShape);
    }
    // Resolves the failing id to its package:type/entry name so the exception message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
