/*
 * Binds the service_fragment_tutar layout, exposing eight required children of a ConstraintLayout
 * root as final fields. They are two Groups, a subsampling image view, a NestedScrollView, a
 * TabLayout, an RTextView, a ViewPager2 and a NestedScrollableHost. bind resolves them in a fixed
 * order, from service_group_empty to service_vp2_parent, and constructs the holder only when all
 * eight are present. The inflate overloads create the view tree and always finish through bind, so
 * every instance they return has non-null references.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.tabs.TabLayout;
import com.bribelia.module_business_base.widget.NestedScrollableHost;
import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RTextView;

public final class ServiceFragmentTutarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to each view it references, and
   * serviceGroupNormal works the same way.
   */
  @NonNull
  public final Group serviceGroupEmpty;

  @NonNull
  public final Group serviceGroupNormal;

  /**
   * A SubsamplingScaleImageView, a library view that decodes large images in tiles so they can be
   * zoomed without loading the full bitmap at once.
   */
  @NonNull
  public final SubsamplingScaleImageView serviceLargePic;

  @NonNull
  public final NestedScrollView serviceNsv;

  @NonNull
  public final TabLayout serviceTabTutor;

  @NonNull
  public final RTextView serviceTvAction;

  @NonNull
  public final ViewPager2 serviceVp2;

  @NonNull
  public final NestedScrollableHost serviceVp2Parent;

  public ServiceFragmentTutarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group serviceGroupEmpty, @NonNull Group serviceGroupNormal,
      @NonNull SubsamplingScaleImageView serviceLargePic, @NonNull NestedScrollView serviceNsv,
      @NonNull TabLayout serviceTabTutor, @NonNull RTextView serviceTvAction,
      @NonNull ViewPager2 serviceVp2, @NonNull NestedScrollableHost serviceVp2Parent) {
    this.rootView = rootView;
    this.serviceGroupEmpty = serviceGroupEmpty;
    this.serviceGroupNormal = serviceGroupNormal;
    this.serviceLargePic = serviceLargePic;
    this.serviceNsv = serviceNsv;
    this.serviceTabTutor = serviceTabTutor;
    this.serviceTvAction = serviceTvAction;
    this.serviceVp2 = serviceVp2;
    this.serviceVp2Parent = serviceVp2Parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentTutarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for layout params but not attached. attachToParent true then
   * calls addView, which needs a non-null parent.
   */
  @NonNull
  public static ServiceFragmentTutarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_fragment_tutar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentTutarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.service_group_empty;
      Group serviceGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (serviceGroupEmpty == null) {
        break missingId;
      }

      id = R.id.service_group_normal;
      Group serviceGroupNormal = ViewBindings.findChildViewById(rootView, id);
      if (serviceGroupNormal == null) {
        break missingId;
      }

      id = R.id.service_large_pic;
      SubsamplingScaleImageView serviceLargePic = ViewBindings.findChildViewById(rootView, id);
      if (serviceLargePic == null) {
        break missingId;
      }

      id = R.id.service_nsv;
      NestedScrollView serviceNsv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNsv == null) {
        break missingId;
      }

      id = R.id.service_tab_tutor;
      TabLayout serviceTabTutor = ViewBindings.findChildViewById(rootView, id);
      if (serviceTabTutor == null) {
        break missingId;
      }

      id = R.id.service_tv_action;
      RTextView serviceTvAction = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvAction == null) {
        break missingId;
      }

      id = R.id.service_vp2;
      ViewPager2 serviceVp2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceVp2 == null) {
        break missingId;
      }

      id = R.id.service_vp2_parent;
      NestedScrollableHost serviceVp2Parent = ViewBindings.findChildViewById(rootView, id);
      if (serviceVp2Parent == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eight lookups pass; another root type
      // throws ClassCastException here.
      return new ServiceFragmentTutarBinding((ConstraintLayout) rootView, serviceGroupEmpty,
          serviceGroupNormal, serviceLargePic, serviceNsv, serviceTabTutor, serviceTvAction,
          serviceVp2, serviceVp2Parent);
    }
    // id is the first missing view in lookup order. If serviceTvAction and serviceVp2 are both
    // absent, the message names only service_tv_action, because the break happens there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
