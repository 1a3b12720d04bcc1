/*
 * Binds the refund-detail dialog layout: a close icon, a title, a goods title with its info
 * recycler, a reason title with its reason recycler, and a confirm button. Callers inflate through
 * either inflate overload, or pass an already inflated root to bind. Every path ends in bind,
 * which checks all seven children in a fixed order. It returns a binding only if every child
 * exists and otherwise throws naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RTextView;

public final class ProfileDialogRefundDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RTextView dialogConfirm;

  @NonNull
  public final AppCompatImageView dialogIvClose;

  @NonNull
  public final AppCompatTextView dialogTvTitle;

  @NonNull
  public final AppCompatTextView refundGoodsTitle;

  @NonNull
  public final RecyclerView refundInfoRecycler;

  @NonNull
  public final RecyclerView refundReasonRecycler;

  @NonNull
  public final AppCompatTextView refundReasonTitle;

  public ProfileDialogRefundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView dialogConfirm, @NonNull AppCompatImageView dialogIvClose,
      @NonNull AppCompatTextView dialogTvTitle, @NonNull AppCompatTextView refundGoodsTitle,
      @NonNull RecyclerView refundInfoRecycler, @NonNull RecyclerView refundReasonRecycler,
      @NonNull AppCompatTextView refundReasonTitle) {
    this.rootView = rootView;
    this.dialogConfirm = dialogConfirm;
    this.dialogIvClose = dialogIvClose;
    this.dialogTvTitle = dialogTvTitle;
    this.refundGoodsTitle = refundGoodsTitle;
    this.refundInfoRecycler = refundInfoRecycler;
    this.refundReasonRecycler = refundReasonRecycler;
    this.refundReasonTitle = refundReasonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDialogRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; the parent is used only for layout params, and any
    // attachment happens in the next step.
    View root = inflater.inflate(R.layout.profile_dialog_refund_detail, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogRefundDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // The order of the seven lookups fixes which ID is reported. For example, if dialog_tv_title
    // and refund_reason_recycler are both missing, the error names dialog_tv_title.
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

      // All seven views were found. The root must be a ConstraintLayout for this cast to succeed.
      return new ProfileDialogRefundDetailBinding((ConstraintLayout) rootView, dialogConfirm,
          dialogIvClose, dialogTvTitle, refundGoodsTitle, refundInfoRecycler, refundReasonRecycler,
          refundReasonTitle);
    }
    // The last value given to id is the one whose lookup returned null, and that value is turned
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
