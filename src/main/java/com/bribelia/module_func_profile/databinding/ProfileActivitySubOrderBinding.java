/*
 * Binds the sub-order layout to typed fields: a list, a subtitle text view and an
 * RConstraintLayout container, under a ConstraintLayout root. inflate creates the view tree and
 * hands it to bind. bind resolves the three children in a fixed order and stops at the first one
 * it cannot find, throwing with that view's resource name. Because the fields are final and set
 * only in the constructor, a binding either has every view or is never created.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class ProfileActivitySubOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView orderRecycler;

  @NonNull
  public final AppCompatTextView orderSubTitle;

  @NonNull
  public final RConstraintLayout payOrderDrugContainer;

  public ProfileActivitySubOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView orderRecycler, @NonNull AppCompatTextView orderSubTitle,
      @NonNull RConstraintLayout payOrderDrugContainer) {
    this.rootView = rootView;
    this.orderRecycler = orderRecycler;
    this.orderSubTitle = orderSubTitle;
    this.payOrderDrugContainer = payOrderDrugContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivitySubOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivitySubOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters
    // while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.profile_activity_sub_order, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent; otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivitySubOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run recycler, subtitle, container, and id is updated before each one, so the
      // reported id is always the earliest missing view in that order.
      id = R.id.order_recycler;
      RecyclerView orderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderRecycler == null) {
        break missingId;
      }

      id = R.id.order_sub_title;
      AppCompatTextView orderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSubTitle == null) {
        break missingId;
      }

      id = R.id.pay_order_drug_container;
      RConstraintLayout payOrderDrugContainer = ViewBindings.findChildViewById(rootView, id);
      if (payOrderDrugContainer == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ProfileActivitySubOrderBinding((ConstraintLayout) rootView, orderRecycler,
          orderSubTitle, payOrderDrugContainer);
    }
    // Example: recycler and subtitle resolve but the container does not, so id is still
    // R.id.pay_order_drug_container and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
