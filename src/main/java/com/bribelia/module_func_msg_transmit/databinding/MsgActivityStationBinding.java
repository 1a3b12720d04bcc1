/*
 * Binds the msg_activity_station layout, whose root is a ConstraintLayout and which exposes no
 * child views. inflate reads the layout and passes the root to bind, which only checks it and
 * wraps it.
 */
package com.bribelia.module_func_msg_transmit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_msg_transmit.R;

public final class MsgActivityStationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public static MsgActivityStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgActivityStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so that the inflated root rather
        // than the parent is returned, while the parent still supplies layout params.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.msg_activity_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    public MsgActivityStationBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    public static MsgActivityStationBinding bind(@NonNull View rootView) {
        // This runtime check backs the @NonNull annotation, which callers outside the type checker
        // can ignore.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new MsgActivityStationBinding((ConstraintLayout) rootView);
    }

}
