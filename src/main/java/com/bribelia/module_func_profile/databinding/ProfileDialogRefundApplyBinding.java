/*
 * Binds the refund-apply dialog layout and holds its ten child views, typed to their widget
 * classes: a close icon, a title, two recyclers, a reason frame, a scroll view, a bottom tip and a
 * confirm button. Both inflate overloads funnel into bind, so a view built elsewhere and one
 * inflated here pass through the same lookups. bind resolves all ten children in a fixed order and
 * constructs the binding only when every one is found. The first absent ID stops the search and is
 * named in the thrown exception.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;

public final class ProfileDialogRefundApplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RTextView dialogConfirm;

  @NonNull
  public final AppCompatImageView dialogIvClose;

  @NonNull
  public final AppCompatTextView dialogTvTitle;

  @NonNull
  public final AppCompatTextView refundBottomTip;

  @NonNull
  public final AppCompatTextView refundGoodsTitle;

  @NonNull
  public final RecyclerView refundInfoRecycler;

  @NonNull
  public final RecyclerView refundReasonRecycler;

  @NonNull
  public final AppCompatTextView refundReasonTitle;

  @NonNull
  public final RFrameLayout refundReasonView;

  @NonNull
  public final NestedScrollView scrollView;

  public ProfileDialogRefundApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView dialogConfirm, @NonNull AppCompatImageView dialogIvClose,
      @NonNull AppCompatTextView dialogTvTitle, @NonNull AppCompatTextView refundBottomTip,
      @NonNull AppCompatTextView refundGoodsTitle, @NonNull RecyclerView refundInfoRecycler,
      @NonNull RecyclerView refundReasonRecycler, @NonNull AppCompatTextView refundReasonTitle,
      @NonNull RFrameLayout refundReasonView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.dialogConfirm = dialogConfirm;
    this.dialogIvClose = dialogIvClose;
    this.dialogTvTitle = dialogTvTitle;
    this.refundBottomTip = refundBottomTip;
    this.refundGoodsTitle = refundGoodsTitle;
    this.refundInfoRecycler = refundInfoRecycler;
    this.refundReasonRecycler = refundReasonRecycler;
    this.refundReasonTitle = refundReasonTitle;
    this.refundReasonView = refundReasonView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDialogRefundApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attachment, so the root gets no layout
    // params from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflate time; the parent only supplies layout params, and
    // adding to it happens explicitly below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.profile_dialog_refund_apply, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogRefundApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Lookups run in the order written below, so when several views are missing only the first in
    // this order is reported. For example, a layout lacking both refund_reason_title and
    // scroll_view fails naming refund_reason_title.
    missingId: {
      id = R.id.dialog_confirm;
      RTextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_iv_close;
      AppCompatImageView dialogIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      AppCompatTextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.refund_bottom_tip;
      AppCompatTextView refundBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (refundBottomTip == null) {
        break missingId;
      }

      id = R.id.refund_goods_title;
      AppCompatTextView refundGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundGoodsTitle == null) {
        break missingId;
      }

      id = R.id.refund_info_recycler;
      RecyclerView refundInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (refundInfoRecycler == null) {
        break missingId;
      }

      id = R.id.refund_reason_recycler;
      RecyclerView refundReasonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (refundReasonRecycler == null) {
        break missingId;
      }

      id = R.id.refund_reason_title;
      AppCompatTextView refundReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundReasonTitle == null) {
        break missingId;
      }

      id = R.id.refund_reason_view;
      RFrameLayout refundReasonView = ViewBindings.findChildViewById(rootView, id);
      if (refundReasonView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This point is reached only after all ten lookups return non-null. The cast needs the
      // layout root to be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new ProfileDialogRefundApplyBinding((ConstraintLayout) rootView, dialogConfirm,
          dialogIvClose, dialogTvTitle, refundBottomTip, refundGoodsTitle, refundInfoRecycler,
          refundReasonRecycler, refundReasonTitle, refundReasonView, scrollView);
    }
    // id still holds the ID that failed, because each failing check breaks out before id is
    // reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
