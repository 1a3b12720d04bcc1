/*
 * Holds typed references to the views of the coupon goods dialog item layout so callers skip
 * repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind finds the
 * five child views by id in a fixed order and either returns a binding holding all of them or
 * throws, naming the first one that is absent. All fields are final and set once in the
 * constructor.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class DialogItemCouponGoodsBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed view to this type, so a root of any other class
   * fails with a ClassCastException.
   */
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RTextView btnBuy;

  @NonNull
  public final RImageView goodsImg;

  @NonNull
  public final RTextView tagPrice;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvPrice;

  public DialogItemCouponGoodsBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView btnBuy, @NonNull RImageView goodsImg, @NonNull RTextView tagPrice,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.goodsImg = goodsImg;
    this.tagPrice = tagPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemCouponGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemCouponGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater read layout parameters from
    // parent without adding the view. Attaching happens next, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_item_coupon_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemCouponGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.btn_buy;
      RTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.goods_img;
      RImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.tag_price;
      RTextView tagPrice = ViewBindings.findChildViewById(rootView, id);
      if (tagPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new DialogItemCouponGoodsBinding((RConstraintLayout) rootView, btnBuy, goodsImg,
          tagPrice, tvGoodsName, tvPrice);
    }
    // Reached only through a break, so id still holds the lookup that failed. If btn_buy is found
    // but goods_img is not, the message carries the resource name of goods_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
