/*
 * Wraps the profile_prescription_item_drug layout in an object that exposes its root
 * ConstraintLayout and eight child views as final fields. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated view to bind. Both routes
 * end in bind, which resolves every child by id and hands the results to the constructor. The only
 * state is the final fields, so an instance stays tied to the view tree it was built from. A
 * layout that lacks any expected id fails inside bind with a NullPointerException that names the
 * id, rather than later when a field is used.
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
import com.ruffian.library.widget.RImageView;

public final class ProfilePrescriptionItemDrugBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns this object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RImageView prescDrugItemImg;

  @NonNull
  public final View prescDrugItemLineDash;

  @NonNull
  public final View prescDrugItemLineSolid;

  @NonNull
  public final AppCompatTextView prescDrugItemTitle;

  @NonNull
  public final AppCompatTextView prescDrugItemTvNum;

  @NonNull
  public final AppCompatTextView prescDrugItemTvPrice;

  @NonNull
  public final AppCompatTextView prescDrugItemTvRemark;

  @NonNull
  public final AppCompatTextView prescDrugItemTvSku;

  /**
   * Stores the references exactly as given and checks none of them; bind is the path that ensures
   * each one is non-null.
   */
  public ProfilePrescriptionItemDrugBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView prescDrugItemImg, @NonNull View prescDrugItemLineDash,
      @NonNull View prescDrugItemLineSolid, @NonNull AppCompatTextView prescDrugItemTitle,
      @NonNull AppCompatTextView prescDrugItemTvNum, @NonNull AppCompatTextView prescDrugItemTvPrice,
      @NonNull AppCompatTextView prescDrugItemTvRemark,
      @NonNull AppCompatTextView prescDrugItemTvSku) {
    this.rootView = rootView;
    this.prescDrugItemImg = prescDrugItemImg;
    this.prescDrugItemLineDash = prescDrugItemLineDash;
    this.prescDrugItemLineSolid = prescDrugItemLineSolid;
    this.prescDrugItemTitle = prescDrugItemTitle;
    this.prescDrugItemTvNum = prescDrugItemTvNum;
    this.prescDrugItemTvPrice = prescDrugItemTvPrice;
    this.prescDrugItemTvRemark = prescDrugItemTvRemark;
    this.prescDrugItemTvSku = prescDrugItemTvSku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePrescriptionItemDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePrescriptionItemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the parent's type
    // while holding back attachment. The inflated item root is therefore what reaches bind, not
    // the parent.
    View root = inflater.inflate(R.layout.profile_prescription_item_drug, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePrescriptionItemDrugBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    // Any break skips the return and falls through to the throw, with id still holding the id that
    // was not found. For example, if the image and both line views resolve but the title does not,
    // id equals R.id.presc_drug_item_title when the throw runs.
    missingId: {
      id = R.id.presc_drug_item_img;
      // findChildViewById searches the root's descendants and returns null instead of throwing,
      // which is what each null check relies on.
      RImageView prescDrugItemImg = ViewBindings.findChildViewById(rootView, id);
      if (prescDrugItemImg == null) {
        break missingId;
      }

      id = R.id.presc_drug_item_line_dash;
      View prescDrugItemLineDash = ViewBindings.findChildViewById(rootView, id);
      if (prescDrugItemLineDash == null) {
        break missingId;
      }

      id = R.id.presc_drug_item_line_solid;
      View prescDrugItemLineSolid = ViewBindings.findChildViewById(rootView, id);
      if (prescDrugItemLineSolid == null) {
        break missingId;
      }

      id = R.id.presc_drug_item_title;
      AppCompatTextView prescDrugItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (prescDrugItemTitle == null) {
        break missingId;
      }

      id = R.id.presc_drug_item_tv_num;
      AppCompatTextView prescDrugItemTvNum = ViewBindings.findChildViewById(rootView, id);
      if (prescDrugItemTvNum == null) {
        break missingId;
      }

      id = R.id.presc_drug_item_tv_price;
      AppCompatTextView prescDrugItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (prescDrugItemTvPrice == null) {
        break missingId;
      }

      id = R.id.presc_drug_item_tv_remark;
      AppCompatTextView prescDrugItemTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (prescDrugItemTvRemark == null) {
        break missingId;
      }

      id = R.id.presc_drug_item_tv_sku;
      AppCompatTextView prescDrugItemTvSku = ViewBindings.findChildViewById(rootView, id);
      if (prescDrugItemTvSku == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ProfilePrescriptionItemDrugBinding((ConstraintLayout) rootView, prescDrugItemImg,
          prescDrugItemLineDash, prescDrugItemLineSolid, prescDrugItemTitle, prescDrugItemTvNum,
          prescDrugItemTvPrice, prescDrugItemTvRemark, prescDrugItemTvSku);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the id from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
