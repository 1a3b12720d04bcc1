/*
 * Binds the simple-goods layout, a ConstraintLayout root holding a RecyclerView, an RTextView, two
 * AppCompatTextViews and a plain View, each kept as a final field. Either inflate overload
 * inflates the layout and hands the root to bind. bind resolves the five children by id in a fixed
 * order and constructs the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.bribelia.module_func_home.databinding;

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

import com.bribelia.module_func_home.R;
import com.ruffian.library.widget.RTextView;

public final class HomeActivitySimpleGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeRlvGoods;

  @NonNull
  public final RTextView homeTvBuy;

  @NonNull
  public final AppCompatTextView homeTvPriceDiscount;

  @NonNull
  public final AppCompatTextView homeTvPriceOrigin;

  @NonNull
  public final View homeViewBottom;

  public HomeActivitySimpleGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeRlvGoods, @NonNull RTextView homeTvBuy,
      @NonNull AppCompatTextView homeTvPriceDiscount,
      @NonNull AppCompatTextView homeTvPriceOrigin, @NonNull View homeViewBottom) {
    this.rootView = rootView;
    this.homeRlvGoods = homeRlvGoods;
    this.homeTvBuy = homeTvBuy;
    this.homeTvPriceDiscount = homeTvPriceDiscount;
    this.homeTvPriceOrigin = homeTvPriceOrigin;
    this.homeViewBottom = homeViewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivitySimpleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySimpleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params only. Attaching is done separately below and
    // dereferences parent, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.home_activity_simple_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySimpleGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in this order: recycler, buy text, discount price, original price, bottom view. A
    // break at any step leaves id set to that step's id, so a layout missing both price views
    // reports home_tv_price_discount.
    missingId: {
      id = R.id.home_rlv_goods;
      RecyclerView homeRlvGoods = ViewBindings.findChildViewById(rootView, id);
      if (homeRlvGoods == null) {
        break missingId;
      }

      id = R.id.home_tv_buy;
      RTextView homeTvBuy = ViewBindings.findChildViewById(rootView, id);
      if (homeTvBuy == null) {
        break missingId;
      }

      id = R.id.home_tv_price_discount;
      AppCompatTextView homeTvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (homeTvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.home_tv_price_origin;
      AppCompatTextView homeTvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (homeTvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.home_view_bottom;
      View homeViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (homeViewBottom == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, so a wrong root type shows
      // up as ClassCastException rather than as a missing-id message.
      return new HomeActivitySimpleGoodsBinding((ConstraintLayout) rootView, homeRlvGoods,
          homeTvBuy, homeTvPriceDiscount, homeTvPriceOrigin, homeViewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
