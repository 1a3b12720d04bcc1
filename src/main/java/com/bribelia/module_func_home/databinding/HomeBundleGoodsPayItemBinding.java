/*
 * Binds the bundle goods pay item layout. A static inflate or bind call finds the image, line,
 * price, SKU and title children and passes them, with the root, to the constructor, which stores
 * them in public final fields. Both inflate overloads end in bind, so each route applies the same
 * checks. A missing child throws NullPointerException naming its id, and a root that is not a
 * ConstraintLayout fails the cast. getRoot returns the same root that was given to bind, so
 * callers add that view to a container or set it as content.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;
import com.ruffian.library.widget.RImageView;

public final class HomeBundleGoodsPayItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RImageView goodsItemImg;

    @NonNull
    public final TextView goodsItemLine;

    @NonNull
    public final AppCompatTextView goodsItemPrice;

    @NonNull
    public final AppCompatTextView goodsItemSku;

    @NonNull
    public final AppCompatTextView goodsItemTitle;

    public HomeBundleGoodsPayItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RImageView goodsItemImg, @NonNull TextView goodsItemLine,
            @NonNull AppCompatTextView goodsItemPrice, @NonNull AppCompatTextView goodsItemSku,
            @NonNull AppCompatTextView goodsItemTitle) {
        this.rootView = rootView;
        this.goodsItemImg = goodsItemImg;
        this.goodsItemLine = goodsItemLine;
        this.goodsItemPrice = goodsItemPrice;
        this.goodsItemSku = goodsItemSku;
        this.goodsItemTitle = goodsItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBundleGoodsPayItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the view is not attached and the inflater has no container to
        // build layout params for; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBundleGoodsPayItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
        // would return the parent instead of the layout's own root, and bind needs that root.
        // Passing parent still lets the inflater build layout params that suit it.
        View root = inflater.inflate(R.layout.home_bundle_goods_pay_item, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBundleGoodsPayItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported in the exception.
        int id;
        missingId: {
            id = R.id.goods_item_img;
            RImageView goodsItemImg = ViewBindings.findChildViewById(rootView, id);
            if (goodsItemImg == null) {
                break missingId;
            }

            id = R.id.goods_item_line;
            TextView goodsItemLine = ViewBindings.findChildViewById(rootView, id);
            if (goodsItemLine == null) {
                break missingId;
            }

            id = R.id.goods_item_price;
            AppCompatTextView goodsItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (goodsItemPrice == null) {
                break missingId;
            }

            id = R.id.goods_item_sku;
            AppCompatTextView goodsItemSku = ViewBindings.findChildViewById(rootView, id);
            if (goodsItemSku == null) {
                break missingId;
            }

            id = R.id.goods_item_title;
            AppCompatTextView goodsItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (goodsItemTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view from a layout whose children
            // happen to match but whose root is another type still throws ClassCastException.
            return new HomeBundleGoodsPayItemBinding((ConstraintLayout) rootView, goodsItemImg,
                    goodsItemLine, goodsItemPrice, goodsItemSku, goodsItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
