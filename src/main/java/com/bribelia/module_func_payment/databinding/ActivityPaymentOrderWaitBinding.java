/*
 * Binds the views of the activity_payment_order_wait layout to typed, non-null fields, so callers
 * can reach them without looking each one up. A caller either inflates the layout through one of
 * the inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * looks up twenty-six child ids in a fixed order and calls the constructor only after all of them
 * are found. If any id is absent, bind throws a NullPointerException that names it, so a binding
 * returned by bind always has every field set. Each field is final and assigned once, so the
 * object holds nothing but these view references.
 */
package com.bribelia.module_func_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_payment.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Every field is public and final, so any holder can use the views directly but cannot replace one
 * after construction. The constructor stores the views it receives, so the fields point at the
 * live views of the hierarchy.
 */
public final class ActivityPaymentOrderWaitBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ConstraintLayout, and it is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView checkTitle;

  @NonNull
  public final AppCompatTextView drugTitle;

  @NonNull
  public final AppCompatImageView payBackBtn;

  @NonNull
  public final RConstraintLayout payOrderCheckContainer;

  /**
   * This class only stores the RecyclerView fields and sets no adapter or layout manager on any of
   * them, so callers must set up each list themselves.
   */
  @NonNull
  public final RecyclerView payOrderCheckSrv;

  @NonNull
  public final RConstraintLayout payOrderDrugContainer;

  @NonNull
  public final RecyclerView payOrderDrugSrv;

  @NonNull
  public final AppCompatImageView payOrderIvAddressMore;

  @NonNull
  public final AppCompatImageView payOrderIvStatus;

  @NonNull
  public final RConstraintLayout payOrderScaleContainer;

  @NonNull
  public final RecyclerView payOrderScaleSrv;

  @NonNull
  public final RConstraintLayout payOrderTreatContainer;

  @NonNull
  public final RecyclerView payOrderTreatSrv;

  @NonNull
  public final RConstraintLayout payOrderTvAddressContainer;

  @NonNull
  public final AppCompatTextView payOrderTvAddressDetail;

  @NonNull
  public final AppCompatTextView payOrderTvAddressName;

  @NonNull
  public final AppCompatTextView payOrderTvExpress;

  @NonNull
  public final AppCompatTextView payOrderTvStatus;

  @NonNull
  public final ConstraintLayout paymentBottomContainer;

  @NonNull
  public final RTextView paymentIvBoxCheck;

  @NonNull
  public final RTextView paymentTvBuyBtn;

  @NonNull
  public final AppCompatTextView paymentTvProtocol;

  @NonNull
  public final AppCompatTextView paymentTvTotalPrice;

  @NonNull
  public final LinearLayoutCompat protocolContainer;

  @NonNull
  public final AppCompatTextView scaleTitle;

  @NonNull
  public final AppCompatTextView treatTitle;

  public ActivityPaymentOrderWaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView checkTitle, @NonNull AppCompatTextView drugTitle,
      @NonNull AppCompatImageView payBackBtn,
      @NonNull RConstraintLayout payOrderCheckContainer, @NonNull RecyclerView payOrderCheckSrv,
      @NonNull RConstraintLayout payOrderDrugContainer, @NonNull RecyclerView payOrderDrugSrv,
      @NonNull AppCompatImageView payOrderIvAddressMore,
      @NonNull AppCompatImageView payOrderIvStatus,
      @NonNull RConstraintLayout payOrderScaleContainer, @NonNull RecyclerView payOrderScaleSrv,
      @NonNull RConstraintLayout payOrderTreatContainer, @NonNull RecyclerView payOrderTreatSrv,
      @NonNull RConstraintLayout payOrderTvAddressContainer,
      @NonNull AppCompatTextView payOrderTvAddressDetail,
      @NonNull AppCompatTextView payOrderTvAddressName,
      @NonNull AppCompatTextView payOrderTvExpress, @NonNull AppCompatTextView payOrderTvStatus,
      @NonNull ConstraintLayout paymentBottomContainer, @NonNull RTextView paymentIvBoxCheck,
      @NonNull RTextView paymentTvBuyBtn, @NonNull AppCompatTextView paymentTvProtocol,
      @NonNull AppCompatTextView paymentTvTotalPrice,
      @NonNull LinearLayoutCompat protocolContainer, @NonNull AppCompatTextView scaleTitle,
      @NonNull AppCompatTextView treatTitle) {
    this.rootView = rootView;
    this.checkTitle = checkTitle;
    this.drugTitle = drugTitle;
    this.payBackBtn = payBackBtn;
    this.payOrderCheckContainer = payOrderCheckContainer;
    this.payOrderCheckSrv = payOrderCheckSrv;
    this.payOrderDrugContainer = payOrderDrugContainer;
    this.payOrderDrugSrv = payOrderDrugSrv;
    this.payOrderIvAddressMore = payOrderIvAddressMore;
    this.payOrderIvStatus = payOrderIvStatus;
    this.payOrderScaleContainer = payOrderScaleContainer;
    this.payOrderScaleSrv = payOrderScaleSrv;
    this.payOrderTreatContainer = payOrderTreatContainer;
    this.payOrderTreatSrv = payOrderTreatSrv;
    this.payOrderTvAddressContainer = payOrderTvAddressContainer;
    this.payOrderTvAddressDetail = payOrderTvAddressDetail;
    this.payOrderTvAddressName = payOrderTvAddressName;
    this.payOrderTvExpress = payOrderTvExpress;
    this.payOrderTvStatus = payOrderTvStatus;
    this.paymentBottomContainer = paymentBottomContainer;
    this.paymentIvBoxCheck = paymentIvBoxCheck;
    this.paymentTvBuyBtn = paymentTvBuyBtn;
    this.paymentTvProtocol = paymentTvProtocol;
    this.paymentTvTotalPrice = paymentTvTotalPrice;
    this.protocolContainer = protocolContainer;
    this.scaleTitle = scaleTitle;
    this.treatTitle = treatTitle;
  }

  /**
   * Meets the ViewBinding contract by returning the top of the bound hierarchy, the same view that
   * bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params from the root element's
   * layout attributes until something else adds the view to a parent.
   */
  @NonNull
  public static ActivityPaymentOrderWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. If it is false, parent may be null or may
   * be given only so the root gets matching layout params.
   */
  @NonNull
  public static ActivityPaymentOrderWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here. The add happens as a separate step below.
    View root = inflater.inflate(R.layout.activity_payment_order_wait, parent, false);
    // The view is added before bind runs, so if bind then throws, the root has already been placed
    // in parent. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout and must contain every listed id. A wrong root type only
   * shows up at the cast in the return, after all lookups have succeeded.
   */
  @NonNull
  public static ActivityPaymentOrderWaitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup rather than passed inline, so when a break lands after the
    // block, id still holds the id that failed. The only normal exit is the return inside the
    // block.
    missingId: {
      // Lookups stop at the first miss, so when several ids are absent only the earliest is
      // reported. For example, if drug_title and treat_title are both missing, the message names
      // drug_title and treat_title is never searched.
      id = R.id.check_title;
      // findChildViewById is generic, so its result is cast to the type of the receiving variable.
      // A view of some other class under this id throws ClassCastException here instead of being
      // reported as missing.
      AppCompatTextView checkTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkTitle == null) {
        break missingId;
      }

      id = R.id.drug_title;
      AppCompatTextView drugTitle = ViewBindings.findChildViewById(rootView, id);
      if (drugTitle == null) {
        break missingId;
      }

      id = R.id.pay_back_btn;
      AppCompatImageView payBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBackBtn == null) {
        break missingId;
      }

      id = R.id.pay_order_check_container;
      // The view must be an RConstraintLayout or a subclass of it. A plain ConstraintLayout under
      // pay_order_check_container would fail the implicit cast.
      RConstraintLayout payOrderCheckContainer = ViewBindings.findChildViewById(rootView, id);
      if (payOrderCheckContainer == null) {
        break missingId;
      }

      id = R.id.pay_order_check_srv;
      RecyclerView payOrderCheckSrv = ViewBindings.findChildViewById(rootView, id);
      if (payOrderCheckSrv == null) {
        break missingId;
      }

      id = R.id.pay_order_drug_container;
      RConstraintLayout payOrderDrugContainer = ViewBindings.findChildViewById(rootView, id);
      if (payOrderDrugContainer == null) {
        break missingId;
      }

      id = R.id.pay_order_drug_srv;
      RecyclerView payOrderDrugSrv = ViewBindings.findChildViewById(rootView, id);
      if (payOrderDrugSrv == null) {
        break missingId;
      }

      id = R.id.pay_order_iv_address_more;
      AppCompatImageView payOrderIvAddressMore = ViewBindings.findChildViewById(rootView, id);
      if (payOrderIvAddressMore == null) {
        break missingId;
      }

      id = R.id.pay_order_iv_status;
      AppCompatImageView payOrderIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (payOrderIvStatus == null) {
        break missingId;
      }

      id = R.id.pay_order_scale_container;
      RConstraintLayout payOrderScaleContainer = ViewBindings.findChildViewById(rootView, id);
      if (payOrderScaleContainer == null) {
        break missingId;
      }

      id = R.id.pay_order_scale_srv;
      RecyclerView payOrderScaleSrv = ViewBindings.findChildViewById(rootView, id);
      if (payOrderScaleSrv == null) {
        break missingId;
      }

      id = R.id.pay_order_treat_container;
      RConstraintLayout payOrderTreatContainer = ViewBindings.findChildViewById(rootView, id);
      if (payOrderTreatContainer == null) {
        break missingId;
      }

      id = R.id.pay_order_treat_srv;
      RecyclerView payOrderTreatSrv = ViewBindings.findChildViewById(rootView, id);
      if (payOrderTreatSrv == null) {
        break missingId;
      }

      id = R.id.pay_order_tv_address_container;
      RConstraintLayout payOrderTvAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (payOrderTvAddressContainer == null) {
        break missingId;
      }

      id = R.id.pay_order_tv_address_detail;
      AppCompatTextView payOrderTvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (payOrderTvAddressDetail == null) {
        break missingId;
      }

      id = R.id.pay_order_tv_address_name;
      AppCompatTextView payOrderTvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (payOrderTvAddressName == null) {
        break missingId;
      }

      id = R.id.pay_order_tv_express;
      AppCompatTextView payOrderTvExpress = ViewBindings.findChildViewById(rootView, id);
      if (payOrderTvExpress == null) {
        break missingId;
      }

      id = R.id.pay_order_tv_status;
      AppCompatTextView payOrderTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (payOrderTvStatus == null) {
        break missingId;
      }

      id = R.id.payment_bottom_container;
      // Unlike the RConstraintLayout lookups above, this one accepts any ConstraintLayout or
      // subclass under payment_bottom_container.
      ConstraintLayout paymentBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentBottomContainer == null) {
        break missingId;
      }

      id = R.id.payment_iv_box_check;
      // This lookup and the next both require an RTextView, so changing either view's class in the
      // layout means changing the field type as well.
      RTextView paymentIvBoxCheck = ViewBindings.findChildViewById(rootView, id);
      if (paymentIvBoxCheck == null) {
        break missingId;
      }

      id = R.id.payment_tv_buy_btn;
      RTextView paymentTvBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentTvBuyBtn == null) {
        break missingId;
      }

      id = R.id.payment_tv_protocol;
      AppCompatTextView paymentTvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (paymentTvProtocol == null) {
        break missingId;
      }

      id = R.id.payment_tv_total_price;
      AppCompatTextView paymentTvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentTvTotalPrice == null) {
        break missingId;
      }

      id = R.id.protocol_container;
      LinearLayoutCompat protocolContainer = ViewBindings.findChildViewById(rootView, id);
      if (protocolContainer == null) {
        break missingId;
      }

      id = R.id.scale_title;
      AppCompatTextView scaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (scaleTitle == null) {
        break missingId;
      }

      id = R.id.treat_title;
      // Passing this last check means all twenty-six ids resolved to non-null views of their
      // declared types.
      AppCompatTextView treatTitle = ViewBindings.findChildViewById(rootView, id);
      if (treatTitle == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the root's own type. A mismatch escapes as
      // ClassCastException rather than the missing-view message below.
      return new ActivityPaymentOrderWaitBinding((ConstraintLayout) rootView, checkTitle, drugTitle,
          payBackBtn, payOrderCheckContainer, payOrderCheckSrv, payOrderDrugContainer,
          payOrderDrugSrv, payOrderIvAddressMore, payOrderIvStatus, payOrderScaleContainer,
          payOrderScaleSrv, payOrderTreatContainer, payOrderTreatSrv, payOrderTvAddressContainer,
          payOrderTvAddressDetail, payOrderTvAddressName, payOrderTvExpress, payOrderTvStatus,
          paymentBottomContainer, paymentIvBoxCheck, paymentTvBuyBtn, paymentTvProtocol,
          paymentTvTotalPrice, protocolContainer, scaleTitle, treatTitle);
    }
    // getResourceName turns the failed integer id into its full package:type/entry name, so the
    // message points at a named layout entry such as one ending in id/drug_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised on purpose, not by a dereference. Its message is the fixed prefix
    // joined to the resource name above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
