/*
 * Gives typed access to the four text views of the home_item_type_bundle_goods_holder_conent
 * layout. Both inflate overloads create the layout and pass its root to bind. bind can also wrap a
 * view that was inflated elsewhere. It finds each child by id and returns a binding only when
 * every field is non-null; otherwise it throws.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;

public final class HomeItemTypeBundleGoodsHolderConentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView homeBundleGoodsBottomTitle;

  @NonNull
  public final AppCompatTextView homeBundleGoodsBuyNum;

  @NonNull
  public final AppCompatTextView homeBundleGoodsPrice;

  @NonNull
  public final AppCompatTextView homeBundleGoodsTitle;

  /**
   * Stores the views without checking them, so only bind ensures that each argument was actually
   * found under rootView.
   */
  public HomeItemTypeBundleGoodsHolderConentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView homeBundleGoodsBottomTitle,
      @NonNull AppCompatTextView homeBundleGoodsBuyNum,
      @NonNull AppCompatTextView homeBundleGoodsPrice,
      @NonNull AppCompatTextView homeBundleGoodsTitle) {
    this.rootView = rootView;
    this.homeBundleGoodsBottomTitle = homeBundleGoodsBottomTitle;
    this.homeBundleGoodsBuyNum = homeBundleGoodsBuyNum;
    this.homeBundleGoodsPrice = homeBundleGoodsPrice;
    this.homeBundleGoodsTitle = homeBundleGoodsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTypeBundleGoodsHolderConentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching, so a non-null parent only supplies layout
   * parameters. Attaching happens afterwards through addView, which needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static HomeItemTypeBundleGoodsHolderConentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_type_bundle_goods_holder_conent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTypeBundleGoodsHolderConentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the missing view's id. Because lookups stop there, only the first absent view is
    // reported.
    int id;
    missingId: {
      id = R.id.home_bundle_goods_bottom_title;
      AppCompatTextView homeBundleGoodsBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeBundleGoodsBottomTitle == null) {
        break missingId;
      }

      id = R.id.home_bundle_goods_buy_num;
      AppCompatTextView homeBundleGoodsBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (homeBundleGoodsBuyNum == null) {
        break missingId;
      }

      id = R.id.home_bundle_goods_price;
      AppCompatTextView homeBundleGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (homeBundleGoodsPrice == null) {
        break missingId;
      }

      id = R.id.home_bundle_goods_title;
      AppCompatTextView homeBundleGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeBundleGoodsTitle == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException, even
      // when every child was found.
      return new HomeItemTypeBundleGoodsHolderConentBinding((FrameLayout) rootView,
          homeBundleGoodsBottomTitle, homeBundleGoodsBuyNum, homeBundleGoodsPrice,
          homeBundleGoodsTitle);
    }
    // Example: if home_bundle_goods_price is absent, the first two lookups succeed, id holds
    // R.id.home_bundle_goods_price, and that full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
