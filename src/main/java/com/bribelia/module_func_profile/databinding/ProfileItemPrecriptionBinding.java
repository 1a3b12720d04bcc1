/*
 * Gives typed, final references to the root and twenty-three child views of the
 * profile_item_precription layout, so callers reach each widget without doing their own lookups.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * required child by id in a fixed order and hands all of them to the constructor. The first lookup
 * that finds nothing ends the search, and the id recorded at that moment names the view in the
 * thrown exception. getRoot returns the same root that bind received.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class ProfileItemPrecriptionBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to RConstraintLayout. The cast happens only
   * after every child lookup succeeds, so a root of another type fails with ClassCastException
   * rather than with the missing-view error.
   */
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RTextView proPrescBtnBuy;

  @NonNull
  public final LinearLayoutCompat proPrescBtnContainer;

  @NonNull
  public final RTextView proPrescBtnLogistics;

  @NonNull
  public final RTextView proPrescBtnLook;

  /**
   * This is a ConstraintLayout Group, not a container: setting its visibility applies to each view
   * the layout lists as its member, so one call shows or hides a whole section. The other Group
   * fields work the same way.
   */
  @NonNull
  public final Group proPrescCheckListGroup;

  @NonNull
  public final RecyclerView proPrescCheckListRsv;

  @NonNull
  public final AppCompatTextView proPrescCheckListTitle;

  @NonNull
  public final Group proPrescDrugGroup;

  @NonNull
  public final RecyclerView proPrescDrugRsv;

  @NonNull
  public final AppCompatTextView proPrescDrugTitle;

  @NonNull
  public final Group proPrescScaleListGroup;

  @NonNull
  public final RecyclerView proPrescScaleListRsv;

  @NonNull
  public final AppCompatTextView proPrescScaleListTitle;

  @NonNull
  public final AppCompatTextView proPrescTotalTv;

  @NonNull
  public final AppCompatTextView proPrescTotalTvValue;

  @NonNull
  public final Group proPrescTreatGroup;

  @NonNull
  public final RecyclerView proPrescTreatRsv;

  @NonNull
  public final AppCompatTextView proPrescTreatTitle;

  @NonNull
  public final AppCompatTextView proPrescTvDateTv;

  @NonNull
  public final AppCompatTextView proPrescTvDateValue;

  @NonNull
  public final AppCompatTextView proPrescTvDoctorTv;

  @NonNull
  public final AppCompatTextView proPrescTvDoctorValue;

  @NonNull
  public final AppCompatTextView proPrescTvStatus;

  public ProfileItemPrecriptionBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView proPrescBtnBuy, @NonNull LinearLayoutCompat proPrescBtnContainer,
      @NonNull RTextView proPrescBtnLogistics, @NonNull RTextView proPrescBtnLook,
      @NonNull Group proPrescCheckListGroup, @NonNull RecyclerView proPrescCheckListRsv,
      @NonNull AppCompatTextView proPrescCheckListTitle, @NonNull Group proPrescDrugGroup,
      @NonNull RecyclerView proPrescDrugRsv, @NonNull AppCompatTextView proPrescDrugTitle,
      @NonNull Group proPrescScaleListGroup, @NonNull RecyclerView proPrescScaleListRsv,
      @NonNull AppCompatTextView proPrescScaleListTitle, @NonNull AppCompatTextView proPrescTotalTv,
      @NonNull AppCompatTextView proPrescTotalTvValue, @NonNull Group proPrescTreatGroup,
      @NonNull RecyclerView proPrescTreatRsv, @NonNull AppCompatTextView proPrescTreatTitle,
      @NonNull AppCompatTextView proPrescTvDateTv, @NonNull AppCompatTextView proPrescTvDateValue,
      @NonNull AppCompatTextView proPrescTvDoctorTv, @NonNull AppCompatTextView proPrescTvDoctorValue,
      @NonNull AppCompatTextView proPrescTvStatus) {
    this.rootView = rootView;
    this.proPrescBtnBuy = proPrescBtnBuy;
    this.proPrescBtnContainer = proPrescBtnContainer;
    this.proPrescBtnLogistics = proPrescBtnLogistics;
    this.proPrescBtnLook = proPrescBtnLook;
    this.proPrescCheckListGroup = proPrescCheckListGroup;
    this.proPrescCheckListRsv = proPrescCheckListRsv;
    this.proPrescCheckListTitle = proPrescCheckListTitle;
    this.proPrescDrugGroup = proPrescDrugGroup;
    this.proPrescDrugRsv = proPrescDrugRsv;
    this.proPrescDrugTitle = proPrescDrugTitle;
    this.proPrescScaleListGroup = proPrescScaleListGroup;
    this.proPrescScaleListRsv = proPrescScaleListRsv;
    this.proPrescScaleListTitle = proPrescScaleListTitle;
    this.proPrescTotalTv = proPrescTotalTv;
    this.proPrescTotalTvValue = proPrescTotalTvValue;
    this.proPrescTreatGroup = proPrescTreatGroup;
    this.proPrescTreatRsv = proPrescTreatRsv;
    this.proPrescTreatTitle = proPrescTreatTitle;
    this.proPrescTvDateTv = proPrescTvDateTv;
    this.proPrescTvDateValue = proPrescTvDateValue;
    this.proPrescTvDoctorTv = proPrescTvDoctorTv;
    this.proPrescTvDoctorValue = proPrescTvDoctorValue;
    this.proPrescTvStatus = proPrescTvStatus;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemPrecriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from. The root's layout_width
    // and layout_height attributes are therefore not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemPrecriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root and not
    // the parent, while parent still supplies LayoutParams. Attaching is then done by hand, so
    // bind receives the layout root either way.
    View root = inflater.inflate(R.layout.profile_item_precription, parent, false);
    // attachToParent true requires a non-null parent. If parent is null, parent.addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemPrecriptionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still holds the failing id, which
    // the error path turns into a name.
    int id;
    // Each failed lookup breaks out of this labeled block to the code after it. Only the path
    // where all twenty-three lookups succeed returns from inside.
    missingId: {
      id = R.id.pro_presc_btn_buy;
      // findChildViewById searches rootView's descendants and returns null when none has the id.
      // Its result is generic, so a view of a different class under this id makes the assignment
      // throw ClassCastException instead of taking the missing-view path.
      RTextView proPrescBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (proPrescBtnBuy == null) {
        break missingId;
      }

      id = R.id.pro_presc_btn_container;
      LinearLayoutCompat proPrescBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (proPrescBtnContainer == null) {
        break missingId;
      }

      id = R.id.pro_presc_btn_logistics;
      RTextView proPrescBtnLogistics = ViewBindings.findChildViewById(rootView, id);
      if (proPrescBtnLogistics == null) {
        break missingId;
      }

      id = R.id.pro_presc_btn_look;
      RTextView proPrescBtnLook = ViewBindings.findChildViewById(rootView, id);
      if (proPrescBtnLook == null) {
        break missingId;
      }

      id = R.id.pro_presc_check_list_group;
      Group proPrescCheckListGroup = ViewBindings.findChildViewById(rootView, id);
      if (proPrescCheckListGroup == null) {
        break missingId;
      }

      id = R.id.pro_presc_check_list_rsv;
      RecyclerView proPrescCheckListRsv = ViewBindings.findChildViewById(rootView, id);
      if (proPrescCheckListRsv == null) {
        break missingId;
      }

      id = R.id.pro_presc_check_list_title;
      AppCompatTextView proPrescCheckListTitle = ViewBindings.findChildViewById(rootView, id);
      if (proPrescCheckListTitle == null) {
        break missingId;
      }

      id = R.id.pro_presc_drug_group;
      Group proPrescDrugGroup = ViewBindings.findChildViewById(rootView, id);
      if (proPrescDrugGroup == null) {
        break missingId;
      }

      id = R.id.pro_presc_drug_rsv;
      RecyclerView proPrescDrugRsv = ViewBindings.findChildViewById(rootView, id);
      if (proPrescDrugRsv == null) {
        break missingId;
      }

      id = R.id.pro_presc_drug_title;
      AppCompatTextView proPrescDrugTitle = ViewBindings.findChildViewById(rootView, id);
      if (proPrescDrugTitle == null) {
        break missingId;
      }

      id = R.id.pro_presc_scale_list_group;
      Group proPrescScaleListGroup = ViewBindings.findChildViewById(rootView, id);
      if (proPrescScaleListGroup == null) {
        break missingId;
      }

      id = R.id.pro_presc_scale_list_rsv;
      RecyclerView proPrescScaleListRsv = ViewBindings.findChildViewById(rootView, id);
      if (proPrescScaleListRsv == null) {
        break missingId;
      }

      id = R.id.pro_presc_scale_list_title;
      AppCompatTextView proPrescScaleListTitle = ViewBindings.findChildViewById(rootView, id);
      if (proPrescScaleListTitle == null) {
        break missingId;
      }

      id = R.id.pro_presc_total_tv;
      AppCompatTextView proPrescTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (proPrescTotalTv == null) {
        break missingId;
      }

      id = R.id.pro_presc_total_tv_value;
      AppCompatTextView proPrescTotalTvValue = ViewBindings.findChildViewById(rootView, id);
      if (proPrescTotalTvValue == null) {
        break missingId;
      }

      id = R.id.pro_presc_treat_group;
      Group proPrescTreatGroup = ViewBindings.findChildViewById(rootView, id);
      if (proPrescTreatGroup == null) {
        break missingId;
      }

      id = R.id.pro_presc_treat_rsv;
      RecyclerView proPrescTreatRsv = ViewBindings.findChildViewById(rootView, id);
      if (proPrescTreatRsv == null) {
        break missingId;
      }

      id = R.id.pro_presc_treat_title;
      AppCompatTextView proPrescTreatTitle = ViewBindings.findChildViewById(rootView, id);
      if (proPrescTreatTitle == null) {
        break missingId;
      }

      id = R.id.pro_presc_tv_date_tv;
      AppCompatTextView proPrescTvDateTv = ViewBindings.findChildViewById(rootView, id);
      if (proPrescTvDateTv == null) {
        break missingId;
      }

      id = R.id.pro_presc_tv_date_value;
      AppCompatTextView proPrescTvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (proPrescTvDateValue == null) {
        break missingId;
      }

      id = R.id.pro_presc_tv_doctor_tv;
      AppCompatTextView proPrescTvDoctorTv = ViewBindings.findChildViewById(rootView, id);
      if (proPrescTvDoctorTv == null) {
        break missingId;
      }

      id = R.id.pro_presc_tv_doctor_value;
      AppCompatTextView proPrescTvDoctorValue = ViewBindings.findChildViewById(rootView, id);
      if (proPrescTvDoctorValue == null) {
        break missingId;
      }

      id = R.id.pro_presc_tv_status;
      AppCompatTextView proPrescTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (proPrescTvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. Arguments follow the constructor's order,
      // which is alphabetical by id like the lookups above, so swapping two same-typed views here
      // would compile but bind the wrong widgets.
      return new ProfileItemPrecriptionBinding((RConstraintLayout) rootView, proPrescBtnBuy,
          proPrescBtnContainer, proPrescBtnLogistics, proPrescBtnLook, proPrescCheckListGroup,
          proPrescCheckListRsv, proPrescCheckListTitle, proPrescDrugGroup, proPrescDrugRsv,
          proPrescDrugTitle, proPrescScaleListGroup, proPrescScaleListRsv, proPrescScaleListTitle,
          proPrescTotalTv, proPrescTotalTvValue, proPrescTreatGroup, proPrescTreatRsv,
          proPrescTreatTitle, proPrescTvDateTv, proPrescTvDateValue, proPrescTvDoctorTv,
          proPrescTvDoctorValue, proPrescTvStatus);
    }
    // Reports only the first missing id in lookup order. If both pro_presc_btn_buy and
    // pro_presc_tv_status are absent, the message names only the buy button. getResourceName
    // returns the package:type/entry form, so the name ends in id/pro_presc_btn_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
