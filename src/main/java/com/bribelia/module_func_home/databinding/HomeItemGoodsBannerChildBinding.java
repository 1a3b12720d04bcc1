/*
 * Binds one banner page and holds its single ShapeableImageView under a ConstraintLayout root. The
 * inflate overloads end in bind, which finds the image by id. If it is missing, bind throws a
 * NullPointerException naming home_iv_banner_pic, which is the only id that can appear in that
 * message.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_func_home.R;

public final class HomeItemGoodsBannerChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView homeIvBannerPic;

  public HomeItemGoodsBannerChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView homeIvBannerPic) {
    this.rootView = rootView;
    this.homeIvBannerPic = homeIvBannerPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemGoodsBannerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemGoodsBannerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent only when attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.home_item_goods_banner_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemGoodsBannerChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the failure path can name the missing one.
    int id;
    // With one lookup, the break can only fire for home_iv_banner_pic, and id still holds that
    // value when control reaches the throw.
    missingId: {
      id = R.id.home_iv_banner_pic;
      ShapeableImageView homeIvBannerPic = ViewBindings.findChildViewById(rootView, id);
      if (homeIvBannerPic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when the image was
      // found.
      return new HomeItemGoodsBannerChildBinding((ConstraintLayout) rootView, homeIvBannerPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
