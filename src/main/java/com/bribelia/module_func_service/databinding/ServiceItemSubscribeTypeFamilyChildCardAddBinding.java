/*
 * Wraps the service_item_subscribe_type_family_child_card_add layout, whose root is the only view
 * it exposes. Unlike the other bindings here, bind looks up no children, so it only checks the
 * root for null and casts it.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class ServiceItemSubscribeTypeFamilyChildCardAddBinding implements ViewBinding {
  /**
   * The sole view reference; getRoot returns it.
   */
  @NonNull
  public final RConstraintLayout rootView;

  public ServiceItemSubscribeTypeFamilyChildCardAddBinding(@NonNull RConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemSubscribeTypeFamilyChildCardAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemSubscribeTypeFamilyChildCardAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. It is added to parent
    // afterwards only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.service_item_subscribe_type_family_child_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemSubscribeTypeFamilyChildCardAddBinding bind(@NonNull View rootView) {
    // Checks at run time even though the parameter is marked NonNull, because the annotation does
    // not stop a caller from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not an RConstraintLayout.
    return new ServiceItemSubscribeTypeFamilyChildCardAddBinding((RConstraintLayout) rootView);
  }
}
