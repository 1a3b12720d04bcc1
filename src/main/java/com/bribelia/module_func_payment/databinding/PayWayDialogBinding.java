/*
 * Maps the eleven child views of the pay_way_dialog layout, under a FrameLayout root, to typed
 * fields: close icon, titles, goods name, price, confirm button, a container, an icon, a text
 * title, a RecyclerView and an ll_more_pay layout. Creating the binding always goes through bind,
 * either directly or from inflate. bind looks up the children one at a time in a fixed order, and
 * the first missing one aborts with its resource name. The constructor only stores what bind
 * found, so a binding built through bind has no null fields.
 */
package com.bribelia.module_func_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_payment.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PayWayDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llMorePay;

  @NonNull
  public final AppCompatImageView payDialogClose;

  @NonNull
  public final RTextView payDialogConfirmBtn;

  @NonNull
  public final AppCompatTextView payDialogGoodsName;

  @NonNull
  public final AppCompatTextView payDialogPrice;

  @NonNull
  public final AppCompatTextView payDialogTitle;

  @NonNull
  public final AppCompatTextView payDialogTitleWay;

  @NonNull
  public final RLinearLayout payWayContainer;

  /**
   * The ids pay_way_icon and pay_way_tv_title also appear in PayWayItemDialogBinding. That is
   * harmless, because each bind searches only under the root it is given.
   */
  @NonNull
  public final AppCompatImageView payWayIcon;

  @NonNull
  public final RecyclerView payWayRecycler;

  @NonNull
  public final AppCompatTextView payWayTvTitle;

  public PayWayDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llMorePay, @NonNull AppCompatImageView payDialogClose,
      @NonNull RTextView payDialogConfirmBtn, @NonNull AppCompatTextView payDialogGoodsName,
      @NonNull AppCompatTextView payDialogPrice, @NonNull AppCompatTextView payDialogTitle,
      @NonNull AppCompatTextView payDialogTitleWay, @NonNull RLinearLayout payWayContainer,
      @NonNull AppCompatImageView payWayIcon, @NonNull RecyclerView payWayRecycler,
      @NonNull AppCompatTextView payWayTvTitle) {
    this.rootView = rootView;
    this.llMorePay = llMorePay;
    this.payDialogClose = payDialogClose;
    this.payDialogConfirmBtn = payDialogConfirmBtn;
    this.payDialogGoodsName = payDialogGoodsName;
    this.payDialogPrice = payDialogPrice;
    this.payDialogTitle = payDialogTitle;
    this.payDialogTitleWay = payDialogTitleWay;
    this.payWayContainer = payWayContainer;
    this.payWayIcon = payWayIcon;
    this.payWayRecycler = payWayRecycler;
    this.payWayTvTitle = payWayTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is detached and has no parent layout params. The caller adds getRoot()
    // wherever the dialog content belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated FrameLayout even when a parent is
    // supplied, and bind casts exactly that. A true flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.pay_way_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWayDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is always reassigned just before each lookup, so after a break it still holds the failing
    // id. The error message is built from it below the block.
    missingId: {
      id = R.id.ll_more_pay;
      LinearLayoutCompat llMorePay = ViewBindings.findChildViewById(rootView, id);
      if (llMorePay == null) {
        break missingId;
      }

      id = R.id.pay_dialog_close;
      AppCompatImageView payDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (payDialogClose == null) {
        break missingId;
      }

      id = R.id.pay_dialog_confirm_btn;
      RTextView payDialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (payDialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.pay_dialog_goods_name;
      AppCompatTextView payDialogGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (payDialogGoodsName == null) {
        break missingId;
      }

      id = R.id.pay_dialog_price;
      AppCompatTextView payDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (payDialogPrice == null) {
        break missingId;
      }

      id = R.id.pay_dialog_title;
      AppCompatTextView payDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (payDialogTitle == null) {
        break missingId;
      }

      id = R.id.pay_dialog_title_way;
      AppCompatTextView payDialogTitleWay = ViewBindings.findChildViewById(rootView, id);
      if (payDialogTitleWay == null) {
        break missingId;
      }

      id = R.id.pay_way_container;
      RLinearLayout payWayContainer = ViewBindings.findChildViewById(rootView, id);
      if (payWayContainer == null) {
        break missingId;
      }

      id = R.id.pay_way_icon;
      AppCompatImageView payWayIcon = ViewBindings.findChildViewById(rootView, id);
      if (payWayIcon == null) {
        break missingId;
      }

      // This id is written payWayRecycler, unlike the snake_case ids around it, so any rename in
      // the layout must match this exact spelling.
      id = R.id.payWayRecycler;
      RecyclerView payWayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payWayRecycler == null) {
        break missingId;
      }

      id = R.id.pay_way_tv_title;
      AppCompatTextView payWayTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (payWayTvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The compiler cannot catch a
      // swap between the five AppCompatTextView fields, since they share one type.
      return new PayWayDialogBinding((FrameLayout) rootView, llMorePay, payDialogClose,
          payDialogConfirmBtn, payDialogGoodsName, payDialogPrice, payDialogTitle, payDialogTitleWay,
          payWayContainer, payWayIcon, payWayRecycler, payWayTvTitle);
    }
    // getResourceName turns the numeric id back into its package:id/entry name. For example, a
    // missing price view gives a message ending in id/pay_dialog_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
