/*
 * Keeps typed references to the thirteen required child views of the
 * service_item_holder_exp_simple layout. The inflate overloads create the layout and give its root
 * to bind. bind resolves every child by id in a fixed order, then builds the instance in one
 * constructor call. If any child is missing, it throws with that child's resource name, so a
 * caller never receives a half-filled binding. The fields are final, so a view swapped out of the
 * tree later is not reflected here.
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

public final class ServiceItemHolderExpSimpleBinding implements ViewBinding {
  /**
   * Root handed to bind, held as a ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View serviceHLine1;

  /**
   * Typed as AppCompatImageView; a view of an unrelated class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView serviceIvExperience;

  @NonNull
  public final AppCompatTextView serviceTvCountTitle;

  @NonNull
  public final AppCompatTextView serviceTvCountValue;

  @NonNull
  public final AppCompatTextView serviceTvExpTitle;

  @NonNull
  public final AppCompatTextView serviceTvExpValue;

  @NonNull
  public final AppCompatTextView serviceTvExperienceTitle;

  @NonNull
  public final AppCompatTextView serviceTvYearTitle;

  @NonNull
  public final AppCompatTextView serviceTvYearValue;

  /**
   * Unlike the numbered serviceViewExperience fields below, this one is typed as RView, so its id
   * must belong to an RView or a subclass.
   */
  @NonNull
  public final RView serviceViewExperience;

  /**
   * These three are plain View fields, so their ids accept any view class.
   */
  @NonNull
  public final View serviceViewExperience1;

  @NonNull
  public final View serviceViewExperience2;

  @NonNull
  public final View serviceViewExperience3;

  public ServiceItemHolderExpSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View serviceHLine1, @NonNull AppCompatImageView serviceIvExperience,
      @NonNull AppCompatTextView serviceTvCountTitle,
      @NonNull AppCompatTextView serviceTvCountValue,
      @NonNull AppCompatTextView serviceTvExpTitle, @NonNull AppCompatTextView serviceTvExpValue,
      @NonNull AppCompatTextView serviceTvExperienceTitle,
      @NonNull AppCompatTextView serviceTvYearTitle, @NonNull AppCompatTextView serviceTvYearValue,
      @NonNull RView serviceViewExperience, @NonNull View serviceViewExperience1,
      @NonNull View serviceViewExperience2, @NonNull View serviceViewExperience3) {
    this.rootView = rootView;
    this.serviceHLine1 = serviceHLine1;
    this.serviceIvExperience = serviceIvExperience;
    this.serviceTvCountTitle = serviceTvCountTitle;
    this.serviceTvCountValue = serviceTvCountValue;
    this.serviceTvExpTitle = serviceTvExpTitle;
    this.serviceTvExpValue = serviceTvExpValue;
    this.serviceTvExperienceTitle = serviceTvExperienceTitle;
    this.serviceTvYearTitle = serviceTvYearTitle;
    this.serviceTvYearValue = serviceTvYearValue;
    this.serviceViewExperience = serviceViewExperience;
    this.serviceViewExperience1 = serviceViewExperience1;
    this.serviceViewExperience2 = serviceViewExperience2;
    this.serviceViewExperience3 = serviceViewExperience3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemHolderExpSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemHolderExpSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added below only when requested. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.service_item_holder_exp_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemHolderExpSimpleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the id that was not found.
    int id;
    // Thirteen lookups run in declaration order. For example, if service_tv_year_value and
    // service_view_experience_2 are both missing, the ninth lookup breaks first, so the year value
    // id is reported and the later views are not searched for.
    missingId: {
      id = R.id.service_h_line_1;
      View serviceHLine1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceHLine1 == null) {
        break missingId;
      }

      id = R.id.service_iv_experience;
      AppCompatImageView serviceIvExperience = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvExperience == null) {
        break missingId;
      }

      id = R.id.service_tv_count_title;
      AppCompatTextView serviceTvCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCountTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_count_value;
      AppCompatTextView serviceTvCountValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCountValue == null) {
        break missingId;
      }

      id = R.id.service_tv_exp_title;
      AppCompatTextView serviceTvExpTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvExpTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_exp_value;
      AppCompatTextView serviceTvExpValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvExpValue == null) {
        break missingId;
      }

      id = R.id.service_tv_experience_title;
      AppCompatTextView serviceTvExperienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvExperienceTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_year_title;
      AppCompatTextView serviceTvYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvYearTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_year_value;
      AppCompatTextView serviceTvYearValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvYearValue == null) {
        break missingId;
      }

      id = R.id.service_view_experience;
      RView serviceViewExperience = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewExperience == null) {
        break missingId;
      }

      id = R.id.service_view_experience_1;
      View serviceViewExperience1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewExperience1 == null) {
        break missingId;
      }

      id = R.id.service_view_experience_2;
      View serviceViewExperience2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewExperience2 == null) {
        break missingId;
      }

      id = R.id.service_view_experience_3;
      View serviceViewExperience3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewExperience3 == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ServiceItemHolderExpSimpleBinding((ConstraintLayout) rootView, serviceHLine1,
          serviceIvExperience, serviceTvCountTitle, serviceTvCountValue, serviceTvExpTitle,
          serviceTvExpValue, serviceTvExperienceTitle, serviceTvYearTitle, serviceTvYearValue,
          serviceViewExperience, serviceViewExperience1, serviceViewExperience2,
          serviceViewExperience3);
    }
    // getResourceName gives text like package:id/service_view_experience_3 for the exception
    // message. An id with no resource entry would instead raise Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
