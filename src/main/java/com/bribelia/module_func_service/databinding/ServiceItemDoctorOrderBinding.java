/*
 * Collects the views of an inflated service_item_doctor_order layout into one holder: the root
 * ConstraintLayout, a Group, two RViews and three text views. inflate builds the tree from the
 * layout resource and passes it to bind, which looks up the six children in a fixed order and
 * constructs the holder once all of them are found. The first absent id ends the search, and its
 * resource name is thrown in a NullPointerException.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RView;

/**
 * {@link androidx.viewbinding.ViewBinding} for R.layout.service_item_doctor_order.
 */
public final class ServiceItemDoctorOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group: a visibility set on it is applied to each view it references, so
   * those views change together.
   */
  @NonNull
  public final Group serviceGroupNormal;

  @NonNull
  public final RView serviceSvParent;

  @NonNull
  public final RView serviceSvParentSelected;

  @NonNull
  public final AppCompatTextView serviceTvAll;

  @NonNull
  public final AppCompatTextView serviceTvDate;

  @NonNull
  public final AppCompatTextView serviceTvWeek;

  /**
   * Takes the views as given, without lookup or null check; only bind guarantees beforehand that
   * each of them was found.
   */
  public ServiceItemDoctorOrderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Group serviceGroupNormal, @NonNull RView serviceSvParent,
      @NonNull RView serviceSvParentSelected, @NonNull AppCompatTextView serviceTvAll,
      @NonNull AppCompatTextView serviceTvDate, @NonNull AppCompatTextView serviceTvWeek) {
    this.rootLayout = rootLayout;
    this.serviceGroupNormal = serviceGroupNormal;
    this.serviceSvParent = serviceSvParent;
    this.serviceSvParentSelected = serviceSvParentSelected;
    this.serviceTvAll = serviceTvAll;
    this.serviceTvDate = serviceTvDate;
    this.serviceTvWeek = serviceTvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ServiceItemDoctorOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemDoctorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params while the returned view
    // stays the layout's root; the root is attached by the addView below only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.service_item_doctor_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemDoctorOrderBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the first id that was not found.
    int id;
    // Every step records its id before searching, so a break lands at the throw with id naming the
    // first missing view; views found earlier are then dropped.
    missingId: {
      id = R.id.service_group_normal;
      Group serviceGroupNormal = ViewBindings.findChildViewById(rootView, id);
      if (serviceGroupNormal == null) {
        break missingId;
      }

      id = R.id.service_sv_parent;
      RView serviceSvParent = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvParent == null) {
        break missingId;
      }

      id = R.id.service_sv_parent_selected;
      RView serviceSvParentSelected = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvParentSelected == null) {
        break missingId;
      }

      id = R.id.service_tv_all;
      AppCompatTextView serviceTvAll = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvAll == null) {
        break missingId;
      }

      id = R.id.service_tv_date;
      AppCompatTextView serviceTvDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvDate == null) {
        break missingId;
      }

      id = R.id.service_tv_week;
      AppCompatTextView serviceTvWeek = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvWeek == null) {
        break missingId;
      }

      // rootView becomes rootLayout directly through this cast, which throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ServiceItemDoctorOrderBinding((ConstraintLayout) rootView, serviceGroupNormal,
          serviceSvParent, serviceSvParentSelected, serviceTvAll, serviceTvDate, serviceTvWeek);
    }
    // Example: if service_sv_parent_selected is absent, the third check breaks out, id still
    // equals R.id.service_sv_parent_selected, and the exception message ends with that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
