/*
 * Binds the about-us profile layout, giving typed access to a device container, a logo image and
 * seven text views alongside the root. inflate inflates the layout and passes the tree to bind.
 * bind resolves the nine child ids one by one in declaration order and constructs the binding only
 * after every lookup has succeeded. If any lookup fails, bind stops there and throws a
 * NullPointerException carrying the resource name of the failing id, so later ids are never
 * checked. Every field is final.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ProfileAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RLinearLayout deviceContainer;

  @NonNull
  public final ShapeableImageView profileSettingIvLogo;

  @NonNull
  public final AppCompatTextView profileSettingTvAgreement;

  @NonNull
  public final AppCompatTextView profileSettingTvChannel;

  @NonNull
  public final AppCompatTextView profileSettingTvCompany;

  @NonNull
  public final AppCompatTextView profileSettingTvIpc;

  @NonNull
  public final AppCompatTextView profileSettingTvName;

  @NonNull
  public final AppCompatTextView profileSettingTvServicePro;

  @NonNull
  public final AppCompatTextView profileSettingTvVersion;

  public ProfileAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RLinearLayout deviceContainer, @NonNull ShapeableImageView profileSettingIvLogo,
      @NonNull AppCompatTextView profileSettingTvAgreement,
      @NonNull AppCompatTextView profileSettingTvChannel,
      @NonNull AppCompatTextView profileSettingTvCompany,
      @NonNull AppCompatTextView profileSettingTvIpc, @NonNull AppCompatTextView profileSettingTvName,
      @NonNull AppCompatTextView profileSettingTvServicePro,
      @NonNull AppCompatTextView profileSettingTvVersion) {
    this.rootView = rootView;
    this.deviceContainer = deviceContainer;
    this.profileSettingIvLogo = profileSettingIvLogo;
    this.profileSettingTvAgreement = profileSettingTvAgreement;
    this.profileSettingTvChannel = profileSettingTvChannel;
    this.profileSettingTvCompany = profileSettingTvCompany;
    this.profileSettingTvIpc = profileSettingTvIpc;
    this.profileSettingTvName = profileSettingTvName;
    this.profileSettingTvServicePro = profileSettingTvServicePro;
    this.profileSettingTvVersion = profileSettingTvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_about_us, parent, false);
    // The inflater was told not to attach, so attachment happens here. parent must be non-null
    // when attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call straight to the
    // error path, with id set to the view that was missing.
    missingId: {
      id = R.id.device_container;
      RLinearLayout deviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceContainer == null) {
        break missingId;
      }

      id = R.id.profile_setting_iv_logo;
      ShapeableImageView profileSettingIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingIvLogo == null) {
        break missingId;
      }

      id = R.id.profile_setting_tv_agreement;
      AppCompatTextView profileSettingTvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingTvAgreement == null) {
        break missingId;
      }

      id = R.id.profile_setting_tv_channel;
      AppCompatTextView profileSettingTvChannel = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingTvChannel == null) {
        break missingId;
      }

      id = R.id.profile_setting_tv_company;
      AppCompatTextView profileSettingTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingTvCompany == null) {
        break missingId;
      }

      id = R.id.profile_setting_tv_ipc;
      AppCompatTextView profileSettingTvIpc = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingTvIpc == null) {
        break missingId;
      }

      id = R.id.profile_setting_tv_name;
      AppCompatTextView profileSettingTvName = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingTvName == null) {
        break missingId;
      }

      id = R.id.profile_setting_tv_service_pro;
      AppCompatTextView profileSettingTvServicePro = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingTvServicePro == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all nine ids resolved. If the first eight
      // resolve and this one does not, id is profile_setting_tv_version when the break fires, and
      // that name appears in the exception.
      id = R.id.profile_setting_tv_version;
      AppCompatTextView profileSettingTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingTvVersion == null) {
        break missingId;
      }

      return new ProfileAboutUsBinding((ConstraintLayout) rootView, deviceContainer,
          profileSettingIvLogo, profileSettingTvAgreement, profileSettingTvChannel,
          profileSettingTvCompany, profileSettingTvIpc, profileSettingTvName,
          profileSettingTvServicePro, profileSettingTvVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
