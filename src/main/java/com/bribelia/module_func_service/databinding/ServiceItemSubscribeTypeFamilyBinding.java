/*
 * Binds the service_item_subscribe_type_family layout to five typed child views plus its
 * RConstraintLayout root. Inflate builds the view tree and passes it to bind. Bind looks up each
 * child by id in declaration order, then either constructs the binding or throws on the first
 * absent view, naming its id. Fields are final and assigned once, so each instance belongs to a
 * single view tree.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

public final class ServiceItemSubscribeTypeFamilyBinding implements ViewBinding {
  /**
   * The same view that getRoot returns. Bind casts the given root to RConstraintLayout, so a root
   * of another type fails with a ClassCastException.
   */
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView serviceIvTip;

  @NonNull
  public final RecyclerView serviceRlvFamily;

  @NonNull
  public final AppCompatTextView serviceTvScheduleTitle;

  @NonNull
  public final AppCompatTextView serviceTvTip;

  @NonNull
  public final RView serviceViewSchedule;

  public ServiceItemSubscribeTypeFamilyBinding(@NonNull RConstraintLayout rootView,
      @NonNull AppCompatImageView serviceIvTip, @NonNull RecyclerView serviceRlvFamily,
      @NonNull AppCompatTextView serviceTvScheduleTitle, @NonNull AppCompatTextView serviceTvTip,
      @NonNull RView serviceViewSchedule) {
    this.rootView = rootView;
    this.serviceIvTip = serviceIvTip;
    this.serviceRlvFamily = serviceRlvFamily;
    this.serviceTvScheduleTitle = serviceTvScheduleTitle;
    this.serviceTvTip = serviceTvTip;
    this.serviceViewSchedule = serviceViewSchedule;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemSubscribeTypeFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemSubscribeTypeFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is a separate step, so the method returns the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.service_item_subscribe_type_family, parent, false);
    // A null parent with attachToParent true makes the addView call fail with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemSubscribeTypeFamilyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id holding the failing id; only the success
    // path returns from inside it.
    missingId: {
      id = R.id.service_iv_tip;
      AppCompatImageView serviceIvTip = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvTip == null) {
        break missingId;
      }

      id = R.id.service_rlv_family;
      RecyclerView serviceRlvFamily = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvFamily == null) {
        break missingId;
      }

      // The same id constant as the title in the date schedule layout; the lookup searches only
      // under this root, so the two layouts do not interfere.
      id = R.id.service_tv_schedule_title;
      AppCompatTextView serviceTvScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvScheduleTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_tip;
      AppCompatTextView serviceTvTip = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTip == null) {
        break missingId;
      }

      id = R.id.service_view_schedule;
      RView serviceViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewSchedule == null) {
        break missingId;
      }

      return new ServiceItemSubscribeTypeFamilyBinding((RConstraintLayout) rootView, serviceIvTip,
          serviceRlvFamily, serviceTvScheduleTitle, serviceTvTip, serviceViewSchedule);
    }
    // For example, if service_rlv_family is absent, the lookups stop at the second step and this
    // resolves that id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
