/*
 * Holds typed references to the views of the activity_aftersale_normal layout: a ConstraintLayout
 * root, one RecyclerView and three AppCompatTextViews. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up every required child by id in a fixed order and either
 * returns a filled binding or throws, naming the first id it could not find.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;

public final class ActivityAftersaleNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView afterRsvSale;

  @NonNull
  public final AppCompatTextView afterSaleTip;

  @NonNull
  public final AppCompatTextView refundApplyBtn;

  @NonNull
  public final AppCompatTextView refundApplyInfo;

  public ActivityAftersaleNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView afterRsvSale, @NonNull AppCompatTextView afterSaleTip,
      @NonNull AppCompatTextView refundApplyBtn, @NonNull AppCompatTextView refundApplyInfo) {
    this.rootView = rootView;
    this.afterRsvSale = afterRsvSale;
    this.afterSaleTip = afterSaleTip;
    this.refundApplyBtn = refundApplyBtn;
    this.refundApplyInfo = refundApplyInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAftersaleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no LayoutParams from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAftersaleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false gives the root LayoutParams built for
    // that parent while still returning the layout root. Attachment is then done by hand, so
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_aftersale_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAftersaleNormalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a view is missing, the break leaves id holding that
    // view's id for the error below.
    missingId: {
      id = R.id.after_rsv_sale;
      RecyclerView afterRsvSale = ViewBindings.findChildViewById(rootView, id);
      if (afterRsvSale == null) {
        break missingId;
      }

      id = R.id.after_sale_tip;
      AppCompatTextView afterSaleTip = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleTip == null) {
        break missingId;
      }

      id = R.id.refund_apply_btn;
      AppCompatTextView refundApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundApplyBtn == null) {
        break missingId;
      }

      id = R.id.refund_apply_info;
      AppCompatTextView refundApplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (refundApplyInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityAftersaleNormalBinding((ConstraintLayout) rootView, afterRsvSale,
          afterSaleTip, refundApplyBtn, refundApplyInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
