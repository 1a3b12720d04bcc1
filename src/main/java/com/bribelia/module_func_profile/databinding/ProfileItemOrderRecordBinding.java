/*
 * Gives typed access to the views of the order record item layout. Either inflate builds that
 * layout and hands its root to bind, or a caller passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order. Only when every lookup succeeds does
 * it pass the views and the root to the constructor, so bind never yields a binding holding a null
 * view. If a lookup fails, no binding is returned, and a NullPointerException names the first id
 * not found. Every field is final and set once, so a binding stays tied to the one view tree it
 * was built from.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

/**
 * Implements ViewBinding so generic code can reach the item's root through getRoot; it holds no
 * state besides the view references below.
 */
public final class ProfileItemOrderRecordBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind gets it by casting the view it was given to
   * RConstraintLayout.
   */
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RImageView orderRecordAvatar;

  @NonNull
  public final View orderRecordLine;

  @NonNull
  public final AppCompatTextView orderRecordMoney;

  @NonNull
  public final AppCompatTextView orderRecordMoneyLabel;

  @NonNull
  public final AppCompatTextView orderRecordName;

  @NonNull
  public final AppCompatTextView orderRecordOrder;

  @NonNull
  public final AppCompatTextView orderRecordOrderLabel;

  @NonNull
  public final AppCompatTextView orderRecordRefundMoney;

  @NonNull
  public final AppCompatTextView orderRecordStatus;

  @NonNull
  public final AppCompatTextView orderRecordSurplusDay;

  /**
   * A ConstraintLayout Group, so changing its visibility carries over to the views it references
   * in the layout, letting callers show or hide them through this one field.
   */
  @NonNull
  public final Group orderRecordSurplusDayGroup;

  @NonNull
  public final AppCompatTextView orderRecordSurplusDayLabel;

  @NonNull
  public final RTextView orderRecordTag;

  @NonNull
  public final AppCompatTextView orderRecordTime;

  @NonNull
  public final AppCompatTextView orderRecordTimeLabel;

  @NonNull
  public final AppCompatTextView orderRecordTitle;

  @NonNull
  public final AppCompatTextView orderRecordTotalDay;

  /**
   * Works like orderRecordSurplusDayGroup: its visibility changes carry over to the views it
   * references.
   */
  @NonNull
  public final Group orderRecordTotalDayGroup;

  @NonNull
  public final AppCompatTextView orderRecordTotalDayLabel;

  @NonNull
  public final RTextView orderRefundApplyBtn;

  @NonNull
  public final RTextView orderRefundCancelBtn;

  @NonNull
  public final RTextView orderRefundDetailBtn;

  /**
   * bind only finds this nested list; its layout manager and adapter are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView subOrderRecycler;

  /**
   * Stores each view as given, with no null or type checks; bind is the path that ensures every
   * argument was found, so a direct caller must keep that rule itself.
   */
  public ProfileItemOrderRecordBinding(@NonNull RConstraintLayout rootView,
      @NonNull RImageView orderRecordAvatar, @NonNull View orderRecordLine,
      @NonNull AppCompatTextView orderRecordMoney, @NonNull AppCompatTextView orderRecordMoneyLabel,
      @NonNull AppCompatTextView orderRecordName, @NonNull AppCompatTextView orderRecordOrder,
      @NonNull AppCompatTextView orderRecordOrderLabel,
      @NonNull AppCompatTextView orderRecordRefundMoney,
      @NonNull AppCompatTextView orderRecordStatus,
      @NonNull AppCompatTextView orderRecordSurplusDay,
      @NonNull Group orderRecordSurplusDayGroup,
      @NonNull AppCompatTextView orderRecordSurplusDayLabel, @NonNull RTextView orderRecordTag,
      @NonNull AppCompatTextView orderRecordTime,
      @NonNull AppCompatTextView orderRecordTimeLabel, @NonNull AppCompatTextView orderRecordTitle,
      @NonNull AppCompatTextView orderRecordTotalDay, @NonNull Group orderRecordTotalDayGroup,
      @NonNull AppCompatTextView orderRecordTotalDayLabel, @NonNull RTextView orderRefundApplyBtn,
      @NonNull RTextView orderRefundCancelBtn, @NonNull RTextView orderRefundDetailBtn,
      @NonNull RecyclerView subOrderRecycler) {
    this.rootView = rootView;
    this.orderRecordAvatar = orderRecordAvatar;
    this.orderRecordLine = orderRecordLine;
    this.orderRecordMoney = orderRecordMoney;
    this.orderRecordMoneyLabel = orderRecordMoneyLabel;
    this.orderRecordName = orderRecordName;
    this.orderRecordOrder = orderRecordOrder;
    this.orderRecordOrderLabel = orderRecordOrderLabel;
    this.orderRecordRefundMoney = orderRecordRefundMoney;
    this.orderRecordStatus = orderRecordStatus;
    this.orderRecordSurplusDay = orderRecordSurplusDay;
    this.orderRecordSurplusDayGroup = orderRecordSurplusDayGroup;
    this.orderRecordSurplusDayLabel = orderRecordSurplusDayLabel;
    this.orderRecordTag = orderRecordTag;
    this.orderRecordTime = orderRecordTime;
    this.orderRecordTimeLabel = orderRecordTimeLabel;
    this.orderRecordTitle = orderRecordTitle;
    this.orderRecordTotalDay = orderRecordTotalDay;
    this.orderRecordTotalDayGroup = orderRecordTotalDayGroup;
    this.orderRecordTotalDayLabel = orderRecordTotalDayLabel;
    this.orderRefundApplyBtn = orderRefundApplyBtn;
    this.orderRefundCancelBtn = orderRefundCancelBtn;
    this.orderRefundDetailBtn = orderRefundDetailBtn;
    this.subOrderRecycler = subOrderRecycler;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    // Returns the root stored at construction, which is the exact view handed to bind.
    return rootView;
  }

  @NonNull
  public static ProfileItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater does not turn the layout root's layout attributes into
    // layout params, and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false lets the inflater build layout params that suit
    // parent without adding the view, so attaching stays a separate step below.
    View root = inflater.inflate(R.layout.profile_item_order_record, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned binding holds the same root either way.
    return bind(root);
  }

  /**
   * The success path casts rootView to RConstraintLayout, so a root of another type throws a
   * ClassCastException, though only after all child lookups have passed.
   */
  @NonNull
  public static ProfileItemOrderRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each break jumps past the block with id still holding the failed lookup's id. For example,
    // if the avatar is found but the line view is not, control leaves at the second check with id
    // equal to R.id.order_record_line. Later lookups never run, so a layout lacking several views
    // reports only the first in this order.
    missingId: {
      id = R.id.order_record_avatar;
      // findChildViewById is generic, so if a view with this id exists but is not an RImageView,
      // the assignment throws a ClassCastException instead of taking the break path.
      RImageView orderRecordAvatar = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordAvatar == null) {
        break missingId;
      }

      id = R.id.order_record_line;
      View orderRecordLine = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordLine == null) {
        break missingId;
      }

      id = R.id.order_record_money;
      AppCompatTextView orderRecordMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordMoney == null) {
        break missingId;
      }

      id = R.id.order_record_money_label;
      AppCompatTextView orderRecordMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordMoneyLabel == null) {
        break missingId;
      }

      id = R.id.order_record_name;
      AppCompatTextView orderRecordName = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordName == null) {
        break missingId;
      }

      id = R.id.order_record_order;
      AppCompatTextView orderRecordOrder = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordOrder == null) {
        break missingId;
      }

      id = R.id.order_record_order_label;
      AppCompatTextView orderRecordOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordOrderLabel == null) {
        break missingId;
      }

      id = R.id.order_record_refund_money;
      AppCompatTextView orderRecordRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordRefundMoney == null) {
        break missingId;
      }

      id = R.id.order_record_status;
      AppCompatTextView orderRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordStatus == null) {
        break missingId;
      }

      id = R.id.order_record_surplus_day;
      AppCompatTextView orderRecordSurplusDay = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordSurplusDay == null) {
        break missingId;
      }

      id = R.id.order_record_surplus_day_group;
      Group orderRecordSurplusDayGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordSurplusDayGroup == null) {
        break missingId;
      }

      id = R.id.order_record_surplus_day_label;
      AppCompatTextView orderRecordSurplusDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordSurplusDayLabel == null) {
        break missingId;
      }

      id = R.id.order_record_tag;
      RTextView orderRecordTag = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordTag == null) {
        break missingId;
      }

      id = R.id.order_record_time;
      AppCompatTextView orderRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordTime == null) {
        break missingId;
      }

      id = R.id.order_record_time_label;
      AppCompatTextView orderRecordTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordTimeLabel == null) {
        break missingId;
      }

      id = R.id.order_record_title;
      AppCompatTextView orderRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordTitle == null) {
        break missingId;
      }

      id = R.id.order_record_total_day;
      AppCompatTextView orderRecordTotalDay = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordTotalDay == null) {
        break missingId;
      }

      id = R.id.order_record_total_day_group;
      Group orderRecordTotalDayGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordTotalDayGroup == null) {
        break missingId;
      }

      id = R.id.order_record_total_day_label;
      AppCompatTextView orderRecordTotalDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderRecordTotalDayLabel == null) {
        break missingId;
      }

      id = R.id.order_refund_apply_btn;
      RTextView orderRefundApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderRefundApplyBtn == null) {
        break missingId;
      }

      id = R.id.order_refund_cancel_btn;
      RTextView orderRefundCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderRefundCancelBtn == null) {
        break missingId;
      }

      id = R.id.order_refund_detail_btn;
      RTextView orderRefundDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderRefundDetailBtn == null) {
        break missingId;
      }

      id = R.id.sub_order_recycler;
      RecyclerView subOrderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subOrderRecycler == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null, so the constructor's non-null fields
      // hold.
      return new ProfileItemOrderRecordBinding((RConstraintLayout) rootView, orderRecordAvatar,
          orderRecordLine, orderRecordMoney, orderRecordMoneyLabel, orderRecordName,
          orderRecordOrder, orderRecordOrderLabel, orderRecordRefundMoney, orderRecordStatus,
          orderRecordSurplusDay, orderRecordSurplusDayGroup, orderRecordSurplusDayLabel,
          orderRecordTag, orderRecordTime, orderRecordTimeLabel, orderRecordTitle,
          orderRecordTotalDay, orderRecordTotalDayGroup, orderRecordTotalDayLabel,
          orderRefundApplyBtn, orderRefundCancelBtn, orderRefundDetailBtn, subOrderRecycler);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
