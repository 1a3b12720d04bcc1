/*
 * Binds the profile_prescription_item_treat layout, exposing its root ConstraintLayout, two plain
 * View children and four text views as final fields. Either inflate overload inflates the layout
 * and delegates to bind. bind looks up the six children by id in a fixed order and builds the
 * object only when all of them are present. The first absent id is reported through a
 * NullPointerException, so a layout mismatch shows up at bind time rather than at field use.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;

public final class ProfilePrescriptionItemTreatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View prescTreatItemLineDash;

  @NonNull
  public final View prescTreatItemLineSolid;

  @NonNull
  public final AppCompatTextView prescTreatItemTitle;

  @NonNull
  public final AppCompatTextView prescTreatItemTvNum;

  @NonNull
  public final AppCompatTextView prescTreatItemTvPrice;

  @NonNull
  public final AppCompatTextView prescTreatItemTvType;

  /**
   * Assigns the references unchecked; the non-null guarantee comes from bind.
   */
  public ProfilePrescriptionItemTreatBinding(@NonNull ConstraintLayout rootView,
      @NonNull View prescTreatItemLineDash, @NonNull View prescTreatItemLineSolid,
      @NonNull AppCompatTextView prescTreatItemTitle, @NonNull AppCompatTextView prescTreatItemTvNum,
      @NonNull AppCompatTextView prescTreatItemTvPrice,
      @NonNull AppCompatTextView prescTreatItemTvType) {
    this.rootView = rootView;
    this.prescTreatItemLineDash = prescTreatItemLineDash;
    this.prescTreatItemLineSolid = prescTreatItemLineSolid;
    this.prescTreatItemTitle = prescTreatItemTitle;
    this.prescTreatItemTvNum = prescTreatItemTvNum;
    this.prescTreatItemTvPrice = prescTreatItemTvPrice;
    this.prescTreatItemTvType = prescTreatItemTvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePrescriptionItemTreatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePrescriptionItemTreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens separately, so bind
    // receives the item root and not the parent.
    View root = inflater.inflate(R.layout.profile_prescription_item_treat, parent, false);
    // A true flag requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePrescriptionItemTreatBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw with id set to the missing child's id. For example, if the two lines, the title and
    // the number text resolve but the price text does not, id holds
    // R.id.presc_treat_item_tv_price.
    missingId: {
      id = R.id.presc_treat_item_line_dash;
      // findChildViewById returns null for a missing id instead of throwing, which the checks
      // below depend on.
      View prescTreatItemLineDash = ViewBindings.findChildViewById(rootView, id);
      if (prescTreatItemLineDash == null) {
        break missingId;
      }

      id = R.id.presc_treat_item_line_solid;
      View prescTreatItemLineSolid = ViewBindings.findChildViewById(rootView, id);
      if (prescTreatItemLineSolid == null) {
        break missingId;
      }

      id = R.id.presc_treat_item_title;
      AppCompatTextView prescTreatItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (prescTreatItemTitle == null) {
        break missingId;
      }

      id = R.id.presc_treat_item_tv_num;
      AppCompatTextView prescTreatItemTvNum = ViewBindings.findChildViewById(rootView, id);
      if (prescTreatItemTvNum == null) {
        break missingId;
      }

      id = R.id.presc_treat_item_tv_price;
      AppCompatTextView prescTreatItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (prescTreatItemTvPrice == null) {
        break missingId;
      }

      id = R.id.presc_treat_item_tv_type;
      AppCompatTextView prescTreatItemTvType = ViewBindings.findChildViewById(rootView, id);
      if (prescTreatItemTvType == null) {
        break missingId;
      }

      // Reached only when all six children were found; a root that is not a ConstraintLayout
      // causes a ClassCastException here.
      return new ProfilePrescriptionItemTreatBinding((ConstraintLayout) rootView,
          prescTreatItemLineDash, prescTreatItemLineSolid, prescTreatItemTitle, prescTreatItemTvNum,
          prescTreatItemTvPrice, prescTreatItemTvType);
    }
    // Converts the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
