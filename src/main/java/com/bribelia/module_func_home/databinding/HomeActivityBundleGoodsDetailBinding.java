/*
 * Binds the home_activity_bundle_goods_detail layout: a ConstraintLayout root with two required
 * children, the bundle_goods_holder_container LinearLayout and the home_tv_pay_now text view.
 * inflate creates the layout and passes its root to bind. bind looks up the two ids in order and
 * returns the binding only if both exist; otherwise it throws NullPointerException naming the
 * first id not found.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;
import com.ruffian.library.widget.RTextView;

public final class HomeActivityBundleGoodsDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The binding only guarantees that this container exists; the views it holds are not bound
     * here and must be managed by the caller.
     */
    @NonNull
    public final LinearLayout bundleGoodsHolderContainer;

    /**
     * Bound as RTextView, so the element with id home_tv_pay_now must be that class or a subclass,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final RTextView homeTvPayNow;

    public HomeActivityBundleGoodsDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bundleGoodsHolderContainer, @NonNull RTextView homeTvPayNow) {
        this.rootView = rootView;
        this.bundleGoodsHolderContainer = bundleGoodsHolderContainer;
        this.homeTvPayNow = homeTvPayNow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityBundleGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityBundleGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so the returned view is the layout root; the parent, when
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.home_activity_bundle_goods_detail, parent, false);
        // With attachToParent true and a null parent, this block throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityBundleGoodsDetailBinding bind(@NonNull View rootView) {
        int id;
        // bundle_goods_holder_container is checked first, so if both views are absent the error
        // names it, not home_tv_pay_now.
        missingId: {
            id = R.id.bundle_goods_holder_container;
            LinearLayout bundleGoodsHolderContainer = ViewBindings.findChildViewById(rootView, id);
            if (bundleGoodsHolderContainer == null) {
                break missingId;
            }

            id = R.id.home_tv_pay_now;
            RTextView homeTvPayNow = ViewBindings.findChildViewById(rootView, id);
            if (homeTvPayNow == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast requires the layout root to be a
            // ConstraintLayout.
            return new HomeActivityBundleGoodsDetailBinding((ConstraintLayout) rootView,
                    bundleGoodsHolderContainer, homeTvPayNow);
        }
        // id still holds the value from the failed lookup, so the message names the exact missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
