/*
 * Gives typed access to the SubsamplingScaleImageView with id home_siv_item_pic_detail in the
 * home_item_type_holder_image_detail layout. Either inflate overload builds the layout and passes
 * its root to bind. bind looks up the image view by id and returns a binding only if it exists. A
 * missing view ends in a NullPointerException that names the id.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.bribelia.module_func_home.R;

public final class HomeItemTypeHolderImageDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView homeSivItemPicDetail;

  public HomeItemTypeHolderImageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView homeSivItemPicDetail) {
    this.rootView = rootView;
    this.homeSivItemPicDetail = homeSivItemPicDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTypeHolderImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, so the caller
    // must set them before adding the view anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTypeHolderImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is left to the addView below, and true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_item_type_holder_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTypeHolderImageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings searches only below rootView, so the root view itself cannot satisfy this id.
      id = R.id.home_siv_item_pic_detail;
      SubsamplingScaleImageView homeSivItemPicDetail = ViewBindings.findChildViewById(rootView, id);
      if (homeSivItemPicDetail == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new HomeItemTypeHolderImageDetailBinding((ConstraintLayout) rootView,
          homeSivItemPicDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
