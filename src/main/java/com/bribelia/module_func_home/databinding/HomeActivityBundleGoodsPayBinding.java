/*
 * Gives typed access to the views of one inflated layout. `inflate` builds the view tree, and
 * `bind` looks up five required children by id and hands them to the constructor, which stores
 * them with the root in final fields. A caller uses `inflate` for a new tree or `bind` for a tree
 * that already exists, then reads the fields or calls `getRoot`. No instance is created unless
 * every child is found; otherwise `bind` throws first.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;
import com.ruffian.library.widget.RTextView;

public final class HomeActivityBundleGoodsPayBinding implements ViewBinding {
  /**
   * This is the view that `bind` received, cast to `ConstraintLayout`, so a layout with another
   * root type fails in `bind` with a `ClassCastException`.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOrderContainer;

  @NonNull
  public final RTextView homeTvPayNow;

  @NonNull
  public final RecyclerView recyclerSubGoods;

  @NonNull
  public final AppCompatTextView tvOrderTitle;

  @NonNull
  public final AppCompatTextView tvSubGoodsTitle;

  public HomeActivityBundleGoodsPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOrderContainer, @NonNull RTextView homeTvPayNow,
      @NonNull RecyclerView recyclerSubGoods, @NonNull AppCompatTextView tvOrderTitle,
      @NonNull AppCompatTextView tvSubGoodsTitle) {
    this.rootView = rootView;
    this.flOrderContainer = flOrderContainer;
    this.homeTvPayNow = homeTvPayNow;
    this.recyclerSubGoods = recyclerSubGoods;
    this.tvOrderTitle = tvOrderTitle;
    this.tvSubGoodsTitle = tvSubGoodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBundleGoodsPayBinding inflate(@NonNull LayoutInflater inflater) {
    // This has no parent, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBundleGoodsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment happens below. This way `bind`
    // always gets the new layout root, not the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.home_activity_bundle_goods_pay, parent, false);
    // If `attachToParent` is true, `parent` must be non-null, because `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBundleGoodsPayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets `id` before its search and leaves the block at the first null, so only the
    // first missing view in this order is reported. For example, if `fl_order_container` is found
    // but `home_tv_pay_now` is not, the message names `home_tv_pay_now`.
    missingId: {
      id = R.id.fl_order_container;
      FrameLayout flOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (flOrderContainer == null) {
        break missingId;
      }

      id = R.id.home_tv_pay_now;
      RTextView homeTvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (homeTvPayNow == null) {
        break missingId;
      }

      id = R.id.recycler_sub_goods;
      RecyclerView recyclerSubGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubGoods == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      AppCompatTextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_goods_title;
      AppCompatTextView tvSubGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubGoodsTitle == null) {
        break missingId;
      }

      return new HomeActivityBundleGoodsPayBinding((ConstraintLayout) rootView, flOrderContainer,
          homeTvPayNow, recyclerSubGoods, tvOrderTitle, tvSubGoodsTitle);
    }
    // `getResourceName` turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
