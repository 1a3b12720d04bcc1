/*
 * Binds one row of the refund reason list: a selection marker typed as an RTextView and the reason
 * text. The inflate overloads inflate the row layout without attaching it, optionally add it to a
 * parent, and then hand it to bind. bind finds both children or throws naming the first missing
 * one.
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
import com.ruffian.library.widget.RTextView;

public final class ProfileDialogRefundItemReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RTextView ivReasonSelect;

  @NonNull
  public final AppCompatTextView tvReason;

  public ProfileDialogRefundItemReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView ivReasonSelect, @NonNull AppCompatTextView tvReason) {
    this.rootView = rootView;
    this.ivReasonSelect = ivReasonSelect;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDialogRefundItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogRefundItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which is often a list container, only supplies layout params. Passing false
    // keeps the row detached so the caller or the code below decides whether to add it.
    View root = inflater.inflate(R.layout.profile_dialog_refund_item_reason, parent, false);
    if (attachToParent) {
      // A null parent here throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogRefundItemReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // iv_reason_select is checked before tv_reason, so if both are absent the error names
    // iv_reason_select.
    missingId: {
      id = R.id.iv_reason_select;
      RTextView ivReasonSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivReasonSelect == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ProfileDialogRefundItemReasonBinding((ConstraintLayout) rootView, ivReasonSelect,
          tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
