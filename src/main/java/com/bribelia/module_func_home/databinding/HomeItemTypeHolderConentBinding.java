/*
 * Gives typed access to the six text views of the home_item_type_holder_conent layout: four
 * AppCompatTextView and two RTextView. inflate creates the layout and hands its root to bind. bind
 * looks up the children by id in a fixed order and stops at the first that is missing, throwing
 * with its resource name. A returned binding therefore always has every field set, and a caller
 * never has to handle a partial one.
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
import com.ruffian.library.widget.RTextView;

public final class HomeItemTypeHolderConentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView homeItemTrainPrice;

  @NonNull
  public final AppCompatTextView homeTvTrainBottomTitle;

  @NonNull
  public final AppCompatTextView homeTvTrainTitle;

  @NonNull
  public final RTextView trainCouponContent;

  @NonNull
  public final AppCompatTextView trainOriginPrice;

  @NonNull
  public final RTextView trainPriceTag;

  /**
   * Takes the views as given and does no checks. Going through bind ensures that each one was
   * found under rootView.
   */
  public HomeItemTypeHolderConentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView homeItemTrainPrice,
      @NonNull AppCompatTextView homeTvTrainBottomTitle,
      @NonNull AppCompatTextView homeTvTrainTitle, @NonNull RTextView trainCouponContent,
      @NonNull AppCompatTextView trainOriginPrice, @NonNull RTextView trainPriceTag) {
    this.rootView = rootView;
    this.homeItemTrainPrice = homeItemTrainPrice;
    this.homeTvTrainBottomTitle = homeTvTrainBottomTitle;
    this.homeTvTrainTitle = homeTvTrainTitle;
    this.trainCouponContent = trainCouponContent;
    this.trainOriginPrice = trainOriginPrice;
    this.trainPriceTag = trainPriceTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTypeHolderConentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. A non-null parent only shapes the layout
   * parameters, and attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static HomeItemTypeHolderConentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_type_holder_conent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTypeHolderConentBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a null result can break out and still
    // have the failing id available for the message.
    int id;
    missingId: {
      id = R.id.home_item_train_price;
      AppCompatTextView homeItemTrainPrice = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTrainPrice == null) {
        break missingId;
      }

      id = R.id.home_tv_train_bottom_title;
      AppCompatTextView homeTvTrainBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvTrainBottomTitle == null) {
        break missingId;
      }

      id = R.id.home_tv_train_title;
      AppCompatTextView homeTvTrainTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvTrainTitle == null) {
        break missingId;
      }

      id = R.id.train_coupon_content;
      RTextView trainCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (trainCouponContent == null) {
        break missingId;
      }

      id = R.id.train_origin_price;
      AppCompatTextView trainOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (trainOriginPrice == null) {
        break missingId;
      }

      // Example: if train_coupon_content is missing, three lookups succeed and the fourth returns
      // null. The block is left with id set to R.id.train_coupon_content. train_origin_price and
      // train_price_tag are never searched, so a second missing view goes unreported.
      id = R.id.train_price_tag;
      RTextView trainPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (trainPriceTag == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new HomeItemTypeHolderConentBinding((FrameLayout) rootView, homeItemTrainPrice,
          homeTvTrainBottomTitle, homeTvTrainTitle, trainCouponContent, trainOriginPrice,
          trainPriceTag);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
