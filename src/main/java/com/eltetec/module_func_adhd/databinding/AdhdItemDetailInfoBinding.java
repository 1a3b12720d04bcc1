/*
 * Binds the adhd_item_detail_info layout: a date icon and three text views under a
 * ConstraintLayout root. Each inflate overload inflates the layout and passes its root to bind,
 * which looks up four ids in order. bind returns a holder whose fields are all non-null, or else
 * throws a NullPointerException naming the first id it could not find.
 */
package com.eltetec.module_func_adhd.databinding;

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

import com.eltetec.module_func_adhd.R;

public final class AdhdItemDetailInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields are final and public, so callers read the views directly; the holder has no setters and
   * no state beyond these references.
   */
  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvUnitDes;

  public AdhdItemDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDate, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvUnit, @NonNull AppCompatTextView tvUnitDes) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.tvDate = tvDate;
    this.tvUnit = tvUnit;
    this.tvUnitDes = tvUnitDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdhdItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdhdItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout params; attachToParent true with a null
    // parent fails in addView before bind runs.
    View root = inflater.inflate(R.layout.adhd_item_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdhdItemDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivDate, tvDate, tvUnit, tvUnitDes. If tvUnit and tvUnitDes are both absent,
    // id holds tvUnit at the break.
    missingId: {
      id = R.id.ivDate;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUnitDes;
      AppCompatTextView tvUnitDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDes == null) {
        break missingId;
      }

      return new AdhdItemDetailInfoBinding((ConstraintLayout) rootView, ivDate, tvDate, tvUnit,
          tvUnitDes);
    }
    // Reached only through a break; id still holds the id of the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
