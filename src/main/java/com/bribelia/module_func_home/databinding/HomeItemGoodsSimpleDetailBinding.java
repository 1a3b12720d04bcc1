/*
 * Binds a goods detail item holding a SubsamplingScaleImageView, a title text and three plain
 * views, under a ConstraintLayout root. The inflate overloads end in bind, which looks the five
 * children up by id in a fixed order. bind returns a binding only when all five exist, and
 * otherwise throws a NullPointerException naming the first missing one.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.bribelia.module_func_home.R;

public final class HomeItemGoodsSimpleDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView homeSivItemPicDetail;

  @NonNull
  public final AppCompatTextView homeTvGoodDetailTitle;

  @NonNull
  public final View homeView;

  @NonNull
  public final View homeViewLeft;

  @NonNull
  public final View homeViewRight;

  /**
   * Stores the views without checking them. Only bind verifies that each one exists.
   */
  public HomeItemGoodsSimpleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView homeSivItemPicDetail,
      @NonNull AppCompatTextView homeTvGoodDetailTitle, @NonNull View homeView,
      @NonNull View homeViewLeft, @NonNull View homeViewRight) {
    this.rootView = rootView;
    this.homeSivItemPicDetail = homeSivItemPicDetail;
    this.homeTvGoodDetailTitle = homeTvGoodDetailTitle;
    this.homeView = homeView;
    this.homeViewLeft = homeViewLeft;
    this.homeViewRight = homeViewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemGoodsSimpleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemGoodsSimpleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only on request. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_item_goods_simple_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemGoodsSimpleDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the failure path can name the missing one.
    int id;
    // The order runs from home_siv_item_pic_detail to home_view_right. If home_view and
    // home_view_right are both absent, the break at home_view fires first and its name is
    // reported.
    missingId: {
      id = R.id.home_siv_item_pic_detail;
      SubsamplingScaleImageView homeSivItemPicDetail = ViewBindings.findChildViewById(rootView, id);
      if (homeSivItemPicDetail == null) {
        break missingId;
      }

      id = R.id.home_tv_good_detail_title;
      AppCompatTextView homeTvGoodDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvGoodDetailTitle == null) {
        break missingId;
      }

      id = R.id.home_view;
      View homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.home_view_left;
      View homeViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (homeViewLeft == null) {
        break missingId;
      }

      id = R.id.home_view_right;
      View homeViewRight = ViewBindings.findChildViewById(rootView, id);
      if (homeViewRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all five
      // children were found.
      return new HomeItemGoodsSimpleDetailBinding((ConstraintLayout) rootView, homeSivItemPicDetail,
          homeTvGoodDetailTitle, homeView, homeViewLeft, homeViewRight);
    }
    // Converts the numeric id into its package:type/name form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
