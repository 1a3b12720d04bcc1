/*
 * Binds the estimate_activity layout, whose root is a single FrameLayout that also serves as the
 * container, so no child lookup is needed. inflate builds the view tree and passes it to bind,
 * which wraps the root.
 */
package com.bribelia.module_func_estimate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_estimate.R;

public final class EstimateActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout rootView;

    public EstimateActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EstimateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EstimateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater use the parent's layout params;
        // attaching is done explicitly below and needs a non-null parent.
        View root = inflater.inflate(R.layout.estimate_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EstimateActivityBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // flContainer and rootView are the same object because the layout's root is the container.
        FrameLayout flContainer = (FrameLayout) rootView;
        return new EstimateActivityBinding((FrameLayout) rootView, flContainer);
    }
}
