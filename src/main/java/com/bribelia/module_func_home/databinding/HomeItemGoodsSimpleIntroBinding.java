/*
 * Gives typed access to the root and the five text views of the home_item_goods_simple_intro
 * layout. Callers either inflate the layout through one of the two inflate methods, which hand the
 * new view to bind, or pass an already inflated root straight to bind. bind resolves every child
 * before it builds the object, so an instance from bind has all six fields non-null, and the final
 * fields never change afterwards.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;

public final class HomeItemGoodsSimpleIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView homeTvBuyCount;

  @NonNull
  public final AppCompatTextView homeTvGoodIntro;

  @NonNull
  public final AppCompatTextView homeTvGoodName;

  @NonNull
  public final AppCompatTextView homeTvPrice;

  @NonNull
  public final AppCompatTextView homeTvPriceOrigin;

  /**
   * Stores the given views without checking them; bind is the path that confirms each one was
   * found under the root.
   */
  public HomeItemGoodsSimpleIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView homeTvBuyCount, @NonNull AppCompatTextView homeTvGoodIntro,
      @NonNull AppCompatTextView homeTvGoodName, @NonNull AppCompatTextView homeTvPrice,
      @NonNull AppCompatTextView homeTvPriceOrigin) {
    this.rootView = rootView;
    this.homeTvBuyCount = homeTvBuyCount;
    this.homeTvGoodIntro = homeTvGoodIntro;
    this.homeTvGoodName = homeTvGoodName;
    this.homeTvPrice = homeTvPrice;
    this.homeTvPriceOrigin = homeTvPriceOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemGoodsSimpleIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemGoodsSimpleIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag fixed at false so the call returns the item root rather than
    // the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.home_item_goods_simple_intro, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the item root as the value passed to bind; a true flag needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemGoodsSimpleIntroBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.home_tv_buy_count;
      AppCompatTextView homeTvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (homeTvBuyCount == null) {
        break missingId;
      }

      id = R.id.home_tv_good_intro;
      AppCompatTextView homeTvGoodIntro = ViewBindings.findChildViewById(rootView, id);
      if (homeTvGoodIntro == null) {
        break missingId;
      }

      id = R.id.home_tv_good_name;
      AppCompatTextView homeTvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (homeTvGoodName == null) {
        break missingId;
      }

      id = R.id.home_tv_price;
      AppCompatTextView homeTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (homeTvPrice == null) {
        break missingId;
      }

      id = R.id.home_tv_price_origin;
      AppCompatTextView homeTvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (homeTvPriceOrigin == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new HomeItemGoodsSimpleIntroBinding((ConstraintLayout) rootView, homeTvBuyCount,
          homeTvGoodIntro, homeTvGoodName, homeTvPrice, homeTvPriceOrigin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
