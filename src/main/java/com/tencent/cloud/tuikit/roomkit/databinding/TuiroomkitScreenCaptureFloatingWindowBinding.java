/*
 * Wraps a layout whose root is a ScreenSharingIndicateFloatView and which has no bound children,
 * so the binding carries only that root. inflate builds
 * R.layout.tuiroomkit_screen_capture_floating_window and passes it to bind, which checks the root
 * for null and casts it.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.cloud.tuikit.roomkit.R;
import com.tencent.cloud.tuikit.roomkit.view.main.floatwindow.screensharingindicate.ScreenSharingIndicateFloatView;

public final class TuiroomkitScreenCaptureFloatingWindowBinding implements ViewBinding {
    @NonNull
    private final ScreenSharingIndicateFloatView rootView;

    /**
     * Only bind creates instances.
     */
    private TuiroomkitScreenCaptureFloatingWindowBinding(@NonNull ScreenSharingIndicateFloatView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScreenSharingIndicateFloatView getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitScreenCaptureFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitScreenCaptureFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the inflated view itself rather than the parent.
        // attachToParent true still needs a non-null parent.
        View root = inflater.inflate(R.layout.tuiroomkit_screen_capture_floating_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuiroomkitScreenCaptureFloatingWindowBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView", despite
        // the @NonNull annotation. A root of any other view class fails the cast below with a
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TuiroomkitScreenCaptureFloatingWindowBinding((ScreenSharingIndicateFloatView) rootView);
    }
}
