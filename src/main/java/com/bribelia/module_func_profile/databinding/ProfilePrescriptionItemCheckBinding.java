/*
 * Binds the profile_prescription_item_check layout, whose ConstraintLayout root has four required
 * children: two plain Views and two AppCompatTextViews. The inflate overloads inflate detached and
 * call bind. bind looks the children up in a fixed order and either returns the filled binding or
 * throws a NullPointerException naming the first absent id.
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

public final class ProfilePrescriptionItemCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View prescCheckItemLineDash;

  @NonNull
  public final View prescCheckItemLineSolid;

  @NonNull
  public final AppCompatTextView prescCheckItemTitle;

  @NonNull
  public final AppCompatTextView prescCheckItemTvPrice;

  /**
   * Keeps the given references without checks; bind is where each one is verified to exist.
   */
  public ProfilePrescriptionItemCheckBinding(@NonNull ConstraintLayout root,
      @NonNull View prescCheckItemLineDash, @NonNull View prescCheckItemLineSolid,
      @NonNull AppCompatTextView prescCheckItemTitle,
      @NonNull AppCompatTextView prescCheckItemTvPrice) {
    this.root = root;
    this.prescCheckItemLineDash = prescCheckItemLineDash;
    this.prescCheckItemLineSolid = prescCheckItemLineSolid;
    this.prescCheckItemTitle = prescCheckItemTitle;
    this.prescCheckItemTvPrice = prescCheckItemTvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfilePrescriptionItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePrescriptionItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent, if any, only sets layout params; a true
    // attachToParent with a null parent throws in addView.
    View v = inflater.inflate(R.layout.profile_prescription_item_check, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return bind(v);
  }

  @NonNull
  public static ProfilePrescriptionItemCheckBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The two line views are checked before the texts. If both the solid line and the price are
      // missing, the solid line's id is the one reported.
      id = R.id.presc_check_item_line_dash;
      View prescCheckItemLineDash = ViewBindings.findChildViewById(rootView, id);
      if (prescCheckItemLineDash == null) {
        break missingId;
      }

      id = R.id.presc_check_item_line_solid;
      View prescCheckItemLineSolid = ViewBindings.findChildViewById(rootView, id);
      if (prescCheckItemLineSolid == null) {
        break missingId;
      }

      id = R.id.presc_check_item_title;
      AppCompatTextView prescCheckItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (prescCheckItemTitle == null) {
        break missingId;
      }

      id = R.id.presc_check_item_tv_price;
      AppCompatTextView prescCheckItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (prescCheckItemTvPrice == null) {
        break missingId;
      }

      // Only reached once all four lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new ProfilePrescriptionItemCheckBinding((ConstraintLayout) rootView,
          prescCheckItemLineDash, prescCheckItemLineSolid, prescCheckItemTitle,
          prescCheckItemTvPrice);
    }
    // getResourceName throws its own exception if id has no entry in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
