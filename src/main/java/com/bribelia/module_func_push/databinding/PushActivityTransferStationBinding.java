/*
 * View binding for the push transfer-station layout, whose root must be a ConstraintLayout. Both
 * inflate overloads end in bind(), which wraps the root view.
 */
package com.bribelia.module_func_push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_push.R;

public final class PushActivityTransferStationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static PushActivityTransferStationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout params are not resolved against any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PushActivityTransferStationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView lets bind() always get the
        // inflated root itself; with attachToParent true and a null viewGroup, addView throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.push_activity_transfer_station, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public PushActivityTransferStationBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static PushActivityTransferStationBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new PushActivityTransferStationBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
