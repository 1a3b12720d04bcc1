/*
 * Binds a bottom tip item made of a content text and a title text under a ConstraintLayout root.
 * Both inflate overloads end in bind, which resolves the two views by id and either returns the
 * binding or throws a NullPointerException naming the first absent id. Callers fill the texts
 * through the returned fields.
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

public final class HomeItemGoodsBottomTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView homeTvTipContent;

  @NonNull
  public final AppCompatTextView homeTvTipTitle;

  /**
   * Assigns without checks. The non-null guarantee holds only for instances built by bind.
   */
  public HomeItemGoodsBottomTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView homeTvTipContent, @NonNull AppCompatTextView homeTvTipTitle) {
    this.rootView = rootView;
    this.homeTvTipContent = homeTvTipContent;
    this.homeTvTipTitle = homeTvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemGoodsBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemGoodsBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens through addView below. attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.home_item_goods_bottom_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemGoodsBottomTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the failure path can name the missing one.
    int id;
    // Content is checked before title. If the row lacks both, the message names
    // home_tv_tip_content.
    missingId: {
      id = R.id.home_tv_tip_content;
      AppCompatTextView homeTvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (homeTvTipContent == null) {
        break missingId;
      }

      id = R.id.home_tv_tip_title;
      AppCompatTextView homeTvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvTipTitle == null) {
        break missingId;
      }

      return new HomeItemGoodsBottomTipBinding((ConstraintLayout) rootView, homeTvTipContent,
          homeTvTipTitle);
    }
    // Maps the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
