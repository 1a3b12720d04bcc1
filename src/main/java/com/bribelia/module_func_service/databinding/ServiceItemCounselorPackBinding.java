/*
 * Connects the service_item_counselor_pack layout to four typed child views and its
 * ConstraintLayout root. Inflation hands the new root to bind, which resolves the children by id
 * one at a time. The first unresolved id stops the process with a NullPointerException carrying
 * that id's resource name, and only a complete set reaches the constructor.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RView;

public final class ServiceItemCounselorPackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView serviceIvSelected;

  @NonNull
  public final AppCompatTextView serviceTvPName;

  @NonNull
  public final AppCompatTextView serviceTvPRice;

  @NonNull
  public final RView serviceViewPackHolder;

  /**
   * No null checks here; instances from bind are complete, while direct callers must supply every
   * view themselves.
   */
  public ServiceItemCounselorPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView serviceIvSelected, @NonNull AppCompatTextView serviceTvPName,
      @NonNull AppCompatTextView serviceTvPRice, @NonNull RView serviceViewPackHolder) {
    this.rootView = rootView;
    this.serviceIvSelected = serviceIvSelected;
    this.serviceTvPName = serviceTvPName;
    this.serviceTvPRice = serviceTvPRice;
    this.serviceViewPackHolder = serviceViewPackHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemCounselorPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding around the inflated root in both cases, never around parent, because
   * inflation itself never attaches.
   */
  @NonNull
  public static ServiceItemCounselorPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item_counselor_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemCounselorPackBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // With four lookups, the id reported on failure is whichever of service_iv_selected,
    // service_tv_p_name, service_tv_p_rice and service_view_pack_holder is first absent, in that
    // order.
    missingId: {
      id = R.id.service_iv_selected;
      AppCompatImageView serviceIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvSelected == null) {
        break missingId;
      }

      id = R.id.service_tv_p_name;
      AppCompatTextView serviceTvPName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvPName == null) {
        break missingId;
      }

      id = R.id.service_tv_p_rice;
      AppCompatTextView serviceTvPRice = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvPRice == null) {
        break missingId;
      }

      id = R.id.service_view_pack_holder;
      RView serviceViewPackHolder = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewPackHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, for
      // instance when bind is given a view from another layout.
      return new ServiceItemCounselorPackBinding((ConstraintLayout) rootView, serviceIvSelected,
          serviceTvPName, serviceTvPRice, serviceViewPackHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
