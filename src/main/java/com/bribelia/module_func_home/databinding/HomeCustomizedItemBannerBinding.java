/*
 * Binds the banner item layout, whose only required child is one image view under a
 * ConstraintLayout root. Either inflate overload inflates the layout detached, adds the root to
 * the parent if asked, then calls bind. bind looks up the image and builds the binding; if the
 * image is absent, it throws NullPointerException naming the id.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;

public final class HomeCustomizedItemBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView homeCusIvBanner;

    public HomeCustomizedItemBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView homeCusIvBanner) {
        this.rootView = rootView;
        this.homeCusIvBanner = homeCusIvBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCustomizedItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCustomizedItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation makes the return value the layout's own root rather than the parent,
        // which is what bind expects. Attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.home_customized_item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCustomizedItemBannerBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported in the exception.
        int id;
        missingId: {
            id = R.id.home_cus_iv_banner;
            AppCompatImageView homeCusIvBanner = ViewBindings.findChildViewById(rootView, id);
            if (homeCusIvBanner == null) {
                break missingId;
            }

            return new HomeCustomizedItemBannerBinding((ConstraintLayout) rootView, homeCusIvBanner);
        }
        // Reached only when the lookup fails; getResourceName turns the int id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
