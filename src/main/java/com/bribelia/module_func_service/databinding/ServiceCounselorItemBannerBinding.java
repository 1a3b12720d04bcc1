/*
 * Binds the service_counselor_item_banner layout, whose ConstraintLayout root holds a single
 * RImageView. inflate builds the tree and passes it to bind, which looks up that one image view.
 * bind either wraps the root and the image in a new binding or throws a NullPointerException
 * naming service_tutor_iv_banner.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RImageView;

public final class ServiceCounselorItemBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RImageView serviceTutorIvBanner;

  public ServiceCounselorItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView serviceTutorIvBanner) {
    this.rootView = rootView;
    this.serviceTutorIvBanner = serviceTutorIvBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCounselorItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, with parent used only for layout params, then attaches by hand only if
   * asked; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ServiceCounselorItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_counselor_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCounselorItemBannerBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.service_tutor_iv_banner;
      RImageView serviceTutorIvBanner = ViewBindings.findChildViewById(rootView, id);
      if (serviceTutorIvBanner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is of another type.
      return new ServiceCounselorItemBannerBinding((ConstraintLayout) rootView,
          serviceTutorIvBanner);
    }
    // With only one lookup, id can only be service_tutor_iv_banner when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
