/*
 * Wraps the schedule-conference layout, whose root is a single FrameLayout, in a ViewBinding
 * holder. Both inflate overloads end in bind, which casts the root and stores it in both fields,
 * so getRoot() and tuiroomkitFlScheduleConference always return the same view.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitActivityScheduleConferenceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout tuiroomkitFlScheduleConference;

    @NonNull
    public static TuiroomkitActivityScheduleConferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitActivityScheduleConferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation. The parent is passed only so the root gets
        // layout params suited to it, and attaching is done afterwards with addView. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.tuiroomkit_activity_schedule_conference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private TuiroomkitActivityScheduleConferenceBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout tuiroomkitFlScheduleConference) {
        this.rootView = rootView;
        this.tuiroomkitFlScheduleConference = tuiroomkitFlScheduleConference;
    }

    @NonNull
    public static TuiroomkitActivityScheduleConferenceBinding bind(@NonNull View rootView) {
        // A null root fails at once with a NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not a FrameLayout fails here with ClassCastException, because
        // bind does no id lookups.
        FrameLayout tuiroomkitFlScheduleConference = (FrameLayout) rootView;
        return new TuiroomkitActivityScheduleConferenceBinding((FrameLayout) rootView, tuiroomkitFlScheduleConference);
    }
}
