/*
 * Binds the estimate_fragment_banner_item layout, a ConstraintLayout root that holds one
 * RImageView. inflate builds the tree and passes it to bind, which finds the image by ID and
 * throws at once if it is absent.
 */
package com.bribelia.module_func_estimate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_estimate.R;
import com.ruffian.library.widget.RImageView;

public final class EstimateFragmentBannerItemBinding implements ViewBinding {
    @NonNull
    public final RImageView estimateIvBanner;
    @NonNull
    public final ConstraintLayout rootView;

    public EstimateFragmentBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull RImageView estimateIvBanner) {
        this.rootView = rootView;
        this.estimateIvBanner = estimateIvBanner;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EstimateFragmentBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EstimateFragmentBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params.
        // addView then attaches it only on request, so parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.estimate_fragment_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EstimateFragmentBannerItemBinding bind(@NonNull View rootView) {
        int id = R.id.estimate_iv_banner;
        // findChildViewById searches the root's descendants for the ID, and a null result means
        // the layout has no banner image.
        RImageView estimateIvBanner = (RImageView) ViewBindings.findChildViewById(rootView, id);
        if (estimateIvBanner == null) {
            // The resource entry name goes into the message so the exception names which ID was
            // missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new EstimateFragmentBannerItemBinding((ConstraintLayout) rootView, estimateIvBanner);
    }
}
