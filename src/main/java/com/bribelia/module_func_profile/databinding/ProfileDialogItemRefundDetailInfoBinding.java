/*
 * Binds a refund detail row: a ConstraintLayout root holding a label text view and a value text
 * view. inflate builds the row and hands it to bind, which finds the label first and then the
 * value. A missing child stops bind with a NullPointerException naming its resource id, so a
 * returned binding always has both text views.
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

public final class ProfileDialogItemRefundDetailInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView refundGoodsInfoName;

  @NonNull
  public final AppCompatTextView refundGoodsInfoNameValue;

  public ProfileDialogItemRefundDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView refundGoodsInfoName,
      @NonNull AppCompatTextView refundGoodsInfoNameValue) {
    this.rootView = rootView;
    this.refundGoodsInfoName = refundGoodsInfoName;
    this.refundGoodsInfoNameValue = refundGoodsInfoNameValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDialogItemRefundDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogItemRefundDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters here; attaching is a separate explicit
    // step.
    View root = inflater.inflate(R.layout.profile_dialog_item_refund_detail_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogItemRefundDetailInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The label is looked up before the value; id tracks the current lookup, so on a break it
      // names the missing one, the label if both are absent.
      id = R.id.refund_goods_info_name;
      AppCompatTextView refundGoodsInfoName = ViewBindings.findChildViewById(rootView, id);
      if (refundGoodsInfoName == null) {
        break missingId;
      }

      id = R.id.refund_goods_info_name_value;
      AppCompatTextView refundGoodsInfoNameValue = ViewBindings.findChildViewById(rootView, id);
      if (refundGoodsInfoNameValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ProfileDialogItemRefundDetailInfoBinding((ConstraintLayout) rootView,
          refundGoodsInfoName, refundGoodsInfoNameValue);
    }
    // Example: the label resolves but the value does not, so id is
    // R.id.refund_goods_info_name_value and its full resource name follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
