/*
 * Binds the service_item_counselor_skill_sub layout to its ConstraintLayout root and three typed
 * children, among them a RecyclerView. Inflation leads into bind, which fetches each child by id.
 * bind either builds the binding from the full set or throws a NullPointerException with the name
 * of the first id that was not found.
 */
package com.bribelia.module_func_service.databinding;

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

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RView;

public final class ServiceItemCounselorSkillSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This binding only holds the reference and configures nothing on the RecyclerView.
   */
  @NonNull
  public final RecyclerView serviceRlvSkillSubLabel;

  @NonNull
  public final RView serviceSvV4;

  @NonNull
  public final AppCompatTextView serviceTvV4Title;

  /**
   * Stores references only; callers other than bind are responsible for passing non-null views.
   */
  public ServiceItemCounselorSkillSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView serviceRlvSkillSubLabel, @NonNull RView serviceSvV4,
      @NonNull AppCompatTextView serviceTvV4Title) {
    this.rootView = rootView;
    this.serviceRlvSkillSubLabel = serviceRlvSkillSubLabel;
    this.serviceSvV4 = serviceSvV4;
    this.serviceTvV4Title = serviceTvV4Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemCounselorSkillSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied after inflation through addView, so a null parent works only when
   * attachToParent is false.
   */
  @NonNull
  public static ServiceItemCounselorSkillSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item_counselor_skill_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemCounselorSkillSubBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // If service_sv_v4 is absent, id is left at that value when the second break runs, and
    // service_tv_v4_title is never looked up.
    missingId: {
      id = R.id.service_rlv_skill_sub_label;
      RecyclerView serviceRlvSkillSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvSkillSubLabel == null) {
        break missingId;
      }

      id = R.id.service_sv_v4;
      RView serviceSvV4 = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvV4 == null) {
        break missingId;
      }

      id = R.id.service_tv_v4_title;
      AppCompatTextView serviceTvV4Title = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvV4Title == null) {
        break missingId;
      }

      return new ServiceItemCounselorSkillSubBinding((ConstraintLayout) rootView,
          serviceRlvSkillSubLabel, serviceSvV4, serviceTvV4Title);
    }
    // Resolving the name here, rather than reporting the raw int, lets the message show the id as
    // it is declared in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
