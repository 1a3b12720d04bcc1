/*
 * Binds a goods banner item and holds its Banner and the RTextView beside it, under a
 * ConstraintLayout root. The inflate overloads end in bind, which finds both children by id and
 * throws a NullPointerException naming whichever is absent first. Callers then drive the two views
 * through the returned fields.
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
import com.ruffian.library.widget.RTextView;
import com.youth.banner.Banner;

public final class HomeItemGoodsBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner homeGoodBanner;

  @NonNull
  public final RTextView homeTvGoodBannerIndex;

  public HomeItemGoodsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner homeGoodBanner, @NonNull RTextView homeTvGoodBannerIndex) {
    this.rootView = rootView;
    this.homeGoodBanner = homeGoodBanner;
    this.homeTvGoodBannerIndex = homeTvGoodBannerIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemGoodsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemGoodsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. It is added to parent afterwards only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_goods_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemGoodsBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the failure path can name the missing one.
    int id;
    // home_good_banner is checked before home_tv_good_banner_index. If both are missing, only the
    // banner's id appears in the message.
    missingId: {
      id = R.id.home_good_banner;
      Banner homeGoodBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeGoodBanner == null) {
        break missingId;
      }

      id = R.id.home_tv_good_banner_index;
      RTextView homeTvGoodBannerIndex = ViewBindings.findChildViewById(rootView, id);
      if (homeTvGoodBannerIndex == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new HomeItemGoodsBannerBinding((ConstraintLayout) rootView, homeGoodBanner,
          homeTvGoodBannerIndex);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
