/*
 * Wraps the scheduled-info layout, whose root is a single LinearLayout, in a ViewBinding holder.
 * Both inflate overloads end in bind, which casts the root and keeps it in both fields, so
 * llRootScheduledInfo and getRoot() are always the same object.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitActivityScheduledInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRootScheduledInfo;

    @NonNull
    public static TuiroomkitActivityScheduledInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitActivityScheduledInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent without adding the view. Attaching happens only through the explicit addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.tuiroomkit_activity_scheduled_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private TuiroomkitActivityScheduledInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRootScheduledInfo) {
        this.rootView = rootView;
        this.llRootScheduledInfo = llRootScheduledInfo;
    }

    @NonNull
    public static TuiroomkitActivityScheduledInfoBinding bind(@NonNull View rootView) {
        // Null is rejected explicitly, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view held, so no child lookup is done, and a root of another type
        // fails here with ClassCastException.
        LinearLayout llRootScheduledInfo = (LinearLayout) rootView;
        return new TuiroomkitActivityScheduledInfoBinding((LinearLayout) rootView, llRootScheduledInfo);
    }
}
