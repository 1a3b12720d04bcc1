/*
 * Holds typed references to the dialog_coupon_goods layout: a close AppCompatImageView, a title
 * AppCompatTextView and a RecyclerView inside a ConstraintLayout root. The inflate overloads build
 * the tree and hand it to bind. bind looks up each child by id in order and throws a
 * NullPointerException with the resource name of the first missing one.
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

public final class DialogCouponGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogIvClose;

  @NonNull
  public final AppCompatTextView dialogTvTitle;

  @NonNull
  public final RecyclerView goodsRecycler;

  public DialogCouponGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogIvClose, @NonNull AppCompatTextView dialogTvTitle,
      @NonNull RecyclerView goodsRecycler) {
    this.rootView = rootView;
    this.dialogIvClose = dialogIvClose;
    this.dialogTvTitle = dialogTvTitle;
    this.goodsRecycler = goodsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent, so the root receives no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs. When
    // attachToParent is true, the root is added separately and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_coupon_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is close button, title, recycler; a break leaves id on the view that failed.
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

      id = R.id.goods_recycler;
      RecyclerView goodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecycler == null) {
        break missingId;
      }

      // All three views are non-null here; the cast needs the layout root to be a
      // ConstraintLayout.
      return new DialogCouponGoodsBinding((ConstraintLayout) rootView, dialogIvClose, dialogTvTitle,
          goodsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
