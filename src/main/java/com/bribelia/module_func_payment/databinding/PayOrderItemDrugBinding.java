/*
 * Binds the seven child views of the pay_order_item_drug layout to final fields: one image, one
 * plain text view and five AppCompatTextView fields. Both inflate overloads end in bind, which
 * looks up each id in a fixed order and stops at the first one missing. It then throws a
 * NullPointerException carrying that id's resource name, so a binding returned by bind never has a
 * null field. The instance holds only these references and has no other state.
 */
package com.bribelia.module_func_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_func_payment.R;

public final class PayOrderItemDrugBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView payDrugItemImg;

  @NonNull
  public final TextView payDrugItemLine;

  @NonNull
  public final AppCompatTextView payDrugItemTitle;

  @NonNull
  public final AppCompatTextView payDrugItemTvNum;

  @NonNull
  public final AppCompatTextView payDrugItemTvPrice;

  @NonNull
  public final AppCompatTextView payDrugItemTvRemark;

  @NonNull
  public final AppCompatTextView payDrugItemTvSku;

  /**
   * Stores the arguments as given, with no null or type checks, and relies on bind for the
   * guarantee that all seven are present.
   */
  public PayOrderItemDrugBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView payDrugItemImg, @NonNull TextView payDrugItemLine,
      @NonNull AppCompatTextView payDrugItemTitle, @NonNull AppCompatTextView payDrugItemTvNum,
      @NonNull AppCompatTextView payDrugItemTvPrice,
      @NonNull AppCompatTextView payDrugItemTvRemark,
      @NonNull AppCompatTextView payDrugItemTvSku) {
    this.rootView = rootView;
    this.payDrugItemImg = payDrugItemImg;
    this.payDrugItemLine = payDrugItemLine;
    this.payDrugItemTitle = payDrugItemTitle;
    this.payDrugItemTvNum = payDrugItemTvNum;
    this.payDrugItemTvPrice = payDrugItemTvPrice;
    this.payDrugItemTvRemark = payDrugItemTvRemark;
    this.payDrugItemTvSku = payDrugItemTvSku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOrderItemDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderItemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the parent, if any, only supplies layout params. When attaching,
    // addView needs a non-null parent and runs before bind, so the view stays attached even if
    // bind throws.
    View root = inflater.inflate(R.layout.pay_order_item_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderItemDrugBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The view must be a ShapeableImageView or a subclass of it. Another image class under
      // pay_drug_item_img throws ClassCastException at this assignment rather than being reported
      // as missing.
      id = R.id.pay_drug_item_img;
      ShapeableImageView payDrugItemImg = ViewBindings.findChildViewById(rootView, id);
      if (payDrugItemImg == null) {
        break missingId;
      }

      id = R.id.pay_drug_item_line;
      // A plain TextView is enough here, unlike the five lookups that follow, which require
      // AppCompatTextView.
      TextView payDrugItemLine = ViewBindings.findChildViewById(rootView, id);
      if (payDrugItemLine == null) {
        break missingId;
      }

      id = R.id.pay_drug_item_title;
      AppCompatTextView payDrugItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (payDrugItemTitle == null) {
        break missingId;
      }

      id = R.id.pay_drug_item_tv_num;
      AppCompatTextView payDrugItemTvNum = ViewBindings.findChildViewById(rootView, id);
      if (payDrugItemTvNum == null) {
        break missingId;
      }

      id = R.id.pay_drug_item_tv_price;
      AppCompatTextView payDrugItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (payDrugItemTvPrice == null) {
        break missingId;
      }

      id = R.id.pay_drug_item_tv_remark;
      AppCompatTextView payDrugItemTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (payDrugItemTvRemark == null) {
        break missingId;
      }

      // If this last lookup passes, all seven ids have resolved to non-null views of their
      // declared types.
      id = R.id.pay_drug_item_tv_sku;
      AppCompatTextView payDrugItemTvSku = ViewBindings.findChildViewById(rootView, id);
      if (payDrugItemTvSku == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. This cast is the only check on it and fails
      // with ClassCastException, not the missing-view message.
      return new PayOrderItemDrugBinding((ConstraintLayout) rootView, payDrugItemImg,
          payDrugItemLine, payDrugItemTitle, payDrugItemTvNum, payDrugItemTvPrice,
          payDrugItemTvRemark, payDrugItemTvSku);
    }
    // Names the first absent id found by the block, for example pay_drug_item_tv_num when the
    // number view is the earliest one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
