/*
 * Binds the service_item_counselor_home_date layout, rooted in a plain ConstraintLayout, to typed
 * child fields. Creation goes from inflate to bind to the constructor. bind resolves every id
 * before building the object, so a layout that lacks any required id fails at bind time with a
 * NullPointerException naming that id, not later when a field is used.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RView;

public final class ServiceItemCounselorHomeDateBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so bind only accepts a root of that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RView serviceSvBookedParent;

  @NonNull
  public final RView serviceSvNormalParent;

  @NonNull
  public final RView serviceSvSelectedParent;

  @NonNull
  public final AppCompatTextView serviceTvBookedDate;

  @NonNull
  public final AppCompatTextView serviceTvBookedLeft;

  @NonNull
  public final AppCompatTextView serviceTvWeek;

  /**
   * Keeps references only; it adds nothing to the view tree and reads no view state.
   */
  public ServiceItemCounselorHomeDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RView serviceSvBookedParent, @NonNull RView serviceSvNormalParent,
      @NonNull RView serviceSvSelectedParent, @NonNull AppCompatTextView serviceTvBookedDate,
      @NonNull AppCompatTextView serviceTvBookedLeft, @NonNull AppCompatTextView serviceTvWeek) {
    this.rootView = rootView;
    this.serviceSvBookedParent = serviceSvBookedParent;
    this.serviceSvNormalParent = serviceSvNormalParent;
    this.serviceSvSelectedParent = serviceSvSelectedParent;
    this.serviceTvBookedDate = serviceTvBookedDate;
    this.serviceTvBookedLeft = serviceTvBookedLeft;
    this.serviceTvWeek = serviceTvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root comes back detached and without layout params from a parent, so whoever adds it to a
   * container decides its sizing there.
   */
  @NonNull
  public static ServiceItemCounselorHomeDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemCounselorHomeDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item_counselor_home_date, parent, false);
    // When true, the root is appended as the parent's last child, and parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemCounselorHomeDateBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order, starting with service_sv_booked_parent; if both it and
    // service_sv_normal_parent were absent, only service_sv_booked_parent would be reported,
    // because the first break ends the search.
    missingId: {
      id = R.id.service_sv_booked_parent;
      RView serviceSvBookedParent = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvBookedParent == null) {
        break missingId;
      }

      id = R.id.service_sv_normal_parent;
      RView serviceSvNormalParent = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvNormalParent == null) {
        break missingId;
      }

      id = R.id.service_sv_selected_parent;
      RView serviceSvSelectedParent = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvSelectedParent == null) {
        break missingId;
      }

      id = R.id.service_tv_booked_date;
      AppCompatTextView serviceTvBookedDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvBookedDate == null) {
        break missingId;
      }

      id = R.id.service_tv_booked_left;
      AppCompatTextView serviceTvBookedLeft = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvBookedLeft == null) {
        break missingId;
      }

      id = R.id.service_tv_week;
      AppCompatTextView serviceTvWeek = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvWeek == null) {
        break missingId;
      }

      // All six references are non-null here; the cast requires rootView to be a ConstraintLayout.
      return new ServiceItemCounselorHomeDateBinding((ConstraintLayout) rootView,
          serviceSvBookedParent, serviceSvNormalParent, serviceSvSelectedParent,
          serviceTvBookedDate, serviceTvBookedLeft, serviceTvWeek);
    }
    // getResourceName turns the int id into its package:type/entry name, so the thrown message is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
