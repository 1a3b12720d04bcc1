/*
 * Wraps the inflated refund-detail reason item layout and keeps typed references to its root and
 * its single text child. Both inflate overloads end in bind, which looks up the child and builds
 * the instance, so views inflated here and views passed in from elsewhere get the same check. If
 * the child cannot be found, bind throws and no binding is built.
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

public final class ProfileDialogItemRefundDetailReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView refundGoodsInfoName;

  public ProfileDialogItemRefundDetailReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView refundGoodsInfoName) {
    this.rootView = rootView;
    this.refundGoodsInfoName = refundGoodsInfoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDialogItemRefundDetailReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogItemRefundDetailReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by hand below, so the same detached root reaches bind
    // either way.
    View root = inflater.inflate(R.layout.profile_dialog_item_refund_detail_reason, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogItemRefundDetailReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.refund_goods_info_name;
      AppCompatTextView refundGoodsInfoName = ViewBindings.findChildViewById(rootView, id);
      if (refundGoodsInfoName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ProfileDialogItemRefundDetailReasonBinding((ConstraintLayout) rootView,
          refundGoodsInfoName);
    }
    // getResourceName turns the int ID into its full resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
