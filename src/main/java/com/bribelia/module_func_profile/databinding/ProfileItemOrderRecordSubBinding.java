/*
 * Gives typed access to the views of the sub order record item layout. inflate builds the layout,
 * can attach it to a parent, and then calls bind; bind can also take a root inflated elsewhere.
 * bind resolves each child by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first id it could not find. The fields are
 * final, so each binding refers to a single view tree.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Implements ViewBinding so getRoot exposes the item's root view to generic code; it holds only
 * these view references.
 */
public final class ProfileItemOrderRecordSubBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView orderRecordSubPrice;

  @NonNull
  public final AppCompatTextView orderRecordSubRefundMoney;

  @NonNull
  public final AppCompatTextView orderRecordSubStatus;

  @NonNull
  public final AppCompatTextView orderRecordSubTitle;

  @NonNull
  public final AppCompatTextView orderRecordSubType;

  @NonNull
  public final RTextView orderRefundSubApplyBtn;

  @NonNull
  public final RTextView orderRefundSubCancelBtn;

  @NonNull
  public final RTextView orderRefundSubDetailBtn;

  /**
   * Stores the views as given without checking them; only bind ensures none is null.
   */
  public ProfileItemOrderRecordSubBinding(@NonNull RConstraintLayout rootView,
      @NonNull AppCompatTextView orderRecordSubPrice,
      @NonNull AppCompatTextView orderRecordSubRefundMoney,
      @NonNull AppCompatTextView orderRecordSubStatus,
      @NonNull AppCompatTextView orderRecordSubTitle, @NonNull AppCompatTextView orderRecordSubType,
      @NonNull RTextView orderRefundSubApplyBtn, @NonNull RTextView orderRefundSubCancelBtn,
      @NonNull RTextView orderRefundSubDetailBtn) {
    this.rootView = rootView;
    this.orderRecordSubPrice = orderRecordSubPrice;
    this.orderRecordSubRefundMoney = orderRecordSubRefundMoney;
    this.orderRecordSubStatus = orderRecordSubStatus;
    this.orderRecordSubTitle = orderRecordSubTitle;
    this.orderRecordSubType = orderRecordSubType;
    this.orderRefundSubApplyBtn = orderRefundSubApplyBtn;
    this.orderRefundSubCancelBtn = orderRefundSubCancelBtn;
    this.orderRefundSubDetailBtn = orderRefundSubDetailBtn;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemOrderRecordSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes give no layout params, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemOrderRecordSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params match parent before any attach.
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.profile_item_order_record_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemOrderRecordSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break leaves id holding the first failed lookup. If price and refund money are found but
    // status is not, id is R.id.order_record_sub_status and the remaining lookups are skipped.
    missingId: {
      id = R.id.order_record_sub_price;
      // The generic lookup means a view with this id but of another type throws a
      // ClassCastException here rather than breaking out.
      AppCompatTextView orderRecordSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordSubPrice == null) {
        break missingId;
      }

      id = R.id.order_record_sub_refund_money;
      AppCompatTextView orderRecordSubRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordSubRefundMoney == null) {
        break missingId;
      }

      id = R.id.order_record_sub_status;
      AppCompatTextView orderRecordSubStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordSubStatus == null) {
        break missingId;
      }

      id = R.id.order_record_sub_title;
      AppCompatTextView orderRecordSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordSubTitle == null) {
        break missingId;
      }

      id = R.id.order_record_sub_type;
      AppCompatTextView orderRecordSubType = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordSubType == null) {
        break missingId;
      }

      id = R.id.order_refund_sub_apply_btn;
      RTextView orderRefundSubApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderRefundSubApplyBtn == null) {
        break missingId;
      }

      id = R.id.order_refund_sub_cancel_btn;
      RTextView orderRefundSubCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderRefundSubCancelBtn == null) {
        break missingId;
      }

      id = R.id.order_refund_sub_detail_btn;
      RTextView orderRefundSubDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderRefundSubDetailBtn == null) {
        break missingId;
      }

      // Runs only when all lookups found their views.
      return new ProfileItemOrderRecordSubBinding((RConstraintLayout) rootView,
          orderRecordSubPrice, orderRecordSubRefundMoney, orderRecordSubStatus, orderRecordSubTitle,
          orderRecordSubType, orderRefundSubApplyBtn, orderRefundSubCancelBtn,
          orderRefundSubDetailBtn);
    }
    // The exception names the id in package:type/entry form, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
