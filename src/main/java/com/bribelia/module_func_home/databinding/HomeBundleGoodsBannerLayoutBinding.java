/*
 * Binds a layout whose root is itself an AppCompatImageView. bind does no id lookups: it checks
 * the root for null, casts it, and uses that one object for both rootView and homeBundleGoodsImg.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_home.R;

public final class HomeBundleGoodsBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  /**
   * This is the same object as rootView, since bind casts the root view for both fields.
   */
  @NonNull
  public final AppCompatImageView homeBundleGoodsImg;

  public HomeBundleGoodsBannerLayoutBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView homeBundleGoodsImg) {
    this.rootView = rootView;
    this.homeBundleGoodsImg = homeBundleGoodsImg;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBundleGoodsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBundleGoodsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_bundle_goods_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBundleGoodsBannerLayoutBinding bind(@NonNull View rootView) {
    // No child is looked up, so the only failure checked here is a null root, reported with the
    // bare message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than AppCompatImageView fails here with ClassCastException.
    AppCompatImageView homeBundleGoodsImg = (AppCompatImageView) rootView;

    return new HomeBundleGoodsBannerLayoutBinding((AppCompatImageView) rootView,
        homeBundleGoodsImg);
  }
}
