/*
 * Holds typed references to the skill total layout: a FrameLayout root with an RConstraintLayout
 * container, two RecyclerViews, an RView, three text views and two plain views. inflate builds the
 * layout without attaching, optionally adds it to the parent, then calls bind. bind looks up the
 * nine children one after another and returns a binding only when all are found, so each public
 * field is non-null once construction finishes. The views reach callers through the final fields,
 * and the class keeps no other state.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

public final class ServiceItemHolderSkillTotalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RConstraintLayout serviceLlSkill;

  @NonNull
  public final RecyclerView serviceRlvV5Value;

  @NonNull
  public final RecyclerView serviceRlvV6Value;

  @NonNull
  public final RView serviceSvV4;

  @NonNull
  public final AppCompatTextView serviceTvSkillTitle;

  @NonNull
  public final AppCompatTextView serviceTvV4Title;

  /**
   * Typed only as View, so the lookup accepts any view class under this id and callers can use
   * only View methods on it.
   */
  @NonNull
  public final View serviceTvV5Line;

  @NonNull
  public final View serviceTvV6Line;

  @NonNull
  public final AppCompatTextView serviceTvV7Value;

  public ServiceItemHolderSkillTotalBinding(@NonNull FrameLayout rootView,
      @NonNull RConstraintLayout serviceLlSkill, @NonNull RecyclerView serviceRlvV5Value,
      @NonNull RecyclerView serviceRlvV6Value, @NonNull RView serviceSvV4,
      @NonNull AppCompatTextView serviceTvSkillTitle, @NonNull AppCompatTextView serviceTvV4Title,
      @NonNull View serviceTvV5Line, @NonNull View serviceTvV6Line,
      @NonNull AppCompatTextView serviceTvV7Value) {
    this.rootView = rootView;
    this.serviceLlSkill = serviceLlSkill;
    this.serviceRlvV5Value = serviceRlvV5Value;
    this.serviceRlvV6Value = serviceRlvV6Value;
    this.serviceSvV4 = serviceSvV4;
    this.serviceTvSkillTitle = serviceTvSkillTitle;
    this.serviceTvV4Title = serviceTvV4Title;
    this.serviceTvV5Line = serviceTvV5Line;
    this.serviceTvV6Line = serviceTvV6Line;
    this.serviceTvV7Value = serviceTvV7Value;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemHolderSkillTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemHolderSkillTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies layout
    // params. attachToParent then decides whether to add the root, and that path requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.service_item_holder_skill_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemHolderSkillTotalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent id, so with several missing views
      // the message names only the earliest. For example, if service_rlv_v5_value and
      // service_tv_v7_value are both missing, only service_rlv_v5_value is reported.
      id = R.id.service_ll_skill;
      RConstraintLayout serviceLlSkill = ViewBindings.findChildViewById(rootView, id);
      if (serviceLlSkill == null) {
        break missingId;
      }

      id = R.id.service_rlv_v5_value;
      RecyclerView serviceRlvV5Value = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvV5Value == null) {
        break missingId;
      }

      id = R.id.service_rlv_v6_value;
      RecyclerView serviceRlvV6Value = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvV6Value == null) {
        break missingId;
      }

      id = R.id.service_sv_v4;
      // findChildViewById returns the view as the declared variable type, so a view of another
      // class under this id fails with ClassCastException instead of reaching the null check.
      RView serviceSvV4 = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvV4 == null) {
        break missingId;
      }

      id = R.id.service_tv_skill_title;
      AppCompatTextView serviceTvSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvSkillTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_v4_title;
      AppCompatTextView serviceTvV4Title = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvV4Title == null) {
        break missingId;
      }

      id = R.id.service_tv_v5_line;
      View serviceTvV5Line = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvV5Line == null) {
        break missingId;
      }

      id = R.id.service_tv_v6_line;
      View serviceTvV6Line = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvV6Line == null) {
        break missingId;
      }

      id = R.id.service_tv_v7_value;
      AppCompatTextView serviceTvV7Value = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvV7Value == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new ServiceItemHolderSkillTotalBinding((FrameLayout) rootView, serviceLlSkill,
          serviceRlvV5Value, serviceRlvV6Value, serviceSvV4, serviceTvSkillTitle, serviceTvV4Title,
          serviceTvV5Line, serviceTvV6Line, serviceTvV7Value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
