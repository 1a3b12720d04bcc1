/*
 * Binds the profile_item_setting_menu layout, whose ConstraintLayout root holds one required text
 * view. inflate builds the tree and passes its root to bind. bind returns the binding, or throws
 * NullPointerException naming profile_tv_setting_name if the root has no descendant with that id.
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

public final class ProfileItemSettingMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView profileTvSettingName;

  public ProfileItemSettingMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView profileTvSettingName) {
    this.rootView = rootView;
    this.profileTvSettingName = profileTvSettingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root. A true attachToParent
    // then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.profile_item_setting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemSettingMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_tv_setting_name;
      AppCompatTextView profileTvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (profileTvSettingName == null) {
        break missingId;
      }

      // The cast is checked only at runtime: a root that is not a ConstraintLayout throws
      // ClassCastException here, after the lookup has already passed.
      return new ProfileItemSettingMenuBinding((ConstraintLayout) rootView, profileTvSettingName);
    }
    // There is only one lookup, so this path always names profile_tv_setting_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
