/*
 * Binds the service_item_holder_banner layout to its ConstraintLayout root and seven child views:
 * image views, text views, an RView and a ViewPager2. The inflate overloads create the view tree
 * and pass it to bind. bind resolves the children in a fixed order and builds the instance only if
 * all seven are found. The binding only holds references, so all setup of the views, including the
 * pager, is left to the caller.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RView;

public final class ServiceItemHolderBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView serviceIvLabel;

  @NonNull
  public final AppCompatImageView serviceIvPrivacy;

  @NonNull
  public final AppCompatImageView serviceIvYan;

  @NonNull
  public final RView serviceSvLabel;

  @NonNull
  public final AppCompatTextView serviceTvPrivacy;

  @NonNull
  public final AppCompatTextView serviceTvYan;

  /**
   * bind only locates the pager; nothing here sets an adapter or pages, so the caller must
   * configure it before it shows anything.
   */
  @NonNull
  public final ViewPager2 serviceVp2DoctorIntro;

  public ServiceItemHolderBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView serviceIvLabel, @NonNull AppCompatImageView serviceIvPrivacy,
      @NonNull AppCompatImageView serviceIvYan, @NonNull RView serviceSvLabel,
      @NonNull AppCompatTextView serviceTvPrivacy, @NonNull AppCompatTextView serviceTvYan,
      @NonNull ViewPager2 serviceVp2DoctorIntro) {
    this.rootView = rootView;
    this.serviceIvLabel = serviceIvLabel;
    this.serviceIvPrivacy = serviceIvPrivacy;
    this.serviceIvYan = serviceIvYan;
    this.serviceSvLabel = serviceSvLabel;
    this.serviceTvPrivacy = serviceTvPrivacy;
    this.serviceTvYan = serviceTvYan;
    this.serviceVp2DoctorIntro = serviceVp2DoctorIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemHolderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached;
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemHolderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; whether the root is attached is decided by the
    // check below.
    View root = inflater.inflate(R.layout.service_item_holder_banner, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemHolderBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // A missing child breaks out with id still naming it, so the code after the block reports
    // exactly that resource.
    missingId: {
      // Lookups stop at the first miss. If service_iv_privacy is absent, id ends as
      // R.id.service_iv_privacy, and the five later ids, through service_vp2_doctor_intro, are
      // never checked.
      id = R.id.service_iv_label;
      AppCompatImageView serviceIvLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvLabel == null) {
        break missingId;
      }

      id = R.id.service_iv_privacy;
      AppCompatImageView serviceIvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvPrivacy == null) {
        break missingId;
      }

      id = R.id.service_iv_yan;
      AppCompatImageView serviceIvYan = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvYan == null) {
        break missingId;
      }

      id = R.id.service_sv_label;
      RView serviceSvLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvLabel == null) {
        break missingId;
      }

      id = R.id.service_tv_privacy;
      AppCompatTextView serviceTvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvPrivacy == null) {
        break missingId;
      }

      id = R.id.service_tv_yan;
      AppCompatTextView serviceTvYan = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvYan == null) {
        break missingId;
      }

      id = R.id.service_vp2_doctor_intro;
      ViewPager2 serviceVp2DoctorIntro = ViewBindings.findChildViewById(rootView, id);
      if (serviceVp2DoctorIntro == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all seven
      // children were found.
      return new ServiceItemHolderBannerBinding((ConstraintLayout) rootView, serviceIvLabel,
          serviceIvPrivacy, serviceIvYan, serviceSvLabel, serviceTvPrivacy, serviceTvYan,
          serviceVp2DoctorIntro);
    }
    // Converts the failed id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
