/*
 * Gives typed access to the home_item_type_none layout, whose root ConstraintLayout is the only
 * view exposed. inflate creates the layout and passes the root to bind. bind has no children to
 * find, so it only rejects a null root and casts it.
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

public final class HomeItemTypeNoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HomeItemTypeNoneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTypeNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTypeNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_type_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTypeNoneBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check bind would return a binding whose getRoot
    // is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new HomeItemTypeNoneBinding((ConstraintLayout) rootView);
  }
}
