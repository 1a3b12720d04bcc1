/*
 * Exposes the views of the service_activity_counselor_list layout, which combines a Compose host,
 * two tab widgets, a ViewPager2 pager and a banner, as typed final fields. inflate creates the
 * tree and passes its root to bind, which resolves all five children by id before calling the
 * constructor. If any child is absent, bind throws instead of returning a partly filled object.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bribelia.module_func_service.R;
import com.bribelia.module_widget_tablayout.KDTabLayout;
import com.youth.banner.Banner;

public final class ServiceActivityCounselorListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind only finds this host and sets no Compose content on it; the caller supplies that after
   * binding.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Two tab widgets are bound here and in the next field, a KDTabLayout and a TabLayout, and bind
   * fails unless both ids are present in the layout.
   */
  @NonNull
  public final KDTabLayout serviceKdTab;

  @NonNull
  public final TabLayout serviceTabCounselorTab;

  @NonNull
  public final ViewPager2 serviceVp2Counselor;

  @NonNull
  public final Banner tutorBannerAd;

  public ServiceActivityCounselorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull KDTabLayout serviceKdTab,
      @NonNull TabLayout serviceTabCounselorTab, @NonNull ViewPager2 serviceVp2Counselor,
      @NonNull Banner tutorBannerAd) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.serviceKdTab = serviceKdTab;
    this.serviceTabCounselorTab = serviceTabCounselorTab;
    this.serviceVp2Counselor = serviceVp2Counselor;
    this.tutorBannerAd = tutorBannerAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceActivityCounselorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActivityCounselorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own root, which bind needs;
    // adding the view to the parent is left to the check below.
    View root = inflater.inflate(R.layout.service_activity_counselor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceActivityCounselorListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing id. Example: tutor_banner_ad comes last, so its absence is
    // reported only after the compose, both tab and pager lookups have succeeded, and id then
    // holds tutor_banner_ad for the message.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.service_kd_tab;
      KDTabLayout serviceKdTab = ViewBindings.findChildViewById(rootView, id);
      if (serviceKdTab == null) {
        break missingId;
      }

      id = R.id.service_tab_counselor_tab;
      TabLayout serviceTabCounselorTab = ViewBindings.findChildViewById(rootView, id);
      if (serviceTabCounselorTab == null) {
        break missingId;
      }

      id = R.id.service_vp2_counselor;
      ViewPager2 serviceVp2Counselor = ViewBindings.findChildViewById(rootView, id);
      if (serviceVp2Counselor == null) {
        break missingId;
      }

      id = R.id.tutor_banner_ad;
      Banner tutorBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (tutorBannerAd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be of that type or
      // this line throws ClassCastException.
      return new ServiceActivityCounselorListBinding((ConstraintLayout) rootView, composeView,
          serviceKdTab, serviceTabCounselorTab, serviceVp2Counselor, tutorBannerAd);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
