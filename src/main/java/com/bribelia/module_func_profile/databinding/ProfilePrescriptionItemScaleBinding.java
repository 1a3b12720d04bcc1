/*
 * Binds the profile_prescription_item_scale layout, exposing its root ConstraintLayout, two plain
 * View children and two text views as final fields. Both inflate overloads pass through bind,
 * which finds the four children by id and passes them to the constructor. A binding object
 * therefore exists only once every child has been found. A missing id instead surfaces as a
 * NullPointerException from bind, naming the first absent id.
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

public final class ProfilePrescriptionItemScaleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View prescScaleItemLineDash;

  @NonNull
  public final View prescScaleItemLineSolid;

  @NonNull
  public final AppCompatTextView prescScaleItemTitle;

  @NonNull
  public final AppCompatTextView prescScaleItemTvPrice;

  /**
   * Keeps the references as given; only bind checks that they exist.
   */
  public ProfilePrescriptionItemScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View prescScaleItemLineDash, @NonNull View prescScaleItemLineSolid,
      @NonNull AppCompatTextView prescScaleItemTitle,
      @NonNull AppCompatTextView prescScaleItemTvPrice) {
    this.rootView = rootView;
    this.prescScaleItemLineDash = prescScaleItemLineDash;
    this.prescScaleItemLineSolid = prescScaleItemLineSolid;
    this.prescScaleItemTitle = prescScaleItemTitle;
    this.prescScaleItemTvPrice = prescScaleItemTvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePrescriptionItemScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePrescriptionItemScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params, and the item
    // layout itself is what gets bound.
    View root = inflater.inflate(R.layout.profile_prescription_item_scale, parent, false);
    // This path requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePrescriptionItemScaleBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    // A break from any lookup jumps past the return to the throw, and id still holds the id that
    // failed. For instance, if both line views resolve but the title is missing, id is left at
    // R.id.presc_scale_item_title.
    missingId: {
      id = R.id.presc_scale_item_line_dash;
      View prescScaleItemLineDash = ViewBindings.findChildViewById(rootView, id);
      if (prescScaleItemLineDash == null) {
        break missingId;
      }

      id = R.id.presc_scale_item_line_solid;
      View prescScaleItemLineSolid = ViewBindings.findChildViewById(rootView, id);
      if (prescScaleItemLineSolid == null) {
        break missingId;
      }

      id = R.id.presc_scale_item_title;
      AppCompatTextView prescScaleItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (prescScaleItemTitle == null) {
        break missingId;
      }

      id = R.id.presc_scale_item_tv_price;
      AppCompatTextView prescScaleItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (prescScaleItemTvPrice == null) {
        break missingId;
      }

      // Runs only after all four children resolved; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new ProfilePrescriptionItemScaleBinding((ConstraintLayout) rootView,
          prescScaleItemLineDash, prescScaleItemLineSolid, prescScaleItemTitle,
          prescScaleItemTvPrice);
    }
    // Turns the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
