/*
 * Binds a layout whose only bound view is its ConstraintLayout root, so no child lookups occur and
 * bind cannot fail on a missing id. bind fails only when the root is null or of another type.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_home.R;

public final class HomeItemGoodsNoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HomeItemGoodsNoneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemGoodsNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemGoodsNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_goods_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemGoodsNoneBinding bind(@NonNull View rootView) {
    // Because there are no child lookups to catch a null root, this explicit check rejects it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout. Any ConstraintLayout root
    // is accepted whatever its children.
    return new HomeItemGoodsNoneBinding((ConstraintLayout) rootView);
  }
}
