/*
 * Gives typed access to the Banner child of the home_item_type_holder_banner_header layout.
 * inflate creates the layout and hands its root to bind, which finds the Banner by id and throws
 * instead of returning a binding without it.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;
import com.youth.banner.Banner;

public final class HomeItemTypeHolderBannerHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerBundleGoods;

  public HomeItemTypeHolderBannerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerBundleGoods) {
    this.rootView = rootView;
    this.bannerBundleGoods = bannerBundleGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTypeHolderBannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTypeHolderBannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent's layout parameters apply. Passing true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_item_type_holder_banner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTypeHolderBannerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings searches only below rootView, so a root that itself carries this id does not
      // match.
      id = R.id.banner_bundle_goods;
      Banner bannerBundleGoods = ViewBindings.findChildViewById(rootView, id);
      if (bannerBundleGoods == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new HomeItemTypeHolderBannerHeaderBinding((ConstraintLayout) rootView,
          bannerBundleGoods);
    }
    // Reached only by the break, when id still holds R.id.banner_bundle_goods, whose resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
