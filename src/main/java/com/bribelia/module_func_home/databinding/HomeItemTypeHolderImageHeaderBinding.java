/*
 * Gives typed access to the SubsamplingScaleImageView with id home_siv_item_pic_header in the
 * home_item_type_holder_image_header layout. Either inflate overload builds the layout and passes
 * its root to bind. bind finds that child by id under the root and returns a binding only if it is
 * present. Otherwise it throws a NullPointerException naming the missing id.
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

public final class HomeItemTypeHolderImageHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView homeSivItemPicHeader;

  public HomeItemTypeHolderImageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView homeSivItemPicHeader) {
    this.rootView = rootView;
    this.homeSivItemPicHeader = homeSivItemPicHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTypeHolderImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTypeHolderImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attachToParent only controls addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_item_type_holder_image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTypeHolderImageHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set first so that the code after the block can report it when the lookup returns
      // null.
      id = R.id.home_siv_item_pic_header;
      SubsamplingScaleImageView homeSivItemPicHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeSivItemPicHeader == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new HomeItemTypeHolderImageHeaderBinding((ConstraintLayout) rootView,
          homeSivItemPicHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
