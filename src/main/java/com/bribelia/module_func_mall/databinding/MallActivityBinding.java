/*
 * View binding for the mall_activity layout. inflate() creates the view, optionally attaches it to
 * a parent, and hands it to bind(). bind() treats the inflated root itself as the FrameLayout
 * container, so root and flContainer end up as the same view.
 */
package com.bribelia.module_func_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_mall.R;

public final class MallActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout root;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    public MallActivityBinding(@NonNull FrameLayout root, @NonNull FrameLayout flContainer) {
        this.root = root;
        this.flContainer = flContainer;
    }

    @NonNull
    public static MallActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated without attaching so the parent's layout params still apply. When
        // attachToParent is true, viewGroup must be non-null because the view is then added by
        // hand.
        View view = inflater.inflate(R.layout.mall_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MallActivityBinding bind(@NonNull View rootView) {
        // Fails fast with the parameter name instead of a later, less clear error.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root is not a FrameLayout. No child
        // lookup happens, so the container is the root itself.
        FrameLayout frameLayout = (FrameLayout) rootView;
        return new MallActivityBinding(frameLayout, frameLayout);
    }
}
