/*
 * Gives typed access to a layout with a `ConstraintLayout` root holding two `AppCompatImageView`s,
 * one `RLinearLayout`, one `RTextView` and six `AppCompatTextView`s. `inflate` creates the tree
 * and passes its root to `bind`. `bind` resolves the ten children by id in a fixed order, then the
 * constructor stores them with the root in final fields. A missing child stops `bind` with a
 * `NullPointerException` that names it, so every binding that exists holds ten found views.
 */
package com.bribelia.module_func_home.databinding;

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

import com.bribelia.module_func_home.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class HomeActivityCoursePayDoneBinding implements ViewBinding {
  /**
   * This is the same object that was passed to `bind`; `getRoot` returns it typed as
   * `ConstraintLayout`.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final RLinearLayout orderContainer;

  @NonNull
  public final RTextView tvAppointBtn;

  @NonNull
  public final AppCompatTextView tvGoodsTitle;

  @NonNull
  public final AppCompatTextView tvOrderDesc;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvPayWay;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSuccessTitle;

  public HomeActivityCoursePayDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgSuccess,
      @NonNull RLinearLayout orderContainer, @NonNull RTextView tvAppointBtn,
      @NonNull AppCompatTextView tvGoodsTitle, @NonNull AppCompatTextView tvOrderDesc,
      @NonNull AppCompatTextView tvOrderTime, @NonNull AppCompatTextView tvPayWay,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSuccess = imgSuccess;
    this.orderContainer = orderContainer;
    this.tvAppointBtn = tvAppointBtn;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderTime = tvOrderTime;
    this.tvPayWay = tvPayWay;
    this.tvPrice = tvPrice;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCoursePayDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCoursePayDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; `attachToRoot` is false, so the
    // inflater returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.home_activity_course_pay_done, parent, false);
    // Attaching is done here instead, which needs a non-null `parent` whenever `attachToParent` is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCoursePayDoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported when several are missing. For example, if
    // both `img_success` and `tv_price` are absent, `img_success` comes first, so the exception
    // names only `img_success`.
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_success;
      AppCompatImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.order_container;
      RLinearLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.tv_appoint_btn;
      RTextView tvAppointBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointBtn == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      AppCompatTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_desc;
      AppCompatTextView tvOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      AppCompatTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      AppCompatTextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      AppCompatTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // The cast throws a `ClassCastException` if the layout root is not a `ConstraintLayout`,
      // even when all ten children were found.
      return new HomeActivityCoursePayDoneBinding((ConstraintLayout) rootView, imgBack, imgSuccess,
          orderContainer, tvAppointBtn, tvGoodsTitle, tvOrderDesc, tvOrderTime, tvPayWay, tvPrice,
          tvSuccessTitle);
    }
    // `id` still holds the id that failed, and `getResourceName` turns it into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
